package io.dcloud.feature.ad_juhe;

public final class R {
  private R(){}
  public static final class layout {
     public static final int ad_360_large_pic = 0x7f090021;
     public static final int ad_360_large_video = 0x7f090022;
     public static final int ad_base_group_pic = 0x7f090023;
     public static final int ad_base_large_pic = 0x7f090024;
     public static final int ad_base_large_video = 0x7f090025;
     public static final int ad_base_small_pic = 0x7f090026;
     public static final int ad_gdt_group_pic = 0x7f090029;
     public static final int ad_gdt_large_pic = 0x7f09002a;
     public static final int ad_gdt_large_video = 0x7f09002b;
     public static final int ad_gdt_small_pic = 0x7f09002c;
     public static final int ad_include_ad_text = 0x7f09002d;
     public static final int ad_include_download_btn = 0x7f09002e;
     public static final int ad_include_icon_source = 0x7f09002f;
     public static final int ad_include_title_creative_btn = 0x7f090030;

     private layout(){}
    }
  public static final class id {
     public static final int adText = 0x7f07001b;
     public static final int ad_contentPanel = 0x7f07001c;
     public static final int ad_title_creative_btn_layout = 0x7f070026;
     public static final int btn_listitem_creative = 0x7f070035;
     public static final int btn_listitem_remove = 0x7f070036;
     public static final int btn_listitem_stop = 0x7f070037;
     public static final int gdt_rootWrapper = 0x7f07008f;
     public static final int icon_source_layout = 0x7f070098;
     public static final int iv_listitem_dislike = 0x7f0700a5;
     public static final int iv_listitem_icon = 0x7f0700a6;
     public static final int iv_listitem_image = 0x7f0700a7;
     public static final int iv_listitem_image1 = 0x7f0700a8;
     public static final int iv_listitem_image2 = 0x7f0700a9;
     public static final int iv_listitem_image3 = 0x7f0700aa;
     public static final int iv_listitem_video = 0x7f0700ab;
     public static final int layout_image_group = 0x7f0700ac;
     public static final int native_root = 0x7f0700cf;
     public static final int rootWrapper_360 = 0x7f0700e9;
     public static final int tv_listitem_ad_desc = 0x7f070137;
     public static final int tv_listitem_ad_source = 0x7f070138;
     public static final int tv_listitem_ad_title = 0x7f070139;

     private id(){}
    }
  public static final class drawable {
     public static final int ak_layer_ad_bg = 0x7f060056;
     public static final int ak_layer_ad_btn = 0x7f060057;

     private drawable(){}
  }
}

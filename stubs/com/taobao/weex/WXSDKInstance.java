package com.taobao.weex;

import android.content.Context;

/** Stand-in for the uni-app (Weex) runtime's page instance: the context that modules run in. */
public class WXSDKInstance {
    private final Context mContext;

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}

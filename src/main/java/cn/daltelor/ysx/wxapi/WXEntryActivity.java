/*
 * Entry activity whose behavior comes entirely from the inherited share callback base class.
 */
package cn.daltelor.ysx.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}

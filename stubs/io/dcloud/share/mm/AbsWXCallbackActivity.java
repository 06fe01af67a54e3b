package io.dcloud.share.mm;

import android.app.Activity;

/** Stand-in for DCloud's WeChat share/sign-in module's callback activity (a sign-in service, not rebuilt): a plain Activity. */
public class AbsWXCallbackActivity extends Activity {
}

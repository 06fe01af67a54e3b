/*
 * Checks that an explicit intent naming the WeChat entry activity resolves through the package
 * manager to an exported activity. It then checks that the activity can be created with that
 * intent.
 */
package cn.daltelor.ysx.wxapi;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void weChatCallbackIntentReachesExportedActivity() {
        Intent intent = new Intent().setComponent(
                new ComponentName("cn.daltelor.ysx", "cn.daltelor.ysx.wxapi.WXEntryActivity"));
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull(info);
        // Must be exported, or an intent from another app would not reach it.
        assertTrue(info.activityInfo.exported);
        assertNotNull(Robolectric.buildActivity(WXEntryActivity.class, intent).create().get());
    }
}

package com.example.update;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: one JS call of the UpdateCheck module, as the uni-app host makes it, printing what the user sees.
 * mvn -q test -Dtest=UpdateExample -Dupdate.method=wgtUpdate -Dupdate.args='[{"downUrl":"..."},"/tmp/wgt"]'
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateExample {

    @Test
    public void run() throws Exception {
        new UniHost("UpdateCheck").call(System.getProperty("update.method", "startUpdate"),
                System.getProperty("update.args", "[{}]"));
    }
}

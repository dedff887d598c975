/*
 * Runs every Helper entry point once in a Robolectric activity and asserts nothing; the stub
 * bridges' "Lua" log lines show what each call returned.
 */
package org.lanrotra.bear;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: plays the engine's part and calls each of Helper's jobs once, as Lua would. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // Sends log output to the console, where those lines are read.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Helper.getSystemRuntime(1);
        Helper.pay(activity, "1001", 2);
        Helper.hey("com.ixletro.fengkuangdanshe.egame", "1.0", 3);
        Helper.MD("level1");
        Helper.HelpExit();
    }
}

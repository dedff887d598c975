/*
 * Checks, through the stub bridge's "Lua" log, what each Helper entry point hands to Lua: callback
 * ids get one value and then a release, while MD and HelpExit call named globals. A shadow of
 * EgamePay lets one test pick success or cancel; elsewhere the stub's failure answer is used.
 */
package org.lanrotra.bear;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    @Implements(EgamePay.class)
    public static class ShadowEgamePay {
        /**
         * Set before each pay call; it picks success or cancel for that call, and sent keeps the
         * last params map.
         */
        static boolean paid;
        static Map<String, String> sent;

        @Implementation
        protected static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
            sent = params;
            if (paid) {
                listener.paySuccess(params);
            } else {
                listener.payCancel(params);
            }
        }
    }

    private static List<String> lua() {
        return ShadowLog.getLogsForTag("Lua").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).get();
    }

    @Test
    public void runtimeSendsElapsedRealtimeThenReleases() {
        // Deep sleep moves elapsedRealtime 90 s (90000 ms) past uptimeMillis, so a value taken
        // from the wrong clock fails the match.
        ShadowSystemClock.simulateDeepSleep(Duration.ofSeconds(90));
        Helper.getSystemRuntime(7);
        assertEquals(Arrays.asList("callback 7 gets " + SystemClock.elapsedRealtime(), "release 7"), lua());
    }

    @Test
    public void unpaidPayGivesZeroThenReleases() {
        Helper.pay(activity(), "1001", 3);
        // The unshadowed stub reports a failure, which is expected to reach Lua as "0".
        assertEquals(Arrays.asList("callback 3 gets 0", "release 3"), lua());
    }

    @Test
    @Config(shadows = ShadowEgamePay.class, instrumentedPackages = "cn.egame")
    public void paidPayGivesItemIdAndCancelGivesZero() {
        ShadowEgamePay.paid = true;
        Helper.pay(activity(), "1001", 3);
        assertEquals("1001", ShadowEgamePay.sent.get("toolsAlias"));
        ShadowEgamePay.paid = false;
        Helper.pay(activity(), "1002", 4);
        assertEquals(Arrays.asList("callback 3 gets 1001", "release 3", "callback 4 gets 0", "release 4"), lua());
    }

    @Test
    public void heyJoinsPackageAndVersionThenReleases() {
        Helper.hey("com.a", "1.2", 5);
        // Expects the two strings joined with no separator: "com.a" and "1.2" give "com.a1.2".
        assertEquals(Arrays.asList("callback 5 gets com.a1.2", "release 5"), lua());
    }

    @Test
    public void mdAndHelpExitCallLuaGlobals() {
        Helper.MD("level1");
        Helper.HelpExit();
        assertEquals(Arrays.asList("MDC gets level1", "exitGame gets 0"), lua());
    }
}

// Stand-in for the e-game pay SDK, a billing service: it answers unpaid, every time.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
    public static void pay(Activity activity, Map<String, String> params, EgamePayListener listener) {
        listener.payFailed(params, -1);
    }
}

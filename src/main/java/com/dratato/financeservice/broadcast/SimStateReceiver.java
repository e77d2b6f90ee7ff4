/*
 * Listens for SIM state change broadcasts, reads the current SIM state from the telephony service
 * on each one, and tells an optional listener whether that state is ready.
 */
package com.dratato.financeservice.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class SimStateReceiver extends BroadcastReceiver {
    public static final String ACTION_SIM_STATE_CHANGED = "android.intent.action.SIM_STATE_CHANGED";
    private SimStateListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_SIM_STATE_CHANGED.equals(intent.getAction())) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            int simState = tm.getSimState();//SIM有效状态
            if (listener != null) {
                // Only SIM_STATE_READY yields true; every other state yields false, and with no
                // listener set the broadcast is ignored.
                listener.simValid(simState == tm.SIM_STATE_READY);
            }
        }
    }

    public void setListener(SimStateListener listener) {
        this.listener = listener;
    }

    public interface SimStateListener {
        public void simValid(boolean yes);
    }
}

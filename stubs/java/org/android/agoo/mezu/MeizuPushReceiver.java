// Stand-in for the Meizu channel receiver of the Umeng push SDK (org.android.agoo.mezu), written
// for this project: no Meizu push service exists here, so a received broadcast is only logged.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("MeizuPushReceiver", "no Meizu push channel, ignored: " + intent);
    }
}

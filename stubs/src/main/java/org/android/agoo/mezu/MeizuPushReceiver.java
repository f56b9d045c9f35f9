// Stand-in for Umeng push (com.umeng.umsdk:push, not served): a plain stand-in with no push server behind it.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver of the Meizu push channel; there is no channel here, so it ignores what it receives. */
public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

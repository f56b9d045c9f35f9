// Stand-in for MobSDK / MobLink (com.mob, not served): a plain stand-in with no Mob server behind it.
package com.mob.moblink;

import android.content.Intent;
import android.net.Uri;
import java.util.HashMap;

/** Deep links. Scenes come from the Mob server, which is not here; an intent's own link is read directly. */
public final class MobLink {
    private static RestoreSceneListener restoreSceneListener;

    private MobLink() {
    }

    public static void setRestoreSceneListener(RestoreSceneListener listener) {
        restoreSceneListener = listener;
    }

    /** Hands the intent link's query parameters to the listener (null when the intent has no link). */
    public static void setIntentHandler(Intent intent, ActionListener listener) {
        if (listener == null) {
            return;
        }
        Uri data = intent == null ? null : intent.getData();
        if (data == null || data.isOpaque()) {
            listener.onResult(null);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        for (String name : data.getQueryParameterNames()) {
            params.put(name, data.getQueryParameter(name));
        }
        listener.onResult(params);
    }
}

// Stand-in for MobSDK / MobLink (com.mob, not served): a plain stand-in with no Mob server behind it.
package com.mob.moblink;

import android.app.Activity;

/** Decides which activity restores a scene. */
public interface RestoreSceneListener {
    Class<? extends Activity> willRestoreScene(Scene scene);

    void notFoundScene(Scene scene);

    void completeRestore(Scene scene);
}

// Stand-in for MobSDK / MobLink (com.mob, not served): a plain stand-in with no Mob server behind it.
package com.mob.moblink;

import java.util.HashMap;

/** Receives the parameters a link carried. */
public interface ActionListener {
    void onResult(HashMap<String, Object> params);

    /** Told when the link could not be read. */
    default void onError(Throwable t) {
    }
}

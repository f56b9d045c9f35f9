// Stand-in for MobSDK / MobLink (com.mob, not served): a plain stand-in with no Mob server behind it.
package com.mob.moblink;

import android.app.Activity;
import android.os.Bundle;

/** The SDK's link trampoline; with no scene server it closes at once. */
public class MobLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}

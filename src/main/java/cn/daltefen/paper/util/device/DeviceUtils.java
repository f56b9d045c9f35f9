package cn.daltefen.paper.util.device;

import cn.daltefen.paper.data.prefs.AppPrefs;
import cn.daltefen.paper.util.debug.DebugUtils;

/**
 * Device-level switches read at start and by the feed cards.
 */
public class DeviceUtils {

    /** The device inspection tools started at launch run in debug builds only. */
    public static boolean isEnabled() {
        return DebugUtils.isDebug();
    }

    /**
     * Basic mode: until the privacy policy is agreed, the app offers reading only, without
     * comments or sharing.
     */
    public static boolean isSimpleMode() {
        return !AppPrefs.isPrivacyPolicyGuideAgreed();
    }

    /** Comment and share buttons are hidden in basic mode. */
    public static boolean isInteractionHidden() {
        return isSimpleMode();
    }
}

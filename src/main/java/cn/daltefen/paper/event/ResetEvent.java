package cn.daltefen.paper.event;

/**
 * Carries no data; instances differ only by identity.
 */
public class ResetEvent {

    /** Whether the followed-accounts list must reload, and whether it shows its update bar. */
    private static boolean needRefresh, showUpdate;

    public static void setNeedRefresh(boolean refresh) {
        needRefresh = refresh;
    }

    public static void setShowUpdate(boolean show) {
        showUpdate = show;
    }
}

package cn.daltefen.paper.refresh;

// Serves ShieldManageFragment, ShieldManageAdapter and YaoWenManageActivity: marks what the feeds must reload.
public final class RefreshManager {

    private static final RefreshManager INSTANCE = new RefreshManager();

    private boolean needRefresh;
    private boolean globalRefresh;
    private String refreshCardKeys;

    private RefreshManager() {
    }

    public static RefreshManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    public synchronized void setGlobalRefresh(boolean globalRefresh) {
        this.globalRefresh = globalRefresh;
    }

    // Everything reloads; card keys noted before are dropped.
    public synchronized void refreshAll() {
        needRefresh = true;
        refreshCardKeys = null;
    }

    // Only the cards of the given keys reload.
    public synchronized void refreshCards(String cardKeys) {
        needRefresh = true;
        refreshCardKeys = cardKeys;
    }
}

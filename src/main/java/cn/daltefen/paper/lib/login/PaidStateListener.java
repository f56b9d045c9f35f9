package cn.daltefen.paper.lib.login;

/** Told when the user logs in or out and when a paid column becomes subscribed. */
public interface PaidStateListener extends LoginChangeListener {

    /** @param id the node (column) id, @param paid whether it is now paid for */
    void onPaidChange(String id, boolean paid);
}

// Stand-in for xiao.free.horizontalrefreshlayout.RefreshCallBack (HorizontalRefreshLayout-Android, not served):
// told when a HorizontalRefreshLayout starts refreshing at its start or end side.
package xiao.free.horizontalrefreshlayout;

public interface RefreshCallBack {

    void onLeftRefreshing();

    void onRightRefreshing();
}

/*
 * Pages the province user list, and its refresh source emits nothing, so the first page never
 * comes from here. loadUrl stores the next-page key and queues a footer update through
 * addAttachment. Each further page is fetched from the stored URL with the fragment adapter's user
 * count appended to it.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont;

import android.text.TextUtils;

import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont.adapter.GovContAdapter;

import io.reactivex.Observable;

public class GovContPresenter
        extends RecyclerPresenter<UserInfoList, GovContContract.DataView>
        implements GovContContract.PresenterContract {

    private GovContFragment fragment;

    /**
     * The view must be a GovContFragment or this cast throws ClassCastException; the reference is
     * kept so the adapter's count can be read later.
     */
    GovContPresenter(GovContContract.DataView dataView) {
        super(dataView);
        fragment = (GovContFragment) dataView;
    }

    @Override
    public void start() {

    }

    public void loadUrl(String url) {
        nextPageKey = url;
        addAttachment(dv -> {
            GovContPresenter.this.notifyView(dv);
        });
    }

    /**
     * The more-pages footer shows while the key is neither null nor empty.
     */
    private void notifyView(GovContContract.DataView dataView) {
        boolean hasNextPage = !TextUtils.isEmpty(nextPageKey);
        dataView.showFooter(hasNextPage, false);
    }

    @Override
    protected String onDataLoaded(UserInfoList data) {
        return data.getNextUrl();
    }

    @Override
    protected boolean hasData(UserInfoList listContObject) {
        return listContObject.getUserList().isEmpty();
    }

    @Override
    protected Observable<UserInfoList> createRefreshSource() {
        return Observable.empty();
    }

    @Override
    protected Observable<UserInfoList> createNextPageSource(String nextUrl) {
        String nextPage;
        // the server pages by the number of items already shown
        nextPage = nextUrl + "&ind=" + (fragment.getAdapter() != null ? (((GovContAdapter) fragment.getAdapter()).userCount) : 0);
        // Example: key "list?n=3" with 20 users shown gives "list?n=3&ind=20", and before any
        // adapter exists the suffix is "&ind=0"; only "&ind=" is added, so the key must already
        // carry a query string.
        return cache.fetchUserInfoListByUrl2(nextPage);
    }
}

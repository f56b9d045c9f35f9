/*
 * pages keeps the last page loaded for each node id; loadMore requests the page after it and
 * passes that page's node list to the view.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content;

import java.util.HashMap;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

// The gov subscriptions tabs: loads the next page of a place's or a ministry's accounts (the first
// page came with the lists).
public class AccountPresenter extends BasePresenter<SubscribeContentContract.SubscribeContentView> {
    private final HashMap<String, Integer> pages = new HashMap<>();

    public AccountPresenter(SubscribeContentContract.SubscribeContentView view) {
        super(view);
    }

    public void loadMore(String nodeId) {
        Integer loaded = pages.get(nodeId);
        // A node not yet in pages counts as page 1 already shown, so its first request is page 2,
        // then 3, and so on.
        int pageNum = (loaded == null ? 1 : loaded) + 1;
        compositeDisposable.add(AppConfig.getApi().getGovAffairNumList(nodeId, String.valueOf(pageNum))
                .compose(RxCacheUtils.ioToMain())
                .subscribe(list -> {
                    // Recorded only on success, so after a failed request the same page number is
                    // asked for again next time.
                    pages.put(nodeId, pageNum);
                    withView(view -> view.showMoreAccounts(nodeId, list.getNodeList()));
                }, error -> withView(view -> view.showPromptMsg(error.getMessage()))));
    }

    public void unsubscribe() {
        dispose();
    }
}

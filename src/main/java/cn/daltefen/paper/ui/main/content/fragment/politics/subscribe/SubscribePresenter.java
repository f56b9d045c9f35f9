/*
 * loadData first switches the view to state 1, then requests the lists; on success it switches to
 * 4 before handing the lists over, on failure to 5 with the error.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.subscribe;

import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

// SubscribeFragment: loads the gov account lists (loading, then content or the error state).
public class SubscribePresenter extends BasePresenter<SubscribeContract.View2> implements SubscribeContract.Presenter {

    public SubscribePresenter(SubscribeContract.View2 view) {
        super(view);
    }

    @Override
    public void loadData() {
        withView(view -> view.switchState(1));
        // Adding the subscription to compositeDisposable ties its lifetime to the presenter's.
        compositeDisposable.add(AppConfig.getApi().getGovSubscribeList()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(list -> withView(view -> {
                    view.switchState(4);
                    view.showChannels(list);
                }), error -> withView(view -> view.switchState(5, error))));
    }
}

/*
 * On start it fetches the hot search keys once, working off the main thread and delivering on it
 * through ioToMain, then hands them to the view; getTabs makes no request and returns a one-entry
 * list.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics;

import android.content.Context;

import java.util.ArrayList;

import cn.daltefen.paper.R;
import cn.daltefen.paper.config.AppConfig;
import cn.daltefen.paper.base.BasePresenter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

// PoliticsFragment: loads the hot search keys for the search hint; the tabs are the page's own.
public class PoliticsPresenter extends BasePresenter<PoliticsContract.View2> implements PoliticsContract.Presenter {

    public PoliticsPresenter(PoliticsContract.View2 view) {
        super(view);
    }

    @Override
    public void start() {
        super.start();
        // The error handler is empty, so a failed request leaves the view untouched.
        compositeDisposable.add(AppConfig.getApi().getHotSearchKey()
                .compose(RxCacheUtils.ioToMain())
                .subscribe(info -> withView(view -> view.showSearchHot(info)), error -> {
                }));
    }

    @Override
    public ArrayList<String> getTabs(Context context) {
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(context.getString(R.string.gov_subject));
        return tabs;
    }
}

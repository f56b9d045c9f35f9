package cn.daltefen.paper.ui.main.content.fragment.politics;

import android.content.Context;

import java.util.ArrayList;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.SearchHotInfo;

/**
 * The gov affairs page (PoliticsFragment) and its presenter.
 */
public interface PoliticsContract {

    interface View2 extends BaseStateView {
        /** The server's hot search keys; the first gov key becomes the search hint. */
        void showSearchHot(SearchHotInfo searchHotInfo);
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {
        /** The titles of the page's tabs. */
        ArrayList<String> getTabs(Context context);
    }
}

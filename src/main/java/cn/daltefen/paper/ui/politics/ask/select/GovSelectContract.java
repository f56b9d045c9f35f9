package cn.daltefen.paper.ui.politics.ask.select;

import java.util.ArrayList;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.NodeObject;

/**
 * Choosing the gov account a question goes to (GovSelectFragment) and its presenter.
 */
public interface GovSelectContract {

    interface GovSelectView extends BaseStateView {
        /** The page's state (1 loading, 2 error, 3 empty, 4 content); with 4, the places with their accounts. */
        void onStateResult(int state, Object object);

        void onAskSuccess(CommentResource commentResource);

        /** apiError: the server answered and refused (its message in t), else the request failed. */
        void onAskError(Throwable t, boolean apiError);

        void onSearchResult(String keyword, ArrayList<NodeObject> data);

        void onSearchMore(String keyword, ArrayList<NodeObject> data);
    }

    interface GovSelectPresenter {
        void loadData();

        void search(String keyword);

        void searchMore(String keyword);

        /** The account that takes a question whose office is not listed (null until the lists are loaded). */
        NodeObject getCareOfNode();

        boolean isAsking();

        void ask(String govId, String content);

        void unsubscribe();
    }
}

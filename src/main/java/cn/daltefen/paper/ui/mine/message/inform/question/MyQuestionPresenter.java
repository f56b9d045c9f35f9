/*
 * Pages the user's Q&A list for MyQuestionFragment. A refresh calls getMyQaList, and later pages
 * fetch the URL that onDataLoaded returned from the previous page.
 */
package cn.daltefen.paper.ui.mine.message.inform.question;

import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;

import io.reactivex.Observable;

public class MyQuestionPresenter extends RecyclerPresenter<MineMoreCommon, MyQuestionContract.MyQuestionListView> {

    public MyQuestionPresenter(MyQuestionContract.MyQuestionListView myQuestionListView) {
        super(myQuestionListView);
    }

    @Override
    protected String onDataLoaded(MineMoreCommon listContObject) {
        return listContObject.getNextUrl();
    }

    @Override
    protected boolean hasData(MineMoreCommon listContObject) {
        return listContObject.getQaList().isEmpty();
    }

    @Override
    protected Observable<MineMoreCommon> createRefreshSource() {
        // The same "2" argument is passed again in createNextPageSource, so change both together.
        return cache.getMyQaList("2");
    }

    @Override
    protected Observable<MineMoreCommon> createNextPageSource(String nextPage) {
        return cache.fetchMineMoreCommonByUrl(nextPage, "2");
    }

}

/*
 * Declares the view that ReplyMePresenter drives: a recycler data view of MineMoreCommon pages.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply;

import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class ReplyMeContract {

    public interface ReplyMeView extends RecyclerContract.RecyclerDataView<MineMoreCommon> {
    }
}

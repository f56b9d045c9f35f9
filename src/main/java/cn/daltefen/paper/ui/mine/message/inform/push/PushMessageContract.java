/*
 * Declares the contracts for the push message list; the view adds a callback that applies a
 * confirmed red-point switch value.
 */
package cn.daltefen.paper.ui.mine.message.inform.push;

import cn.daltefen.paper.bean.PushMessage;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;

public class PushMessageContract {

    interface PushMessageView extends RecyclerContract.RecyclerDataView<PushMessage> {

        void updateRedPointSwitch(boolean result);

    }

    interface PushMessageListView extends RecyclerContract.RecyclerPresenterContract {
    }
}

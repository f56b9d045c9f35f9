/*
 * Supplies the strip's cards: one item for each child of the parent ListContObject, plus a
 * trailing "more" item. getItemViewType maps each child's card-mode string to a numeric type; 255
 * is reserved for the last position and 0 is used for modes it does not recognise.
 * onCreateViewHolder inflates the matching holder. onBindViewHolder binds each child with the
 * shared node and contId, then sets its exposure data and edge padding. The holder bound at the
 * last position is kept so onRefreshStart and onRefreshEnd, called by the outer holder's drag
 * header, reach it.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.askvote.AskVoteViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder.MoreTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder.RoundTableCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder.RoundTableDetailViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder.TopicAndQaImageViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder.TopicAndQaViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder.TopicMultiImageViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder.TopicMultiViewHolder;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class HomeTopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    private final NodeObject node;
    private final String contId;
    private final ListContObject contObject;
    /**
     * Taken once at construction and read on every count and bind, so it must be non-null. The
     * outer holder only builds this adapter for a non-empty list.
     */
    private final ArrayList<ListContObject> childList;
    /**
     * Null until the trailing position is first bound, so the refresh forwards below do nothing
     * before then.
     */
    private MoreTopicViewHolder moreHolder;

    public HomeTopicListAdapter(Context context, NodeObject nodeObject, String pageContId, ListContObject listContObject) {
        inflater = LayoutInflater.from(context);
        node = nodeObject;
        contId = pageContId;
        contObject = listContObject;
        childList = listContObject.getChildList();
    }

    public void onRefreshStart() {
        if (moreHolder != null) {
            moreHolder.onRefreshStart();
        }
    }

    public void onRefreshEnd() {
        if (moreHolder != null) {
            moreHolder.onRefreshEnd();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // These cases match the values getItemViewType returns. Any other value, including 0 for
        // an unknown mode, gets the default unknown holder.
        switch (viewType) {
            case 113: {
                holder = new TopicAndQaViewHolder(inflater.inflate(R.layout.home_topic_list_cont_topic_and_qa_item_view, parent, false));
                break;
            }
            case 114: {
                holder = new TopicMultiViewHolder(inflater.inflate(R.layout.home_topic_list_cont_topic_multi_item_view, parent, false));
                break;
            }
            case 128: {
                holder = new TopicAndQaImageViewHolder(inflater.inflate(R.layout.home_topic_list_cont_topic_and_qa_image_item_view, parent, false));
                break;
            }
            case 129: {
                holder = new TopicMultiImageViewHolder(inflater.inflate(R.layout.home_topic_list_cont_topic_multi_image_item_view, parent, false));
                break;
            }
            case 72: {
                holder = new AskVoteViewHolder(inflater.inflate(R.layout.item_home_topic_list_ask_vote_card_view, parent, false));
                break;
            }
            case 115: {
                holder = new RoundTableCommentViewHolder(inflater.inflate(R.layout.home_topic_list_cont_round_table_comment_item_view, parent, false));
                break;
            }
            case 116: {
                holder = new RoundTableDetailViewHolder(inflater.inflate(R.layout.home_topic_list_cont_round_table_detail_item_view, parent, false));
                break;
            }
            case 255: {
                // The trailing item reuses the horizontal refresh header layout as its view.
                holder = new MoreTopicViewHolder(inflater.inflate(R.layout.common_topic_list_horizontal_refresh_header, parent, false));
                break;
            }
            default: {
                holder = new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListContObject childCont;
        // The last position is always type 255, so this cast always matches the holder created for
        // it. onRefreshStart is called right after binding, so the item shows its drag prompt each
        // time it is bound.
        if (position == (getItemCount() - 1)) {
            moreHolder = (MoreTopicViewHolder) holder;
            moreHolder.bind(node, contId, contObject);
            moreHolder.onRefreshStart();
        } else {
            // Any position other than the last is below childList.size(), so it indexes the list
            // directly.
            childCont = childList.get(position);
            CardExposureVContainHLayout exposureLayout = null;
            // Type 0 has no case here, so it binds nothing and leaves exposureLayout null, which
            // skips the exposure setup.
            switch (getItemViewType(position)) {
                case 113: {
                    // 问答卡片
                    TopicAndQaViewHolder h = (TopicAndQaViewHolder) holder;
                    h.bind(node, childCont, contId);
                    exposureLayout = h.cardExposureLayout;
                    break;
                }
                case 114: {
                    TopicMultiViewHolder h = (TopicMultiViewHolder) holder;
                    h.bind(node, childCont, contId);
                    exposureLayout = h.cardExposureLayout;
                    break;
                }
                case 128: {
                    TopicAndQaImageViewHolder h = (TopicAndQaImageViewHolder) holder;
                    h.bind(node, childCont, contId);
                    exposureLayout = h.cardExposureLayout;
                    break;
                }
                case 129: {
                    TopicMultiImageViewHolder h = (TopicMultiImageViewHolder) holder;
                    h.bind(node, childCont, contId);
                    exposureLayout = h.cardExposureLayout;
                    break;
                }
                case 72: {
                    AskVoteViewHolder h = (AskVoteViewHolder) holder;
                    // The ask-vote holder binds through bindNode and exposes its layout under a
                    // different field name.
                    h.bindNode(node, childCont, contId);
                    exposureLayout = h.exposureLayout;
                    break;
                }
                case 115: {
                    RoundTableCommentViewHolder h = (RoundTableCommentViewHolder) holder;
                    h.bind(node, childCont, contId);
                    exposureLayout = h.cardExposureLayout;
                    break;
                }
                case 116: {
                    RoundTableDetailViewHolder h = (RoundTableDetailViewHolder) holder;
                    h.bind(node, childCont, contId);
                    exposureLayout = h.cardExposureLayout;
                    break;
                }
            }
            // 给EXPOSURE传递数据
            if (exposureLayout != null) {
                exposureLayout.setListContObject(childCont);
                exposureLayout.setTag(childCont);
                // Padding is reset on every bind because recycled holders keep their old padding.
                // With 3 children, itemCount is 4: position 0 gets 10 dp on the left, position 2
                // (itemCount - 2) gets 5 dp on the right, position 1 gets none, and position 3 is
                // the trailing item. With a single child, only the left padding applies, because
                // the first-position branch wins.
                if (position == 0) {
                    exposureLayout.setPadding(SizeUtils.dp2px(10), 0, 0, 0);
                } else {
                    if (position == (getItemCount() - 2)) {
                        exposureLayout.setPadding(0, 0, SizeUtils.dp2px(5), 0);
                    } else {
                        exposureLayout.setPadding(0, 0, 0, 0);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the trailing item, so an empty child list still yields a count of 1.
        return childList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The trailing position is checked first, so it never reads past the end of childList.
        if (position == getItemCount() - 1) {
            return 255;
        }
        ListContObject listContObject = childList.get(position);
        switch (listContObject.getCardMode()) {
            case "113": {
                return 113;
            }
            case "114": {
                return 114;
            }
            case "72": {
                return 72;
            }
            case "115": {
                return 115;
            }
            case "116": {
                return 116;
            }
            // Mode "128" splits on the child's user list: a non-empty list gives 129, while a null
            // or empty one gives 128.
            case "128": {
                ArrayList<UserInfo> userList = listContObject.getUserList();
                if (userList != null && !userList.isEmpty()) {
                    return 129;
                } else {
                    return 128;
                }
            }

        }
        // Any other mode falls through to 0, which gets the default unknown holder and no binding.
        return 0;
    }
}

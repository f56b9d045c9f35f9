/*
 * Shows the child items of one ListContObject as cards, followed by one extra "more" item at the
 * end. getItemViewType turns each child's card mode string into an int type. onCreateViewHolder
 * inflates the matching holder for that type, and onBindViewHolder casts the holder back to that
 * class, binds it and then prepares its exposure layout. The adapter keeps the most recently bound
 * "more" holder. That lets callers switch it between drag and release states through showDragState
 * and showReleaseState. childList is read once from listObject in the constructor, and every count
 * and lookup depends on it being non-null.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter;

import cn.daltefen.paper.lib.display.DensityUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.askvote.AskVoteViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder.MoreTopicViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder.RoundTableCommentViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder.RoundTableDetailViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder.TopicAndQaImageViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder.TopicAndQaViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder.TopicMultiImageViewHolder;
import cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.topicList.adapter.holder.TopicMultiViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class HomeTopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read once in the constructor, so it is the same list object that listObject returns;
     * getItemCount dereferences it without a null check.
     */
    private final ArrayList<ListContObject> childList;
    private final String channelId;
    private final LayoutInflater inflater;
    private final ListContObject listObject;
    private final NodeObject node;
    /**
     * Set only when the trailing item is bound, so it stays null until then. While it is null,
     * showDragState and showReleaseState do nothing.
     */
    private MoreTopicViewHolder moreTopicHolder;

    public HomeTopicListAdapter(Context context, NodeObject nodeObject, String channelId, ListContObject listObject) {
        inflater = LayoutInflater.from(context);
        this.node = nodeObject;
        this.channelId = channelId;
        this.listObject = listObject;
        childList = listObject.getChildList();
    }

    /**
     * Forwards to the trailing holder if it has been bound; called from outside the adapter to
     * switch that holder's visible container.
     */
    public void showDragState() {
        if (moreTopicHolder != null) {
            moreTopicHolder.showDragContainer();
        }
    }

    public void showReleaseState() {
        if (moreTopicHolder != null) {
            moreTopicHolder.showReleaseContainer();
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the trailing "more" item. With an empty childList the count is 1 and
        // only that item is shown.
        return childList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int itemCount = getItemCount();
        // the trailing item is the "more" header
        if (position == itemCount - 1) {
            return 255;
        }

        ListContObject contObject = childList.get(position);
        switch (contObject.getCardMode()) {
            case "72": {
                return 72;
            }
            case "113": {
                return 113;
            }
            case "114": {
                return 114;
            }
            case "115": {
                return 115;
            }
            case "116": {
                return 116;
            }
            // Mode "128" splits into two types: 129 when the child has a non-empty user list,
            // otherwise 128. For example, a child with two users gets type 129, while a child with
            // a null or empty list gets 128.
            case "128": {
                ArrayList<UserInfo> userList = contObject.getUserList();
                if (userList != null && !userList.isEmpty()) {
                    return 129;
                }
                return 128;
            }
            // Every unrecognised mode maps to 0. onCreateViewHolder sends that to the default
            // unknown holder, and onBindViewHolder binds nothing for it.
            default: {
                return 0;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardExposureVContainHLayout cardExposureLayout = null;
        int itemCount = getItemCount();
        // The trailing item must be handled before childList.get, because its position equals
        // childList.size() and would be out of range. Every bind resets it to the drag state.
        if (position == itemCount - 1) {
            moreTopicHolder = (MoreTopicViewHolder) holder;
            moreTopicHolder.bindData(node, channelId, listObject);
            moreTopicHolder.showDragContainer();
            return;
        }

        ListContObject contObject = childList.get(position);
        // The type is recomputed from the same position so that each cast below matches the holder
        // class onCreateViewHolder built for it.
        int viewType = getItemViewType(position);

        switch (viewType) {
            // Type 0 binds nothing and leaves cardExposureLayout null, so the padding step below
            // is skipped for unknown cards.
            default: {
                break;
            }
            case 113: {
                TopicAndQaViewHolder topicAndQaViewHolder = (TopicAndQaViewHolder) holder;
                topicAndQaViewHolder.bindData(node, contObject, channelId);
                cardExposureLayout = topicAndQaViewHolder.cardExposureLayout;
                break;
            }
            case 115: {
                RoundTableCommentViewHolder commentViewHolder = (RoundTableCommentViewHolder) holder;
                commentViewHolder.bindData(node, contObject, channelId);
                cardExposureLayout = commentViewHolder.cardExposureLayout;
                break;
            }
            case 116: {
                RoundTableDetailViewHolder detailViewHolder = (RoundTableDetailViewHolder) holder;
                detailViewHolder.bindData(node, contObject, channelId);
                cardExposureLayout = detailViewHolder.cardExposureLayout;
                break;
            }
            case 128: {
                TopicAndQaImageViewHolder topicAndQaImageViewHolder = (TopicAndQaImageViewHolder) holder;
                topicAndQaImageViewHolder.bindData(node, contObject, channelId);
                cardExposureLayout = topicAndQaImageViewHolder.cardExposureLayout;
                break;
            }
            // The vote holder uses bindVote and exposes its layout as exposureLayout instead of
            // cardExposureLayout.
            case 72: {
                AskVoteViewHolder voteViewHolder = (AskVoteViewHolder) holder;
                voteViewHolder.bindVote(node, contObject, channelId);
                cardExposureLayout = voteViewHolder.exposureLayout;
                break;
            }
            case 129: {
                TopicMultiImageViewHolder multiImageViewHolder = (TopicMultiImageViewHolder) holder;
                multiImageViewHolder.bindData(node, contObject, channelId);
                cardExposureLayout = multiImageViewHolder.cardExposureLayout;
                break;
            }
            case 114: {
                TopicMultiViewHolder multiViewHolder = (TopicMultiViewHolder) holder;
                multiViewHolder.bindData(node, contObject, channelId);
                cardExposureLayout = multiViewHolder.cardExposureLayout;
                break;
            }
        }

        // Every card holder hands back its exposure layout, which then receives this child as both
        // its data object and its view tag.
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(contObject);
            cardExposureLayout.setTag(contObject);
            // Padding is set on every branch, including zero, because recycled holders would
            // otherwise keep padding from an earlier position. With 3 children, position 0 gets
            // 10dp on the left and position 2 (count 4 minus 2) gets 5dp on the right. With one
            // child, position 0 is also count minus 2, but the first branch wins, so it gets only
            // the left padding.
            if (position == 0) {
                cardExposureLayout.setPadding(DensityUtils.dp2px(10f, cardExposureLayout.getContext()), 0, 0, 0);
            } else if (position == getItemCount() - 2) {
                cardExposureLayout.setPadding(0, 0, DensityUtils.dp2px(5f, cardExposureLayout.getContext()), 0);
            } else {
                cardExposureLayout.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type is paired with its own layout and holder class; 255 builds the "more" header.
        // Type 0, and any type not listed, falls to the default unknown holder.
        switch (viewType) {
            case 113: {
                return new TopicAndQaViewHolder(
                        inflater.inflate(R.layout.home_topic_list_cont_topic_and_qa_item_view, parent, false));
            }
            case 115: {
                return new RoundTableCommentViewHolder(
                        inflater.inflate(R.layout.home_topic_list_cont_round_table_comment_item_view, parent, false));
            }
            case 116: {
                return new RoundTableDetailViewHolder(
                        inflater.inflate(R.layout.home_topic_list_cont_round_table_detail_item_view, parent, false));
            }
            case 128: {
                return new TopicAndQaImageViewHolder(
                        inflater.inflate(R.layout.home_topic_list_cont_topic_and_qa_image_item_view, parent, false));
            }
            case 72: {
                return new AskVoteViewHolder(
                        inflater.inflate(R.layout.item_home_topic_list_ask_vote_card_view, parent, false));
            }
            case 129: {
                return new TopicMultiImageViewHolder(
                        inflater.inflate(R.layout.home_topic_list_cont_topic_multi_image_item_view, parent, false));
            }
            case 114: {
                return new TopicMultiViewHolder(
                        inflater.inflate(R.layout.home_topic_list_cont_topic_multi_item_view, parent, false));
            }
            case 255: {
                return new MoreTopicViewHolder(
                        inflater.inflate(R.layout.common_topic_list_horizontal_refresh_header, parent, false));
            }
            default: {
                return new DefaultUnknownViewHolder(
                        inflater.inflate(R.layout.item_default_unknown, parent, false));
            }
        }
    }
}

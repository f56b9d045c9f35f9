/*
 * Shows a user's dynamic page as one row, which is either an empty-state view or a header holding
 * nested lists for paike items, topics, videos and dynamic content. The whole MyDynamicList is
 * kept in one field and handed by reference to every child adapter. Each bind of the row builds
 * those child adapters anew. Only the content adapter is kept, so later pages passed to addData
 * can be appended to it.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.MyDynamicList;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

public class MyDynamicMainAdapter extends RecyclerAdapter<MyDynamicList> {
    /**
     * Replaced by setData; the holder's click handler and bindHeader read it at use time, so they
     * always work on the latest list.
     */
    public MyDynamicList dynamicList;
    /**
     * Set only by bindHeader when dynamic data is non-empty, so it stays null until then. A later
     * bind that finds content empty leaves the earlier instance in place.
     */
    public MyDynamicContentAdapter contentAdapter;

    public MyDynamicMainAdapter(Context context, MyDynamicList dynamicList) {
        super(context);
        this.dynamicList = dynamicList;
    }

    @Override
    public void setData(MyDynamicList dynamicList) {
        // Replacing the list and notifying rebinds the single row, which rebuilds every child
        // adapter from the new list and may switch between the empty and full view types.
        this.dynamicList = dynamicList;
        notifyDataSetChanged();
    }

    @Override
    public void addData(MyDynamicList dynamicList) {
        // Added pages reach only the content list; before any bind with non-empty dynamic data
        // there is no content adapter and the page is dropped.
        if (contentAdapter != null) {
            contentAdapter.addData(dynamicList);
        }
    }

    @Override
    public int getItemCount() {
        // Always one row; getItemViewType decides whether it is the empty view or the full header.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dynamic_content_recycle)
        RecyclerView mDynamicContentRecycleView;
        @BindView(R.id.dynamic_topic_num)
        TextView mDynamicTopicNum;
        @BindView(R.id.paike_more_container)
        ViewGroup mPaikeMoreContainer;
        @BindView(R.id.dynamic_paike_recycle)
        RecyclerView mDynamicPaikeRecycleView;
        @BindView(R.id.dynamic_topic_recycle)
        RecyclerView mDynamicTopicRecycleView;
        @BindView(R.id.dynamic_video_recycle)
        RecyclerView mDynamicVideoRecycleView;
        @BindView(R.id.dynamic_paike)
        LinearLayout dynamicPaike;
        @BindView(R.id.dynamic_topic)
        LinearLayout dynamicTopic;
        @BindView(R.id.dynamic_live)
        LinearLayout dynamicLive;
        @BindView(R.id.dynamic_all)
        LinearLayout dynamicAll;
        @BindView(R.id.view_line)
        View view;
        @BindView(R.id.dynamic_content_title)
        ViewGroup dynamicContentTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first, because the fields used below are null until ButterKnife
            // fills them.
            ButterKnife.bind(this, itemView);
            mDynamicPaikeRecycleView.setFocusableInTouchMode(false);
            mDynamicContentRecycleView.setFocusableInTouchMode(false);
            mDynamicTopicRecycleView.setFocusableInTouchMode(false);
            mDynamicVideoRecycleView.setFocusableInTouchMode(false);
        }

        @OnClick(R.id.paike_more_container)
        public void paiKeMoreContainerClick(View view) {
            // Reads the adapter's current list at click time; a null or empty user id, both
            // treated as empty by TextUtils.isEmpty, opens nothing.
            String userId = dynamicList.getUserInfo().getUserId();
            if (!TextUtils.isEmpty(userId)) {
                PageJumper.openUserPaikeList(userId);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only all four lists being empty gives the empty view type.
        return (dynamicList.getDynamicData().size() == 0 && dynamicList.getUserLiveNodeList().size() == 0 && dynamicList.getUserTopicList().size() == 0 && dynamicList.getUserParkerContList().size() == 0) ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type chooses between the empty view and the full layout.
        if (viewType == 1) {
            return new EmptyViewHolder(inflater.inflate(R.layout.view_empty_dynamic, parent, false));
        } else {
            return new ViewHolder(inflater.inflate(R.layout.item_dynamic_title, parent, false));
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty view holder has nothing to bind.
        if (holder instanceof ViewHolder) {
            bindHeader((ViewHolder) holder);
        }
    }

    /**
     * Derives four empty flags, counting a null list as empty, uses them to set section
     * visibility, and then attaches fresh child adapters. Example: with three topics, no live
     * nodes, no paike items and two content entries, the divider and dynamicAll show. Only the
     * topic section shows, the count text is formatted with "3", and the content title and list
     * show.
     */
    private void bindHeader(ViewHolder viewHolder) {
        final boolean topicEmpty = dynamicList.getUserTopicList() == null || dynamicList.getUserTopicList().isEmpty();
        final boolean liveEmpty = dynamicList.getUserLiveNodeList() == null || dynamicList.getUserLiveNodeList().isEmpty();
        final boolean paikeEmpty = dynamicList.getUserParkerContList() == null || dynamicList.getUserParkerContList().isEmpty();
        final boolean contentEmpty = dynamicList.getDynamicData() == null || dynamicList.getDynamicData().isEmpty();

        // The divider and dynamicAll depend only on topics, live nodes and paike items; dynamic
        // content does not affect them.
        viewHolder.view.setVisibility((topicEmpty && liveEmpty && paikeEmpty) ? View.GONE : View.VISIBLE);
        viewHolder.dynamicAll.setVisibility((topicEmpty && liveEmpty && paikeEmpty) ? View.GONE : View.VISIBLE);
        viewHolder.dynamicTopic.setVisibility(topicEmpty ? View.GONE : View.VISIBLE);
        viewHolder.dynamicLive.setVisibility(liveEmpty ? View.GONE : View.VISIBLE);
        viewHolder.dynamicPaike.setVisibility(paikeEmpty ? View.GONE : View.VISIBLE);
        viewHolder.mDynamicTopicNum.setText(context.getString(R.string.dynamic_my_topic_num, Integer.toString(dynamicList.getUserTopicList().size())));
        // INVISIBLE rather than GONE keeps the container's space in the layout when there is
        // nothing more to open.
        viewHolder.mPaikeMoreContainer.setVisibility(ContentUtils.hasMore(dynamicList.getHasMoreSparkerCont()) ? View.VISIBLE : View.INVISIBLE);
        viewHolder.mDynamicPaikeRecycleView.setNestedScrollingEnabled(false);
        // Each inner list gets a new vertical LinearLayoutManager and a new adapter over the same
        // dynamicList on every bind.
        viewHolder.mDynamicPaikeRecycleView.setLayoutManager(new LinearLayoutManager(this.context));
        viewHolder.mDynamicPaikeRecycleView.setAdapter(new MyDynamicPaikeAdapter(this.context, dynamicList));
        viewHolder.mDynamicTopicRecycleView.setNestedScrollingEnabled(false);
        viewHolder.mDynamicTopicRecycleView.setLayoutManager(new LinearLayoutManager(this.context));
        viewHolder.mDynamicTopicRecycleView.setAdapter(new MyDynamicTopicAdapter(this.context, dynamicList));
        viewHolder.mDynamicVideoRecycleView.setNestedScrollingEnabled(false);
        viewHolder.mDynamicVideoRecycleView.setLayoutManager(new LinearLayoutManager(this.context));
        // The video adapter also receives the user's picture from getUserInfo.
        viewHolder.mDynamicVideoRecycleView.setAdapter(new MyDynamicVideoAdapter(this.context, dynamicList, dynamicList.getUserInfo().getPic()));
        viewHolder.dynamicContentTitle.setVisibility(contentEmpty ? View.GONE : View.VISIBLE);
        viewHolder.mDynamicContentRecycleView.setVisibility(contentEmpty ? View.GONE : View.VISIBLE);
        // The content list is set up only when it has entries, so contentAdapter is left unchanged
        // when it is empty.
        if (!contentEmpty) {
            viewHolder.mDynamicContentRecycleView.setNestedScrollingEnabled(false);
            viewHolder.mDynamicContentRecycleView.setLayoutManager(new LinearLayoutManager(this.context));
            contentAdapter = new MyDynamicContentAdapter(this.context, dynamicList);
            viewHolder.mDynamicContentRecycleView.setAdapter(contentAdapter);
        }
    }
}

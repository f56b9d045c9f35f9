/*
 * Adapts a channel's content list for a RecyclerView and can put a header, built from the
 * channel's special info, at position 0. Every list passed in, at construction, refresh or
 * load-more, first goes through normalizeContList. That step drops entries without an ID and fills
 * display fields before the base adapter sees the list. The header shifts every base position by
 * one: getItemCount adds one, while getItemViewType and bindItemViewHolder subtract one before
 * delegating, so these three must stay consistent.
 */
package cn.daltefen.paper.ui.post.subject.more.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.SubjectDetailViewHolder;
import cn.daltefen.paper.ui.post.subject.detail.adapter.more.SubjectMoreContAdapter;

import java.util.ArrayList;
import java.util.Iterator;

public class SubjectMoreAdapter extends SubjectMoreContAdapter {
    /**
     * Latest channel data; its special info decides whether the header row exists, so it is
     * replaced on every refresh.
     */
    protected ChannelContList channelInfo;

    public SubjectMoreAdapter(Context context, ChannelContList data) {
        super(context, data, null);
        channelInfo = data;
        normalizeContList(data);
    }

    @Override
    public void refreshData(ChannelContList data) {
        // The new data is stored and cleaned before super.refreshData, so the base receives the
        // filtered list and the header check uses the new special info.
        this.channelInfo = data;
        normalizeContList(data);
        super.refreshData(data);
        notifyDataSetChanged();
    }

    @Override
    public void loadMoreData(ChannelContList data) {
        // The count is taken before appending so the insert notice starts at the old end; for
        // example, 11 rows growing to 16 reports 5 rows inserted from position 11.
        int oldSize = getItemCount();
        normalizeContList(data);
        // New items are cleaned first and then appended to the stored list, so channelInfo keeps
        // all pages loaded so far.
        channelInfo.getContList().addAll(data.getContList());
        super.loadMoreData(data);
        notifyItemRangeInserted(oldSize, getItemCount() - oldSize);
    }

    /**
     * Edits the list in place. It removes null items and items with an empty content ID. For the
     * rest it copies title to name, publish time to pub time and topic ID to content ID when each
     * is present, forces a fixed image-card mode and an empty corner label, and defaults an empty
     * card mode.
     */
    protected void normalizeContList(ChannelContList data) {
        // 过滤无ID 的数据
        for (Iterator<ListContObject> iterator = data.getContList().iterator(); iterator.hasNext(); ) {
            ListContObject contObject = iterator.next();
            if (contObject == null || TextUtils.isEmpty(contObject.getContId())) {
                iterator.remove();
            }
        }
        ArrayList<ListContObject> contList = data.getContList();

        // The field pass runs only when the filtered list is non-null and non-empty.
        boolean specia = !(contList != null && !contList.isEmpty());
        if (!specia) {
            // 补充 ListContObject 的部分字段
            for (ListContObject contObject : contList) {
                if (!TextUtils.isEmpty(contObject.getTitle())) {
                    contObject.setName(contObject.getTitle());
                }
                if (!TextUtils.isEmpty(contObject.getPublishTime())) {
                    contObject.setPubTime(contObject.getPublishTime());
                }
                if (!TextUtils.isEmpty(contObject.getTopicId())) {
                    // This runs after the ID filter, so a topic ID can replace an existing content
                    // ID but cannot bring back an item dropped for lacking one.
                    contObject.setContId(contObject.getTopicId());
                }
                contObject.setImgCardMode("3");
                contObject.setCornerLabelDesc("");
                if (TextUtils.isEmpty(contObject.getCardMode())) {
                    contObject.setCardMode("2");
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is reserved for the header, matching what getItemViewType returns for
        // position 0.
        if (viewType == 0) {
            return new SubjectDetailViewHolder(inflater.inflate(R.layout.item_subject_info, parent, false));
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SubjectDetailViewHolder) {
            ((SubjectDetailViewHolder) holder).bind(channelInfo.getSpecialInfo(), false);
        } else {
            // Content positions are shifted down by one when a header occupies position 0.
            super.bindItemViewHolder(holder, channelInfo.getSpecialInfo() != null ? position - 1 : position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (channelInfo.getSpecialInfo() != null) {
            if (position == 0) {
                return 0;
            }

            return super.getItemViewType(position - 1);
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // 有专题信息时，第一个位置是头部
        if (channelInfo.getSpecialInfo() != null) {
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    /**
     * Returns true to the base adapter's full-refresh check; refreshData also calls
     * notifyDataSetChanged itself.
     */
    @Override
    protected boolean needFullRefresh() {
        return true;
    }
}

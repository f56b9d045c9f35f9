/*
 * Shows a ChannelContList's content list as a RecyclerView of single wonderful-comment cards.
 * setData replaces the held list object, while addData appends a later page's entries into it.
 * Both redraw the whole list. getItemCount and binding read that same list, so the position passed
 * to binding is an index into it, and each entry is cast to ListContObject.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.comment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;

public class UserWonderfulCommentAdapter extends RecyclerAdapter<ChannelContList> {

    private ChannelContList channelContList;

    public UserWonderfulCommentAdapter(Context context, ChannelContList channelContList) {
        super(context);
        this.channelContList = channelContList;
    }

    @Override
    public void setData(ChannelContList data) {
        channelContList = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(ChannelContList data) {
        // Appends into the list object taken from the constructor or the last setData, so that
        // object must be non-null and its content list must allow addAll.
        channelContList.getContList().addAll(data.getContList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself, while the
        // parent still supplies the layout params.
        return new WonderfulCommentCardHolder(
                inflater.inflate(R.layout.item_wonderful_comment_single_card, parent, false)
        );
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ((WonderfulCommentCardHolder) holder).bind((ListContObject) channelContList.getContList().get(pos), pos);

    }

    @Override
    public int getItemCount() {
        return channelContList.getContList().size();
    }
}

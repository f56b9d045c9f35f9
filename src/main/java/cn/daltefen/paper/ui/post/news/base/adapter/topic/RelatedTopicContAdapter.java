/*
 * Turns a list of content items into RecyclerView rows, choosing one of four card layouts from
 * each item's card-mode string and using a default placeholder row for anything else.
 * getItemViewType maps the string to an int, onCreateViewHolder inflates the matching holder for
 * that int, and onBindViewHolder casts the holder back by the same int and hands it the item. All
 * three read the shared contList by position, and setContList swaps in a new list and triggers a
 * full refresh.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.topic;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.post.news.base.adapter.topic.holder.RoundTableCommentViewHolder;
import cn.daltefen.paper.ui.post.news.base.adapter.topic.holder.RoundTableDetailViewHolder;
import cn.daltefen.paper.ui.post.news.base.adapter.topic.holder.TopicAndQaViewHolder;
import cn.daltefen.paper.ui.post.news.base.adapter.topic.holder.TopicMultiViewHolder;

import java.util.ArrayList;

public class RelatedTopicContAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so the list passed in stays shared with the caller.
     */
    protected ArrayList<ListContObject> contList;
    private LayoutInflater inflater;

    public RelatedTopicContAdapter(Context context, ArrayList<ListContObject> contList) {
        this.context = context;
        this.contList = contList;
        inflater = LayoutInflater.from(context);
    }

    public void setContList(ArrayList<ListContObject> contList) {
        this.contList = contList;
        // Every visible row is rebound and has its view type looked up again.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder viewHolder;
        // Each case number must match a value returned by getItemViewType; any other type,
        // including 0, gets the default placeholder layout.
        switch (viewType) {
            case 113:
                viewHolder = new TopicAndQaViewHolder(inflater.inflate(R.layout.imgtxt_norm_relate_topic_cont_topic_and_qa_item_view, parent, false));
                break;
            case 114:
                viewHolder = new TopicMultiViewHolder(inflater.inflate(R.layout.imgtxt_norm_relate_topic_cont_topic_multi_item_view, parent, false));
                break;
            case 115:
                viewHolder = new RoundTableCommentViewHolder(inflater.inflate(R.layout.imgtxt_norm_relate_topic_cont_round_table_comment_item_view, parent, false));
                break;
            case 116:
                viewHolder = new RoundTableDetailViewHolder(inflater.inflate(R.layout.imgtxt_norm_relate_topic_cont_round_table_detail_item_view, parent, false));
                break;
            default:
                viewHolder = new DefaultUnknownViewHolder(inflater.inflate(R.layout.item_default_unknown, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ListContObject contObject = contList.get(position);
        // The cast relies on the holder having been created for the same type, which holds as long
        // as the item's card mode has not changed since; the default case leaves the placeholder
        // unbound.
        switch (getItemViewType(position)) {
            case 113:
                ((TopicAndQaViewHolder) holder).bind(contObject);
                break;
            case 114:
                ((TopicMultiViewHolder) holder).bind(contObject);
                break;
            case 115:
                ((RoundTableCommentViewHolder) holder).bind(contObject);
                break;
            case 116:
                ((RoundTableDetailViewHolder) holder).bind(contObject);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        final ListContObject contObject = contList.get(position);
        String viewType = contObject.getCardMode();
        // An empty or null card mode is written back to the item as "0", so the item itself is
        // changed and later reads see "0"; for example "" becomes "0" and maps to 0, the
        // placeholder type.
        if (TextUtils.isEmpty(viewType)) {
            viewType = "0";
            contObject.setCardMode(viewType);
        }
        int itemViewType;
        // Only the exact strings "113" to "116" are recognised, so "117" or " 115" falls to 0.
        switch (viewType) {
            case "113":
                itemViewType = 113;
                break;
            case "114":
                itemViewType = 114;
                break;
            case "115":
                itemViewType = 115;
                break;
            case "116":
                itemViewType = 116;
                break;
            default:
                itemViewType = 0;
                break;
        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        return contList.size();
    }
}

/*
 * Shows a list of ListContObject items as tappable names in a RecyclerView, and marks items that
 * have videos with an icon. onCreateViewHolder and onBindViewHolder delegate to inflateHolder and
 * bindItem. bindItem stores each item as the container's tag, so the holder's click handler can
 * read it back and pass it to ContentJumper.openContent. The list is used as given, so its size
 * and order decide what is shown.
 */
package cn.daltefen.paper.ui.post.topicnorm.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.IconImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.util.ContentJumper;

import java.util.ArrayList;

public class TopicNormRelateContAdapter extends RecyclerView.Adapter {
    private ArrayList<ListContObject> items;
    private Context context;

    public TopicNormRelateContAdapter(Context context, ArrayList<ListContObject> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself. The
     * parent is still passed so the layout params come from it.
     */
    public TopicNormRelateContViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new TopicNormRelateContViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_norm_relate_cont_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TopicNormRelateContViewHolder) holder, position);
    }

    public void bindItem(TopicNormRelateContViewHolder holder, int position) {
        ListContObject listContObject = items.get(position);
        // The tag is rewritten on every bind, so a recycled holder always opens the item it
        // currently shows.
        holder.mRelateContContainer.setTag(listContObject);
        String name = listContObject.getName();
        // Only a null check on getVideos decides the icon, so an empty video list still gets it.
        if (listContObject.getVideos() != null) {
            // Prefix the name with a video icon
            IconImageSpan span = new IconImageSpan(context, R.drawable.video_icon);
            // Two spaces are prepended: the span covers index 0 and index 1 stays as a gap, so
            // "News" becomes "  News" with the icon over the first space.
            SpannableString ss = new SpannableString("  " + name);
            ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.mRelateContName.setText(ss);
            holder.mRelateContName.refreshDrawableState();
        } else {
            holder.mRelateContName.setText(name);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class TopicNormRelateContViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relate_cont_container)
        ViewGroup mRelateContContainer;
        @BindView(R.id.relate_cont_name)
        TextView mRelateContName;

        public TopicNormRelateContViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.relate_cont_container)
        void relateContContainerClick(View v) {
            // Drops the tap when ClickUtils.isFastClick reports one for this view id.
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            ListContObject listContObject = (ListContObject) v.getTag();
            ContentJumper.openContent(listContObject);
        }
    }
}

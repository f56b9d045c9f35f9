/*
 * Binds related content items into single-line rows and opens the item's content page when a row
 * is tapped. A row's ListContObject is stored as the container's tag at bind time and read back on
 * click. Repeated taps are filtered by CallGuard.
 */
package cn.daltefen.paper.ui.post.topic.norm.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.IconImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

public class TopicNormRelateContAdapter extends RecyclerView.Adapter<TopicNormRelateContAdapter.RelateContViewHolder> {

    private final Context context;
    private final ArrayList<ListContObject> relateConts;

    public TopicNormRelateContAdapter(Context context, ArrayList<ListContObject> relateConts) {
        this.context = context;
        this.relateConts = relateConts;
    }

    @Override
    public RelateContViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelateContViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_norm_relate_cont_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RelateContViewHolder holder, int position) {
        ListContObject cont = relateConts.get(position);
        holder.container.setTag(cont);
        String name = cont.getName();
        // Items with a non-null video list get a video icon in front of the name.
        if (cont.getVideos() != null) {
            IconImageSpan imgSpan = new IconImageSpan(context, R.drawable.video_icon);
            // Two leading spaces are added and the span covers only index 0, so the icon replaces
            // the first space and the second stays as a gap; for the name "News" the text is "
            // News", with the icon at 0 and the name starting at 2.
            SpannableString spanStr = new SpannableString("  " + name);
            spanStr.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameView.setText(spanStr);
            holder.nameView.refreshDrawableState();
        } else {
            // Plain names are set as they are, which also replaces any spanned text left from a
            // recycled video row.
            holder.nameView.setText(name);
        }
    }

    @Override
    public int getItemCount() {
        return relateConts.size();
    }

    class RelateContViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public TextView nameView;

        public RelateContViewHolder(View itemView) {
            super(itemView);

            bindViews(itemView);
        }

        public void onItemClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) return;

            // The tag is set in onBindViewHolder, so the click opens whatever item the recycled
            // row currently shows.
            ListContObject cont = (ListContObject) view.getTag();
            PageRouter.openListContent(cont);
        }

        public void bindViews(View itemView) {
            container = (ViewGroup) itemView.findViewById(R.id.relate_cont_container);
            nameView = (TextView) itemView.findViewById(R.id.relate_cont_name);

            container.setOnClickListener(this::onContainerClick);

        }

        private void onContainerClick(View v) {
            onItemClick(v);
        }
    }


}

/*
 * Lists related content items as text rows, marks items that carry videos with a leading icon, and
 * opens an item's content page on tap. onBindViewHolder stores each row's ListContObject as the
 * container's tag, and the click handler reads it back, so a tap opens the item last bound to that
 * row. The divider under the final row is hidden.
 */
package cn.daltefen.paper.ui.post.topic.discuss.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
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

public class TopicDiscussRelateContAdapter
        extends RecyclerView.Adapter<TopicDiscussRelateContAdapter.RelateContViewHolder> {

    private final Context context;
    private final ArrayList<ListContObject> contents;

    public TopicDiscussRelateContAdapter(Context context,
            ArrayList<ListContObject> contents) {
        this.context = context;
        this.contents = contents;
    }

    @Override
    public RelateContViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        return new RelateContViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_discuss_relate_cont_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RelateContViewHolder holder, int position) {
        ListContObject listContObject = contents.get(position);
        // The tag is how the click handler finds the item, since the holder keeps no position.
        holder.container.setTag(listContObject);
        String content = listContObject.getName();
        // Any non-null videos value gets the icon, even an empty one.
        if (listContObject.getVideos() != null) {
            android.text.style.IconImageSpan centerAlignImageSpan = new android.text.style.IconImageSpan(context, R.drawable.video_icon);
            // Two leading spaces: the span covers the first one with the icon and the second
            // separates icon from name, so "Title" shows as icon, space, Title.
            SpannableString spannable = new SpannableString("  " + content);
            spannable.setSpan(centerAlignImageSpan, 0, 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.nameText.setText(spannable);
            holder.nameText.refreshDrawableState();
        } else {
            holder.nameText.setText(content);
        }
        // Only the last row hides its divider; INVISIBLE keeps the divider's space so row heights
        // stay equal. Every other row is set visible again because holders are reused.
        if (position == contents.size() - 1) {
            holder.oneLine.setVisibility(View.INVISIBLE);
        } else {
            holder.oneLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    class RelateContViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public TextView nameText;
        public View oneLine;

        public RelateContViewHolder(View itemView) {
            super(itemView);
            // Views are looked up and the click listener is attached once per holder here, rather
            // than on every bind.
            bindViews(itemView);
        }

        public void bindViews(View parent) {
            container = parent.findViewById(R.id.relate_cont_container);
            container.setOnClickListener(this::onContainerClick);
            nameText = parent.findViewById(R.id.relate_cont_name);
            oneLine = parent.findViewById(R.id.one_line);
        }

        private void onContainerClick(View v) {
            onItemClick(v);
        }

        public void onItemClick(View view) {
            // Repeated taps on the same view id are ignored, so one rapid double tap opens the
            // page only once.
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            // The cast holds because onBindViewHolder sets a ListContObject tag on every bind.
            PageRouter.openListContent((ListContObject) view.getTag());
        }
    }
}

/*
 * Lists a user's topics as title rows and opens a topic's page when its title is tapped; the list
 * can be collapsed to its first row. The expanded flag sets the item count: one row while it is
 * true, all topics while it is false. Only row 0 shows a toggle, and tapping it flips the flag and
 * rebinds the list. Taps on titles and toggles pass CallGuard's repeat check first.
 */
package cn.daltefen.paper.ui.post.topic.norm.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.IconImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.PageRouter;

import java.util.ArrayList;

public class TopicNormUserTopicAdapter extends RecyclerView.Adapter<TopicNormUserTopicAdapter.UserTopicViewHolder> {

    private final Context context;
    private final ArrayList<TopicInfo> topics;

    /**
     * Starts true, so only the first topic shows until the shrink-down toggle is tapped.
     */
    private boolean expanded = true;

    public TopicNormUserTopicAdapter(Context context, ArrayList<TopicInfo> topics) {
        this.context = context;
        this.topics = topics;
    }

    @Override
    public UserTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserTopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_norm_user_topic_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(UserTopicViewHolder holder, int position) {
        TopicInfo topic = topics.get(position);
        holder.titleView.setTag(topic);
        String title = topic.getTitle();
        // Topics whose video flag PaperCheckUtils reads as true get an icon span over the first of
        // two leading spaces; the title "Q&A" becomes "  Q&A", with the icon at 0 and a one-space
        // gap before the title.
        if (PaperCheckUtils.isTrue(topic.getHaveVideo())) {
            IconImageSpan imgSpan = new IconImageSpan(context, R.drawable.video_icon);
            SpannableString spanStr = new SpannableString("  " + title);
            spanStr.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.titleView.setText(spanStr);
            holder.titleView.refreshDrawableState();
        } else {
            // Setting the plain title also clears a span left on a recycled row.
            holder.titleView.setText(title);
        }

        // The toggle shows only on row 0 and only for two or more topics; for a single topic both
        // containers stay hidden, since the count is one in either state.
        if (position == 0) {
            if (topics.size() == 1) {
                holder.shrinkDownContainer.setVisibility(View.GONE);
                holder.shrinkUpContainer.setVisibility(View.GONE);
            } else {
                if (expanded) {
                    holder.shrinkDownContainer.setVisibility(View.VISIBLE);
                    holder.shrinkUpContainer.setVisibility(View.GONE);
                } else {
                    holder.shrinkDownContainer.setVisibility(View.GONE);
                    holder.shrinkUpContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            holder.shrinkDownContainer.setVisibility(View.GONE);
            holder.shrinkUpContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The count returns 1 whatever the list size, so a toggle must call notifyDataSetChanged
        // to change the rows shown.
        if (expanded) return 1;
        return topics.size();
    }

    class UserTopicViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ViewGroup shrinkDownContainer;
        public ViewGroup shrinkUpContainer;
        public ImageView shrinkDownIcon;
        public ImageView shrinkUpIcon;

        public UserTopicViewHolder(View itemView) {
            super(itemView);

            bindViews(itemView);
        }

        public void onItemClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) return;

            TopicInfo topic = (TopicInfo) view.getTag();
            // Only the topic id is passed on; the tag set at bind time identifies which topic the
            // row shows.
            PageRouter.openTopicNorm(topic.getTopicId());
        }

        /**
         * Clears the flag so every topic is listed; the full rebind also moves row 0 from the
         * shrink-down toggle to the shrink-up toggle.
         */
        public void expandList(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) return;

            expanded = false;
            notifyDataSetChanged();
        }

        /**
         * Sets the flag again so only row 0 remains, with the shrink-down toggle back in view.
         */
        public void collapseList(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) return;

            expanded = true;
            notifyDataSetChanged();
        }

        public void bindViews(View itemView) {
            titleView = (TextView) itemView.findViewById(R.id.user_topic_title);
            shrinkDownContainer = (ViewGroup) itemView.findViewById(R.id.user_topic_shrink_down_container);
            shrinkUpContainer = (ViewGroup) itemView.findViewById(R.id.user_topic_shrink_up_container);
            shrinkDownIcon = (ImageView) itemView.findViewById(R.id.user_topic_shrink_down);
            shrinkUpIcon = (ImageView) itemView.findViewById(R.id.user_topic_shrink_up);

            titleView.setOnClickListener(this::onTitleClick);
            shrinkDownContainer.setOnClickListener(this::onExpandTap);
            shrinkUpContainer.setOnClickListener(this::onCollapseTap);
        }

        private void onTitleClick(View v) {
            onItemClick(v);
        }

        private void onExpandTap(View v) {
            expandList(v);
        }

        private void onCollapseTap(View v) {
            collapseList(v);
        }
    }


}

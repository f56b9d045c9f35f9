/*
 * Lists a user's topics in a RecyclerView that starts collapsed to its first title and can expand
 * to all of them. bindItem tags each title view with its TopicInfo, adds a video icon when the
 * topic's video flag passes PaperCheckUtils.isTrue, and sets which arrow row 0 shows. The
 * collapsed flag is shared: getItemCount and bindItem read it, and the inner holder's shrink
 * handlers change it and call notifyDataSetChanged. Tapping a title opens the topic by id and
 * passes along the source string given to the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;

import java.util.ArrayList;

public class TopicNormUserTopicAdapter extends RecyclerView.Adapter {
    private ArrayList<TopicInfo> topics;
    private Context context;
    /**
     * Starts true, so the list shows a single row until it is expanded.
     */
    private boolean collapsed = true;
    /**
     * Passed unchanged to ContentJumper.openTopic on each title tap.
     */
    private String source;

    public TopicNormUserTopicAdapter(Context context, ArrayList<TopicInfo> topics, String source) {
        this.context = context;
        this.topics = topics;
        this.source = source;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public TopicNormUserTopicViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new TopicNormUserTopicViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_norm_user_topic_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TopicNormUserTopicViewHolder) holder, position);
    }

    public void bindItem(TopicNormUserTopicViewHolder holder, int position) {
        TopicInfo topicInfo = topics.get(position);
        // The tag is rewritten on each bind, so a recycled holder opens the topic it now shows.
        holder.mUserTopicTitle.setTag(topicInfo);
        String title = topicInfo.getTitle();
        // The icon is decided by PaperCheckUtils.isTrue of the topic's video flag, not by a null check.
        if (PaperCheckUtils.isTrue(topicInfo.getHaveVideo())) {
            // Prefix the title with a video icon
            IconImageSpan span = new IconImageSpan(context, R.drawable.video_icon);
            // Two leading spaces are added: the span covers index 0 and index 1 stays as a gap, so
            // "Budget" becomes "  Budget" with the icon in front.
            SpannableString ss = new SpannableString("  " + title);
            ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.mUserTopicTitle.setText(ss);
            holder.mUserTopicTitle.refreshDrawableState();
        } else {
            holder.mUserTopicTitle.setText(title);
        }

        // Example with four topics: while collapsed, only row 0 shows, with the down arrow. Once
        // expanded, four rows show, with row 0 carrying the up arrow and rows 1 to 3 carrying
        // neither. A single topic shows no arrow in either state.
        if (position == 0) {
            if (topics.size() == 1) {
                holder.mUserTopicShrinkDownContainer.setVisibility(View.GONE);
                holder.mUserTopicShrinkUpContainer.setVisibility(View.GONE);
            } else {
                if (collapsed) {
                    holder.mUserTopicShrinkDownContainer.setVisibility(View.VISIBLE);
                    holder.mUserTopicShrinkUpContainer.setVisibility(View.GONE);
                } else {
                    holder.mUserTopicShrinkDownContainer.setVisibility(View.GONE);
                    holder.mUserTopicShrinkUpContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Hidden explicitly because a recycled holder may still carry row 0's visible arrow.
            holder.mUserTopicShrinkDownContainer.setVisibility(View.GONE);
            holder.mUserTopicShrinkUpContainer.setVisibility(View.GONE);
        }
    }

    // While collapsed only the first item is shown
    @Override
    public int getItemCount() {
        return collapsed ? 1 : topics.size();
    }

    class TopicNormUserTopicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_topic_title)
        TextView mUserTopicTitle;
        @BindView(R.id.user_topic_shrink_down_container)
        ViewGroup mUserTopicShrinkDownContainer;
        @BindView(R.id.user_topic_shrink_down)
        ImageView mUserTopicShrinkDown;
        @BindView(R.id.user_topic_shrink_up_container)
        ViewGroup mUserTopicShrinkUpContainer;
        @BindView(R.id.user_topic_shrink_up)
        ImageView mUserTopicShrinkUp;

        public TopicNormUserTopicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.user_topic_title)
        void userTopicTitleClick(View v) {
            // Drops the tap when ClickUtils.isFastClick reports one for this view id.
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            TopicInfo topicInfo = (TopicInfo) v.getTag();
            ContentJumper.openTopic(topicInfo.getTopicId(), source);
        }

        @OnClick(R.id.user_topic_shrink_down_container)
        void userTopicShrinkDownClick(View v) {
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            // Sets the outer adapter's field. The holder is a non-static inner class bound to this
            // adapter.
            collapsed = false;
            // A full refresh recomputes the item count and row 0's arrows together.
            notifyDataSetChanged();
        }

        @OnClick(R.id.user_topic_shrink_up_container)
        void userTopicShrinkDownUpClick(View v) {
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            collapsed = true;
            notifyDataSetChanged();
        }
    }
}

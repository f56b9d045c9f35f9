/*
 * Shows a user's live entries in a RecyclerView as a list that starts collapsed to its first row
 * and can be expanded. The adapter owns the collapsed flag. getItemCount and bindItem read it, and
 * the inner holder's shrink handlers flip it and call notifyDataSetChanged, so the count and the
 * arrow visibility are recomputed together. Each bound row carries its LiveNodeInfo as the
 * container's tag, and the container click handler reads it to open the live by its content id.
 * Only the first row ever shows an expand or collapse control.
 */
package cn.daltefen.paper.ui.post.topicnorm.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.util.ContentJumper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;

public class TopicNormUserLiveAdapter extends RecyclerView.Adapter {
    private ArrayList<LiveNodeInfo> liveNodes;
    private Context context;
    /**
     * Starts true, so a new adapter reports one item until the shrink-down container is tapped.
     */
    private boolean collapsed = true;

    public TopicNormUserLiveAdapter(Context context, ArrayList<LiveNodeInfo> liveNodes){
        this.context = context;
        this.liveNodes = liveNodes;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public TopicNormUserLiveViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new TopicNormUserLiveViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_norm_user_live_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((TopicNormUserLiveViewHolder) holder, position);
    }

    public void bindItem(TopicNormUserLiveViewHolder holder, int position) {
        LiveNodeInfo liveNodeInfo = liveNodes.get(position);
        // Rebinding overwrites the tag, so a recycled row opens the node it now shows.
        holder.mUserLiveContainer.setTag(liveNodeInfo);

        // The image is blurred with a BlurTransformation radius of 26, shows default_live while
        // loading, and skips Glide's fade-in. Loading goes through the adapter's context rather
        // than the item view.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(26))
                .placeholder(R.drawable.default_live)
                .dontAnimate();
        Glide.with(context).load(liveNodeInfo.getPic()).apply(options).into(holder.mUserLiveImage);

        holder.mUserLiveTitle.setText(liveNodeInfo.getName());
        holder.mUserLiveTime.setText(liveNodeInfo.getPubTime());

        // Arrow rules with three nodes: while collapsed, only row 0 shows, with the down arrow.
        // After expanding, row 0 shows the up arrow and rows 1 and 2 show neither. With a single
        // node, neither arrow appears.
        if (position == 0) {
            if (liveNodes.size() == 1) {
                holder.mUserLiveShrinkDownContainer.setVisibility(View.GONE);
                holder.mUserLiveShrinkUpContainer.setVisibility(View.GONE);
            } else {
                if (collapsed) {
                    holder.mUserLiveShrinkDownContainer.setVisibility(View.VISIBLE);
                    holder.mUserLiveShrinkUpContainer.setVisibility(View.GONE);
                } else {
                    holder.mUserLiveShrinkDownContainer.setVisibility(View.GONE);
                    holder.mUserLiveShrinkUpContainer.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Rows past the first must hide both controls explicitly, since a recycled holder may
            // still show the ones set for row 0.
            holder.mUserLiveShrinkDownContainer.setVisibility(View.GONE);
            holder.mUserLiveShrinkUpContainer.setVisibility(View.GONE);
        }
    }

    // While collapsed only the first item is shown
    @Override
    public int getItemCount() {
        return collapsed ? 1 : liveNodes.size();
    }

    class TopicNormUserLiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_live_container)
        ViewGroup mUserLiveContainer;
        @BindView(R.id.user_live_image)
        ImageView mUserLiveImage;
        @BindView(R.id.user_live_title)
        TextView mUserLiveTitle;
        @BindView(R.id.user_live_time)
        TextView mUserLiveTime;
        @BindView(R.id.user_live_shrink_down_container)
        ViewGroup mUserLiveShrinkDownContainer;
        @BindView(R.id.user_live_shrink_down)
        ImageView mUserLiveShrinkDown;
        @BindView(R.id.user_live_shrink_up_container)
        ViewGroup mUserLiveShrinkUpContainer;
        @BindView(R.id.user_live_shrink_up)
        ImageView mUserLiveShrinkUp;

        public TopicNormUserLiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.user_live_container)
        void userLiveContianerClick(View v) {
            // Drops the tap when ClickUtils.isFastClick reports one for this view id.
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            LiveNodeInfo liveNodeInfo = (LiveNodeInfo) v.getTag();
            ContentJumper.openLive(liveNodeInfo.getContId());
        }

        @OnClick(R.id.user_live_shrink_down_container)
        void userLiveShrinkDownClick(View v) {
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            // Writes the outer adapter's flag. The inner class is non-static, so it reaches
            // collapsed and notifyDataSetChanged directly.
            collapsed = false;
            // A full refresh is used because both the item count and row 0's arrows change at
            // once.
            notifyDataSetChanged();
        }

        @OnClick(R.id.user_live_shrink_up_container)
        void userLiveShrinkDownUpClick(View v) {
            if (ClickUtils.isFastClick(v.getId())) {
                return;
            }
            collapsed = true;
            notifyDataSetChanged();
        }
    }
}

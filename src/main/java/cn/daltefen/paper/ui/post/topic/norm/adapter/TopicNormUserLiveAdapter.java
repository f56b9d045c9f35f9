/*
 * Shows a user's live nodes as rows with a blurred image, title and publish time, and the list can
 * be collapsed to its first row. The expanded flag sets the item count: while it is true only one
 * row is shown, and while it is false every node is. Only row 0 carries the toggle, and which of
 * its two toggle containers is visible follows the flag. Tapping either container flips the flag
 * and rebinds the whole list, and tapping a row's container opens that node's live topic.
 */
package cn.daltefen.paper.ui.post.topic.norm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.util.PageRouter;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class TopicNormUserLiveAdapter extends RecyclerView.Adapter<TopicNormUserLiveAdapter.UserLiveViewHolder> {

    private final Context context;
    private final ArrayList<LiveNodeInfo> liveNodes;

    /**
     * Starts true, so the list first appears with just its first node.
     */
    private boolean expanded = true;

    public TopicNormUserLiveAdapter(Context context, ArrayList<LiveNodeInfo> liveNodes) {
        this.context = context;
        this.liveNodes = liveNodes;
    }

    @Override
    public UserLiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserLiveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_norm_user_live_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(UserLiveViewHolder holder, int position) {
        LiveNodeInfo node = liveNodes.get(position);
        holder.container.setTag(node);
        // A blur radius of 26 is applied to the image; the placeholder covers loading, and
        // dontAnimate turns off Glide's transition animation.
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(26))
                .placeholder(R.drawable.default_live)
                .dontAnimate();
        GlideHelper.getPaperRequests(context).load(node.getPic())
                .apply(options)
                .into(holder.image);
        holder.titleView.setText(node.getName());
        String pubStr = node.getPubTime();
        holder.timeView.setText(pubStr);

        // Toggle containers appear only on row 0 and only when there are at least two nodes; every
        // other row hides both, which also resets recycled holders that had shown row 0.
        if (position == 0) {
            if (liveNodes.size() == 1) {
                holder.shrinkDownContainer.setVisibility(View.GONE);
                holder.shrinkUpContainer.setVisibility(View.GONE);
            } else {
                // With three nodes and the flag true, one row shows with the shrink-down
                // container; after it is tapped the flag is false, three rows show, and row 0
                // shows the shrink-up container instead.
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
        // The count follows the flag, not the list size, so notifyDataSetChanged after a toggle is
        // what adds or removes rows.
        if (expanded) return 1;
        return liveNodes.size();
    }

    class UserLiveViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public ImageView image;
        public TextView titleView;
        public TextView timeView;
        public ViewGroup shrinkDownContainer;
        public ViewGroup shrinkUpContainer;
        public ImageView shrinkDownIcon;
        public ImageView shrinkUpIcon;

        public UserLiveViewHolder(View itemView) {
            super(itemView);

            bindViews(itemView);
        }

        public void onItemClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) return;

            LiveNodeInfo node = (LiveNodeInfo) view.getTag();
            // Opens the node's live topic by content id, with a fixed source label.
            PageRouter.openLiveTopic(node.getContId(), "其他");
        }

        /**
         * Sets the flag to false so every node is listed, then rebinds everything, which also
         * swaps the toggle shown on row 0.
         */
        public void expandList(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) return;

            expanded = false;
            notifyDataSetChanged();
        }

        /**
         * Sets the flag back to true, shrinking the list to row 0 and showing the shrink-down
         * toggle again.
         */
        public void collapseList(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) return;

            expanded = true;
            notifyDataSetChanged();
        }

        public void bindViews(View itemView) {
            container = (ViewGroup) itemView.findViewById(R.id.user_live_container);
            image = (ImageView) itemView.findViewById(R.id.user_live_image);
            titleView = (TextView) itemView.findViewById(R.id.user_live_title);
            timeView = (TextView) itemView.findViewById(R.id.user_live_time);
            shrinkDownContainer = (ViewGroup) itemView.findViewById(R.id.user_live_shrink_down_container);
            shrinkUpContainer = (ViewGroup) itemView.findViewById(R.id.user_live_shrink_up_container);
            shrinkDownIcon = (ImageView) itemView.findViewById(R.id.user_live_shrink_down);
            shrinkUpIcon = (ImageView) itemView.findViewById(R.id.user_live_shrink_up);

            container.setOnClickListener(this::onContainerClick);
            shrinkDownContainer.setOnClickListener(this::onExpandTap);
            shrinkUpContainer.setOnClickListener(this::onCollapseTap);
        }

        private void onContainerClick(View v) {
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

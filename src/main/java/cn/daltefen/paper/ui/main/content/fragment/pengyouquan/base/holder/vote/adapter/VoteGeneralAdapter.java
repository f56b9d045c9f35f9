/*
 * Binds the options of one vote as a list of selectable bars. Before voting, a tap reports the
 * option to the listener, bumps the local counts, saves the chosen option id under the vote id,
 * recomputes percentages and redraws every row with animated bars. In result mode the saved choice
 * is read back from the cache to highlight its row, and bars are drawn at their final width
 * without animation. Percentages are kept as whole numbers that sum to 100.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.base.holder.vote.adapter;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.VoteOptionObject;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.cache.KeyValueCache;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 投票
 */
public class VoteGeneralAdapter extends RecyclerView.Adapter<VoteGeneralAdapter.ViewHolder> {
    private VoteObject vote;
    private ArrayList<VoteOptionObject> options;
    private OnOptionSelectListener listener;
    private boolean voted;
    private boolean showResult;
    private boolean shareStyle;
    /**
     * Whole-number share per option, indexed like options; filled by calculatePercents and read
     * when binding rows.
     */
    private int[] percents;
    private int totalVotes;
    /**
     * Option highlighted in voting mode; set when the user taps an option.
     */
    private int selectedPosition;

    /**
     * Each share is count / totalVotes * 100 rounded up, except that a share strictly between 0
     * and 1 becomes 1; counts written with k, K, w or W count as 0. Rounding up can overshoot, so
     * the first option holding the largest share absorbs the difference. With three options of 1
     * vote each, every share is ceil(33.3) = 34 and the total is 102, so the first option drops to
     * 32. The four-slot sorted copy allows at most four options, and sorted[3] holds the largest
     * share.
     */
    private void calculatePercents() {
        int[] sorted = new int[4];
        int total = 0;
        for (int i = 0; i < options.size(); i++) {
            // 选项占比
            float percent =
                (Integer.parseInt(
                    TextUtils.isEmpty(options.get(i).getVoteCount()) ? "0" : parseCount(options.get(i).getVoteCount())) * 1.0f / totalVotes) * 100f;
            percents[i] = (percent > 0 && percent < 1) ? 1 : (int) Math.ceil(percent);
            sorted[i] = percents[i];
            total += percents[i];
        }
        Arrays.sort(sorted);
        if (total != 100) {
            // 由占比最高的选项补齐误差，使总和为100
            for (int i = 0; i < options.size(); i++) {
                if (percents[i] == sorted[3]) {
                    percents[i] = percents[i] - total + 100;
                    break;
                }
            }
        }
    }

    private void voteOption(int position, String voteId, View v) {
        listener.onSelected(position, vote);
        selectedPosition = position;
        // 更新投票数据
        String count = vote.getOptionList().get(position).getVoteCount();
        // Only a plain numeric count is incremented; an abbreviated count, such as one containing
        // k, is left as is, while the total below still grows by one.
        if (count.equals(parseCount(count))) {
            vote.getOptionList().get(position)
                .setVoteCount(String.valueOf(Integer.parseInt(count) + 1));
        }
        vote.setVoteNum(String.valueOf(++totalVotes));
        // Result mode later compares each row's option id against this saved value.
        KeyValueCache.save(voteId, vote.getOptionList().get(position).getOptionId());
        calculatePercents();
        voted = true;
        notifyDataSetChanged();
    }

    /**
     * Abbreviated counts containing k, K, w or W map to "0"; any other string is returned
     * unchanged for Integer.parseInt.
     */
    private String parseCount(String vote) {
        return vote.contains("k") || vote.contains("K") || vote.contains("W") || vote.contains("w") ? "0" : vote;
    }

    public void bindOptionText(ViewHolder holder, int position) {
        holder.optionPercent.setText(percents[position] + "%");
        holder.optionContent.setText(options.get(position).getName());
        // Once a vote is cast, every row stops taking taps.
        holder.optionLayout.setEnabled(!voted);
    }

    public void unselectOption(ViewHolder holder, int position) {
        holder.optionLayout.setSelected(false);
        holder.standpointView.setSelected(false);
    }

    public void selectOption(ViewHolder holder, int position) {
        holder.optionLayout.setSelected(true);
        holder.standpointView.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String voteId = vote.getVoteId();
        if (showResult) {
            // 显示投票结果
            String choice = KeyValueCache.get(voteId);
            if (TextUtils.equals(choice, vote.getOptionList()
                .get(position)
                .getOptionId())) {
                selectOption(holder, position);
            } else {
                unselectOption(holder, position);
            }
            bindOptionText(holder, position);
            // 百分比显示
            holder.optionPercent.setVisibility(View.VISIBLE);
            // 立场百分比展示
            holder.standpointView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, percents[position]));
            holder.surplusView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 100 - percents[position]));
        } else {
            // 投票
            holder.optionPercent.setVisibility(voted ? View.VISIBLE : View.GONE);
            if (position == selectedPosition) {
                selectOption(holder, position);
            } else {
                unselectOption(holder, position);
            }
            bindOptionText(holder, position);
            // The animation restarts from 0 each time a row is rebound after voting.
            if (voted) {
                // 立场百分比展示
                animatePercent(percents[position], holder);
            }
            // The listener captures the position from this bind.
            holder.optionLayout.setOnClickListener(v -> voteOption(position, voteId, v));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(shareStyle ? R.layout.item_pengyouquan_vote_general_option_by_share : R.layout.item_pengyouquan_vote_general_option, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView optionContent;
        public TextView optionPercent;
        public LinearLayout optionLayout;
        public View standpointView;
        public View surplusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            this.optionContent = itemView.findViewById(R.id.vote_general_option_content);
            this.optionPercent = itemView.findViewById(R.id.vote_general_option_percent);
            this.optionLayout = itemView.findViewById(R.id.vote_general_option);
            this.standpointView = itemView.findViewById(R.id.standpoint_percent);
            this.surplusView = itemView.findViewById(R.id.surplus_percent);
        }
    }

    /**
     * 立场百分比展示
     *
     * @param percent 百分比
     */
    public void animatePercent(int percent, ViewHolder holder) {
        // Counts from 0 up to the share over 500 ms. Each frame updates both bar weights and the
        // percent text, so the two weights always add up to 100.
        ValueAnimator va = ValueAnimator.ofInt(0, percent);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                holder.standpointView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, value));
                holder.optionPercent.setText(value + "%");
                holder.surplusView.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 100 - value));
            }
        });
        va.setDuration(500);
        va.start();
    }

    /**
     * 选择选项监听
     */
    public interface OnOptionSelectListener {
        /**
         * 选中选项
         * @param position 位置
         * @param vote     投票
         */
        void onSelected(int position, VoteObject vote);
    }
}

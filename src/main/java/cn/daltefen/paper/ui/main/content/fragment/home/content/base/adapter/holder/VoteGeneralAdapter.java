/*
 * Shows the options of a single vote as a RecyclerView list, computes each option's whole-number
 * percentage and lets the user cast one vote. Vote counts come from the VoteObject's option list
 * and the total from the constructor; recalculatePercents turns them into the percents array that
 * binding and animation read. In result mode the choice is read from KeyValueCache by vote id and
 * the bars are drawn at once. Otherwise a click calls vote, which updates the counts, saves the
 * choice, recomputes and rebinds every row so the bars animate and the rows become disabled. vote
 * calls the listener directly, so setVoteListener should run first.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.util.cache.KeyValueCache;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class VoteGeneralAdapter extends RecyclerView.Adapter {
    private VoteListener listener;
    private boolean byShare;//是否分享出来的投票
    //投票体
    private VoteObject voteObject;
    //选中的选项编号
    private int selectedOption = -1;
    //是否已投票
    private boolean voted = false;
    //选项集合
    private ArrayList<VoteOptionObject> options;
    //是否默认显示投票结果
    private boolean showResult;
    //总人数,随投票不断增长
    private int totalVotes;
    //每个选项的比例，最多4个
    private int[] percents = new int[4];

    public VoteGeneralAdapter(VoteObject voteObject, int totalVotes, boolean showResult, boolean byShare) {
        this.voteObject = voteObject;
        this.options = voteObject.getOptionList();
        this.totalVotes = totalVotes;
        this.showResult = showResult;
        this.byShare = byShare;
        recalculatePercents();
    }

    //按票数计算各选项比例, 总和不为100时把差值补到比例最大的选项上
    private void recalculatePercents() {
        // test is a copy of the percentages, used only to find the largest one after sorting.
        int total = 0;
        int[] test = new int[4];
        for (int i = 0; i < options.size(); i++) {
            // Empty counts are treated as zero; when both a count and totalVotes are 0 the float
            // division gives NaN, which fails the greater-than test and truncates to 0, and the
            // correction below is skipped.
            float percent = 1.0f * Integer.parseInt(StringUtils.isEmpty(options.get(i).getVoteCount()) ? "0" : options.get(i).getVoteCount()) / totalVotes * 100;
            // Any share between 0 and 1 percent shows as 1 so an option with votes never reads 0%;
            // larger shares round up, for example 1 vote of 300 becomes 1 and 2 votes of 3 become
            // 67.
            percents[i] = percent > 0.0f && percent < 1.0f ? 1 : (int) Math.ceil(percent);
            test[i] = percents[i];
            total += percents[i];
        }

        // Sorting the copy puts the largest percentage in test[3], since unused slots stay 0 and
        // sort to the front; percents itself keeps option order.
        Arrays.sort(test);
        // Example with counts 1 and 2 out of 3: the rounded values 34 and 67 sum to 101, so the
        // first option equal to 67 becomes 67 - 101 + 100 = 66 and the shares add up to 100. Only
        // the first option tied for the largest value is changed.
        if (totalVotes > 0 && total != 100) {
            for (int i = 0; i < options.size(); i++) {
                if (percents[i] == test[3]) {
                    percents[i] = percents[i] - total + 100;
                    break;
                }
            }
        }
    }

    public ViewHolder createOptionViewHolder(ViewGroup parent, int viewType) {
        // Shared votes inflate a different row layout; both layouts must carry the ids the
        // ViewHolder binds.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(byShare ? R.layout.item_pengyouquan_vote_general_option_by_share : R.layout.item_pengyouquan_vote_general_option, parent, false));
    }

    public void bindOption(final ViewHolder holder, final int position) {
        final String id = voteObject.getVoteId();
        // Result mode ignores selectedOption and voted and takes the selection from the choice
        // cached under this vote's id, which vote stores.
        if (showResult) {
            String savedOptionId = KeyValueCache.get(id);
            if (StringUtils.equals(savedOptionId, voteObject.getOptionList().get(position).getOptionId())) {
                selectOption(holder, position);
            } else {
                deselectOption(holder, position);
            }
            bindOptionText(holder, position);
            holder.optionPercent.setVisibility(View.VISIBLE);
            // The two bars have zero width and split the row by weight, so a 34 percent option
            // gets weights 34 and 66 and the filled bar takes 34 percent of the space.
            holder.standpointPercent.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, percents[position]));
            holder.surplusPercent.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 100 - percents[position]));
        } else {
            if (position == selectedOption) {
                selectOption(holder, position);
            } else {
                deselectOption(holder, position);
            }
            bindOptionText(holder, position);
            // Rows animate only after a vote; every row animates again on each rebind because vote
            // triggers notifyDataSetChanged.
            if (voted) {
                animatePercent(percents[position], holder);
            }
            holder.optionPercent.setVisibility(voted ? View.VISIBLE : View.GONE);
            // A new listener is attached on each bind, so a recycled row always votes for its
            // current position; bindOptionText has already disabled the row once voted is true.
            holder.voteGeneralOption.setOnClickListener(view -> {
                vote(position, id, view);
            });
        }
    }

    private void vote(int position, String id, View view) {
        // The listener is told first, then local state is updated so the list shows the new counts
        // immediately.
        listener.onVote(position, voteObject);
        selectedOption = position;
        //更新本地投票信息
        String voteCount = voteObject.getOptionList().get(position).getVoteCount();
        voteObject.getOptionList().get(position).setVoteCount(String.valueOf((StringUtils.isEmpty(voteCount) ? 0 : Integer.parseInt(voteCount)) + 1));
        // totalVotes and the VoteObject's vote number are incremented together so later
        // recalculations and other readers of the object agree.
        voteObject.setVoteNum(String.valueOf(++totalVotes));
        //本地按投票保存所选选项
        KeyValueCache.save(id, voteObject.getOptionList().get(position).getOptionId());
        // Percentages must be recomputed before notifyDataSetChanged, because the rebind reads
        // percents for both the animation target and the label.
        recalculatePercents();
        voted = true;
        notifyDataSetChanged();
    }

    public void selectOption(ViewHolder holder, int position) {
        holder.voteGeneralOption.setSelected(true);
        holder.standpointPercent.setSelected(true);
    }

    public void deselectOption(ViewHolder holder, int position) {
        holder.voteGeneralOption.setSelected(false);
        holder.standpointPercent.setSelected(false);
    }

    public void bindOptionText(ViewHolder holder, int position) {
        holder.optionPercent.setText(percents[position] + "%");
        holder.optionContent.setText(options.get(position).getName());
        // Disabling the row once voted is what stops a second vote through this adapter.
        holder.voteGeneralOption.setEnabled(!voted);
    }

    /**
     * 百分比动画
     */
    public void animatePercent(int total, ViewHolder holder) {
        // Animates from 0 to the option's percentage over 500 ms, rewriting both bar weights and
        // the label on every frame; it ends on the same values that result mode sets directly.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, total);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                holder.standpointPercent.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, value));
                holder.optionPercent.setText(value + "%");
                holder.surplusPercent.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 100 - value));
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOptionViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOption((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setVoteListener(VoteListener listener) {
        this.listener = listener;
    }

    public interface VoteListener {
        void onVote(int position, VoteObject voteObject);
    }

    /**
     * No-op listener for callers that need no vote callback, so vote always has a listener to
     * call.
     */
    public static class EmptyVoteListener implements VoteListener {

        @Override
        public void onVote(int position, VoteObject voteObject) {

        }
    }

    /**
     * Non-static, so each holder belongs to an adapter instance; ButterKnife.bind fills the fields
     * through the generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vote_general_option_content)
        TextView optionContent;
        @BindView(R.id.vote_general_option_percent)
        TextView optionPercent;
        @BindView(R.id.vote_general_option)
        LinearLayout voteGeneralOption;
        @BindView(R.id.standpoint_percent)
        View standpointPercent;
        @BindView(R.id.surplus_percent)
        View surplusPercent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

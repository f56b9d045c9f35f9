/*
 * Renders the options of one vote as rows, each with a percentage and a bar split into a filled
 * and a remaining part weighted out of 100. Percentages come from the options' count strings at
 * construction and again after each vote. In result mode the rows show the option saved in
 * KeyValueCache as selected. Otherwise a click tells the OptionClickListener first, then adds one
 * to the option and total counts on the shared VoteObject, saves the choice, recomputes and
 * animates the bars, and disables further clicks. A listener must be set before any click, since
 * onOptionSelected calls it without a null check.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.adapter;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.VoteOptionObject;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.Arrays;

import cn.daltefen.paper.util.number.CardModeMapper;

import cn.daltefen.paper.util.cache.KeyValueCache;

public class SubjectVoteAdapter extends RecyclerView.Adapter<SubjectVoteAdapter.ViewHolder> {
    private final ArrayList<VoteOptionObject> options;
    private final VoteObject voteObject;
    private int totalCount;
    /**
     * -1 means no option is picked; it is set by the askOptionId constructor or by a click.
     */
    private int selectedIndex = -1;
    private boolean hasVoted = false;
    private final boolean showResult;
    /**
     * Four slots, and computePercents reads temp[3] as the largest, so the code expects at most
     * four options; with fewer, the unused zero slots sort to the front.
     */
    private final int[] percents = new int[4];
    private OptionClickListener optionClickListener;

    public SubjectVoteAdapter(
            VoteObject voteObject,
            int totalCount,
            boolean showResult,
            boolean isDiscovery
    ) {
        this.voteObject = voteObject;
        options = voteObject.getOptionList();
        this.totalCount = totalCount;
        this.showResult = showResult;
        computePercents();
    }

    public SubjectVoteAdapter(
            VoteObject voteObject,
            int totalCount,
            boolean showResult,
            boolean isDiscovery,
            String askOptionId
    ) {
        this.voteObject = voteObject;
        options = voteObject.getOptionList();
        this.totalCount = totalCount;
        this.showResult = showResult;
        computePercents();
        // With no break, the last matching option wins. Clearing the cached askOptionId applies
        // the preselection once, so a later bind of this vote falls back to the KeyValueCache
        // check in SubjectVoteViewHolder.
        for (int i = 0; i < options.size(); i++) {
            if (TextUtils.equals(options.get(i).getOptionId(), askOptionId)) {
                selectedIndex = i;
                hasVoted = true;
                if (AppSettings.getCachedVoteObject() != null) {
                    AppSettings.getCachedVoteObject().setAskOptionId("");
                }
            }
        }
    }

    /**
     * 按票数计算各选项百分比，总和不为100时由最大的一项补足差值
     */
    private void computePercents() {
        int[] temp = new int[4];
        int percentSum = 0;
        int total = this.totalCount;
        // A total of zero or less is replaced by the sum of the readable option counts;
        // abbreviated counts add nothing to it.
        if (total <= 0) {
            // The total may be unknown; fall back to the sum of the readable option counts.
            total = 0;
            for (int i = 0; i < options.size(); i++) {
                total += CardModeMapper.parseCount(safeCount(options.get(i).getVoteCount()));
            }
        }
        // With no votes at all, every bar is empty, and dividing by zero is avoided.
        if (total <= 0) {
            Arrays.fill(percents, 0);
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            // Empty or abbreviated counts are treated as 0 votes.
            String realVoteCount = TextUtils.isEmpty(options.get(i).getVoteCount())
                    ? "0" : safeCount(options.get(i).getVoteCount());
            float percentLong = CardModeMapper.parseCount(realVoteCount) * 1.0f / total
                    * 100.0f;
            // Non-zero shares below 1% show as 1%, and the rest round up. Example for 3, 1 and 196
            // of 200 votes: 1.5 becomes 2, 0.5 becomes 1 and 98 stays 98, so the sum is 101.
            percents[i] = (percentLong > 0.0f && percentLong < 1.0f) ? 1
                    : (int) Math.ceil(percentLong);
            temp[i] = percents[i];
            percentSum += percents[i];
        }
        Arrays.sort(temp);
        // Only done when the given total is positive, so totals from the fallback keep their raw
        // sum. The first option equal to the largest absorbs the difference; in the example, 98
        // becomes 97 and the sum is 100.
        if (this.totalCount > 0 && percentSum != 100) {
            for (int i = 0; i < options.size(); i++) {
                if (percents[i] == temp[3]) {
                    percents[i] = percents[i] - percentSum + 100;
                    break;
                }
            }
        }
    }

    private void onOptionSelected(
            int position,
            String voteId,
            View v
    ) {
        // Runs before the counts change, so the listener sees the vote without this click.
        optionClickListener.onOptionClick(position, voteObject);
        //保存选中的item角标
        selectedIndex = position;
        // 用户投票之后，刷新投票选项，把数量加1来显示
        voteObject.getOptionList().get(position).setVoteCount(String
                .valueOf(CardModeMapper.parseCount(safeCount(voteObject.getOptionList()
                        .get(position).getVoteCount())) + 1));
        // Keeps the vote's total and this adapter's total equal, so computePercents divides by the
        // new total.
        voteObject.setVoteNum(String.valueOf(++totalCount));
        // 保存投票记录
        KeyValueCache.save(voteId, voteObject.getOptionList().get(position).getOptionId());
        computePercents();
        hasVoted = true;
        // Rebinds every row, so all rows show and animate their new percentages and become
        // disabled.
        notifyDataSetChanged();
    }

    private String safeCount(String voteCountStr) {
        if (TextUtils.isEmpty(voteCountStr)) {
            return "0";
        }
        // Same rule as the holder's normalizeVoteNum, plus mapping empty input to "0".
        return voteCountStr.contains("k") || voteCountStr.contains("K")
                || voteCountStr.contains("W") || voteCountStr.contains("w")
                ? "0" : voteCountStr;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView optionContent;
        public TextView percentText;
        public LinearLayout optionLayout;
        public View standpointView;
        public View surplusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            optionContent = itemView.findViewById(R.id.vote_general_option_content);
            percentText = itemView.findViewById(R.id.vote_general_option_percent);
            optionLayout = itemView.findViewById(R.id.vote_general_option);
            standpointView = itemView.findViewById(R.id.standpoint_percent);
            surplusView = itemView.findViewById(R.id.surplus_percent);
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * 展示投票结果的视图处理
     *
     * @param holder    ViewHolder
     * @param optionPos optionView在列表中的位置
     */
    public void bindOptionText(
            ViewHolder holder,
            int optionPos
    ) {
        holder.percentText.setText(percents[optionPos] + "%");
        holder.optionContent.setText(options.get(optionPos).getName());
        // A disabled row fires no click listener, so a vote can't be cast twice through this
        // adapter.
        holder.optionLayout.setEnabled(!hasVoted);
    }

    /**
     * 未选中的item样式
     *
     * @param holder    ViewHolder
     * @param optionPos optionView在列表中的位置
     */
    public void resetSelection(
            ViewHolder holder,
            int optionPos
    ) {
        holder.optionLayout.setSelected(false);
        holder.standpointView.setSelected(false);
    }

    /**
     * 选中了item 或 itemView已经展示结果时候用到的视图
     *
     * @param holder    ViewHolder
     * @param optionPos optionView在列表中的位置
     */
    public void markSelected(
            ViewHolder holder,
            int optionPos
    ) {
        holder.optionLayout.setSelected(true);
        holder.standpointView.setSelected(true);
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(
            ViewHolder holder,
            int position
    ) {
        String voteId = voteObject.getVoteId();
        // showResult 为true，一般是已经投票的逻辑
        if (showResult) {
            // 展示投票结果，不可点击投票
            // 选中了当前数据对应的item，选中样式
            if (TextUtils.equals(KeyValueCache.get(voteId),
                    voteObject.getOptionList().get(position).getOptionId())) {
                markSelected(holder, position);
            } else {
                resetSelection(holder, position);
            }
            // 展示投票结果的视图处理
            bindOptionText(holder, position);
            holder.percentText.setVisibility(View.VISIBLE);
            // Width 0 with weights, and -1 is MATCH_PARENT; for example, 30% gives the filled and
            // remaining parts weights of 30 and 70.
            holder.standpointView.setLayoutParams(new LinearLayout.LayoutParams(0,
                    -1, percents[position]));
            holder.surplusView.setLayoutParams(new LinearLayout.LayoutParams(0,
                    -1, (100 - percents[position])));
        } else {
            // 允许用户点击投票的逻辑
            // 一般就是全新的投票，或者，用户点击投票之后的投票选项展示
            holder.percentText.setVisibility(hasVoted ? View.VISIBLE : View.GONE);
            // 选中了当前数据对应的item，选中样式
            if (position == selectedIndex) {
                markSelected(holder, position);
            } else {
                resetSelection(holder, position);
            }
            // 展示投票结果的视图处理
            bindOptionText(holder, position);
            // 当前已经投票，需要动画滚动视图
            if (hasVoted) {
                // Runs on every bind after a vote, so rows that are rebound, for example by
                // scrolling, replay the animation.
                animatePercent(percents[position], holder);
            }
            // 投票选项点击事件
            holder.optionLayout
                    .setOnClickListener(v -> onOptionSelected(position, voteId, v));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subject_vote_option, parent, false));
    }

    public void animatePercent(int percent, ViewHolder holder) {
        // Counts from 0 to the option's percent over 500 ms, setting the bar weights and text on
        // each frame, and ends on the values bindOptionText set.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, percent);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                holder.standpointView.setLayoutParams(new LinearLayout.LayoutParams(0,
                        -1, value));
                holder.percentText.setText(value + "%");
                holder.surplusView.setLayoutParams(new LinearLayout.LayoutParams(0,
                        -1, 100 - value));
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    public void setOptionClickListener(OptionClickListener optionClickListener) {
        this.optionClickListener = optionClickListener;
    }

    public interface OptionClickListener {
        void onOptionClick(
                int option,
                VoteObject voteObject
        );
    }

    /**
     * A listener that does nothing, for callers that need one but ignore clicks.
     */
    public static class DefaultOptionClickListener implements OptionClickListener {
        @Override
        public void onOptionClick(
                int option,
                VoteObject voteObject
        ) {

        }
    }
}

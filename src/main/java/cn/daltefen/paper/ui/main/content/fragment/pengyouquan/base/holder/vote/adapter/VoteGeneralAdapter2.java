/*
 * Lists vote options as rows, each with a name, a percentage, and a two-part bar whose left share
 * is that option's percentage. Percentages are computed from the option counts and the running
 * total, at construction and again after a vote, and are then corrected to add up to 100. With
 * useSavedChoice the rows are read-only and highlight the choice saved in KeyValueCache.
 * Otherwise, tapping a row casts a vote, which updates the VoteObjectBody, saves the choice,
 * disables every row and animates the bars.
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

import cn.daltefen.network.response.body.VoteOptionBody;
import cn.daltefen.paper.bean.VoteObjectBody;
import cn.daltefen.paper.util.cache.KeyValueCache;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.Arrays;

import cn.daltefen.paper.config.AppConfig;

public class VoteGeneralAdapter2 extends RecyclerView.Adapter<VoteGeneralAdapter2.ViewHolder> {
    private final VoteObjectBody vote;
    private final ArrayList<VoteOptionBody> options;
    /**
     * Percentage per option by position; it has four slots, so at most four options fit.
     */
    private final int[] percents = new int[4];
    private final boolean useSavedChoice;
    private final boolean compactLayout;
    private int totalVotes;
    private boolean voted = false;
    private OnVoteListener listener;
    /**
     * Highlighted option when saved choices are not used; -1 means none.
     */
    private int selectedPosition = -1;

    public VoteGeneralAdapter2(VoteObjectBody vote, int totalVotes, boolean useSavedChoice, boolean compactLayout) {
        this.vote = vote;
        this.options = vote.getOptionList();
        this.totalVotes = totalVotes;
        this.useSavedChoice = useSavedChoice;
        this.compactLayout = compactLayout;
        computePercents();
    }

    /**
     * Rounds each share up to a whole percent, with shares between 0 and 1 forced to 1 so small
     * options stay visible, then takes the rounding excess off the largest value. Example: counts
     * 1,1,1 of 3 give 33.3 each, rounded to 34, for a sum of 102; the first option equal to 34
     * becomes 34-102+100 = 32, giving 32,34,34.
     */
    private void computePercents() {
        // Sorted copy used only to find the largest percentage; unused slots stay 0 and sort
        // first, so index 3 holds the maximum.
        int[] fourPercents = new int[4];
        int computedPercentTotal = 0;
        for (int index = 0; index < options.size(); index++) {
            final float percent = (float) options.get(index).getVoteCount() / (float) totalVotes * 100;
            // With totalVotes at zero and a zero count, 0/0 gives NaN, which ceil keeps and the
            // int cast turns into 0.
            percents[index] = percent > 0 && percent < 1 ? 1 : (int) Math.ceil(percent);
            fourPercents[index] = percents[index];
            computedPercentTotal += percents[index];
        }
        Arrays.sort(fourPercents);
        if (totalVotes > 0 && computedPercentTotal != 100) {
            for (int index = 0; index < options.size(); index++) {
                final int percent = percents[index];
                if (percent != fourPercents[3]) {
                    continue;
                }
                // Only the first option holding the maximum takes the difference, which can be an
                // increase or a decrease.
                percents[index] = percent - computedPercentTotal + 100;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void unselectOption(ViewHolder holder, int position) {
        holder.optionView.setSelected(false);
        holder.leftBar.setSelected(false);
    }

    public void selectOption(ViewHolder holder, int position) {
        holder.optionView.setSelected(true);
        holder.leftBar.setSelected(true);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String voteId = String.valueOf(vote.getVoteId());
        if (useSavedChoice) {
            // 使用保存的选项
            String voteOptionId = KeyValueCache.get(voteId);
            // The saved value is the option ID that onOptionClicked stored under this vote's ID,
            // compared as a string.
            if (TextUtils.equals(voteOptionId, String.valueOf(vote.getOptionList().get(position).getOptionId()))) {
                selectOption(holder, position);
            } else {
                unselectOption(holder, position);
            }
            bindOption(holder, position);
            holder.percentView.setVisibility(View.VISIBLE);
            // The left and right weights add to 100, so the left bar fills percents[position]
            // percent of the row.
            holder.leftBar.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, percents[position]));
            holder.rightBar.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 100 - percents[position]));
        } else {
            // 使用记录的选项
            holder.percentView.setVisibility(voted ? View.VISIBLE : View.GONE);
            if (position == selectedPosition) {
                selectOption(holder, position);
            } else {
                unselectOption(holder, position);
            }
            bindOption(holder, position);
            if (voted) {
                // The animation restarts from 0 on every bind while voted, including each rebind
                // caused by notifyDataSetChanged.
                animatePercent(percents[position], holder);
            }
            holder.optionView.setOnClickListener(v -> onOptionClicked(position, voteId, v));
        }
    }

    public void bindOption(ViewHolder holder, int position) {
        holder.percentView.setText(percents[position] + "%");
        holder.nameView.setText(options.get(position).getName());
        // Once voted, every row is disabled, so this adapter accepts no second tap.
        holder.optionView.setEnabled(!voted);
    }

    /**
     * 执行投票
     */
    private void onOptionClicked(int position, String voteId, View v) {
        // Requires setOnVoteListener to have been called. The listener is notified before the
        // counts change, so it sees the vote body as it was.
        listener.onVote(position, vote);
        selectedPosition = position;
        vote.getOptionList().get(position).setVoteCount(vote.getOptionList().get(position).getVoteCount() + 1);
        totalVotes++;
        vote.setVoteNum(totalVotes);
        // Stored under the vote ID, which is the key the useSavedChoice branch of onBindViewHolder
        // reads back.
        KeyValueCache.save(voteId, String.valueOf(vote.getOptionList().get(position).getOptionId()));
        // update
        computePercents();
        // notifyDataSetChanged rebinds every row, which shows the new percentages, disables the
        // rows and starts the animations.
        voted = true;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(compactLayout ? R.layout.Kd : R.layout.Jd, parent, false));
    }

    /**
     * Runs from 0 to the final percent over 500 ms; each frame rewrites both bar weights and the
     * label so they stay in step.
     */
    public void animatePercent(int percent, final ViewHolder holder) {
        ValueAnimator animator = ValueAnimator.ofInt(0, percent);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                final int animatedValue = (Integer) animation.getAnimatedValue();
                holder.leftBar.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, animatedValue));
                holder.percentView.setText(animatedValue + "%");
                holder.rightBar.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 100 - animatedValue));
            }

        });
        animator.setDuration(500);
        animator.start();
    }

    public void setOnVoteListener(OnVoteListener listener) {
        this.listener = listener;
    }

    public interface OnVoteListener {
        void onVote(final int position, VoteObjectBody voteObjectBody);
    }

    /**
     * For a vote already answered: the option whose ID string equals askOptionId becomes selected
     * and voted is set, so the rows bind disabled with animated percentages. On a match, the
     * option ID of AppConfig's pending ask, if there is one, is cleared to an empty string. If
     * several options match, the last one stays selected; if none match, this behaves like the
     * other constructor.
     */
    public VoteGeneralAdapter2(final VoteObjectBody vote, int totalVotes, boolean useSavedChoice, boolean compactLayout, String askOptionId) {
        this.vote = vote;
        this.options = vote.getOptionList();
        this.totalVotes = totalVotes;
        this.useSavedChoice = useSavedChoice;
        this.compactLayout = compactLayout;
        computePercents();
        for (int index = 0; index < options.size(); index++) {
            final String optionId = String.valueOf(this.options.get(index).getOptionId());
            if (TextUtils.equals(optionId, askOptionId)) {
                selectedPosition = index;
                voted = true;
                if (AppConfig.getPendingAsk() != null) {
                    AppConfig.getPendingAsk().setAskOptionId("");
                }
            }
        }
    }

    public abstract static class SimpleVoteListener implements OnVoteListener {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View container, leftBar, rightBar;
        public TextView nameView, percentView;
        public LinearLayout optionView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View rootView) {
            container = rootView.findViewById(R.id.AW);
            nameView = (TextView) rootView.findViewById(R.id.DW);
            percentView = (TextView) rootView.findViewById(R.id.EW);
            optionView = (LinearLayout) rootView.findViewById(R.id.CW);
            leftBar = rootView.findViewById(R.id.tH);
            rightBar = rootView.findViewById(R.id.jI);
        }
    }
}

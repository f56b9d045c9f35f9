/*
 * Shows a poll's options in a list, each row with a name, a percent and a two-part bar. Percents
 * are computed from the option counts and the total when the adapter is built, and again after
 * each vote. With fromStored set, every row shows its percent and a fixed bar, and the row whose
 * option id matches the one saved in VoteStorage is selected. Otherwise, percents and bars appear
 * only once voted, and the bars animate up from zero. In that mode, tapping a row records a vote:
 * it tells the listener, raises that option's count and the total, saves the choice, recomputes
 * and redraws every row.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.VoteOptionBody;
import cn.daltefen.paper.bean.VoteObjectBody;
import cn.daltefen.paper.util.db.VoteStorage;

import com.calnolor.paper.R;

import java.util.ArrayList;
import java.util.Arrays;

import cn.daltefen.paper.config.AppConfig;

public class SubjectVoteAdapter extends RecyclerView.Adapter<SubjectVoteAdapter.ViewHolder> {
    private final boolean fromStored;
    private final ArrayList options;
    /**
     * One slot per option, sized when the adapter is created.
     */
    private final int[] percents;
    /**
     * -1 means no option is selected. It is set by a matching votedOptionId or by a tap.
     */
    private int selectedPosition = -1;
    /**
     * Denominator for every percent; it goes up by one on each vote.
     */
    private int totalVotes;
    private final VoteObjectBody vote;
    private VoteListener voteListener;
    /**
     * Once true, percents are shown, bars animate on each bind, and rows are disabled.
     */
    private boolean voted;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView percentView;
        public LinearLayout optionView;
        public View leftBar;
        public View rightBar;

        public ViewHolder(View view) {
            super(view);
            bindViews(view);
        }

        public void bindViews(View view) {
            this.titleView = (TextView) view.findViewById(R.id.DW);
            this.percentView = (TextView) view.findViewById(R.id.EW);
            this.optionView = (LinearLayout) view.findViewById(R.id.CW);
            this.leftBar = view.findViewById(R.id.tH);
            this.rightBar = view.findViewById(R.id.jI);
        }
    }

    public interface VoteListener {
        void onVote(int position, VoteObjectBody voteObjectBody);
    }

    public abstract static class AbstractVoteListener implements VoteListener {
    }

    // Rounds each option's share up to whole percents, then corrects the largest one so the total is 100.
    private void computePercents() {
        int[] sorted = new int[this.percents.length];
        int sum = 0;
        for (int index = 0; index < this.options.size(); index++) {
            // Example: counts 1, 1, 1 with a total of 3 each round up to 34, giving a sum of 102.
            // The first 34 is lowered to 32, so the result is 32, 34, 34. With a zero total every
            // share is 0 and none is corrected.
            float share = (((VoteOptionBody) this.options.get(index)).getVoteCount() * 1.0f) / this.totalVotes;
            // The division above is done in float, so a zero total raises no exception.
            float percent = share * 100.0f;
            int[] current = this.percents;
            // Any nonzero share below 1 percent becomes 1; every other value is rounded up.
            current[index] = (percent > 0.0f && percent < 1.0f) ? 1 : (int) Math.ceil(percent);
            sorted[index] = current[index];
            sum += current[index];
        }
        // Percents are never negative, so the last sorted entry is the largest real
        // percent.
        Arrays.sort(sorted);
        // Only the first option in list order that holds the largest percent is changed, because
        // the return stops the loop right after it.
        if (this.totalVotes > 0 && sum != 100) {
            for (int index = 0; index < this.options.size(); index++) {
                int[] current = this.percents;
                if (current[index] == sorted[sorted.length - 1]) {
                    // Example: counts 1 and 2 out of 3 round up to 34 and 67, a sum of 101. The 67
                    // becomes 67 - 101 + 100 = 66, giving 34 and 66.
                    current[index] = current[index] - sum + 100;
                    return;
                }
            }
        }
    }

    /**
     * The bars sit in a LinearLayout by weight, with zero width and full height. Weights v and 100
     * - v therefore split the row at v percent, while the text shows the same v.
     */
    private static void updateBarWidths(ViewHolder viewHolder, ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        viewHolder.leftBar.setLayoutParams(new LinearLayout.LayoutParams(0, -1, intValue));
        viewHolder.percentView.setText(intValue + "%");
        viewHolder.rightBar.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 100 - intValue));
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public void bindOption(ViewHolder viewHolder, int position) {
        viewHolder.percentView.setText(this.percents[position] + "%");
        viewHolder.titleView.setText(((VoteOptionBody) this.options.get(position)).getName());
        // Rows can be tapped only until a vote is recorded.
        viewHolder.optionView.setEnabled(voted ^ true);
    }

    public void setOptionUnselected(ViewHolder viewHolder, int position) {
        viewHolder.optionView.setSelected(false);
        viewHolder.leftBar.setSelected(false);
    }

    /**
     * votedOptionId marks an option that was already chosen. A match selects that option, sets
     * voted, and clears the ask option id in AppConfig's ask info when that info exists.
     * TextUtils.equals treats two nulls as equal, and if several options match, the last one stays
     * selected.
     */
    public SubjectVoteAdapter(VoteObjectBody voteObjectBody, int totalVotes, boolean fromStored, boolean ignoredFlag, String votedOptionId) {
        this.voted = false;
        this.vote = voteObjectBody;
        this.options = voteObjectBody.getOptionList();
        this.totalVotes = totalVotes;
        this.fromStored = fromStored;
        this.percents = new int[this.options.size()];
        computePercents();
        int index = 0;
        while (index < this.options.size()) {
            if (TextUtils.equals(((VoteOptionBody) this.options.get(index)).getOptionId(), votedOptionId)) {
                this.selectedPosition = index;
                this.voted = true;
                if (AppConfig.getAskInfo() != null) {
                    AppConfig.getAskInfo().setAskOptionId("");
                }
            }
            index++;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final String voteId = this.vote.getVoteId();
        // This branch takes the selection from VoteStorage instead of selectedPosition. It always
        // shows the percent, sets the bars at once without animation, and returns before any click
        // listener is set.
        if (this.fromStored) {
            if (TextUtils.equals(VoteStorage.getInstance().getVotedOptionId(voteId), ((VoteOptionBody) this.vote.getOptionList().get(position)).getOptionId())) {
                setOptionSelected(viewHolder, position);
            } else {
                setOptionUnselected(viewHolder, position);
            }
            bindOption(viewHolder, position);
            viewHolder.percentView.setVisibility(0);
            viewHolder.leftBar.setLayoutParams(new LinearLayout.LayoutParams(0, -1, this.percents[position]));
            viewHolder.rightBar.setLayoutParams(new LinearLayout.LayoutParams(0, -1, 100 - this.percents[position]));
            return;
        }
        // 0 is VISIBLE and 8 is GONE, so percents stay hidden until a vote is recorded.
        viewHolder.percentView.setVisibility(this.voted ? 0 : 8);
        if (position == this.selectedPosition) {
            setOptionSelected(viewHolder, position);
        } else {
            setOptionUnselected(viewHolder, position);
        }
        bindOption(viewHolder, position);
        if (this.voted) {
            // Runs on every bind while voted, so the full refresh after a vote replays each bar
            // from zero.
            animateBar(this.percents[position], viewHolder);
        }
        // The click listener captures this bind's position.
        viewHolder.optionView.setOnClickListener(view -> submitVote(position, voteId, view));
    }

    /**
     * The listener is called first, before counts, total and storage change, so it sees the counts
     * as they were. setVoteListener has to be called before any row is tapped.
     */
    private void submitVote(int position, String voteId, View view) {
        this.voteListener.onVote(position, this.vote);
        this.selectedPosition = position;
        ((VoteOptionBody) this.vote.getOptionList().get(position)).setVoteCount(((VoteOptionBody) this.vote.getOptionList().get(position)).getVoteCount() + 1);
        // The new total is kept both here and in the vote object.
        int newTotal = this.totalVotes + 1;
        this.totalVotes = newTotal;
        this.vote.setVoteNum(newTotal);
        VoteStorage.getInstance().saveVotedOption(voteId, ((VoteOptionBody) this.vote.getOptionList().get(position)).getOptionId());
        computePercents();
        this.voted = true;
        // Redraws every row, because one vote can change every option's percent.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.Kf, viewGroup, false));
    }

    public void setOptionSelected(ViewHolder viewHolder, int position) {
        viewHolder.optionView.setSelected(true);
        viewHolder.leftBar.setSelected(true);
    }

    /**
     * Animates from 0 to the percent over 500 ms, and updateBarWidths redraws the bars on each
     * frame.
     */
    public void animateBar(int percent, final ViewHolder viewHolder) {
        ValueAnimator animator = ValueAnimator.ofInt(0, percent);
        animator.addUpdateListener(valueAnimator -> updateBarWidths(viewHolder, valueAnimator));
        animator.setDuration(500L);
        animator.start();
    }

    /**
     * No earlier vote is known: selectedPosition stays -1 and voted stays false.
     */
    public SubjectVoteAdapter(VoteObjectBody voteObjectBody, int totalVotes, boolean fromStored, boolean ignoredFlag) {
        this.voted = false;
        this.vote = voteObjectBody;
        this.options = voteObjectBody.getOptionList();
        this.totalVotes = totalVotes;
        this.fromStored = fromStored;
        this.percents = new int[this.options.size()];
        computePercents();
    }

    public void setVoteListener(VoteListener voteListener) {
        this.voteListener = voteListener;
    }
}

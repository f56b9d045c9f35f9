/*
 * Shows one vote's options in a list and lets the user vote once. The constructor takes the
 * options, the participant count and a flag saying whether a choice for this vote is already
 * cached. With the flag set, every row shows its percentage bar, the cached option is highlighted,
 * and a tap only calls onViewClick. Without it, a tap on a row adds one to that option and to the
 * participant count, recomputes the shares, caches the choice under the vote id and calls onVoted.
 * The rows are not redrawn here, so redrawing is left to the listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.askvote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.util.cache.KeyValueCache;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists one vote's options. percent holds up to four shares, computed in the constructor from the
 * counts and total given at that time, and again after a vote here.
 */
public class AskVoteAdapter extends RecyclerView.Adapter<AskVoteAdapter.ViewHolder> {

    /**
     * Changed in place by a vote: the chosen option's count and the vote's voteNum are rewritten,
     * so the caller's object carries the new numbers.
     */
    private final VoteObject voteObject;
    private final ArrayList<VoteOptionObject> option;
    private final boolean showVoteRec;
    private final int[] percent = new int[4];
    /**
     * Must be set through setListener before any row is tapped, since both click paths call it
     * directly.
     */
    private VoteListener voteListener;
    private int takePartInNum;
    /**
     * -1 means no option has been chosen in this adapter; it is set by onOptionClick and read only
     * when showVoteRec is false.
     */
    private int selectedPosition = -1;
    /**
     * Once true, bindTexts disables every row and the percentages become visible on the next bind.
     */
    private boolean hasVote;

    public AskVoteAdapter(VoteObject voteObject, int takePartInNum, boolean showVoteRec) {
        super();
        this.voteObject = voteObject;
        this.option = voteObject.getOptionList();
        this.takePartInNum = takePartInNum;
        this.showVoteRec = showVoteRec;
        calculatePercent();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the layout picked by the total option count (3 or
        // 4), and any other count falls back to the two-option layout.
        switch (option.size()) {
            case 3: {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_vote_three_option, parent, false));
            }
            case 4: {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_vote_four_option, parent, false));
            }
            default: {
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_vote_two_option, parent, false));
            }
        }
    }

    public void bindItem(@NonNull AskVoteAdapter.ViewHolder holder, int position) {
        String voteId = voteObject.getVoteId();
        if (showVoteRec) {
            // The cache maps a vote id to the chosen option id, and the row whose id matches is
            // drawn selected.
            if (StringUtils.equals(KeyValueCache.get(voteId), voteObject.getOptionList().get(position).getOptionId())) {
                setSelectedState(holder, position);
            } else {
                setUnselectedState(holder, position);
            }
            bindTexts(holder, position);
            holder.optionPercent.setVisibility(View.VISIBLE);
            // The two bars split the row by weight, so a 34% option gets weights 34 and 66.
            holder.standpointPercent.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, percent[position]));
            holder.surplusPercent.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 100 - percent[position]));
            holder.optionContainer.setOnClickListener(this::onItemClick);
        } else {
            if (position == selectedPosition) {
                setSelectedState(holder, position);
            } else {
                setUnselectedState(holder, position);
            }
            bindTexts(holder, position);
            holder.optionPercent.setVisibility(hasVote ? View.VISIBLE : View.GONE);
            // The lambda captures the position the row had when it was bound.
            holder.optionContainer.setOnClickListener(view -> onOptionClick(position, voteId, view));
        }
    }

    private void onItemClick(View view) {
        voteListener.onViewClick();
    }

    private void onOptionClick(int position, String voteId, View view) {
        selectedPosition = position;
        // An empty count starts at 0, and an abbreviated one such as "1.2k" is reset to 0 before
        // one is added, so both become "1". Any other non-numeric text makes Integer.parseInt
        // throw.
        voteObject.getOptionList().get(position).setVoteCount(String.valueOf(Integer.parseInt(StringUtils.isEmpty(voteObject.getOptionList().get(position).getVoteCount()) ? "0" : normalizeVoteNumToInt(voteObject.getOptionList().get(position).getVoteCount())) + 1));
        takePartInNum++;
        voteObject.setVoteNum(String.valueOf(takePartInNum));
        // Shares are recomputed before the listener runs. For example, counts 1 and 1 out of 2
        // become 2 and 1 out of 3, giving 67 and 34 with a sum of 101, and the first is then cut
        // to 66.
        calculatePercent();
        // Caching the choice makes the next adapter built for this vote id start with showVoteRec
        // set.
        KeyValueCache.save(voteId, voteObject.getOptionList().get(position).getOptionId());
        hasVote = true;
        voteListener.onVoted(position, voteObject);
    }

    // Abbreviated counts (k / W) cannot be parsed, so they count as 0
    private String normalizeVoteNumToInt(String voteNum) {
        return voteNum.contains("k") || voteNum.contains("K") || voteNum.contains("W") || voteNum.contains("w") ? "0" : voteNum;
    }

    @Override
    public int getItemCount() {
        return option.size();
    }

    /**
     * position is unused; only the container and the left bar change state.
     */
    public void setSelectedState(ViewHolder holder, int position) {
        holder.optionContainer.setSelected(true);
        holder.standpointPercent.setSelected(true);
    }

    public void setUnselectedState(ViewHolder holder, int position) {
        holder.optionContainer.setSelected(false);
        holder.standpointPercent.setSelected(false);
    }

    public void bindTexts(ViewHolder holder, int position) {
        // Enabled follows hasVote, so rows bound after a vote here no longer take taps.
        holder.optionPercent.setText(percent[position] + "%");
        holder.optionContent.setText(option.get(position).getName());
        holder.optionContainer.setEnabled(!hasVote);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView optionContent;
        public TextView optionPercent;
        public LinearLayout optionContainer;
        public View standpointPercent;
        public View surplusPercent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            findViews(itemView);
        }

        public void findViews(View itemView) {
            optionContent = itemView.findViewById(R.id.vote_general_option_content);
            optionPercent = itemView.findViewById(R.id.vote_general_option_percent);
            optionContainer = itemView.findViewById(R.id.vote_general_option);
            standpointPercent = itemView.findViewById(R.id.standpoint_percent);
            surplusPercent = itemView.findViewById(R.id.surplus_percent);
        }
    }

    // Shares are rounded up (non-zero shares below 1% show as 1%); the option with the
    // largest share absorbs the difference so that the total is 100
    private void calculatePercent() {
        // percentTemp is sorted so that its last slot holds the largest share; unused slots stay 0
        // and sort first.
        int[] percentTemp = new int[4];
        int temp = 0;
        for (int i = 0; i < option.size(); i++) {
            // Float division, so a count of 1 out of 300 gives 0.33, which is then lifted to 1.
            float perc = Integer.parseInt(StringUtils.isEmpty(option.get(i).getVoteCount()) ? "0" : normalizeVoteNumToInt(option.get(i).getVoteCount())) * 1.0F / takePartInNum * 100;
            percent[i] = perc > 0 && perc < 1 ? 1 : (int) Math.ceil(perc);
            percentTemp[i] = percent[i];
            temp = temp + percent[i];
        }
        Arrays.sort(percentTemp);
        // With no participants nothing is adjusted, and a sum already at 100 needs no correction.
        if (takePartInNum == 0 || temp == 100) {
            return;
        }
        // Only the first option holding the largest share is corrected. For example, counts 1, 1
        // and 1 give 34 each with a sum of 102, so the first drops to 32 and the others stay at
        // 34.
        for (int i = 0; i < option.size(); i++) {
            if (percent[i] == percentTemp[3]) {
                percent[i] = 100 + percent[i] - temp;
                return;
            }
        }
    }

    public void setListener(VoteListener voteListener) {
        this.voteListener = voteListener;
    }

    /**
     * onVoted receives the position and the updated vote object after a vote; onViewClick receives
     * taps made in results mode.
     */
    public interface VoteListener {
        void onVoted(int position, VoteObject voteObject);

        void onViewClick();
    }

    /**
     * Empty callbacks, so a caller can override only the ones it needs.
     */
    public static class NoOpVoteListener implements VoteListener {

        @Override
        public void onVoted(int position, VoteObject voteObject) {

        }

        @Override
        public void onViewClick() {

        }
    }
}

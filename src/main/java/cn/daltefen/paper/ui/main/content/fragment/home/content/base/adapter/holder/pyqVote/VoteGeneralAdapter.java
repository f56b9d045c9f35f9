/*
 * Shows the options of one poll as RecyclerView rows, each with a name, a percentage and a bar
 * made of two weighted views whose weights add up to 100. In result mode the bars are drawn at
 * once, and the highlighted row is the option whose id KeyValueCache holds under the poll id.
 * Otherwise the rows stay clickable until one is chosen. A click tells the listener, adds one to
 * the option's count and to the total, saves the choice in KeyValueCache, recomputes the shared
 * percents array and redraws every row, which then animates its bar and locks. Binding only reads
 * percents, so calculatePercents must run whenever the counts or totalCount change.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.pyqVote;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.util.cache.KeyValueCache;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class VoteGeneralAdapter extends RecyclerView.Adapter<VoteGeneralAdapter.ViewHolder> {

    private final ArrayList<VoteOptionObject> optionList;
    private final VoteObject voteObject;
    /**
     * -1 matches no adapter position, so every row binds unselected until a click or the
     * againOptions constructor sets it.
     */
    private int selectedIndex = -1;
    private OnVoteSelectListener voteListener;
    /**
     * Fixed at construction: true gives read-only rows with no click listener; false gives
     * clickable rows until the first vote.
     */
    private final boolean showResult;
    /**
     * Divisor for every percentage; onOptionClick raises it by one per vote.
     */
    private int totalCount;
    private final boolean byShare;
    /**
     * Once true, percentages are shown and animated, and bindTexts disables every row's option
     * layout.
     */
    private boolean voted = false;
    /**
     * Rounded share of each option in whole percent, indexed by adapter position, with four slots.
     */
    private final int[] percents = new int[4];

    /**
     * 一般模式
     *
     * @param voteObject 投票的对象
     * @param totalCount 投票总数
     */
    public VoteGeneralAdapter(VoteObject voteObject, int totalCount, boolean showResult, boolean byShare) {
        this.voteObject = voteObject;
        this.optionList = voteObject.getOptionList();
        this.totalCount = totalCount;
        this.showResult = showResult;
        this.byShare = byShare;
        calculatePercents();
    }

    /**
     * 一般模式
     *
     * @param voteObject   投票的对象
     * @param totalCount   投票总数
     * @param againOptions 已选中的选项 id
     */
    public VoteGeneralAdapter(VoteObject voteObject, int totalCount, boolean showResult, boolean byShare, String againOptions) {
        this.voteObject = voteObject;
        this.optionList = voteObject.getOptionList();
        this.totalCount = totalCount;
        this.showResult = showResult;
        this.byShare = byShare;
        calculatePercents();
        // The loop does not break, so if several options carry the same id the last one becomes
        // selected; with no match, selectedIndex stays -1 and voted stays false.
        for (int i = 0; i < optionList.size(); i++) {
            if (StringUtils.equals(optionList.get(i).getOptionId(), againOptions)) {
                selectedIndex = i;
                voted = true;
                // Runs once for each matching option and clears the ask option id on the app-wide
                // vote object.
                PaperApp.getVoteObject().setAskOptionId("");
            }
        }
    }

    /**
     * onOptionClick calls this listener directly, so set one (NoOpVoteSelectListener when nothing
     * should happen) before rows can be clicked.
     */
    public void setVoteListener(OnVoteSelectListener listener) {
        voteListener = listener;
    }

    /**
     * Each option's count is divided by totalCount and rounded up to a whole percent. If the
     * rounded values do not add up to 100, the first option holding the largest value absorbs the
     * difference. Example: parsed counts 1, 1, 1 with total 3 give 33.3 each, so 34, 34, 34 with a
     * sum of 102. The sorted copy's top value is 34, so option 0 becomes 34 - 102 + 100 = 32, and
     * 32 + 34 + 34 = 100.
     */
    private void calculatePercents() {
        int[] temPercents = new int[4];
        int sum = 0;
        for (int i = 0; i < optionList.size(); i++) {
            // An empty count is treated as "0"; the float multiply keeps the division from
            // truncating to zero.
            float percent = 1.0f * Integer.parseInt(StringUtils.isEmpty(optionList.get(i).getVoteCount()) ? "0" : normalizeCount(optionList.get(i).getVoteCount())) / totalCount * 100;
            // Any share strictly between 0 and 1 shows as 1 so a non-zero option never reads 0%;
            // other values are rounded up.
            percents[i] = (percent > 0 && percent < 1) ? 1 : (int) Math.ceil(percent);
            temPercents[i] = percents[i];
            sum += percents[i];
        }
        // The sort is ascending over all four slots, so temPercents[3] is the largest share and
        // slots without an option stay 0.
        Arrays.sort(temPercents);
        // The correction is skipped when totalCount is 0, leaving the raw rounded values.
        if (totalCount > 0 && sum != 100) {
            for (int k = 0; k < optionList.size(); k++) {
                int thiScale = percents[k];
                if (thiScale == temPercents[3]) {
                    percents[k] = thiScale - sum + 100;
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindHolder(holder, position);
    }


    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // byShare picks between two row layouts; both must contain every id that
        // ViewHolder.bindViews looks up.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(byShare ? R.layout.item_pengyouquan_vote_general_option_by_share : R.layout.item_pengyouquan_vote_general_option, parent, false));
    }

    /**
     * Result mode sets the bar weights directly from percents. Voting mode hides the percentage
     * until a vote exists, then animates from 0, and attaches the click handler.
     */
    public void bindHolder(ViewHolder holder, int position) {
        String voteId = voteObject.getVoteId();
        if (showResult) {
            // The stored option id is the one onOptionClick saved under this poll id, so a vote
            // made in voting mode is highlighted here.
            if (StringUtils.equals(KeyValueCache.get(voteId), voteObject.getOptionList().get(position).getOptionId())) {
                selectOption(holder, position);
            } else {
                unselectOption(holder, position);
            }
            bindTexts(holder, position);
            holder.percentText.setVisibility(View.VISIBLE);
            // Weights of percents[position] and 100 minus that share the row width. For example,
            // 32 gives the filled bar 32 of 100 parts.
            holder.standpointView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, percents[position]));
            holder.surplusView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 100 - percents[position]));
        } else {
            holder.percentText.setVisibility(voted ? View.VISIBLE : View.GONE);
            if (position == selectedIndex) {
                selectOption(holder, position);
            } else {
                unselectOption(holder, position);
            }
            bindTexts(holder, position);
            if (voted) {
                // Runs on every rebind after voting, so each notifyDataSetChanged restarts the
                // bars from 0.
                animatePercent(percents[position], holder);
            }
            // The lambda captures position at bind time; bindTexts disables the layout once voted,
            // so a second vote cannot be made here.
            holder.optionLayout.setOnClickListener(v -> onOptionClick(position, voteId, v));
        }
    }

    /**
     * The listener is called first and sees voteObject before the count is raised. Only afterwards
     * are the count, total, cache entry and percents updated, and then all rows are redrawn.
     */
    private void onOptionClick(int position, String voteId, View v) {
        voteListener.onVoteSelect(position, voteObject);
        selectedIndex = position;
        // Adds one to the clicked option's count, stored back as a string, so calculatePercents
        // includes the new vote.
        voteObject.getOptionList().get(position).setVoteCount(String.valueOf(Integer.parseInt(normalizeCount(voteObject.getOptionList().get(position).getVoteCount())) + 1));
        totalCount++;
        // Keeps the poll's own vote number in step with totalCount.
        voteObject.setVoteNum(String.valueOf(totalCount));
        KeyValueCache.save(voteId, voteObject.getOptionList().get(position).getOptionId());
        calculatePercents();
        voted = true;
        // Every row must rebind, not just the clicked one, because each option's share changes
        // with the new total.
        notifyDataSetChanged();
    }

    /**
     * Returns "0" when the condition matches and the input otherwise; both calculatePercents and
     * onOptionClick pass the result to Integer.parseInt.
     */
    private String normalizeCount(String src) {
        if (src.contains("") || src.contains("") || src.contains("") || src.contains("")) {
            src = "0";
        }
        return src;
    }

    @Override
    public int getItemCount() {
        return optionList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout optionLayout;
        public TextView contentText;
        public TextView percentText;
        public View standpointView;
        public View surplusView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            contentText = itemView.findViewById(R.id.vote_general_option_content);
            percentText = itemView.findViewById(R.id.vote_general_option_percent);
            optionLayout = itemView.findViewById(R.id.vote_general_option);
            standpointView = itemView.findViewById(R.id.standpoint_percent);
            surplusView = itemView.findViewById(R.id.surplus_percent);
        }
    }

    /**
     * Marks both the row and its filled bar as selected; position is not read.
     */
    public void selectOption(ViewHolder holder, int position) {
        holder.optionLayout.setSelected(true);
        holder.standpointView.setSelected(true);
    }

    public void unselectOption(ViewHolder holder, int position) {
        holder.optionLayout.setSelected(false);
        holder.standpointView.setSelected(false);
    }

    /**
     * Disabling the option layout here is what locks rows after voting.
     */
    public void bindTexts(ViewHolder holder, int position) {
        holder.percentText.setText(percents[position] + "%");
        holder.contentText.setText(optionList.get(position).getName());
        holder.optionLayout.setEnabled(!voted);
    }

    /**
     * Over 500 ms, counts from 0 to the target share, updating the percentage text and both
     * weights on each frame so the two bars always add up to 100.
     */
    public void animatePercent(int to, final ViewHolder holder) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, to);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (Integer) animation.getAnimatedValue();
                holder.standpointView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, currentValue));
                holder.percentText.setText(currentValue + "%");
                holder.surplusView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 100 - currentValue));
            }
        });
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    public interface OnVoteSelectListener {
        void onVoteSelect(int position, VoteObject voteObject);
    }

    public static class NoOpVoteSelectListener implements OnVoteSelectListener {
        @Override
        public void onVoteSelect(int position, VoteObject voteObject) {
        }
    }
}

/*
 * Binds the option rows of one vote card and records a vote locally when an unvoted row is tapped.
 * The constructor turns each option's count into a whole percentage of the total, and
 * `calculatePercent` runs again after every vote. A voted adapter shows the chosen row, percentage
 * bars and a "more" click. An unvoted one shows plain rows whose click calls `submitVote`. That
 * method updates the shared `VoteObject`, stores the chosen option id in `KeyValueCache` under the
 * vote id, and hands the object to `VoteActionListener`. The adapter never notifies itself of
 * changes, so the host decides when rows are rebound.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.askvote;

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

public class AskVoteAdapter extends RecyclerView.Adapter<AskVoteAdapter.ViewHolder> {
    private final ArrayList<VoteOptionObject> mOptionList;
    private final boolean isVoted;
    //单选按钮,已投票状态下不显示
    private int radioIndex = -1;
    // 在当前列表中刚刚完成投票
    private boolean hasSubmitted = false;
    private final VoteObject mVoteObjectTemp;
    private VoteActionListener mListener;

    private int mVoteNum;
    /**
     * Holds one slot per option, so a vote with more than four options does not fit.
     */
    private final int[] precent = new int[4];

    /**
     * `voteNum` is the total used as the divisor for every percentage, and `isVoted` fixes which
     * display mode every row uses for this adapter's lifetime.
     */
    public AskVoteAdapter(VoteObject bean, int voteNum, boolean isVoted) {
        mVoteObjectTemp = bean;
        mOptionList = bean.getOptionList();
        mVoteNum = voteNum;
        this.isVoted = isVoted;
        calculatePercent();
    }

    /**
     * Rounds each option up to a whole percent, then corrects the total to 100 on the largest
     * option. Example: three options with 1 vote each out of 3 give 33.33, so 34 each, a total of
     * 102. After sorting, `temp` is [0,34,34,34], so the first option drops to 32.
     */
    private void calculatePercent() {
        int originTotal = 0;
        int[] temp = new int[4];
        for (int i = 0; i < mOptionList.size(); i++) {
            String voteCountStr = TextUtils.isEmpty(mOptionList.get(i).getVoteCount()) ? "0" : mOptionList.get(i).getVoteCount();
            // A count containing k, K, w or W is not parsed and counts as zero.
            voteCountStr = voteCountStr.contains("k") || voteCountStr.contains("K") || voteCountStr.contains("W") || voteCountStr.contains("w") ? "0" : voteCountStr;

            float voteCount = Integer.parseInt(voteCountStr) * 1f / mVoteNum * 100;
            // A small share such as 1 vote out of 200 (0.5) is raised to 1 so that an option with
            // votes never shows 0%.
            if (voteCount > 0 && voteCount < 1) {
                voteCount = 1;
            }
            precent[i] = (int) Math.ceil(voteCount);
            temp[i] = precent[i];
            originTotal += precent[i];
        }
        // Unused slots stay 0 and sort to the front, so `temp[3]` is the largest percentage for
        // two, three or four options.
        Arrays.sort(temp);
        //总数取整后不等于100的处理
        if (mVoteNum > 0 && originTotal != 100) {
            for (int i = 0; i < mOptionList.size(); i++) {
                if (precent[i] == temp[3]) {
                    precent[i] = precent[i] - (originTotal - 100);
                    return;
                }
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends on the option count, not on `viewType`. Three and four options get
        // their own layouts, and any other count uses the two-option layout.
        switch (mOptionList.size()) {
            case 3:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_vote_three_option, parent, false));
            case 4:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_vote_four_option, parent, false));
            default:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ask_vote_two_option, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String voteId = mVoteObjectTemp.getVoteId();

        // The divider is hidden under the last row only.
        holder.lineView.setVisibility(getItemCount() - 1 == position ? View.GONE : View.VISIBLE);

        if (isVoted) {
            // The option id saved by `submitVote` decides which row is highlighted.
            String optionId = KeyValueCache.get(voteId);
            if (TextUtils.equals(optionId, mVoteObjectTemp.getOptionList().get(position).getOptionId())) {
                selectOption(holder, position);
            } else {
                unselectOption(holder, position);
            }
            bindText(holder, position);
            holder.percentText.setVisibility(View.VISIBLE);

            // Both halves use layout weights that add up to 100. The filled part therefore takes
            // exactly the option's percentage of the row width.
            holder.standpointView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, precent[position]));
            holder.surplusView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 100 - precent[position]));
            // Both click paths call `mListener` directly, so `setListener` must run before any row
            // can be clicked.
            holder.optionLayout.setOnClickListener(this::onMoreClick);
        } else {
            if (position == radioIndex) {
                selectOption(holder, position);
            } else {
                unselectOption(holder, position);
            }
            bindText(holder, position);
            // Percentages are recomputed when a vote is submitted. After a vote here they are shown
            // until the host rebinds with a new adapter.
            holder.percentText.setVisibility(hasSubmitted ? View.VISIBLE : View.GONE);
            holder.optionLayout.setOnClickListener(view -> {
                submitVote(position, voteId, view);
            });

        }
    }

    private void onMoreClick(View view) {
        mListener.onMore();
    }

    private void submitVote(int position, String voteId, View view) {
        // `radioIndex` marks the tapped row for the unvoted branch in later binds.
        radioIndex = position;
        String voteCount = mVoteObjectTemp.getOptionList().get(position).getVoteCount();
        // The stored count becomes a plain number one higher. An empty or suffixed count counts as
        // zero, so it becomes "1".
        mVoteObjectTemp.getOptionList().get(position).setVoteCount(String.valueOf(Integer.parseInt(TextUtils.isEmpty(voteCount) ? "0" : sanitizeVoteCount(voteCount)) + 1));

        mVoteNum++;
        // The total is written back into the shared `VoteObject` before percentages are
        // recalculated, so the listener receives consistent data.
        mVoteObjectTemp.setVoteNum(String.valueOf(mVoteNum));
        calculatePercent();

        // Saving under the vote id makes `KeyValueCache.contains` report the vote as cast the next
        // time the card is bound.
        KeyValueCache.save(voteId, mVoteObjectTemp.getOptionList().get(position).getOptionId());
        hasSubmitted = true;

        // 通知刷新集合
        mListener.onVote(position, mVoteObjectTemp);
    }

    private String sanitizeVoteCount(String count) {
        return count.contains("k") || count.contains("K") || count.contains("W") || count.contains("w") ? "0" : count;
    }

    public void bindText(ViewHolder holder, int position) {
        holder.percentText.setText(precent[position] + "%");
        holder.optionContent.setText(mOptionList.get(position).getName());
        // Once a vote is submitted, rows bound afterwards are disabled and cannot vote again.
        holder.optionLayout.setEnabled(!hasSubmitted);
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
        return mOptionList.size();
    }

    public void setListener(VoteActionListener listener) {
        this.mListener = listener;
    }

    public interface VoteActionListener {
        void onVote(int position, VoteObject bean);

        void onMore();
    }

    /**
     * No-op base that lets callers override only the callbacks they need.
     */
    public static class EmptyVoteListener implements VoteActionListener {
        @Override
        public void onVote(int position, VoteObject bean) {
        }

        @Override
        public void onMore() {
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView optionContent;
        public TextView percentText;
        public View standpointView;
        public View surplusView;
        public LinearLayout optionLayout;
        public View lineView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View view) {
            optionContent = view.findViewById(R.id.vote_general_option_content);
            percentText = view.findViewById(R.id.vote_general_option_percent);
            optionLayout = view.findViewById(R.id.vote_general_option);
            standpointView = view.findViewById(R.id.standpoint_percent);
            surplusView = view.findViewById(R.id.surplus_percent);
            lineView = view.findViewById(R.id.v_line);
        }
    }
}

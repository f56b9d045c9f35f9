/*
 * Binds one vote card inside a feed list: title, participant count, comment count and a nested
 * list of options served by `AskVoteAdapter`. Each bind first prefers a vote object saved in
 * `AppSettings` when it has the same id and more votes. It then reads from `KeyValueCache` whether
 * this vote was already cast and creates a fresh adapter. After a vote, the listener saves the
 * updated object, posts a `VoteEvent`, reports tracking, and rebinds half a second later. That
 * rebind shows the voted state with percentage bars.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.askvote;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ContVoteTracker;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.util.cache.KeyValueCache;

import cn.daltefen.paper.event.VoteEvent;


import org.greenrobot.eventbus.EventBus;

public class AskVoteViewHolder extends RecyclerView.ViewHolder {
    private VoteObject voteObject;
    protected ListContObject contObject;
    private NodeObject nodeObject;
    private int voteNum;

    public RecyclerView recyclerView;
    public TextView titleText;
    public TextView voteNumText;
    public CardExposureVContainHLayout exposureLayout;
    private View commentLayout;
    private TextView commentNumText;

    public AskVoteViewHolder(View itemView) {
        super(itemView);
        initViews(itemView);

    }

    /**
     * The third argument is not used. The call only reorders the other two.
     */
    public void bindVote(NodeObject nodeObject, ListContObject contObject, String biaoqian) {
        bindVote(contObject, nodeObject);
    }

    @SuppressLint("RestrictedApi")
    public void bindVote(ListContObject contObject, NodeObject nodeObject) {
        this.nodeObject = nodeObject;

        this.contObject = contObject;
        voteObject = contObject.getVoteObject();
        // A vote made locally raises the cached object's count. Preferring the cached copy when
        // its total is higher keeps that vote visible when the feed delivers older data for the
        // same vote.
        if (AppSettings.getAskVoteObject() != null) {
            VoteObject voteCache = AppSettings.getAskVoteObject();
            if (TextUtils.equals(voteObject.getVoteId(), voteCache.getVoteId())) {
                if (Integer.parseInt(sanitizeVoteCount(voteObject.getVoteNum())) < Integer.parseInt(sanitizeVoteCount(voteCache.getVoteNum()))) {
                    // 缓存中的同一投票票数更多时，使用缓存数据
                    this.contObject.setVoteObject(voteCache);
                    this.voteObject = voteCache;
                }
            }
        }
        String voteId = voteObject.getVoteId();
        boolean isVoted = KeyValueCache.contains(voteId);

        // Must run before the adapter is created, because `voteNum` is read just after this call
        // and is also passed to the adapter.
        refreshVoteInfo();
        voteNumText.setText(App.get().getString(R.string.take_part_in_num, String.valueOf(voteNum)));

        String interactionNum = this.contObject.getInteractionNum();
        // The count is parsed as a plain integer. Only a positive value shows the comment row.
        if (!TextUtils.isEmpty(interactionNum) && Integer.parseInt(interactionNum) > 0) {
            commentLayout.setVisibility(View.VISIBLE);
            commentNumText.setText(App.get().getString(R.string.vote_comment_num, interactionNum));
        } else {
            commentLayout.setVisibility(View.GONE);
        }

        AskVoteAdapter voteAdapter = new AskVoteAdapter(voteObject, voteNum, isVoted);
        voteAdapter.setListener(new AskVoteAdapter.EmptyVoteListener() {
            @Override
            public void onVote(int position, VoteObject bean) {
                // Inside this listener, `contObject` and `nodeObject` are the arguments of this
                // bind, not the holder fields.
                String optionId = bean.getOptionList().get(position).getOptionId();
                EventBus.getDefault().post(new VoteEvent(bean.getVoteId(), optionId));
                bean.setAskOptionId(optionId);
                AppSettings.saveVoteObject(bean);
                Analytics.trackEvent("澎友圈投票");
                // `getAdapterPosition` is the enclosing holder's position at the moment of the
                // vote.
                contObject.setShowPosition(getAdapterPosition());
                // The delayed rebind creates a new adapter. Because `KeyValueCache` now holds the
                // vote id, that adapter starts in voted mode.
                new Handler().postDelayed(this::refresh, 500);
                ChannelTracker.reportVoteClick(contObject);
                ContVoteTracker.trackVote(contObject, bean);
                ChannelTracker.reportVote(contObject, optionId);
            }

            private void refresh() {
                // A recycled holder now showing other content has a different `contObject` field,
                // so the delayed rebind is skipped for it.
                if (AskVoteViewHolder.this.contObject == contObject) {
                    bindVote(contObject, nodeObject);
                }
            }

            @Override
            public void onMore() {
                ChannelTracker.reportVoteClick(contObject);
            }
        });
        recyclerView.setAdapter(voteAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    private void refreshVoteInfo() {
        titleText.setText(voteObject.getTitle());
        // A suffixed total such as one containing "k" becomes 0.
        voteNum = Integer.parseInt(sanitizeVoteCount(voteObject.getVoteNum()));
    }

    private String sanitizeVoteCount(String count) {
        return count.contains("k") || count.contains("K") || count.contains("W") || count.contains("w") ? "0" : count;
    }

    public void initViews(View itemView) {
        exposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        LinearLayout container = itemView.findViewById(R.id.vote_general_container);
        titleText = itemView.findViewById(R.id.vote_general_title);
        voteNumText = itemView.findViewById(R.id.vote_general_num);
        recyclerView = itemView.findViewById(R.id.vote_general_recycler_view);
        commentLayout = itemView.findViewById(R.id.ll_vote_comment);
        commentNumText = itemView.findViewById(R.id.vote_comment_num);
        exposureLayout.setOnClickListener(this::onExposureClick);
    }

    private void onExposureClick(View view) {
        onVoteClick(view);
    }

    public void onVoteClick(View view) {
        // Repeated taps accepted as fast by `ClickFilter` for the same view id are dropped before
        // any tracking.
        if (ClickFilter.isFastClick(view.getId())) {
            return;
        }
        Analytics.trackEvent("澎友圈投票");
        contObject.setShowPosition(getAdapterPosition());
        ChannelTracker.reportVoteClick(contObject);
        // Ad nodes also report a general click on top of the vote click.
        if (AdLabelHelper.isAdNode(nodeObject)) {
            ChannelTracker.reportClick(contObject);
        }
    }

}

/*
 * Binds a vote card for one stream: it picks the vote data, shows the title and voter count, and
 * fills a nested RecyclerView with SubjectVoteAdapter option rows. The constructor looks up the
 * views once, and bind must then run for each stream. The vote data is the stream's own copy
 * unless AppConfig holds a newer one with the same vote id. When an option is chosen, the listener
 * stores that vote object app-wide, posts a VoteEvent, logs a click, raises the shown count by one
 * and tracks the vote against the stream from the latest bind.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.channel.ForwardTypeMapper;

import cn.daltefen.network.response.body.home.StreamBody;
import cn.daltefen.paper.app.App;
import cn.daltefen.paper.bean.VoteObjectBody;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.post.subject.detail.adapter.SubjectVoteAdapter;
import cn.daltefen.paper.util.db.VoteStorage;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.VoteEvent;

import java.util.HashMap;

import cn.daltefen.paper.lib.analytics.Analytics;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.config.AppConfig;

import cn.daltefen.paper.util.ui.VoteUtils;

public class SubjectDetailHeaderVoteVH extends RecyclerView.ViewHolder {
    /**
     * Set by bind; the vote listener reads it through the outer instance, so a recycled holder
     * tracks the stream it was last bound to.
     */
    protected StreamBody stream;
    boolean inList;
    public CardExposureVerticalLayout cardLayout;
    public View dividerView;
    public ViewGroup container;
    public TextView voteCountView;
    public TextView titleView;
    public RecyclerView optionList;
    private VoteObjectBody voteObject;
    /**
     * Count shown in voteCountView, loaded by refreshVoteInfo and raised by one per selection.
     */
    private int voteNum;
    /**
     * 追问选项ID
     */
    private String askOptionId;
    /**
     * Mapped by ForwardTypeMapper into the "type" parameter of both analytics events.
     */
    private String source;

    public SubjectDetailHeaderVoteVH(View itemView) {
        super(itemView);

        initViews(itemView);
    }

    /**
     * Runs once from the constructor; bind null-checks only cardLayout among these views.
     */
    public void initViews(View itemView) {
        cardLayout = itemView.findViewById(R.id.K4);
        dividerView = itemView.findViewById(R.id.h5);
        container = itemView.findViewById(R.id.U4);
        voteCountView = itemView.findViewById(R.id.BW);
        titleView = itemView.findViewById(R.id.GW);
        optionList = itemView.findViewById(R.id.FW);
    }

    /**
     * Must run before the voter count text is built, or voteNum would still hold the previous
     * bind's value.
     */
    private void refreshVoteInfo() {
        titleView.setText(voteObject.getTitle());
        voteNum = voteObject.getVoteNum();
    }

    public void bind(StreamBody stream, boolean inList, String source) {
        if (cardLayout != null) {
            cardLayout.setListContObject(stream);
        }

        this.stream = stream;
        this.inList = inList;
        this.source = source;
        // Cleared so a recycled holder does not keep the follow-up option of the stream it showed
        // before.
        askOptionId = "";
        voteObject = stream.getVoteObject();

        // The last voted object is kept app-wide. It replaces this stream's copy only when the
        // vote ids match and its count is higher, e.g. 10 here and 11 stored picks the stored one.
        // The follow-up option id is taken from it only when the vote ids match.
        if (AppConfig.getLastVoteObject() != null) {
            VoteObjectBody changedVoteObject = AppConfig.getLastVoteObject();
            if (TextUtils.equals(voteObject.getVoteId(), changedVoteObject.getVoteId())) {
                askOptionId = changedVoteObject.getAskOptionId();
            }

            if (TextUtils.equals(voteObject.getVoteId(), changedVoteObject.getVoteId())
                    && voteObject.getVoteNum() < changedVoteObject.getVoteNum()) {
                this.stream.setVoteObject(changedVoteObject);
                voteObject = changedVoteObject;
            }
        }

        // Options are rebuilt only when either VoteUtils check passes; otherwise the views keep
        // their previous content, but the divider is still hidden and the exposure is still
        // logged.
        if (VoteUtils.isVoteSupported(voteObject) || VoteUtils.isVoteAvailable(voteObject)) {
            String voteId = voteObject.getVoteId();
            refreshVoteInfo();

            // 构造投票人数
            voteCountView.setText(App.get().getString(R.string.qc, String.valueOf(voteNum)));

            SubjectVoteAdapter adapter;
            // With no follow-up option, the adapter is told whether VoteStorage records a vote for
            // this id; with one, it gets false and the option id instead.
            if (TextUtils.isEmpty(askOptionId)) {
                adapter = new SubjectVoteAdapter(
                        voteObject,
                        voteNum,
                        VoteStorage.getInstance().hasVoted(voteId),
                        false);
            } else {
                adapter = new SubjectVoteAdapter(voteObject, voteNum, false, false, askOptionId);
            }

            adapter.setVoteListener(new SubjectVoteAdapter.AbstractVoteListener() {
                @Override
                public void onVoteSelected(int index, VoteObjectBody voteObj) {
                    // Stored so a later bind of the same vote id can take this object when its
                    // count is higher.
                    AppConfig.setLastVoteObject(voteObj);
                    EventBus.getDefault().post(
                            new VoteEvent(
                                    voteObj.getVoteId(),
                                    voteObj.getOptionList().get(index).getOptionId()));

                    // 点击上报
                    reportVoteClick();

                    // 更新投票人数
                    voteCountView.setText(App.get().getString(R.string.qc, String.valueOf(++voteNum)));

                    ChannelTracker.trackVote(SubjectDetailHeaderVoteVH.this.stream);
                }
            });
            optionList.setAdapter(adapter);
            optionList.setLayoutManager(new LinearLayoutManager(optionList.getContext()));
        }

        // The divider is hidden on every bind, whether or not the vote is shown.
        dividerView.setVisibility(View.GONE);
        container.requestLayout();

        // Logged on every bind, including binds where the vote options are not rebuilt.
        reportVoteExposure();
    }

    /**
     * Sends the event logged at the end of each bind, tagged with the mapped source type.
     */
    public void reportVoteExposure() {
        final HashMap<String, String> params = new HashMap<>(2);
        params.put("type", ForwardTypeMapper.mapType(source));
        Analytics.onEvent("585", params);
    }

    /**
     * Same parameters as the exposure event under a different event id; called from the option
     * listener.
     */
    public void reportVoteClick() {
        final HashMap<String, String> params = new HashMap<>(2);
        params.put("type", ForwardTypeMapper.mapType(source));
        Analytics.onEvent("584", params);
    }
}

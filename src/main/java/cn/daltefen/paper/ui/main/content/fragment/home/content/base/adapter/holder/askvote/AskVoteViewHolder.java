/*
 * Binds a vote card: its title, its participant count and a nested list of options driven by
 * AskVoteAdapter. Binding prefers the app-wide vote object held by PaperApp when it has the same
 * vote id and a higher count, so a vote cast elsewhere shows here. Whether KeyValueCache already
 * holds a choice for the vote id decides if the options open in results mode. After a vote, the
 * listener stores the updated object in PaperApp, opens the content page and rebinds the card half
 * a second later. That rebind finds the cached choice and shows the results.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.askvote;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.bean.VoteOptionObject;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache.KeyValueCache;
import cn.daltefen.paper.util.log.LogEvents;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class AskVoteViewHolder extends RecyclerView.ViewHolder {

    //埋点内容对象
    protected ListContObject contObject;
    public CardExposureVContainHLayout exposureLayout;
    public LinearLayout container;
    public TextView titleView;
    public TextView numView;
    public RecyclerView recyclerView;
    /**
     * Either the content's own vote object or the newer one from PaperApp; updateHeader reads it.
     */
    private VoteObject voteObject;

    /**
     * Participant count parsed by updateHeader; an abbreviated count such as "2W" becomes 0.
     */
    private int numInt;

    public AskVoteViewHolder(View view) {
        super(view);
        bindViews(view);
    }

    public void handleClick(View view) {
        // A tap that CallGuard reports as repeated for this view id is dropped, so a double tap
        // opens the page only once.
        if (CallGuard.isRepeated(view.getId())) {
            return;
        }
        AnalyticsHelper.trackCardType("澎友圈投票");
        contObject.setShowPosition(getAdapterPosition());
        PageRouter.openListContent(contObject);
    }

    /**
     * Only the content object is used; the node and the group id are ignored.
     */
    public void bindNode(NodeObject nodeObject, ListContObject listContObject, String groupId) {
        bindContent(listContObject);
    }


    public void bindContent(ListContObject listContObject) {
        contObject = listContObject;
        voteObject = contObject.getVoteObject();
        if (PaperApp.getVoteObject() != null) {
            VoteObject paperAppVoteObject = PaperApp.getVoteObject();
            // Abbreviated counts parse as 0 here. So a cached object with an abbreviated count
            // never replaces the content's vote, while one with a plain positive count replaces an
            // abbreviated one.
            if (StringUtils.equals(voteObject.getVoteId(), paperAppVoteObject.getVoteId()) &&
                    Integer.parseInt(normalizeVoteNumToInt(voteObject.getVoteNum())) < Integer.parseInt(normalizeVoteNumToInt(paperAppVoteObject.getVoteNum()))) {
                // The content object is repointed too, so the rebind after a vote and any later
                // page open use the newer vote object.
                contObject.setVoteObject(paperAppVoteObject);
                voteObject = paperAppVoteObject;
            }
        }
        String voteId = voteObject.getVoteId();
        // updateHeader must run first: it sets numInt, which both the label and the adapter read.
        updateHeader();
        numView.setText(PaperApp.appContext.getString(R.string.take_part_in_num, String.valueOf(numInt)));
        // A new adapter is built on every bind, so the selection and hasVote of an earlier adapter
        // do not carry over.
        AskVoteAdapter askVoteAdapter = new AskVoteAdapter(voteObject, numInt, KeyValueCache.contains(voteId));
        askVoteAdapter.setListener(new AskVoteAdapter.NoOpVoteListener() {
            @Override
            public void onVoted(int position, VoteObject voteObject) {
                String optionId = voteObject.getOptionList().get(position).getOptionId();
                // This voteObject is the adapter's object, which already carries the incremented
                // counts.
                EventBus.getDefault().post(new PairRequest(voteObject.getVoteId(), optionId));
                voteObject.setAskOptionId(optionId);
                PaperApp.setVoteObject(voteObject);
                AnalyticsHelper.trackCardType("澎友圈投票");
                contObject.setShowPosition(getAdapterPosition());
                // The rebind runs on a Handler for the calling thread's Looper after 500 ms, and
                // it binds whatever content object the holder has at that moment.
                new Handler().postDelayed(this::rebind, 500L);
                PageRouter.openListContent(contObject);
                LogEvents.reportContentVoteNoCheck(contObject, voteObject);
            }

            private void rebind() {
                bindContent(contObject);
            }

            @Override
            public void onViewClick() {
                PageRouter.openListContent(contObject);
            }
        });
        recyclerView.setAdapter(askVoteAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    private void updateHeader() {
        titleView.setText(voteObject.getTitle());
        numInt = Integer.parseInt(normalizeVoteNumToInt(voteObject.getVoteNum()));
    }

    private String normalizeVoteNumToInt(String voteNum) {
        // A count containing k, K, W or w cannot be parsed and is treated as 0, the same rule
        // AskVoteAdapter uses.
        if (voteNum.contains("k") || voteNum.contains("K") || voteNum.contains("W") || voteNum.contains("w")) {
            return "0";
        }
        return voteNum;
    }

    public void bindViews(View view) {
        exposureLayout = view.findViewById(R.id.card_exposure_layout);
        container = view.findViewById(R.id.vote_general_container);
        titleView = view.findViewById(R.id.vote_general_title);
        numView = view.findViewById(R.id.vote_general_num);
        recyclerView = view.findViewById(R.id.vote_general_recycler_view);
        exposureLayout.setOnClickListener(this::onExposureClick);
    }

    private void onExposureClick(View view) {
        handleClick(view);
    }

}

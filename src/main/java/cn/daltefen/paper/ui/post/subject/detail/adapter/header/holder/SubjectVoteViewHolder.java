/*
 * Binds a vote card in a subject detail header and chooses between the vote on the list item and a
 * vote cached in AppSettings. When both have the same id, the cached selected option is passed on,
 * and the cached vote replaces the item's vote if it has more votes. The holder shows the title
 * and participant count and builds a SubjectVoteAdapter for the options. Option clicks reported by
 * that adapter cache the vote, post a VoteEvent, log analytics, raise the shown count and report
 * to ChannelTracker. Vote counts containing k, K, w or W are read as zero, because only plain
 * integers can be parsed.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import cn.daltefen.paper.app.App;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.VoteObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.post.subject.detail.adapter.header.holder.adapter.SubjectVoteAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.VoteEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.channel.ChannelUtil;

import cn.daltefen.paper.util.cache.KeyValueCache;

import cn.daltefen.paper.util.ui.VoteUtils;

public class SubjectVoteViewHolder extends RecyclerView.ViewHolder {

    // 投票主体
    private VoteObject voteObject;
    // 当前数据
    protected ListContObject listContObject;
    // 投票人数
    private int takenCount;
    // 内容类型
    private String contType;
    // 当前选中项
    private String askOptionId;
    // 曝光布局
    @Nullable
    public CardExposureVerticalLayout cardExposureLayout;
    // 顶部卡片间距
    public View cardTopMarginView;
    // 卡片布局
    public ViewGroup cardLayout;
    // 参与人数
    public TextView takenNumView;
    // 标题
    public TextView titleView;
    // 投票选项
    public RecyclerView optionRecycler;

    public SubjectVoteViewHolder(View itemView) {
        super(itemView);
        // Views are looked up once here; the exposure layout can be absent from the layout, which
        // is why bindData checks it for null.
        initViews(itemView);
    }

    /**
     * 更新标题和投票数
     */
    private void updateTitleAndCount() {
        titleView.setText(voteObject.getTitle());
        // A count such as "3k" becomes 0 through normalizeVoteNum; any other text that is not an
        // integer makes parseInt throw NumberFormatException.
        takenCount = Integer.parseInt(normalizeVoteNum(voteObject.getVoteNum()));
    }

    /**
     * 格式化参与人数
     *
     * @param num 参与人数
     * @return 格式化后的参与人数
     */
    private String normalizeVoteNum(String num) {
        // The letter can be anywhere in the string, and any match turns the whole value into "0"
        // rather than trying to scale it.
        return num.contains("k") || num.contains("K") || num.contains("W") || num.contains("w")
                ? "0" : num;
    }

    /**
     * 投票点击统计
     */
    public void trackVoteClick() {
        // Uses the contType from the latest bindData, so the event's type follows whichever item
        // the holder is currently bound to.
        HashMap<String, String> hashMap = new HashMap<>(2);
        hashMap.put("type", ChannelUtil.getTypeValue(contType));
        Analytics.trackEvent("584", hashMap);
    }

    /**
     * 投票曝光统计
     */
    public void trackVoteShow() {
        HashMap<String, String> hashMap = new HashMap<>(2);
        hashMap.put("type", ChannelUtil.getTypeValue(contType));
        Analytics.trackEvent("585", hashMap);
    }

    /**
     * 绑定数据
     */
    @SuppressLint("RestrictedApi")
    public void bindData(
            ListContObject listContObject,
            boolean showResult,
            String contType
    ) {
        // The exposure layout is nullable, so it gets the item only when the inflated layout
        // contains it.
        if (cardExposureLayout != null) {
            cardExposureLayout.setListContObject(listContObject);
        }
        this.listContObject = listContObject;
        this.contType = contType;

        // Reset on every bind because holders are recycled; otherwise a selection left from the
        // previous vote could preselect an option here.
        askOptionId = "";
        voteObject = listContObject.getVoteObject();
        if (AppSettings.getCachedVoteObject() != null) {
            VoteObject temp = AppSettings.getCachedVoteObject();
            // askOptionId is read only from a cached vote with the same id as this vote.
            askOptionId = TextUtils.equals(voteObject.getVoteId(), temp.getVoteId())
                    ? temp.getAskOptionId() : "";
            // 缓存的同一投票票数更多时，使用缓存的投票
            if (TextUtils.equals(voteObject.getVoteId(), temp.getVoteId())
                    && Integer.parseInt(normalizeVoteNum(voteObject.getVoteNum())) < Integer.parseInt(normalizeVoteNum(temp.getVoteNum()))) {
                // Example: the item's vote shows 12 and the cached vote shows 13, so the cached
                // object is written back into the item and used, keeping the count the user just
                // raised on a rebind.
                listContObject.setVoteObject(temp);
                voteObject = temp;
            }
        }

        // Only general and standpoint votes get titles, counts and an option list; other types
        // still hide the top margin and log the exposure below.
        if (VoteUtils.isGeneralVote(voteObject) || VoteUtils.isStandpointVote(voteObject)) {
            String voteId = voteObject.getVoteId();
            //设置标题
            updateTitleAndCount();
            takenNumView.setText(App.get()
                    .getString(R.string.take_part_in_num, String.valueOf(takenCount)));
            SubjectVoteAdapter adapter;
            // With no cached selection, result mode depends on whether KeyValueCache holds this
            // vote id (SubjectVoteAdapter saves it on a vote). A cached selection instead opens
            // click mode with that option preselected and marked as voted, so its bars animate.
            if (TextUtils.isEmpty(askOptionId)) {
                adapter = new SubjectVoteAdapter(voteObject, takenCount, KeyValueCache.contains(voteId), false);
            } else {
                adapter = new SubjectVoteAdapter(voteObject, takenCount, false, false, askOptionId);
            }
            // The adapter calls this before adding the vote to its counts; option is the clicked
            // index and v is the adapter's VoteObject.
            adapter.setOptionClickListener((option, v) -> {
                AppSettings.setCachedVoteObject(v);
                EventBus.getDefault().post(new VoteEvent(v.getVoteId(), v.getOptionList().get(option).getOptionId()));
                trackVoteClick();
                takenNumView.setText(App.get()
                        .getString(R.string.take_part_in_num, String.valueOf(++takenCount)));
                // The lambda reads the field, so it reports whichever item the holder holds when
                // the click happens.
                ChannelTracker.reportVote(this.listContObject);
            });
            optionRecycler.setAdapter(adapter);

            // A new layout manager and adapter are created on every bind of a general or
            // standpoint vote.
            optionRecycler.setLayoutManager(new LinearLayoutManager(optionRecycler.getContext()));
        }
        cardTopMarginView.setVisibility(View.GONE);
        cardLayout.requestLayout();
        // Logged on every bind, so rebinding the same item logs another exposure.
        trackVoteShow();
    }

    public void initViews(View itemView) {
        cardExposureLayout = itemView.findViewById(R.id.card_exposure_layout);
        cardTopMarginView = itemView.findViewById(R.id.card_top_margin);
        cardLayout = itemView.findViewById(R.id.card_layout);
        takenNumView = itemView.findViewById(R.id.vote_general_num);
        titleView = itemView.findViewById(R.id.vote_general_title);
        optionRecycler = itemView.findViewById(R.id.vote_general_recycler_view);
    }
}

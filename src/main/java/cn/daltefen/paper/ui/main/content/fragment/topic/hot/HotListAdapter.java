/*
 * Shows a ranked hot-topic list from one paged response. Items are split into recommended topics,
 * pinned at the top with a badge, and normal topics, numbered from 1 after them. The response's
 * list is the single store: the constructor, setData, appendData and showLastCard each rebuild the
 * two split lists from it through fillTopics, and row positions map onto them recommended first.
 * Each load reports a page view, and each bound row hands an exposure object to its layout. A tap
 * on a row logs the click, opens the matching detail screen and marks the topic read.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.hot;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.PageBody0;
import cn.daltefen.network.response.body.HotTopicBody;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.log.ExtraInfo;
import cn.daltefen.paper.bean.log.PageInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;
import cn.daltefen.paper.widget.text.NormalCardTitleScaleTextView;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.image.ImageLoader;

import cn.daltefen.paper.util.cache.ReadMarkHistory;

import java.util.ArrayList;
import java.util.HashMap;

import cn.daltefen.paper.lib.image.options.ImageOptions;

import cn.daltefen.paper.lib.tracker.ContVoteTracker;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.lib.tracker.EventTracker;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class HotListAdapter extends RecyclerAdapter<PageBody0<ArrayList<HotTopicBody>>> {
    /**
     * Response whose list backs the rows; appendData grows that list in place and showLastCard
     * adds a placeholder to it.
     */
    protected PageBody0<ArrayList<HotTopicBody>> pageBody;
    private final ArrayList<HotTopicBody> topRecommends = new ArrayList<>();
    private final ArrayList<HotTopicBody> normalTopics = new ArrayList<>();
    private final String tabName;

    /**
     * A fresh page-view id is made on construction and on each setData. pageBody must be non-null
     * here because its list is read at once, and a null tabName falls back to a fixed label.
     */
    public HotListAdapter(Context context, PageBody0<ArrayList<HotTopicBody>> pageBody, String tabName) {
        super(context);
        this.pageBody = pageBody;
        this.mPageViewId = "pv_" + System.nanoTime();
        this.tabName = tabName == null?"澎友圈问吧Tab":tabName;
        if (this.pageBody.getList() != null) {
            fillTopics(this.pageBody, false);
            reportPageView();
        }
    }

    /**
     * Label sent as card_type in the click event: forward types 39 and 54 are both round tables,
     * 29 is live, and any other type is a Q&A topic split by whether it has a picture.
     */
    private String getTopicTypeLabel(HotTopicBody topicBody) {
        String type = topicBody.getForwordType();
        if (TextUtils.equals(type, "39")) {
            return "圆桌";
        } else if (TextUtils.equals(type, "54")) {
            return "圆桌";
        } else if (TextUtils.equals(type, "29")) {
            return "直播类话题";
        } else {
            if (TextUtils.isEmpty(topicBody.getPic())) {
                return "问答类话题_纯字";
            } else {
                return "问答类话题_带图";
            }
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        // Rows are read from the two split lists, recommended topics first, matching getItemCount.
        HotTopicBody currentTopic = getTopic(position);
        if (currentTopic != null) {
            TopicHotCardViewHolder tViewHolder = ((TopicHotCardViewHolder) holder);
            tViewHolder.askCardInfo.setVisibility(View.VISIBLE);
            tViewHolder.rankingView.setGravity(Gravity.CENTER);


            // Recommended rows get an empty top badge. Normal rows are ranked by their offset
            // after the recommended ones: with 2 recommended, position 2 shows 1 on red, positions
            // 3 and 4 show 2 and 3 on orange, and position 5 shows 5 + 1 - 2 = 4 as colored text
            // with no background.
            if (position < topRecommends.size()) {
                tViewHolder.rankingView.setText("");
                tViewHolder.rankingView.setBackgroundResource(R.drawable.tag_30x30_ranking_top);
            } else {
                if (position < topRecommends.size() + 1) {
                    tViewHolder.rankingView.setText("1");
                    tViewHolder.rankingView.setBackgroundResource(R.drawable.tag_30x30_ranking_red);
                    tViewHolder.rankingView.setTextColor(mContext.getResources().getColor(R.color.white));
                } else if (position < topRecommends.size() + 2) {
                    tViewHolder.rankingView.setText("2");
                    tViewHolder.rankingView.setBackgroundResource(R.drawable.tag_30x30_ranking_orange);
                    tViewHolder.rankingView.setTextColor(mContext.getResources().getColor(R.color.white));
                } else if (position < topRecommends.size() + 3) {
                    tViewHolder.rankingView.setText("3");
                    tViewHolder.rankingView.setBackgroundResource(R.drawable.tag_30x30_ranking_orange);
                    tViewHolder.rankingView.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    tViewHolder.rankingView.setText(String.valueOf(position + 1 - topRecommends.size()));
                    tViewHolder.rankingView.setBackgroundResource(0);
                    tViewHolder.rankingView.setTextColor(mContext.getResources().getColor(R.color.C_TEXT_FF00A5EB));
                }
            }
            String obName = currentTopic.getTitle();
            tViewHolder.cardTitle.setVisibility(View.GONE);
            tViewHolder.askCardTitle.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(obName)) {
                tViewHolder.askCardTitle.setText(currentTopic.getTitle());
            } else {
                tViewHolder.askCardTitle.setText("");
            }
            // Title style depends on whether the topic id is in the read history; openDetail
            // reapplies it right after marking a topic read.
            ReadMarkHistory.applyTitleStyle(tViewHolder.askCardTitle, currentTopic.getTopicId());
            tViewHolder.hotCount.setText(currentTopic.getHotScoreDesc());
            String picUrl = currentTopic.getPic();
            if (!TextUtils.isEmpty(picUrl)) {
                tViewHolder.cardImage.setVisibility(View.VISIBLE);
                // The watermark's blur source is set from the load callback, once the image is in
                // place.
                final ImageOptions listener = ImageLoader.createOptions();
                listener.setOnLoadedListener(() -> applyBlur(tViewHolder));
                ImageLoader.getInstance().load(picUrl, tViewHolder.cardImage,listener);
            } else {
                tViewHolder.cardImage.setVisibility(View.GONE);
            }
            tViewHolder.waterMarkView.setVisibility(View.INVISIBLE);

            // Tag type 99 marks the placeholder that showLastCard appends; it renders as a
            // see-more link to the ask bar tab in place of the card.
            if (TextUtils.equals(currentTopic.getTagType(), "99")) {
                tViewHolder.seeMoreView.setVisibility(View.VISIBLE);
                tViewHolder.cardLayout.setVisibility(View.GONE);
                tViewHolder.seeMoreView.setText(R.string.to_choice_see_more_content);
                tViewHolder.seeMoreView.setOnClickListener(v -> onBottomClick(v));
            } else {
                tViewHolder.seeMoreView.setVisibility(View.GONE);
                tViewHolder.cardLayout.setVisibility(View.VISIBLE);
            }
            // The row's position is stored on the clickable layout so openDetail can find the
            // topic; it holds the position from the last bind.
            tViewHolder.itemLayout.setTag(position);
            ListContObject contObject = buildPageObject(currentTopic);
            // 展示时曝光
            tViewHolder.exposureLayout.setListContObject(contObject);
        }
    }

    /**
     * Maps a row position to a topic, recommended list first; a position at or past getItemCount
     * throws from the normal list rather than returning null.
     */
    private HotTopicBody getTopic(int position) {
        if (position < topRecommends.size()) {
            return topRecommends.get(position);
        }
        return normalTopics.get(position - topRecommends.size());
    }

    private static void applyBlur(TopicHotCardViewHolder cardViewHolder) {
        cardViewHolder.waterMarkView.setBlurRootView(cardViewHolder.cardImage);
    }

    @Override
    public int getItemCount() {
        return topRecommends.size() + normalTopics.size();
    }

    /**
     * Builds a new tracking object on each call, with fixed page ids and the request id of the
     * current response; exposure and the click report both use this shape.
     */
    private ListContObject buildPageObject(HotTopicBody body) {
        PageInfo pageInfo = new PageInfo();
        pageInfo.setPage_id("pyqwb_hot");
        pageInfo.setPage_sub_type("pyq");
        pageInfo.setPage_type("channel");
        ListContObject contObject = new ListContObject();
        contObject.setReq_id(pageBody.getReqId());
        contObject.setPageInfo(pageInfo);
        contObject.setExtraInfo(new ExtraInfo());
        contObject.setContId(body.getTopicId());
        contObject.setObjectInfo(body.getObjectInfo());

        return contObject;
    }

    /**
     * Uses the current page-view id, so pages appended later are reported under the id set by the
     * last setData or by construction.
     */
    protected void reportPageView() {
        ContVoteTracker.trackPageView(pageBody.getReqId(), mPageViewId, "pyqwb_hot", "channel", "pyq");
    }

    /**
     * Null or empty pages are ignored. If nothing is loaded yet, the page is taken as a fresh load
     * through setData. Otherwise it is appended to the stored list and both split lists are
     * rebuilt. The insert is announced from the old list size for the number of items added: 20
     * stored plus 10 new gives an insert of 10 at position 20.
     */
    @Override
    public void appendData(PageBody0<ArrayList<HotTopicBody>> value) {
        if (value != null) {
            ArrayList<HotTopicBody> list = value.getList();
            if (list != null && !list.isEmpty()) {
                if (pageBody.getList() == null) {
                    setData(value);
                    return;
                }
                int originSize = pageBody.getList().size();
                pageBody.getList().addAll(list);
                fillTopics(pageBody, false);
                reportPageView();
                notifyItemRangeInserted(originSize, pageBody.getList().size() - originSize);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicHotCardViewHolder(mInflater.inflate(R.layout.item_hot_list_card_view, parent, false));
    }

    @Override
    public void setData(PageBody0<ArrayList<HotTopicBody>> value) {
        // The id is renewed even for null, but with null the split lists and the view are left as
        // they were.
        this.pageBody = value;
        this.mPageViewId = "pv_" + System.nanoTime();
        if (value != null) {
            fillTopics(this.pageBody, false);
            reportPageView();
            notifyDataSetChanged();
        }
    }


    /**
     * Adds a see-more placeholder to the stored list itself, so it survives later refills; nothing
     * is added when the list is null.
     */
    public void showLastCard() {
        fillTopics(pageBody, true);
        notifyDataSetChanged();
    }

    private static void onBottomClick(View view) {
        Analytics.openAskBarTab("问吧榜-底导");
    }

    /**
     * Clears and re-partitions from scratch, keeping the response order inside each group, so a
     * refill does not duplicate existing rows.
     */
    private void fillTopics(PageBody0<ArrayList<HotTopicBody>> value, boolean seeMore) {
        topRecommends.clear();
        normalTopics.clear();
        if (value.getList() != null) {
            ArrayList<HotTopicBody> body = value.getList();
            // With seeMore, each call appends one more placeholder to the response list, so
            // calling showLastCard twice leaves two.
            if (seeMore) {
                HotTopicBody bodt = new HotTopicBody();
                bodt.setTagType("99");
                body.add(bodt);
            }

            if (body != null && body.size() > 0) {
                for (int i = 0; i < body.size(); i++) {
                    HotTopicBody topic = body.get(i);
                    if (topic.getRecommend()) {
                        topRecommends.add(topic);
                    } else {
                        normalTopics.add(topic);
                    }
                }
            }
        }
    }

    public class TopicHotCardViewHolder extends RecyclerView.ViewHolder {
        public CardExposureVerticalLayout exposureLayout;
        public TextView rankingView;
        public ImageView cardImage;
        public NormalCardTitleScaleTextView cardTitle;
        public TextView hotCount;
        public LinearLayout askCardInfo;
        public TextView askCardTitle;
        public TextView seeMoreView;
        public LinearLayout cardLayout;
        public LinearLayout itemLayout;
        public BaseWaterMarkView waterMarkView;

        public TopicHotCardViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        private void handleClick(View v) {
            openDetail(v);
        }

        public void bindViews(View itemView) {
            this.exposureLayout = itemView.findViewById(R.id.card_exposure_layout);
            ConstraintLayout smallCardLayout = itemView.findViewById(R.id.small_card_layout);
            this.rankingView = itemView.findViewById(R.id.hot_ranking);
            this.cardImage = itemView.findViewById(R.id.small_card_image);
            this.cardTitle = itemView.findViewById(R.id.small_card_title);
            this.askCardTitle = itemView.findViewById(R.id.ask_small_card_title);
            this.hotCount = itemView.findViewById(R.id.hot_count);
            this.askCardInfo = itemView.findViewById(R.id.ask_card_info);
            this.cardLayout = itemView.findViewById(R.id.card_layout);
            this.seeMoreView = itemView.findViewById(R.id.see_more_hot);
            this.itemLayout = itemView.findViewById(R.id.item_layout);
            this.waterMarkView = itemView.findViewById(R.id.small_card_water_mark);//水印
            // The whole item is the tap target; taps reach openDetail through handleClick.
            itemLayout.setOnClickListener(this::handleClick);
        }

        public void openDetail(View v) {
            // Repeated taps in quick succession on the same view id are dropped by the click
            // filter.
            if (ClickFilter.isFastClick(v.getId())) {
                return;
            }
            int position = (int) v.getTag();
            HotTopicBody hotTopic = getTopic(position);
            if (hotTopic != null) {
                HashMap<String, String> text = new HashMap<>();
                text.put("topicid", hotTopic.getTopicId());
                text.put("card_type", getTopicTypeLabel(hotTopic));
                // The reported position is 1-based and counts recommended rows too, unlike the
                // ranking badge.
                text.put("position", Integer.toString(position + 1));
                String pageName = "问吧热榜";
                text.put("page", pageName);
                EventTracker.onEvent("501", text);
                ContVoteTracker.trackClick(buildPageObject(hotTopic), "check_detail");
                // Only forward types 5, 6 and 39 open a screen; any other type, including null,
                // still logs the click and marks the topic read below.
                if (hotTopic.getForwordType() != null) {
                    switch (hotTopic.getForwordType()) {
                        case "5":
                        case "6":
                            // The source page recorded for the next screen is the tab name, or the
                            // page name when the tab name is empty.
                            EventTracker.setSourcePage(!TextUtils.isEmpty(tabName)?tabName:pageName);
                            Analytics.openTopicDetail(hotTopic.getTopicId(), false, false, false, new ReportObject(), pageName, "");
                            break;
                        case "39":
                            EventTracker.setSourcePage(!TextUtils.isEmpty(tabName)?tabName:pageName);
                            Analytics.openRoundTableDetail(hotTopic.getTopicId(), false, false, false, new ReportObject(), pageName, "");
                            break;
                    }
                }
                // Restyles this row's title straight away instead of waiting for a rebind.
                ReadMarkHistory.markRead(hotTopic.getTopicId());
                ReadMarkHistory.applyTitleStyle(askCardTitle, hotTopic.getTopicId());
                ChannelTracker.reportClick(hotTopic.getNewLogObject(),hotTopic.getTopicId());
            }
        }
    }
}

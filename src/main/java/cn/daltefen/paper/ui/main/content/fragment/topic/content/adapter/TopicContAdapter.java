/*
 * Feeds a RecyclerView list of topic cards from ChannelContList pages. Raw topics build up in
 * topicList, and filterTopics copies the displayable ones into displayList, adding a sort-switch
 * header row when this is not a sub page. getItemViewType maps each entry to one of six holder
 * types, which onCreateViewHolder inflates and bindItemViewHolder fills. Data arrives through
 * setData, which replaces everything, or addData, which appends; both paths re-stamp analytics
 * page info on every displayed topic before notifying the RecyclerView. Holders send taps to
 * PageRouter screens, analytics calls and EventBus posts, reading the item back from view tags set
 * while binding.
 */
package cn.daltefen.paper.ui.main.content.fragment.topic.content.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.TagHolder;
import cn.daltefen.paper.event.TextHolder;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveNodeInfo;
import cn.daltefen.paper.bean.TopicCategory;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.TopicStatDetail;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.topic.TopicMultiUserView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class TopicContAdapter extends RecyclerAdapter<ChannelContList> {
    protected ChannelContList channelContList; //频道信息
    /**
     * Source page name passed to AnalyticsHelper.trackSource and PageRouter on clicks. It is final
     * and set only in the constructor, which stores "" in place of null, so those calls never
     * receive null.
     */
    private final String pageSource;
    /**
     * True for a sub page. On a sub page no header row is added, the sort switch is hidden, and
     * normal and discussion cards may show their category name.
     */
    protected boolean subPage;
    /**
     * Optional category. When present, its name builds the channel label passed to opened pages,
     * and its category code becomes both the page id and the "subtab" analytics value. Every
     * reader checks it for null first.
     */
    protected TopicCategory topicCategory;
    protected ArrayList<TopicInfo> topicList = new ArrayList<>();//数据源
    protected ArrayList<TopicInfo> displayList = new ArrayList<>();//实际的数据集合
    /**
     * Current question sort, "0" or "1". handleSwitchClick writes it and bindCreateTopic reads it,
     * so a recycled header row shows the same highlighted button. Data replacement does not reset
     * it.
     */
    protected String askSortType = "0";

    /**
     * Copies the first page into topicList, builds displayList and stamps page info, with no
     * notify call. getTopicList() must return non-null here, because ArrayList.addAll throws
     * NullPointerException for a null collection.
     */
    public TopicContAdapter(Context context, ChannelContList channelContList, boolean subPage,
            TopicCategory category, String sourcePage) {
        super(context);
        this.subPage = subPage;
        topicCategory = category;
        this.channelContList = channelContList;
        pageSource = sourcePage == null ? "" : sourcePage;
        //每次进页面都要生成新的id
        requestId = System.nanoTime() + "";
        if (channelContList != null) {
            topicList.addAll(channelContList.getTopicList());
            // The page's own list is filtered directly; topicList already holds the same entries.
            filterTopics(channelContList.getTopicList());
            bindPageInfo();
        }
    }

    /**
     * 设置频道数据
     *
     * @param channelData 列表数据
     */
    public void setChannelData(ChannelContList channelData) {
        // Full-replacement path reached from setData; all the work happens in replaceChannelData.
        replaceChannelData(channelData);
    }

    /**
     * 替换频道数据
     *
     * @param channelData 列表数据
     */
    public void replaceChannelData(ChannelContList channelData) {
        // A new requestId is taken before the null check. So even a null channelData changes the
        // id that the next append will stamp.
        requestId = System.nanoTime() + "";
        if (channelData != null) {
            // topicList is cleared first so it holds only the new page. filterTopics then rebuilds
            // displayList from it. A full notifyDataSetChanged is used because any position may
            // change, including the header at index 0.
            topicList.clear();
            topicList.addAll(channelData.getTopicList());
            filterTopics(topicList);
            bindPageInfo();
            notifyDataSetChanged();
        }
    }

    /**
     * 加载更多
     *
     * @param channelData 列表数据
     */
    private void appendTopics(ChannelContList channelData) {
        // Appends one page. displayList is rebuilt from the whole topicList rather than from the
        // new page alone. Because filtering keeps order and the header stays at index 0, only the
        // tail is new. Example: 11 rows (header plus 10 topics) and a page of 5 with one ad
        // lacking AdInfo gives 15 rows, so notifyItemRangeInserted(11, 4) is called.
        if (channelData != null) {
            topicList.addAll(channelData.getTopicList());
            // The old size must be read before filterTopics clears and refills displayList;
            // otherwise the inserted range cannot be computed.
            int size = displayList.size();
            filterTopics(topicList);
            bindPageInfo();
            notifyItemRangeInserted(size, displayList.size() - size);
        }
    }

    /**
     * Inserts an empty TopicInfo at index 0 with item type 255. getItemViewType tests this first,
     * via PaperCheckUtils.isValue255, and returns view type 4, the sort-switch header. The
     * placeholder carries no other data.
     */
    private void addHeaderPlaceholder() {
        if (displayList != null) {
            TopicInfo placeholder = new TopicInfo();
            placeholder.setItemType(255);
            displayList.add(0, placeholder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types follow getItemViewType: 0 ad, 1 recommended people, 2 normal topic, 3 live
        // topic, 4 sort-switch header, 5 discussion. Each holder finds its child views and sets
        // its click listeners in its constructor, so binding only fills data. Any other type
        // returns null.
        switch (viewType) {
            case 0:
                View adView = inflater.inflate(
                        R.layout.item_item_topic_forum_ads_view, parent, false);
                return new AdHolder(adView);
            case 1:
                View recommendView = inflater.inflate(
                        R.layout.item_topic_forum_recommend_person_view, parent, false);
                return new RecommendPersonHolder(recommendView);
            case 2:
                View normalView = inflater.inflate(R.layout.item_topic_forum_normal_topics_view,
                        parent, false);
                return new NormalTopicHolder(normalView);
            case 3:
                View liveView = inflater.inflate(R.layout.item_topic_forum_live_topics_view,
                        parent, false);
                return new LiveTopicHolder(liveView);
            case 4:
                View t3View = inflater.inflate(R.layout.item_topic_forum_create_topic_view, parent,
                        false);
                return new CreateTopicHolder(t3View);

            case 5:
                View discussView = inflater.inflate(
                        R.layout.item_topic_forum_discuss_topics_view, parent, false);
                return new DiscussTopicHolder(discussView);
            default:
                return null;
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The view type is recomputed from displayList for each branch, so the holder cast matches
        // what onCreateViewHolder built for that same type.
        if (getItemViewType(position) == 2) {
            bindNormalTopic((NormalTopicHolder) viewHolder, displayList.get(position));
        } else if (getItemViewType(position) == 3) {
            bindLiveTopic((LiveTopicHolder) viewHolder, displayList.get(position));
        } else if (getItemViewType(position) == 1) {
            bindRecommendPersons((RecommendPersonHolder) viewHolder, displayList.get(position));
        } else if (getItemViewType(position) == 0) {
            bindAdItem((AdHolder) viewHolder, displayList.get(position), position);
        } else if (getItemViewType(position) == 4) {
            // The header row needs no item data; it is drawn from subPage and askSortType alone.
            bindCreateTopic((CreateTopicHolder) viewHolder);
        } else if (getItemViewType(position) == 5) {
            bindDiscussTopic((DiscussTopicHolder) viewHolder, displayList.get(position));
        }
    }

    /**
     * Fills a normal topic card. Holders are recycled, so each optional part (video badge, single
     * or multi user row, fans, category, corner label, live strip) is set for both the shown and
     * the hidden case.
     */
    private void bindNormalTopic(NormalTopicHolder holder, TopicInfo t) {
        // handleTopicClick reads this TopicInfo tag back when the card is tapped.
        holder.relateTopicsLayout.setTag(t);
        if (holder.relateTopicsLayout != null) {
            // cardContData is the exposure and click record for this card. It is kept on the
            // holder because praiseView and the click handlers report with it, and live-strip
            // clicks clone it as their base record.
            ListContObject cardContData = new ListContObject();
            cardContData.setContId(t.getTopicId());
            cardContData.setReq_id(t.getReq_id());
            cardContData.setObjectInfo(t.getObjectInfo());
            cardContData.setPageInfo(t.getPageInfo());
            holder.listContObject = cardContData;
            holder.relateTopicsLayout.setListContObject(cardContData);
        }
        ImageOptions options = ImageLoader.fadePicOptions();
        ImageLoader.getInstance().loadUrl(t.getPic(), holder.topicPic, options);
        boolean isPlayer = PaperCheckUtils.isTrueString(t.getHaveVideo());
        holder.topicPlayer.setVisibility(isPlayer ? View.VISIBLE : View.GONE);
        UserInfo user = t.getUserInfo();
        // With one or more users in the list, the multi-user view replaces the single-user row.
        // Otherwise the single-user row is INVISIBLE rather than GONE when there is no user, so it
        // still takes up its space.
        if (t.getUserList() != null && t.getUserList().size() > 0) {
            holder.topicMultiUser.setUserInfoList(t.getUserList());
            holder.topicMultiUser.setVisibility(View.VISIBLE);
            holder.topicUserLayout.setVisibility(View.GONE);
        } else {
            holder.topicMultiUser.setVisibility(View.GONE);
            holder.topicUserLayout.setVisibility(user != null ? View.VISIBLE : View.INVISIBLE);
        }
        // Under the dark theme the _topic_night color is used. The same color id goes to the user
        // name, separator, fans text and category chip.
        int nightColor = PaperApp.getThemeDark() ? R.color.COLOR_FFFFFFFF_topic_night : R.color.COLOR_FFFFFFFF;
        if (user != null) {
            boolean authenticated = PaperCheckUtils.isOneStatus(user.getIsAuth());
            holder.userV.setVisibility(authenticated ? View.VISIBLE : View.GONE);
            holder.userIcon.setTag(t.getUserInfo());
            ImageLoader.getInstance().loadUrl(user.getPic(), holder.userIcon,
                    ImageLoader.headOptions());
            holder.userIcon.setTag(t.getUserInfo());
            holder.userName.setTextColor(
                    ContextCompat.getColor(holder.userName.getContext(), nightColor));
            holder.userName.setText(user.getSname());
            holder.userName.setTag(t.getUserInfo());
            // The fans text and its separator line are shown only when getFansNum is non-empty.
            // The formatted fans string is set even when hidden.
            boolean isEmptyFans = TextUtils.isEmpty(t.getFansNum());
            holder.userSeparateLine.setBackgroundColor(ContextCompat.getColor(holder.userSeparateLine
                    .getContext(), nightColor));
            holder.userSeparateLine.setVisibility(isEmptyFans ? View.GONE : View.VISIBLE);
            holder.userFans.setTextColor(
                    ContextCompat.getColor(holder.userFans.getContext(), nightColor));
            holder.userFans.setVisibility(isEmptyFans ? View.GONE : View.VISIBLE);
            holder.userFans
                    .setText(context.getString(R.string.topic_user_fans, t.getFansNum()));
        }
        holder.topicTitle.setText(t.getTitle());
        // ReadMarkHistory styles the title by topic id. handleTopicClick marks the id read and
        // reapplies the style, so the change shows without a rebind.
        ReadMarkHistory.applyTitleStyle(holder.topicTitle, t.getTopicId());
        boolean closePraise = PaperCheckUtils.isOneV(t.getClosePraise());
        // The praise view gets the topic, its praised flag, its count and the card's report
        // record. closePraise comes from PaperCheckUtils.isOneV applied to the topic's closePraise
        // value.
        holder.praiseView.setSubmitBigData(true);
        holder.praiseView.setHasPraised(t.getPraised());
        holder.praiseView.setTopicInfo(t);
        holder.praiseView.bindPraiseDataWithSource(t.getTopicId(), t.getPraiseTimes(),
                closePraise, 3, "");
        holder.praiseView.setListContObject(holder.listContObject);
        // The category chip appears only on a sub page and only when a category name exists. Its
        // TopicInfo tag is what postCategoryEvent reads.
        boolean isGoneCategory = !subPage || TextUtils.isEmpty(t.getCategoryName());
        holder.categoryName.setVisibility(isGoneCategory ? View.GONE : View.VISIBLE);
        holder.categoryName
                .setTextColor(ContextCompat.getColor(holder.categoryName.getContext(), nightColor));
        holder.categoryName.setText(t.getCategoryName());
        holder.categoryName.setTag(t);
        boolean isEmptyType = TextUtils.isEmpty(t.getCornerLabelDesc());
        holder.topicType.setVisibility(isEmptyType ? View.GONE : View.VISIBLE);
        holder.topicType.setText(t.getCornerLabelDesc());
        LiveNodeInfo liveInfo = t.getLiveNodeInfo();
        // The live strip shows only when the topic carries LiveNodeInfo. Its tag becomes that
        // LiveNodeInfo, which handleLiveClick reads.
        boolean isGone = liveInfo == null;
        holder.topicLiveLayout.setVisibility(isGone ? View.GONE : View.VISIBLE);
        if (!isGone) {
            String string = liveInfo.getName();
            holder.topicLiveInfo.setText(string);
            // The icon can only be fitted after layout, because the available width and the line
            // widths come from the TextView's Layout. A pre-draw listener wrapped in
            // LineCountListener does the fitting.
            holder.topicLiveInfo.getViewTreeObserver()
                    .addOnPreDrawListener(
                            new cn.daltefen.paper.lib.display.LineCountListener(holder.topicLiveInfo, new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    TextView textView = holder.topicLiveInfo;
                                    // Runs only while the view still shows the plain name. After
                                    // one pass, the text is the name (possibly shortened) followed
                                    // by two spaces, which no longer equals string. Later passes
                                    // therefore fall through to return false without recomputing.
                                    if (TextUtils.equals(textView.getText(), string)) {
                                        Layout layout = textView.getLayout();
                                        int maxLines = textView.getMaxLines();
                                        if (layout != null) {
                                            TextPaint paint = textView.getPaint();
                                            Paint.FontMetricsInt fontMetricsInt = paint
                                                    .getFontMetricsInt();
                                            android.text.style.IconImageSpan span = new android.text.style.IconImageSpan(
                                                    context, R.drawable.video_icon);
                                            // Width reserved for the icon: the span's own measured
                                            // width plus 50 pixels.
                                            int iconWidth = 50 + span
                                                    .getSize(paint, "", 0, 0, fontMetricsInt);
                                            int ellipsizeRemoveIconWidth =
                                                    layout.getWidth() * maxLines - iconWidth;
                                            for (int i = 0; i < maxLines - 1; i++) {
                                                float tow = layout
                                                        .getWidth() - layout.getLineWidth(i);
                                                ellipsizeRemoveIconWidth = (int) (ellipsizeRemoveIconWidth
                                                        - tow);
                                            }
                                            // Shortens the name to that pixel budget, with an
                                            // ellipsis at the end when it does not fit.
                                            String temp = (String) TextUtils.ellipsize(
                                                    string,
                                                    paint,
                                                    ellipsizeRemoveIconWidth,
                                                    TextUtils.TruncateAt.END,
                                                    true,
                                                    null);

                                            //加入视频图标
                                            SpannableString spanimg = new SpannableString(temp + "  ");
                                            // The span covers only the second of the two appended
                                            // spaces, so one plain space separates the text from
                                            // the icon. Example: temp "Live" (length 4) becomes
                                            // "Live  ", and the icon replaces index 5.
                                            spanimg.setSpan(span, temp.length() + 1,
                                                    temp.length() + 2,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            textView.setText(spanimg);
                                            textView.refreshDrawableState();
                                            return true;
                                        }
                                    }
                                    return false;
                                }
                            }));
            holder.topicLiveLayout.setTag(liveInfo);
        }
        int statusRes;
        // Chooses the status text by status code. "0", "3" and "2" each have their own string; any
        // other code shows the in-progress text, with the variant picked by
        // PaperCheckUtils.hasNoReplies. getStatus must be non-null, because a switch on a null
        // String throws NullPointerException.
        switch (t.getStatus()) {
            case "0":
                statusRes = R.string.topic_check;
                break;
            case "3":
                statusRes = R.string.topic_close;
                break;
            case "2":
                statusRes = R.string.topic_reject;
                break;
            default:
                statusRes = PaperCheckUtils.hasNoReplies(t) ? R.string.topic_doing_reply
                        : R.string.topic_doing;
        }
        holder.topicStatus.setText(statusRes);
    }

    /**
     * Fills a live card from the topic's LiveNodeInfo rather than from the topic itself. Picture,
     * title, read mark and praise all use the live node's data and content id. The topic must
     * carry a LiveNodeInfo, because it is used here without a null check.
     */
    private void bindLiveTopic(LiveTopicHolder holder, TopicInfo t) {
        if (holder.relateTopicsLayout != null) {
            ListContObject cardContData = new ListContObject();
            cardContData.setContId(t.getTopicId());
            cardContData.setReq_id(t.getReq_id());
            cardContData.setObjectInfo(t.getObjectInfo());
            cardContData.setPageInfo(t.getPageInfo());
            holder.listContObject = cardContData;
            holder.relateTopicsLayout.setListContObject(cardContData);
        }
        LiveNodeInfo liveInfo = t.getLiveNodeInfo();
        // LiveTopicHolder.handleLiveClick reads this LiveNodeInfo tag back.
        holder.relateTopicsLayout.setTag(liveInfo);
        ImageOptions options = ImageLoader.fadePicOptions();
        ImageLoader.getInstance().loadUrl(liveInfo.getPic(), holder.topicPic, options);
        int statusRes;
        // Three states by live type. Live now shows the mark with the red point; replay shows the
        // mark without the point; anything else hides the mark and clears its text. The live-now
        // and fallback cases share the same status string.
        if (PaperCheckUtils.isOneKind(liveInfo.getLiveType())) {
            //正在直播
            statusRes = R.string.topic_doing_live;
            holder.livingMark.setVisibility(View.VISIBLE);
            holder.redPoint.setVisibility(View.VISIBLE);
            holder.livingTxt.setText(R.string.living);
        } else if (PaperCheckUtils.isTwoKind(liveInfo.getLiveType())) {
            //直播回放
            statusRes = R.string.living_record_simple;
            holder.livingMark.setVisibility(View.VISIBLE);
            holder.redPoint.setVisibility(View.GONE);
            holder.livingTxt.setText(R.string.living_record_simple);
        } else {
            //无状态标记
            statusRes = R.string.topic_doing_live;
            holder.livingMark.setVisibility(View.GONE);
            holder.redPoint.setVisibility(View.GONE);
            holder.livingTxt.setText("");
        }
        holder.topicTitle.setText(liveInfo.getName());
        ReadMarkHistory.applyTitleStyle(holder.topicTitle, liveInfo.getContId());

        // Unlike normal cards, praise here is bound with bindPraiseData and keyed on the live
        // node's content id, not the topic id.
        boolean closePraise = PaperCheckUtils.isOneV(liveInfo.getClosePraise());
        holder.praiseView.setSubmitBigData(true);
        holder.praiseView.setHasPraised(liveInfo.getPraised());
        holder.praiseView.setLiveNodeInfo(liveInfo);
        holder.praiseView.bindPraiseData(liveInfo.getContId(), liveInfo.getPraiseTimes(),
                closePraise, 0);
        holder.praiseView.setListContObject(holder.listContObject);
        boolean isEmpty = TextUtils.isEmpty(liveInfo.getCornerLabelDesc());

        holder.topicType.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        holder.topicType.setText(liveInfo.getCornerLabelDesc());

        holder.topicStatus.setText(statusRes);
    }

    /**
     * Shows one row's recommended users in a nested horizontal list. The inner BaseQuickAdapter is
     * created once per holder. A recycled holder that already has it only gets setNewData with
     * this item's child list.
     */
    private void bindRecommendPersons(RecommendPersonHolder holder, TopicInfo t) {
        final ArrayList<UserInfo> personList = t.getChildList();
        RecyclerView.Adapter adapter = holder.gridView.getAdapter();
        if (adapter == null) {
            BaseQuickAdapter<UserInfo, BaseViewHolder> quickAdapter = new BaseQuickAdapter<UserInfo, BaseViewHolder>(
                    R.layout.recommend_ask_person_view, personList) {
                @Override
                protected void convert(BaseViewHolder helper, UserInfo userInfo) {
                    bindPerson(helper, userInfo);
                }

                // Binds one user tile. Its exposure record uses the user's latest topic id as the
                // content id, and the ask button's listener captures that same record for click
                // reporting.
                protected void bindPerson(BaseViewHolder helper, final UserInfo userInfo) {
                    CardExposureHorizontalLayout cardExpsureLayout = helper
                            .getView(R.id.rgu_card);
                    final ListContObject cardContObject = new ListContObject();
                    if (cardExpsureLayout != null) {
                        cardContObject.setContId(userInfo.getLatestTopicId());
                        cardContObject.setReq_id(userInfo.getReq_id());
                        cardContObject.setObjectInfo(userInfo.getObjectInfo());
                        cardContObject.setPageInfo(userInfo.getPageInfo());
                        cardExpsureLayout.setListContObject(cardContObject);
                    }
                    // 头像
                    ImageLoader.getInstance()
                            .loadUrl(userInfo.getPic(), helper.getView(R.id.person_head),
                                    ImageLoader
                                            .headOptions());
                    // 是否认证
                    boolean isAuth = PaperCheckUtils.isAuthenticated(userInfo);
                    helper.getView(R.id.user_v).setVisibility(isAuth ? View.VISIBLE : View.GONE);
                    // 姓名
                    helper.setText(R.id.person_name, userInfo.getSname());
                    // 标签
                    helper.setText(R.id.person_dec, userInfo.getPerDesc());
                    // 话题，问题，回复个数
                    final TopicStatDetail statDetail = userInfo.getTopicStatDetail();
                    // The counts block is filled only when TopicStatDetail is present.
                    if (statDetail != null) {
                        // 话题数是否为0
                        boolean isNumsEmpty = PaperCheckUtils
                                .isEmptyOrZeroOrOne(statDetail.getTopicNum());
                        helper.getView(R.id.topic_num_layout)
                                .setVisibility(isNumsEmpty ? View.GONE : View.VISIBLE);

                        helper.getView(R.id.start_separator)
                                .setVisibility(isNumsEmpty ? View.GONE : View.VISIBLE);

                        helper.getView(R.id.edge_start_separator)
                                .setVisibility(isNumsEmpty ? View.VISIBLE : View.GONE);
                        helper.getView(R.id.edge_end_separator)
                                .setVisibility(isNumsEmpty ? View.VISIBLE : View.GONE);

                        helper.setText(R.id.topic_num, statDetail.getTopicNum());
                        helper.setText(R.id.ask_nums, statDetail.getAskNums());
                        helper.setText(R.id.answer_nums, statDetail.getAnswerNums());
                    }
                    // 提问按钮
                    helper.getView(R.id.ask_ta)
                            .setOnClickListener(v -> onAskTaClick(cardContObject, userInfo, v));
                }

                // CallGuard first drops repeated taps on the same button id. The click is then
                // reported with the tile's record, and the user's latest topic opens with a
                // channel label built from the category name. The label is empty when there is no
                // category or no name.
                private void onAskTaClick(final ListContObject cardContObject,
                        final UserInfo userInfo, View v) {
                    if (CallGuard.isRepeatedCall(v.getId())) {
                        return;
                    }
                    LogEvents.reportContentClick(cardContObject);
                    LogEvents.clickType = "click";
                    AnalyticsHelper.trackSource(pageSource);
                    final String pageChannel = topicCategory != null &&
                            !TextUtils.isEmpty(topicCategory.getName()) ?
                            mContext.getString(
                                    R.string.topic_channel, topicCategory.getName()) : "";
                    String topicId = userInfo.getLatestTopicId();
                    PageRouter.openTopicNormActivity(
                            topicId, false, false, false, null,
                            pageChannel, "", pageSource);
                }
            };
            // A tap anywhere else on a tile opens that user's home page through onPersonItemClick.
            quickAdapter.setOnItemClickListener(
                    (adapter1, view, position) -> onPersonItemClick(adapter1, view, position));
            // Nested scrolling is turned off so the horizontal list does not join the outer list's
            // nested scrolling.
            holder.gridView.setNestedScrollingEnabled(false);
            holder.gridView.setAdapter(quickAdapter);
        } else {
            // Only a BaseQuickAdapter can be refreshed here; any other adapter is left as it is.
            if (adapter instanceof BaseQuickAdapter) {
                BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) adapter;
                baseQuickAdapter.setNewData(personList);
            }
        }
    }

    /**
     * Static, because everything it needs comes from the clicked adapter's data. The UserInfo at
     * position opens its home page, and the report record takes its content id from the user's
     * object info object_id.
     */
    private static void onPersonItemClick(BaseQuickAdapter adapter1, View view, int position) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        UserInfo info = (UserInfo) adapter1.getData().get(position);
        PageRouter.openUserHome(info);
        ListContObject contObject = new ListContObject();
        contObject.setContId(info.getObjectInfo().getObject_id());
        contObject.setObjectInfo(info.getObjectInfo());
        contObject.setPageInfo(info.getPageInfo());
        contObject.setReq_id(info.getReq_id());
        LogEvents.reportCheckUser(contObject);
    }

    /**
     * Ads that PaperCheckUtils.isAdTypeFour matches are drawn as a text big card by
     * AdHolder.bindAdContent. All others go to AdvertiseCardView.showAdByType with a 15 dp value.
     * Exactly one of the two views is visible after binding.
     */
    private void bindAdItem(AdHolder holder, TopicInfo t, int position) {
        boolean isAdTypeFour = PaperCheckUtils.isAdTypeFour(t.getAdInfo());
        holder.adImage.setVisibility(isAdTypeFour ? View.GONE : View.VISIBLE);
        holder.layoutAdTxt.setVisibility(isAdTypeFour ? View.VISIBLE : View.GONE);
        if (isAdTypeFour) {
            holder.bindAdContent(position, t);
        } else {
            holder.adImage.showAdByType(t.getAdInfo(), position,
                    SizeUtils.dp2px(15));
        }
    }

    private void bindCreateTopic(CreateTopicHolder holder) {
        // night is the negation of getThemeDark(). When it is true the plain color ids are used;
        // otherwise the _night ids are used.
        boolean night = !PaperApp.getThemeDark();
        // The switch is hidden on sub pages and shown otherwise. filterTopics adds the header row
        // only when subPage is false.
        if (subPage) {
            holder.askSwitchLayout.setVisibility(View.GONE);
            holder.askSwitchLayout.refreshDrawableState();
        } else {
            holder.askSwitchLayout.setVisibility(View.VISIBLE);
            holder.askSwitchLayout.refreshDrawableState();
        }
        // Restores the switch from askSortType. The selected button gets the dark text color and
        // stops being clickable; the other gets the grey color and becomes clickable. A value
        // other than "0" or "1" leaves both buttons as they were.
        if (TextUtils.equals(askSortType, "0")) {
            holder.askNew.setTextColor(
                    night ? ContextCompat.getColor(holder.askNew.getContext(), R.color.COLOR_FF000000)
                            : ContextCompat.getColor(holder.askNew.getContext(), R.color.COLOR_FF000000_night));
            holder.askNew.setClickable(false);
            holder.askNew.refreshDrawableState();
            holder.askHot.setTextColor(
                    night ? ContextCompat.getColor(holder.askHot.getContext(), R.color.FFC8C8C8)
                            : ContextCompat.getColor(holder.askHot.getContext(), R.color.FFC8C8C8_night));
            holder.askHot.setClickable(true);
            holder.askHot.refreshDrawableState();
        } else if (TextUtils.equals(askSortType, "1")) {
            holder.askHot.setTextColor(
                    night ? ContextCompat.getColor(holder.askHot.getContext(), R.color.COLOR_FF000000)
                            : ContextCompat.getColor(holder.askHot.getContext(), R.color.COLOR_FF000000_night));
            holder.askHot.setClickable(false);
            holder.askHot.refreshDrawableState();
            holder.askNew.setTextColor(
                    night ? ContextCompat.getColor(holder.askNew.getContext(), R.color.FFC8C8C8)
                            : ContextCompat.getColor(holder.askNew.getContext(), R.color.FFC8C8C8_night));
            holder.askNew.setClickable(true);
            holder.askNew.refreshDrawableState();
        }
    }

    /**
     * Fills a discussion card. The category container, title and label use INVISIBLE rather than
     * GONE when empty, so the constraint layout keeps its positions. The title's vertical bias
     * sits lower on sub pages (0.6 against 0.52).
     */
    private void bindDiscussTopic(DiscussTopicHolder holder, TopicInfo t) {
        if (holder.discussLayout != null) {
            ListContObject cardContData = new ListContObject();
            cardContData.setContId(t.getTopicId());
            cardContData.setReq_id(t.getReq_id());
            cardContData.setObjectInfo(t.getObjectInfo());
            cardContData.setPageInfo(t.getPageInfo());
            holder.listContObject = cardContData;
            holder.discussLayout.setListContObject(cardContData);
        }
        // DiscussTopicHolder.handleTopicClick reads this TopicInfo tag back.
        holder.discussLayout.setTag(t);
        ImageOptions options = ImageLoader.topicDiscussOptions();
        ImageLoader.getInstance().loadUrl(t.getPic(), holder.topicPic, options);
        // The category container is visible only when subPage is true and the category name is
        // non-empty; otherwise it is INVISIBLE.
        boolean isGoneCategory = subPage && !TextUtils.isEmpty(t.getCategoryName());
        holder.categoryName.setText(t.getCategoryName());
        holder.categoryContainer
                .setVisibility(isGoneCategory ? View.VISIBLE : View.INVISIBLE);
        boolean isEmptyTitle = TextUtils.isEmpty(t.getTitle());
        holder.title.setVisibility(isEmptyTitle ? View.INVISIBLE : View.VISIBLE);
        if (!isEmptyTitle) {
            holder.title.setText(t.getTitle());
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.title.getLayoutParams();
        if (subPage) {
            layoutParams.verticalBias = 0.6f;
        } else {
            layoutParams.verticalBias = 0.52f;
        }
        holder.title.setLayoutParams(layoutParams);

        boolean isEmptyType = TextUtils.isEmpty(t.getCornerLabelDesc());
        holder.label.setVisibility(isEmptyType ? View.INVISIBLE : View.VISIBLE);
        if (!isEmptyType) {
            holder.label.setText(t.getCornerLabelDesc());
        }
        // The label container starts hidden on every bind because holders are recycled. It is then
        // shown for live now (red point and live text), for replay (text only), or, when there is
        // no live node, for a non-empty duration. A live node whose type matches neither check
        // keeps it hidden.
        holder.labelContainer.setVisibility(View.GONE);
        LiveNodeInfo liveInfo = t.getLiveNodeInfo();
        if (liveInfo != null) {
            if (PaperCheckUtils.isOneKind(liveInfo.getLiveType())) {
                holder.labelContainer.setVisibility(View.VISIBLE);
                holder.redPoint.setVisibility(View.VISIBLE);
                holder.livingTxt.setVisibility(View.VISIBLE);
                holder.livingTxt.setText(R.string.living);
            } else if (PaperCheckUtils.isTwoKind(liveInfo.getLiveType())) {
                holder.labelContainer.setVisibility(View.VISIBLE);
                holder.redPoint.setVisibility(View.GONE);
                holder.livingTxt.setVisibility(View.VISIBLE);
                holder.livingTxt.setText(R.string.living_record_simple);
            }
        } else if (!TextUtils.isEmpty(t.getDuration())) {
            holder.labelContainer.setVisibility(View.VISIBLE);
            holder.redPoint.setVisibility(View.GONE);
            holder.livingTxt.setVisibility(View.VISIBLE);
            holder.livingTxt.setText(t.getDuration());
        }

        // The live strip repeats the icon-fitting pass of bindNormalTopic on this holder's
        // topicLiveInfo. Its LiveNodeInfo tag is what DiscussTopicHolder.handleLiveClick reads.
        boolean isGone = liveInfo == null;
        holder.topicLiveLayout.setVisibility(isGone ? View.GONE : View.VISIBLE);
        if (!isGone) {
            final String string = liveInfo.getName();
            holder.topicLiveInfo.setText(string);
            holder.topicLiveInfo.getViewTreeObserver()
                    .addOnPreDrawListener(
                            new cn.daltefen.paper.lib.display.LineCountListener(holder.topicLiveInfo, new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    TextView textView = holder.topicLiveInfo;
                                    if (TextUtils.equals(textView.getText(), string)) {
                                        Layout layout = textView.getLayout();
                                        int maxLines = textView.getMaxLines();
                                        if (layout != null) {
                                            TextPaint paint = textView.getPaint();
                                            Paint.FontMetricsInt fontMetricsInt = paint
                                                    .getFontMetricsInt();
                                            android.text.style.IconImageSpan span = new android.text.style.IconImageSpan(
                                                    context, R.drawable.video_icon);
                                            int iconWidth = 50 + span
                                                    .getSize(paint, "", 0, 0, fontMetricsInt);
                                            int ellipsizeRemoveIconWidth =
                                                    layout.getWidth() * maxLines - iconWidth;
                                            for (int i = 0; i < maxLines - 1; i++) {
                                                float tow = layout
                                                        .getWidth() - layout.getLineWidth(i);
                                                ellipsizeRemoveIconWidth = (int) (ellipsizeRemoveIconWidth
                                                        - tow);
                                            }
                                            String temp = (String) TextUtils.ellipsize(
                                                    string,
                                                    paint,
                                                    ellipsizeRemoveIconWidth,
                                                    TextUtils.TruncateAt.END,
                                                    true,
                                                    null);

                                            //加入视频图标
                                            SpannableString spanimg = new SpannableString(temp + "  ");
                                            spanimg.setSpan(span, temp.length() + 1,
                                                    temp.length() + 2,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            textView.setText(spanimg);
                                            textView.refreshDrawableState();
                                            return true;
                                        }
                                    }
                                    return false;
                                }
                            }));
            holder.topicLiveLayout.setTag(liveInfo);
        }
    }

    /**
     * Order matters. The header placeholder is tested by itemType before any cardMode check. Every
     * cardMode that none of the four checks match falls to type 1, the recommended-people row.
     */
    @Override
    public int getItemViewType(int position) {
        TopicInfo state = displayList.get(position);
        if (PaperCheckUtils.isValue255(state.getItemType())) {
            return 4;
        } else if (PaperCheckUtils.isFive(state.getCardMode())) {
            return 0;
        } else if (PaperCheckUtils.isSeven(state.getCardMode())) {
            return 2;
        } else if (PaperCheckUtils.isSixteen(state.getCardMode())) {
            return 3;
        } else if (PaperCheckUtils.isTwentyTwo(state.getCardMode())) {
            return 5;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return displayList.size();
    }

    //广告类型
    class AdHolder extends RecyclerView.ViewHolder {

        /**
         * adImage draws ads that isAdTypeFour does not match. layoutAdTxt wraps the big-card views
         * below, used for the ads it does match.
         */
        public AdvertiseCardView adImage;
        public View layoutAdTxt;

        public ConstraintLayout bigCardLayout;
        public ImageView bigCardImage;
        public ImageView bigCardAdMark;
        public TextView bigCardTitle;
        public View bigCardWaterMark;
        public View bigCardInfo;

        AdHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Sets the big card to a centered 17sp title with 15 dp side margins, hides the watermark
         * and info parts, sizes the image from the ad's corrected dimensions, and loads the
         * creative at that size. Size, gravity and spacing are set after setTextAppearance so they
         * win over the style.
         */
        private void bindAdContent(int position, TopicInfo topicInfo) {
            AdInfo ad = topicInfo.getAdInfo();
            // 大卡中间显示广告标题
            bigCardTitle.setText(ad.getAdtitle());
            bigCardTitle.setVisibility(TextUtils.isEmpty(ad.getAdtitle()) ? View.GONE : View.VISIBLE);
            // 设置大卡标题的样式
            BetterTextViewCompat.setTextAppearance(bigCardTitle, R.style.SkinTextView_FF333333);
            bigCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            bigCardTitle.setGravity(Gravity.CENTER);
            bigCardTitle.setLineSpacing(0, 1.2f);
            ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) bigCardTitle.getLayoutParams();
            titleParams.leftMargin =
                    titleParams.rightMargin = SizeUtils.dp2px(15);
            bigCardTitle.setLayoutParams(titleParams);
            // 是否有水印
            bigCardWaterMark.setVisibility(View.GONE);
            // 是否广告
            bigCardInfo.setVisibility(View.GONE);

            final ImageView adImageView = bigCardImage;
            final ConstraintLayout adCardLayout = bigCardLayout;
            // handleAdClick reads this tag to open the ad.
            layoutAdTxt.setTag(topicInfo);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) adImageView.getLayoutParams();
            // The previous ratio is kept because ViewDialogUtils.applyAspectRatio receives both it
            // and the updated params.
            String oldRatio = lp.dimensionRatio;
            // With no corrected height the ratio is empty. Otherwise the ratio string is formatted
            // from the corrected width ("690" when missing) and the height. Example: a missing
            // width and height "300" format with "690" and "300".
            if (StringUtils.isEmpty(ad.getCorrectHeight())) {
                lp.dimensionRatio = PaperCheckUtils
                        .isAdSizeOne(ad) ? "" : "";
            } else {
                String width = StringUtils.isEmpty(ad.getCorrectWidth()) ? "690"
                        : ad.getCorrectWidth();
                lp.dimensionRatio = PaperApp.appContext
                        .getString(R.string.ad_constraint_dimension_ratio, width,
                                ad.getCorrectHeight());
            }
            adImageView.setLayoutParams(lp);
            ViewDialogUtils.applyAspectRatio(oldRatio, lp, adCardLayout, adImageView);
            // 是广告才显示
            bigCardAdMark.setVisibility(PaperCheckUtils
                    .isAdFlagNotZero(ad) ? View.VISIBLE : View.GONE);
            // 加载图片
            ImageOptions options = ImageLoader.adOptions(ad).setOverrideSize(lp.width, lp.height);
            ImageLoader.getInstance().loadUrl(ad.getCreative(), adImageView, options);
        }

        /**
         * The repeat guard keys on the fixed R.id.layout_ad_txt, not on the tapped view's id. The
         * tagged ad opens when a tag is present, and the category is logged as "subtab" when one
         * exists.
         */
        public void handleAdClick(final View view) {
            if (CallGuard.isRepeatedCall(R.id.layout_ad_txt)) {
                return;
            }
            TopicInfo info = (TopicInfo) view.getTag();
            if (info != null) {
                PageRouter.openAd(info.getAdInfo());
            }
            if (topicCategory != null &&
                    !TextUtils.isEmpty(topicCategory.getCategory())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", topicCategory.getCategory());
                AnalyticsHelper.trackEventWithMap("", map);
            }
        }

        /**
         * Finds the views once per holder and attaches listeners afterwards, because the listener
         * needs layoutAdTxt to have been found.
         */
        public void bindViews(View view) {
            adImage = view.findViewById(R.id.ad_image);
            layoutAdTxt = view.findViewById(R.id.layout_ad_txt);
            bigCardLayout = view.findViewById(R.id.big_card_layout);
            bigCardImage = view.findViewById(R.id.big_card_image);
            bigCardAdMark = view.findViewById(R.id.big_card_ad_mark);
            bigCardTitle = view.findViewById(R.id.big_card_title);
            bigCardWaterMark = view.findViewById(R.id.big_card_water_mark);
            bigCardInfo = view.findViewById(R.id.big_card_info);

            bindClickHandlers();
        }

        private void bindClickHandlers() {
            layoutAdTxt.setOnClickListener(v -> onAdTextClick(v));
        }

        private void onAdTextClick(View v) {
            handleAdClick(v);
        }
    }

    //推荐的人
    class RecommendPersonHolder extends RecyclerView.ViewHolder {
        public HorizontalRecyclerView gridView;

        /**
         * bindRecommendPersons creates the adapter for gridView on the first bind.
         */
        public RecommendPersonHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
            gridView.setFocusableInTouchMode(false);
        }

        public void bindViews(View view) {
            gridView = view.findViewById(R.id.grid_view);
        }
    }

    //普通类型
    class NormalTopicHolder extends RecyclerView.ViewHolder {

        public CardExposureVerticalLayout relateTopicsLayout;
        public ImageView topicPic;
        public ImageView topicPlayer;
        public ImageView userIcon;
        public ImageView userV;
        public TextView userName;
        public View userSeparateLine;
        public TextView userFans;
        public FancyButton categoryName;
        public LinearLayout topicUserLayout;
        public TextView topicTitle;
        public PostPraiseView praiseView;
        public TextView topicStatus;
        public FancyButton topicType;
        public TextView topicLiveInfo;
        public LinearLayout topicLiveLayout;
        public TopicMultiUserView topicMultiUser;
        /**
         * Report record built in bindNormalTopic. handleTopicClick and handleUserClick report with
         * it, and handleLiveClick clones it, so those handlers depend on a bind having run first.
         */
        ListContObject listContObject;

        public NormalTopicHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Opens the normal topic page for the tagged TopicInfo, then marks it read and restyles
         * the title at once. The category analytics and trackSource still run when the tag is
         * missing.
         */
        public void handleTopicClick(final View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            TopicInfo info = (TopicInfo) view.getTag();
            if (info != null) {
                LogEvents.reportContentClick(listContObject);
                LogEvents.clickType = "click";
                String pageChannel = topicCategory != null &&
                        !TextUtils.isEmpty(topicCategory.getName()) ?
                        context.getString(
                                R.string.topic_channel, topicCategory.getName()) : "";
                PageRouter.openTopicNormActivity(info.getTopicId(),
                        false, false, false,
                        null, pageChannel, PaperCheckUtils
                                .isTrueString(info.getHaveVideo()) ? "" : "",
                        pageSource);
                ReadMarkHistory.markRead(info.getTopicId());
                ReadMarkHistory.applyTitleStyle(topicTitle, info.getTopicId());
            }
            if (topicCategory != null &&
                    !TextUtils.isEmpty(topicCategory.getCategory())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", topicCategory.getCategory());
                AnalyticsHelper.trackEventWithMap("", map);
            }
            AnalyticsHelper.trackSource(pageSource);
        }

        /**
         * Builds a separate report record for the live node. It clones the card's record and
         * overrides the content id, request id and cloned object, page and extra info, so the
         * card's own record stays unchanged. The live node must hold all three info objects,
         * because they are cloned without checks.
         */
        public void handleLiveClick(final View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            LiveNodeInfo liveInfo = (LiveNodeInfo) view.getTag();
            ListContObject liveStatContObject = listContObject.clone();
            liveStatContObject.setContId(liveInfo.getContId());
            liveStatContObject.setObjectInfo(liveInfo.getObjectInfo().clone());
            liveStatContObject.setPageInfo(liveInfo.getPageInfo().clone());
            liveStatContObject.setExtraInfo(liveInfo.getExtraInfo().clone());
            liveStatContObject.setReq_id(liveInfo.getReq_id());
            LogEvents.reportContentClick(liveStatContObject);
            LogEvents.clickType = "click";
            String pageChannel = topicCategory != null &&
                    !TextUtils.isEmpty(topicCategory.getName()) ?
                    context.getString(
                            R.string.topic_channel, topicCategory.getName()) : "";
            String topicId = liveInfo.getContId();
            PageRouter.openLiveTopic(topicId, pageChannel);
            if (topicCategory != null &&
                    !TextUtils.isEmpty(topicCategory.getCategory())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", topicCategory.getCategory());
                AnalyticsHelper.trackEventWithMap("", map);
            }
            AnalyticsHelper.trackSource(pageSource);
        }

        /**
         * The tag is the UserInfo set on userIcon and userName during binding. The report uses the
         * card's record, not one built from the user.
         */
        public void handleUserClick(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            UserInfo info = (UserInfo) view.getTag();
            PageRouter.openUserHome(info);
            LogEvents.reportCheckUser(listContObject);
        }

        /**
         * Posts the tagged topic's category id to the default EventBus as a TextHolder. The
         * adapter itself does not change category here.
         */
        public void postCategoryEvent(View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            TopicInfo info = (TopicInfo) view.getTag();
            String categoryId = info.getCategory();
            EventBus.getDefault().post(new TextHolder(categoryId));
        }

        public void bindViews(View view) {
            topicPic = view.findViewById(R.id.topic_pic);
            topicPlayer = view.findViewById(R.id.topic_player);
            userIcon = view.findViewById(R.id.user_icon);
            userV = view.findViewById(R.id.user_v);
            userName = view.findViewById(R.id.user_name);
            userSeparateLine = view.findViewById(R.id.user_separate_line);
            userFans = view.findViewById(R.id.user_fans);
            categoryName = view.findViewById(R.id.category_name);
            topicUserLayout = view.findViewById(R.id.topic_user_layout);
            topicTitle = view.findViewById(R.id.topic_title);
            praiseView = view.findViewById(R.id.post_praise);
            topicStatus = view.findViewById(R.id.topic_status);
            topicType = view.findViewById(R.id.topic_type);
            topicLiveInfo = view.findViewById(R.id.topic_live_info);
            topicLiveLayout = view.findViewById(R.id.topic_live_layout);
            relateTopicsLayout = view.findViewById(R.id.relate_topics_layout);
            topicMultiUser = view.findViewById(R.id.topic_multi_user);

            // Listeners are attached last, after every view they reference has been found.
            bindClickHandlers();
        }

        /**
         * Both the user icon and the user name lead to handleUserClick.
         */
        private void bindClickHandlers() {
            relateTopicsLayout.setOnClickListener(v -> onRelateClick(v));
            topicLiveLayout.setOnClickListener(v -> onLiveLayoutClick(v));
            userIcon.setOnClickListener(v -> onUserIconClick(v));
            userName.setOnClickListener(v -> onUserNameClick(v));
            categoryName.setOnClickListener(v -> onCategoryClick(v));
        }

        private void onRelateClick(View v) {
            handleTopicClick(v);
        }

        private void onLiveLayoutClick(View v) {
            handleLiveClick(v);
        }

        private void onUserIconClick(View v) {
            handleUserClick(v);
        }

        private void onUserNameClick(View v) {
            handleUserClick(v);
        }

        private void onCategoryClick(View v) {
            postCategoryEvent(v);
        }
    }

    //直播形态
    class LiveTopicHolder extends RecyclerView.ViewHolder {
        public ImageView topicPic;
        public ImageView redPoint;
        public TextView livingTxt;
        public LinearLayout livingMark;
        public FrameLayout waterMarkLayout;
        public View oneLine;
        public CardExposureVerticalLayout relateTopicsLayout;
        public TextView topicTitle;
        public PostPraiseView praiseView;
        public TextView topicStatus;
        public FancyButton topicType;
        ListContObject listContObject;

        public LiveTopicHolder(View itemView) {
            super(itemView);
            bindViews(itemView);

        }

        /**
         * Uses the same record cloning and routing as NormalTopicHolder.handleLiveClick. It also
         * marks the live content read and restyles the title, as the normal card does in
         * handleTopicClick.
         */
        public void handleLiveClick(final View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            LiveNodeInfo liveInfo = (LiveNodeInfo) view.getTag();
            ListContObject liveStatContObject = listContObject.clone();
            liveStatContObject.setContId(liveInfo.getContId());
            liveStatContObject.setObjectInfo(liveInfo.getObjectInfo().clone());
            liveStatContObject.setPageInfo(liveInfo.getPageInfo().clone());
            liveStatContObject.setExtraInfo(liveInfo.getExtraInfo().clone());
            liveStatContObject.setReq_id(liveInfo.getReq_id());
            LogEvents.reportContentClick(liveStatContObject);
            LogEvents.clickType = "click";
            String pageChannel = topicCategory != null &&
                    !TextUtils.isEmpty(topicCategory.getName()) ?
                    context.getString(
                            R.string.topic_channel, topicCategory.getName()) : "";
            String topicId = liveInfo.getContId();
            PageRouter.openLiveTopic(topicId, pageChannel);
            if (topicCategory != null &&
                    !TextUtils.isEmpty(topicCategory.getCategory())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", topicCategory.getCategory());
                AnalyticsHelper.trackEventWithMap("", map);
            }
            AnalyticsHelper.trackSource(pageSource);
            ReadMarkHistory.markRead(liveInfo.getContId());
            ReadMarkHistory.applyTitleStyle(topicTitle, liveInfo.getContId());
        }

        public void bindViews(View view) {
            topicPic = view.findViewById(R.id.topic_pic);
            redPoint = view.findViewById(R.id.card_red_point);
            livingTxt = view.findViewById(R.id.card_living_txt);
            livingMark = view.findViewById(R.id.card_image_living_mark);
            waterMarkLayout = view.findViewById(R.id.card_water_mark_layout);
            topicTitle = view.findViewById(R.id.topic_title);
            praiseView = view.findViewById(R.id.post_praise);
            topicStatus = view.findViewById(R.id.topic_status);
            topicType = view.findViewById(R.id.topic_type);
            oneLine = view.findViewById(R.id.one_line);
            relateTopicsLayout = view.findViewById(R.id.relate_topics_layout);

            bindClickHandlers();
        }

        private void bindClickHandlers() {
            relateTopicsLayout.setOnClickListener(v -> onRelateClick(v));
        }

        private void onRelateClick(View v) {
            handleLiveClick(v);
        }
    }

    //创建话题类型
    class CreateTopicHolder extends RecyclerView.ViewHolder {

        public ViewGroup askSwitchLayout;
        public TextView askNew;
        public TextView askHot;

        public CreateTopicHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Updates askSortType and recolors both buttons directly, without a rebind, then posts the
         * value to EventBus as a TagHolder. An unknown id resets the value to "0" without
         * recoloring. Example: tapping ask_hot sets "1", turns ask_new grey and clickable, and
         * posts "1".
         */
        public void handleSwitchClick(View view) {
            AnalyticsHelper.trackEvent("");
            boolean night = !PaperApp.getThemeDark();
            int id = view.getId();
            if (id == R.id.ask_new) {
                askSortType = "0";
                //新
                askNew.setTextColor(
                        night ?
                                ContextCompat.getColor(askNew.getContext(), R.color.COLOR_FF000000) :
                                ContextCompat.getColor(askNew.getContext(), R.color.COLOR_FF000000_night));
                askNew.setClickable(false);
                askNew.refreshDrawableState();
                //热
                askHot.setTextColor(
                        night ?
                                ContextCompat.getColor(askHot.getContext(), R.color.FFC8C8C8) :
                                ContextCompat.getColor(askHot.getContext(), R.color.FFC8C8C8_night));
                askHot.setClickable(true);
                askHot.refreshDrawableState();
            } else if (id == R.id.ask_hot) {
                askSortType = "1";
                //热
                askHot.setTextColor(
                        night ?
                                ContextCompat.getColor(askHot.getContext(), R.color.COLOR_FF000000) :
                                ContextCompat.getColor(askHot.getContext(), R.color.COLOR_FF000000_night));
                askHot.setClickable(false);
                askHot.refreshDrawableState();
                //新
                askNew.setTextColor(
                        night ?
                                ContextCompat.getColor(askNew.getContext(), R.color.FFC8C8C8) :
                                ContextCompat.getColor(askNew.getContext(), R.color.FFC8C8C8_night));
                askNew.setClickable(true);
                askNew.refreshDrawableState();
            } else {
                askSortType = "0";
            }
            EventBus.getDefault().post(new TagHolder(askSortType));
        }

        public void bindViews(View view) {
            askSwitchLayout = view.findViewById(R.id.ask_switch_layout);
            askNew = view.findViewById(R.id.ask_new);
            askHot = view.findViewById(R.id.ask_hot);

            bindClickHandlers();
        }

        private void bindClickHandlers() {
            askNew.setOnClickListener(v -> onNewClick(v));
            askHot.setOnClickListener(v -> onHotClick(v));
        }

        private void onNewClick(View v) {
            handleSwitchClick(v);
        }

        private void onHotClick(View v) {
            handleSwitchClick(v);
        }
    }

    //讨论形态
    class DiscussTopicHolder extends RecyclerView.ViewHolder {

        public CardExposureVerticalLayout discussLayout;
        public ImageView topicPic;
        public ViewGroup categoryContainer;
        public TextView label;
        public ViewGroup labelContainer;
        public TextView topicLiveInfo;
        public LinearLayout topicLiveLayout;
        public TextView categoryName;
        public TextView title;
        public ImageView redPoint;
        public TextView livingTxt;
        ListContObject listContObject;

        public DiscussTopicHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        /**
         * Opens the discussion page rather than the normal topic page. Unlike the normal card, it
         * does not mark the topic read, and trackSource runs only when the tag is present.
         */
        public void handleTopicClick(final View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            TopicInfo info = (TopicInfo) view.getTag();
            if (info != null) {
                LogEvents.reportContentClick(listContObject);
                LogEvents.clickType = "click";
                AnalyticsHelper.trackSource(pageSource);
                String pageChannel = topicCategory != null &&
                        !TextUtils.isEmpty(topicCategory.getName()) ?
                        context.getString(R.string.topic_channel, topicCategory.getName()) : "";
                String coverUrl = PaperCheckUtils
                        .isTrueString(info.getHaveVideo()) ?
                        "" : "";
                PageRouter.openTopicDiscussActivity(info.getTopicId(),
                        false, false,
                        false, null,
                        pageChannel, coverUrl);
            }
            if (topicCategory != null &&
                    !TextUtils.isEmpty(topicCategory.getCategory())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", topicCategory.getCategory());
                AnalyticsHelper.trackEventWithMap("", map);
            }
        }

        /**
         * Same live-record cloning and routing as NormalTopicHolder.handleLiveClick, without the
         * read mark.
         */
        public void handleLiveClick(final View view) {
            if (CallGuard.isRepeatedCall(view.getId())) {
                return;
            }
            LiveNodeInfo liveInfo = (LiveNodeInfo) view.getTag();
            ListContObject liveStatContObject = listContObject.clone();
            liveStatContObject.setContId(liveInfo.getContId());
            liveStatContObject.setObjectInfo(liveInfo.getObjectInfo().clone());
            liveStatContObject.setPageInfo(liveInfo.getPageInfo().clone());
            liveStatContObject.setExtraInfo(liveInfo.getExtraInfo().clone());
            liveStatContObject.setReq_id(liveInfo.getReq_id());
            LogEvents.reportContentClick(liveStatContObject);
            LogEvents.clickType = "click";
            String pageChannel = topicCategory != null &&
                    !TextUtils.isEmpty(topicCategory.getName()) ?
                    context.getString(
                            R.string.topic_channel, topicCategory.getName()) : "";
            String topicId = liveInfo.getContId();
            PageRouter.openLiveTopic(topicId, pageChannel);
            if (topicCategory != null &&
                    !TextUtils.isEmpty(topicCategory.getCategory())) {
                HashMap<String, String> map = new HashMap<>();
                map.put("subtab", topicCategory.getCategory());
                AnalyticsHelper.trackEventWithMap("", map);
            }
            AnalyticsHelper.trackSource(pageSource);
        }

        public void bindViews(View view) {
            discussLayout = view.findViewById(R.id.discuss_layout);
            topicPic = view.findViewById(R.id.topic_pic);
            categoryContainer = view.findViewById(R.id.category_container);
            categoryName = view.findViewById(R.id.category_name);
            title = view.findViewById(R.id.title);
            label = view.findViewById(R.id.label);
            labelContainer = view.findViewById(R.id.label_container);
            redPoint = view.findViewById(R.id.red_point);
            livingTxt = view.findViewById(R.id.living_txt);
            topicLiveInfo = view.findViewById(R.id.topic_live_info);
            topicLiveLayout = view.findViewById(R.id.topic_live_layout);

            bindClickHandlers();
        }

        private void bindClickHandlers() {
            discussLayout.setOnClickListener(v -> onTopicClick(v));
            topicLiveLayout.setOnClickListener(v -> onLiveClick(v));
        }

        private void onTopicClick(View v) {
            handleTopicClick(v);
        }

        private void onLiveClick(View v) {
            handleLiveClick(v);
        }
    }

    /**
     * Hook from RecyclerAdapter for a fresh page. It goes through setChannelData to
     * replaceChannelData, which also resets requestId.
     */
    @Override
    public void setData(ChannelContList data) {
        //设置新数据
        setChannelData(data);
    }

    /**
     * Hook from RecyclerAdapter for the next page. It goes through appendChannelData to
     * appendTopics, which keeps requestId, so appended topics share the page-view id.
     */
    @Override
    public void addData(ChannelContList data) {
        //添加数据
        appendChannelData(data);
    }

    public void appendChannelData(ChannelContList channelData) {
        appendTopics(channelData);
    }

    /**
     * Rebuilds displayList from the given list, skipping entries that have a non-blank ad URL but
     * no AdInfo, then puts the header first on main pages. A null or empty list returns early and
     * leaves displayList as it was, header included. Example: [A, ad without info, B] on a main
     * page gives [header, A, B].
     */
    protected void filterTopics(ArrayList<TopicInfo> topics) {
        if (topics != null && topics.size() > 0) {
            displayList.clear();
            for (TopicInfo t : topics) {
                // 有广告地址但广告信息缺失的条目不显示
                if (!StringUtils.isTrimEmpty(t.getAdUrl())
                        && t.getAdInfo() == null) {
                    continue;
                }
                displayList.add(t);
            }
            if (!subPage) {
                addHeaderPlaceholder();
            }
        }
    }

    /**
     * Re-filters all of topicList and redraws the whole list, without touching page info or
     * requestId.
     */
    public void refreshTopics() {
        filterTopics(topicList);
        notifyDataSetChanged();
    }

    /**
     * Stamps analytics context on every displayed row: page type "channel", page id from the
     * category, pv_id from requestId and req_id from sourceTag. Live nodes with a content id, and
     * each child user of rows whose cardMode matches isThirteen, get the same values. It runs over
     * the whole displayList on every replace and append, so earlier rows are stamped again.
     */
    private void bindPageInfo() {
        // sourceTag, inherited from RecyclerAdapter, changes only when the list has a non-empty
        // req_id. channelContList is the list passed to the constructor, since no other method
        // assigns it.
        if (channelContList != null && !TextUtils.isEmpty(channelContList.getReq_id())) {
            sourceTag = channelContList.getReq_id();
        }
        for (TopicInfo t : displayList) {
            t.getPageInfo().setPage_type("channel");
            t.getPageInfo().setPage_sub_type("");
            t.getPageInfo().setPage_id(getPageId());
            t.getPageInfo().setPv_id(requestId);
            t.setReq_id(sourceTag);
            LiveNodeInfo liveNodeInfo = t.getLiveNodeInfo();
            if (liveNodeInfo != null && !TextUtils.isEmpty(liveNodeInfo.getContId())) {
                liveNodeInfo.getPageInfo().setPage_type("channel");
                liveNodeInfo.getPageInfo().setPage_sub_type("");
                liveNodeInfo.getPageInfo().setPage_id(getPageId());
                liveNodeInfo.getPageInfo().setPv_id(requestId);
                liveNodeInfo.setReq_id(sourceTag);
            }
            if (PaperCheckUtils.isThirteen(t.getCardMode())) {
                ArrayList<UserInfo> childList = t.getChildList();
                if (childList != null && !childList.isEmpty()) {
                    for (UserInfo u : childList) {
                        u.getPageInfo().setPage_type("channel");
                        u.getPageInfo().setPage_sub_type("");
                        u.getPageInfo().setPage_id(getPageId());
                        u.getPageInfo().setPv_id(requestId);
                        u.setReq_id(sourceTag);
                    }
                }
            }
        }
        // Sends one request report per call, using the constructor's list, the current requestId
        // and the page id.
        LogEvents.reportWebRequest(channelContList, requestId, getPageId(),
                "channel", "");
    }

    /**
     * Uses the category code as the page id, except that "-3" maps to an empty id. No category
     * also gives "". Example: "12" gives "12" and "-3" gives "".
     */
    private String getPageId() {
        String pageId = "";
        if (topicCategory != null) {
            pageId = topicCategory.getCategory();
            pageId = TextUtils.equals(pageId, "-3") ? ""
                    : "" + pageId;
        }
        return pageId;
    }
}

/*
 * Turns one article-detail page into a single RecyclerView list: a header, one web-content row per
 * entry of contentList, a footer, a hot-note entrance row, and then the comment rows that
 * CommentAdapter supplies, shifted down by extraCount. In plainMode every count, type and bind
 * call goes straight to the superclass, so only comments appear. The callers build contentList
 * with buildContentList and pass it to the constructor; extraCount is fixed there as its size plus
 * 3. Each bind method reads the shared contDetailPage and caches the bound holder in a field.
 * refreshAds, updateReward, updateHeaderContent and destroyWeb rebind or release those cached
 * holders without a full data-set notify.
 */
package cn.daltefen.paper.ui.post.news.base.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.daltefen.paper.widget.recycler.ScrollVCtrlLinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.LoginEvent;
import cn.daltefen.paper.event.ProgressHolder;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ConfigInfo;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.RewardObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.widget.text.FontSizeScaleTextView;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.orderUpdate.people.common.UserNoBackgroundOrderUpdateView;
import cn.daltefen.paper.ui.base.pay.event.PayResultEvent;
import cn.daltefen.paper.ui.main.base.comment.CommentAdapter;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBoutiqueViewHolder;
import cn.daltefen.paper.ui.post.news.base.adapter.relate.NormRelateContAdapter;
import cn.daltefen.paper.ui.post.topic.base.adapter.RelatedTopicContAdapter;
import cn.daltefen.paper.ui.post.news.base.adapter.view.HotPyqNoteUserAnimationView;
import cn.daltefen.paper.ui.post.news.base.adapter.view.ImgTxtNormCommonUserOrderView;
import cn.daltefen.paper.ui.post.news.base.adapter.view.RewardUserView;
import cn.daltefen.paper.ui.post.news.base.web.WebViewContainer;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.LoginGuard;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.log.PageLogCache;
import cn.daltefen.paper.util.ui.ShareDialogs;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class NormDetailsAdapter extends CommentAdapter {
    /**
     * 打赏模块是否首次展示
     */
    private boolean firstRewardShow = true;

    /**
     * 布局的视图数量
     */
    protected int extraCount;

    /**
     * 为 true 时只显示评论列表
     */
    protected boolean plainMode;
    /** Set by the finance-news comment page, which shows the same rows without a footer. */
    protected boolean caiXunMode;

    /**
     * 内容类型
     */
    protected int pageType;
    /**
     * 头部视图
     */
    protected HeaderViewHolder headerHolder;
    /**
     * WebView 容器视图
     */
    protected ContWebViewHolder webHolder;
    /**
     * 页脚视图
     */
    protected FooterViewHolder footerHolder;
    /**
     * 热门朋友圈引导
     */
    protected PyqEntranceViewHolder pyqHolder;
    /**
     * 详情数据
     */
    protected ContDetailPage contDetailPage;

    /**
     * 显示图文内容
     */
    protected ArrayList<Object> contentList;




    /**
     * 构建以图文方式显示内容的方法
     */
    public static ArrayList<Object> buildContentList(ContDetailPage contDetailPage) {
        // Gives an empty list when the page is null or its HTML is empty, so the adapter then has
        // no web row and the footer moves up to position 1. Otherwise the list holds exactly one
        // entry, the HTML string.
        ArrayList<Object> objs = new ArrayList<>();
        if (contDetailPage != null) {
            String html = contDetailPage.getContent().getHtml();
            if (!TextUtils.isEmpty(html)) {
                objs.add(html);
            }

        }
        return objs;
    }

    public NormDetailsAdapter(Context context, CommentList contList, ArrayList<Object> objects, boolean plainMode, int pageType) {
        // The superclass gets the same count as extraCount (content rows plus header, footer and
        // entrance), so both sides agree on where comments start.
        super(context, contList, objects.size() + 3, plainMode);
        this.plainMode = plainMode;
        contDetailPage = contList.getContDetailPage();
        // The list is kept by reference. getItemViewType reads its size on every call, so later
        // changes to it move the footer and entrance rows.
        contentList = objects;
        extraCount = objects.size() + 3;
        this.pageType = pageType;
    }

    /**
     * 最后一个附加视图的位置
     */
    public int getTrailingOffset() {
        // With one content row the fixed rows are header 0, web 1, footer 2 and entrance 3.
        // extraCount is 4, so this returns 3, the entrance row. In plainMode no fixed rows exist
        // and it returns 0.
        if (plainMode) {
            return 0;
        } else {
            return (extraCount - 1);
        }
    }

    public void destroyWeb() {
        // Does nothing when the web row has never been bound; otherwise the container of the
        // holder bound most recently releases its web view.
        if (webHolder != null) {
            webHolder.webContainer.onDestroyView();
        }
    }

    public void refreshContent() {
        if (webHolder != null) {
            // Reloads the web container first, then waits 2000 ms before notifying the surrounding
            // rows so they rebind against the new content height.
            webHolder.webContainer.onChangeWeb(false, false, true, false);
            webHolder.webContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Positions 0, 2 and 3 are header, footer and entrance only while contentList
                    // has one entry. The comment range then starts at orderType and spans the
                    // current cell count.
                    notifyItemChanged(0);
                    notifyItemChanged(2);
                    notifyItemChanged(3);
                    int cellDataSize = cellData.getCells().size();
                    notifyItemRangeChanged(orderType, cellDataSize);
                }
            }, 2000);
        } else {
            // Without a bound web holder nothing is waiting on a reload, so the whole list is
            // simply rebound.
            notifyDataSetChanged();
        }
    }

    public void updateReward(ContDetailPage page) {
        // Only the reward object is copied into the cached page. The footer is rebound in place,
        // which also re-evaluates whether the reward bar is shown.
        contDetailPage.setRewardObject(page.getRewardObject());
        if (footerHolder != null) {
            bindReward(footerHolder);
        }
    }

    public void refreshAds() {
        // Each slot is rebound only if its holder has been bound at least once; an unbound row
        // picks up the new ads when it is first bound.
        if (headerHolder != null) {
            bindAdBanner(headerHolder);
        }
        if (footerHolder != null) {
            bindAds(footerHolder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 0 to 3 are claimed here before the superclass sees them, so the superclass's
        // comment types must lie outside that range or comment rows would be built as header, web,
        // footer or entrance rows.
        switch (viewType) {
            case 0: {
                return new HeaderViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_header_view, parent, false));
            }
            case 1: {
                return new ContWebViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_content_web_view, parent, false));
            }
            case 2: {
                return new FooterViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_footer_view, parent, false));
            }
            case 3: {
                return new PyqEntranceViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_hot_pyq_note_view, parent, false));
            }
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each fixed-row holder is stored as it is bound, so the field always points to the holder
        // bound most recently for that kind. The refresh methods rely on this.
        if (holder instanceof HeaderViewHolder) {
            headerHolder = (HeaderViewHolder) holder;
            bindHeader(headerHolder);
        } else if (holder instanceof ContWebViewHolder) {
            webHolder = (ContWebViewHolder) holder;
            bindWebContent(webHolder);
        } else if (holder instanceof FooterViewHolder) {
            footerHolder = (FooterViewHolder) holder;
            bindFooter(footerHolder);
        } else if (holder instanceof PyqEntranceViewHolder) {
            pyqHolder = (PyqEntranceViewHolder) holder;
            bindPyqEntrance(pyqHolder);
        } else {
            super.bindItemViewHolder(holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (plainMode) {
            return super.getItemViewType(position);
        } else {
            // Example with contentList of size 1: position 0 is type 0, 1 is type 1, 2 is type 2
            // and 3 is type 3. Position 4 asks the superclass for its position 0. With an empty
            // list, position 1 becomes the footer, 2 the entrance, and comments start at 3.
            if (position == 0) {
                return 0;
            }
            // When contentList has several entries, every position from 1 to its size is a web
            // row, and each binds the same whole page.
            if (!contentList.isEmpty() && position <= contentList.size()) {
                return 1;
            } else if (position == contentList.size() + 1) {
                return 2;
            } else if (position == contentList.size() + 2) {
                return 3;
            }
            return super.getItemViewType(position - extraCount);
        }
    }

    @Override
    public int getItemCount() {
        if (plainMode) {
            return super.getItemCount();
        } else {
            // Adds the header, content, footer and entrance rows to the comment rows the
            // superclass counts.
            return super.getItemCount() + extraCount;
        }
    }

    @Override
    public void setData(CommentList commentList) {
        // Example: cells drop from 10 to 6. Four removals are reported at orderType + 10, then 10
        // rows from orderType are marked changed. When the list grows, only the old count is
        // reported as changed.
        int oldHot = cellData.getCells().size();
        cellData.reset(commentList, orderType);
        int newHot = cellData.getCells().size();
        if (oldHot > newHot) {
            // Removals are reported only when the new data has fewer cells than the old.
            notifyItemRangeRemoved(orderType + oldHot, oldHot - newHot);
        }
        notifyItemRangeChanged(orderType, oldHot);
    }

    @Override
    public void appendData(CommentList commentList) {
        // Example: 10 cells grow to 15 after appending a page, so 5 insertions are reported
        // starting at orderType + 10.
        int oldHot = cellData.getCells().size();
        cellData.appendPage(commentList);
        int newHot = cellData.getCells().size();
        notifyItemRangeInserted(orderType + oldHot, newHot - oldHot);
    }

    public void bindHeader(HeaderViewHolder holder) {
        // Rebinding starts from the cached page, so the constructor's contList must already hold
        // its detail page.
        ContentObject co = contDetailPage.getContent();
        // 广告
        bindAdBanner(holder);
        // 联合发布人
        bindAuthorInfo(co, holder);
        // 标题
        holder.articleTitle.setText(co.getName());
        // 发布时间
        holder.articleTime.setText(co.getPubTime());
        // 发布来源
        holder.articleSource.setVisibility(View.INVISIBLE);
        // Both source views start hidden. They stay hidden when the page is offline or no source
        // text can be built.
        holder.articleSourceMore.setVisibility(View.GONE);
        NodeObject nodeInfo = co.getNodeInfo();
        String source = co.getSource();
        boolean nodeIsVoid = nodeInfo == null || TextUtils.isEmpty(nodeInfo.getName());
        boolean sourceIsVoid = TextUtils.isEmpty(source);
        String sourceText;
        // Source and node name together use the combined string. With only one of them the
        // matching single string is used. Example: source present, node null, so article_source is
        // formatted with the source alone.
        if (!sourceIsVoid && !nodeIsVoid) {
            sourceText = context.getString(R.string.article_source_with_node, source, nodeInfo.getName());
        } else if (!sourceIsVoid) {
            sourceText = context.getString(R.string.article_source, source);
        } else if (!nodeIsVoid) {
            sourceText = context.getString(R.string.article_node, nodeInfo.getName());
        } else {
            sourceText = "";
        }

        if (!contDetailPage.isOffline() && !TextUtils.isEmpty(sourceText)) {
            // The node is stored as a tag on both views for openNodeFromHeader, which ignores a
            // null tag.
            holder.articleSource.setTag(nodeInfo);
            holder.articleSourceMore.setTag(nodeInfo);
            holder.articleSource.setText(sourceText);
            holder.articleSourceMore.setText(sourceText);
            // 刷新另外一个
            applySourceVisibility(sourceText, holder.articleSource, holder.articleSourceMore);

            // 收到字号调整后重新处理数据
            if (holder.articleSource instanceof FontSizeScaleTextView) {
                ((FontSizeScaleTextView) holder.articleSource).setCallback(() -> relayoutSource(sourceText, holder));
            }
            holder.articleSource.setVisibility(View.VISIBLE);
        }
    }

    private void relayoutSource(String source, HeaderViewHolder holder) {
        // Uses the text captured when the header was bound, so a later rebind with different text
        // makes the older check wait.
        applySourceVisibility(source, holder.articleSource, holder.articleSourceMore);
    }

    void bindAuthorInfo(ContentObject co, HeaderViewHolder holder) {
        // The follow button starts hidden and is shown further down only for a regular, non-push
        // user.
        holder.userOrder.setVisibility(View.GONE);
        // 联合发布人
        UserInfo userInfo = co.getUserInfo();
        boolean isSpecialVoid = userInfo == null;
        // The user card is shown only for a present user who is not flagged special. A null user
        // or a special user hides the whole card.
        boolean isSpecial = !isSpecialVoid && PaperCheckUtils.isSpecialFlag(userInfo.getIsSpecial());
        boolean orderVoid = isSpecialVoid || isSpecial;
        holder.commonOrderLayout.setTag(userInfo);
        holder.commonOrderLayout.setVisibility(orderVoid ? View.GONE : View.VISIBLE);
        if (!orderVoid) {
            // Shows the short name when it is set and falls back to the full name. The description
            // prefers desc over perDesc.
            String uname = TextUtils.isEmpty(userInfo.getSname()) ? userInfo.getName() : userInfo.getSname();
            holder.commonUserName.setText(uname);
            String desc = TextUtils.isEmpty(userInfo.getDesc()) ? userInfo.getPerDesc() : userInfo.getDesc();
            boolean isDescVoid = TextUtils.isEmpty(desc);
            holder.commonUserDesc.setVisibility(isDescVoid ? View.GONE : View.VISIBLE);
            holder.commonUserDesc.setText(desc);
            holder.commonUserIconVip.setVisibility(PaperCheckUtils.isAuthenticated(userInfo) ? View.VISIBLE : View.INVISIBLE);
            ImageLoader.getInstance().loadUrl(userInfo.getPic(), holder.commonUserIcon, ImageLoader.placeholderAvatarOptions());
            holder.commonOrderContainer.setTag(userInfo);
            // Both extra lines start hidden each bind, so a recycled header does not keep lines
            // from an earlier user.
            holder.userInfoLine1.setVisibility(View.GONE);
            holder.userInfoLine2.setVisibility(View.GONE);
            if (!PaperCheckUtils.isPushSource(userInfo.getReferer())) {
                holder.userInfoLine1.setVisibility(View.VISIBLE);
                holder.userOrder.setVisibility(View.VISIBLE);
                holder.userOrder.bindOrderState(userInfo, "327");
                // The follow view reports its follow state back, and updateOrderVisibility decides
                // from it whether to show the update line.
                holder.userOrder.setOnCardOrderOnlyForUpdateListener((aboolean, update) -> updateOrderVisibility(holder, userInfo, aboolean, update));
            }
        }
        // 显示文章作者
        boolean authorVoid = TextUtils.isEmpty(co.getAuthor()) || (pageType != 1 && !isSpecial);
        holder.articleAuthor.setText(co.getAuthor());
        holder.articleAuthor.setVisibility(authorVoid ? View.GONE : View.VISIBLE);
    }

    private static void updateOrderVisibility(HeaderViewHolder holder, UserInfo userInfo, boolean isOrder, boolean allowReset) {
        // When followed, the update row is bound to the user. When not followed, the row is
        // refreshed first only if the caller allows a reset, and then hidden.
        if (isOrder) {
            holder.userInfoLine2.setVisibility(View.VISIBLE);
            holder.userOrderUpdate.setVisibility(View.VISIBLE);
            holder.userOrderUpdate.bindUserInfo(userInfo, "澎湃号文章详情页");
        } else {
            if (allowReset) {
                holder.userOrderUpdate.refresh();
            }
            holder.userInfoLine2.setVisibility(View.GONE);
            holder.userOrderUpdate.setVisibility(View.GONE);
        }
    }

    private void applySourceVisibility(String sourceText, TextView articleSource, TextView articleSourceMore) {
        // The check runs just before drawing, when the text has been laid out. The
        // LineCountListener wrapper receives both the view and this inner listener.
        articleSource.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(articleSource, new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Returning true lets this frame draw and keeps waiting until a layout exists and
                // the view still holds the text this check was built for.
                if (articleSource.getLayout() == null || !TextUtils.equals(articleSource.getText(), sourceText)) {
                    return true;
                }
                String showText = String.valueOf(articleSource.getText());
                String realText = String.valueOf(articleSource.getLayout().getText());
                // If the text held by the layout differs from the view's text, the first view
                // cannot show it as given. It is then hidden with INVISIBLE, keeping its space,
                // and the alternate view is shown instead.
                if (!TextUtils.equals(showText, realText)) {
                    articleSource.setVisibility(View.INVISIBLE);
                    articleSourceMore.setVisibility(View.VISIBLE);
                } else {
                    articleSource.setVisibility(View.VISIBLE);
                    articleSourceMore.setVisibility(View.GONE);
                }
                // Returning false cancels this draw pass so the frame is drawn again with the new
                // visibilities.
                return false;
            }
        }));
    }

    private void bindAdBanner(HeaderViewHolder holder) {
        AdInfo contHeadAdInfo = contDetailPage.getAdInfo2();
        boolean adInfoIsVoid = contHeadAdInfo == null;
        // With no header ad the ad block is hidden and the adReplace placeholder takes its place.
        // The two visibilities are always opposite.
        holder.headerAdLayout.setVisibility(adInfoIsVoid ? View.GONE : View.VISIBLE);
        holder.adReplace.setVisibility(adInfoIsVoid ? View.VISIBLE : View.GONE);
        if (!adInfoIsVoid) {
            ImageLoader.getInstance().loadUrl(contHeadAdInfo.getCreative(), holder.headerAd, ImageLoader.adFitXyOptions(contHeadAdInfo));
            holder.adMark.setVisibility(PaperCheckUtils.isAdFlagNotZero(contHeadAdInfo) ? View.VISIBLE : View.GONE);
            // The ad is stored as a tag for openAdFromHeader, which reads it back on click.
            holder.headerAd.setTag(contHeadAdInfo);
        }
    }

    public void bindWebContent(ContWebViewHolder holder) {
        // The whole page is handed to the web container, so every web row loads the same page.
        holder.webContainer.loadData(contDetailPage);
    }


    public void bindPyqEntrance(PyqEntranceViewHolder holder) {
        ListContObject note = contDetailPage.getHotPyqNote();
        boolean isEmpty = note == null;
        // With no hot note the card is hidden and its height is forced to 0, so the row, which
        // always exists, takes no space in the list.
        holder.entranceCard.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams lp = holder.entranceCard.getLayoutParams();
        lp.height = (isEmpty ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT);
        holder.entranceCard.setLayoutParams(lp);
        if (note != null) {
            AnalyticsHelper.trackEventWithDesc("", "");
            String topicWord = note.getTopicWord().getWord();
            // The title is set only for a non-empty topic word; otherwise the view keeps whatever
            // text it already had.
            if (!TextUtils.isEmpty(topicWord)) {
                holder.hotTitle.setText(Html.fromHtml(context.getString(R.string.pyq_in_the_hot, topicWord)));
            }

            holder.userAnimation.bind(note, holder.textContainer);
            // The hidden fake text is given the longest child content, presumably to size the text
            // container that the animation view fills.
            holder.fakeText.setText(pickLongestContent(note.getChildList()));
        }
    }

    private String pickLongestContent(ArrayList<ListContObject> hotNotes) {
        // The first item seeds the pick. A later item wins only if its content is non-empty and
        // the seed's is empty or strictly shorter, so ties keep the earlier item. Example: "ab",
        // "", "abc" gives "abc", and "", "x" gives "x". An empty list gives "".
        ListContObject sample = null;
        for (ListContObject item : hotNotes) {
            if (sample == null) {
                sample = item;
            } else {
                String font = item.getContent();
                String base = sample.getContent();
                if (!TextUtils.isEmpty(font) && (TextUtils.isEmpty(base) || font.length() > base.length())) {
                    sample = item;
                }
            }
        }
        return sample != null ? sample.getContent() : "";
    }

    void applyMargins(ViewGroup container) {
        // The cast requires the container to sit directly in a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
        // 10 dp above and 20 dp below are applied to whichever footer block comes first, as chosen
        // in bindFooter.
        lp.topMargin = SizeUtils.dp2px(10);
        lp.bottomMargin = SizeUtils.dp2px(20);
        container.setLayoutParams(lp);
    }

    void refreshLayoutParams(ViewGroup container) {
        // Sets the current params back unchanged, which makes the view request a new layout pass.
        container.setLayoutParams((LinearLayout.LayoutParams) container.getLayoutParams());
    }

    public void bindFooter(FooterViewHolder holder) {
        ContentObject co = contDetailPage.getContent();
        // 打赏
        boolean rewardShown = bindReward(holder);
        if (rewardShown) {
            applyMargins(holder.rewardLayout);
        }
        boolean topicsShown = bindRelatedTopics(holder);
        if (!rewardShown && topicsShown) {
            refreshLayoutParams(holder.topicsRecycler);
        }
        CourseInfo courseInfo = co.getCourse();
        // The course card needs a course, a non-empty course id and card mode; any one missing
        // hides it.
        boolean isCourseInfoEmpty = (courseInfo == null ||
                TextUtils.isEmpty(courseInfo.getCourseId())) ||
                !PaperCheckUtils.isCourseCardMode(courseInfo);
        holder.courseLayout.setVisibility(!isCourseInfoEmpty ? View.VISIBLE : View.GONE);
        if (!isCourseInfoEmpty) {
            holder.courseHolder.bind(courseInfo);
            HashMap<String, String> map = new HashMap<>();
            map.put("page", "");
            map.put("course_id", courseInfo.getCourseId());
            map.put("course_pay_type", PaperCheckUtils.isPaymentZero(courseInfo) ? "" : "");
            AnalyticsHelper.trackEventWithMap("", map);
        }
        // Both chat-share buttons are enabled or disabled together, depending on whether the
        // package com.tencent.mm is installed.
        if (!AppUtils.isAppInstalled("com.tencent.mm")) {
            ShareDialogs.disableView(holder.shareMoments);
            ShareDialogs.disableView(holder.shareFriends);
        } else {
            ShareDialogs.enableView(holder.shareMoments);
            ShareDialogs.enableView(holder.shareFriends);
        }


        if (!rewardShown && !topicsShown) {
            applyMargins(holder.shareExtLayout);
        }
        // The recommend icon follows the share info's special-cover check and is hidden when the
        // content is null.
        if (co != null && PaperCheckUtils.isSpecialCover(co.getShareInfo())) {
            holder.recommendIcon.setVisibility(View.VISIBLE);
        } else {
            holder.recommendIcon.setVisibility(View.GONE);
        }
        ArrayList<NodeObject> contTags = contDetailPage.getContTags();
        boolean isContTagsEmpty = contTags == null || contTags.isEmpty();
        holder.trackContainer.setVisibility(isContTagsEmpty ? View.GONE : View.VISIBLE);
        if (!isContTagsEmpty) {

            // A new TagAdapter is set on every bind. Each tag is inflated from post_tag_layout and
            // its text formatted from the node name.
            holder.dislikeTagFlow.setAdapter(new TagAdapter<NodeObject>(contTags) {
                @Override
                public View getView(FlowLayout parent, int position, NodeObject node) {
                    TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.post_tag_layout,
                            parent, false);
                    tv.setText(parent.getContext().getString(R.string.post_tag_str, node.getName()));
                    return tv;
                }
            });

            holder.dislikeTagFlow.setOnTagClickListener((view, p, parent) -> {
                AnalyticsHelper.trackEventWithDesc("", "");
                // The tapped position indexes the same contTags list the adapter was built from.
                // The click is reported with the content and tag ids before the tag page opens.
                NodeObject node = contTags.get(p);
                node.setAnalyticsId("");
                LogEvents.reportTagClick(co.getContId(), node.getTagId());
                PageRouter.openPostTag(node);
                return true;
            });
        }
        bindAds(holder);
        // Each related item gets its own clone of the page info cached for this content id and is
        // marked as related before it reaches the adapter.
        ArrayList<ListContObject> relateConts = contDetailPage.getRelateConts();
        if (relateConts != null && relateConts.size() > 0) {
            LogObject logObject = PageLogCache.getCachedLog(co.getContId());
            for (ListContObject obj : relateConts) {
                obj.setPageInfo(logObject.getPageInfo().clone());
                obj.setIsRelated(true);
            }
            holder.relateContLayout.setVisibility(View.VISIBLE);
            // The adapter and layout manager are created only on the first bind; later binds push
            // new data into the existing NormRelateContAdapter.
            RecyclerView.Adapter adapter = holder.relateContRecycler.getAdapter();
            if (adapter == null) {
                holder.relateContRecycler.setAdapter(new NormRelateContAdapter(context, relateConts, co.getContId()));
                holder.relateContRecycler.setNestedScrollingEnabled(false);
                holder.relateContRecycler.setLayoutManager(new LinearLayoutManager(context));
            } else if (adapter instanceof NormRelateContAdapter) {
                ((NormRelateContAdapter) adapter).updateData(relateConts, co.getContId());
            }
        } else {
            holder.relateContLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 打赏栏
     */
    private boolean bindReward(FooterViewHolder holder) {
        RewardObject rewardObject = contDetailPage.getRewardObject();
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // The bar starts hidden and is shown only when the global config flag and this page's
        // support flag both allow rewards.
        holder.rewardLayout.setVisibility(View.GONE);
        if (welcomeInfo != null) {
            ConfigInfo configInfo = welcomeInfo.getConfig();

            String startupFlagStr = configInfo.getContRewardSupportFlag();
            if (PaperCheckUtils.isRewardSupportFlagOn(startupFlagStr) && PaperCheckUtils.isRewardSupported(contDetailPage.getSupportReward())) {
                // The analytics event fires once per adapter instance, however often the footer is
                // rebound.
                if (firstRewardShow) {
                    AnalyticsHelper.trackEvent("");
                    firstRewardShow = false;
                }
                String wordStr = configInfo.getContRewardSupportWord();
                // A non-empty config word is shown and also stored in the app. An empty one falls
                // back to the last stored word.
                if (!TextUtils.isEmpty(wordStr)) {
                    holder.thanksText.setText(wordStr);
                    PaperApp.setContRewardSupportWord(wordStr);
                } else {
                    holder.thanksText.setText(PaperApp.getContRewardSupportWord());
                }
                holder.rewardLayout.setVisibility(View.VISIBLE);
                // Avatars and the count line need a reward object with a non-empty user list;
                // otherwise only the support button area stays visible.
                if (rewardObject != null && rewardObject.getUserList() != null && rewardObject.getUserList().size() > 0) {
                    holder.rewardUser.setReward(rewardObject);
                    holder.rewardUser.setVisibility(View.VISIBLE);
                    holder.rewardUserNum.setVisibility(View.VISIBLE);
                    holder.hadReward.setText(holder.itemView.getContext().getString(R.string.people_had_reward, rewardObject.getTotal()));
                } else {
                    holder.rewardUser.setVisibility(View.GONE);
                    holder.rewardUserNum.setVisibility(View.GONE);
                }
                return true;
            }
        }
        return false;
    }

    private void bindAds(FooterViewHolder holder) {
        // 底部广告
        AdInfo contTailAdInfo = contDetailPage.getAdInfo();
        boolean adInfoIsVoid = contTailAdInfo == null;
        holder.footerAdLayout.setVisibility(adInfoIsVoid ? View.GONE : View.VISIBLE);
        if (!adInfoIsVoid) {
            // When a height is supplied, the image's constraint ratio is built from width and
            // height, with the width defaulting to "690". Example: height "300" and no width gives
            // a ratio formatted from "690" and "300".
            if (!StringUtils.isEmpty(contTailAdInfo.getCorrectHeight())) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.footerAd.getLayoutParams();
                String width = StringUtils.isEmpty(contTailAdInfo.getCorrectWidth()) ? "690" : contTailAdInfo.getCorrectWidth();
                params.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio,
                        width, contTailAdInfo.getCorrectHeight());
                holder.footerAd.setLayoutParams(params);
            }
            ImageLoader.getInstance().loadUrl(contTailAdInfo.getCreative(), holder.footerAd, ImageLoader.adFitXyOptions(contTailAdInfo));
            holder.adMark.setVisibility(PaperCheckUtils.isAdFlagNotZero(contTailAdInfo) ? View.VISIBLE : View.GONE);
            holder.footerAd.setTag(contTailAdInfo);
        }
        // 附属底部广告
        AdInfo contAncillaryTailAdInfo = contDetailPage.getAdInfo3();
        boolean ancillaryAdInfoIsVoid = contAncillaryTailAdInfo == null;
        holder.ancillaryAdLayout.setVisibility(ancillaryAdInfoIsVoid ? View.GONE : View.VISIBLE);
        if (!ancillaryAdInfoIsVoid) {
            if (!StringUtils.isEmpty(contAncillaryTailAdInfo.getCorrectHeight())) {
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.ancillaryAd.getLayoutParams();
                String width = !StringUtils.isEmpty(contAncillaryTailAdInfo.getCorrectWidth()) ? contAncillaryTailAdInfo.getCorrectWidth() : "690";
                params.dimensionRatio = PaperApp.appContext.getString(R.string.ad_constraint_dimension_ratio,
                        width, contAncillaryTailAdInfo.getCorrectHeight());
                holder.ancillaryAd.setLayoutParams(params);
            }
            // The ancillary block's left, right and bottom padding are set to its current bottom
            // padding. Its top padding is 0 when the main ad is shown and equal to the bottom
            // padding when it is not.
            int paddingBottom = holder.ancillaryAdLayout.getPaddingBottom();
            holder.ancillaryAdLayout.setPadding(paddingBottom, adInfoIsVoid ? paddingBottom : 0, paddingBottom, paddingBottom);
            ImageLoader.getInstance().loadUrl(contAncillaryTailAdInfo.getCreative(), holder.ancillaryAd, ImageLoader.adFitXyOptions(contAncillaryTailAdInfo));
            holder.ancillaryAdMark.setVisibility(PaperCheckUtils.isAdFlagNotZero(contAncillaryTailAdInfo) ? View.VISIBLE : View.GONE);
            holder.ancillaryAd.setTag(contAncillaryTailAdInfo);
        }
    }

    /**
     * 展示专题信息
     */

    private boolean bindRelatedTopics(FooterViewHolder holder) {
        RecyclerView recyclerView = holder.topicsRecycler;
        ArrayList<TopicInfo> topics = contDetailPage.getRelateTopics();
        // A null or empty topic list hides the list and returns false, which tells bindFooter to
        // place the spacing elsewhere.
        boolean isTopicsEmpty = topics == null || topics.isEmpty();
        recyclerView.setVisibility(isTopicsEmpty ? View.GONE : View.VISIBLE);
        if (!isTopicsEmpty) {
            // The first bind creates the adapter and a layout manager with its own scrolling
            // turned off, so the outer list does all the scrolling. Later binds cast the existing
            // adapter and swap in the topics.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setAdapter(new RelatedTopicContAdapter(context, topics));
                recyclerView.setNestedScrollingEnabled(false);
                ScrollVCtrlLinearLayoutManager layoutManager = new ScrollVCtrlLinearLayoutManager(context);
                layoutManager.setScrollEnabled(false);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setFocusable(false);

            } else {
                ((RelatedTopicContAdapter) recyclerView.getAdapter()).setTopicList(topics);
            }
            return true;
        }
        return false;
    }

    public void updateHeaderContent(ContDetailPage contDetailPage) {
        if (headerHolder != null) {
            // Only the author and follow block is rebound, against the content of the page passed
            // in, and only if a header has been bound.
            bindAuthorInfo(contDetailPage.getContent(), headerHolder);
        }
    }

    /**
     * 正文 WebView 所在位置
     */
    public int getWebContentPosition() {
        // Always 1, even in plainMode or when contentList is empty, where position 1 is not a web
        // row.
        return 1;
    }

    protected class HeaderViewHolder extends RecyclerView.ViewHolder {

        public ConstraintLayout headerAdLayout;
        public ImageView headerAd;
        public ImageView adMark;
        public View adReplace;

        public TextView articleTitle;

        public TextView articleAuthor;
        public TextView articleTime;
        public TextView articleSource;
        public TextView articleSourceMore;
        public ViewGroup commonOrderLayout;
        public ViewGroup commonOrderContainer;
        public ImageView commonUserIcon;
        public ImageView commonUserIconVip;
        public TextView commonUserName;
        public TextView commonUserDesc;
        public View userInfoLine1;
        public ImgTxtNormCommonUserOrderView userOrder;
        public View userInfoLine2;
        public UserNoBackgroundOrderUpdateView userOrderUpdate;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public boolean copyTitle(View view) {
            // Each click handler in these holders returns early when CallGuard reports a repeated
            // call for the same view id.
            if (CallGuard.isRepeatedCall(view.getId())) {
                return false;
            }
            // 复制标题
            ClipboardUtils.copyText(contDetailPage.getContent().getName());
            ToastUtils.showShort(R.string.title_copy);
            return true;
        }

        public void openAdFromHeader(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            // The tag was set by bindAdBanner; the click listener is on headerAd, which is tagged
            // only when an ad exists.
            PageRouter.openAd((AdInfo) v.getTag());
        }

        public void openNodeFromHeader(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            NodeObject info = (NodeObject) v.getTag();
            if (info != null) {
                PageRouter.openNode(info);
            }
        }

        public void openUserFromHeader(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            // The tag was set in bindAuthorInfo and may be the user of the last bind; the layout
            // is hidden when no user is present.
            PageRouter.openUserHome((UserInfo) v.getTag());
        }

        public void bindViews(View itemView) {
            headerAdLayout = itemView.findViewById(R.id.header_ad_layout);
            headerAd = itemView.findViewById(R.id.header_ad);
            adMark = itemView.findViewById(R.id.ad_mark);
            adReplace = itemView.findViewById(R.id.ad_replace);
            articleTitle = itemView.findViewById(R.id.article_title);
            articleAuthor = itemView.findViewById(R.id.article_author);
            articleTime = itemView.findViewById(R.id.article_time);
            articleSource = itemView.findViewById(R.id.article_source);
            articleSourceMore = itemView.findViewById(R.id.article_source_more);
            commonOrderLayout = itemView.findViewById(R.id.common_order_layout);
            commonOrderContainer = itemView.findViewById(R.id.common_order_container);
            commonUserIcon = itemView.findViewById(R.id.common_user_icon);
            commonUserIconVip = itemView.findViewById(R.id.common_user_icon_vip);
            commonUserName = itemView.findViewById(R.id.common_user_name);
            commonUserDesc = itemView.findViewById(R.id.common_user_desc);
            userInfoLine1 = itemView.findViewById(R.id.user_info_line1);
            userOrder = itemView.findViewById(R.id.user_order);
            userInfoLine2 = itemView.findViewById(R.id.user_info_line2);
            userOrderUpdate = itemView.findViewById(R.id.user_order_update);

            // The long-press listener returns true whatever copyTitle returns, so the press is
            // always consumed.
            articleTitle.setOnLongClickListener(view -> {
                copyTitle(view);
                return true;
            });
            headerAd.setOnClickListener(view -> openAdFromHeader(view));
            articleSource.setOnClickListener(view -> openNodeFromHeader(view));
            articleSourceMore.setOnClickListener(view -> openNodeFromHeader(view));
            commonOrderLayout.setOnClickListener(view -> openUserFromHeader(view));
        }
    }

    protected class ContWebViewHolder extends RecyclerView.ViewHolder {

        public WebViewContainer webContainer;

        ContWebViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            // The web container is looked up once per holder, and destroyWeb and refreshContent
            // reach it through webHolder.
            webContainer = itemView.findViewById(R.id.web_container);
        }
    }

    protected class PyqEntranceViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup entranceCard;
        public TextView hotTitle;
        public HotPyqNoteUserAnimationView userAnimation;
        public ViewGroup textContainer;

        public TextView fakeText;

        protected PyqEntranceViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void onEntranceClick(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            AnalyticsHelper.trackEventWithDesc("", "");
            // Reads the hot note from the page at click time. The card is visible only when
            // bindPyqEntrance found a non-null note.
            PageRouter.openLabelDetailActivity(
                    contDetailPage.getHotPyqNote().getTopicWord().getWordId(),
                    ReportObject.parseContDetailPage(contDetailPage),
                    false);
        }

        public void bindViews(View itemView) {
            entranceCard = itemView.findViewById(R.id.pyq_entrance_card_layout);
            hotTitle = itemView.findViewById(R.id.hot_title);
            userAnimation = itemView.findViewById(R.id.user_animation_layout);
            textContainer = itemView.findViewById(R.id.text_container);

            fakeText = itemView.findViewById(R.id.text_fake);

            entranceCard.setOnClickListener(view -> onEntranceClick(view));


        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rewardLayout;
        public TextView rewardSupport;
        public RewardUserView rewardUser;
        public LinearLayout rewardUserNum;
        public TextView hadReward;
        public TextView thanksText;
        public RecyclerView topicsRecycler;
        public LinearLayout shareExtLayout;
        public ImageView shareMoments;
        public ImageView shareFriends;
        public ImageView recommendIcon;
        public ViewGroup trackContainer;
        public TagFlowLayout dislikeTagFlow;
        public ImageView footerAd;
        public ConstraintLayout footerAdLayout;
        public ImageView adMark;
        public ImageView ancillaryAd;
        public ConstraintLayout ancillaryAdLayout;
        public ImageView ancillaryAdMark;
        public ViewGroup relateContLayout;
        public RecyclerView relateContRecycler;
        public View courseLayout;
        protected View shareSina;
        protected View shareQrCode;
        CourseBoutiqueViewHolder courseHolder;


        protected FooterViewHolder(View itemView) {
            super(itemView);
            // Views must be looked up before the recycler's focus is changed and before the course
            // holder wraps courseLayout.
            bindFooterViews(itemView);
            // 禁止 recycler 在触摸模式下获取焦点
            relateContRecycler.setFocusableInTouchMode(false);
            courseHolder = new CourseBoutiqueViewHolder(courseLayout, "");
        }

        public void onShareClick(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            // Maps the tapped view to a share type: 1, 2, 3 or 5, and 0 for any other id. The type
            // is posted on the EventBus for the hosting screen to handle.
            int type = 0;
            int id = v.getId();
            if (id == R.id.share_ext_to_sina) {
                type = 1;
            } else if (id == R.id.share_ext_to_wechat_moments) {
                type = 2;
            } else if (id == R.id.share_ext_to_wechat_friends) {
                type = 3;
            } else if (id == R.id.share_ext_qr_code) {
                type = 5;
                if (pageType != 1 && pageType != 2 && pageType != 3) {
                    int currentType = pageType;
                }
            }
            EventBus.getDefault().post(new ProgressHolder(type));
        }

        public void postLoginEvent(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            AnalyticsHelper.trackEvent("");
            // Taps on the reward avatars or the count post a LoginEvent on the EventBus.
            EventBus.getDefault().post(new LoginEvent());
        }

        public void openAdClick(View v) {
            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            // Serves both footer ad images; each tag was set in bindAds when that ad was present.
            PageRouter.openAd((AdInfo) v.getTag());
        }

        public void checkLoginForReward(View v) {

            if (CallGuard.isRepeatedCall(v.getId())) {
                return;
            }
            // The analytics event and the PayResultEvent are wrapped in a Runnable that is handed
            // to LoginGuard.runIfLoggedIn.
            LoginGuard.runIfLoggedIn(new Runnable() {
                @Override
                public void run() {
                    AnalyticsHelper.trackEvent("");
                    EventBus.getDefault().post(new PayResultEvent());
                }
            });
        }

        public void bindFooterViews(View itemView) {
            rewardLayout = itemView.findViewById(R.id.footer_reward);
            rewardSupport = itemView.findViewById(R.id.reward_support);
            rewardUser = itemView.findViewById(R.id.reward_user);
            rewardUserNum = itemView.findViewById(R.id.reward_user_num);
            hadReward = itemView.findViewById(R.id.had_reward);
            thanksText = itemView.findViewById(R.id.thanks_for_support);
            topicsRecycler = itemView.findViewById(R.id.relate_topics_recycler_view);
            shareExtLayout = itemView.findViewById(R.id.share_ext_layout);
            shareMoments = itemView.findViewById(R.id.share_ext_to_wechat_moments);
            shareFriends = itemView.findViewById(R.id.share_ext_to_wechat_friends);
            recommendIcon = itemView.findViewById(R.id.recommend_icon);
            trackContainer = itemView.findViewById(R.id.track_container);
            dislikeTagFlow = itemView.findViewById(R.id.dislike_tag_flow);
            footerAd = itemView.findViewById(R.id.footer_ad);
            footerAdLayout = itemView.findViewById(R.id.footer_ad_layout);
            // Same id name as in the header layout, but looked up inside this footer's own view,
            // so it finds the footer's mark.
            adMark = itemView.findViewById(R.id.ad_mark);
            ancillaryAd = itemView.findViewById(R.id.footer_ancillary_ad);
            ancillaryAdLayout = itemView.findViewById(R.id.footer_ancillary_ad_layout);
            ancillaryAdMark = itemView.findViewById(R.id.ancillary_ad_mark);
            relateContLayout = itemView.findViewById(R.id.relate_cont_layout);
            relateContRecycler = itemView.findViewById(R.id.relate_cont_recycler_view);
            courseLayout = itemView.findViewById(R.id.course_layout);
            shareSina = itemView.findViewById(R.id.share_ext_to_sina);
            shareQrCode = itemView.findViewById(R.id.share_ext_qr_code);

            // All four share buttons use one handler, which tells them apart by view id.
            shareSina.setOnClickListener(v -> onShareClick(v));
            shareMoments.setOnClickListener(v -> onShareClick(v));
            shareFriends.setOnClickListener(v -> onShareClick(v));
            shareQrCode.setOnClickListener(v -> onShareClick(v));
            rewardUser.setOnClickListener(v -> postLoginEvent(v));
            rewardUserNum.setOnClickListener(v -> postLoginEvent(v));
            footerAd.setOnClickListener(v -> openAdClick(v));
            ancillaryAd.setOnClickListener(v -> openAdClick(v));
            rewardSupport.setOnClickListener(view -> checkLoginForReward(view));
        }
    }

}

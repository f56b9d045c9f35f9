/*
 * Feeds a RecyclerView with an article page ahead of the rows of CommentAdapter. buildContentList
 * flattens a ContDetailPage into an ordered list of audios, videos, paragraphs and images, and the
 * constructor places that list between one header row and one footer row. getItemViewType turns a
 * position into one of six view types, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder passes it to a bind method that reads the shared detailPage. Later positions go
 * to the superclass, and in simple mode the view types and item count come from the superclass
 * alone. refreshAds and refreshComments update shown rows from new page data.
 */
package cn.daltefen.paper.ui.post.base.norm.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.AudioObject;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ContentItem;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.TopicInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.bean.WdRelation;
import cn.daltefen.paper.custom.view.text.ContentScaleTextView;
import cn.daltefen.paper.event.AudioCompleteEvent;
import cn.daltefen.paper.event.ShareEvent;
import cn.daltefen.paper.event.VideoShowEvent;
import cn.daltefen.paper.lib.analytics.Analytics;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.config.AppConfig;
import cn.daltefen.paper.lib.image.config.ImageOptions;
import cn.daltefen.paper.ui.base.order.BannerOrderView;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.order.TrackOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.main.base.CommentAdapter;
import cn.daltefen.paper.util.AdUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.DisplayUtils;
import cn.daltefen.paper.util.ImageSizeUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bratetia.player.audio.PPAudioView;
import com.bratetia.player.video.PPVideoView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 帖子适配器(文章详情)
 */
public class NormDetailsAdapter extends CommentAdapter {

    /**
     * Display width for content images and video thumbnails: screen width minus 25dp, computed
     * once when the class loads. On a 1080 px screen at density 3 it is 1080 - 75 = 1005 px.
     */
    public static int imageWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(25);

    /**
     * Flattened article body in display order; element i is shown at adapter position i + 1, and
     * its class decides the view type.
     */
    protected ArrayList<Object> contentList;
    /**
     * Only the ImageObjects from contentList, in the same order, so an image's index here is its
     * position in the gallery opened from bindImage.
     */
    protected ArrayList<ImageObject> imageList;
    /**
     * The latest footer and header holders created by onCreateViewHolder, kept so refreshAds can
     * update their ads without a rebind; null until those rows are first created.
     */
    protected FooterViewHolder footerHolder;
    protected HeaderViewHolder headerHolder;
    /**
     * Replaced in the constructor by the content count plus two, which is also the offset between
     * adapter positions and the superclass's own rows.
     */
    protected int headerItemCount = 2; // header + footer
    /**
     * Page data read by every bind method; refreshComments replaces it only when the new data
     * carries a page.
     */
    protected ContDetailPage detailPage;
    /**
     * Zero means not computed yet; see getAudioItemCount.
     */
    protected int cachedAudioCount = 0;

    /**
     * When true the adapter shows only the superclass rows: no header, content or footer.
     */
    protected boolean simpleMode;


    /**
     * Builds the body list in a fixed order: all audios, then each video that has a matching
     * image, then for each content item its text followed by its images. A null page, content or
     * list gives an empty list or skips that part.
     */
    public static ArrayList<Object> buildContentList(ContDetailPage contDetailPage) {
        ArrayList<Object> contentList = new ArrayList<>();
        if (contDetailPage != null) {
            ContentObject contentObject = contDetailPage.getContent();
            if (contentObject != null) {
                ArrayList<ImageObject> imageList = contentObject.getImages();
                ArrayList<VideoObject> videoList = contentObject.getVideos();
                ArrayList<AudioObject> audioList = contentObject.getAudios();

                // Audios are added before videos and body text, so they always lead the list.
                if (audioList != null) {
                    contentList.addAll(audioList);
                }

                if (videoList != null) {
                    for (VideoObject video : videoList) {
                        int index = videoList.indexOf(video);
                        // A video takes the image at the same index in the content's image list;
                        // with 2 videos and 1 image the second video gets null at index 1 and is
                        // left out.
                        video.setImageObj(imageList.size() > index ? imageList.get(index) : null);
                        if (video.getImageObj() != null) {
                            contentList.add(video);
                        }
                    }
                }
                // The text and images of a content item are added right after each other, keeping
                // each paragraph next to its pictures.
                ArrayList<ContentItem> contentItems = contentObject.getContent();
                if (contentItems != null && !contentItems.isEmpty()) {
                    for (ContentItem contentItem : contentItems) {
                        if (contentItem != null) {

                            String content = contentItem.getContent();
                            // Empty or null paragraphs are skipped, so every String in the list
                            // has text.
                            if (!TextUtils.isEmpty(content)) {
                                contentList.add(content);
                            }

                            ArrayList<ImageObject> imageInfoList = contentItem.getImageInfoList();
                            if (imageInfoList != null && !imageInfoList.isEmpty()) {
                                // Marking the first image of each item lets bindImage show the top
                                // spacer above that image only.
                                imageInfoList.get(0).setFirst(true);
                                contentList.addAll(imageInfoList);
                            }
                        }
                    }
                }
            }
        }
        return contentList;
    }

    /**
     * contentList must hold only the types getItemViewType recognises; the superclass is given the
     * same value that is stored in headerItemCount, the content count plus two.
     */
    public NormDetailsAdapter(Context context, @NonNull CommentList data, @NonNull ArrayList<Object> contentList, boolean simpleMode) {
        super(context, data, contentList.size() + 2, simpleMode, true);
        this.simpleMode = simpleMode;
        // detailPage is taken from the comment list, so CommentList carries the article page as
        // well.
        detailPage = data.getContDetailPage();

        this.contentList = contentList;
        // Header, every content item and footer: with 4 content items this is 6.
        this.headerItemCount = contentList.size() + 2;

        // Collects the images once so the gallery list does not change between binds.
        imageList = new ArrayList<>();
        for (Object object : this.contentList) {
            if (object instanceof ImageObject) {
                imageList.add((ImageObject) object);
            }
        }
    }

    /**
     * Number of rows this adapter places before the superclass rows: zero in simple mode,
     * otherwise content count plus two.
     */
    public int getExtraItemCount() {
        return simpleMode ? 0 : headerItemCount;
    }

    public int getFooterItemCount() {
        return 1;
    }

    /**
     * Counts the page's audios plus one and caches the result. Because the cached value is at
     * least 1 it is computed only on the first call: with 2 audios the first call stores 3, and
     * later calls return 3 even if detailPage is replaced.
     */
    public int getAudioItemCount() {
        if (cachedAudioCount == 0) {
            int result = 0;
            ContentObject contentObject = detailPage.getContent();
            if (contentObject != null && contentObject.getAudios() != null) {
                result = contentObject.getAudios().size();
            }
            cachedAudioCount = result + 1;
        }
        return cachedAudioCount;
    }

    /**
     * Re-applies the header and footer ads from detailPage to the retained holders, using the same
     * rules as bindHeader and bindFooter, so new ad data shows without rebinding the rows. A
     * holder not yet created is skipped.
     */
    public void refreshAds() {
        // 刷新顶部广告
        if (headerHolder != null) {
            AdInfo headerAdInfo = detailPage.getAdInfo2();
            // A null AdInfo hides the whole ad layout; otherwise the creative is loaded and the
            // AdInfo stored as the image's tag for clickAdvertise.
            boolean ifHideHeaderAd = headerAdInfo == null;
            headerHolder.mHeaderAdLayout.setVisibility(ifHideHeaderAd ? View.GONE : View.VISIBLE);
            if (!ifHideHeaderAd) {
                ImageLoader.getInstance().load(headerAdInfo.getCreative(), headerHolder.mHeaderAd, ImageLoader.adOptions(headerAdInfo));
                headerHolder.ad_mark.setVisibility(
                        AdUtils.showAdMark(headerAdInfo) ? View.VISIBLE : View.GONE);
                // The tag is refreshed on every call so a tap opens the AdInfo now on screen.
                headerHolder.mHeaderAd.setTag(headerAdInfo);
            }
        }

        // 刷新底部广告
        if (footerHolder != null) {
            AdInfo footerAdInfo = detailPage.getAdInfo();
            boolean ifHideFooterAd = footerAdInfo == null;
            footerHolder.mFooterAdLayout.setVisibility(ifHideFooterAd ? View.GONE : View.VISIBLE);
            if (!ifHideFooterAd) {
                ImageLoader.getInstance().load(footerAdInfo.getCreative(), footerHolder.mFooterAd, ImageLoader.adOptions(footerAdInfo));
                footerHolder.ad_mark.setVisibility(
                        AdUtils.showAdMark(footerAdInfo) ? View.VISIBLE : View.GONE);
                footerHolder.mFooterAd.setTag(footerAdInfo);
            }

            AdInfo ancillaryAdInfo = detailPage.getAdInfo3();
            boolean ifHideAncillaryAd = ancillaryAdInfo == null;
            footerHolder.mFooterAncillaryAdLayout.setVisibility(ifHideAncillaryAd ? View.GONE : View.VISIBLE);
            if (!ifHideAncillaryAd) {
                // The ancillary layout reuses its bottom padding for left, right and bottom, and
                // gets top padding only when the main footer ad is hidden: with 24 px that is (24,
                // 0, 24, 24) beside a main ad and (24, 24, 24, 24) alone.
                int padding = footerHolder.mFooterAncillaryAdLayout.getPaddingBottom();
                footerHolder.mFooterAncillaryAdLayout.setPadding(padding,
                        ifHideFooterAd ? padding : 0, padding, padding);// 主广告移除，副广告加上间距
                ImageLoader.getInstance().load(ancillaryAdInfo.getCreative(), footerHolder.mFooterAncillaryAd, ImageLoader.adOptions(ancillaryAdInfo));
                footerHolder.ancillary_ad_mark.setVisibility(AdUtils.showAdMark(ancillaryAdInfo)
                        ? View.VISIBLE : View.GONE);
                footerHolder.mFooterAncillaryAd.setTag(ancillaryAdInfo);
            }
        }
    }

    /**
     * Maps view types 0 to 5 to holders, each inflated from its own layout; other types go to the
     * superclass. The header and footer holders are also stored in fields for refreshAds.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:// header
                // A later header holder replaces the stored one, so refreshAds only reaches the
                // most recently created header.
                headerHolder = new HeaderViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_header_view, parent, false));
                return headerHolder;
            case 1: // video item
                return new ContVideoViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_content_video_view, parent, false));
            case 2: // text item
                return new ContTextViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_content_text_view, parent, false));
            case 3: // image item
                return new ContImageViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_content_image_view, parent, false));
            case 4: // footer
                footerHolder = new FooterViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_footer_view, parent, false));
                return footerHolder;
            case 5: //audio item
                return new ContAudioViewHolder(inflater.inflate(R.layout.imgtxt_norm_item_content_audio_view, parent, false));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Content holders read contentList at position - 1 because position 0 is the header, and the
     * cast must match the class that chose the view type in getItemViewType. Any other holder is
     * bound by the superclass with the same position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder);
        } else if (holder instanceof ContVideoViewHolder) {
            // With audio, video and text in contentList, position 2 binds the video at index 1.
            bindVideo((ContVideoViewHolder) holder, (VideoObject) contentList.get(position - 1));
        } else if (holder instanceof ContAudioViewHolder) {
            bindAudio((ContAudioViewHolder) holder, (AudioObject) contentList.get(position - 1));
        } else if (holder instanceof ContTextViewHolder) {
            bindText((ContTextViewHolder) holder, (String) contentList.get(position - 1));
        } else if (holder instanceof ContImageViewHolder) {
            bindImage((ContImageViewHolder) holder, (ImageObject) contentList.get(position - 1));
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    // 相关网红
    private void bindWdRelations(RecyclerView mWdRelationRecyclerView, boolean ifShowWdRelation) {

        // Shows the combined topic and general relation lists in the given RecyclerView. Topic
        // relations come first and are retyped "topic"; the list stays hidden when both are empty
        // or when ifShowWdRelation is false. The header passes true when wdRelationPos is "1" and
        // the footer when it is "0", so at most one of them shows it.
        ArrayList<WdRelation> wdRelationArr = detailPage.getTopicwdRelationArr();
        ArrayList<WdRelation> allWdRelationArr = detailPage.getWdRelationArr();

        ArrayList<WdRelation> tempRelations = new ArrayList<>();
        boolean noTopicwdRelation = wdRelationArr == null || wdRelationArr.isEmpty();// 该容器是否为空
        boolean noWdRelation = allWdRelationArr == null || allWdRelationArr.isEmpty();// 该容器是否为空

        if (!noTopicwdRelation) {
            for (WdRelation wdRelation : wdRelationArr) {
                // Setting the type changes the page's own WdRelation objects, which bindRelation
                // uses to pick the topic icon and the click handler uses to open a topic.
                wdRelation.setType("topic");
            }
            tempRelations.addAll(wdRelationArr);
        }
        if (!noWdRelation) {
            tempRelations.addAll(allWdRelationArr);
        }
        // noWdRelation is reused here to mean hide the list.
        noWdRelation = (noWdRelation && noTopicwdRelation) || !ifShowWdRelation;

        mWdRelationRecyclerView.setVisibility(noWdRelation ? View.GONE : View.VISIBLE);

        if (!noWdRelation) {
            // The inner adapter is created on the first bind of this RecyclerView; later binds
            // keep it and replace its data through setNewData.
            RecyclerView.Adapter adapter = mWdRelationRecyclerView.getAdapter();
            if (adapter == null) {
                // Raw types let the anonymous adapter override convert with an Object item and
                // cast inside.
                @SuppressWarnings({"unchecked", "rawtypes"})
                BaseQuickAdapter<WdRelation, BaseViewHolder> wdRelationAdapter = new BaseQuickAdapter(R.layout.imgtxt_norm_item_header_wd_relation_arr, tempRelations) {
                    @Override
                    protected void convert(BaseViewHolder holder, Object o) {
                        bindRelation(holder, (WdRelation) o);
                    }

                    protected void bindRelation(BaseViewHolder holder, WdRelation wdRelation) {
                        holder.setText(R.id.wd_relation_txt, wdRelation.getTitle());
                        // The icon defaults to R.drawable.xinwen; "live" and "video" use shipin
                        // and "topic" uses zhuanti.
                        int resId = R.drawable.xinwen;
                        switch (wdRelation.getType()) {
                            case "live":
                            case "video":
                                resId = R.drawable.shipin;
                                break;
                            case "topic":
                                resId = R.drawable.zhuanti;
                                break;
                        }
                        // The icon is set as an image span covering a one-character string so a
                        // text view can display it.
                        android.text.style.IconImageSpan span = new android.text.style.IconImageSpan(mContext, resId);
                        SpannableString spannableString = new SpannableString(" ");
                        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.setText(R.id.wd_relation_icon, spannableString);
                    }
                };
                // Clicks within the ClickUtils fast-click window are ignored; otherwise a
                // topic-type entry opens by its link id and any other opens its content object.
                wdRelationAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
                    if (!ClickUtils.isFastClick(view.getId())) {
                        WdRelation wdRelation = tempRelations.get(position);
                        if (AdUtils.isTopic(wdRelation.getType())) {
                            ContentJumper.openTopic(wdRelation.getLinkid());
                        } else {
                            ContentJumper.openContent(wdRelation.getListContObject());
                        }
                    }
                });
                mWdRelationRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                mWdRelationRecyclerView.setAdapter(wdRelationAdapter);
            } else {
                // An adapter set elsewhere that is not a BaseQuickAdapter is left untouched.
                if (adapter instanceof BaseQuickAdapter) {//noinspection rawtypes
                    ((BaseQuickAdapter) adapter).setNewData(tempRelations);
                }
            }
        }
    }

    // 绑定header，包含头组件和引导语列表
    public void bindHeader(HeaderViewHolder viewHolder) {
        // Fills the header from detailPage: ad, gov and node subscription rows, title, author and
        // time-source line, then the relation list and the strong-related list. Each optional
        // block is hidden when its data is missing, and the subscription rows also when the page
        // is offline.
        ContentObject contentObject = detailPage.getContent();

        // 广告
        AdInfo adInfo = detailPage.getAdInfo2();
        // The header ad follows the same rule that refreshAds repeats for ad updates.
        boolean noHeaderAd = adInfo == null;// 该容器是否为空
        viewHolder.mHeaderAdLayout.setVisibility(noHeaderAd ? View.GONE : View.VISIBLE);
        if (!noHeaderAd) {// 如果头广告未设置为不显示，则继续填充逻辑
            ImageLoader.getInstance().load(adInfo.getCreative(), viewHolder.mHeaderAd, ImageLoader.adOptions(adInfo));
            viewHolder.ad_mark.setVisibility(
                    AdUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);
            viewHolder.mHeaderAd.setTag(adInfo);
        }

        // 政务
        NodeObject govInfo = detailPage.getGovAffairsNum();
        // A gov entry whose isSpec is "true" counts as absent, so its row stays hidden.
        boolean noGovOrder = govInfo == null || TextUtils.equals(govInfo.getIsSpec(), "true");
        // 该容器是否为空
        viewHolder.mGovOrderLayout.setVisibility((noGovOrder || detailPage.isOffline()) ? View.GONE : View.VISIBLE);
        if (!noGovOrder) {// 如果头部政务号引导不为空，则继续填充逻辑
            // The NodeObject tag is what setGovOrderLayoutClick opens.
            viewHolder.mGovOrderLayout.setTag(govInfo);
            viewHolder.mGovOrderTxt.setText(govInfo.getName());
            viewHolder.mGovOrderRss.setAttentionState(govInfo);
        }

        // 快讯
        NodeObject nodeInfo = detailPage.getContent().getNodeInfo();
        // The node row needs a non-empty display name; its tag feeds setNodeOrderLayoutClick,
        // which opens the node by id.
        boolean noMNodeOrderOrder = nodeInfo == null || TextUtils.isEmpty(nodeInfo.getDisplayName());// 该容器是否为空
        viewHolder.mNodeOrderLayout.setVisibility((noMNodeOrderOrder || detailPage.isOffline()) ? View.GONE : View.VISIBLE);
        if (!noMNodeOrderOrder) {// 如果快讯节点不为空，则继续填充逻辑
            viewHolder.mNodeOrderLayout.setTag(nodeInfo);
            viewHolder.mNodeOrderTxt.setText(nodeInfo.getName());
            viewHolder.mNodeOrderRss.setOrderState(nodeInfo);
        }

        // 赋值帖子头
        viewHolder.mArticleTitle.setText(contentObject.getName());
        viewHolder.mArticleAuthor.setText(contentObject.getAuthor());

        // Online pages with a source show publish time and source through the article_time_source
        // format; offline pages or a missing source show the time alone.
        if (!detailPage.isOffline()
                && (!TextUtils.isEmpty(contentObject.getSource()))) {
            //非离线 且 有值
            viewHolder.mArticleTimeSource.setText(context.getString(R.string.article_time_source, contentObject.getPubTime(), contentObject.getSource()));
        } else {
            viewHolder.mArticleTimeSource.setText(contentObject.getPubTime());
        }

        // 话题/网红
        boolean ifShowWdRelation = TextUtils.equals(detailPage.getWdRelationPos(), "1");
        // Only a wdRelationPos of "1" places the relation list in the header.
        bindWdRelations(viewHolder.mWdRelationRecyclerView, ifShowWdRelation);


        // 强关联文章
        ArrayList<ListContObject> strongRelateCont = detailPage.getStrongRelateConts();
        // Strong-related cards use the same create-once, then setNewData pattern as the relation
        // list.
        boolean noStrongRelateCont = strongRelateCont == null || strongRelateCont.isEmpty();// 该容器是否为空
        viewHolder.mStrongRelateContRecyclerView.setVisibility(noStrongRelateCont ? View.GONE : View.VISIBLE);
        if (!noStrongRelateCont) {// 如果强关联文章不为空，则继续填充逻辑
            RecyclerView.Adapter adapter = viewHolder.mStrongRelateContRecyclerView.getAdapter();
            if (adapter == null) {
                @SuppressWarnings({"unchecked", "rawtypes"})
                BaseQuickAdapter<ListContObject, BaseViewHolder> cardsAdapter = new BaseQuickAdapter(R.layout.imgtxt_norm_item_head_strong_relate, strongRelateCont) {
                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                        bindStrongRelate(helper, (ListContObject) item);
                    }

                    protected void bindStrongRelate(BaseViewHolder holder, ListContObject listContObject) {
                        // Card images are loaded with tap-to-load and a default placeholder,
                        // without a transform.
                        ImageOptions options = (ImageOptions) new ImageOptions()
                                .animate(true)
                                .transform(false)
                                .clickToLoad(true)
                                .clickImage(R.drawable.image_default_pic_click)
                                .placeholder(R.drawable.image_default_pic)
                                .build();
                        ImageLoader.getInstance().load(listContObject.getPic(), (ImageView) holder.getView(R.id.card_img), options);

                        // Card titles are parsed as HTML, so markup in the name is rendered rather
                        // than shown.
                        holder.setText(R.id.card_txt, Html.fromHtml(listContObject.getName()));

                        View redPoint = holder.getView(R.id.relate_video_red_point);
                        View videoView = holder.getView(R.id.relate_video_view);
                        TextView videoDesc = holder.getView(R.id.relate_video_desc);
                        View imageSetMark = holder.getView(R.id.image_set_mark);


                        // All four markers are hidden first because holders are recycled and a
                        // card must not keep the marker of an earlier item.
                        redPoint.setVisibility(View.GONE);
                        videoView.setVisibility(View.GONE);
                        videoDesc.setVisibility(View.GONE);
                        imageSetMark.setVisibility(View.GONE);

                        // hideAll stays true only when no branch matches; it decides whether the
                        // marker area is shown at all.
                        boolean hideAll = true;

                        // The branches are checked in order and only the first match applies: a
                        // duration wins over any forward or live type, and only a live item that
                        // is currently living shows the red point.
                        if (!TextUtils.isEmpty(listContObject.getDuration())) {
                            hideAll = false;

                            videoView.setVisibility(View.VISIBLE);
                            redPoint.setVisibility(View.GONE);
                            videoDesc.setVisibility(View.VISIBLE);
                            videoDesc.setText(listContObject.getDuration());
                        } else if (AdUtils.isLiveForward(listContObject.getForwordType())) {
                            hideAll = false;

                            videoView.setVisibility(View.VISIBLE);
                            redPoint.setVisibility(View.GONE);
                            videoDesc.setVisibility(View.VISIBLE);
                            videoDesc.setText(R.string.living);
                        } else if (AdUtils.isTopicForward(listContObject.getForwordType())) {
                            hideAll = false;

                            videoView.setVisibility(View.VISIBLE);
                            redPoint.setVisibility(View.GONE);
                            videoDesc.setVisibility(View.VISIBLE);
                            videoDesc.setText(R.string.special_topic);
                        } else if (AdUtils.isLiveChannelForward(listContObject.getForwordType())) {
                            hideAll = false;

                            videoView.setVisibility(View.VISIBLE);
                            redPoint.setVisibility(View.GONE);
                            videoDesc.setVisibility(View.VISIBLE);
                            videoDesc.setText(R.string.living);
                        } else if (AdUtils.isLiving(listContObject.getLiveType())) {
                            hideAll = false;

                            videoView.setVisibility(View.VISIBLE);
                            redPoint.setVisibility(View.VISIBLE);
                            videoDesc.setVisibility(View.VISIBLE);
                            videoDesc.setText(R.string.living);
                        } else if (AdUtils.isLiveRecord(listContObject.getLiveType())) {
                            hideAll = false;

                            videoView.setVisibility(View.VISIBLE);
                            redPoint.setVisibility(View.GONE);
                            videoDesc.setVisibility(View.VISIBLE);
                            videoDesc.setText(R.string.living_record_simple);
                        } else if (listContObject.getWatermark() != null) {
                            hideAll = false;

                            if (AdUtils.isImageSet(listContObject.getWatermark())) {
                                imageSetMark.setVisibility(View.VISIBLE);
                                // The image count is shown only for image sets.
                                holder.setText(R.id.image_set_mark_num, listContObject.getImageNum());
                            }
                        }

                        holder.getView(R.id.card_water_mark_layout).setVisibility(hideAll ? View.GONE : View.VISIBLE);
                    }
                };
                // A click opens the card at that position in the list the adapter was created
                // with.
                cardsAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
                    if (!ClickUtils.isFastClick(view.getId())) {
                        ContentJumper.openContent(strongRelateCont.get(position));
                    }
                });
                viewHolder.mStrongRelateContRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                viewHolder.mStrongRelateContRecyclerView.setAdapter(cardsAdapter);
            } else {
                if (adapter instanceof BaseQuickAdapter) {//noinspection rawtypes
                    ((BaseQuickAdapter) adapter).setNewData(strongRelateCont);
                }
            }
        }

    }

    /**
     * Sizes the thumbnail to imageWidth, loads it, and wires its tap to post a VideoShowEvent; the
     * caption is shown only when the video has a name. buildContentList drops videos without an
     * image, so imageObject is set for every video that reaches here.
     */
    public void bindVideo(ContVideoViewHolder contVideoViewHolder, VideoObject videoObject) {
        ImageObject imageObject = videoObject.getImageObj();
        ViewGroup.LayoutParams vtvLP = contVideoViewHolder.mVtvVideoThumb.getLayoutParams();
        LinearLayout.LayoutParams videoLP = (LinearLayout.LayoutParams) contVideoViewHolder.mVideoLayout.getLayoutParams();
        vtvLP.width = imageWidth;
        // Missing dimensions fall back to a 16:9 height and let the view adjust its bounds;
        // otherwise the height keeps the image's own aspect at the fixed width.
        if (TextUtils.isEmpty(imageObject.getWidth()) || TextUtils.isEmpty(imageObject.getHeight())) {
            vtvLP.height = ImageSizeUtils.scaleHeightByRatio(imageWidth, 16, 9);
            contVideoViewHolder.mVtvVideoThumb.setAdjustViewBounds(true);
        } else {
            vtvLP.height = ImageSizeUtils.scaleHeight(imageWidth, imageObject.getWidth(), imageObject.getHeight());
        }
        contVideoViewHolder.mVtvVideoThumb.setLayoutParams(vtvLP);
        // The play icon starts hidden when AppConfig.canLoadImage() is false and is shown by the
        // show listener once the thumbnail appears.
        contVideoViewHolder.frame_start.setVisibility(AppConfig.canLoadImage() ? View.VISIBLE : View.GONE);

        // The load options carry the shown state, tap-to-load with a placeholder, a fixed view
        // size, and two callbacks: a click that posts a VideoShowEvent and a show listener.
        ImageOptions options = (ImageOptions) new ImageOptions()
                .hasShowed(videoObject.isHasShowed())
                .animate(true)
                .transform(false)
                .clickListener(view -> EventBus.getDefault().post(
                        new VideoShowEvent((VideoObject) view.getTag(), view.getBottom() + videoLP.topMargin)))
                .showListener(() -> {
                    // hasShowed is stored on the VideoObject so a rebind passes it back to the
                    // loader through the hasShowed option.
                    videoObject.setHasShowed(true);
                    contVideoViewHolder.frame_start.setVisibility(View.VISIBLE);
                })
                .scaleType(ImageView.ScaleType.FIT_XY)
                .clickToLoad(true)
                .clickImage(R.drawable.video_default_pic_click)
                .viewSize(vtvLP.width, vtvLP.height)
                .placeholder(R.drawable.image_default_pic_loading)
                .build();
        ImageLoader.getInstance().load(imageObject.getUrl(), contVideoViewHolder.mVtvVideoThumb, options);

        // The click listener reads this VideoObject tag and reports the tapped view's bottom plus
        // the video layout's top margin as a position.
        contVideoViewHolder.mVtvVideoThumb.setTag(videoObject);

        boolean noContVideoName = TextUtils.isEmpty(videoObject.getName());// 该容器是否为空
        contVideoViewHolder.mVideoName.setVisibility(noContVideoName ? View.GONE : View.VISIBLE);
        if (!noContVideoName) {// 如果视频描述不为空，则继续填充逻辑
            contVideoViewHolder.mVideoName.setText(videoObject.getName());
            contVideoViewHolder.mVideoName.setMovementMethod(android.text.method.NoScrollLinkMovementMethod.getInstance());
        }
    }

    /**
     * Sets up the audio player with the track, the page's content id and the track name, and posts
     * an AudioCompleteEvent when playback completes.
     */
    public void bindAudio(ContAudioViewHolder contAudioViewHolder, AudioObject audioObject) {
        int duration = 0;
        try {
            // The duration string is multiplied by 1000 and truncated: "12.5" gives 12500. A null
            // or unparsable value is caught and leaves 0.
            duration = (int) (Float.parseFloat(audioObject.getDuration()) * 1000);
        } catch (Exception ignore) {

        }

        contAudioViewHolder.ppAudioView.setUp(
                audioObject.getUrl(),
                detailPage.getContent().getContId(),
                audioObject.getName(),
                duration);

        // On completion the listener only posts an AudioCompleteEvent to the default EventBus.
        contAudioViewHolder.ppAudioView.addPlayListener(new PPVideoView.PlayListener() {
            @Override
            public void onComplete(PPVideoView ppVideoView) {
                EventBus.getDefault().post(new AudioCompleteEvent().build());
            }
        });
    }

    /**
     * Renders a paragraph as HTML after removing newline characters, with links made clickable by
     * the movement method. An empty or null paragraph is set as is, without HTML parsing.
     */
    public void bindText(ContTextViewHolder contTextViewHolder, String paragraph) {
        if (!TextUtils.isEmpty(paragraph)) {
            String spanP = paragraph.replace("\n", "");
            contTextViewHolder.mContent.setText(Html.fromHtml(spanP));
            contTextViewHolder.mContent.setMovementMethod(android.text.method.NoScrollLinkMovementMethod.getInstance());
        } else {
            contTextViewHolder.mContent.setText(paragraph);
        }

    }

    /**
     * Sizes the image row to imageWidth by the image's aspect ratio, decodes at a size capped by
     * the screen height, opens the gallery on tap, and shows the caption only when present.
     */
    public void bindImage(ContImageViewHolder contImageViewHolder, ImageObject imageObject) {
        boolean isFirstConImg = imageObject.isFirst();
        ImageView imageView = contImageViewHolder.mImage;

        ViewGroup.LayoutParams mLayoutParameter = imageView.getLayoutParams();
        // Missing width or height default to 16 and 9 independently, so an image with only a width
        // of 800 is treated as 800 by 9.
        int imageW = TextUtils.isEmpty(imageObject.getWidth()) ? 16 : Integer.valueOf(imageObject.getWidth());
        int imageH = TextUtils.isEmpty(imageObject.getHeight()) ? 9 : Integer.valueOf(imageObject.getHeight());
        mLayoutParameter.width = imageWidth;
        mLayoutParameter.height = ImageSizeUtils.scaleHeightByRatio(imageWidth, imageW, imageH);
        imageView.setLayoutParams(mLayoutParameter);

        // The spacer appears only above images flagged first in buildContentList.
        contImageViewHolder.mTopMargin.setVisibility(isFirstConImg ? View.VISIBLE : View.GONE);
        int sizeW = mLayoutParameter.width;
        int sizeH = mLayoutParameter.height;

        int screenHeight = DisplayUtils.getScreenHeight();
        int sizeHeight;
        int sizeWidth;
        // The longer side is passed to limitSize against the screen height and the other side
        // scaled in proportion; a square counts as tall.
        if (sizeH >= sizeW) {
            sizeHeight = ImageSizeUtils.limitSize(sizeH, screenHeight);
            sizeWidth = ImageSizeUtils.proportionalSize(sizeW, sizeH, sizeHeight);
        } else {
            sizeWidth = ImageSizeUtils.limitSize(sizeW, screenHeight);
            sizeHeight = ImageSizeUtils.proportionalSize(sizeH, sizeW, sizeWidth);
        }

        // The shown state lives on the ImageObject and is passed back to the loader on each bind.
        ImageOptions options = (ImageOptions) new ImageOptions()
                .hasShowed(imageObject.isHasShowed())
                .animate(true)
                .transform(false)
                .scaleType(ImageView.ScaleType.FIT_XY)
                .decodeSize(sizeWidth, sizeHeight)
                .clickListener(view -> {
                    // The gallery opens at this image's index in imageList with the whole list, so
                    // it can page through every image in the article.
                    if (!ClickUtils.isFastClickView(view)) {
                        ContentJumper.openImageGallery(imageList.indexOf(imageObject), imageList);
                    }
                })
                .showListener(() -> imageObject.setHasShowed(true))
                .clickToLoad(true)
                .clickImage(R.drawable.image_default_pic_click)
                .viewSize(mLayoutParameter.width, mLayoutParameter.height)
                .placeholder(R.drawable.image_default_pic_loading)
                .build();
        ImageLoader.getInstance().load(imageObject.getUrl(), imageView, options);

        // Caption links become clickable through the movement method.
        boolean noDec = TextUtils.isEmpty(imageObject.getDesc());// 该容器是否为空
        contImageViewHolder.mDec.setVisibility(noDec ? View.GONE : View.VISIBLE);
        if (!noDec) {// 如果丰富备注不为空，则继续填充逻辑
            contImageViewHolder.mDec.setText(imageObject.getDesc());
            contImageViewHolder.mDec.setMovementMethod(android.text.method.NoScrollLinkMovementMethod.getInstance());
        }
    }


    // 绑定 底部关联文章 点赞 专题 记者
    public void bindFooter(FooterViewHolder footerViewHolder) {
        // Fills the footer from detailPage: relation list, first related topic with its host,
        // praise and category, response editor line, tracking row, the two ads and the
        // related-content list.
        ContentObject contentObject = detailPage.getContent();

        // 政务
        NodeObject govInfo = detailPage.getGovAffairsNum();
        // 相关网红
        boolean ifShowWdRelation = TextUtils.equals(detailPage.getWdRelationPos(), "0");
        // Only a wdRelationPos of "0" places the relation list in the footer.
        bindWdRelations(footerViewHolder.mWdRelationRecyclerView, ifShowWdRelation);

        // 相关话题
        ArrayList<TopicInfo> topicInfos = detailPage.getRelateTopics();
        boolean isRelateTopicsEmpty = topicInfos == null || topicInfos.isEmpty();

        footerViewHolder.mRelateTopicsLayout.setVisibility(isRelateTopicsEmpty ? View.GONE : View.VISIBLE);
        if (!isRelateTopicsEmpty) {
            // Only the first related topic is shown, however many the page lists.
            TopicInfo topicInfo = topicInfos.get(0);
            String haveVideo = topicInfo.getHaveVideo();
            //显示或隐藏视频图标
            boolean showVideo = AdUtils.hasVideo(haveVideo);
            // INVISIBLE, not GONE, keeps the video icon's space so the layout does not shift.
            footerViewHolder.mTopicPlayer.setVisibility(showVideo ? View.VISIBLE : View.INVISIBLE);

            footerViewHolder.mRelateTopicsLayout.setTag(topicInfo);
            ImageOptions options = ImageLoader.defaultOptions();
            ImageLoader.getInstance().load(topicInfo.getPic(), footerViewHolder.mTopicPic, options);

            //赋值帖子尾主播状态
            UserInfo userInfo = topicInfo.getUserInfo();
            //显示认证or隐藏认证

            boolean ifShowV = AdUtils.isAuth(userInfo.getIsAuth());
            footerViewHolder.mUserV.setVisibility(ifShowV ? View.VISIBLE : View.GONE);

            // The UserInfo tag is what userIconClick reads to open the user's home.
            footerViewHolder.mUserIcon.setTag(topicInfo.getUserInfo());
            ImageOptions userOptions = (ImageOptions) new ImageOptions()
                    .placeholder(R.drawable.morentouxiang)
                    .clickImage(R.drawable.morentouxiang)
                    .transform(false)
                    .buildCircle();
            ImageLoader.getInstance().load(userInfo.getPic(), footerViewHolder.mUserIcon, userOptions);
            footerViewHolder.mUserIcon.setTag(topicInfo.getUserInfo());
            footerViewHolder.mUserName.setText(userInfo.getSname());

            //如果有粉丝，就显示粉丝
            boolean isFansEmpty = TextUtils.isEmpty(topicInfo.getFansNum());
            // The separator and fans count are shown together, and only when a fans number is
            // present.
            footerViewHolder.mUserSeparateLine.setVisibility(isFansEmpty ? View.GONE : View.VISIBLE);
            footerViewHolder.mUserFans.setVisibility(isFansEmpty ? View.GONE : View.VISIBLE);
            footerViewHolder.mUserFans.setText(context.getString(R.string.topic_user_fans, topicInfo.getFansNum()));

            //赋值帖子尾主播摘要
            footerViewHolder.mTopicTitle.setText(topicInfo.getTitle());
            //赋值赞
            boolean hideTipsStar = AdUtils.isPraiseClosed(topicInfo.getClosePraise());
            footerViewHolder.mPostPraise.setHasPraised(topicInfo.getPraised());
            footerViewHolder.mPostPraise.setTopicInfo(topicInfo);
            // The praise view receives the topic id, praise count and whether praising is closed,
            // as decided by AdUtils.isPraiseClosed.
            footerViewHolder.mPostPraise.setPraiseData(topicInfo.getTopicId(), topicInfo.getPraiseTimes(), hideTipsStar, 3);

            //赋值分类名称
            boolean categoryNameEmpty = TextUtils.isEmpty(topicInfo.getCategoryName());
            // A category name is shown only when non-empty; its text is set either way.
            footerViewHolder.mCategoryName.setVisibility(categoryNameEmpty ? View.GONE : View.VISIBLE);
            footerViewHolder.mCategoryName.setText(topicInfo.getCategoryName());
        }

        // 赋值查看新闻纠错
        String responseEditor = detailPage.getResponEditor();
        // The response-editor line and the email frame are mutually exclusive: an editor name
        // shows the line, none shows the frame.
        boolean renderResponseEditor = !TextUtils.isEmpty(responseEditor);
        footerViewHolder.mResponseEditor.setText(context.getString(R.string.responsibility_editor, responseEditor));
        footerViewHolder.mResponseEditor.setVisibility(renderResponseEditor ? View.VISIBLE : View.GONE);
        footerViewHolder.mEmailToZhengwu.setVisibility(renderResponseEditor ? View.GONE : View.VISIBLE);

        //----------------------------------布局动态改变------------------------------------------
        // 跟踪报道name不为空, 显示跟踪报道
        String trackName = contentObject.getTrackKeyword();
        // Without a tracking keyword the container is INVISIBLE, keeping its space; with one, the
        // order view gets the content id and state 2 when AdUtils.isTracked accepts the flag, else
        // 0.
        if (!TextUtils.isEmpty(trackName)) {
            footerViewHolder.mTrackContainer.setVisibility(View.VISIBLE);
            footerViewHolder.mTrackName.setText(detailPage.getContent().getTrackKeyword());
            if (AdUtils.isTracked(contentObject.getIsTracked())) {
                footerViewHolder.mTrackOrder.setTrackState(contentObject.getContId(), 2);
            } else {
                footerViewHolder.mTrackOrder.setTrackState(contentObject.getContId(), 0);
            }
        } else {
            footerViewHolder.mTrackContainer.setVisibility(View.INVISIBLE);
        }

        //尾广告返回info
        AdInfo adInfo = detailPage.getAdInfo();
        // Footer ads follow the same rules as in refreshAds, including the ancillary ad's top
        // padding that depends on whether the main ad is hidden.
        boolean ifHideFooterAd = adInfo == null;
        footerViewHolder.mFooterAdLayout.setVisibility(ifHideFooterAd ? View.GONE : View.VISIBLE);
        if (!ifHideFooterAd) {
            ImageLoader.getInstance().load(adInfo.getCreative(), footerViewHolder.mFooterAd, ImageLoader.adOptions(adInfo));
            footerViewHolder.ad_mark.setVisibility(
                    AdUtils.showAdMark(adInfo) ? View.VISIBLE : View.GONE);
            footerViewHolder.mFooterAd.setTag(adInfo);
        }

        AdInfo ancillaryAdInfo = detailPage.getAdInfo3();
        boolean ifHideAncillaryAd = ancillaryAdInfo == null;
        footerViewHolder.mFooterAncillaryAdLayout.setVisibility(ifHideAncillaryAd ? View.GONE : View.VISIBLE);
        if (!ifHideAncillaryAd) {
            int padding = footerViewHolder.mFooterAncillaryAdLayout.getPaddingBottom();
            footerViewHolder.mFooterAncillaryAdLayout.setPadding(padding,
                    ifHideFooterAd ? padding : 0, padding, padding);// 主广告移除，副广告加上间距
            ImageLoader.getInstance().load(ancillaryAdInfo.getCreative(), footerViewHolder.mFooterAncillaryAd, ImageLoader.adOptions(ancillaryAdInfo));
            footerViewHolder.ancillary_ad_mark.setVisibility(
                    AdUtils.showAdMark(ancillaryAdInfo) ? View.VISIBLE : View.GONE);
            footerViewHolder.mFooterAncillaryAd.setTag(ancillaryAdInfo);
        }

        //推荐文章
        ArrayList<ListContObject> relateContArr = detailPage.getRelateConts();
        // Related articles use the same create-once, then setNewData pattern as the other nested
        // lists.
        boolean noRelateCont = relateContArr == null || relateContArr.isEmpty();// 该容器是否为空
        footerViewHolder.mRelateContLayout.setVisibility(noRelateCont ? View.GONE : View.VISIBLE);
        if (!noRelateCont) {// 如果推荐文章不为空，则继续填充逻辑
            RecyclerView.Adapter adapter = footerViewHolder.mRelateContRecyclerView.getAdapter();
            if (adapter == null) {
                @SuppressWarnings({"unchecked", "rawtypes"})
                BaseQuickAdapter<ListContObject, BaseViewHolder> cardsAdapter = new BaseQuickAdapter(R.layout.imgtxt_norm_item_foot_relate, relateContArr) {
                    @Override
                    protected void convert(BaseViewHolder helper, Object item) {
                        bindRelate(helper, (ListContObject) item);
                    }

                    protected void bindRelate(BaseViewHolder holder, ListContObject listContObject) {
                        //加载图片
                        ImageOptions options = null;

                        // The placeholder depends on whether the article has a gov entry or a node
                        // entry; when both exist the node entry, checked second, sets the author
                        // text and placeholder. With neither, no image is loaded into the card.
                        NodeObject govInfo = listContObject.getGovAffairsNum();
                        if (govInfo != null) {
                            TextView authorTv = holder.getView(R.id.author);
                            authorTv.setText(govInfo.getName());
                            options = (ImageOptions) new ImageOptions()
                                    .placeholder(R.drawable.paper_ask_politics_small_pic)
                                    .build();
                        }
                        NodeObject nodeInfo = listContObject.getNodeInfo();
                        if (nodeInfo != null) {
                            TextView authorTv = holder.getView(R.id.author);
                            authorTv.setText(nodeInfo.getName());
                            options = (ImageOptions) new ImageOptions()
                                    .placeholder(R.drawable.paper_news_flash_small_pic)
                                    .build();
                        }
                        if (options != null) {
                            ImageLoader.getInstance().load(listContObject.getPic(), (ImageView) holder.getView(R.id.relate_img), options);
                        }

                        //赋值帖子title
                        holder.setText(R.id.wd_relation_txt, listContObject.getName());
                        //赋值帖子时间
                        holder.setText(R.id.time, listContObject.getPubTime());
                        //赋值帖子评论数量
                        holder.setText(R.id.comment_num, listContObject.getCommentNum());

                        // Comment icon and count go INVISIBLE, not GONE, when
                        // AdUtils.showCommentNum rejects the count, keeping the row aligned.
                        if (AdUtils.showCommentNum(listContObject.getCommentNum())) {
                            holder.getView(R.id.comment_icon).setVisibility(View.VISIBLE);
                            holder.getView(R.id.comment_num).setVisibility(View.VISIBLE);
                        } else {
                            holder.getView(R.id.comment_icon).setVisibility(View.INVISIBLE);
                            holder.getView(R.id.comment_num).setVisibility(View.INVISIBLE);
                        }

                        // Markers are reset each bind because holders are recycled. The
                        // forward-type checks run first, then the live-type, duration and
                        // image-set checks, and a match in the second group overwrites the
                        // description set by the first.
                        if (AppConfig.canLoadImage()) {
                            holder.getView(R.id.relate_video_view).setVisibility(View.GONE);
                            holder.getView(R.id.relate_image_view).setVisibility(View.GONE);
                            holder.getView(R.id.ad_mark).setVisibility(View.GONE);

                            // The ad mark appears only when AdUtils.isAdLabel accepts the corner
                            // label.
                            if (AdUtils.isAdLabel(listContObject.getCornerLabelDesc())) {
                                holder.getView(R.id.ad_mark).setVisibility(View.VISIBLE);
                            }

                            if (AdUtils.isLiveForward(listContObject.getForwordType())) {
                                holder.getView(R.id.relate_video_view).setVisibility(View.VISIBLE);
                                holder.getView(R.id.relate_video_red_point).setVisibility(View.GONE);
                                holder.getView(R.id.relate_video_desc).setVisibility(View.VISIBLE);
                                holder.setText(R.id.relate_video_desc, R.string.living);
                            } else if (AdUtils.isTopicForward(listContObject.getForwordType())) {
                                holder.getView(R.id.relate_video_view).setVisibility(View.VISIBLE);
                                holder.getView(R.id.relate_video_red_point).setVisibility(View.GONE);
                                holder.getView(R.id.relate_video_desc).setVisibility(View.VISIBLE);
                                holder.setText(R.id.relate_video_desc, R.string.special_topic);
                            } else if (AdUtils.isLiveChannelForward(listContObject.getForwordType())) {
                                holder.getView(R.id.relate_video_view).setVisibility(View.VISIBLE);
                                holder.getView(R.id.relate_video_red_point).setVisibility(View.GONE);
                                holder.getView(R.id.relate_video_desc).setVisibility(View.VISIBLE);
                                holder.setText(R.id.relate_video_desc, R.string.living);
                            }

                            if (AdUtils.isLiving(listContObject.getLiveType())) {
                                holder.getView(R.id.relate_video_view).setVisibility(View.VISIBLE);
                                holder.getView(R.id.relate_video_red_point).setVisibility(View.VISIBLE);
                                holder.getView(R.id.relate_video_desc).setVisibility(View.VISIBLE);
                                holder.setText(R.id.relate_video_desc, R.string.living);
                            } else if (AdUtils.isLiveRecord(listContObject.getLiveType())) {
                                holder.getView(R.id.relate_video_view).setVisibility(View.VISIBLE);
                                holder.getView(R.id.relate_video_red_point).setVisibility(View.GONE);
                                holder.getView(R.id.relate_video_desc).setVisibility(View.VISIBLE);
                                holder.setText(R.id.relate_video_desc, R.string.living_record_simple);
                            } else if (!TextUtils.isEmpty(listContObject.getDuration())) {
                                holder.getView(R.id.relate_video_view).setVisibility(View.VISIBLE);
                                holder.getView(R.id.relate_video_red_point).setVisibility(View.GONE);
                                holder.getView(R.id.relate_video_desc).setVisibility(View.VISIBLE);
                                holder.setText(R.id.relate_video_desc, listContObject.getDuration());
                            } else if (listContObject.getWatermark() != null && AdUtils.isImageSet(listContObject.getWatermark())) {
                                holder.getView(R.id.relate_image_view).setVisibility(View.VISIBLE);
                                holder.setText(R.id.image_set_mark_num, listContObject.getImageNum());
                            }

                        } else {
                            // When AppConfig.canLoadImage() is false the whole image container is
                            // hidden.
                            holder.getView(R.id.ocv_image_container).setVisibility(View.GONE);
                        }
                    }
                };
                // A click is reported to Analytics and then opens the article at that position in
                // the list the adapter was created with.
                cardsAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
                    if (!ClickUtils.isFastClick(view.getId())) {
                        Analytics.onEvent("");
                        ContentJumper.openContent(relateContArr.get(position));
                    }
                });
                footerViewHolder.mRelateContRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                footerViewHolder.mRelateContRecyclerView.setAdapter(cardsAdapter);
            } else {
                if (adapter instanceof BaseQuickAdapter) {//noinspection rawtypes
                    ((BaseQuickAdapter) adapter).setNewData(relateContArr);
                }
            }
        }
    }

    /**
     * Types: 0 header, 1 video, 2 text, 3 image, 4 footer, 5 audio, and anything else is a
     * superclass row at position - headerItemCount. With 3 content items headerItemCount is 5:
     * position 0 is the header, 1 to 3 content, 4 the footer and 5 the superclass's row 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (simpleMode) {
            return super.getItemViewType(position);
        }

        if (position == 0) {
            return 0;
        } else if (position <= contentList.size()) {
            // Content at position p is contentList element p - 1, matching onBindViewHolder.
            Object object = contentList.get(position - 1);
            if (object instanceof VideoObject) {
                return 1;
            } else if (object instanceof ImageObject) {
                return 3;
            } else if (object instanceof AudioObject) {
                return 5;
            } else {
                // Any class not listed above is treated as text, so onBindViewHolder casts it to
                // String.
                return 2;
            }
        } else if (position == contentList.size() + 1) {
            return 4; // footer viewType
        } else {
            return super.getItemViewType(position - headerItemCount);
        }
    }

    /**
     * In simple mode the count is only the superclass's; otherwise the header, content and footer
     * rows are added on top.
     */
    @Override
    public int getItemCount() {
        return simpleMode ?  super.getItemCount() :  super.getItemCount() + headerItemCount;
    }

    /**
     * A CommentList without a page keeps the current detailPage, so binds that follow still see
     * the old article data.
     */
    @Override
    public void refreshComments(CommentList data) {
        ContDetailPage contDetailPage = data.getContDetailPage();
        if (contDetailPage != null) {
            this.detailPage = contDetailPage;
        }
        super.refreshComments(data);
    }

    @Override
    public void loadMoreComments(CommentList data) {
        super.loadMoreComments(data);
    }

    /**
     * Holder for one image row; onBindViewHolder routes it to bindImage.
     */
    static class ContImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_margin)
        View mTopMargin;
        @BindView(R.id.image)
        ImageView mImage;
        @BindView(R.id.dec)
        TextView mDec;

        ContImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single footer row; its click handlers act on data that bindFooter stores as
     * view tags.
     */
    protected class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wd_relation_recycler_view)
        RecyclerView mWdRelationRecyclerView;
        @BindView(R.id.topic_pic)
        ImageView mTopicPic;
        @BindView(R.id.user_icon)
        ImageView mUserIcon;
        @BindView(R.id.user_v)
        ImageView mUserV;
        @BindView(R.id.user_name)
        TextView mUserName;
        @BindView(R.id.user_separate_line)
        View mUserSeparateLine;
        @BindView(R.id.user_fans)
        TextView mUserFans;
        @BindView(R.id.category_name)
        FancyButton mCategoryName;
        @BindView(R.id.topic_user_layout)
        LinearLayout mTopicUserLayout;
        @BindView(R.id.topic_title)
        TextView mTopicTitle;
        @BindView(R.id.post_praise)
        PostPraiseView mPostPraise;
        @BindView(R.id.topic_status)
        TextView mTopicUnderway;
        @BindView(R.id.topic_check)
        TextView mTopicCheck;
        @BindView(R.id.relate_topics_layout)
        LinearLayout mRelateTopicsLayout;
        @BindView(R.id.topic_player)
        ImageView mTopicPlayer;
        @BindView(R.id.response_editor)
        public TextView mResponseEditor;
        @BindView(R.id.email_to_zhengwu)
        public FrameLayout mEmailToZhengwu;
        @BindView(R.id.track_container)
        public ViewGroup mTrackContainer;
        @BindView(R.id.track_name)
        public TextView mTrackName;
        @BindView(R.id.track_order)
        public TrackOrderView mTrackOrder;
        @BindView(R.id.footer_ad)
        public ImageView mFooterAd;
        @BindView(R.id.footer_ad_layout)
        public ConstraintLayout mFooterAdLayout;
        @BindView(R.id.ad_mark)
        public ImageView ad_mark;
        @BindView(R.id.footer_ancillary_ad)
        public ImageView mFooterAncillaryAd;
        @BindView(R.id.footer_ancillary_ad_layout)
        public ConstraintLayout mFooterAncillaryAdLayout;
        @BindView(R.id.ancillary_ad_mark)
        public ImageView ancillary_ad_mark;
        @BindView(R.id.relate_cont_layout)
        public ViewGroup mRelateContLayout;
        @BindView(R.id.relate_cont_recycler_view)
        public RecyclerView mRelateContRecyclerView;
        @BindView(R.id.share_ext_layout)
        LinearLayout mShareExtLayout;

        FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The nested lists do not take focus in touch mode, so they cannot pull focus into the
            // footer.
            mWdRelationRecyclerView.setFocusableInTouchMode(false);
            mRelateContRecyclerView.setFocusableInTouchMode(false);
        }

        /**
         * Maps the clicked id to a share type posted in a ShareEvent: 1 for the sina ids, 2 for
         * wechat moments, 3 for wechat friends, 5 for the QR code, and 0 if no case matches.
         * Repeat clicks inside the fast-click window are dropped.
         */
        @OnClick({R.id.share_ext_to_sina, R.id.share_ext_to_wechat_moments, R.id.share_ext_to_wechat_friends,
                R.id.share_ext_qr_code})
        void shareIconClick(View view) {
            if (!ClickUtils.isFastClick(view.getId())) {
                Analytics.onEvent("");
                int type = 0;
                switch (view.getId()) {
                    case R.id.share_to_wechat_moments:
                    case R.id.share_ext_to_wechat_moments:
                        type = 2;
                        Analytics.onEvent("");
                        break;

                    case R.id.share_to_wechat_friends:
                    case R.id.share_ext_to_wechat_friends:
                        type = 3;
                        Analytics.onEvent("");
                        break;
                    case R.id.share_to_sina:
                    case R.id.share_ext_to_sina:
                        type = 1;
                        Analytics.onEvent("");
                        break;
                    case R.id.share_ext_qr_code:
                        type = 5;
                        Analytics.onEvent("");
                        break;
                }

                EventBus.getDefault().post(new ShareEvent(type));
            }
        }

        /**
         * The avatar and the name share this handler and read the UserInfo tag from the tapped
         * view.
         */
        @OnClick({R.id.user_icon, R.id.user_name})
        void userIconClick(View v) {
            if (!ClickUtils.isFastClick(v.getId())) {
                UserInfo userInfo = (UserInfo) v.getTag();
                ContentJumper.openUserHome(userInfo.getUserId());
            }
        }

        /**
         * Opens the TopicInfo that bindFooter stored as the layout's tag.
         */
        @OnClick(R.id.relate_topics_layout)
        void relateTopicsLayoutClick(View v) {
            if (!ClickUtils.isFastClick(v.getId())) {
                TopicInfo topicInfo = (TopicInfo) v.getTag();
                ContentJumper.openTopicDetail(topicInfo);
            }
        }

        //广告点击监听
        @OnClick({R.id.footer_ad, R.id.footer_ancillary_ad})
        void clickAdvertise(View view) {
            // Both footer ads land here; each view carries its own AdInfo tag set by bindFooter or
            // refreshAds.
            if (!ClickUtils.isFastClick(view.getId())) {
                AdInfo adInfo = (AdInfo) view.getTag();
                ContentJumper.openAd(adInfo);
            }
        }
    }

    /**
     * Holder for one paragraph row, bound by bindText.
     */
    static class ContTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.content)
        ContentScaleTextView mContent;

        ContTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Holder for one audio row; bindAudio sets up its player.
     */
    static class ContAudioViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ini_audio_view)
        PPAudioView ppAudioView;

        public ContAudioViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one video row; bindVideo sizes and loads its thumbnail.
     */
    static class ContVideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_layout)
        FrameLayout mVideoLayout;
        @BindView(R.id.vtv_video_thumb)
        ImageView mVtvVideoThumb;
        @BindView(R.id.vtv_play_icon)
        View frame_start;
        @BindView(R.id.video_name)
        TextView mVideoName;

        ContVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the single header row; its click handlers open the NodeObject or AdInfo that
     * bindHeader stored as view tags.
     */
    protected class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_ad_layout)
        public ConstraintLayout mHeaderAdLayout;
        @BindView(R.id.header_ad)
        public ImageView mHeaderAd;
        @BindView(R.id.ad_mark)
        public ImageView ad_mark;
        @BindView(R.id.article_title)
        public TextView mArticleTitle;
        @BindView(R.id.article_author)
        public TextView mArticleAuthor;
        @BindView(R.id.article_time_source)
        public TextView mArticleTimeSource;
        @BindView(R.id.gov_order_txt)

        public TextView mGovOrderTxt;
        @BindView(R.id.gov_order_rss)
        public GovOrderView mGovOrderRss;
        @BindView(R.id.gov_order_layout)
        public LinearLayout mGovOrderLayout;
        @BindView(R.id.node_order_txt)
        public TextView mNodeOrderTxt;
        @BindView(R.id.node_order_rss)
        public BannerOrderView mNodeOrderRss;
        @BindView(R.id.node_order_layout)
        public LinearLayout mNodeOrderLayout;
        @BindView(R.id.wd_relation_recycler_view)
        public RecyclerView mWdRelationRecyclerView;
        @BindView(R.id.strong_relate_cont_recycler_view)
        RecyclerView mStrongRelateContRecyclerView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Same focus setting as in the footer, for the header's two nested lists.
            mWdRelationRecyclerView.setFocusableInTouchMode(false);
            mStrongRelateContRecyclerView.setFocusableInTouchMode(false);
        }

        @OnClick(R.id.gov_order_layout)
        void setGovOrderLayoutClick(View v) {
            // Opens gov affairs for the NodeObject tag set in bindHeader.
            if (!ClickUtils.isFastClick(v.getId())) {
                NodeObject nodeInfo = (NodeObject) v.getTag();
                ContentJumper.openGovAffairs(nodeInfo);
            }
        }

        @OnClick(R.id.node_order_layout)
        void setNodeOrderLayoutClick(View v) {
            // Opens the node by the id of the NodeObject tag set in bindHeader.
            if (!ClickUtils.isFastClick(v.getId())) {
                NodeObject nodeInfo = (NodeObject) v.getTag();
                ContentJumper.openNode(nodeInfo.getNodeId());
            }
        }

        //广告点击监听
        @OnClick(R.id.header_ad)
        void clickAdvertise(View view) {
            // Opens the AdInfo tag of the header ad.
            if (!ClickUtils.isFastClick(view.getId())) {
                AdInfo adInfo = (AdInfo) view.getTag();
                ContentJumper.openAd(adInfo);
            }
        }
    }
}

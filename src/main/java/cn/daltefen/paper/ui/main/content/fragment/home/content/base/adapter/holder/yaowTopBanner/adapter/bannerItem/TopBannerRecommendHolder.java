/*
 * Binds one top-banner page with a title, time, comment count and a "recommend" label, and opens
 * the item when its image is tapped. bindData keeps the node and the list for clicks, puts the ad
 * creative and ad title in place for ads, and sets the visibility of each text view and of the
 * label. Pre-draw listeners on the title shrink its font 1px per frame until the layout text
 * matches. When time and comment are both hidden but the info bar stays visible, they also move
 * the bar next to the label. The image tag written during binding is the item that onClick acts
 * on.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.bannerItem;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class TopBannerRecommendHolder {
    public LinearLayout bannerInfo;

    public ViewGroup titleLayout;
    public TextView title;
    public TextView time;
    public TextView commentNum;
    public ImageView bannerImage;

    public TextView commonLabel;

    /**
     * The node and list come from the most recent bindData call and are read later by onClick.
     */
    ArrayList<ListContObject> contList;
    NodeObject node;
    /**
     * The original title size is read once after findViews, so every bind can undo the shrinking
     * done by the listener.
     */
    private float titleTextSize;

    public TopBannerRecommendHolder(View view) {
        view.setTag(this);
        findViews(view);
        titleTextSize = title.getTextSize();
    }

    public void bindData(Context context, NodeObject node, ListContObject listContObject, int position
            , ArrayList<ListContObject> contList, boolean hideTimeComment) {
        listContObject.setTabPosition(position);
        // The image tag and tab position set here are what onClick reads when the image is tapped.
        bannerImage.setTag(listContObject);
        this.contList = contList;
        this.node = node;
        AdInfo adInfo = listContObject.getAdInfo();
        boolean isAd = PaperCheckUtils.isAdCardMode(listContObject.getCardMode()) && (adInfo != null);
        // openWH can only be true for an ad. It picks getCreative over getCreativeBig as the ad
        // picture.
        boolean openWH = isAd && (PaperCheckUtils.isOpenWidthAd(adInfo) || PaperCheckUtils.isOpenHeightAd(adInfo));
        if (isAd) {
            //厂商广告
            listContObject.setPic(openWH ? adInfo.getCreative() : adInfo.getCreativeBig());
            // Overwriting the name with the ad title means the title checks and the text below use
            // ad text. The change stays on the item.
            listContObject.setName(adInfo.getAdtitle());
        }
        boolean titleEmpty = TextUtils.isEmpty(listContObject.getName());
        title.setVisibility(titleEmpty ? View.GONE : View.VISIBLE);
        // The size is restored before new text is set, so a shrink left over from an earlier item
        // does not carry over.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        title.setText(listContObject.getName());

        // Time and comment count are both hidden when the title is empty or the caller asks, and
        // otherwise only when their own value is empty or not valid.
        boolean timeEmpty = TextUtils.isEmpty(listContObject.getPubTime())||titleEmpty||hideTimeComment;
        time.setVisibility(timeEmpty ? View.GONE : View.VISIBLE);
        time.setText(listContObject.getPubTime());
        //评论数
        boolean commentNumEmpty = !PaperCheckUtils.isValidNum(listContObject.getInteractionNum())||titleEmpty||hideTimeComment;
        commentNum.setVisibility(commentNumEmpty ? View.GONE : View.VISIBLE);
        commentNum.setText(context.getString(R.string.comment_nums_str, listContObject.getInteractionNum()));

        boolean typeMicro = isAd && PaperCheckUtils.isMicroAdType(adInfo.getAdtype());
        //该类广告不显示标题栏
        int infoVisibility = typeMicro ? View.INVISIBLE : View.VISIBLE;
        // INVISIBLE hides the title area for a micro ad but keeps the space it takes up.
        titleLayout.setVisibility(infoVisibility);

        //标题为空，或时间、评论数和水印都没有时隐藏信息栏
        boolean hide = titleEmpty || (timeEmpty && commentNumEmpty
                && TextUtils.isEmpty(listContObject.getWatermark()));
        bannerInfo.setVisibility(hide ? View.GONE : View.VISIBLE);

        // The recommend label is shown only for non-ad items for which showAdLabel is false. Its
        // width decides the bar placement below.
        commonLabel.setVisibility(isAd || PaperCheckUtils.showAdLabel(listContObject.getAdLabel()) ? View.GONE : View.VISIBLE);
        commonLabel.setText(R.string.top_banner_recommend);

        if (!titleEmpty) {
            title.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(title, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Both listeners act only while the view still shows this item's name. After a
                    // rebind to another item, they pass the frame through unchanged.
                    if (TextUtils.equals(title.getText(), listContObject.getName())) {
                        Layout titleLayout = title.getLayout();
                        // Each time the layout text and view text differ, the font drops 1px and
                        // this frame is cancelled. The following pre-draw tests again, until the
                        // texts match.
                        if (titleLayout != null && !TextUtils.equals(String.valueOf(title.getText()), String.valueOf(titleLayout.getText()))) { // 会出现...
                            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.getTextSize() - 1);
                            return false;
                        }
                    }
                    return true;
                }
            }));
        }
        // Runs only when the bar stays visible with time and comment hidden, which requires a
        // non-empty title and a non-empty getWatermark string.
        if (!hide&&timeEmpty&&commentNumEmpty){
            // 根据标题末行的剩余宽度调整信息栏位置
            title.getViewTreeObserver().addOnPreDrawListener(new cn.daltefen.paper.lib.display.LineCountListener(title, new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (TextUtils.equals(title.getText(), listContObject.getName())) {
                        Layout titleLayout = title.getLayout();
                        if (titleLayout != null ) {
                            // The room needed is the label width plus 15px.
                            int markWidth = commonLabel.getWidth()+15;
                            int lineCount = titleLayout.getLineCount();
                            int textWidth = titleLayout.getWidth();
                            int textHeight = titleLayout.getHeight();
                            int textLineWidth =  (int)titleLayout.getLineWidth(lineCount-1)+1;
                            int lineHeight = textHeight/lineCount;
                            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) bannerInfo.getLayoutParams();
                            // Example: with a layout width of 500, a last line of 420 and a label
                            // of 60, the test is 500 > 421 + 75 = 496. The bar moves up; with a
                            // last line of 430, it stays below the title.
                            if (textWidth>textLineWidth +markWidth ) {
                                // With a line height of 50 and a bar height of 30, the margin is
                                // -30 - 10 = -40. The other branch sets a plain 7dp top margin.
                                lp.topMargin = - bannerInfo.getHeight() - (lineHeight-bannerInfo.getHeight())/2;
                                bannerInfo.setLayoutParams(lp);
                            } else {
                                lp.topMargin = SizeUtils.dp2px(7);
                                bannerInfo.setLayoutParams(lp);
                            }
                            // Once a layout exists, the margin is applied and the current frame is
                            // cancelled so it is drawn again with the new margin.
                            return false;
                        }
                    }
                    return true;
                }
            }));
        }

    }

    public void findViews(View view) {
        bannerImage = view.findViewById(R.id.banner_image);
        titleLayout = view.findViewById(R.id.banner_title_layout);
        title = view.findViewById(R.id.banner_title);
        time = view.findViewById(R.id.time);
        commentNum = view.findViewById(R.id.comment_num);
        commonLabel = view.findViewById(R.id.common_label);
        bannerInfo = view.findViewById(R.id.banner_info);

        bannerImage.setOnClickListener(this::onClick);
    }


    public void onClick(View view) {
        // A call that CallGuard reports as repeated for this view id does nothing.
        if (CallGuard.isRepeatedCall(view.getId())) return;
        ListContObject listContObject = (ListContObject) view.getTag();

        if (listContObject == null) return;
        // The optional position event has an empty event name and only the stored tab position.
        if (PaperCheckUtils.needTrackPosition(node)){
            HashMap<String,String> map = new HashMap<>();
            map.put("position",String.valueOf(listContObject.getTabPosition()));
            AnalyticsHelper.trackEventWithMap("",map);
        }


        // The playlist uses the list from the last bind together with the tapped item.
        GlobalAudioManager.buildPlaylist(contList, listContObject);
        AnalyticsHelper.trackChannelDetail(listContObject);

        // Only a null adInfo decides the route here; the card mode is not checked. Ads are marked
        // read by their ad URL, and other items by their content id.
        if (listContObject.getAdInfo() == null) {
            PageRouter.openListContent(listContObject);
            ReadMarkHistory.markRead(listContObject.getContId());
        } else {
            //广告
            PageRouter.openAd(listContObject.getAdInfo());
            ReadMarkHistory.markRead(listContObject.getAdUrl());
        }
    }

}

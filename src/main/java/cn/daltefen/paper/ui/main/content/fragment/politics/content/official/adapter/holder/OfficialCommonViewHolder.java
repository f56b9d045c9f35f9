/*
 * Binds one government-affairs content item from a GovContObject onto a card in a RecyclerView and
 * handles taps on it. ButterKnife fills the view fields in the constructor, and bindData must run
 * before any tap, because both click handlers read objects that bindData stores as view tags.
 * bindData fills in the affairs header, the time and comment row, the praise view, the read state,
 * the title and the optional image with its video badge. When there is no image but the item is a
 * video or live item, the title is rewritten at the next draw so that it fits two lines with a
 * trailing icon. The title field is shared by bindData and that listener.
 */
package cn.daltefen.paper.ui.main.content.fragment.politics.content.official.adapter.holder;

import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import android.content.Context;
import androidx.core.widget.BetterTextViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.IconImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.NetworkUtils;
import cn.daltefen.paper.util.PageJumper;

import mehdi.sakout.fancybuttons.FancyButton;

public class OfficialCommonViewHolder extends RecyclerView.ViewHolder{
    /**
     * Taken from the item view so that the holder can load images, make icon spans and read string
     * resources.
     */
    protected Context context;
    /**
     * Starts as the item name and is replaced by the truncated text when the pre-draw listener
     * shortens the title.
     */
    protected String title;
    @BindView(R.id.card_layout) public ViewGroup mCardLayout;

    @BindView(R.id.gov_affair_icon) public ImageView mGovAffairIcon;
    @BindView(R.id.gov_affair_name) public TextView mGovAffairName;
    @BindView(R.id.gov_affair_separate_line) public View mGovAffairSeparateLine;
    @BindView(R.id.gov_affair_power) public TextView mGovAffairPower;
    @BindView(R.id.gov_affair_power_num) public TextView mGovAffairPowerNum;
    @BindView(R.id.gov_affair_arrow) ImageView mGovAffairArrow;
    @BindView(R.id.gov_affair_order) GovOrderView mGovOrderView;
    @BindView(R.id.gov_affair_linear_layout) public LinearLayout mGovAffairLinearLayout;
    @BindView(R.id.gov_affair_container) public LinearLayout mGovAffairContainer;


    @BindView(R.id.ocv_title_with_min) public TextView mOcvTitleWithMin;
    @BindView(R.id.ocv_title_no_min) public TextView mOcvTitleNoMin;
    @BindView(R.id.ocv_publisher) public FancyButton mOcvPublisher;

    @BindView(R.id.gci_time_icon) public ImageView mGciTimeIcon;
    @BindView(R.id.gci_time_txt) public TextView mGciTimeTxt;
    @BindView(R.id.gci_comment_icon) public ImageView mGciCommentIcon;
    @BindView(R.id.gci_comment_num) public TextView mGciCommentNum;
    @BindView(R.id.post_praise) public PostPraiseView mPostPraise;
    @BindView(R.id.osv_corner) public FancyButton mOsvCorner;

    @BindView(R.id.ocv_image) public ImageView mOcvImage;
    @BindView(R.id.ocv_video_view) public LinearLayout mOcvVideoView;
    @BindView(R.id.ocv_video_red_point) public ImageView mOcvVideoRedPoint;
    @BindView(R.id.ocv_video_desc) public TextView mOcvVideoDesc;
    @BindView(R.id.ocv_image_container) public RelativeLayout mOcvImageContainer;


    @BindView(R.id.ocv_bottom_margin_view) public View mOcvBottomMarginView;
    @BindView(R.id.ocv_footer_line) public View mOcvFooterLine;

    /**
     * ButterKnife.bind fills every field annotated with BindView and attaches the two OnClick
     * handlers.
     */
    public OfficialCommonViewHolder(View itemView) {
        super(itemView);
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.card_layout)
    void cardLayoutClick(View view) {
        // Ignores repeated taps on the same view id that ClickGuard judges too fast.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        EventTracker.onEvent("");
        // This tag is the object that bindData stored, so the handler depends on bindData having
        // run for this holder.
        GovContObject contObject = (GovContObject) view.getTag();
        PageJumper.openGovContent(contObject);
        ReadMarkHistory.markRead(contObject.getContId());
        // Both titles switch to the read style at once, so the card looks read before the next
        // bindData call checks ReadMarkHistory.
        BetterTextViewCompat.setTextAppearance(mOcvTitleNoMin, R.style.SkinTextView_999999);
        BetterTextViewCompat.setTextAppearance(mOcvTitleWithMin, R.style.SkinTextView_999999);
    }

    @OnClick(R.id.gov_affair_container)
    void setGovAffairContainerClick(View view){
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The tag is whatever bindData stored, which is null when the content has no affairs node.
        NodeObject nodeObject=(NodeObject) view.getTag();
        PageJumper.openGovAffairs(nodeObject);
    }

    public void bindData(GovContObject ocvObject) {
        mCardLayout.setTag(ocvObject);
        // The affairs node is stored on the container as a tag so that setGovAffairContainerClick
        // can open it.
        NodeObject nodeObject=ocvObject.getGovAffairsNum();
        mGovAffairContainer.setTag(nodeObject);

        if(nodeObject!=null){
            String facePic=nodeObject.getFacePic();
            ImageLoader.getInstance().load(facePic, mGovAffairIcon, ImageLoader.avatarOptions());
            mGovAffairName.setText(nodeObject.getName());
            mGovAffairPowerNum.setText(nodeObject.getPowerNum());

            // An empty power number hides the label, the number and the separator line together.
            boolean isPowerNumEmpty= TextUtils.isEmpty(nodeObject.getPowerNum());
            WelcomeInfo welcomeInfo= PaperApp.getWelcomeInfo();
            // The label keeps the layout's own text unless the welcome config gives a non-empty
            // power name.
            if(welcomeInfo!=null){
                String powerName=welcomeInfo.getConfig().getPowerName();
                if(!TextUtils.isEmpty(powerName)){
                    mGovAffairPower.setText(powerName);
                }
            }
            mGovAffairPower.setVisibility(isPowerNumEmpty ? View.GONE:View.VISIBLE);
            mGovAffairPowerNum.setVisibility(isPowerNumEmpty ? View.GONE:View.VISIBLE);
            mGovAffairSeparateLine.setVisibility(isPowerNumEmpty ? View.GONE:View.VISIBLE);

            // An ordered node shows the arrow in place of the order button, and the reverse when
            // it is not ordered.
            if(ContentUtils.isOrdered(nodeObject.getIsOrder())){
                mGovAffairArrow.setVisibility(View.VISIBLE);
                mGovOrderView.setVisibility(View.GONE);
            }else{
                mGovAffairArrow.setVisibility(View.GONE);
                mGovOrderView.setVisibility(View.VISIBLE);
            }

            mGovOrderView.setAttentionState(nodeObject);
            // GovOrderView reports order changes through updateOrderVisibility, which toggles the
            // same pair of views as the branch above.
            mGovOrderView.setOnGovCardOrderListener(this::updateOrderVisibility);
        }

        mGciTimeTxt.setText(ocvObject.getPubTime());
        mGciCommentNum.setText(ocvObject.getCommentNum());
        // The comment icon and the count are always shown or hidden together.
        boolean isShowCommentNum = ContentUtils.isShowCommentNum(ocvObject.getCommentNum());
        if (isShowCommentNum) {
            mGciCommentIcon.setVisibility(View.VISIBLE);
            mGciCommentNum.setVisibility(View.VISIBLE);
        } else {
            mGciCommentIcon.setVisibility(View.GONE);
            mGciCommentNum.setVisibility(View.GONE);
        }

        boolean isClosePraise = ContentUtils.isClosePraise(ocvObject.getClosePraise());
        mPostPraise.setHasPraised(ocvObject.getPraised());
        mPostPraise.setGovContObject(ocvObject);
        mPostPraise.bindPraiseData(ocvObject.getContId(), ocvObject.getPraiseTimes(), isClosePraise, 0);

        boolean haveRead = ReadMarkHistory.contains(ocvObject.getContId());
        // A content id found in ReadMarkHistory gives the read style and any other id gives the
        // unread style; both titles get the same style, though the second condition is written
        // inverted.
        BetterTextViewCompat.setTextAppearance(mOcvTitleNoMin,
                haveRead ? R.style.SkinTextView_999999 : R.style.SkinTextView_000000);
        BetterTextViewCompat.setTextAppearance(mOcvTitleWithMin,
                !haveRead ? R.style.SkinTextView_000000 : R.style.SkinTextView_999999);

        title = ocvObject.getName();
        mOcvTitleWithMin.setText(title);
        // Three lines are allowed at first so that the pre-draw listener can tell whether the
        // title needs more than two.
        mOcvTitleNoMin.setMaxLines(3);
        mOcvTitleNoMin.setText(title);
        // An image is used only when image loading is allowed and the item has a picture URL.
        boolean hasImage = ImageDisplayHelper.canLoadImages() && !TextUtils.isEmpty(ocvObject.getPic());
        //1.是否显示图片
        mOcvImageContainer.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        // With an image the title beside the picture is shown, and otherwise the full-width title
        // is shown.
        mOcvTitleWithMin.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        mOcvTitleNoMin.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        // 1.n-1 添加视频图标
        boolean isLiveTypeEmpty = TextUtils.isEmpty(ocvObject.getLiveType());
        boolean isDurationEmpty = TextUtils.isEmpty(ocvObject.getDuration());
        boolean hasCornerLabel = ContentUtils.hasCornerLabel(ocvObject.getCornerLabelDesc());
        // Because && binds tighter than ||, this reads hasImage || ((hasCornerLabel ||
        // isLiveTypeEmpty) && isDurationEmpty). The else branch is reached only with no image and
        // a duration, or with no image, a live type and no corner label.
        if (hasImage || (hasCornerLabel || isLiveTypeEmpty) && isDurationEmpty) {
            mOcvTitleNoMin.setMaxLines(2);
            mOcvTitleNoMin.refreshDrawableState();
        } else {
            // The listener runs after layout and before drawing, so getLayout and getLineCount are
            // valid. It removes itself first so that it fires only once, and returning true lets
            // the frame draw.
            mOcvTitleNoMin.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mOcvTitleNoMin.getViewTreeObserver().removeOnPreDrawListener(this);
                    // The limit is still three lines here, so a count of 3 means the text must be
                    // cut back to two lines.
                    if (mOcvTitleNoMin.getLineCount() > 2) {
                        Layout layout = mOcvTitleNoMin.getLayout();
                        String text = mOcvTitleNoMin.getText().toString();
                        StringBuilder builder = new StringBuilder();
                        //1.1 可以显示两行的title
                        for (int i = 0; i < 2; i++) {
                            // Each of the first two laid-out lines is copied by its start and end
                            // offsets.
                            builder.append(text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString());
                        }
                        // The last two characters are dropped and "..." is added, so the text ends
                        // with an ellipsis in place of its final characters.
                        builder = new StringBuilder(builder.substring(0, builder.length() - 2)).append("...");
                        title = builder.toString();
                        // A live type that ContentUtils counts as live gets the living icon, and
                        // every other case gets the plain video icon.
                        IconImageSpan imageSpan = ContentUtils.isLiving(ocvObject.getLiveType()) ? new IconImageSpan(context, R.drawable.video_living_icon) : new IconImageSpan(context, R.drawable.video_icon);
                        SpannableString content = new SpannableString(title + "  ");
                        // Two spaces are appended and the icon replaces the second one. For
                        // example, a 9-character title becomes 11 characters, and the span covers
                        // offsets 10 to 11, leaving one space between the text and the icon.
                        content.setSpan(imageSpan, title.length() + 1, title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mOcvTitleNoMin.setText(content);
                        mOcvTitleNoMin.setMaxLines(2);
                        mOcvTitleNoMin.refreshDrawableState();
                    } else {
                        // A title of two lines or fewer keeps its full text and only gains the
                        // trailing icon.
                        IconImageSpan imageSpan = ContentUtils.isLiving(ocvObject.getLiveType()) ? new IconImageSpan(context, R.drawable.video_living_icon) : new IconImageSpan(context, R.drawable.video_icon);
                        SpannableString content = new SpannableString(title + "  ");
                        content.setSpan(imageSpan, title.length() + 1, title.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mOcvTitleNoMin.setText(content);
                        mOcvTitleNoMin.setMaxLines(2);
                        mOcvTitleNoMin.refreshDrawableState();
                    }
                    return true;
                }
            });
        }
        // 2.设置图片以及视频图标
        if (hasImage && NetworkUtils.isNetworkConnected(context)) {
            // The image is cached on disk but not in memory, is not animated, and shows the same
            // small default picture while loading and on error.
            ImageOptions options = (ImageOptions) new ImageOptions()
                    .setCacheOnDisk(true).cacheInMemory(false).setAnimated(false)
                    .setPlaceholder(R.drawable.image_default_small_pic)
                    .setErrorImage(R.drawable.image_default_small_pic).build();
            ImageLoader.getInstance().load(ocvObject.getPic(), mOcvImage, options);
            // A corner label hides the video badge entirely.
            if (!hasCornerLabel) {
                // A live item shows a red dot and the living text, and a recorded item shows only
                // the record text. Any other live type changes none of the badge views.
                if (!isLiveTypeEmpty) {
                    if (ContentUtils.isLiving(ocvObject.getLiveType())) {
                        mOcvVideoView.setVisibility(View.VISIBLE);
                        mOcvVideoRedPoint.setVisibility(View.VISIBLE);
                        mOcvVideoDesc.setVisibility(View.VISIBLE);
                        mOcvVideoDesc.setText(context.getResources().getString(R.string.living));
                    } else if (ContentUtils.isLiveRecord(ocvObject.getLiveType())) {
                        mOcvVideoView.setVisibility(View.VISIBLE);
                        mOcvVideoRedPoint.setVisibility(View.GONE);
                        mOcvVideoDesc.setVisibility(View.VISIBLE);
                        mOcvVideoDesc.setText(context.getResources().getString(R.string.living_record_simple));
                    }
                } else {
                    // Without a live type, a non-empty duration becomes the badge text and there
                    // is no red dot.
                    if (!isDurationEmpty) {
                        mOcvVideoView.setVisibility(View.VISIBLE);
                        mOcvVideoRedPoint.setVisibility(View.GONE);
                        mOcvVideoDesc.setVisibility(View.VISIBLE);
                        mOcvVideoDesc.setText(ocvObject.getDuration());
                    } else {
                        mOcvVideoView.setVisibility(View.GONE);
                        mOcvVideoRedPoint.setVisibility(View.GONE);
                        mOcvVideoDesc.setVisibility(View.GONE);
                    }
                }

            } else {
                mOcvVideoView.setVisibility(View.GONE);
                mOcvVideoRedPoint.setVisibility(View.GONE);
                mOcvVideoDesc.setVisibility(View.GONE);
            }
        } else {
            mOcvImageContainer.setVisibility(View.GONE);
        }
        boolean isEmpty = TextUtils.isEmpty(ocvObject.getSpecAffairName());
        mOcvPublisher.setText(ocvObject.getSpecAffairName());
        // The publisher button is shown only when the special affairs name is not empty.
        mOcvPublisher.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

        mOsvCorner.setText(ocvObject.getCornerLabelDesc());
        boolean cornerEmpty = TextUtils.isEmpty(ocvObject.getCornerLabelDesc());
        // The corner label is shown only when its text is not empty.
        mOsvCorner.setVisibility(cornerEmpty ? View.GONE : View.VISIBLE);

        boolean GovAffair = ContentUtils.isHideGovAffair(ocvObject);
        boolean IsOrder = ContentUtils.isGovAffairEnabled(ocvObject);

        // ContentUtils decides whether the affairs header is hidden and whether it takes taps; a
        // disabled container does not deliver clicks to setGovAffairContainerClick.
        mGovAffairContainer.setVisibility(GovAffair ? View.GONE : View.VISIBLE);
        mGovAffairContainer.setEnabled(IsOrder);

    }

    /**
     * Receives the new order state from GovOrderView. Ordered shows the arrow and hides the order
     * button, and not ordered does the reverse.
     */
    private void updateOrderVisibility(boolean order){
        if(order){
            mGovOrderView.setVisibility(View.GONE);
            mGovAffairArrow.setVisibility(View.VISIBLE);
        }else{
            mGovOrderView.setVisibility(View.VISIBLE);
            mGovAffairArrow.setVisibility(View.GONE);
        }
    }

}

/*
 * Binds one content card in a horizontal row: the cover image, at most one watermark badge, the
 * title (greyed once read), the author avatar, name and VIP badge, and a corner label. bindContent
 * stores the sibling list in contList and tags views with their items, and the click handlers read
 * those back. A card click logs the click, builds the audio playlist from the siblings, opens the
 * content page, marks it read and greys the title at once. Every bind resets each view it touches,
 * because recycled holders keep the previous item's state.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.widget.BetterTextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.audio.global.GlobalAudioManager;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.CommonUtils;
import cn.daltefen.paper.util.cache.ReadMarkHistory;
import cn.daltefen.paper.util.PageJumper;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

/**
 * Holder for one card; ButterKnife fills the annotated fields and routes clicks through the
 * generated binding class.
 */
public class PaikeLabelRelateContViewHolder extends RecyclerView.ViewHolder {

    /* views */
    @BindView(R.id.card_exposure_layout)
    CardExposureHorizontalLayout mCardExposureLayout;
    @BindView(R.id.cont_container)
    ViewGroup mContContainer;
    @BindView(R.id.img_container)
    ViewGroup mImgContainer;
    @BindView(R.id.cont_img)
    ImageView mContImg;
    @BindView(R.id.living_txt)
    TextView mLivingTxt;
    @BindView(R.id.image_living_mark)
    LinearLayout mImageLivingMark;
    @BindView(R.id.red_point)
    ImageView mRedPoint;
    @BindView(R.id.record_time)
    TextView mRecordTime;
    @BindView(R.id.image_record_mark)
    LinearLayout mImageRecordMark;
    @BindView(R.id.set_num)
    TextView mSetNum;
    @BindView(R.id.videos_mark)
    LinearLayout mVideosMark;
    @BindView(R.id.videos_num)
    TextView mVideosNum;
    @BindView(R.id.image_set_mark)
    LinearLayout mImageSetMark;
    @BindView(R.id.water_mark_layout)
    FrameLayout mWaterMarkLayout;
    @BindView(R.id.fake_cont_title)
    TextView mFakeContTitle;
    @BindView(R.id.cont_title)
    TextView mContTitle;
    @BindView(R.id.user_icon)
    ImageView mUserIcon;
    @BindView(R.id.user_icon_vip)
    ImageView mUserIconVip;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.label)
    TextView mLabel;

    /**
     * Whole list of sibling cards from the most recent bindContent; null until the first bind, and
     * read by contContainerClick to seed the audio playlist.
     */
    private ArrayList<ListContObject> contList;


    public PaikeLabelRelateContViewHolder(View itemView) {
        super(itemView);
        // Must run before any bind, since it fills every @BindView field and attaches the @OnClick
        // handlers.
        ButterKnife.bind(this, itemView);
    }

    /**
     * position is the card's index within its row and only affects padding; listContObject must be
     * an element of list, and recommendTitle fills the hidden duplicate title.
     */
    public void bindContent(String recommendTitle, ArrayList<ListContObject> list, ListContObject listContObject, int position) {
        contList = list;
        // The click handler reads the item from this tag, so a click always acts on whatever item
        // is bound now.
        mContContainer.setTag(listContObject);
        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listContObject);
        }
        // Only the first card gets start padding, so the row has a leading gap; position 0 gives
        // 15dp on both sides, position 3 gives 0 left and 15dp right.
        if (position == 0) {
            mCardExposureLayout.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        } else {
            mCardExposureLayout.setPadding(0, 0, SizeUtils.dp2px(15), 0);
        }
        // Default options stay unless the channel node id is "-10", which switches to the
        // small-picture options; "-7" and any other id keep the default.
        ImageOptions imageOptions = ImageLoader.picOptions();
        NodeObject nodeObject = listContObject.getChannelNodeObject();
        if (nodeObject != null) {
            if (TextUtils.equals(nodeObject.getNodeId(), "-7")) {
                imageOptions = ImageLoader.picOptions();
            } else if (TextUtils.equals(nodeObject.getNodeId(), "-10")) {
                imageOptions = ImageLoader.smallPicOptions();
            }
        }
        ImageLoader.getInstance().load(listContObject.getPic(), mContImg, imageOptions);

        updateWatermark(listContObject);

        mFakeContTitle.setText(recommendTitle);
        // Empty or null names hide the title with INVISIBLE, so the card keeps its height.
        boolean noTitle = TextUtils.isEmpty(listContObject.getName());
        mContTitle.setText(listContObject.getName());
        mContTitle.setVisibility(noTitle ? View.INVISIBLE : View.VISIBLE);
        // Both branches set the colour, because a recycled holder may still show the read style
        // from its previous item.
        if (ReadMarkHistory.contains(listContObject.getContId())) {
            BetterTextViewCompat.setTextAppearance(mContTitle, R.style.SkinTextView_999999);
        } else {
            mContTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.FF666666));
        }
        ImageLoader.getInstance().load(listContObject.getAuthorInfo().getPic(), mUserIcon, ImageLoader.avatarOptions());
        if (CommonUtils.isVipUser(listContObject.getAuthorInfo())) {
            mUserIconVip.setVisibility(View.VISIBLE);
        } else {
            mUserIconVip.setVisibility(View.INVISIBLE);
        }
        mUserName.setText(listContObject.getAuthorInfo().getName());
        // The author info is stored on both views so onUserIconClick can open the right profile.
        mUserIcon.setTag(listContObject.getAuthorInfo());
        mUserName.setTag(listContObject.getAuthorInfo());

        mLabel.setText(listContObject.getCornerLabelDesc());
        boolean canLabelGone = TextUtils.isEmpty(listContObject.getCornerLabelDesc());
        // INVISIBLE keeps the label's space, so cards with and without labels line up.
        mLabel.setVisibility(canLabelGone ? View.INVISIBLE : View.VISIBLE);
    }


    @OnClick(R.id.cont_container)
    public void contContainerClick(View view) {
        // Repeated clicks on the same view id within the guard's window are dropped.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        ListContObject listContObject = (ListContObject) view.getTag();
        EventTracker.trackContClick(listContObject);
        // The playlist is built from the sibling list before the page opens.
        GlobalAudioManager.buildPlaylist(contList, listContObject);
        PageJumper.openCont(listContObject);
        // The item is marked read and the title restyled at once, so the grey shows without
        // waiting for a rebind.
        ReadMarkHistory.markRead(listContObject.getContId());
        BetterTextViewCompat.setTextAppearance(mContTitle, R.style.SkinTextView_999999);
    }

    @OnClick({R.id.user_icon, R.id.user_name})
    public void onUserIconClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        UserInfo userInfo = (UserInfo) view.getTag();
        PageJumper.openUserPage(userInfo);
    }


    /**
     * Every direct child of the watermark layout is hidden first, then at most one badge is shown.
     * Example: a video watermark with a living liveType shows the living mark with a red point; a
     * non-live video with videoNum "3" and duration "02:10" shows "3", because the count is
     * checked before the duration.
     */
    protected void updateWatermark(ListContObject listContObject) {
        int time = mWaterMarkLayout.getChildCount();
        for (int i = 0; i < time; i++) {
            View mark = mWaterMarkLayout.getChildAt(i);
            mark.setVisibility(View.INVISIBLE);
        }
        String duration = listContObject.getDuration();
        String videosNum = listContObject.getVideoNum();
        String watermark = listContObject.getWatermark();
        // For videos the order is living, then live record, then video count, then duration; if
        // none apply, no badge shows.
        if (CommonUtils.isVideoWatermark(watermark)) {
            String liveType = listContObject.getLiveType();
            if (CommonUtils.isLiving(liveType)) {
                showLivingMarkWithRedPoint();
            } else if (CommonUtils.isLiveRecord(liveType)) {
                showLivingRecordMark();
            } else if (!StringUtils.isEmpty(videosNum)) {
                showVideosNum(videosNum);
            } else if (!StringUtils.isEmpty(duration)) {
                showRecordTime(duration);
            }

        } else if (CommonUtils.isImageSetWatermark(watermark)) {
            showSetNum(listContObject.getImageNum());

        } else if (CommonUtils.isSpecialTopicWatermark(watermark)) {
            showSpecialTopicMark();

        } else if (CommonUtils.isLivingWatermark(watermark)) {
            showLivingMark();

        }
    }

    protected void showLivingMarkWithRedPoint() {
        mImageLivingMark.setVisibility(View.VISIBLE);
        // The red point is shown only for live video items; the other modes that share this
        // container set it GONE.
        mRedPoint.setVisibility(View.VISIBLE);
        mLivingTxt.setText(R.string.living);
    }

    protected void showLivingRecordMark() {
        mImageLivingMark.setVisibility(View.VISIBLE);
        mRedPoint.setVisibility(View.GONE);
        mLivingTxt.setText(R.string.living_record_simple);
    }

    protected void showRecordTime(String duration) {
        mImageRecordMark.setVisibility(View.VISIBLE);
        mRecordTime.setText(duration);
    }

    protected void showVideosNum(String videosNum) {
        mVideosMark.setVisibility(View.VISIBLE);
        mVideosNum.setText(videosNum);
    }

    protected void showSetNum(String setNum) {
        mImageSetMark.setVisibility(View.VISIBLE);
        mSetNum.setText(setNum);
    }

    /**
     * Reuses the living mark container, with no red point and the special-topic text.
     */
    protected void showSpecialTopicMark() {
        mImageLivingMark.setVisibility(View.VISIBLE);
        mRedPoint.setVisibility(View.GONE);
        mLivingTxt.setText(R.string.special_topic);
    }

    /**
     * Same as the red-point variant but without the dot, used when the watermark itself marks a
     * live item.
     */
    protected void showLivingMark() {
        mImageLivingMark.setVisibility(View.VISIBLE);
        mRedPoint.setVisibility(View.GONE);
        mLivingTxt.setText(R.string.living);
    }
}

/*
 * Fills the header card of a subject detail list from a SpecialInfo and a subscribed flag. bind
 * sets the cover title and resizes it once the title has been laid out. It loads the cover picture
 * and shows a shadow under it in dark theme. It then turns the introduction, subscribe control,
 * description, bottom divider and background image on or off using two inputs: whether the
 * description is empty and whether the item is subscribed.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import cn.daltefen.paper.R;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.order.NewSubjectOrderView;

import io.github.inflationx.calligraphy3.TypefaceUtils;

public class SubjectDetailViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.subject_img)
    ImageView mSubjectImg;
    @BindView(R.id.subject_image_shadow)
    ImageView mSubjectImgShadow; // 夜间模式下图片下方的阴影
    @BindView(R.id.cover_title)
    TextView mCoverTitle; //封面标题
    @BindView(R.id.subject_introduction)
    TextView mSubjectIntroduction;
    @BindView(R.id.subject_desc)
    TextView mSubjectDesc; // 有描述时就显示描述
    @BindView(R.id.subjectOrder)
    NewSubjectOrderView mSubjectOrder;
    @BindView(R.id.background_image)
    CustomRoundAngleImageView mBackgroundImage;
    @BindView(R.id.bottom_view)
    View mBottomView;

    /**
     * Holds the last SpecialInfo passed to bind; every value bind reads comes through it.
     */
    private SpecialInfo specialInfo;

    public SubjectDetailViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(SpecialInfo specialInfo, boolean isSubscribed) {
        this.specialInfo = specialInfo;
        mCoverTitle.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(this.specialInfo.getName())) {
            mCoverTitle.setVisibility(View.VISIBLE);
            mCoverTitle.setText(this.specialInfo.getName());
            // The size is set to 21sp before layout, so the line count read in the pre-draw
            // callback is measured at the larger size.
            mCoverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            // The line count is only known after layout, so the size decision waits for the next
            // pre-draw pass.
            mCoverTitle
                    .getViewTreeObserver()
                    .addOnPreDrawListener(
                            new ViewTreeObserver.OnPreDrawListener() {
                                @Override
                                public boolean onPreDraw() {
                                    // Removing the listener first makes the adjustment run once
                                    // per listener; without it every later redraw would run it
                                    // again. Returning true lets the frame draw.
                                    mCoverTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                                    // A one-line title stays at 21sp; a title that wraps is
                                    // shrunk, e.g. a name that measures 2 or 3 lines at 21sp is
                                    // redrawn at 17sp.
                                    if (mCoverTitle.getLineCount() == 1) {
                                        mCoverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
                                    } else {
                                        mCoverTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                                    }
                                    mCoverTitle.setTypeface(
                                            TypefaceUtils.load(
                                                    PaperApp.appContext.getAssets(),
                                                    "fonts/SYSTEM.TTF"));
                                    mCoverTitle.refreshDrawableState();
                                    return true;
                                }
                            });
        } else {
            // An empty name keeps the title's space with INVISIBLE rather than collapsing it.
            mCoverTitle.setVisibility(View.INVISIBLE);
        }

        ImageOptions options = ImageLoader.options();
        ImageLoader.getInstance().load(this.specialInfo.getPic(), mSubjectImg, options);
        if (PaperApp.getThemeDark()) {
            mSubjectImgShadow.setVisibility(View.VISIBLE);
        } else {
            mSubjectImgShadow.setVisibility(View.INVISIBLE);
        }
        // Two flags drive the rest. With no description, a subscribed item shows the subscribe
        // control and bottom divider with the introduction INVISIBLE, while an unsubscribed one
        // hides introduction, control and divider and makes the background INVISIBLE. With a
        // description, introduction, description and background all show and the divider is GONE.
        boolean isEmptyDisc = TextUtils.isEmpty(this.specialInfo.getDesc());

        mSubjectIntroduction.setVisibility(
                isEmptyDisc ? (isSubscribed ? View.INVISIBLE : View.GONE) : View.VISIBLE);
        if (isSubscribed) {
            mSubjectOrder.setVisibility(View.VISIBLE);
            // The subscribe control gets a fresh NodeObject carrying only the node id and order
            // state copied from the SpecialInfo.
            NodeObject nodeObject = new NodeObject();
            nodeObject.setNodeId(specialInfo.getNodeId());
            nodeObject.setIsOrder(specialInfo.getIsOrder());
            mSubjectOrder.setOrderState(nodeObject);
        } else {
            mSubjectOrder.setVisibility(View.GONE);
        }
        mSubjectDesc.setVisibility(isEmptyDisc ? View.GONE : View.VISIBLE);
        mSubjectDesc.setText(this.specialInfo.getDesc());
        // 底部分割线
        mBottomView.setVisibility(isSubscribed && isEmptyDisc ? View.VISIBLE : View.GONE);
        mBackgroundImage.setVisibility(isEmptyDisc && !isSubscribed ? View.INVISIBLE : View.VISIBLE);
    }
}

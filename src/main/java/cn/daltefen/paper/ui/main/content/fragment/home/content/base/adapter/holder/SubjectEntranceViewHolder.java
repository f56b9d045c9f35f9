/*
 * Binds a subject entrance card. The item's name becomes the title, with its size picked after
 * layout by line count. The picture loads through ImageLoader, a shadow overlay shows only in the
 * dark theme, and two flags decide the margins and divider. A tap on the card layout tracks an
 * event and jumps to the bound item, so bindContent must run before any tap.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import cn.daltefen.paper.R;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageJumper;

public class SubjectEntranceViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_layout)
    public ViewGroup mCardLayout;
    @BindView(R.id.card_exposure_layout)
    public CardExposureVerticalLayout mCardExposureLayout;
    @BindView(R.id.card_image)
    public ImageView mCardImage;
    @BindView(R.id.card_image_shadow)
    public ImageView mCardImageShadow;
    @BindView(R.id.card_title)
    public TextView mCardTitle;
    @BindView(R.id.entrance)
    public TextView mEntrance;
    @BindView(R.id.card_top_margin)
    public View mCardTopMargin;
    @BindView(R.id.card_bottom_margin)
    public View mCardBottomMargin;
    @BindView(R.id.one_line)
    public View mOneLine; // 一短线
    /**
     * Set by bindContent and read by the click handler.
     */
    protected ListContObject listContObject;

    public SubjectEntranceViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind( this, itemView);
    }

    @OnClick
    protected void onCardLayoutClick(View view) {
        // Repeat taps are keyed by view id and dropped.
        if (ClickGuard.isFastClick(view.getId())) return;
        // The event is tracked with two empty strings before the jump.
        EventTracker.trackEvent("", "");
        PageJumper.jump(listContObject);
    }

    public void bindContent( ListContObject listContObject, boolean topMarginGone, boolean bottomMarginGone){
        this.listContObject = listContObject;

        if (mCardExposureLayout != null) {
            mCardExposureLayout.setListContObject(listContObject);
        }

        if (!TextUtils.isEmpty(listContObject.getName())) {
            mCardTitle.setVisibility(View.VISIBLE);
            mCardTitle.setText(listContObject.getName());
            // The title is set to 25 sp first so the line count is measured at the larger size;
            // for example, a name that wraps to two lines at 25 sp is then shrunk to 20 sp.
            mCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);

            // 标题超过一行时缩小字号
            mCardTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself at once, so each bind resizes only once.
                    mCardTitle.getViewTreeObserver().removeOnPreDrawListener(this);

                    if (mCardTitle.getLineCount() == 1) {
                        mCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    } else {
                        mCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    }
                    mCardTitle.refreshDrawableState();

                    // Returning false cancels this draw pass, so the frame is drawn again with the
                    // new size.
                    return false;
                }
            });
        } else {
            // INVISIBLE keeps the title's space, so an empty name does not shift the card's
            // layout.
            mCardTitle.setVisibility(View.INVISIBLE);
        }
        final ImageOptions options = ImageLoader.picOptions();
        ImageLoader.getInstance().load(listContObject.getPic(), mCardImage, options);
        // The shadow overlay shows only when PaperApp reports the dark theme.
        if (!PaperApp.getThemeDark()) {
            mCardImageShadow.setVisibility(View.INVISIBLE);
        } else {
            mCardImageShadow.setVisibility(View.VISIBLE);
        }

        mCardTopMargin.setVisibility(topMarginGone ? View.GONE : View.VISIBLE);
        mCardBottomMargin.setVisibility(bottomMarginGone ? View.GONE : View.VISIBLE);
        // bottomMarginGone hides both the bottom margin and the divider line; each flag shows its
        // view when false.
        mOneLine.setVisibility(bottomMarginGone ? View.GONE : View.VISIBLE);
    }
}

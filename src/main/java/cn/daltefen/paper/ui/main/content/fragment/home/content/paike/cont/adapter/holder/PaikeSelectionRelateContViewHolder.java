/*
 * Shows one selection item as an image card with an optional title, and opens the item when the
 * card is tapped. bind stores the item as the container's tag; the click handler reads that tag
 * back, so bind must run before any click. The title starts at 25sp and is reduced after layout if
 * it wraps. A shadow image is shown only in the dark theme.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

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

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.util.PageJumper;

public class PaikeSelectionRelateContViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.card_exposure_layout)
    CardExposureVerticalLayout mCardExposureLayout;

    @BindView(R.id.selection_container)
    ViewGroup mSelectionContainer;

    @BindView(R.id.selection_img)
    ImageView mSelectionImg;

    @BindView(R.id.selection_img_shadow)
    ImageView mSelectionImgShadow;

    @BindView(R.id.media_title)
    TextView mMediaTitle;

    public PaikeSelectionRelateContViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(final ListContObject listContObject) {
        // Only passes the item to the exposure layout when that view is bound; the true argument
        // is passed through unexamined here.
        if (mCardExposureLayout != null) {
            mCardExposureLayout.bindListContObject(listContObject, true);
        }

        // selectionContainerClick reads this tag back and casts it to ListContObject, so the tag
        // must be set on every bind.
        mSelectionContainer.setTag(listContObject);

        ImageOptions imageOptions = ImageLoader.defaultOptions();
        // Loaded with the default image options, whatever the item contains.
        ImageLoader.getInstance().load(listContObject.getPic(), mSelectionImg, imageOptions);

        if (!TextUtils.isEmpty(listContObject.getName())) {
            mMediaTitle.setVisibility(View.VISIBLE);
            mMediaTitle.setText(listContObject.getName());
            // The size is reset to 25sp each time, so a recycled holder does not keep the smaller
            // size from an earlier item.
            mMediaTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            // Shrink the title once it has been laid out on more than one line
            mMediaTitle.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed on its first call, so the check runs once per bind rather than on
                    // every frame.
                    mMediaTitle.getViewTreeObserver().removeOnPreDrawListener(this);
                    // A one-line title stays at 25sp; a title that wraps onto two or more lines is
                    // set to 20sp.
                    if (mMediaTitle.getLineCount() == 1) {
                        mMediaTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    } else {
                        mMediaTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    }
                    mMediaTitle.refreshDrawableState();
                    // Returning true lets the current frame draw; the size change takes effect on
                    // the following layout.
                    return true;
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the title's space is kept and the card layout does
            // not shift.
            mMediaTitle.setVisibility(View.INVISIBLE);
        }

        // The shadow is visible only when PaperApp reports the dark theme.
        if (!PaperApp.getThemeDark()) {
            mSelectionImgShadow.setVisibility(View.INVISIBLE);
        } else {
            mSelectionImgShadow.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.selection_container)
    public void selectionContainerClick(View view) {
        // A click that ClickGuard reports as fast for this view id is dropped before any tracking
        // or navigation.
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        // The item comes from the tag set in bind rather than a field, so the click always matches
        // the item that was last bound.
        ListContObject listContObject = (ListContObject) view.getTag();
        NodeObject numberObject = listContObject.getChannelNodeObject();
        // Only two particular channel node ids record a tracking event; other ids, or a missing
        // channel node, go straight to opening the item.
        if (numberObject != null) {
            if (TextUtils.equals(numberObject.getNodeId(), "-7")) {
                EventTracker.track("");
            } else if (TextUtils.equals(numberObject.getNodeId(), "-10")) {
                EventTracker.track("");
            }
        }
        PageJumper.open(listContObject);
    }
}

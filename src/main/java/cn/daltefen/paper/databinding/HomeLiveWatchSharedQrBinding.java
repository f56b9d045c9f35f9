/*
 * Holds typed references to the views of the home_live_watch_shared_qr layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates that layout and passes its root to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind looks up each required child
 * in a fixed order inside a labeled block. The first lookup that returns null breaks out with id
 * still set to that child's id. The code after the block turns that id into a resource name and
 * throws, so a binding is built only when every lookup succeeded.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.shape.layout.ShapeConstraintLayout;
import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.sharesdk.widget.ShareAlternateTextView;
import cn.daltefen.sharesdk.widget.ShareSongBoldTextView;

import com.calnolor.paper.R;

public final class HomeLiveWatchSharedQrBinding implements ViewBinding {
    /**
     * The exact view passed to bind, returned unchanged by getRoot; it is cast to ConstraintLayout
     * rather than found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Child found by R.id.blur_background; like every public field here it is assigned once in the
     * constructor and is final afterwards.
     */
    @NonNull
    public final ImageView blurBackground;

    @NonNull
    public final ShapeConstraintLayout coverBottomParent;

    @NonNull
    public final ShareSongBoldTextView hotTitle;

    @NonNull
    public final CustomRoundAngleImageView imageCover;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final AppCompatImageView imageLongPress;

    @NonNull
    public final ImageView imageQr;

    @NonNull
    public final AppCompatImageView imageRightArrow;

    @NonNull
    public final CustomRoundAngleImageView ivGradient;

    /**
     * A ConstraintLayout Group applies visibility and elevation changes to all the views it
     * references at once; this one is found by R.id.mGroup1.
     */
    @NonNull
    public final Group mGroup1;

    /**
     * Typed as plain View, so only View methods are available without a cast; found by
     * R.id.mask_bottom_1.
     */
    @NonNull
    public final View maskBottom1;

    @NonNull
    public final View maskBottom2;

    /**
     * Found by R.id.round_cover_bottom_parent; unlike coverBottomParent, which is a
     * ShapeConstraintLayout, this is a CustomRoundAngleImageView.
     */
    @NonNull
    public final CustomRoundAngleImageView roundCoverBottomParent;

    /**
     * Each live-time entry pairs a ShareAlternateTextView value with a ShareSongTextView
     * description, found by text_live_time_one and text_live_time_one_desc.
     */
    @NonNull
    public final ShareAlternateTextView textLiveTimeOne;

    @NonNull
    public final ShareSongTextView textLiveTimeOneDesc;

    @NonNull
    public final ShareAlternateTextView textLiveTimeTwo;

    @NonNull
    public final ShareSongTextView textLiveTimeTwoDesc;

    @NonNull
    public final ShareAlternateTextView textSharedDate;

    @NonNull
    public final ShareAlternateTextView textSharedTime;

    @NonNull
    public final ShareSongBoldTextView textWatchTitle;

    @NonNull
    public final View viewLine;

    /**
     * Private, so bind is the only way to build an instance, and bind passes each view here only
     * after its null check. The parameter order matches the argument list in bind and must stay in
     * step with it when views are added or removed.
     */
    private HomeLiveWatchSharedQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backgroundMask,
                                         @NonNull ImageView blurBackground,
                                         @NonNull ShapeConstraintLayout coverBottomParent,
                                         @NonNull ShareSongBoldTextView hotTitle,
                                         @NonNull CustomRoundAngleImageView imageCover,
                                         @NonNull ShapeConstraintLayout imageCoverParent,
                                         @NonNull ImageView imageEveryDay, @NonNull ImageView imageHotIcon,
                                         @NonNull ImageView imageLogo,
                                         @NonNull AppCompatImageView imageLongPress,
                                         @NonNull AppCompatImageView imagePic, @NonNull ImageView imageQr,
                                         @NonNull AppCompatImageView imageRightArrow,
                                         @NonNull ImageView imageWatch24h,
                                         @NonNull CustomRoundAngleImageView ivBlurBackground,
                                         @NonNull CustomRoundAngleImageView ivGradient, @NonNull Group mGroup1,
                                         @NonNull View maskBottom1, @NonNull View maskBottom2,
                                         @NonNull CustomRoundAngleImageView roundCoverBottomParent,
                                         @NonNull ConstraintLayout rootLayout,
                                         @NonNull ConstraintLayout subscriptBackground,
                                         @NonNull ShareAlternateTextView textLiveTimeOne,
                                         @NonNull ShareSongTextView textLiveTimeOneDesc,
                                         @NonNull ShareAlternateTextView textLiveTimeTwo,
                                         @NonNull ShareSongTextView textLiveTimeTwoDesc,
                                         @NonNull ShareAlternateTextView textSharedDate,
                                         @NonNull ShareAlternateTextView textSharedTime,
                                         @NonNull ShareSongBoldTextView textWatchTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.blurBackground = blurBackground;
        this.coverBottomParent = coverBottomParent;
        this.hotTitle = hotTitle;
        this.imageCover = imageCover;
        this.imageLogo = imageLogo;
        this.imageLongPress = imageLongPress;
        this.imageQr = imageQr;
        this.imageRightArrow = imageRightArrow;
        this.ivGradient = ivGradient;
        this.mGroup1 = mGroup1;
        this.maskBottom1 = maskBottom1;
        this.maskBottom2 = maskBottom2;
        this.roundCoverBottomParent = roundCoverBottomParent;
        this.textLiveTimeOne = textLiveTimeOne;
        this.textLiveTimeOneDesc = textLiveTimeOneDesc;
        this.textLiveTimeTwo = textLiveTimeTwo;
        this.textLiveTimeTwoDesc = textLiveTimeTwoDesc;
        this.textSharedDate = textSharedDate;
        this.textSharedTime = textSharedTime;
        this.textWatchTitle = textWatchTitle;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same object bind received, already typed as ConstraintLayout, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
     * so the caller must supply params when adding the root to a container.
     */
    @NonNull
    public static HomeLiveWatchSharedQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLiveWatchSharedQrBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that LayoutInflater returns the layout root rather than
        // the parent; parent is still passed so that the root's LayoutParams are generated from
        // it.
        View root = inflater.inflate(R.layout.home_live_watch_shared_qr, parent, false);
        // Attaching needs a non-null parent: if attachToParent is true and parent is null, addView
        // is called on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so the root is already in the parent; the lookups search
        // only the root's own subtree.
        return bind(root);
    }

    @NonNull
    public static HomeLiveWatchSharedQrBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that the id of the last lookup attempted can still
        // be read after a break.
        int id;
        // Each break leaves this block and skips the return, falling through to the throw below.
        missingId:
        {
            id = R.id.background_mask;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has the id.
            ImageView backgroundMask = ViewBindings.findChildViewById(rootView, id);
            if (backgroundMask == null) {
                break missingId;
            }

            id = R.id.blur_background;
            ImageView blurBackground = ViewBindings.findChildViewById(rootView, id);
            if (blurBackground == null) {
                break missingId;
            }

            id = R.id.cover_bottom_parent;
            ShapeConstraintLayout coverBottomParent = ViewBindings.findChildViewById(rootView, id);
            if (coverBottomParent == null) {
                break missingId;
            }

            id = R.id.hot_title;
            ShareSongBoldTextView hotTitle = ViewBindings.findChildViewById(rootView, id);
            if (hotTitle == null) {
                break missingId;
            }

            id = R.id.image_cover;
            CustomRoundAngleImageView imageCover = ViewBindings.findChildViewById(rootView, id);
            if (imageCover == null) {
                break missingId;
            }

            id = R.id.image_cover_parent;
            ShapeConstraintLayout imageCoverParent = ViewBindings.findChildViewById(rootView, id);
            if (imageCoverParent == null) {
                break missingId;
            }

            id = R.id.image_every_day;
            ImageView imageEveryDay = ViewBindings.findChildViewById(rootView, id);
            if (imageEveryDay == null) {
                break missingId;
            }

            id = R.id.image_hot_icon;
            ImageView imageHotIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageHotIcon == null) {
                break missingId;
            }

            id = R.id.image_logo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.image_long_press;
            AppCompatImageView imageLongPress = ViewBindings.findChildViewById(rootView, id);
            if (imageLongPress == null) {
                break missingId;
            }

            id = R.id.image_pic;
            AppCompatImageView imagePic = ViewBindings.findChildViewById(rootView, id);
            if (imagePic == null) {
                break missingId;
            }

            id = R.id.image_qr;
            ImageView imageQr = ViewBindings.findChildViewById(rootView, id);
            if (imageQr == null) {
                break missingId;
            }

            id = R.id.image_right_arrow;
            AppCompatImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageRightArrow == null) {
                break missingId;
            }

            id = R.id.image_watch_24h;
            ImageView imageWatch24h = ViewBindings.findChildViewById(rootView, id);
            if (imageWatch24h == null) {
                break missingId;
            }

            id = R.id.iv_blur_background;
            CustomRoundAngleImageView ivBlurBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBlurBackground == null) {
                break missingId;
            }

            id = R.id.iv_gradient;
            CustomRoundAngleImageView ivGradient = ViewBindings.findChildViewById(rootView, id);
            if (ivGradient == null) {
                break missingId;
            }

            id = R.id.mGroup1;
            Group mGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (mGroup1 == null) {
                break missingId;
            }

            id = R.id.mask_bottom_1;
            View maskBottom1 = ViewBindings.findChildViewById(rootView, id);
            if (maskBottom1 == null) {
                break missingId;
            }

            id = R.id.mask_bottom_2;
            View maskBottom2 = ViewBindings.findChildViewById(rootView, id);
            if (maskBottom2 == null) {
                break missingId;
            }

            id = R.id.round_cover_bottom_parent;
            CustomRoundAngleImageView roundCoverBottomParent = ViewBindings.findChildViewById(rootView, id);
            if (roundCoverBottomParent == null) {
                break missingId;
            }

            // The root is cast rather than looked up and needs no null check. A root of another
            // type throws ClassCastException here, after the twenty lookups above have already
            // succeeded.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.subscript_background;
            ConstraintLayout subscriptBackground = ViewBindings.findChildViewById(rootView, id);
            if (subscriptBackground == null) {
                break missingId;
            }

            id = R.id.text_live_time_one;
            ShareAlternateTextView textLiveTimeOne = ViewBindings.findChildViewById(rootView, id);
            if (textLiveTimeOne == null) {
                break missingId;
            }

            id = R.id.text_live_time_one_desc;
            ShareSongTextView textLiveTimeOneDesc = ViewBindings.findChildViewById(rootView, id);
            if (textLiveTimeOneDesc == null) {
                break missingId;
            }

            id = R.id.text_live_time_two;
            ShareAlternateTextView textLiveTimeTwo = ViewBindings.findChildViewById(rootView, id);
            if (textLiveTimeTwo == null) {
                break missingId;
            }

            id = R.id.text_live_time_two_desc;
            ShareSongTextView textLiveTimeTwoDesc = ViewBindings.findChildViewById(rootView, id);
            if (textLiveTimeTwoDesc == null) {
                break missingId;
            }

            id = R.id.text_shared_date;
            ShareAlternateTextView textSharedDate = ViewBindings.findChildViewById(rootView, id);
            if (textSharedDate == null) {
                break missingId;
            }

            id = R.id.text_shared_time;
            ShareAlternateTextView textSharedTime = ViewBindings.findChildViewById(rootView, id);
            if (textSharedTime == null) {
                break missingId;
            }

            id = R.id.text_watch_title;
            ShareSongBoldTextView textWatchTitle = ViewBindings.findChildViewById(rootView, id);
            if (textWatchTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again here to the same
            // ConstraintLayout as rootLayout.
            return new HomeLiveWatchSharedQrBinding((ConstraintLayout) rootView, backgroundMask,
                    blurBackground, coverBottomParent, hotTitle, imageCover, imageCoverParent,
                    imageEveryDay, imageHotIcon, imageLogo, imageLongPress, imagePic, imageQr,
                    imageRightArrow, imageWatch24h, ivBlurBackground, ivGradient, mGroup1, maskBottom1,
                    maskBottom2, roundCoverBottomParent, rootLayout, subscriptBackground, textLiveTimeOne,
                    textLiveTimeOneDesc, textLiveTimeTwo, textLiveTimeTwoDesc, textSharedDate, textSharedTime,
                    textWatchTitle, viewLine);
        }
        // Reached only through a break. For example, if the layout lacks image_qr, the first
        // eleven lookups succeed, the twelfth sets id to R.id.image_qr and breaks, and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object;
        // getResourceName itself throws Resources.NotFoundException if the id is unknown to the
        // resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

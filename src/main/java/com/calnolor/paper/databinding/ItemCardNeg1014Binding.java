/*
 * Wraps one inflated card item and exposes its views as public final fields, so adapters read them
 * directly instead of searching again. Both inflate overloads end in bind. bind looks up 24
 * descendants by resource id in a fixed order and stops at the first absent one by throwing the
 * exception that missingId builds. The 25th public field, contentLayout, is not looked up: it is
 * the root itself. The private constructor only stores what bind found, and the binding keeps no
 * other state after construction.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.lib.video.PaperVideoViewCardChannel;
import cn.daltefen.paper.ui.base.praise.video.PostPraiseVideoView;
import cn.daltefen.paper.ui.base.waterMark.WaterMarkBigView;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

/**
 * Binding for layout R.layout.ca, whose root is a LinearLayout. It holds one final reference per
 * required child, all resolved once in bind, so callers never have to look these views up again.
 */
public final class ItemCardNeg1014Binding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes this same object as contentLayout too, so both names always
     * refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ConstraintLayout constraintContainer;

    /**
     * This is not a child view. bind assigns the root LinearLayout itself here, so any change made
     * through this field also applies to getRoot().
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final PostPraiseVideoView praiseVideoView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final SongYaTextView songYaText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView extraText;

    @NonNull
    public final PaperVideoViewCardChannel videoView;

    @NonNull
    public final WaterMarkBigView watermarkView;

    /**
     * Only assigns each argument, with no checks or lookups. The parameter order must match the
     * argument list in bind exactly. There are seven TextView, five LinearLayout, four ImageView
     * and four plain View parameters, so swapping two of the same type would compile but bind the
     * wrong view.
     */
    private ItemCardNeg1014Binding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout actionLayout,
            @NonNull ImageView arrowImage,
            @NonNull ImageView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull View bottomDivider,
            @NonNull LinearLayout bottomLayout,
            @NonNull CheckBox checkBox,
            @NonNull ConstraintLayout constraintContainer,
            @NonNull LinearLayout contentLayout,
            @NonNull TextView countText,
            @NonNull TextView dateText,
            @NonNull View divider,
            @NonNull LinearLayout footerLayout,
            @NonNull TextView nameText,
            @NonNull View overlayView,
            @NonNull PostPraiseVideoView praiseVideoView,
            @NonNull View separatorView,
            @NonNull ImageView image,
            @NonNull TextView subtitleText,
            @NonNull SongYaTextView songYaText,
            @NonNull TextView timeText,
            @NonNull TextView titleText,
            @NonNull TextView extraText,
            @NonNull PaperVideoViewCardChannel videoView,
            @NonNull WaterMarkBigView watermarkView
    ) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.arrowImage = arrowImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bottomDivider = bottomDivider;
        this.bottomLayout = bottomLayout;
        this.checkBox = checkBox;
        this.constraintContainer = constraintContainer;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.dateText = dateText;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.nameText = nameText;
        this.overlayView = overlayView;
        this.praiseVideoView = praiseVideoView;
        this.separatorView = separatorView;
        this.image = image;
        this.subtitleText = subtitleText;
        this.songYaText = songYaText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.extraText = extraText;
        this.videoView = videoView;
        this.watermarkView = watermarkView;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no layout params from a container and stays
     * detached until a caller adds it.
     */
    @NonNull
    public static ItemCardNeg1014Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. When it is true, parent is
     * dereferenced for addView.
     */
    @NonNull
    public static ItemCardNeg1014Binding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is passed as false, so a non-null parent can still supply layout params for the
        // root while the addView below decides whether to attach.
        View root = inflater.inflate(R.layout.ca, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent whenever attachToParent was
        // true.
        return bind(root);
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants. Each
     * result is assigned to a typed local, so a view of the wrong class fails with
     * ClassCastException rather than coming back null. The first absent id aborts the whole bind,
     * and the views found before it are discarded.
     */
    @NonNull
    public static ItemCardNeg1014Binding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so when a lookup fails, missingId reports exactly
        // the id that was not found.
        int id = R.id.k;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw missingId(rootView, id);
        }
        id = R.id.W2;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw missingId(rootView, id);
        }
        // The root is cast here, after only two lookups. A root that is not a LinearLayout throws
        // ClassCastException at this point, before the remaining ids are checked.
        LinearLayout contentLayout = (LinearLayout) rootView;
        id = R.id.F5;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.T8;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.eb;
        View separatorView = ViewBindings.findChildViewById(rootView, id);
        if (separatorView == null) {
            throw missingId(rootView, id);
        }
        id = R.id.Tg;
        TextView timeText = ViewBindings.findChildViewById(rootView, id);
        if (timeText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.lo;
        LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
        if (footerLayout == null) {
            throw missingId(rootView, id);
        }
        id = R.id.mo;
        PaperVideoViewCardChannel videoView = ViewBindings.findChildViewById(rootView, id);
        if (videoView == null) {
            throw missingId(rootView, id);
        }
        id = R.id.no;
        WaterMarkBigView watermarkView = ViewBindings.findChildViewById(rootView, id);
        if (watermarkView == null) {
            throw missingId(rootView, id);
        }
        id = R.id.oo;
        LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
        if (actionLayout == null) {
            throw missingId(rootView, id);
        }
        id = R.id.po;
        TextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.qo;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw missingId(rootView, id);
        }
        id = R.id.ro;
        ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
        if (badgeImage == null) {
            throw missingId(rootView, id);
        }
        id = R.id.so;
        SongYaTextView songYaText = ViewBindings.findChildViewById(rootView, id);
        if (songYaText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.Mp;
        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomLayout == null) {
            throw missingId(rootView, id);
        }
        id = R.id.Qu;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
            throw missingId(rootView, id);
        }
        id = R.id.wz;
        PostPraiseVideoView praiseVideoView = ViewBindings.findChildViewById(rootView, id);
        if (praiseVideoView == null) {
            throw missingId(rootView, id);
        }
        id = R.id.ZA;
        TextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.VK;
        ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
        if (constraintContainer == null) {
            throw missingId(rootView, id);
        }
        id = R.id.ON;
        CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            throw missingId(rootView, id);
        }
        id = R.id.PN;
        TextView dateText = ViewBindings.findChildViewById(rootView, id);
        if (dateText == null) {
            throw missingId(rootView, id);
        }
        id = R.id.cU;
        View overlayView = ViewBindings.findChildViewById(rootView, id);
        if (overlayView == null) {
            throw missingId(rootView, id);
        }
        id = R.id.rW;
        ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
        if (arrowImage == null) {
            throw missingId(rootView, id);
        }
        id = R.id.sW;
        TextView extraText = ViewBindings.findChildViewById(rootView, id);
        if (extraText == null) {
            throw missingId(rootView, id);
        }

        // The root is cast again for the rootView argument. The arguments follow the constructor's
        // parameter order, not the order of the lookups above.
        return new ItemCardNeg1014Binding(
                (LinearLayout) rootView,
                actionLayout,
                arrowImage,
                avatarImage,
                badgeImage,
                bottomDivider,
                bottomLayout,
                checkBox,
                constraintContainer,
                contentLayout,
                countText,
                dateText,
                divider,
                footerLayout,
                nameText,
                overlayView,
                praiseVideoView,
                separatorView,
                image,
                subtitleText,
                songYaText,
                timeText,
                titleText,
                extraText,
                videoView,
                watermarkView
        );
    }

    /**
     * Builds the exception but does not throw it. Callers write throw missingId(...), which ends
     * bind at that point instead of continuing with a null. The message uses the full resource
     * name from the root's Resources, in package:type/entry form.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Binds a share layout whose FrameLayout root holds twenty-five required descendants: image views,
 * text views of two custom classes, relative layouts, a frame layout and plain View instances.
 * bind looks each one up by id in a fixed order, stops at the first that is absent and throws with
 * its resource name. Only after all are found does it cast the root and build the binding. Callers
 * get the views through public final fields, none of which can be null in a returned binding, and
 * the whole layout through getRoot.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class CityDevelopmentPaperNewShareViewBinding implements ViewBinding {
    /**
     * The FrameLayout returned by getRoot; unlike the other fields it comes from casting the bound
     * root, not from a lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final RelativeLayout footerPanel;

    /**
     * Typed as plain View, so any view class under its id is accepted without a cast failure.
     */
    @NonNull
    public final View footerDivider;

    @NonNull
    public final ShareSongTextView captionText;

    @NonNull
    public final ShareSongYaTextView shareLabel1;

    @NonNull
    public final ShareSongYaTextView shareLabel6;

    @NonNull
    public final ImageView qqIcon;

    @NonNull
    public final ShareSongYaTextView shareLabel4;

    @NonNull
    public final FrameLayout bodyLayout;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView posterImage;

    @NonNull
    public final ShareSongYaTextView shareLabel9;

    @NonNull
    public final RelativeLayout leftPanel;

    @NonNull
    public final ShareSongYaTextView shareLabel7;

    @NonNull
    public final ShareSongTextView titleText;

    @NonNull
    public final ShareSongYaTextView shareLabel8;

    @NonNull
    public final ShareSongYaTextView shareLabel5;

    @NonNull
    public final ImageView weiboIcon;

    @NonNull
    public final RelativeLayout rightPanel;

    @NonNull
    public final ShareSongTextView subtitleText;

    @NonNull
    public final ShareSongTextView quoteText;

    @NonNull
    public final ImageView wechatIcon;

    @NonNull
    public final ShareSongYaTextView shareLabel3;

    @NonNull
    public final ShareSongYaTextView shareLabel2;

    @NonNull
    public final View topDivider;

    /**
     * Parameters follow the lookup order in bind rather than the field order below, so a new view
     * must be inserted at the matching position in both the call and this list; swapping two
     * same-typed arguments would still compile but wire the wrong views.
     */
    private CityDevelopmentPaperNewShareViewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView posterImage, @NonNull ShareSongTextView titleText,
            @NonNull ShareSongTextView subtitleText, @NonNull FrameLayout bodyLayout,
            @NonNull ImageView avatarImage, @NonNull View topDivider,
            @NonNull View bottomDivider, @NonNull ImageView wechatIcon,
            @NonNull ImageView weiboIcon, @NonNull ImageView qqIcon,
            @NonNull RelativeLayout leftPanel, @NonNull RelativeLayout rightPanel,
            @NonNull ShareSongYaTextView shareLabel1, @NonNull ShareSongYaTextView shareLabel2,
            @NonNull ShareSongYaTextView shareLabel3, @NonNull ShareSongYaTextView shareLabel4,
            @NonNull ShareSongYaTextView shareLabel5, @NonNull View footerDivider,
            @NonNull ShareSongYaTextView shareLabel6, @NonNull ShareSongTextView quoteText,
            @NonNull ShareSongYaTextView shareLabel7, @NonNull ShareSongYaTextView shareLabel8,
            @NonNull RelativeLayout footerPanel, @NonNull ShareSongTextView captionText,
            @NonNull ShareSongYaTextView shareLabel9) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.footerPanel = footerPanel;
        this.footerDivider = footerDivider;
        this.captionText = captionText;
        this.shareLabel1 = shareLabel1;
        this.shareLabel6 = shareLabel6;
        this.qqIcon = qqIcon;
        this.shareLabel4 = shareLabel4;
        this.bodyLayout = bodyLayout;
        this.bottomDivider = bottomDivider;
        this.posterImage = posterImage;
        this.shareLabel9 = shareLabel9;
        this.leftPanel = leftPanel;
        this.shareLabel7 = shareLabel7;
        this.titleText = titleText;
        this.shareLabel8 = shareLabel8;
        this.shareLabel5 = shareLabel5;
        this.weiboIcon = weiboIcon;
        this.rightPanel = rightPanel;
        this.subtitleText = subtitleText;
        this.quoteText = quoteText;
        this.wechatIcon = wechatIcon;
        this.shareLabel3 = shareLabel3;
        this.shareLabel2 = shareLabel2;
        this.topDivider = topDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes false to LayoutInflater so the parent only supplies layout params, and attaches
     * afterwards via addView when asked; attachToParent true therefore requires a non-null parent.
     */
    @NonNull
    public static CityDevelopmentPaperNewShareViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.M0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Same as passing a null parent and false: the root is inflated without parent layout params
     * and left detached.
     */
    @NonNull
    public static CityDevelopmentPaperNewShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This method checks every child before touching the root's type: a root missing a child
     * reports that id, while a root with all children that is not a FrameLayout throws
     * ClassCastException at the final construction.
     */
    @NonNull
    public static CityDevelopmentPaperNewShareViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Any break jumps straight to the code after this block, leaving id equal to the id of the
        // lookup that failed; the return inside is the only normal exit.
        missingId: {
            // findChildViewById searches only below rootView, not rootView itself, and returns
            // null when the root is not a ViewGroup, which shows up here as this first id being
            // reported missing.
            id = R.id.t9;
            // A view found under this id but of another class throws ClassCastException at this
            // assignment rather than being treated as missing.
            ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
            if (posterImage == null) {
                break missingId;
            }

            id = R.id.rb;
            ShareSongTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.sb;
            ShareSongTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.od;
            FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.ii;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.dr;
            // Declared as View, this lookup cannot fail on type; it fails only if no view with the
            // id exists below the root.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.fr;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.dv;
            ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
            if (wechatIcon == null) {
                break missingId;
            }

            id = R.id.Dy;
            ImageView weiboIcon = ViewBindings.findChildViewById(rootView, id);
            if (weiboIcon == null) {
                break missingId;
            }

            id = R.id.BB;
            ImageView qqIcon = ViewBindings.findChildViewById(rootView, id);
            if (qqIcon == null) {
                break missingId;
            }

            id = R.id.WD;
            // Example of the stop-at-first rule: if both this id and the later one for shareLabel9
            // are absent, only this id appears in the message, because the break leaves the block
            // here.
            RelativeLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.XD;
            RelativeLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            id = R.id.pF;
            ShareSongYaTextView shareLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (shareLabel1 == null) {
                break missingId;
            }

            id = R.id.qF;
            ShareSongYaTextView shareLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (shareLabel2 == null) {
                break missingId;
            }

            id = R.id.rF;
            ShareSongYaTextView shareLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (shareLabel3 == null) {
                break missingId;
            }

            id = R.id.sF;
            ShareSongYaTextView shareLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (shareLabel4 == null) {
                break missingId;
            }

            id = R.id.tF;
            ShareSongYaTextView shareLabel5 = ViewBindings.findChildViewById(rootView, id);
            if (shareLabel5 == null) {
                break missingId;
            }

            id = R.id.CF;
            View footerDivider = ViewBindings.findChildViewById(rootView, id);
            if (footerDivider == null) {
                break missingId;
            }

            id = R.id.EF;
            ShareSongYaTextView shareLabel6 = ViewBindings.findChildViewById(rootView, id);
            if (shareLabel6 == null) {
                break missingId;
            }

            id = R.id.JF;
            ShareSongTextView quoteText = ViewBindings.findChildViewById(rootView, id);
            if (quoteText == null) {
                break missingId;
            }

            id = R.id.KF;
            ShareSongYaTextView shareLabel7 = ViewBindings.findChildViewById(rootView, id);
            if (shareLabel7 == null) {
                break missingId;
            }

            id = R.id.MF;
            ShareSongYaTextView shareLabel8 = ViewBindings.findChildViewById(rootView, id);
            if (shareLabel8 == null) {
                break missingId;
            }

            id = R.id.PF;
            RelativeLayout footerPanel = ViewBindings.findChildViewById(rootView, id);
            if (footerPanel == null) {
                break missingId;
            }

            id = R.id.RF;
            ShareSongTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.TF;
            ShareSongYaTextView shareLabel9 = ViewBindings.findChildViewById(rootView, id);
            if (shareLabel9 == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeeded, so each local is known
            // non-null, which is what lets every field carry @NonNull.
            return new CityDevelopmentPaperNewShareViewBinding((FrameLayout) rootView, posterImage,
                    titleText, subtitleText, bodyLayout, avatarImage, topDivider, bottomDivider,
                    wechatIcon, weiboIcon, qqIcon, leftPanel, rightPanel, shareLabel1, shareLabel2,
                    shareLabel3, shareLabel4, shareLabel5, footerDivider, shareLabel6, quoteText,
                    shareLabel7, shareLabel8, footerPanel, captionText, shareLabel9);
        }
        // id holds the id of the lookup that broke out; getResourceName turns it into
        // package:type/entry text and itself throws Resources.NotFoundException if the id has no
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

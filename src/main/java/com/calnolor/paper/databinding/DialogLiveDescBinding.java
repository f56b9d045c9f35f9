/*
 * Gives typed access to fourteen child views of layout W1, whose root is a HeavyFrameLayout rather
 * than a LinearLayout. inflate builds the tree and passes its root to bind. bind looks up two
 * ConstraintLayouts, a LinearLayout, a NestedScrollView, eight TextViews, a plain View and a
 * WaterMarkSmallView in a fixed order. All fourteen are required: the first one not found ends the
 * search, and its resource name goes into a NullPointerException. getRoot returns the root typed
 * as HeavyFrameLayout, so callers need no cast.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.waterMark.WaterMarkSmallView;
import cn.daltefen.paper.widget.heavy.HeavyFrameLayout;

import com.calnolor.paper.R;

public final class DialogLiveDescBinding implements ViewBinding {
    /**
     * bind casts the tree's root to this type, so W1 must keep a HeavyFrameLayout as its root
     * element or binding fails with ClassCastException.
     */
    @NonNull
    private final HeavyFrameLayout rootView;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView shareText;

    @NonNull
    public final View spacer;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final WaterMarkSmallView waterMarkView;

    private DialogLiveDescBinding(@NonNull HeavyFrameLayout rootView, @NonNull TextView authorText,
            @NonNull ConstraintLayout bodyLayout, @NonNull TextView commentText, @NonNull TextView contentText,
            @NonNull TextView countText, @NonNull LinearLayout footerLayout, @NonNull ConstraintLayout headerLayout,
            @NonNull TextView likeText, @NonNull NestedScrollView scrollView, @NonNull TextView shareText,
            @NonNull View spacer, @NonNull TextView timeText, @NonNull TextView titleText,
            @NonNull WaterMarkSmallView waterMarkView) {
        this.rootView = rootView;
        this.authorText = authorText;
        this.bodyLayout = bodyLayout;
        this.commentText = commentText;
        this.contentText = contentText;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.likeText = likeText;
        this.scrollView = scrollView;
        this.shareText = shareText;
        this.spacer = spacer;
        this.timeText = timeText;
        this.titleText = titleText;
        this.waterMarkView = waterMarkView;
    }

    @Override
    @NonNull
    public HeavyFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveDescBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params; the addView below needs it non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.W1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveDescBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the fourteen lookups, so after a break it names the
        // failing one. For example, if i6 through yO resolve but WO does not, the message names
        // WO, and YO, oR, wU and LX are never searched.
        missingId: {
            id = R.id.i6;
            // headerLayout and bodyLayout are both ConstraintLayout, so mixing up i6 and j6 would
            // still type-check and bind each field to the other view.
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.j6;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.Zr;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.Mw;
            // findChildViewById searches the whole subtree below the root, so this lookup works
            // whether Mw sits directly under the root or deeper.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.ZN;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.uO;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.wO;
            TextView authorText = ViewBindings.findChildViewById(rootView, id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.xO;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.yO;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }

            id = R.id.WO;
            TextView commentText = ViewBindings.findChildViewById(rootView, id);
            if (commentText == null) {
                break missingId;
            }

            id = R.id.YO;
            TextView likeText = ViewBindings.findChildViewById(rootView, id);
            if (likeText == null) {
                break missingId;
            }

            id = R.id.oR;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.wU;
            // spacer is declared as a plain View, so any view class with id wU is accepted.
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.LX;
            // As with every lookup here, the result is cast to the declared type at assignment. A
            // view with id LX of another class throws ClassCastException instead of taking the
            // missing-view path.
            WaterMarkSmallView waterMarkView = ViewBindings.findChildViewById(rootView, id);
            if (waterMarkView == null) {
                break missingId;
            }

            // These arguments follow the constructor, whose parameters run in alphabetical order
            // of field name rather than lookup order. Eight are TextView, so a misplaced one would
            // compile and bind a field to the wrong view.
            return new DialogLiveDescBinding((HeavyFrameLayout) rootView, authorText, bodyLayout, commentText,
                    contentText, countText, footerLayout, headerLayout, likeText, scrollView, shareText, spacer,
                    timeText, titleText, waterMarkView);
        }
        // The numeric id is turned into its resource name so the message names the view as the
        // layout declares it. getResourceName itself throws Resources.NotFoundException if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

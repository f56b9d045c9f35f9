/*
 * Binds a LinearLayout-rooted welcome layout and gives typed references to an image, its
 * container, a shadow view, a bottom ConstraintLayout, the content layout and two FancyButton
 * controls. bind looks up eight child ids in a fixed order. It breaks out at the first one that is
 * absent and throws a NullPointerException that names it. When all are found, it builds the
 * binding through the private constructor. The content layout is the root view itself, so the same
 * object is both getRoot() and contentLayout.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * 欢迎页
 */

public final class ActivityWelcomeBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView advertiseImage;

    @NonNull
    public final FrameLayout advertiseViewContainer;

    
    @NonNull
    public final View backShadow;

    @NonNull
    public final ConstraintLayout bottomLayout;

    /**
     * This is the same object as root: bind assigns the cast root view here instead of looking it
     * up.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FancyButton countDown;

    @NonNull
    public final FancyButton countMiss;

    /**
     * Called only from bind, after every lookup has succeeded, so every argument is non-null.
     */
    private ActivityWelcomeBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView advertiseImage,
                                   @NonNull FrameLayout advertiseViewContainer,
                                   @NonNull ImageView back,
                                   @NonNull FrameLayout backLayout,
                                   @NonNull View backShadow,
                                   @NonNull ConstraintLayout bottomLayout,
                                   @NonNull LinearLayout contentLayout,
                                   @NonNull FancyButton countDown,
                                   @NonNull FancyButton countMiss) {
        this.root = rootView;
        this.advertiseImage = advertiseImage;
        this.advertiseViewContainer = advertiseViewContainer;
        this.backShadow = backShadow;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.countDown = countDown;
        this.countMiss = countMiss;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so when a lookup returns null and breaks out of this
        // block, id still names the missing view for the message below.
        missingId: {
            id = R.id.advertise_image;
            ImageView advertiseImage = ViewBindings.findChildViewById(rootView, id);
            if (advertiseImage == null) {
                break missingId;
            }

            id = R.id.advertise_view_container;
            FrameLayout advertiseViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (advertiseViewContainer == null) {
                break missingId;
            }

            // back and back_layout are required as well; if either is absent, bind fails here,
            // before back_shadow is checked.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_layout;
            FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.back_shadow;
            View backShadow = ViewBindings.findChildViewById(rootView, id);
            if (backShadow == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // The root itself serves as the content layout; a root that is not a LinearLayout
            // fails here with a ClassCastException.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.count_down;
            FancyButton countDown = ViewBindings.findChildViewById(rootView, id);
            if (countDown == null) {
                break missingId;
            }

            id = R.id.count_miss;
            FancyButton countMiss = ViewBindings.findChildViewById(rootView, id);
            if (countMiss == null) {
                break missingId;
            }

            return new ActivityWelcomeBinding((LinearLayout) rootView, advertiseImage,
                    advertiseViewContainer, back, backLayout, backShadow, bottomLayout,
                    contentLayout, countDown, countMiss);
        }
        // For example, a missing count_miss leaves id at R.id.count_miss, so the message ends with
        // its full resource name in package:id/count_miss form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

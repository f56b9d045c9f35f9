/*
 * Wraps one inflated item layout and exposes its root plus nine required child views as final
 * fields, so callers reach them without repeated lookups. inflate and inflateIntoGroup inflate the
 * layout and hand the root to bind. bind finds each child by id in a fixed order, casts it to its
 * declared widget type, and builds the binding through the private constructor. If any lookup
 * comes back null, bind stops at that first missing view and throws with the resource name of its
 * id, so a half-filled binding is never returned.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.exposure.BaseDataCardExposureVerticalLayout;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;

import com.calnolor.paper.R;

public final class SearchUserItemViewBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView, because bind passes the cast root for both arguments;
     * it is not looked up by id.
     */
    @NonNull
    public final BaseDataCardExposureVerticalLayout avatarImage;

    @NonNull
    public final PengPaiHaoCommonUserOrderView commonUserOrderView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View descText;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ImageView nameText;

    @NonNull
    private final BaseDataCardExposureVerticalLayout rootView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView userOrderView;

    @NonNull
    public final ImageView verifyIcon;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
     * argument order differs from the field order, so match arguments by name when adding a view.
     */
    private SearchUserItemViewBinding(
        @NonNull BaseDataCardExposureVerticalLayout rootView,
        @NonNull BaseDataCardExposureVerticalLayout avatarImage,
        @NonNull LinearLayout contentLayout,
        @NonNull View descText,
        @NonNull LinearLayout headerLayout,
        @NonNull ImageView nameText,
        @NonNull ImageView verifyIcon,
        @NonNull TextView titleText,
        @NonNull TextView userOrderView,
        @NonNull TextView timeText,
        @NonNull PengPaiHaoCommonUserOrderView commonUserOrderView
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.descText = descText;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.verifyIcon = verifyIcon;
        this.titleText = titleText;
        this.userOrderView = userOrderView;
        this.timeText = timeText;
        this.commonUserOrderView = commonUserOrderView;
    }

    /**
     * When a parent is given but attachToParent is false, the parent still lets the inflater build
     * the root's layout params without attaching it. A true flag needs a non-null parent, because
     * addView is called on it directly.
     */
    @NonNull
    public static SearchUserItemViewBinding inflateIntoGroup(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflation always passes false and leaves attaching to addView below, so the returned
        // root is the inflated layout and not the parent.
        View root = inflater.inflate(R.layout.zk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchUserItemViewBinding bind(@NonNull View rootView) {
        // The root is cast up front, so a root of the wrong type fails with ClassCastException
        // before any child lookup.
        BaseDataCardExposureVerticalLayout avatarImage = (BaseDataCardExposureVerticalLayout) rootView;
        int contentLayoutId = R.id.tp;
        int descTextId = R.id.Fx;
        int headerLayoutId = R.id.MS;
        int nameTextId = R.id.US;
        int verifyIconId = R.id.VS;
        int titleTextId = R.id.XS;
        int userOrderViewId = R.id.hT;
        int timeTextId = R.id.zT;
        int commonUserOrderViewId = R.id.CT;
        // Set only on a failed lookup; on success the block returns, so the code after it runs
        // only with a definitely assigned value.
        int missingId;
        // Each failed lookup leaves this block with the id of the missing view.
        missingId: {
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, contentLayoutId);
            if (contentLayout == null) {
                missingId = contentLayoutId;
                break missingId;
            }
            View descText = ViewBindings.findChildViewById(rootView, descTextId);
            if (descText == null) {
                missingId = descTextId;
                break missingId;
            }
            LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, headerLayoutId);
            if (headerLayout == null) {
                missingId = headerLayoutId;
                break missingId;
            }
            ImageView nameText = (ImageView) ViewBindings.findChildViewById(rootView, nameTextId);
            if (nameText == null) {
                missingId = nameTextId;
                break missingId;
            }
            ImageView verifyIcon = (ImageView) ViewBindings.findChildViewById(rootView, verifyIconId);
            if (verifyIcon == null) {
                missingId = verifyIconId;
                break missingId;
            }
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, titleTextId);
            if (titleText == null) {
                missingId = titleTextId;
                break missingId;
            }
            TextView userOrderView = (TextView) ViewBindings.findChildViewById(rootView, userOrderViewId);
            if (userOrderView == null) {
                missingId = userOrderViewId;
                break missingId;
            }
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, timeTextId);
            if (timeText == null) {
                missingId = timeTextId;
                break missingId;
            }
            PengPaiHaoCommonUserOrderView commonUserOrderView = (PengPaiHaoCommonUserOrderView) ViewBindings.findChildViewById(rootView, commonUserOrderViewId);
            if (commonUserOrderView == null) {
                missingId = commonUserOrderViewId;
                break missingId;
            }
            // Reached only when all nine lookups succeeded. The root is cast again for the
            // rootView field, giving the same object as avatarImage.
            return new SearchUserItemViewBinding(
                (BaseDataCardExposureVerticalLayout) rootView,
                avatarImage,
                contentLayout,
                descText,
                headerLayout,
                nameText,
                verifyIcon,
                titleText,
                userOrderView,
                timeText,
                commonUserOrderView
            );
        }
        // Example: if the views for descTextId and nameTextId are both absent, the descText check
        // breaks first. The message then names only descTextId's resource, and later views are
        // never looked up.
        String missingName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached
     * until the caller adds it to a hierarchy.
     */
    @NonNull
    public static SearchUserItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateIntoGroup(inflater, null, false);
    }

    @NonNull
    @Override
    public BaseDataCardExposureVerticalLayout getRoot() {
        return this.rootView;
    }
}

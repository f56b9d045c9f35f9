/*
 * Binds a LinearLayout row holding a VIP icon, a username TextView, a user icon and a
 * PkVerticalUserOrderView. bind looks up the four child ids in a fixed order and builds the
 * binding only when all of them exist. The root is also stored as the container field, so getRoot
 * and container return the same view.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PkVerticalUserOrderView;

import com.calnolor.paper.R;

public final class ItemOrderVerticalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconVip;

    @NonNull
    public final TextView username;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final PkVerticalUserOrderView userOrder;

    private ItemOrderVerticalBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconVip, @NonNull LinearLayout container, @NonNull TextView username,
            @NonNull ImageView userIcon, @NonNull PkVerticalUserOrderView userOrder) {
        this.rootView = rootView;
        this.iconVip = iconVip;
        this.container = container;
        this.username = username;
        this.userIcon = userIcon;
        this.userOrder = userOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderVerticalBinding bind(@NonNull View rootView) {
        // Any missing required child view jumps to the error below.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the view that was not
        // found. Checks run in the order icon_vip, tv_username, user_icon, user_order, and the
        // first absent one is reported. For example, if icon_vip is present but tv_username is
        // absent, the error names tv_username.
        missingId: {
            id = R.id.icon_vip;
            ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
            if (iconVip == null) {
                break missingId;
            }

            // This casts the root itself. A root that is not a LinearLayout throws
            // ClassCastException here, after icon_vip has already been found.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.tv_username;
            TextView username = ViewBindings.findChildViewById(rootView, id);
            if (username == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_order;
            PkVerticalUserOrderView userOrder = ViewBindings.findChildViewById(rootView, id);
            if (userOrder == null) {
                break missingId;
            }

            return new ItemOrderVerticalBinding((LinearLayout) rootView, iconVip, container,
                    username, userIcon, userOrder);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

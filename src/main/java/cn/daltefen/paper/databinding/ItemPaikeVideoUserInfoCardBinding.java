/*
 * Binds a LinearLayout card holding a VIP icon, a user icon, name and description TextViews, and a
 * PengPaiHaoCardUserOrderView. bind checks five child ids in order and passes the found views,
 * plus the root cast as container, to the private constructor. user_desc must be present for bind
 * to succeed, but the constructor keeps no field for it. getRoot and container return the same
 * view.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCardUserOrderView;

import com.calnolor.paper.R;

public final class ItemPaikeVideoUserInfoCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconVip;

    @NonNull
    public final ImageView userIcon;

    @NonNull
    public final TextView userName;

    @NonNull
    public final PengPaiHaoCardUserOrderView userOrder;

    /**
     * container is the last parameter here but is assigned last among the fields as well, so
     * bind's call must follow this parameter list rather than the field order. userDesc is
     * accepted but not assigned.
     */
    private ItemPaikeVideoUserInfoCardBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iconVip, @NonNull TextView userDesc, @NonNull ImageView userIcon,
            @NonNull TextView userName, @NonNull PengPaiHaoCardUserOrderView userOrder,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.iconVip = iconVip;
        this.userIcon = userIcon;
        this.userName = userName;
        this.userOrder = userOrder;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaikeVideoUserInfoCardBinding bind(@NonNull View rootView) {
        // Any missing required child view jumps to the error below.
        int id;
        // Lookups run in the order icon_vip, user_desc, user_icon, user_name, user_order, and id
        // holds the last one attempted. The error therefore names the first view that is absent.
        // For example, a layout without user_name passes three lookups and then fails naming
        // user_name.
        missingId: {
            id = R.id.icon_vip;
            ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
            if (iconVip == null) {
                break missingId;
            }

            id = R.id.user_desc;
            TextView userDesc = ViewBindings.findChildViewById(rootView, id);
            if (userDesc == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_order;
            PengPaiHaoCardUserOrderView userOrder = ViewBindings.findChildViewById(rootView, id);
            if (userOrder == null) {
                break missingId;
            }

            // The cast comes after every lookup, so a root with all five children that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            return new ItemPaikeVideoUserInfoCardBinding((LinearLayout) rootView, iconVip, userDesc,
                    userIcon, userName, userOrder, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

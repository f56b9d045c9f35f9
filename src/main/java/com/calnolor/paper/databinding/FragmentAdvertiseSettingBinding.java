/*
 * Gives typed access to the views of layout R.layout.P2, so callers do not have to call
 * findViewById. Both inflate overloads build the view tree and pass its root to bind. bind finds
 * three SwitchButton children and one LinearLayout child by id, then stores them with the root in
 * final fields. The root is itself a LinearLayout and is exposed twice, as getRoot() and as
 * advertiseSettingRl. If any child is missing, bind throws rather than return a binding with null
 * fields.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.calnolor.paper.R;

/**
 * 广告设置
 */
public final class FragmentAdvertiseSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwitchButton advertiseSettingSb1;

    @NonNull
    public final LinearLayout advertiseSettingRl1;

    @NonNull
    public final SwitchButton advertiseSettingSb2;

    /**
     * This is the same object as rootView: bind stores the cast root here instead of looking up a
     * child.
     */
    @NonNull
    public final LinearLayout advertiseSettingRl;

    @NonNull
    public final SwitchButton advertiseSettingSb3;

    /**
     * The constructor is private, so instances come only from bind, which passes a non-null value
     * for every argument.
     */
    private FragmentAdvertiseSettingBinding(@NonNull LinearLayout rootView,
            @NonNull SwitchButton advertiseSettingSb1, @NonNull LinearLayout advertiseSettingRl1,
            @NonNull SwitchButton advertiseSettingSb2, @NonNull LinearLayout advertiseSettingRl,
            @NonNull SwitchButton advertiseSettingSb3) {
        this.rootView = rootView;
        this.advertiseSettingSb1 = advertiseSettingSb1;
        this.advertiseSettingRl1 = advertiseSettingRl1;
        this.advertiseSettingSb2 = advertiseSettingSb2;
        this.advertiseSettingRl = advertiseSettingRl;
        this.advertiseSettingSb3 = advertiseSettingSb3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAdvertiseSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAdvertiseSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false even when the caller wants attaching, so inflate
        // returns the layout root rather than the parent. The parent is still used for layout
        // params, and attaching is done by hand just below.
        View root = inflater.inflate(R.layout.P2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAdvertiseSettingBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        missingId:
        {
            id = R.id.Md;
            SwitchButton advertiseSettingSb1 = ViewBindings.findChildViewById(rootView, id);
            if (advertiseSettingSb1 == null) {
                break missingId;
            }

            id = R.id.Qx;
            LinearLayout advertiseSettingRl1 = ViewBindings.findChildViewById(rootView, id);
            if (advertiseSettingRl1 == null) {
                break missingId;
            }

            id = R.id.KA;
            SwitchButton advertiseSettingSb2 = ViewBindings.findChildViewById(rootView, id);
            if (advertiseSettingSb2 == null) {
                break missingId;
            }

            // No lookup happens here, so it needs no null check. The cast throws
            // ClassCastException if the inflated root is not a LinearLayout.
            LinearLayout advertiseSettingRl = (LinearLayout) rootView;

            id = R.id.NX;
            SwitchButton advertiseSettingSb3 = ViewBindings.findChildViewById(rootView, id);
            if (advertiseSettingSb3 == null) {
                break missingId;
            }

            return new FragmentAdvertiseSettingBinding((LinearLayout) rootView, advertiseSettingSb1,
                    advertiseSettingRl1, advertiseSettingSb2, advertiseSettingRl,
                    advertiseSettingSb3);
        }
        // This is reached only through a break. For example, if the lookup for R.id.KA returns
        // null, Md and Qx were already found and the message names KA's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

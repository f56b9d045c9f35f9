/*
 * Wraps layout R.layout.vk: a LinearLayout root with an avatar ImageView and a reward TextView.
 * bind checks the avatar, then the text, and throws naming the first missing id. The root is also
 * exposed as container.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolor.paper.R;

public final class RewardListTopViewBinding implements ViewBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView rewardText;
    @NonNull
    private final LinearLayout root;

    /**
     * When called from bind, linearLayout and linearLayout2 are the same view, so root and
     * container refer to one LinearLayout.
     */
    private RewardListTopViewBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.root = linearLayout;
        this.container = linearLayout2;
        this.avatarImage = imageView;
        this.rewardText = textView;
    }

    /**
     * The view is inflated against parent to get its layout params, but it is only added to parent
     * when attachToParent is true. A null parent is not allowed in that case.
     */
    public static RewardListTopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View v = inflater.inflate(R.layout.vk, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    public static RewardListTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull RewardListTopViewBinding bind(@NonNull View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        // Because id is reassigned before each lookup, a missing reward text yields a message
        // naming R.id.PM rather than the avatar's id.
        int id = R.id.iM;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage != null) {
            id = R.id.PM;
            TextView rewardText = ViewBindings.findChildViewById(rootView, id);
            if (rewardText != null) {
                return new RewardListTopViewBinding(linearLayout, linearLayout, avatarImage, rewardText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }
}

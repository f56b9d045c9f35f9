/*
 * Binds the R.layout.tj card: a CardExposureVerticalLayout root with a Lottie view, two plain
 * views, a LinearLayout, a FrameLayout and three included sub-layouts, each wrapped by its own
 * binding class's bind. The inflate overloads build the tree and pass it to bind, which walks the
 * ids in a fixed order and throws on the first absent one, so every field of a returned object is
 * non-null. The root appears twice, as rootView and as cardLayout.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.calnolor.paper.R;

public final class PersonalHomeCard61Binding implements ViewBinding {
    @NonNull
    private final CardExposureVerticalLayout rootView;
    /**
     * Wraps the child found under R.id.ak; that child's own views are reached through this nested
     * binding rather than through fields here.
     */
    @NonNull
    public final ItemPengyouquanCommentViewBinding commentBinding;
    /**
     * Found under R.id.G4 and only null-checked, so it may be any View subclass.
     */
    @NonNull
    public final View contentView;
    @NonNull
    public final CardExposureVerticalLayout cardLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LottieAnimationView lottieAnimationView;
    /**
     * Like contentView, found under R.id.h5 with no cast, so its type is not checked.
     */
    @NonNull
    public final View secondaryView;
    @NonNull
    public final ItemUserPageCommonTimeinfoViewBinding timeInfoBinding;
    @NonNull
    public final ItemPengyouquanTitleWenbaViewBinding titleWenbaBinding;

    /**
     * The parameter order differs from the field order, so bind's constructor call must follow
     * this list.
     */
    private PersonalHomeCard61Binding(@NonNull CardExposureVerticalLayout rootView, @NonNull LottieAnimationView lottieAnimationView, @NonNull View contentView, @NonNull CardExposureVerticalLayout cardLayout, @NonNull LinearLayout linearLayout, @NonNull View secondaryView, @NonNull ItemPengyouquanCommentViewBinding commentBinding, @NonNull ItemUserPageCommonTimeinfoViewBinding timeInfoBinding, @NonNull ItemPengyouquanTitleWenbaViewBinding titleWenbaBinding, @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
        this.contentView = contentView;
        this.cardLayout = cardLayout;
        this.linearLayout = linearLayout;
        this.secondaryView = secondaryView;
        this.commentBinding = commentBinding;
        this.timeInfoBinding = timeInfoBinding;
        this.titleWenbaBinding = titleWenbaBinding;
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static PersonalHomeCard61Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Layout params come from viewGroup at inflation, while adding to it is left to the branch
        // below, which requires viewGroup to be non-null.
        View inflated = layoutInflater.inflate(R.layout.tj, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static PersonalHomeCard61Binding bind(@NonNull View view) {
        View commentView;
        int i = R.id.j0;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
        if (lottieAnimationView != null) {
            i = R.id.G4;
            View contentView = ViewBindings.findChildViewById(view, i);
            if (contentView != null) {
                // The root cast sits after two child lookups; a wrongly typed root fails with a
                // ClassCastException only once j0 and G4 are found.
                CardExposureVerticalLayout cardExposureVerticalLayout = (CardExposureVerticalLayout) view;
                i = R.id.U4;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.h5;
                    View secondaryView = ViewBindings.findChildViewById(view, i);
                    // The assignment to i inside the condition keeps the id current, so a null
                    // result for R.id.ak is reported under that id, while a null secondaryView is
                    // reported under R.id.h5 because the second part is never evaluated.
                    if (secondaryView != null && (commentView = ViewBindings.findChildViewById(view, (i = R.id.ak))) != null) {
                        // Each included child is bound as soon as it is found, before the next id
                        // is looked up.
                        ItemPengyouquanCommentViewBinding commentBinding = ItemPengyouquanCommentViewBinding.bind(commentView);
                        i = R.id.lk;
                        View timeInfoView = ViewBindings.findChildViewById(view, i);
                        if (timeInfoView != null) {
                            ItemUserPageCommonTimeinfoViewBinding timeInfoBinding = ItemUserPageCommonTimeinfoViewBinding.bind(timeInfoView);
                            i = R.id.nk;
                            View titleWenbaView = ViewBindings.findChildViewById(view, i);
                            if (titleWenbaView != null) {
                                ItemPengyouquanTitleWenbaViewBinding titleWenbaBinding = ItemPengyouquanTitleWenbaViewBinding.bind(titleWenbaView);
                                i = R.id.rl;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout != null) {
                                    return new PersonalHomeCard61Binding(cardExposureVerticalLayout, lottieAnimationView, contentView, cardExposureVerticalLayout, linearLayout, secondaryView, commentBinding, timeInfoBinding, titleWenbaBinding, frameLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with j0, G4, U4, h5, ak and lk present but nk absent, i holds R.id.nk and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PersonalHomeCard61Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardExposureVerticalLayout getRoot() {
        return this.rootView;
    }
}

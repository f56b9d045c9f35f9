/*
 * Turns the R.layout.V4 view tree, whose root must be a FrameLayout, into one object that holds
 * typed references to twenty-four of its descendant views plus the root. Callers use inflate or
 * inflateAndAttach, which inflate the layout and pass the result to bind, or they call bind
 * directly on a tree they already have. bind looks up every required ID in a fixed order. It then
 * either builds the object through the private constructor or throws, naming the first ID it could
 * not find. All references are final, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.skin.ShadowImageView;
import cn.daltefen.paper.ui.base.order.subject.NewSubjectOrderView;
import cn.daltefen.paper.ui.base.orderUpdate.subject.SubjectOrderUpdateView;
import cn.daltefen.paper.widget.InterceptScrollView;
import cn.daltefen.paper.widget.SkinLineView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnolor.paper.R;

/**
 * Instances can only be made by bind, so holding one means every required child was found when it
 * was created; the public final fields give callers direct access without further lookups.
 */
public final class FragmentSubjectDetailBinding implements ViewBinding {

    /**
     * The view that bind received, cast to FrameLayout; unlike the child references it is private
     * and reached through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    /**
     * A FrameLayout found among the root's children by R.id.n2, held apart from rootView, which is
     * the top of the tree itself.
     */
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Filled from the lookup of R.id.Kd, while flexboxLayoutSecond comes from R.id.Id; bind looks
     * up Kd first and passes it in the flexboxLayout parameter.
     */
    @NonNull
    public final FlexboxLayout flexboxLayoutFirst;

    @NonNull
    public final FlexboxLayout flexboxLayoutSecond;

    /**
     * The four ImageView fields are filled from R.id.E0 (First), R.id.F0 (Second), R.id.UL (Third)
     * and R.id.AM (Fourth); the suffixes follow the constructor's imageView to imageView4
     * parameters, not the declaration order, where Fourth sits before Second.
     */
    @NonNull
    public final ImageView imageViewFirst;

    @NonNull
    public final ImageView imageViewFourth;

    @NonNull
    public final ImageView imageViewSecond;

    @NonNull
    public final ImageView imageViewThird;

    /**
     * The four LinearLayout fields come from R.id.zI (Bottom), R.id.Jd (Header), R.id.KM (Order)
     * and R.id.Sf (Tags); in the constructor they arrive as linearLayout3, linearLayout,
     * linearLayout4 and linearLayout2 respectively.
     */
    @NonNull
    public final LinearLayout linearLayoutBottom;

    @NonNull
    public final LinearLayout linearLayoutHeader;

    @NonNull
    public final LinearLayout linearLayoutOrder;

    @NonNull
    public final LinearLayout linearLayoutTags;

    @NonNull
    public final InterceptScrollView interceptScrollView;

    @NonNull
    public final NewSubjectOrderView newSubjectOrderView;

    /**
     * Looked up by R.id.GC, the same ID the ThepaperNumberChild binding uses for its RecyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SkinLineView skinLineView;

    /**
     * Looked up by R.id.Ju, the same ID the ThepaperNumber and ThepaperNumberChild bindings use
     * for their ShadowImageView.
     */
    @NonNull
    public final ShadowImageView shadowImageView;

    /**
     * Looked up by R.id.Mu, the ID the ThepaperNumberGovChild binding also uses for its
     * StateFrameLayout.
     */
    @NonNull
    public final StateFrameLayout stateFrameLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final SubjectOrderUpdateView subjectOrderUpdateView;

    /**
     * Takes the views in the order bind finds them, which differs from the field declarations, so
     * bind's argument list and this parameter list must be changed together. Several parameters
     * share a type (four ImageView, four LinearLayout, two FlexboxLayout, two FrameLayout), so a
     * swapped argument still compiles and binds the wrong view.
     */
    private FragmentSubjectDetailBinding(@NonNull FrameLayout frameLayout, @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull FrameLayout frameLayout2, @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout linearLayout, @NonNull FlexboxLayout flexboxLayout, @NonNull FlexboxLayout flexboxLayout2, @NonNull LinearLayout linearLayout2, @NonNull SkinLineView skinLineView, @NonNull ShadowImageView shadowImageView, @NonNull StateFrameLayout stateFrameLayout, @NonNull RecyclerView recyclerView, @NonNull InterceptScrollView interceptScrollView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout linearLayout3, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout4, @NonNull NewSubjectOrderView newSubjectOrderView, @NonNull SubjectOrderUpdateView subjectOrderUpdateView) {
        // The first parameter is the inflated root; the FrameLayout found by R.id.n2 arrives
        // separately as frameLayout2.
        this.rootView = frameLayout;
        this.appBarLayout = appBarLayout;
        this.imageViewFirst = imageView;
        this.imageViewSecond = imageView2;
        this.frameLayout = frameLayout2;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.linearLayoutHeader = linearLayout;
        this.flexboxLayoutFirst = flexboxLayout;
        this.flexboxLayoutSecond = flexboxLayout2;
        this.linearLayoutTags = linearLayout2;
        this.skinLineView = skinLineView;
        this.shadowImageView = shadowImageView;
        this.stateFrameLayout = stateFrameLayout;
        this.recyclerView = recyclerView;
        this.interceptScrollView = interceptScrollView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.linearLayoutBottom = linearLayout3;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.imageViewThird = imageView3;
        this.imageViewFourth = imageView4;
        this.linearLayoutOrder = linearLayout4;
        this.newSubjectOrderView = newSubjectOrderView;
        this.subjectOrderUpdateView = subjectOrderUpdateView;
    }

    /**
     * Inflates with no parent and without attaching; with no parent, LayoutInflater does not apply
     * the root element's layout_ attributes as LayoutParams.
     */
    @NonNull
    public static FragmentSubjectDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * z chooses whether the new root is added to viewGroup; when z is true viewGroup must be
     * non-null, since addView is called on it directly, and when z is false viewGroup may be null.
     */
    @NonNull
    public static FragmentSubjectDetailBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets LayoutInflater build LayoutParams for the
        // root from viewGroup without adding it, so the single addView below is the only place
        // attachment happens.
        View inflate = layoutInflater.inflate(R.layout.V4, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind receives the new root whether or not it was attached, so a missing child still
        // throws after addView has run, leaving the view inside viewGroup.
        return bind(inflate);
    }

    /**
     * Requires view to be a FrameLayout holding every listed ID among its descendants; it returns
     * only when all twenty-four lookups succeed and never returns null.
     */
    @NonNull
    public static FragmentSubjectDetailBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so after any failed check it still
        // names the missing view; reusing one variable is what lets the single throw at the end
        // serve every branch.
        int i = R.id.A0;
        // Each lookup yields null when no matching child exists; a view with the ID but another
        // class makes the cast throw ClassCastException instead of reaching the message below.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.E0;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.F0;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.n2;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = R.id.V6;
                        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, i);
                        if (collapsingToolbarLayout != null) {
                            i = R.id.X8;
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, i);
                            if (coordinatorLayout != null) {
                                i = R.id.Jd;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.Kd;
                                    FlexboxLayout flexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(view, i);
                                    if (flexboxLayout != null) {
                                        i = R.id.Id;
                                        FlexboxLayout flexboxLayout2 = (FlexboxLayout) ViewBindings.findChildViewById(view, i);
                                        if (flexboxLayout2 != null) {
                                            i = R.id.Sf;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                i = R.id.Zf;
                                                SkinLineView skinLineView = (SkinLineView) ViewBindings.findChildViewById(view, i);
                                                if (skinLineView != null) {
                                                    i = R.id.Ju;
                                                    ShadowImageView shadowImageView = (ShadowImageView) ViewBindings.findChildViewById(view, i);
                                                    if (shadowImageView != null) {
                                                        i = R.id.Mu;
                                                        StateFrameLayout stateFrameLayout = (StateFrameLayout) ViewBindings.findChildViewById(view, i);
                                                        if (stateFrameLayout != null) {
                                                            i = R.id.GC;
                                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                            if (recyclerView != null) {
                                                                i = R.id.zE;
                                                                InterceptScrollView interceptScrollView = (InterceptScrollView) ViewBindings.findChildViewById(view, i);
                                                                if (interceptScrollView != null) {
                                                                    i = R.id.OG;
                                                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (smartRefreshLayout != null) {
                                                                        i = R.id.zI;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout3 != null) {
                                                                            i = R.id.CI;
                                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (tabLayout != null) {
                                                                                i = R.id.GL;
                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                                                                if (toolbar != null) {
                                                                                    i = R.id.UL;
                                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                    if (imageView3 != null) {
                                                                                        i = R.id.AM;
                                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                        if (imageView4 != null) {
                                                                                            i = R.id.KM;
                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                            if (linearLayout4 != null) {
                                                                                                i = R.id.LM;
                                                                                                NewSubjectOrderView newSubjectOrderView = (NewSubjectOrderView) ViewBindings.findChildViewById(view, i);
                                                                                                if (newSubjectOrderView != null) {
                                                                                                    i = R.id.MM;
                                                                                                    SubjectOrderUpdateView subjectOrderUpdateView = (SubjectOrderUpdateView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (subjectOrderUpdateView != null) {
                                                                                                        // Reached only when all lookups are non-null. The
                                                                                                        // root cast happens here, last, so a root that is
                                                                                                        // not a FrameLayout throws ClassCastException only
                                                                                                        // after every child was found. Arguments follow
                                                                                                        // lookup order, which is also the constructor's
                                                                                                        // parameter order.
                                                                                                        return new FragmentSubjectDetailBinding((FrameLayout) view, appBarLayout, imageView, imageView2, frameLayout, collapsingToolbarLayout, coordinatorLayout, linearLayout, flexboxLayout, flexboxLayout2, linearLayout2, skinLineView, shadowImageView, stateFrameLayout, recyclerView, interceptScrollView, smartRefreshLayout, linearLayout3, tabLayout, toolbar, imageView3, imageView4, linearLayout4, newSubjectOrderView, subjectOrderUpdateView);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from whichever null check failed first; for example, if R.id.A0 is found but
        // R.id.E0 is not, i equals R.id.E0 and the message carries E0's full resource name from
        // getResourceName. IDs after the first missing one are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Narrows the ViewBinding return type to FrameLayout so callers get the root without a cast;
     * it is the same view that was given to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the home screen layout, whose root is a StateFrameLayout, to thirty public view fields:
 * tabs, a ViewPager2, many image views, animation views and custom float and layout widgets.
 * inflate builds the tree and hands it to bind. bind resolves twenty-nine children one after
 * another in a nested chain and gives up at the first missing one, throwing with its resource
 * name. The root is cast once and passed twice to the constructor, so rootView and stateLayout are
 * the same object. Constructor parameters follow lookup order, so each field is tied to an id only
 * through its argument position.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bratetia.android.widget.state.StateFrameLayout;
import cn.daltefen.paper.widget.ImmersionView;
import android.widget.FrameLayout;
import cn.daltefen.paper.widget.ai.AiBottomFloatView;
import cn.daltefen.paper.widget.heavy.HeavyConstraintLayout;
import cn.daltefen.paper.widget.image.AlignedImageView;
import cn.daltefen.paper.widget.image.NewFloatView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.calnolor.paper.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * This is the second lookup, cast to AiBottomFloatView, so a layout without it fails right
     * after the first child is checked.
     */
    @NonNull
    public final AiBottomFloatView aiBottomFloat;
    @NonNull
    public final AlignedImageView alignedImageView;
    /**
     * The fields carry the names HomeFragment reads. searchView, viewMineRed and the other three
     * dividers are typed as plain View, so any view class in the layout satisfies them.
     */
    @NonNull
    public final View searchView;
    /**
     * This field takes the view bind finds under j3, right after the one stored in viewMineRed.
     * The two arrive as adjacent View arguments, so their order in the constructor is all that
     * keeps them apart.
     */
    @NonNull
    public final View bottomDivider;
    /**
     * This comes from IL, one of the last lookups. A layout missing it fails only after
     * twenty-five earlier views were resolved, and the message then names IL.
     */
    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * This is bound from VV, the next-to-last lookup; it and topSecondDivider reach the
     * constructor as the last two View arguments before viewPager2.
     */
    @NonNull
    public final View bottomSecondDivider;
    /**
     * This is one of three plain ConstraintLayout fields. Its argument sits between the two
     * HeavyConstraintLayout arguments, so reordering the lookups in bind also requires reordering
     * the constructor call.
     */
    @NonNull
    public final ConstraintLayout clUser;
    /**
     * pg is ivMine, ug ivUserV and Pi avatar; the other ImageView fields are numbered by lookup
     * order: Rm fourth, wn fifth, Hn sixth, Yn seventh, Zn eighth, vG ninth and rK tenth.
     */
    @NonNull
    public final ImageView eighthImage;
    /**
     * This is resolved from wu, immediately after the Lottie view and before the NewFloatView
     * stored in floatButton.
     */
    @NonNull
    public final ConstraintLayout floatLayout;
    @NonNull
    public final ImageView fifthImage;
    /**
     * This is the first ImageView that bind looks up. ivMine, ivUserV and avatar arrive as three
     * consecutive ImageView arguments, so the compiler cannot catch them being swapped.
     */
    @NonNull
    public final ImageView ivMine;
    @NonNull
    public final ImageView fourthImage;
    /**
     * clAiView comes from b6 and rightHeavyLayout from Uf. clUser (C6), floatLayout
     * (wu) and bottomLayout (IL) are plain ConstraintLayouts.
     */
    @NonNull
    public final HeavyConstraintLayout clAiView;
    /**
     * This is found under To, after the five numbered images. The cast requires the layout to
     * declare a LottieAnimationView; otherwise bind throws a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final LottieAnimationView lavAiHome;
    @NonNull
    public final ImmersionView immersionView;
    @NonNull
    public final NewFloatView floatButton;
    @NonNull
    public final ImageView ninthImage;
    /**
     * This is filled from HL and passed as view4. It is a plain View, so no cast is made and only
     * its presence is checked.
     */
    @NonNull
    public final View aiBottomDismissMask;
    /**
     * This is assigned from the second HeavyConstraintLayout parameter, the ninth constructor
     * argument.
     */
    @NonNull
    public final HeavyConstraintLayout rightHeavyLayout;
    /**
     * getRoot returns this private field. bind passes the same cast root for both this field and
     * stateLayout, so a change made through one is seen through the other.
     */
    @NonNull
    private final StateFrameLayout rootView;
    @NonNull
    public final ImageView ivUserV;
    @NonNull
    public final ImageView seventhImage;
    /**
     * This comes from kI, the last lookup before the root is cast, so a missing svga view is
     * reported before the root's type is ever checked.
     */
    @NonNull
    public final SVGAImageView svga;
    @NonNull
    public final ImageView sixthImage;
    /**
     * This field is not looked up by id: it is the root view itself, so it equals getRoot().
     */
    @NonNull
    public final StateFrameLayout stateLayout;
    /**
     * This is resolved after the root cast, so if the root is not a StateFrameLayout, bind throws
     * a ClassCastException before TabLayout is ever searched.
     */
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This is looked up after tabLayout, so it is searched only once the root cast has succeeded.
     */
    @NonNull
    public final ImageView tenthImage;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View viewMineRed;
    /**
     * This comes from xM. It is among the last three lookups, so when an earlier view is also
     * missing, only that earlier id is reported.
     */
    @NonNull
    public final View topSecondDivider;
    /**
     * This is the final lookup, and the binding is constructed only after it succeeds. A returned
     * binding therefore means all twenty-nine children were found.
     */
    @NonNull
    public final ViewPager2 viewPager2;

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated against viewGroup without attaching, so its layout parameters are
        // applied. It is added afterwards only when z is true, and viewGroup must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.K3, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent leaves the root detached and without parent-derived layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // i is moved to each id just before that id is searched, and the nested ifs exit at the
        // first null, so at the throw it holds the missing id. For example, if A, B and P resolve
        // but i3 does not, the message names i3.
        int i = R.id.A;
        // No cast is made here, so this only checks that some view exists under the id.
        View barView = ViewBindings.findChildViewById(view, R.id.A);
        if (barView != null) {
            i = R.id.B;
            // Each typed lookup casts its result. A view found under the right id but of another
            // class throws a ClassCastException, which bypasses the missing-view message.
            AiBottomFloatView aiBottomFloatView = (AiBottomFloatView) ViewBindings.findChildViewById(view, R.id.B);
            if (aiBottomFloatView != null) {
                i = R.id.P;
                AlignedImageView alignedImageView = (AlignedImageView) ViewBindings.findChildViewById(view, R.id.P);
                if (alignedImageView != null) {
                    i = R.id.i3;
                    View topDivider = ViewBindings.findChildViewById(view, R.id.i3);
                    if (topDivider != null) {
                        i = R.id.j3;
                        View bottomDivider = ViewBindings.findChildViewById(view, R.id.j3);
                        if (bottomDivider != null) {
                            i = R.id.b6;
                            HeavyConstraintLayout heavyConstraintLayout = (HeavyConstraintLayout) ViewBindings.findChildViewById(view, R.id.b6);
                            if (heavyConstraintLayout != null) {
                                i = R.id.C6;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.C6);
                                if (constraintLayout != null) {
                                    i = R.id.Uf;
                                    HeavyConstraintLayout heavyConstraintLayout2 = (HeavyConstraintLayout) ViewBindings.findChildViewById(view, R.id.Uf);
                                    if (heavyConstraintLayout2 != null) {
                                        i = R.id.pg;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.pg);
                                        if (imageView != null) {
                                            i = R.id.ug;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ug);
                                            if (imageView2 != null) {
                                                i = R.id.Pi;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.Pi);
                                                if (imageView3 != null) {
                                                    i = R.id.yj;
                                                    ImmersionView immersionView = (ImmersionView) ViewBindings.findChildViewById(view, R.id.yj);
                                                    if (immersionView != null) {
                                                        i = R.id.Rm;
                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.Rm);
                                                        if (imageView4 != null) {
                                                            i = R.id.wn;
                                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.wn);
                                                            if (imageView5 != null) {
                                                                i = R.id.Hn;
                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.Hn);
                                                                if (imageView6 != null) {
                                                                    i = R.id.Yn;
                                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.Yn);
                                                                    if (imageView7 != null) {
                                                                        i = R.id.Zn;
                                                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.Zn);
                                                                        if (imageView8 != null) {
                                                                            i = R.id.To;
                                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.To);
                                                                            if (lottieAnimationView != null) {
                                                                                i = R.id.wu;
                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.wu);
                                                                                if (constraintLayout2 != null) {
                                                                                    i = R.id.Pw;
                                                                                    NewFloatView newFloatView = (NewFloatView) ViewBindings.findChildViewById(view, R.id.Pw);
                                                                                    if (newFloatView != null) {
                                                                                        i = R.id.vG;
                                                                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.vG);
                                                                                        if (imageView9 != null) {
                                                                                            i = R.id.kI;
                                                                                            SVGAImageView sVGAImageView = (SVGAImageView) ViewBindings.findChildViewById(view, R.id.kI);
                                                                                            if (sVGAImageView != null) {
                                                                                                // The root is cast here, in the middle of the chain,
                                                                                                // instead of being looked up, because
                                                                                                // findChildViewById searches only beneath rootView.
                                                                                                // If the root is not a StateFrameLayout this throws
                                                                                                // a ClassCastException before the remaining seven
                                                                                                // lookups run.
                                                                                                StateFrameLayout stateFrameLayout = (StateFrameLayout) view;
                                                                                                i = R.id.xI;
                                                                                                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.xI);
                                                                                                if (tabLayout != null) {
                                                                                                    i = R.id.rK;
                                                                                                    ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.rK);
                                                                                                    if (imageView10 != null) {
                                                                                                        i = R.id.HL;
                                                                                                        View overlayView = ViewBindings.findChildViewById(view, R.id.HL);
                                                                                                        if (overlayView != null) {
                                                                                                            i = R.id.IL;
                                                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.IL);
                                                                                                            if (constraintLayout3 != null) {
                                                                                                                i = R.id.xM;
                                                                                                                View topSecondDivider = ViewBindings.findChildViewById(view, R.id.xM);
                                                                                                                if (topSecondDivider != null) {
                                                                                                                    i = R.id.VV;
                                                                                                                    View bottomSecondDivider = ViewBindings.findChildViewById(view, R.id.VV);
                                                                                                                    if (bottomSecondDivider != null) {
                                                                                                                        i = R.id.CV;
                                                                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.CV);
                                                                                                                        if (viewPager2 != null) {
                                                                                                                            // The cast root is passed twice: first as rootView,
                                                                                                                            // and again after svga as stateLayout. All other
                                                                                                                            // arguments follow lookup order.
                                                                                                                            return new FragmentHomeBinding(stateFrameLayout, barView, aiBottomFloatView, alignedImageView, topDivider, bottomDivider, heavyConstraintLayout, constraintLayout, heavyConstraintLayout2, imageView, imageView2, imageView3, immersionView, imageView4, imageView5, imageView6, imageView7, imageView8, lottieAnimationView, constraintLayout2, newFloatView, imageView9, sVGAImageView, stateFrameLayout, tabLayout, imageView10, overlayView, constraintLayout3, topSecondDivider, bottomSecondDivider, viewPager2);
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
                        }
                    }
                }
            }
        }
        // The failure is a NullPointerException carrying the full resource name, not a null
        // dereference, and no partly filled binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Parameter order follows bind's lookup order, not the order the fields are declared. view is
     * searchView, view2 and view3 are viewMineRed and bottomDivider, view4 is aiBottomDismissMask, and view5
     * and view6 are topSecondDivider and bottomSecondDivider.
     */
    private FragmentHomeBinding(@NonNull StateFrameLayout stateFrameLayout, @NonNull View view, @NonNull AiBottomFloatView aiBottomFloatView, @NonNull AlignedImageView alignedImageView, @NonNull View view2, @NonNull View view3, @NonNull HeavyConstraintLayout heavyConstraintLayout, @NonNull ConstraintLayout constraintLayout, @NonNull HeavyConstraintLayout heavyConstraintLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImmersionView immersionView, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull LottieAnimationView lottieAnimationView, @NonNull ConstraintLayout constraintLayout2, @NonNull NewFloatView newFloatView, @NonNull ImageView imageView9, @NonNull SVGAImageView sVGAImageView, @NonNull StateFrameLayout stateFrameLayout2, @NonNull TabLayout tabLayout, @NonNull ImageView imageView10, @NonNull View view4, @NonNull ConstraintLayout constraintLayout3, @NonNull View view5, @NonNull View view6, @NonNull ViewPager2 viewPager2) {
        // rootView and stateLayout take the first and twenty-fourth parameters, which bind fills
        // with the same object.
        this.rootView = stateFrameLayout;
        this.searchView = view;
        this.aiBottomFloat = aiBottomFloatView;
        this.alignedImageView = alignedImageView;
        this.viewMineRed = view2;
        this.bottomDivider = view3;
        // heavyConstraintLayout (b6) is the AI view's layout and heavyConstraintLayout2 (Uf) the right
        // one. Both are the same type, so only position tells them apart.
        this.clAiView = heavyConstraintLayout;
        // clUser takes the plain ConstraintLayout between the two heavy layouts. The other two
        // ConstraintLayout arguments are the twentieth and twenty-eighth parameters, so position
        // alone routes each to floatLayout or bottomLayout.
        this.clUser = constraintLayout;
        this.rightHeavyLayout = heavyConstraintLayout2;
        this.ivMine = imageView;
        this.ivUserV = imageView2;
        this.avatar = imageView3;
        this.immersionView = immersionView;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.sixthImage = imageView6;
        this.seventhImage = imageView7;
        this.eighthImage = imageView8;
        this.lavAiHome = lottieAnimationView;
        this.floatLayout = constraintLayout2;
        this.floatButton = newFloatView;
        this.ninthImage = imageView9;
        this.svga = sVGAImageView;
        this.stateLayout = stateFrameLayout2;
        this.tabLayout = tabLayout;
        this.tenthImage = imageView10;
        // view4 is the view bind found under HL. All six View parameters share one type, so a
        // wrong order here compiles and shows up only at runtime.
        this.aiBottomDismissMask = view4;
        this.bottomLayout = constraintLayout3;
        this.topSecondDivider = view5;
        this.bottomSecondDivider = view6;
        this.viewPager2 = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public StateFrameLayout getRoot() {
        return this.rootView;
    }
}

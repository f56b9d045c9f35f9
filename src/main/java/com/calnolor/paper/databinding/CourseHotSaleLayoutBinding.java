/*
 * Binds a LinearLayout-rooted layout built around three HotSellCardExposureVerticalLayout
 * containers and three numbered groups of card views, each group holding an ImageView, a
 * FrameLayout, a SongYaTextView and two TextViews, plus a fourth ImageView. Creation always goes
 * through bind, which runs nineteen child lookups in a fixed chain and builds the binding only
 * when all succeed, naming the first missing resource otherwise. One field is not looked up at
 * all: the root is cast to LinearLayout partway through the chain and stored both as the root and
 * as cardCoursePriceLayout1, so those two refer to the same object.
 */
package com.calnolor.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.HotSellCardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.calnolor.paper.R;

public final class CourseHotSaleLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView cardBgIv1;

    @NonNull
    public final ImageView cardBgIv2;

    @NonNull
    public final ImageView cardBgIv3;

    @NonNull
    public final ImageView cardBgIv4;

    @NonNull
    public final FrameLayout cardCourseBgLayout1;

    @NonNull
    public final FrameLayout cardCourseBgLayout2;

    @NonNull
    public final FrameLayout cardCourseBgLayout3;

    /**
     * SongYaTextView is a distinct type from the plain TextViews; bind casts the found view to it,
     * so the view at this ID must be that type or a subclass or a ClassCastException follows.
     */
    @NonNull
    public final SongYaTextView cardCourseBgTv1;

    @NonNull
    public final SongYaTextView cardCourseBgTv2;

    @NonNull
    public final SongYaTextView cardCourseBgTv3;

    /**
     * Not a child lookup: bind fills this with the root view, so it is the very LinearLayout
     * getRoot returns, and changing it, for example its visibility, affects the whole layout.
     */
    @NonNull
    public final LinearLayout cardCoursePriceLayout1;

    /**
     * The numbered fields pair up by suffix: those ending in 1 come from the first group of
     * lookups, 2 from the second and 3 from the third, while cardBgIv4 has no group.
     */
    @NonNull
    public final TextView cardCoursePriceTv1;

    @NonNull
    public final TextView cardCoursePriceTv2;

    @NonNull
    public final TextView cardCoursePriceTv3;

    @NonNull
    public final TextView cardCourseTv1;

    @NonNull
    public final TextView cardCourseTv2;

    @NonNull
    public final TextView cardCourseTv3;

    /**
     * The three containers are the first views bind looks up; a missing one ends binding before
     * any card view is searched.
     */
    @NonNull
    public final HotSellCardExposureVerticalLayout layoutFirst;

    @NonNull
    public final HotSellCardExposureVerticalLayout layoutSecond;

    @NonNull
    public final HotSellCardExposureVerticalLayout layoutThird;

    @NonNull
    private final LinearLayout rootView;

    /**
     * bind passes the same LinearLayout for both rootView and cardPayLayout; the latter lands in
     * cardCoursePriceLayout1, the only place where a parameter name and its field name differ.
     */
    private CourseHotSaleLayoutBinding(@NonNull LinearLayout rootView, @NonNull HotSellCardExposureVerticalLayout layoutFirst, @NonNull HotSellCardExposureVerticalLayout layoutSecond, @NonNull HotSellCardExposureVerticalLayout layoutThird, @NonNull ImageView cardBgIv1, @NonNull FrameLayout cardCourseBgLayout1, @NonNull SongYaTextView cardCourseBgTv1, @NonNull TextView cardCourseTv1, @NonNull TextView cardCoursePriceTv1, @NonNull LinearLayout cardPayLayout, @NonNull ImageView cardBgIv2, @NonNull FrameLayout cardCourseBgLayout2, @NonNull SongYaTextView cardCourseBgTv2, @NonNull TextView cardCourseTv2, @NonNull TextView cardCoursePriceTv2, @NonNull ImageView cardBgIv3, @NonNull FrameLayout cardCourseBgLayout3, @NonNull SongYaTextView cardCourseBgTv3, @NonNull TextView cardCourseTv3, @NonNull TextView cardCoursePriceTv3, @NonNull ImageView cardBgIv4) {
        this.rootView = rootView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.cardBgIv1 = cardBgIv1;
        this.cardCourseBgLayout1 = cardCourseBgLayout1;
        this.cardCourseBgTv1 = cardCourseBgTv1;
        this.cardCourseTv1 = cardCourseTv1;
        this.cardCoursePriceTv1 = cardCoursePriceTv1;
        this.cardCoursePriceLayout1 = cardPayLayout;
        this.cardBgIv2 = cardBgIv2;
        this.cardCourseBgLayout2 = cardCourseBgLayout2;
        this.cardCourseBgTv2 = cardCourseBgTv2;
        this.cardCourseTv2 = cardCourseTv2;
        this.cardCoursePriceTv2 = cardCoursePriceTv2;
        this.cardBgIv3 = cardBgIv3;
        this.cardCourseBgLayout3 = cardCourseBgLayout3;
        this.cardCourseBgTv3 = cardCourseBgTv3;
        this.cardCourseTv3 = cardCourseTv3;
        this.cardCoursePriceTv3 = cardCoursePriceTv3;
        this.cardBgIv4 = cardBgIv4;
    }

    @NonNull
    public static CourseHotSaleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so parent only contributes layout parameters; attaching is done
        // separately and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.R0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Attached and unattached roots go through the same bind, so both produce identical
        // bindings.
        return bind(root);
    }

    /**
     * Usable directly on a root inflated elsewhere, as long as that root is a LinearLayout
     * containing all nineteen IDs.
     */
    @NonNull
    public static CourseHotSaleLayoutBinding bind(@NonNull View rootView) {
        // Lookups run in the order three containers, then card groups one, two and three, then
        // cardBgIv4; id is set before each, so if the twelfth lookup (cardCourseTv2) returns null,
        // the message names that ID and no later view is searched.
        int id = R.id.L4;
        HotSellCardExposureVerticalLayout layoutFirst = (HotSellCardExposureVerticalLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutFirst != null) {
            id = R.id.M4;
            HotSellCardExposureVerticalLayout layoutSecond = (HotSellCardExposureVerticalLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond != null) {
                id = R.id.N4;
                HotSellCardExposureVerticalLayout layoutThird = (HotSellCardExposureVerticalLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutThird != null) {
                    id = R.id.Kc;
                    // Group one begins with its ImageView; unlike the later groups, it is followed
                    // by the root cast before the next group starts.
                    ImageView cardBgIv1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (cardBgIv1 != null) {
                        id = R.id.Lc;
                        FrameLayout cardCourseBgLayout1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (cardCourseBgLayout1 != null) {
                            id = R.id.Mc;
                            SongYaTextView cardCourseBgTv1 = (SongYaTextView) ViewBindings.findChildViewById(rootView, id);
                            if (cardCourseBgTv1 != null) {
                                id = R.id.Nc;
                                TextView cardCourseTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (cardCourseTv1 != null) {
                                    id = R.id.Oc;
                                    TextView cardCoursePriceTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (cardCoursePriceTv1 != null) {
                                        // The root is cast here, after the first eight lookups
                                        // succeed; if it is not a LinearLayout the call ends in
                                        // ClassCastException rather than the missing-view
                                        // NullPointerException, and id is left unchanged by this
                                        // step.
                                        LinearLayout cardPayLayout = (LinearLayout) rootView;
                                        id = R.id.JE;
                                        ImageView cardBgIv2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (cardBgIv2 != null) {
                                            id = R.id.KE;
                                            FrameLayout cardCourseBgLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (cardCourseBgLayout2 != null) {
                                                id = R.id.LE;
                                                SongYaTextView cardCourseBgTv2 = (SongYaTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (cardCourseBgTv2 != null) {
                                                    id = R.id.NE;
                                                    TextView cardCourseTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (cardCourseTv2 != null) {
                                                        id = R.id.OE;
                                                        TextView cardCoursePriceTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (cardCoursePriceTv2 != null) {
                                                            // Group three starts here and follows the same
                                                            // five-view pattern as groups one and two.
                                                            id = R.id.xK;
                                                            ImageView cardBgIv3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (cardBgIv3 != null) {
                                                                id = R.id.yK;
                                                                FrameLayout cardCourseBgLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (cardCourseBgLayout3 != null) {
                                                                    id = R.id.AK;
                                                                    SongYaTextView cardCourseBgTv3 = (SongYaTextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (cardCourseBgTv3 != null) {
                                                                        id = R.id.BK;
                                                                        TextView cardCourseTv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (cardCourseTv3 != null) {
                                                                            id = R.id.CK;
                                                                            TextView cardCoursePriceTv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (cardCoursePriceTv3 != null) {
                                                                                // cardBgIv4 is the last lookup and comes with no
                                                                                // matching FrameLayout or text views; only its
                                                                                // ImageView is required.
                                                                                id = R.id.ML;
                                                                                ImageView cardBgIv4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (cardBgIv4 != null) {
                                                                                    return new CourseHotSaleLayoutBinding(cardPayLayout, layoutFirst, layoutSecond, layoutThird, cardBgIv1, cardCourseBgLayout1, cardCourseBgTv1, cardCourseTv1, cardCoursePriceTv1, cardPayLayout, cardBgIv2, cardCourseBgLayout2, cardCourseBgTv2, cardCourseTv2, cardCoursePriceTv2, cardBgIv3, cardCourseBgLayout3, cardCourseBgTv3, cardCourseTv3, cardCoursePriceTv3, cardBgIv4);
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
        // id only ever takes child IDs, so the name in this message is always that of one of the
        // nineteen children, never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CourseHotSaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places getRoot, which is also
        // cardCoursePriceLayout1, into a hierarchy.
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

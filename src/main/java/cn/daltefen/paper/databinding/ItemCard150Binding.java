/*
 * Binds the item_card_150 layout, rooted in a GrayFrameLayout, to a few typed fields: the banner
 * layout, two exposure layouts, a shadow view and the root. bind looks up eight child ids in
 * sequence and throws a NullPointerException naming the first one that is absent, so a layout
 * change that drops any of them fails as soon as the view is bound rather than later. inflate
 * always builds the view detached, attaches it only when asked, and then delegates to bind. Four
 * of the looked-up views reach the constructor but are not kept, so callers cannot reach them
 * through this binding.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopYaowLayout;
import cn.daltefen.paper.custom.view.loop.banner.indicator.BannerHomeTopYaoWIndicator;
import cn.daltefen.paper.gray.GrayFrameLayout;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import com.calnolor.paper.R;

public final class ItemCard150Binding implements ViewBinding {
    @NonNull
    private final GrayFrameLayout rootView;

    @NonNull
    public final BannerHomeTopYaowLayout bannerLayout;

    @NonNull
    public final CardExposureVerticalLayout cardExposureLayout;

    /**
     * Refers to the same object as rootView; bind derives both from one cast of the root.
     */
    @NonNull
    public final GrayFrameLayout grayRoot;

    @NonNull
    public final UmengCardExposureVerticalLayout umengCardExposureLayout;

    @NonNull
    public final View viewShadow;

    /**
     * cvBanner, imagesPager, pagerIndicator and titlesPager are accepted and ignored here; they
     * matter only because bind requires each of them to exist.
     */
    private ItemCard150Binding(@NonNull GrayFrameLayout rootView,
                               @NonNull BannerHomeTopYaowLayout bannerLayout,
                               @NonNull CardExposureVerticalLayout cardExposureLayout,
                               @NonNull CardView cvBanner,
                               @NonNull HorizontallyBannerViewPager imagesPager,
                               @NonNull GrayFrameLayout grayRoot,
                               @NonNull BannerHomeTopYaoWIndicator pagerIndicator,
                               @NonNull HorizontallyBannerViewPager titlesPager,
                               @NonNull UmengCardExposureVerticalLayout umengCardExposureLayout,
                               @NonNull View viewShadow) {
        this.rootView = rootView;
        this.bannerLayout = bannerLayout;
        this.cardExposureLayout = cardExposureLayout;
        this.grayRoot = grayRoot;
        this.umengCardExposureLayout = umengCardExposureLayout;
        this.viewShadow = viewShadow;
    }

    @NonNull
    @Override
    public GrayFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard150Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params; false keeps
        // it from attaching the view, which the next step decides.
        View root = inflater.inflate(R.layout.item_card_150, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard150Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // When a check fails, id always holds the id that was being searched for, which is what
        // lets the shared code after the block name the missing view.
        missingId:
        {
            id = R.id.banner_layout;
            BannerHomeTopYaowLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.card_exposure_layout;
            CardExposureVerticalLayout cardExposureLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardExposureLayout == null) {
                break missingId;
            }

            id = R.id.cv_banner;
            CardView cvBanner = ViewBindings.findChildViewById(rootView, id);
            if (cvBanner == null) {
                break missingId;
            }

            id = R.id.images_pager;
            HorizontallyBannerViewPager imagesPager = ViewBindings.findChildViewById(rootView, id);
            if (imagesPager == null) {
                break missingId;
            }

            // The root gets no lookup; it is cast, so a root that is not a GrayFrameLayout throws
            // ClassCastException rather than the missing-id exception.
            GrayFrameLayout grayRoot = (GrayFrameLayout) rootView;

            id = R.id.pager_indicator;
            BannerHomeTopYaoWIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            id = R.id.titles_pager;
            HorizontallyBannerViewPager titlesPager = ViewBindings.findChildViewById(rootView, id);
            if (titlesPager == null) {
                break missingId;
            }

            id = R.id.umeng_card_exposure_layout;
            UmengCardExposureVerticalLayout umengCardExposureLayout = ViewBindings.findChildViewById(rootView, id);
            if (umengCardExposureLayout == null) {
                break missingId;
            }

            id = R.id.view_shadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            return new ItemCard150Binding((GrayFrameLayout) rootView, bannerLayout, cardExposureLayout,
                    cvBanner, imagesPager, grayRoot, pagerIndicator, titlesPager, umengCardExposureLayout,
                    viewShadow);
        }
        // Example: a layout that has banner_layout, card_exposure_layout and cv_banner but no
        // images_pager breaks at the fourth check, and the message ends with id/images_pager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

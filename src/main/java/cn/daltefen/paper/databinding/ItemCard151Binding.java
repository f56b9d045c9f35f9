/*
 * Binds the item_card_151 layout, whose root is a CardExposureVerticalLayout, to typed fields for
 * a background image, a tab layout, two text views and a wrap-content view pager. inflate creates
 * the view unattached, optionally adds it to the parent, and hands it to bind. bind casts the root
 * to fill cardExposureLayout and resolves the five child ids in order. It constructs the binding
 * only when all of them are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CardExposureVerticalLayout;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.widget.viewpager.WrapContentHeightViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribetec.exttablayout.widget.TabLayout;
import com.calnolor.paper.R;

public final class ItemCard151Binding implements ViewBinding {
    @NonNull
    private final CardExposureVerticalLayout rootView;

    /**
     * Refers to the same object as rootView; bind obtains it by casting the root, not by an id
     * lookup.
     */
    @NonNull
    public final CardExposureVerticalLayout cardExposureLayout;

    @NonNull
    public final ShapeableImageView ivChannelHotListBg;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvChannelHotListMore;

    @NonNull
    public final SongYaTextView tvChannelHotListTitle;

    @NonNull
    public final WrapContentHeightViewPager viewPager;

    /**
     * Only stores the references that bind found and checks nothing itself, which is why it is
     * private and reached through bind.
     */
    private ItemCard151Binding(@NonNull CardExposureVerticalLayout rootView,
                               @NonNull CardExposureVerticalLayout cardExposureLayout,
                               @NonNull ShapeableImageView ivChannelHotListBg,
                               @NonNull TabLayout tabLayout,
                               @NonNull TextView tvChannelHotListMore,
                               @NonNull SongYaTextView tvChannelHotListTitle,
                               @NonNull WrapContentHeightViewPager viewPager) {
        this.rootView = rootView;
        this.cardExposureLayout = cardExposureLayout;
        this.ivChannelHotListBg = ivChannelHotListBg;
        this.tabLayout = tabLayout;
        this.tvChannelHotListMore = tvChannelHotListMore;
        this.tvChannelHotListTitle = tvChannelHotListTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public CardExposureVerticalLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCard151Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is given only so the inflater can produce matching layout params; false leaves
        // attaching to the step below.
        View root = inflater.inflate(R.layout.item_card_151, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCard151Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // This cast runs before any id is set, so a root of the wrong type throws
            // ClassCastException here and never reaches the message code below.
            CardExposureVerticalLayout cardExposureLayout = (CardExposureVerticalLayout) rootView;

            id = R.id.iv_channel_hot_list_bg;
            ShapeableImageView ivChannelHotListBg = ViewBindings.findChildViewById(rootView, id);
            if (ivChannelHotListBg == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_channel_hot_list_more;
            TextView tvChannelHotListMore = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelHotListMore == null) {
                break missingId;
            }

            id = R.id.tv_channel_hot_list_title;
            SongYaTextView tvChannelHotListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelHotListTitle == null) {
                break missingId;
            }

            // This is the last lookup; if only view_pager is absent, id still equals
            // R.id.view_pager at the break and the exception names that resource.
            id = R.id.view_pager;
            WrapContentHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ItemCard151Binding((CardExposureVerticalLayout) rootView, cardExposureLayout,
                    ivChannelHotListBg, tabLayout, tvChannelHotListMore, tvChannelHotListTitle, viewPager);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows an entry such as tab_layout rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

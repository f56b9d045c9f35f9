/*
 * Binds a FrameLayout-rooted share layout and exposes typed references to its images, text views,
 * divider views and relative layouts. Callers can inflate the layout through one of the two
 * inflate overloads, which both end in bind. They can also pass an existing view to bind directly.
 * bind looks up twenty-five child ids in a fixed order and throws a NullPointerException that
 * names the first one not found. Only when all are present does it cast the root and call the
 * private constructor, so a returned binding never holds a null view.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class CityDevelopmentPaperNewShareViewBinding implements ViewBinding {
    /**
     * The layout's outermost view, set from the cast argument given to bind; getRoot returns it.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView coverAdImg;

    @NonNull
    public final ShareSongTextView editorInCharge;

    @NonNull
    public final ShareSongTextView editorInMajor;

    
    @NonNull
    public final ImageView imageBg;

    @NonNull
    public final View lineDay;

    @NonNull
    public final View lineMonth;

    
    @NonNull
    public final ImageView meLogo;

    
    /**
     * Found under R.id.pengpai_ic: the id and this field name differ, so search for the id when
     * editing the layout.
     */
    @NonNull
    public final ImageView pengpaiIcon;

    
    @NonNull
    public final ImageView qrCode;

    
    @NonNull
    public final RelativeLayout shareContent;

    
    @NonNull
    public final RelativeLayout shareContentNew;

    
    @NonNull
    public final ShareSongYaTextView shareContentOne;

    
    @NonNull
    public final ShareSongYaTextView shareContentOneNew;

    
    @NonNull
    public final ShareSongYaTextView shareContentTwo;

    
    @NonNull
    public final ShareSongYaTextView shareContentTwoNew;

    
    @NonNull
    public final ShareSongYaTextView shareDay;

    @NonNull
    public final View shareLineNew;

    
    @NonNull
    public final ShareSongYaTextView shareMonth;

    @NonNull
    public final ShareSongTextView shareSubTitle;

    @NonNull
    public final ShareSongYaTextView shareTitle;

    
    @NonNull
    public final ShareSongYaTextView shareTitleNew;

    
    @NonNull
    public final RelativeLayout shareViewLayout;

    
    @NonNull
    public final ShareSongTextView shareWeek;

    @NonNull
    public final ShareSongYaTextView shareYear;

    /**
     * Private, so instances come only from bind. Arguments arrive in the order bind looked them
     * up, so a new view must be added to both argument lists in matching positions.
     */
    private CityDevelopmentPaperNewShareViewBinding(@NonNull FrameLayout rootView,
                                                    @NonNull ImageView coverAdImg,
                                                    @NonNull ShareSongTextView editorInCharge,
                                                    @NonNull ShareSongTextView editorInMajor,
                                                    @NonNull FrameLayout flQrCode,
                                                    @NonNull ImageView imageBg,
                                                    @NonNull View lineDay,
                                                    @NonNull View lineMonth,
                                                    @NonNull ImageView meLogo,
                                                    @NonNull ImageView pengpaiIcon,
                                                    @NonNull ImageView qrCode,
                                                    @NonNull RelativeLayout shareContent,
                                                    @NonNull RelativeLayout shareContentNew,
                                                    @NonNull ShareSongYaTextView shareContentOne,
                                                    @NonNull ShareSongYaTextView shareContentOneNew,
                                                    @NonNull ShareSongYaTextView shareContentTwo,
                                                    @NonNull ShareSongYaTextView shareContentTwoNew,
                                                    @NonNull ShareSongYaTextView shareDay,
                                                    @NonNull View shareLineNew,
                                                    @NonNull ShareSongYaTextView shareMonth,
                                                    @NonNull ShareSongTextView shareSubTitle,
                                                    @NonNull ShareSongYaTextView shareTitle,
                                                    @NonNull ShareSongYaTextView shareTitleNew,
                                                    @NonNull RelativeLayout shareViewLayout,
                                                    @NonNull ShareSongTextView shareWeek,
                                                    @NonNull ShareSongYaTextView shareYear) {
        this.root = rootView;
        this.coverAdImg = coverAdImg;
        this.editorInCharge = editorInCharge;
        this.editorInMajor = editorInMajor;
        this.imageBg = imageBg;
        this.lineDay = lineDay;
        this.lineMonth = lineMonth;
        this.meLogo = meLogo;
        this.pengpaiIcon = pengpaiIcon;
        this.qrCode = qrCode;
        this.shareContent = shareContent;
        this.shareContentNew = shareContentNew;
        this.shareContentOne = shareContentOne;
        this.shareContentOneNew = shareContentOneNew;
        this.shareContentTwo = shareContentTwo;
        this.shareContentTwoNew = shareContentTwoNew;
        this.shareDay = shareDay;
        this.shareLineNew = shareLineNew;
        this.shareMonth = shareMonth;
        this.shareSubTitle = shareSubTitle;
        this.shareTitle = shareTitle;
        this.shareTitleNew = shareTitleNew;
        this.shareViewLayout = shareViewLayout;
        this.shareWeek = shareWeek;
        this.shareYear = shareYear;
    }

    
    /**
     * Returns the root as a FrameLayout, the type bind casts it to, so callers need no cast of
     * their own.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Shortcut for inflating with no parent: the root gets no layout params from a parent and
     * stays unattached, so the caller must add it somewhere itself.
     */
    @NonNull
    public static CityDevelopmentPaperNewShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the share layout and binds it. The result is the same as calling bind on the new
     * root, with optional attachment to parent in between.
     */
    @NonNull
    public static CityDevelopmentPaperNewShareViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching creates layout params for that parent's type
        // while keeping the returned view as the layout root rather than the parent.
        View root = inflater.inflate(R.layout.city_development_paper_new_share_view, parent, false);
        // Attachment is done by hand after inflation; when attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child id throws only after the view has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Checks the children in the order below and returns a fully populated binding. Otherwise it
     * throws on the first missing id; no partly filled binding is ever returned.
     */
    @NonNull
    public static CityDevelopmentPaperNewShareViewBinding bind(@NonNull View rootView) {
        int id;
        // Each block sets id first, so breaking out of this label leaves id holding the id whose
        // lookup just returned null.
        missingId: {
            // cover_ad_img is checked first, so if several ids are missing, the message names this
            // one before any later id.
            id = R.id.cover_ad_img;
            ImageView coverAdImg = ViewBindings.findChildViewById(rootView, id);
            if (coverAdImg == null) {
                break missingId;
            }

            id = R.id.editor_in_charge;
            // editor_in_charge, editor_in_major, share_sub_title and share_week resolve to
            // ShareSongTextView, and the other text ids resolve to ShareSongYaTextView. If a
            // view's class is changed in the layout without updating the type here, this
            // assignment throws ClassCastException instead of the missing-id error.
            ShareSongTextView editorInCharge = ViewBindings.findChildViewById(rootView, id);
            if (editorInCharge == null) {
                break missingId;
            }

            id = R.id.editor_in_major;
            ShareSongTextView editorInMajor = ViewBindings.findChildViewById(rootView, id);
            if (editorInMajor == null) {
                break missingId;
            }

            // fl_qr_code is a required child: when it is absent, bind throws here before image_bg
            // is checked.
            id = R.id.fl_qr_code;
            FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
            if (flQrCode == null) {
                break missingId;
            }

            id = R.id.image_bg;
            ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
            if (imageBg == null) {
                break missingId;
            }

            id = R.id.line_day;
            // line_day, line_month and share_line_new are looked up as plain View, so any view
            // class carrying these ids satisfies bind.
            View lineDay = ViewBindings.findChildViewById(rootView, id);
            if (lineDay == null) {
                break missingId;
            }

            id = R.id.line_month;
            View lineMonth = ViewBindings.findChildViewById(rootView, id);
            if (lineMonth == null) {
                break missingId;
            }

            id = R.id.me_logo;
            ImageView meLogo = ViewBindings.findChildViewById(rootView, id);
            if (meLogo == null) {
                break missingId;
            }

            id = R.id.pengpai_ic;
            ImageView pengpaiIcon = ViewBindings.findChildViewById(rootView, id);
            if (pengpaiIcon == null) {
                break missingId;
            }

            id = R.id.qr_code;
            ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            // The rl_share_content and rl_share_content_new ids fill shareContent and
            // shareContentNew; the rl_ prefix is not part of the field names.
            id = R.id.rl_share_content;
            RelativeLayout shareContent = ViewBindings.findChildViewById(rootView, id);
            if (shareContent == null) {
                break missingId;
            }

            id = R.id.rl_share_content_new;
            RelativeLayout shareContentNew = ViewBindings.findChildViewById(rootView, id);
            if (shareContentNew == null) {
                break missingId;
            }

            id = R.id.share_content_one;
            ShareSongYaTextView shareContentOne = ViewBindings.findChildViewById(rootView, id);
            if (shareContentOne == null) {
                break missingId;
            }

            id = R.id.share_content_one_new;
            ShareSongYaTextView shareContentOneNew = ViewBindings.findChildViewById(rootView, id);
            if (shareContentOneNew == null) {
                break missingId;
            }

            id = R.id.share_content_two;
            ShareSongYaTextView shareContentTwo = ViewBindings.findChildViewById(rootView, id);
            if (shareContentTwo == null) {
                break missingId;
            }

            id = R.id.share_content_two_new;
            ShareSongYaTextView shareContentTwoNew = ViewBindings.findChildViewById(rootView, id);
            if (shareContentTwoNew == null) {
                break missingId;
            }

            id = R.id.share_day;
            ShareSongYaTextView shareDay = ViewBindings.findChildViewById(rootView, id);
            if (shareDay == null) {
                break missingId;
            }

            id = R.id.share_line_new;
            View shareLineNew = ViewBindings.findChildViewById(rootView, id);
            if (shareLineNew == null) {
                break missingId;
            }

            id = R.id.share_month;
            ShareSongYaTextView shareMonth = ViewBindings.findChildViewById(rootView, id);
            if (shareMonth == null) {
                break missingId;
            }

            id = R.id.share_sub_title;
            ShareSongTextView shareSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareSubTitle == null) {
                break missingId;
            }

            id = R.id.share_title;
            ShareSongYaTextView shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }

            id = R.id.share_title_new;
            ShareSongYaTextView shareTitleNew = ViewBindings.findChildViewById(rootView, id);
            if (shareTitleNew == null) {
                break missingId;
            }

            id = R.id.share_view_layout;
            RelativeLayout shareViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareViewLayout == null) {
                break missingId;
            }

            id = R.id.share_week;
            ShareSongTextView shareWeek = ViewBindings.findChildViewById(rootView, id);
            if (shareWeek == null) {
                break missingId;
            }

            // share_year is the last lookup, so a binding is built only after all twenty-five ids
            // resolve.
            id = R.id.share_year;
            ShareSongYaTextView shareYear = ViewBindings.findChildViewById(rootView, id);
            if (shareYear == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws a
            // ClassCastException here, after all lookups have passed.
            return new CityDevelopmentPaperNewShareViewBinding((FrameLayout) rootView, coverAdImg,
                    editorInCharge, editorInMajor, flQrCode, imageBg, lineDay, lineMonth, meLogo,
                    pengpaiIcon, qrCode, shareContent, shareContentNew, shareContentOne,
                    shareContentOneNew, shareContentTwo, shareContentTwoNew, shareDay, shareLineNew,
                    shareMonth, shareSubTitle, shareTitle, shareTitleNew, shareViewLayout, shareWeek,
                    shareYear);
        }
        // Example: if share_week is absent, the checks up to share_view_layout succeed and id is
        // left at R.id.share_week. The message then reads Missing required view with ID: followed
        // by package:id/share_week.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

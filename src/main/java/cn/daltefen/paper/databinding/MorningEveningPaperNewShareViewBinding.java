/*
 * Holds typed references to the views of the morning_evening_paper_new_share_view layout, whose
 * root is a LinearLayout. Callers either use one of the two inflate overloads, which both end in
 * bind, or call bind directly on a view tree they already have. bind looks up thirty-three child
 * ids in a fixed order and passes every found view to the private constructor, so an instance
 * exists only when all of them were found. After construction the object does not change: every
 * field is final and set once, and getRoot exposes the root for attaching or showing.
 */
package cn.daltefen.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class MorningEveningPaperNewShareViewBinding implements ViewBinding {
  /**
   * The inflated layout root; bind casts the same view to LinearLayout for both this field and
   * shareViewRoot, so within one binding the two refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShareSongYaTextView arrow;

  @NonNull
  public final ImageView cityLogo;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ShareSongYaTextView cover;

  @NonNull
  public final ImageView coverAdImg;

  @NonNull
  public final LinearLayout coverSmallTextParent;

  @NonNull
  public final LinearLayout coverTextParent;

  @NonNull
  public final View distance;

  @NonNull
  public final ShareSongTextView editorInCharge;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ImageView meLogo;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView qrLogo;

  @NonNull
  public final ShareSongTextView qrSlogan;

  @NonNull
  public final ShareSongTextView qrSloganHide;

  @NonNull
  public final ShareSongYaTextView shareContentOne;

  @NonNull
  public final ShareSongYaTextView shareContentOneNew;

  @NonNull
  public final ShareSongYaTextView shareContentTwo;

  @NonNull
  public final ShareSongYaTextView shareContentTwoNew;

  @NonNull
  public final ShareSongTextView shareDay;

  @NonNull
  public final ShareSongTextView shareFestival;

  @NonNull
  public final View shareLineNew;

  @NonNull
  public final ShareSongTextView shareLunarDate;

  @NonNull
  public final ShareSongTextView shareMonth;

  @NonNull
  public final ShareSongYaTextView shareTitle;

  @NonNull
  public final ShareSongYaTextView shareTitleNew;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout shareViewRoot;

  @NonNull
  public final ShareSongTextView shareWeek;

  @NonNull
  public final ShareSongTextView shareYear;

  @NonNull
  public final View space;

  @NonNull
  public final View vSloganSpace;

  @NonNull
  public final ShareSongTextView watchQr;

  private MorningEveningPaperNewShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull ShareSongYaTextView arrow, @NonNull ImageView cityLogo,
      @NonNull LinearLayout contentContainer, @NonNull ShareSongYaTextView cover,
      @NonNull ImageView coverAdImg, @NonNull LinearLayout coverSmallTextParent,
      @NonNull LinearLayout coverTextParent, @NonNull View distance,
      @NonNull ShareSongTextView editorInCharge, @NonNull FrameLayout flBottom,
      @NonNull ImageView imageBg, @NonNull LinearLayout llHeader, @NonNull ImageView meLogo,
      @NonNull ImageView qrCode, @NonNull ImageView qrLogo, @NonNull ShareSongTextView qrSlogan,
      @NonNull ShareSongTextView qrSloganHide, @NonNull ShareSongYaTextView shareContentOne,
      @NonNull ShareSongYaTextView shareContentOneNew,
      @NonNull ShareSongYaTextView shareContentTwo,
      @NonNull ShareSongYaTextView shareContentTwoNew, @NonNull ShareSongTextView shareDay,
      @NonNull ShareSongTextView shareFestival, @NonNull View shareLineNew,
      @NonNull ShareSongTextView shareLunarDate, @NonNull ShareSongTextView shareMonth,
      @NonNull ShareSongYaTextView shareTitle, @NonNull ShareSongYaTextView shareTitleNew,
      @NonNull LinearLayout shareViewRoot, @NonNull ShareSongTextView shareWeek,
      @NonNull ShareSongTextView shareYear, @NonNull View space, @NonNull View vSloganSpace,
      @NonNull ShareSongTextView watchQr) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.cityLogo = cityLogo;
    this.contentContainer = contentContainer;
    this.cover = cover;
    this.coverAdImg = coverAdImg;
    this.coverSmallTextParent = coverSmallTextParent;
    this.coverTextParent = coverTextParent;
    this.distance = distance;
    this.editorInCharge = editorInCharge;
    this.flBottom = flBottom;
    this.imageBg = imageBg;
    this.llHeader = llHeader;
    this.meLogo = meLogo;
    this.qrCode = qrCode;
    this.qrLogo = qrLogo;
    this.qrSlogan = qrSlogan;
    this.qrSloganHide = qrSloganHide;
    this.shareContentOne = shareContentOne;
    this.shareContentOneNew = shareContentOneNew;
    this.shareContentTwo = shareContentTwo;
    this.shareContentTwoNew = shareContentTwoNew;
    this.shareDay = shareDay;
    this.shareFestival = shareFestival;
    this.shareLineNew = shareLineNew;
    this.shareLunarDate = shareLunarDate;
    this.shareMonth = shareMonth;
    this.shareTitle = shareTitle;
    this.shareTitleNew = shareTitleNew;
    this.shareViewRoot = shareViewRoot;
    this.shareWeek = shareWeek;
    this.shareYear = shareYear;
    this.space = space;
    this.vSloganSpace = vSloganSpace;
    this.watchQr = watchQr;
  }

  /**
   * Returns the root stored at construction; after inflate(inflater) the caller must add this view
   * to a parent or window itself, since that overload leaves it detached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params generated from a
   * parent and is returned unattached.
   */
  @NonNull
  public static MorningEveningPaperNewShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared path for both inflate overloads; the result comes from bind, so a layout missing any
   * required child fails here with the same exception bind throws.
   */
  @NonNull
  public static MorningEveningPaperNewShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs; passing parent still lets the root's layout params be built for that parent's type.
    View root = inflater.inflate(R.layout.morning_evening_paper_new_share_view, parent, false);
    // Attaching is done by hand afterwards; when attachToParent is true, parent must be non-null,
    // since addView is called on it and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding over an existing view tree, such as one inflated elsewhere; rootView must
   * be a LinearLayout, or the casts below throw ClassCastException, and must contain every id
   * checked below.
   */
  @NonNull
  public static MorningEveningPaperNewShareViewBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by id.
    int id;
    // id is overwritten just before each lookup, so when a lookup returns null and the block is
    // left, id still holds the id that failed. Example: if arrow is present but city_logo and
    // qr_code are both absent, the second check breaks out with id equal to R.id.city_logo, and
    // qr_code is never tried.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches, which the check turns into a break out of the block.
      ShareSongYaTextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.city_logo;
      ImageView cityLogo = ViewBindings.findChildViewById(rootView, id);
      if (cityLogo == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cover;
      ShareSongYaTextView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_ad_img;
      ImageView coverAdImg = ViewBindings.findChildViewById(rootView, id);
      if (coverAdImg == null) {
        break missingId;
      }

      id = R.id.cover_small_text_parent;
      LinearLayout coverSmallTextParent = ViewBindings.findChildViewById(rootView, id);
      if (coverSmallTextParent == null) {
        break missingId;
      }

      id = R.id.cover_text_parent;
      LinearLayout coverTextParent = ViewBindings.findChildViewById(rootView, id);
      if (coverTextParent == null) {
        break missingId;
      }

      id = R.id.distance;
      View distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.editor_in_charge;
      ShareSongTextView editorInCharge = ViewBindings.findChildViewById(rootView, id);
      if (editorInCharge == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.me_logo;
      ImageView meLogo = ViewBindings.findChildViewById(rootView, id);
      if (meLogo == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_logo;
      ImageView qrLogo = ViewBindings.findChildViewById(rootView, id);
      if (qrLogo == null) {
        break missingId;
      }

      id = R.id.qr_slogan;
      ShareSongTextView qrSlogan = ViewBindings.findChildViewById(rootView, id);
      if (qrSlogan == null) {
        break missingId;
      }

      id = R.id.qr_slogan_hide;
      ShareSongTextView qrSloganHide = ViewBindings.findChildViewById(rootView, id);
      if (qrSloganHide == null) {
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
      ShareSongTextView shareDay = ViewBindings.findChildViewById(rootView, id);
      if (shareDay == null) {
        break missingId;
      }

      id = R.id.share_festival;
      ShareSongTextView shareFestival = ViewBindings.findChildViewById(rootView, id);
      if (shareFestival == null) {
        break missingId;
      }

      id = R.id.share_line_new;
      View shareLineNew = ViewBindings.findChildViewById(rootView, id);
      if (shareLineNew == null) {
        break missingId;
      }

      id = R.id.share_lunar_date;
      ShareSongTextView shareLunarDate = ViewBindings.findChildViewById(rootView, id);
      if (shareLunarDate == null) {
        break missingId;
      }

      id = R.id.share_month;
      ShareSongTextView shareMonth = ViewBindings.findChildViewById(rootView, id);
      if (shareMonth == null) {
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

      // The root itself fills the shareViewRoot role, so there is no lookup or null check here;
      // the cast fails only when rootView is not a LinearLayout.
      LinearLayout shareViewRoot = (LinearLayout) rootView;

      id = R.id.share_week;
      ShareSongTextView shareWeek = ViewBindings.findChildViewById(rootView, id);
      if (shareWeek == null) {
        break missingId;
      }

      id = R.id.share_year;
      ShareSongTextView shareYear = ViewBindings.findChildViewById(rootView, id);
      if (shareYear == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.v_slogan_space;
      View vSloganSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSloganSpace == null) {
        break missingId;
      }

      id = R.id.watch_qr;
      ShareSongTextView watchQr = ViewBindings.findChildViewById(rootView, id);
      if (watchQr == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the same rootView is passed twice,
      // once as the binding root and once as shareViewRoot.
      return new MorningEveningPaperNewShareViewBinding((LinearLayout) rootView, arrow, cityLogo,
          contentContainer, cover, coverAdImg, coverSmallTextParent, coverTextParent, distance,
          editorInCharge, flBottom, imageBg, llHeader, meLogo, qrCode, qrLogo, qrSlogan,
          qrSloganHide, shareContentOne, shareContentOneNew, shareContentTwo, shareContentTwoNew,
          shareDay, shareFestival, shareLineNew, shareLunarDate, shareMonth, shareTitle,
          shareTitleNew, shareViewRoot, shareWeek, shareYear, space, vSloganSpace, watchQr);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name so
    // the message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as an exception instead of a partly filled binding, so callers
    // never find null in any of these fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

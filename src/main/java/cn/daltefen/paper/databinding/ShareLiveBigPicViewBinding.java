/*
 * Binds an already-inflated share poster layout whose root is a ConstraintLayout, giving callers
 * typed fields for its children. The static bind searches the given root's descendants for each
 * required id in a fixed order and builds the binding only when all 23 lookups succeed. If any
 * lookup fails, bind throws instead of returning a partly filled binding, so every public field of
 * a returned instance is non-null. After construction nothing is reassigned, so the fields and
 * getRoot keep pointing at the same views for the binding's lifetime.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareAlternateTextView;
import cn.daltefen.sharesdk.widget.ShareDINAlignTextView;
import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class ShareLiveBigPicViewBinding implements ViewBinding {
  /**
   * Set to the root passed to bind. That root is cast to ConstraintLayout only after every child
   * lookup has succeeded, so a root of another type fails with a ClassCastException at that point,
   * not earlier.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blurRoot;

  @NonNull
  public final ConstraintLayout blurRootBg;

  @NonNull
  public final View bottomColor;

  @NonNull
  public final View bottomColor2;

  @NonNull
  public final ConstraintLayout clLivePre;

  @NonNull
  public final ShareSongYaTextView content;

  @NonNull
  public final ConstraintLayout dataRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon24h;

  @NonNull
  public final ImageView liveTypeIcon;

  @NonNull
  public final ShareSongYaTextView liveTypeText;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final View qrText;

  @NonNull
  public final View right;

  @NonNull
  public final ShareDINAlternateBoldTextView tvDatePre;

  @NonNull
  public final ShareAlternateTextView tvMonthDay;

  @NonNull
  public final ShareAlternateTextView tvTimePre;

  @NonNull
  public final ShareDINAlignTextView tvYear;

  /**
   * Called only from bind, after every argument has been checked for null. It keeps the views that
   * become the public fields.
   */
  private ShareLiveBigPicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurRoot, @NonNull ConstraintLayout blurRootBg,
      @NonNull View bottomColor, @NonNull View bottomColor2, @NonNull ConstraintLayout clLivePre,
      @NonNull ShareSongYaTextView content, @NonNull ConstraintLayout dataRoot,
      @NonNull FrameLayout flStatusYear, @NonNull FrameLayout flStatusYearPre,
      @NonNull ImageView image, @NonNull ImageView icon24h, @NonNull ImageView liveTypeIcon,
      @NonNull ImageView liveTypeIconPre, @NonNull ShareSongYaTextView liveTypeText,
      @NonNull ImageView logo, @NonNull ImageView qrCode,
      @NonNull FrameLayout qrRoot, @NonNull View qrText, @NonNull View right,
      @NonNull ShareDINAlternateBoldTextView tvDatePre, @NonNull ShareAlternateTextView tvMonthDay,
      @NonNull ShareAlternateTextView tvTimePre, @NonNull ShareDINAlignTextView tvYear) {
    this.rootView = rootView;
    this.blurRoot = blurRoot;
    this.blurRootBg = blurRootBg;
    this.bottomColor = bottomColor;
    this.bottomColor2 = bottomColor2;
    this.clLivePre = clLivePre;
    this.content = content;
    this.dataRoot = dataRoot;
    this.image = image;
    this.icon24h = icon24h;
    this.liveTypeIcon = liveTypeIcon;
    this.liveTypeText = liveTypeText;
    this.logo = logo;
    this.qrCode = qrCode;
    this.qrText = qrText;
    this.right = right;
    this.tvDatePre = tvDatePre;
    this.tvMonthDay = tvMonthDay;
    this.tvTimePre = tvTimePre;
    this.tvYear = tvYear;
  }

  /**
   * Returns the view given to bind, not a child, so callers that add this binding to a window or
   * parent should use this value.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a view tree that already contains every required id below the root.
   * ViewBindings.findChildViewById looks only among the root's descendants and returns null when
   * the id is absent.
   */
  @NonNull
  public static ShareLiveBigPicViewBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the id that failed. For example, if blurRoot and blurRootBg
    // are found but bottomColor is not, id is R.id.bottomColor and the message names that
    // resource.
    missingId: {
      id = R.id.blurRoot;
      ConstraintLayout blurRoot = ViewBindings.findChildViewById(rootView, id);
      if (blurRoot == null) {
        break missingId;
      }

      id = R.id.blurRootBg;
      ConstraintLayout blurRootBg = ViewBindings.findChildViewById(rootView, id);
      if (blurRootBg == null) {
        break missingId;
      }

      id = R.id.bottomColor;
      View bottomColor = ViewBindings.findChildViewById(rootView, id);
      if (bottomColor == null) {
        break missingId;
      }

      id = R.id.bottomColor2;
      View bottomColor2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomColor2 == null) {
        break missingId;
      }

      id = R.id.cl_live_pre;
      ConstraintLayout clLivePre = ViewBindings.findChildViewById(rootView, id);
      if (clLivePre == null) {
        break missingId;
      }

      // The content, image and right ids are read from cn.daltefen.paper.R, while the others come
      // from the imported R class. Keep that distinction when renaming ids in the layout.
      id = cn.daltefen.paper.R.id.content;
      ShareSongYaTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dataRoot;
      ConstraintLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataRoot == null) {
        break missingId;
      }

      id = R.id.fl_status_year;
      FrameLayout flStatusYear = ViewBindings.findChildViewById(rootView, id);
      if (flStatusYear == null) {
        break missingId;
      }

      id = R.id.fl_status_year_pre;
      FrameLayout flStatusYearPre = ViewBindings.findChildViewById(rootView, id);
      if (flStatusYearPre == null) {
        break missingId;
      }

      id = cn.daltefen.paper.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The field names here differ from the layout ids: iv_24h fills icon24h, iv_icon fills
      // liveTypeIcon and live_type_txt fills liveTypeText. Search by the id string when editing
      // the layout.
      id = R.id.iv_24h;
      ImageView icon24h = ViewBindings.findChildViewById(rootView, id);
      if (icon24h == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView liveTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_pre;
      ImageView liveTypeIconPre = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeIconPre == null) {
        break missingId;
      }

      id = R.id.live_type_txt;
      ShareSongYaTextView liveTypeText = ViewBindings.findChildViewById(rootView, id);
      if (liveTypeText == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrRoot;
      FrameLayout qrRoot = ViewBindings.findChildViewById(rootView, id);
      if (qrRoot == null) {
        break missingId;
      }

      id = R.id.qrText;
      View qrText = ViewBindings.findChildViewById(rootView, id);
      if (qrText == null) {
        break missingId;
      }

      id = cn.daltefen.paper.R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_date_pre;
      ShareDINAlternateBoldTextView tvDatePre = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePre == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      ShareAlternateTextView tvMonthDay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_time_pre;
      ShareAlternateTextView tvTimePre = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePre == null) {
        break missingId;
      }

      id = R.id.tv_year;
      ShareDINAlignTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all 23 lookups above returned a view. The root cast happens here, after
      // the children were checked.
      return new ShareLiveBigPicViewBinding((ConstraintLayout) rootView, blurRoot, blurRootBg,
          bottomColor, bottomColor2, clLivePre, content, dataRoot, flStatusYear, flStatusYearPre,
          image, icon24h, liveTypeIcon, liveTypeIconPre, liveTypeText, logo, qrCode,
          qrRoot, qrText, right, tvDatePre, tvMonthDay, tvTimePre, tvYear);
    }
    // Resources.getResourceName gives the name in package:type/entry form. It throws
    // Resources.NotFoundException if the id is not a known resource. NullPointerException is
    // unchecked, so callers of bind need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an inflated layout whose root is a ConstraintLayout to typed fields for its child views.
 * bind looks each required child up by id beneath the root in a fixed order. Only when every
 * lookup finds a view does it call the private constructor, which fills the public final fields;
 * getRoot then returns the root. The first id that finds no view ends the lookups and is named in
 * a NullPointerException. The binding holds no other state, so a caller binds once per inflated
 * view and then reads the fields.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.sharesdk.widget.ShareAlternateTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class NewCommonCoverBigPicShareViewBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it, and the child fields
   * below were all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set only by the private constructor, and bind constructs only
   * after every lookup returned non-null, so callers can read them without null checks.
   */
  @NonNull
  public final ConstraintLayout blurRoot;

  @NonNull
  public final ConstraintLayout blurRootBg;

  @NonNull
  public final View bottomColor;

  @NonNull
  public final View bottomColor2;

  @NonNull
  public final ShareSongYaTextView content;

  @NonNull
  public final ConstraintLayout dataRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView iv24h;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView liveTypeImg;

  @NonNull
  public final ShareSongTextView liveTypeTxt;

  @NonNull
  public final LinearLayout llLiveType;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final View qrText;

  @NonNull
  public final View right;

  @NonNull
  public final ShareAlternateTextView tvMonthDay;

  @NonNull
  public final ShareAlternateTextView tvTime;

  @NonNull
  public final ShareSongYaTextView tvWeek;

  @NonNull
  public final ShareAlternateTextView tvYear;

  /**
   * Private, so instances come only from bind; it copies the found views into the public fields
   * and keeps rootView as the binding root.
   */
  private NewCommonCoverBigPicShareViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blurRoot, @NonNull ConstraintLayout blurRootBg,
      @NonNull View bottomColor, @NonNull View bottomColor2, @NonNull ShareSongYaTextView content,
      @NonNull ConstraintLayout dataRoot, @NonNull ImageView image, @NonNull ImageView iv24h,
      @NonNull ImageView ivTime, @NonNull ImageView liveTypeImg,
      @NonNull ShareSongTextView liveTypeTxt, @NonNull LinearLayout llLiveType,
      @NonNull ImageView logo, @NonNull ImageView qrCode, @NonNull FrameLayout qrRoot,
      @NonNull View qrText, @NonNull View right, @NonNull ShareAlternateTextView tvMonthDay,
      @NonNull ShareAlternateTextView tvTime, @NonNull ShareSongYaTextView tvWeek,
      @NonNull ShareAlternateTextView tvYear) {
    this.rootView = rootView;
    this.blurRoot = blurRoot;
    this.blurRootBg = blurRootBg;
    this.bottomColor = bottomColor;
    this.bottomColor2 = bottomColor2;
    this.content = content;
    this.dataRoot = dataRoot;
    this.image = image;
    this.iv24h = iv24h;
    this.ivTime = ivTime;
    this.liveTypeImg = liveTypeImg;
    this.liveTypeTxt = liveTypeTxt;
    this.llLiveType = llLiveType;
    this.logo = logo;
    this.qrCode = qrCode;
    this.qrText = qrText;
    this.right = right;
    this.tvMonthDay = tvMonthDay;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  /**
   * Returns the same view that was passed to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Walks the required ids in a fixed order under rootView, stops at the first one with no
   * matching view, and otherwise builds the binding from everything it found; the order decides
   * which id a failure reports.
   */
  @NonNull
  public static NewCommonCoverBigPicShareViewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // A break leaves this block and skips the return inside it, so control falls to the error path
    // below with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.blurRoot;
      // findChildViewById searches only the children of rootView, not rootView itself, and gives
      // null when rootView is not a ViewGroup, so a plain View fails here on blurRoot; the cast
      // throws ClassCastException if a view with this id has another type.
      ConstraintLayout blurRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.blurRoot);
      if (blurRoot == null) {
        break missingId;
      }

      id = R.id.blurRootBg;
      // Example: blurRoot is found but blurRootBg is absent, so id already holds R.id.blurRootBg,
      // the break fires here, the exception names blurRootBg, and no later lookup runs.
      ConstraintLayout blurRootBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.blurRootBg);
      if (blurRootBg == null) {
        break missingId;
      }

      id = R.id.bottomColor;
      View bottomColor = ViewBindings.findChildViewById(rootView, R.id.bottomColor);
      if (bottomColor == null) {
        break missingId;
      }

      id = R.id.bottomColor2;
      View bottomColor2 = ViewBindings.findChildViewById(rootView, R.id.bottomColor2);
      if (bottomColor2 == null) {
        break missingId;
      }

      // This id comes from cn.daltefen.paper.R, as do image and right below, while the other ids
      // come from the imported com.calnolor.paper.R; the id recorded and the id looked up use the
      // same class, so a failure names the right view.
      id = cn.daltefen.paper.R.id.content;
      ShareSongYaTextView content = (ShareSongYaTextView) ViewBindings.findChildViewById(rootView,
          cn.daltefen.paper.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.dataRoot;
      ConstraintLayout dataRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dataRoot);
      if (dataRoot == null) {
        break missingId;
      }

      id = cn.daltefen.paper.R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, cn.daltefen.paper.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_24h;
      ImageView iv24h = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_24h);
      if (iv24h == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_time);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.live_type_img;
      ImageView liveTypeImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.live_type_img);
      if (liveTypeImg == null) {
        break missingId;
      }

      id = R.id.live_type_txt;
      ShareSongTextView liveTypeTxt = (ShareSongTextView) ViewBindings.findChildViewById(rootView,
          R.id.live_type_txt);
      if (liveTypeTxt == null) {
        break missingId;
      }

      id = R.id.ll_live_type;
      LinearLayout llLiveType = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_live_type);
      if (llLiveType == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.qr_code);
      if (qrCode == null) {
        break missingId;
      }

      // qrRoot is required as well; if it is absent, bind fails here just as for any other view.
      id = R.id.qrRoot;
      FrameLayout qrRoot = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.qrRoot);
      if (qrRoot == null) {
        break missingId;
      }

      id = R.id.qrText;
      View qrText = ViewBindings.findChildViewById(rootView, R.id.qrText);
      if (qrText == null) {
        break missingId;
      }

      id = cn.daltefen.paper.R.id.right;
      View right = ViewBindings.findChildViewById(rootView, cn.daltefen.paper.R.id.right);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      ShareAlternateTextView tvMonthDay = (ShareAlternateTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_month_day);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShareAlternateTextView tvTime = (ShareAlternateTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      ShareSongYaTextView tvWeek = (ShareSongYaTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_week);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      ShareAlternateTextView tvYear = (ShareAlternateTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup passed, so a root that is a ViewGroup
      // but not a ConstraintLayout fails here with ClassCastException instead of a missing-view
      // message.
      return new NewCommonCoverBigPicShareViewBinding((ConstraintLayout) rootView, blurRoot,
          blurRootBg, bottomColor, bottomColor2, content, dataRoot, image, iv24h, ivTime,
          liveTypeImg, liveTypeTxt, llLiveType, logo, qrCode, qrRoot, qrText, right, tvMonthDay,
          tvTime, tvWeek, tvYear);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, which
    // makes the message readable; an id these Resources do not know throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException, and only the first absent view in the
    // lookup order above is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

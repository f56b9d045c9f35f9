/*
 * Binds an inflated layout whose root is a FrameLayout to typed fields for its child views. bind
 * looks each required id up beneath the root in a fixed order. When every lookup finds a view,
 * bind passes them to the private constructor, which fills the public final fields, and getRoot
 * returns the root. The first id with no view ends the lookups, and its resource name is placed in
 * a NullPointerException. Some lookups cast to custom text and image view types, so a view of the
 * wrong type fails with ClassCastException instead. Callers bind once per inflated view and then
 * read the fields.
 */
package cn.daltefen.paper.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ShareSongTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.sharesdk.widget.ShareDINAlternateBoldTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import com.calnolor.paper.R;

public final class NewCommonCoverShareView2Binding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; getRoot returns it, and every child field below
   * was found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and assigned only in the private constructor, which bind calls only
   * after every lookup succeeded, so these views are never null when read from a binding.
   */
  @NonNull
  public final View bottomColor;

  @NonNull
  public final View bottomColor2;

  @NonNull
  public final FrameLayout contentContainerRoot;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ShareSongTextView hotTitle1;

  @NonNull
  public final ShareSongTextView hotTitle2;

  @NonNull
  public final View hotTitleLine1;

  /**
   * Typed as CustomRoundAngleImageView rather than ImageView, so the layout must declare the image
   * id with that class or a subclass.
   */
  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final ImageView iv24h;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final View ivLiveLine;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final ImageView liveTypeImg;

  @NonNull
  public final ShareSongTextView liveTypeTxt;

  /**
   * Typed as FrameLayout even though its name starts with ll, matching the cast used for
   * ll_container in bind.
   */
  @NonNull
  public final FrameLayout llContainer;

  @NonNull
  public final LinearLayout llFurtherReader;

  @NonNull
  public final LinearLayout llLiveType;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ShareSongYaTextView title;

  @NonNull
  public final ShareDINAlternateBoldTextView tvDay;

  @NonNull
  public final ShareSongYaTextView tvHotTitle;

  @NonNull
  public final ShareDINAlternateBoldTextView tvTime;

  @NonNull
  public final ShareDINAlternateBoldTextView tvYearMonth;

  @NonNull
  public final View vLongPressSee;

  @NonNull
  public final View vPressIcon;

  @NonNull
  public final View vTimeLine1;

  @NonNull
  public final View vTimeLine2;

  /**
   * Private, so instances come only from bind; it copies the found views into the public fields
   * and keeps rootView as the binding root.
   */
  private NewCommonCoverShareView2Binding(@NonNull FrameLayout rootView,
      @NonNull View bottomColor, @NonNull View bottomColor2,
      @NonNull FrameLayout contentContainerRoot, @NonNull ImageView cover,
      @NonNull ShareSongTextView hotTitle1, @NonNull ShareSongTextView hotTitle2,
      @NonNull View hotTitleLine1, @NonNull CustomRoundAngleImageView image,
      @NonNull ImageView iv24h, @NonNull ImageView ivHot, @NonNull View ivLiveLine,
      @NonNull ImageView ivTime, @NonNull ImageView ivTopLogo, @NonNull ImageView liveTypeImg,
      @NonNull ShareSongTextView liveTypeTxt, @NonNull FrameLayout llContainer,
      @NonNull LinearLayout llFurtherReader, @NonNull LinearLayout llHot,
      @NonNull LinearLayout llLiveType, @NonNull LinearLayout llTime, @NonNull ImageView qrCode,
      @NonNull ShareSongYaTextView title, @NonNull ShareSongYaTextView titleFake,
      @NonNull ShareDINAlternateBoldTextView tvDay, @NonNull ShareSongYaTextView tvHotTitle,
      @NonNull ShareDINAlternateBoldTextView tvTime,
      @NonNull ShareDINAlternateBoldTextView tvYearMonth, @NonNull View vLongPressSee,
      @NonNull View vPressIcon, @NonNull View vTimeLine1, @NonNull View vTimeLine2) {
    this.rootView = rootView;
    this.bottomColor = bottomColor;
    this.bottomColor2 = bottomColor2;
    this.contentContainerRoot = contentContainerRoot;
    this.cover = cover;
    this.hotTitle1 = hotTitle1;
    this.hotTitle2 = hotTitle2;
    this.hotTitleLine1 = hotTitleLine1;
    this.image = image;
    this.iv24h = iv24h;
    this.ivHot = ivHot;
    this.ivLiveLine = ivLiveLine;
    this.ivTime = ivTime;
    this.ivTopLogo = ivTopLogo;
    this.liveTypeImg = liveTypeImg;
    this.liveTypeTxt = liveTypeTxt;
    this.llContainer = llContainer;
    this.llFurtherReader = llFurtherReader;
    this.llLiveType = llLiveType;
    this.llTime = llTime;
    this.qrCode = qrCode;
    this.title = title;
    this.tvDay = tvDay;
    this.tvHotTitle = tvHotTitle;
    this.tvTime = tvTime;
    this.tvYearMonth = tvYearMonth;
    this.vLongPressSee = vLongPressSee;
    this.vPressIcon = vPressIcon;
    this.vTimeLine1 = vTimeLine1;
    this.vTimeLine2 = vTimeLine2;
  }

  /**
   * Returns the same view that was passed to bind, already typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the required ids in the fixed order below, each beneath rootView, and returns a
   * binding only if none is missing; otherwise it throws, naming the first absent id in that
   * order.
   */
  @NonNull
  public static NewCommonCoverShareView2Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named.
    int id;
    // Any break leaves this block and skips the return at its end, so control reaches the error
    // path below with id holding the id of the failed lookup.
    missingId: {
      id = R.id.bottomColor;
      // findChildViewById searches only the children of rootView, not rootView itself, and gives
      // null when rootView is not a ViewGroup; in that case bind fails right here and names
      // bottomColor.
      View bottomColor = ViewBindings.findChildViewById(rootView, R.id.bottomColor);
      if (bottomColor == null) {
        break missingId;
      }

      id = R.id.bottomColor2;
      View bottomColor2 = ViewBindings.findChildViewById(rootView, R.id.bottomColor2);
      if (bottomColor2 == null) {
        break missingId;
      }

      id = R.id.content_container_root;
      // The cast is applied before the null check, so a view with this id that is not a
      // FrameLayout throws ClassCastException instead of being reported as missing.
      FrameLayout contentContainerRoot = (FrameLayout) ViewBindings.findChildViewById(rootView,
          R.id.content_container_root);
      if (contentContainerRoot == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.cover);
      if (cover == null) {
        break missingId;
      }

      // Example: if the layout lacks hot_title1, id was just set to R.id.hot_title1, the break
      // below fires, and the message names hot_title1; hot_title2 and the later ids are never
      // looked up.
      id = R.id.hot_title1;
      ShareSongTextView hotTitle1 = (ShareSongTextView) ViewBindings.findChildViewById(rootView,
          R.id.hot_title1);
      if (hotTitle1 == null) {
        break missingId;
      }

      id = R.id.hot_title2;
      ShareSongTextView hotTitle2 = (ShareSongTextView) ViewBindings.findChildViewById(rootView,
          R.id.hot_title2);
      if (hotTitle2 == null) {
        break missingId;
      }

      id = R.id.hot_title_line1;
      View hotTitleLine1 = ViewBindings.findChildViewById(rootView, R.id.hot_title_line1);
      if (hotTitleLine1 == null) {
        break missingId;
      }

      // This id and the title id below come from cn.daltefen.paper.R, while the other ids come
      // from the imported com.calnolor.paper.R; the recorded id and the looked-up id use the same
      // class, so an error names the view that was actually searched for.
      id = cn.daltefen.paper.R.id.image;
      CustomRoundAngleImageView image = (CustomRoundAngleImageView) ViewBindings.findChildViewById(rootView,
          cn.daltefen.paper.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_24h;
      ImageView iv24h = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_24h);
      if (iv24h == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_hot);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_live_line;
      View ivLiveLine = ViewBindings.findChildViewById(rootView, R.id.iv_live_line);
      if (ivLiveLine == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_time);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_top_logo;
      ImageView ivTopLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_top_logo);
      if (ivTopLogo == null) {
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

      id = R.id.ll_container;
      // Cast to FrameLayout, so the layout must declare ll_container as a FrameLayout or a
      // subclass; a LinearLayout here throws ClassCastException.
      FrameLayout llContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_further_reader;
      LinearLayout llFurtherReader = (LinearLayout) ViewBindings.findChildViewById(rootView,
          R.id.ll_further_reader);
      if (llFurtherReader == null) {
        break missingId;
      }

      // ll_hot is required; a layout without it makes bind fail here.
      id = R.id.ll_hot;
      LinearLayout llHot = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_hot);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.ll_live_type;
      LinearLayout llLiveType = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_live_type);
      if (llLiveType == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.qr_code);
      if (qrCode == null) {
        break missingId;
      }

      id = cn.daltefen.paper.R.id.title;
      ShareSongYaTextView title = (ShareSongYaTextView) ViewBindings.findChildViewById(rootView,
          cn.daltefen.paper.R.id.title);
      if (title == null) {
        break missingId;
      }

      // title_fake is required too; its absence stops bind here, just as for the views held in
      // fields.
      id = R.id.title_fake;
      ShareSongYaTextView titleFake = (ShareSongYaTextView) ViewBindings.findChildViewById(rootView,
          R.id.title_fake);
      if (titleFake == null) {
        break missingId;
      }

      id = R.id.tv_day;
      ShareDINAlternateBoldTextView tvDay = (ShareDINAlternateBoldTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_day);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      ShareSongYaTextView tvHotTitle = (ShareSongYaTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_hot_title);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShareDINAlternateBoldTextView tvTime = (ShareDINAlternateBoldTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      ShareDINAlternateBoldTextView tvYearMonth = (ShareDINAlternateBoldTextView) ViewBindings.findChildViewById(rootView,
          R.id.tv_year_month);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.v_long_press_see;
      View vLongPressSee = ViewBindings.findChildViewById(rootView, R.id.v_long_press_see);
      if (vLongPressSee == null) {
        break missingId;
      }

      id = R.id.v_press_icon;
      View vPressIcon = ViewBindings.findChildViewById(rootView, R.id.v_press_icon);
      if (vPressIcon == null) {
        break missingId;
      }

      id = R.id.v_time_line1;
      View vTimeLine1 = ViewBindings.findChildViewById(rootView, R.id.v_time_line1);
      if (vTimeLine1 == null) {
        break missingId;
      }

      // This is the last lookup; passing its check means every required view was found, and
      // control moves on to the return.
      id = R.id.v_time_line2;
      View vTimeLine2 = ViewBindings.findChildViewById(rootView, R.id.v_time_line2);
      if (vTimeLine2 == null) {
        break missingId;
      }

      // The cast of rootView comes only after every lookup passed, so a root that is a ViewGroup
      // but not a FrameLayout fails here with ClassCastException.
      return new NewCommonCoverShareView2Binding((FrameLayout) rootView, bottomColor, bottomColor2,
          contentContainerRoot, cover, hotTitle1, hotTitle2, hotTitleLine1, image, iv24h, ivHot,
          ivLiveLine, ivTime, ivTopLogo, liveTypeImg, liveTypeTxt, llContainer, llFurtherReader,
          llHot, llLiveType, llTime, qrCode, title, titleFake, tvDay, tvHotTitle, tvTime,
          tvYearMonth, vLongPressSee, vPressIcon, vTimeLine1, vTimeLine2);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry; an id
    // these Resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message holds the name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

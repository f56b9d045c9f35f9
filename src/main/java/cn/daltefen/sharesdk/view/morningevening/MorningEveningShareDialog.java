/*
 * Shows a full-screen dialog that builds a share image through a ShareHelper, slides a share menu
 * up and sends each menu click to that helper. showShareDialog must set the helper before the
 * dialog is shown, because the menu's first global layout starts both the slide-in and
 * buildShareImage on that helper. A built image path is stored in imagePath and the image fades
 * in; a build error shows a toast and dismisses. Cancel slides the menu down, reverses the button
 * margins and fades the image out, dismissing when the slide ends; onDismiss disposes the pending
 * image subscription.
 */
package cn.daltefen.sharesdk.view.morningevening;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.util.ViewVisibilityUtils;
import cn.daltefen.sharesdk.share.helper.ShareHelper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * describe: 分享早晚报
 */
public class MorningEveningShareDialog extends BaseDialogFragment implements ViewTreeObserver.OnGlobalLayoutListener {
  /**
   * Passed to immersionBar.titleBar so the layout leaves room for the status bar.
   */
  @BindView(R.id.fake_statues_bar)
  View fakeStatuesBar;
  @BindView(R.id.msb_menu)
  View mMenuLayout;
  @BindView(R.id.sme_image)
  ImageView mImage;
  @BindView(R.id.msb_wechat)
  View mWechatButton;
  @BindView(R.id.msb_friend)
  View mFriendButton;
  @BindView(R.id.msb_album)
  View mAlbumButton;

  /**
   * Must be set through showShareDialog before the first layout, since onGlobalLayout calls
   * buildShareImage on it and every share click delegates to it.
   */
  protected ShareHelper shareHelper;
  /**
   * Stays null until buildShareImage emits a path, so getImagePath returns null before then.
   */
  protected String imagePath;

  /**
   * Created in initView and disposed in onDismiss, so it spans exactly one showing of the dialog.
   */
  private CompositeDisposable disposables;

  /**
   * Packs the object into the fragment arguments under "key_node_object", which the platform keeps
   * across fragment recreation.
   */
  public static MorningEveningShareDialog newInstance(SpecialObject object) {
    Bundle args = new Bundle();
    args.putParcelable("key_node_object", object);
    MorningEveningShareDialog fragment = new MorningEveningShareDialog();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_share_morning_evening;
  }

  @Override
  protected void initImmersionBar() {
    immersionBar.titleBar(fakeStatuesBar)
        .navigationBarAlpha(getDimAmount())
        .init();
  }

  @Override
  protected float getDimAmount() {
    // Also reused as the navigation bar alpha in initImmersionBar, so both stay at 0.7.
    return 0.7F;
  }

  @Override
  public void onStart() {
    super.onStart();
    Window window = getDialog().getWindow();
    if (window != null) {
      // A transparent background means only the layout's own views and the dim amount show over
      // the screen behind.
      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // The transparent window covers the whole screen.
      window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public void initView(View rootView) {
    super.initView(rootView);
    ButterKnife.bind(this, rootView);

    disposables = new CompositeDisposable();
    // The menu height is zero before layout, and showMenu slides from that height. Waiting for the
    // first global layout gives it a real value.
    mMenuLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);

    // When the package com.tencent.mm is not installed, both mWechatButton and mFriendButton are
    // hidden together; otherwise both are shown.
    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
      ViewVisibilityUtils.hideView(mWechatButton);
      ViewVisibilityUtils.hideView(mFriendButton);
    } else {
      ViewVisibilityUtils.showView(mWechatButton);
      ViewVisibilityUtils.showView(mFriendButton);
    }
  }

  public void showShareDialog(FragmentManager fm, ShareHelper shareHelper) {
    // The style has to be set before show(), because DialogFragment reads it when it creates the
    // dialog.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
    setShareHelper(shareHelper);
    show(fm, MorningEveningShareDialog.class.getSimpleName());
  }

  private void setShareHelper(ShareHelper shareHelper) {
    this.shareHelper = shareHelper;
  }

  @OnClick
  void clickCancel() {
    // ClickGuard is keyed by view id and drops a repeat click that comes too soon after the last
    // one on the same id.
    if (ClickGuard.isFastClick(R.id.msb_cancel)) {
      return;
    }
    hideMenu();
  }

  private void showMenu() {
    // Moves from the menu's own height to 0, so it starts just below its place and rises. For
    // example, a 400 px menu slides 400→0 over 300 ms.
    animateMenuTranslation(mMenuLayout.getHeight(), 0, null);
    // Runs beside the slide: all three buttons' left margins go from -48 dp to 35 dp, so they
    // slide in from the left.
    animateButtonMargins(-SizeUtils.dp2px(48f), SizeUtils.dp2px(35f));
  }

  private void hideMenu() {
    // dismiss waits for onAnimationEnd so the slide-down is seen before the dialog closes.
    animateMenuTranslation(0, mMenuLayout.getHeight(), new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {
      }

      @Override
      public void onAnimationEnd(Animation animation) {
        dismiss();
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    // Reverses showMenu's margin move, 35 dp back to -48 dp, over the same 300 ms.
    animateButtonMargins(SizeUtils.dp2px(35f), -SizeUtils.dp2px(48f));
    // The image fades out in 150 ms, half of the slide's time, so it is gone before dismiss.
    fadeImage(1, 0);
  }

  private void animateMenuTranslation(int fromYDelta, int toYDelta,
                                      Animation.AnimationListener animationListener) {
    // The four-argument constructor treats the deltas as absolute pixels relative to the view's
    // laid-out position.
    TranslateAnimation translation =
        new TranslateAnimation(0, 0, fromYDelta, toYDelta);
    translation.setDuration(300L);
    translation.setInterpolator(new DecelerateInterpolator());
    if (animationListener != null) {
      translation.setAnimationListener(animationListener);
    }
    mMenuLayout.startAnimation(translation);
  }

  private void animateButtonMargins(int fromX, int toX) {
    // The casts need all three buttons to sit directly in a LinearLayout. Any other parent throws
    // ClassCastException here.
    final LinearLayout.LayoutParams wechatLP =
        (LinearLayout.LayoutParams) mWechatButton.getLayoutParams();
    final LinearLayout.LayoutParams friendLP =
        (LinearLayout.LayoutParams) mFriendButton.getLayoutParams();
    final LinearLayout.LayoutParams albumLP =
        (LinearLayout.LayoutParams) mAlbumButton.getLayoutParams();

    ValueAnimator marginAnimator = ValueAnimator.ofInt(fromX, toX);
    // Each frame writes one animated value to all three buttons, so they move in step.
    marginAnimator.addUpdateListener((animator) -> updateButtonMargins(wechatLP, friendLP, albumLP, animator));
    marginAnimator.setDuration(300L);
    marginAnimator.setInterpolator(new DecelerateInterpolator());
    marginAnimator.start();
  }

  private void updateButtonMargins(LinearLayout.LayoutParams wechatLP, LinearLayout.LayoutParams friendLP, LinearLayout.LayoutParams albumLP, ValueAnimator animator) {
    // ValueAnimator.ofInt yields Integer values, so the unboxing cast holds.
    int margin = (int) animator.getAnimatedValue();
    wechatLP.leftMargin = margin;
    friendLP.leftMargin = margin;
    albumLP.leftMargin = margin;
    // Changing a LayoutParams field in place does not re-lay out the view. Without these calls the
    // buttons would not move.
    mWechatButton.requestLayout();
    mFriendButton.requestLayout();
    mAlbumButton.requestLayout();
  }

  private void fadeImage(int fromAlpha, int toAlpha) {
    AlphaAnimation alphaAnimation =
        new AlphaAnimation(fromAlpha, toAlpha);
    alphaAnimation.setDuration(150L);
    alphaAnimation.setInterpolator(new LinearInterpolator());
    // fillAfter keeps the final alpha. Without it the image would jump back to full opacity once
    // the fade-out in hideMenu ends.
    alphaAnimation.setFillAfter(true);
    mImage.startAnimation(alphaAnimation);
  }

  @Override
  public void onGlobalLayout() {
    // Removed first so the slide-in and image build run once. Later layouts, such as those that
    // updateButtonMargins requests every frame, would fire this listener again.
    mMenuLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    showMenu();
    generateShareImage();
  }

  private void generateShareImage() {
    // showImage touches mImage, so buildShareImage is expected to emit on the main thread.
    Disposable disposable = shareHelper.buildShareImage()
        .subscribe(this::showImage, this::onShareImageError);
    disposables.add(disposable);
  }

  /**
   * Declared to throw Exception so it fits the RxJava Consumer used by subscribe.
   */
  private void showImage(final String path) throws Exception {
    imagePath = path;
    mImage.setImageURI(Uri.fromFile(new File(imagePath)));
    fadeImage(0, 1);
  }

  private void onShareImageError(Throwable throwable) throws Exception {
    ToastUtils.showShort(throwable.getMessage());
    dismiss();
  }

  @OnClick
  void share2Wechat() {
    if (ClickGuard.isFastClick(R.id.msb_wechat)) {
      return;
    }
    shareHelper.shareToWechat();
  }

  @OnClick
  void share2Friend() {
    if (ClickGuard.isFastClick(R.id.msb_friend)) {
      return;
    }
    shareHelper.shareToFriendCircle();
  }

  @OnClick
  void share2Weibo() {
    if (ClickGuard.isFastClick(R.id.msb_weibo)) {
      return;
    }
    shareHelper.shareToWeibo();
  }

  @OnClick
  void share2Album() {
    if (ClickGuard.isFastClick(R.id.msb_album)) {
      return;
    }
    shareHelper.saveToAlbum();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Disposing stops an unfinished image build, so showImage and onShareImageError do not run
    // after the dialog is gone.
    disposables.dispose();

  }

  public String getImagePath() {
    return imagePath;
  }
}

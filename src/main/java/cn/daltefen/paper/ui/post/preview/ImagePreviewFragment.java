/*
 * Full-screen image gallery that reads a start index and a list of ImageObject from its arguments,
 * pages through them in a HackyViewPager and keeps a page counter in step. Entry and exit animate
 * the pager between the full area and the thumbnail rectangle recorded in ImageObject when its
 * origin width is non-zero, and fade it otherwise. DownQuitLinearLayout reports drags and releases
 * through onDrag and onFling, which shrink and fade the page and then either restore it or start
 * the exit path. The download button asks for storage permission and then passes the current
 * page's URL to ImagePreviewPresenter, which answers through onImageSaved. The exited and resumed
 * flags let an exit animation that ends while the fragment is paused pop it later, in onResume.
 */
package cn.daltefen.paper.ui.post.preview;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.math.MathUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import cn.daltefen.paper.widget.viewpager.HackyViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.event.HideEvent;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.ui.post.preview.adapter.ImagePreviewPagerAdapter;
import cn.daltefen.paper.ui.post.preview.view.DownQuitLinearLayout;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.cache2.ImageSaver;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 图片预览
 */
public class ImagePreviewFragment extends BaseFragment implements ImagePreviewContract.View2, DownQuitLinearLayout.Callback {

    /**
     * Filled by findViewById in bindView and null until that call.
     */
    public View statusBarView;
    public HackyViewPager viewPager;
    public TextView imgCountView;
    public View downloadButton;
    public View backgroundView;
    public DownQuitLinearLayout quitLayout;

    /**
     * Parcelable list from the key_image_objects argument; the adapter is built from this same
     * list, so viewPager.getCurrentItem() indexes it directly on save and exit.
     */
    private ArrayList<ImageObject> imageObjects;
    private ImagePreviewPresenter presenter;
    /**
     * Page to open first, from key_start_index with a default of 0; startEnterAnimation uses item
     * 0 instead when the value is at or past the list size.
     */
    private int startIndex;
    /**
     * True only between onResume and onPause; the thumbnail exit leaves the final backPressed to
     * onResume while this is false.
     */
    private boolean resumed;
    /**
     * Set when an exit animation finishes; after that both exit methods return false instead of
     * animating again, and onResume pops the fragment.
     */
    private boolean exited;

    // 创建 Fragment 实例
    public static ImagePreviewFragment newInstance(Intent intent) {
        // The whole extras bundle becomes the arguments, so the intent has to carry
        // key_image_objects; key_start_index is optional.
        Bundle args = intent.getExtras();
        ImagePreviewFragment fragment = new ImagePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startIndex = getArguments().getInt("key_start_index", 0);
        imageObjects = getArguments().getParcelableArrayList("key_image_objects");
        // The presenter keeps this view for its callbacks and is disposed in onDestroyView.
        presenter = new ImagePreviewPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the fragment below this one, so it stays drawn behind the preview while
        // backgroundView's alpha is under 1 during drag, enter and exit.
        showPreFragment();
    }

    private void showPreFragment() {
        FragmentManager fragmentManager = getFragmentManager();
        ISupportFragment supportFragment = getPreFragment();
        // getPreFragment can be null or something other than a Fragment; in both cases no
        // transaction is made.
        if (fragmentManager != null && supportFragment instanceof Fragment) {
            // commitAllowingStateLoss lets the show go through even after state was saved; its
            // return value is only logged.
            int ret = fragmentManager.beginTransaction().show((Fragment) getPreFragment()).commitAllowingStateLoss();
            LogUtils.d("transaction:"+ret);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The counter gets startIndex + 1 and the list size, e.g. start index 2 in a list of 5
        // passes 3 and 5 to the format string.
        imgCountView.setText(getString(R.string.input_limit_tip, startIndex + 1, imageObjects.size()));
        // With a single image the counter is hidden.
        imgCountView.setVisibility(imageObjects.size() > 1 ? View.VISIBLE : View.GONE);

        // The layout reports drags and releases to onDrag and onFling below.
        quitLayout.setCallback(this);
        // 设置触摸事件拦截器：当 ViewPager 中的图片处于缩放状态时拦截触摸
        quitLayout.setTouchEventInterceptor(this::shouldInterceptTouch);
    }

    /**
     * 判断触摸事件是否应被拦截：当前图片处于缩放状态时拦截
     */
    private boolean shouldInterceptTouch() {
        ImagePreviewPagerAdapter adapter = getPagerAdapter();
        if (adapter != null) {
            // Before onLazyInitView sets the adapter this branch is skipped and nothing is
            // intercepted.
            return adapter.isZoomed();
        }
        return false;
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected void initImmersionBar() {
        // 延迟设置状态栏样式
        postDelayedIfAdded(this::applyStatusBar, 300L);
    }

    /**
     * 设置状态栏样式，根据主题设置深色/浅色前景
     */
    private void applyStatusBar() {
        // The call runs 300 ms after the request, by which time the fragment may be gone; this
        // check keeps immersionBar from being used after destroy.
        if (hasDestroyed()) {
            return;
        }
        //设置状态栏颜色
        immersionBar.statusBarView(statusBarView)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    // ========== 缩放/点击状态控制 ==========
    private ImagePreviewPagerAdapter getPagerAdapter() {
        // getAdapter returns null until onLazyInitView calls setAdapter, so callers must handle a
        // null result.
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof ImagePreviewPagerAdapter) {
            return (ImagePreviewPagerAdapter) adapter;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter holds the download subscription added in downloadImage, and disposing here
        // ends it together with the view.
        presenter.dispose();
    }

    // ========== DownQuitLinearLayout.Callback ==========

    /**
     * 下滑拖拽过程中每帧调用，根据触摸位置等比例缩放图片并调整透明度
     * currentX/currentY 为当前触摸点，dx/dy 为从按下点到当前的位移量
     */
    @Override
    public void onDrag(float currentX, float currentY, float dx, float dy) {
        // dy grows as the finger moves down from the press point, so this branch covers downward
        // and zero movement.
        if (dy >= 0) {
            // ViewPager 中心点
            int pagerWidth = viewPager.getWidth();
            // The centre values feed only the translation correction. The scale falls linearly
            // with dy: on a 2000 px pager, dy = 400 gives 1 - 800 / 2000 * 0.75 = 0.7, and the 0.5
            // floor is reached at dy = 2000 / 3, about 667 px.
            float pivotX = pagerWidth / 2.0F;
            float pivotY = viewPager.getHeight() / 2.0F;

            // 只处理下滑情况（dy>=0），计算缩放值（随位移增大而缩小，最小为0.5）
            float scale = Math.max(0.5F, 1.0F - (dy * 2.0F) / viewPager.getHeight() * 0.75F);

            // 应用缩放
            viewPager.setScaleX(scale);
            viewPager.setScaleY(scale);

            // 调整位移，使缩放看起来围绕触摸点
            float scaleDelta = 1.0F - scale;
            // Example: with scale 0.7 (scaleDelta 0.3) and a touch 300 px left of centre, pivotX -
            // currentX = 300, so tx = dx - 90.
            float tx = dx - (pivotX - currentX) * scaleDelta;
            float ty = dy - (pivotY - currentY) * scaleDelta;
            viewPager.setTranslationX(tx);
            viewPager.setTranslationY(ty);

            // 背景透明度按缩放差值的二次方变化，控件透明度按缩放值的四次方变化
            float bgAlpha = (float) (1.0 - Math.pow(scaleDelta, 2));
            float controlAlpha = (float) Math.pow(scale, 4);
            backgroundView.setAlpha(bgAlpha);
            imgCountView.setAlpha(controlAlpha);
            downloadButton.setAlpha(controlAlpha);
        } else {
            // 上滑时仅跟随手指，不缩放
            viewPager.setTranslationX(dx);
            // Upward drags only move the page by the raw offset.
            viewPager.setTranslationY(dy);
        }
    }

    /**
     * getScaleX still holds the last onDrag value at release. A scale below 0.75 means, by the
     * onDrag formula, a dy above one sixth of the pager height, e.g. more than 333 px on a 2000 px
     * pager. Upward releases have negative velocity and so also take the first branch.
     */
    @Override
    public void onFling(int velocityY) {
        // 速度较小时：缩放小于0.75则退出预览，否则恢复原始位置和大小
        // 速度较大时直接退出预览
        if (velocityY < 1000) {
            if (viewPager.getScaleX() < 0.75F) {
                backPressed();
            } else {
                animateRestoreFull();
            }
        } else {
            backPressed();
        }
    }

    /**
     * 动画恢复 ViewPager 到全屏居中状态
     * 使用属性动画逐步将平移和缩放重置为初始值，同时恢复背景和控件透明度
     * 动画时长根据拖拽距离自适应，范围150~300ms
     */
    private void animateRestoreFull() {
        // Every animator starts from the value the drag left, so the return continues from where
        // the finger let go instead of jumping.
        ObjectAnimator tx = ObjectAnimator.ofFloat(viewPager, "translationX", viewPager.getTranslationX(), 0F);
        ObjectAnimator ty = ObjectAnimator.ofFloat(viewPager, "translationY", viewPager.getTranslationY(), 0F);
        ObjectAnimator sx = ObjectAnimator.ofFloat(viewPager, "scaleX", viewPager.getScaleX(), 1.0F);
        ObjectAnimator sy = ObjectAnimator.ofFloat(viewPager, "scaleY", viewPager.getScaleY(), 1.0F);
        ObjectAnimator bgAlpha = ObjectAnimator.ofFloat(backgroundView, "alpha", backgroundView.getAlpha(), 1.0F);
        ObjectAnimator countAlpha = ObjectAnimator.ofFloat(imgCountView, "alpha", imgCountView.getAlpha(), 1.0F);
        ObjectAnimator btnAlpha = ObjectAnimator.ofFloat(downloadButton, "alpha", downloadButton.getAlpha(), 1.0F);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(tx, ty, sx, sy, bgAlpha, countAlpha, btnAlpha);
        animSet.setInterpolator(new DecelerateInterpolator());
        // 动画时长根据拖拽距离自适应，范围150~300ms
        long duration = (long) MathUtils.clamp(Math.abs(viewPager.getTranslationY()) / (viewPager.getHeight() / 5.0F) * 150.0F, 150.0F, 300.0F);
        // Duration is read before start(), while translationY is still at its drag value. On a
        // 2000 px pager one fifth is 400 px: a 200 px drag gives 75 ms, raised to 150, and an 800
        // px drag gives 300.
        animSet.setDuration(duration);
        animSet.start();
    }

    // ========== ImagePreviewContract.View2 ==========

    @Override
    public void onImageSaved(File file) {
        // An empty path counts as a failure. Otherwise the file is handed to ImageSaver.save
        // before the success toast.
        if (!TextUtils.isEmpty(file.getPath())) {
            ImageSaver.save(getContext(), file);
            ToastUtils.showShort(R.string.image_save_success);
        } else {
            ToastUtils.showShort(R.string.image_save_failure);
        }
    }

    // ========== 权限处理 ==========

    /**
     * 点击保存按钮时请求存储写入权限
     */
    public void requestDownload(View view) {
        // RxPermissions asks through the host activity and emits one Boolean, true when the
        // permission was granted.
        new com.tbruyelle.rxpermissions2.RxPermissions(_mActivity)
                .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(this::onPermissionResult);
    }

    /**
     * The URL comes from the page showing when the result arrives, not when the button was tapped.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            presenter.downloadImage(imageObjects.get(viewPager.getCurrentItem()).getUrl());
        } else if (ClipboardUtils.shouldShowPermissionDialog(hostContext)) {
            ViewDialogUtils.showPermissionDialog(hostContext);
        } else {
            ToastUtils.showShort(R.string.extend_storage_permissions);
        }
    }

    /**
     * Only delivered between onResume and onPause, where this fragment is registered with
     * EventBus; a HideEvent then triggers the activity's back press.
     */
    @Subscribe
    public void photoTapClick(HideEvent status) {
        // 点击图片时退出预览
        _mActivity.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        // Paired with the register call in onResume, so each resume registers once.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLazyInitView(Bundle bundle) {
        super.onLazyInitView(bundle);
        // The adapter exists only from here on. Before this, getPagerAdapter returns null and the
        // helpers that use it skip their adapter steps.
        final ImagePreviewPagerAdapter adapter = new ImagePreviewPagerAdapter(getContext(), imageObjects);
        viewPager.setAdapter(adapter);
        // The page listener is added after this call, so onPageSelected does not fire for the
        // start page; initData has already set the counter for it.
        viewPager.setCurrentItem(startIndex);
        // OnPageChangeListener
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.refreshZoom();
                // position is zero-based, so page 0 shows as 1.
                imgCountView.setText(getString(R.string.input_limit_tip, position + 1, imageObjects.size()));
            }
        });

        // Controls stay hidden while the enter animation runs; both enter paths call showControls
        // when their AnimatorSet ends.
        adapter.hideControls();
        // Deferred through postIfAdded. animateEnterFromThumbnail reads the pager's measured size
        // and the current photo view's drawable, which need the adapter just set.
        postIfAdded(this::startEnterAnimation);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        EventBus.getDefault().register(this);
        // exited is set only by the end of an exit animation, so an ordinary resume skips this.
        if (exited) {
            backPressed();
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置无动画
        return new FragmentAnimator(0, 0);
    }

    @Override
    public boolean onBackPressedSupport() {
        // handleBackPress returns true while it starts an exit animation, which consumes the back
        // press. Once exited is set it returns false, and the press falls through to the base
        // handling.
        return handleBackPress() || super.onBackPressedSupport();
    }

    // ========== 动画相关 ==========

    /**
     * 启动进入动画，根据是否存在原始图片尺寸选择动画类型
     */
    private void startEnterAnimation() {
        // 显示主要视图
        viewPager.setVisibility(View.VISIBLE);
        // A startIndex at or past the list size uses the first image's origin rectangle.
        ImageObject imageObject = imageObjects.size() > startIndex ? imageObjects.get(startIndex) : imageObjects.get(0);

        // A zero origin width means no thumbnail rectangle was recorded, so there is no box to
        // grow from.
        if (imageObject.getOriginW() != 0) {
            // 从缩略图位置动画
            animateEnterFromThumbnail(imageObject);
        } else {
            // 简单淡入动画
            animateEnterFade();
        }
    }

    /**
     * 从缩略图位置和尺寸执行进入动画
     * 同时对尺寸、位置、背景、控件同步做属性动画，产生弹出放大效果
     */
    private void animateEnterFromThumbnail(ImageObject imageObject) {
        // This one LayoutParams object is changed by every width and height frame and reset to
        // MATCH_PARENT when the set ends.
        final ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // The target starts as the pager's full box at its current position and is narrowed below
        // when possible.
        int targetW = viewPager.getWidth();
        int targetH = viewPager.getHeight();
        float targetX = viewPager.getX();
        float targetY = viewPager.getY();

        ImagePreviewPagerAdapter adapter = getPagerAdapter();
        ImageView photoView = adapter != null ? adapter.getCurrentPhotoView() : null;
        Drawable drawable = photoView != null ? photoView.getDrawable() : null;
        // The target is cut down to the area the image fills only when the current page already
        // has a drawable and the ImageObject carries a scale type.
        if (drawable != null && imageObject.getScaleType() != null) {
            // 按图片宽高比计算图片实际显示区域的尺寸和位置
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();

            // Cross-multiplied aspect test, true when the image is relatively wider than the view.
            // Example: with a 1000x2000 pager and view and a 1600x900 image, 2000*1600 > 1000*900,
            // so targetH = 1000 * 900 / 1600 = 562 and targetY moves down by (2000 - 562) / 2 =
            // 719. Taller images keep the full height, and the width shrinks and is centred
            // instead.
            if (photoView.getHeight() * w > photoView.getWidth() * h) {
                targetH = (int) (targetW * (h / w));
                targetY += (viewPager.getHeight() - targetH) / 2.0F;
            } else {
                targetW = (int) (targetH * (w / h));
                targetX += (viewPager.getWidth() - targetW) / 2.0F;
            }
        }

        // Width and height go through LayoutParams, so each frame asks for a new layout, while x
        // and y only move the view.
        ValueAnimator widthAnim = ValueAnimator.ofInt(imageObject.getOriginW(), targetW);
        widthAnim.addUpdateListener(animation -> setAnimatedWidth(layoutParams, animation));

        ValueAnimator heightAnim = ValueAnimator.ofInt(imageObject.getOriginH(), targetH);
        heightAnim.addUpdateListener(animation -> setAnimatedHeight(layoutParams, animation));

        ValueAnimator xAnim = ValueAnimator.ofFloat(imageObject.getOriginX(), targetX);
        xAnim.addUpdateListener(animation -> setAnimatedX(animation));

        ValueAnimator yAnim = ValueAnimator.ofFloat(imageObject.getOriginY(), targetY);
        yAnim.addUpdateListener(animation -> setAnimatedY(animation));

        ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(backgroundView, "alpha", 0.0f, 1.0f);
        ObjectAnimator imgCountViewAnim = ObjectAnimator.ofFloat(imgCountView, "alpha", 0.0f, 1.0f);
        ObjectAnimator downloadButtonNimator = ObjectAnimator.ofFloat(downloadButton, "alpha", 0.0f, 1.0f);

        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            // Fields carry the photo view and its earlier scale type from onAnimationStart to
            // onAnimationEnd of this one animation.
            private ImageView imageView = null;
            private ImageView.ScaleType originalScaleType = null;

            @Override
            public void onAnimationStart(Animator animation) {
                ImagePreviewPagerAdapter adapter = getPagerAdapter();
                if (adapter != null) {
                    imageView = adapter.getCurrentPhotoView();
                }
                ImageView.ScaleType scaleType = imageObject.getScaleType();
                if (imageView != null && imageView.getDrawable() != null && scaleType != null) {
                    // The scale type from the ImageObject applies during the animation, and the
                    // earlier one is put back in onAnimationEnd.
                    originalScaleType = imageView.getScaleType();
                    imageView.setScaleType(scaleType);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                ImagePreviewPagerAdapter adapter = getPagerAdapter();
                if (adapter != null) {
                    adapter.showControls();
                }
                if (imageView != null && originalScaleType != null) {
                    imageView.setScaleType(originalScaleType);
                }
                // The pager goes back to MATCH_PARENT at 0,0, so later drags and the exit start
                // from the full box rather than the last animated frame.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                viewPager.setLayoutParams(layoutParams);
                viewPager.setX(0);
                viewPager.setY(0);
            }
        });
        set.playTogether(widthAnim, heightAnim, xAnim, yAnim, backgroundAnim, imgCountViewAnim, downloadButtonNimator);
        set.setDuration(250);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    /**
     * Update helpers for the enter animation. The int casts match ValueAnimator.ofInt and the
     * float casts match ofFloat.
     */
    private void setAnimatedWidth(ViewGroup.LayoutParams layoutParams, ValueAnimator animation) {
        layoutParams.width = (int) animation.getAnimatedValue();
        viewPager.setLayoutParams(layoutParams);
    }

    private void setAnimatedHeight(ViewGroup.LayoutParams layoutParams, ValueAnimator animation) {
        layoutParams.height = (int) animation.getAnimatedValue();
        viewPager.setLayoutParams(layoutParams);
    }

    private void setAnimatedX(ValueAnimator animation) {
        viewPager.setX((float) animation.getAnimatedValue());
    }

    private void setAnimatedY(ValueAnimator animation) {
        viewPager.setY((float) animation.getAnimatedValue());
    }

    /**
     * 执行淡入动画（用于无原始尺寸信息的情况）
     */
    private void animateEnterFade() {
        // The pager itself fades in as well, because with no origin rectangle there is no size to
        // animate; startEnterAnimation has already made it visible.
        ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(backgroundView, "alpha", 0.0f, 1.0f);
        ObjectAnimator imgCountViewAnim = ObjectAnimator.ofFloat(imgCountView, "alpha", 0.0f, 1.0f);
        ObjectAnimator downloadButtonNimator = ObjectAnimator.ofFloat(downloadButton, "alpha", 0.0f, 1.0f);
        ObjectAnimator viewAnim = ObjectAnimator.ofFloat(viewPager, "alpha", 0.0f, 1.0f);
        AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ImagePreviewPagerAdapter adapter = getPagerAdapter();
                if (adapter != null) {
                    adapter.showControls();
                }
            }
        });
        set.playTogether(backgroundAnim, imgCountViewAnim, downloadButtonNimator, viewAnim);
        set.setDuration(250);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    /**
     * 处理返回键事件，根据是否有原始位置信息选择退出动画
     */
    private boolean handleBackPress() {
        // Controls are hidden here even when an exit already finished and false is returned.
        ImagePreviewPagerAdapter adapter = getPagerAdapter();
        if (adapter != null) {
            adapter.hideControls();
        }
        // 获取当前显示的图片信息
        ImageObject imageObject = imageObjects.get(viewPager.getCurrentItem());

        // 检查是否有原始位置信息（通过检查宽度是否不为0）
        if (imageObject.getOriginW() != 0) {
            // The choice uses the page on screen, not the start page, so after paging the exit
            // returns to that image's own origin.
            return animateExitToThumbnail();
        } else {
            return animateExitFade();
        }
    }

    /**
     * 执行退出到缩略图的动画
     */
    private boolean animateExitToThumbnail() {
        // 避免重复动画
        if (exited) {
            // Returning false lets onBackPressedSupport fall back to the base back handling.
            return false;
        }
        ImageObject imageObject = imageObjects.get(viewPager.getCurrentItem());
        final ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        // getX and getY include the translation onDrag left, so the shrink starts where the page
        // was released; the drag scale is animated back to 1 separately below.
        int fromW = viewPager.getWidth();
        int fromH = viewPager.getHeight();
        float fromX = viewPager.getX();
        float fromY = viewPager.getY();

        ImagePreviewPagerAdapter adapter = getPagerAdapter();
        ImageView photoView = adapter != null ? adapter.getCurrentPhotoView() : null;
        Drawable drawable = photoView != null ? photoView.getDrawable() : null;
        if (drawable != null && imageObject.getScaleType() != null) {
            // 按图片宽高比计算图片实际显示区域的尺寸和位置
            float w = drawable.getIntrinsicWidth();
            float h = drawable.getIntrinsicHeight();

            // Same aspect test as on enter, but the centring offsets use the photo view's size
            // rather than the pager's.
            if (photoView.getHeight() * w > photoView.getWidth() * h) {
                fromH = (int) (fromW * (h / w));
                fromY += (photoView.getHeight() - fromH) / 2.0F;
            } else {
                fromW = (int) (fromH * (w / h));
                fromX += (photoView.getWidth() - fromW) / 2.0F;
            }
        }

        ValueAnimator widthAnim = ValueAnimator.ofInt(fromW, imageObject.getOriginW());
        widthAnim.addUpdateListener(animation -> setExitWidth(layoutParams, animation));

        ValueAnimator heightAnim = ValueAnimator.ofInt(fromH, imageObject.getOriginH());
        heightAnim.addUpdateListener(animation -> setExitHeight(layoutParams, animation));

        ValueAnimator xAnim = ValueAnimator.ofFloat(fromX, imageObject.getOriginX());
        xAnim.addUpdateListener(animation -> setExitX(animation));

        ValueAnimator yAnim = ValueAnimator.ofFloat(fromY, imageObject.getOriginY());
        yAnim.addUpdateListener(animation -> setExitY(animation));

        // Scale returns to 1 while the box shrinks, so the final on-screen size equals the origin
        // width and height.
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(viewPager, "scaleX", viewPager.getScaleX(), 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(viewPager, "scaleY", viewPager.getScaleY(), 1.0f);
        ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(backgroundView, "alpha", backgroundView.getAlpha(), 0.0f);
        ObjectAnimator imgCountViewAnim = ObjectAnimator.ofFloat(imgCountView, "alpha", imgCountView.getAlpha(), 0.0f);
        ObjectAnimator downloadButtonNimator = ObjectAnimator.ofFloat(downloadButton, "alpha", downloadButton.getAlpha(), 0.0f);

        final AnimatorSet set = new AnimatorSet();
        // The listener sits on yAnim alone. Every animator in the set shares its start, duration
        // and interpolator, so yAnim's start and end coincide with the set's.
        yAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                ImagePreviewPagerAdapter adapter = getPagerAdapter();
                ImageView imageView = adapter != null ? adapter.getCurrentPhotoView() : null;
                ImageView.ScaleType scaleType = imageObject.getScaleType();
                if (imageView != null && imageView.getDrawable() != null && scaleType != null) {
                    imageView.setScaleType(scaleType);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // exited is set before backPressed, so any further back press gets false from this
                // method and is left to the base handling.
                exited = true;
                // If paused, backPressed waits for onResume.
                if (resumed) {
                    backPressed();
                }
            }
        });
        set.playTogether(widthAnim, heightAnim, xAnim, yAnim, scaleXAnim, scaleYAnim, backgroundAnim, imgCountViewAnim, downloadButtonNimator);
        set.setDuration(250);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
        // True tells onBackPressedSupport the press is consumed while the animation runs.
        return true;
    }

    /**
     * Update helpers for the exit animation, matching the enter helpers.
     */
    private void setExitWidth(ViewGroup.LayoutParams layoutParams, ValueAnimator animation) {
        layoutParams.width = (int) animation.getAnimatedValue();
        viewPager.setLayoutParams(layoutParams);
    }

    private void setExitHeight(ViewGroup.LayoutParams layoutParams, ValueAnimator animation) {
        layoutParams.height = (int) animation.getAnimatedValue();
        viewPager.setLayoutParams(layoutParams);
    }

    private void setExitX(ValueAnimator animation) {
        viewPager.setX((float) animation.getAnimatedValue());
    }

    private void setExitY(ValueAnimator animation) {
        viewPager.setY((float) animation.getAnimatedValue());
    }

    /**
     * 执行退出淡出动画
     */
    private boolean animateExitFade() {
        // 避免重复动画
        if (exited) {
            return false;
        }

        // Alphas start from their current values, so a fade after a partial drag continues from
        // the dragged transparency.
        ObjectAnimator backgroundAnim = ObjectAnimator.ofFloat(backgroundView, "alpha", backgroundView.getAlpha(), 0.0f);
        ObjectAnimator imgCountViewAnim = ObjectAnimator.ofFloat(imgCountView, "alpha", imgCountView.getAlpha(), 0.0f);
        ObjectAnimator downloadButtonNimator = ObjectAnimator.ofFloat(downloadButton, "alpha", downloadButton.getAlpha(), 0.0f);
        ObjectAnimator viewAnim = ObjectAnimator.ofFloat(viewPager, "alpha", viewPager.getAlpha(), 0.0f);

        final AnimatorSet set = new AnimatorSet();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                exited = true;
                backPressed();
            }
        });
        set.playTogether(backgroundAnim, imgCountViewAnim, downloadButtonNimator, viewAnim);
        set.setDuration(250);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
        return true;
    }

    // ========== BaseView ==========
    @Override
    public void bindView(View v) {
        super.bindView(v);
        statusBarView = v.findViewById(R.id.status_bar);
        viewPager = v.findViewById(R.id.view_pager);
        imgCountView = v.findViewById(R.id.img_count);
        downloadButton = v.findViewById(R.id.img_download);
        backgroundView = v.findViewById(R.id.layout_background);
        quitLayout = v.findViewById(R.id.down_quit_layout);
        // The click reaches requestDownload through onDownloadClick.
        downloadButton.setOnClickListener(this::onDownloadClick);
    }

    void onDownloadClick(View view) {
        requestDownload(view);
    }
}

/*
 * Shows a hovering ad in a frame anchored to the bottom start corner and shifted right, so that
 * about 93 dp of it stays on screen. showAd uses AdInfoCache to decide, per ad id, whether to show
 * the ad at all and whether this is its first showing. A first showing of a moveable ad loads a
 * gif, slides the frame in with slideInAndLoad, then swaps in the static image; other ads are
 * positioned at once. peekOut and peekIn shift the frame a further 43 dp and back, and the ad's
 * isHideHovering flag records which state it is in. Every show and every click runs the two
 * runnables stored as tags on the frame.
 */
package cn.daltefen.paper.ui.advertise.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.common.ContextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class HoveringAdController {
    /**
     * Width in pixels of the strip that stays visible, converted once from 93 dp when the class
     * loads.
     */
    private static final double hoverWidthDp = SizeUtils.dp2px(93);
    // 广告容器横向偏移占屏宽的比例，创建实例时按当前屏宽重新计算
    private static double hoverWidthRatio = 0.800000011920929;
    /**
     * Offset last applied to the frame; every positioning method recomputes it from the current
     * screen width before using it.
     */
    private int translationX;

    public HoveringAdController() {
        // Overwrites the shared static ratio for the current screen width, so all instances use
        // the value from the latest construction. Example: a 1080 px screen and 93 dp = 279 px
        // give 1 - 279/1080 ≈ 0.742, so the offset is about 801 px and the frame's left edge sits
        // 279 px from the right edge.
        hoverWidthRatio = 1.0 - hoverWidthDp * 1.0 / ScreenUtils.getScreenWidth();
    }

    /**
     * 启动悬停广告的显示流程，包括动画和图片加载
     * @param adInfo 广告信息对象
     * @param imageView 图片视图
     * @param closeView 关闭按钮视图
     * @param frameLayout 广告容器布局
     * @param adInfoId 广告的唯一标识符
     */
    public void showAd(AdInfo adInfo, ImageView imageView, ImageView closeView, FrameLayout frameLayout, String adInfoId){
        // 确定要加载的图片 URL（根据pop_type决定）
        String url = StringUtils.equals(adInfo.getPopType(), "3") ?
                adInfo.getSmallImgURL() :      // 使用小图
                adInfo.getCreative();          // 使用原图
        AdInfoCache adCache = AdInfoCache.getInstance();
        // Nothing is shown for an ad id already marked clicked, but the click listeners below are
        // still attached.
        if (adCache.isNotClicked(adInfoId)) {
            if (frameLayout.getVisibility() == View.GONE) {
                frameLayout.setVisibility(View.VISIBLE);
            }
            if (imageView.getVisibility() == View.GONE) {
                imageView.setVisibility(View.VISIBLE);
            }
            // The cast assumes the parent is a FrameLayout. Anchoring to the bottom start corner
            // makes translationX measure from the left screen edge.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
            lp.gravity = Gravity.START | Gravity.BOTTOM;

            // Stays true unless this is the first showing, so the reload block below only serves
            // ads that were shown before.
            boolean load = true;

            // 标记广告已显示，adCache.markFirstShow(adInfoId)判断是否首次显示该广告
            if(adCache.markFirstShow(adInfoId)){
                // 如果广告支持移动（需要展开收起的广告），isFlagOne(adInfo.getIsMoveable())判断广告是否支持移动

                if (PaperCheckUtils.isFlagOne(adInfo.getIsMoveable())) {

                    // Glide is started only while the view's context is valid; otherwise nothing
                    // loads and the frame keeps its current offset.
                    if (ContextUtils.isContextValid(imageView.getContext())) {
                        // 先停止正在播放的gif
                        this.stopGif(imageView);
                        
                        // 再加载gif动画
                        GlideHelper.getPaperRequests(imageView.getContext()).load(adInfo.getGifUrl()).into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(imageView) {
                            @Override
                            protected void setResource(Drawable resource) {
                                onGifResourceReady(resource);
                            }

                            /**
                             * 当gif资源准备就绪时调用，设置gif到 ImageView
                             * @param resource gif 的 Drawable
                             */
                            protected void onGifResourceReady(Drawable resource) {
                                // Exposure is tracked only once the gif arrives. The close button
                                // stays hidden during the slide until slideInAndLoad shows it with
                                // the static image.
                                if (null != resource) {
                                    AdTracker.trackExposure(adInfo);
                                    imageView.setImageDrawable(resource);
                                    closeView.setVisibility(View.GONE);
                                    slideInAndLoad(imageView, closeView, frameLayout, adInfo);
                                }
                            }
                        });
                    }
                } else {
                    // 非移动广告直接定位，不使用动画
                    translationX = (int)(ScreenUtils.getScreenWidth() * hoverWidthRatio);
                    // Without animation, the frame jumps straight to the hover offset.
                    frameLayout.setTranslationX(translationX);

                    if (ContextUtils.isContextValid(imageView.getContext())){
                        this.stopGif(imageView);
                        GlideHelper.getPaperRequests(imageView.getContext()).load(url).into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(imageView) {
                            @Override
                            protected void setResource(Drawable resource) {
                                onResourceReady(resource);
                            }

                            protected void onResourceReady(Drawable resource) {
                                if (null != resource) {
                                    AdTracker.trackExposure(adInfo);
                                    imageView.setImageDrawable(resource);
                                    // The duration is in seconds: "5" posts the collapse after
                                    // 5000 ms. A non-numeric value makes parseInt throw
                                    // NumberFormatException.
                                    if (!StringUtils.isEmpty(adInfo.getDuration())) {
                                        new Handler().postDelayed(() -> {
                                            this.hideLayout(frameLayout, adInfo);
                                        }, Integer.parseInt(adInfo.getDuration()) * 1000);
                                    }

                                }
                            }
                            // Collapses the frame and sets the flag to "0", which the image click
                            // listener treats as the collapsed state.
                            private void hideLayout(FrameLayout frameLayout, AdInfo ad){
                                peekOut(frameLayout);
                                ad.setIsHideHovering("0");
                            }
                        });
                    }
                }
                load = false;
            }

            // For a repeat showing, the image is reloaded only if the view has lost its drawable.
            // An image still present is kept at its current offset.
            if(load && imageView.getDrawable() == null){
                // 已显示过的广告图片为空时，重新定位并加载图片
                translationX = (int)(ScreenUtils.getScreenWidth() * hoverWidthRatio);
                frameLayout.setTranslationX(translationX);

                if (ContextUtils.isContextValid(imageView.getContext())){
                    this.stopGif(imageView);
                    GlideHelper.getPaperRequests(imageView.getContext()).load(url).into(imageView);
                }
            }

            // Runnables stored on the frame under these tag ids run after each show and each
            // click, so other code can react to the frame's new state. Tags that are absent or not
            // Runnable are skipped.
            Object adTag = frameLayout.getTag(R.id.tag_ad_hovering_view_runnable);
            if (adTag instanceof Runnable) {
                ((Runnable) adTag).run();
            }
            Object channelTag = frameLayout.getTag(R.id.tag_channel_hovering_view_runnable);
            if (channelTag instanceof Runnable) {
                ((Runnable) channelTag).run();
            }
        }

        // 设置图片点击：展开广告或打开广告页

        imageView.setOnClickListener(v -> {
            // Toggle: "0" (collapsed by peekOut) expands the frame and sets "1". Any other value
            // hides the frame, marks the id clicked so later showAd calls skip it, and opens the
            // ad page.
            if(PaperCheckUtils.isFlagZero(adInfo.getIsHideHovering())){
                // 当前处于收起状态，点击后展开（peekIn）
                peekIn(frameLayout);
                adInfo.setIsHideHovering("1");
            } else {
                // 当前处于展开状态，点击打开广告页（跳转）
                frameLayout.setVisibility(View.GONE);
                AdInfoCache.getInstance().markClicked(adInfoId);
                PageRouter.openAd(adInfo);
            }

            Object adTag = frameLayout.getTag(R.id.tag_ad_hovering_view_runnable);
            if (adTag instanceof Runnable) {
                ((Runnable) adTag).run();
            }
            Object channelTag = frameLayout.getTag(R.id.tag_channel_hovering_view_runnable);
            if (channelTag instanceof Runnable) {
                ((Runnable) channelTag).run();
            }
        });

        // 设置关闭按钮点击：彻底关闭广告
        closeView.setOnClickListener(v -> {
            frameLayout.setVisibility(View.GONE);
            // Closing also marks the id clicked, so showAd will not show this ad again.
            AdInfoCache.getInstance().markClicked(adInfoId);

            Object adTag = frameLayout.getTag(R.id.tag_ad_hovering_view_runnable);
            if (adTag instanceof Runnable) {
                ((Runnable) adTag).run();
            }
            Object channelTag = frameLayout.getTag(R.id.tag_channel_hovering_view_runnable);
            if (channelTag instanceof Runnable) {
                ((Runnable) channelTag).run();
            }
        });
    }

    /**
     * Stops a running gif before a new load replaces it, so its animation does not keep going.
     */
    private void stopGif(ImageView imageView) {
        if (imageView.getDrawable() != null) {
            if (imageView.getDrawable() instanceof GifDrawable) {
                ((GifDrawable) imageView.getDrawable()).stop();
            }
        }
    }


    /**
     * 执行平移动画，动画结束后加载广告图片
     * @param imageView 图片视图
     * @param closeView 关闭按钮视图
     * @param layout 广告布局
     * @param adInfo 广告信息对象
     */
    private void slideInAndLoad(ImageView imageView, ImageView closeView, FrameLayout layout, AdInfo adInfo) {

        // 使用 ObjectAnimator 实现视图向右平移动画
        // 从 0 平移到 translationX

        translationX = (int)(ScreenUtils.getScreenWidth() * hoverWidthRatio);

        // Slides from no offset to the hover offset over 5 seconds, e.g. from 0 to about 801 px on
        // a 1080 px screen.
        ObjectAnimator animatorSlide = ObjectAnimator.ofFloat(layout, "translationX",
                0,
                translationX);
        animatorSlide.setDuration(5000);
        animatorSlide.start();
        // 监听动画结束，动画完成后加载广告图
        animatorSlide.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the slide ends, the static image replaces the gif, but only if the view
                // still holds a drawable.
                String url = StringUtils.equals(adInfo.getPopType(), "3") ?
                        adInfo.getSmallImgURL() :
                        adInfo.getCreative();
                    // 获取当前显示的 Drawable（可能是 GIF 动画）
                    Drawable drawable = imageView.getDrawable();
                if (drawable != null){
                    // 停止 GIF 动画
                    if (drawable instanceof GifDrawable){
                        ((GifDrawable) drawable).stop();
                    }
                    if (ContextUtils.isContextValid(imageView.getContext()))
                        GlideHelper.getPaperRequests(imageView.getContext()).load(url).into(new com.bumptech.glide.request.target.ImageViewTarget<Drawable>(imageView) {
                            @Override
                            protected void setResource(Drawable resource) {
                                onAdImageReady(resource);
                            }

                            protected void onAdImageReady(Drawable resource) {
                                if (null != resource) {
                                    // The close button appears only together with the static
                                    // image, after which a set duration schedules the collapse.
                                    closeView.setVisibility(View.VISIBLE);
                                    ((ImageView) view).setImageDrawable(resource);
                                    if (!StringUtils.isEmpty(adInfo.getDuration())) {
                                        new Handler().postDelayed(() -> {
                                            this.hideLayout(layout, adInfo);
                                        }, Integer.parseInt(adInfo.getDuration()) * 1000);
                                    }
                                }
                            }

                            private void hideLayout(FrameLayout frameLayout, AdInfo ad){
                                peekOut(frameLayout);
                                ad.setIsHideHovering("0");
                            }
                        });
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * 展开广告，将广告从右侧滑入可见区域
     * @param viewGroup 广告容器
     */
    private void peekIn(ViewGroup viewGroup) {
        // 从右侧偏移 43dp 处滑回 translationX
        translationX = (int)(ScreenUtils.getScreenWidth() * hoverWidthRatio);

        // Starts 43 dp further right, at the collapsed position, and returns to the hover offset
        // in 500 ms.
        ObjectAnimator peekInAnimator = ObjectAnimator.ofFloat(viewGroup, "translationX", translationX + SizeUtils.dp2px(43), translationX);
        peekInAnimator.setDuration(500);
        peekInAnimator.start();
    }

    /**
     * 收起广告，将广告向右侧滑出部分为图标
     * @param viewGroup 广告容器
     */
    private void peekOut(ViewGroup viewGroup) {
        // 向右侧移动 43dp
        translationX = (int)(ScreenUtils.getScreenWidth() * hoverWidthRatio);
        // The mirror of peekIn: moves from the hover offset to 43 dp further right, leaving less
        // of the ad on screen.
        ObjectAnimator peekOutAnimator = ObjectAnimator.ofFloat(viewGroup, "translationX", translationX, translationX + SizeUtils.dp2px(43));
        peekOutAnimator.setDuration(500);
        peekOutAnimator.start();
    }

}

/*
 * Implements the app's ImageLoader on Glide. URL loads first set up the ImageView from
 * ImageOptions, then either start a Glide request or show a default picture that can reload on
 * tap. In placeholder mode the URL and options are stored as view tags, and retryClick reads them
 * back to call loadImage, so both sides must use the same tag ids. Downloads fetch the file
 * through Glide's disk cache on an I/O thread, copy it into the target directory and report on the
 * main thread. Memory calls go to the shared Glide instance.
 */
package cn.daltefen.paper.lib.image.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.lib.image.callback.LoadCallback;
import cn.daltefen.paper.lib.image.loader.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageDisplayHelper;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.util.common.ContextUtils;
import cn.daltefen.paper.util.ui.ImageViewUtils;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    /**
     * One listener instance is shared by every placeholder view; each view's state comes from its
     * tags, not from this field.
     */
    View.OnClickListener retryClickListener = this::retryClick;

    @Override
    public void loadUrl(final String url, ImageView imageView, final ImageOptions options) {
        // FIT_CENTER is the options default and counts as unset, so the options adopt the view's
        // own scale type: a view declared CENTER_CROP keeps it, and applyDrawable later restores
        // CENTER_CROP. Any other value is pushed onto the view.
        if (options.getScaleType() == ImageView.ScaleType.FIT_CENTER) {
            options.setScaleType(imageView.getScaleType());
        } else {
            imageView.setScaleType(options.getScaleType());
        }
        // FIT_XY applies only while loading; once a drawable arrives, applyDrawable sets the scale
        // type held in the options again.
        if (options.isFitXY()) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }
        if (options.isAdjustViewBounds()) {
            imageView.setAdjustViewBounds(true);
        }
        // Loads when the options force it or the display helper allows images; otherwise it falls
        // back to the tap-to-load placeholder.
        if (options.isLoadImage() || ImageDisplayHelper.canLoadImages()) {
            loadImage(url, imageView, options);
        } else {
            showPlaceholder(url, imageView, options);
        }
    }

    @Override
    public void loadResource(int resourceId, ImageView imageView, ImageOptions options) {
        Context context = imageView.getContext();
        // Nothing is requested for a context that fails the validity check, so the view keeps what
        // it showed.
        if (ContextUtils.isContextValid(context)) {
            GlideHelper.getPaperRequests(context)
                    .asDrawable()
                    .load(Integer.valueOf(resourceId))
                    .apply(options)
                    .into(imageView);
        }
    }

    @Override
    public File getCacheFile(String url) {
        // submit starts a load into Glide's cache and returns a future, and get blocks the calling
        // thread until it finishes, so this must run off the main thread, as download arranges.
        com.bumptech.glide.request.FutureTarget<File> target = GlideHelper.getPaperRequests(PaperApp.appContext).asFile().load(url).submit();
        File file = null;
        try {
            file = target.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the target releases the request whether or not get succeeded.
        GlideHelper.getPaperRequests(PaperApp.appContext).clear(target);
        return file;
    }

    @Override
    public io.reactivex.disposables.Disposable download(String saveDir, String fileUrl, LoadCallback callback) {
        // onLoadStart runs synchronously on the caller's thread, before any work is scheduled.
        callback.onLoadStart();
        // The copy runs on the I/O scheduler and the result is delivered on the main thread.
        // Disposing the returned Disposable stops delivery. An exception thrown inside
        // saveImageFile reaches callback.onLoadFailed through the error consumer.
        return Observable.create((ObservableOnSubscribe<File>) emitter ->
                saveImageFile(fileUrl, saveDir, emitter)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(file -> notifyDownloaded(callback, file), throwable -> callback.onLoadFailed());
    }

    /**
     * 将缓存的图片复制到保存目录，失败时发送空文件
     *
     * @param fileUrl 资源文件
     * @param saveDir 保存目录
     * @param emitter 发射器
     */
    private void saveImageFile(String fileUrl, String saveDir, ObservableEmitter emitter) throws Exception {
        File file = getCacheFile(fileUrl);
        // getLastPathSegment returns the decoded last segment; for example, a path ending in
        // /img/pic.jpg gives pic.jpg. A URL with no path gives null, and the File constructor
        // below then throws, which ends in the error path.
        String fileName = Uri.parse(fileUrl).getLastPathSegment();
        File dstFile = new File(saveDir, fileName);
        boolean result = false;
        // The name check keeps the copy inside saveDir: a segment such as ..%2Fx decodes to ../x,
        // whose getName is x, so it is rejected.
        if (file != null && isPlainFileName(fileName)) {
            // Any existing file with that name is deleted first, and the replace listener passed
            // to copy also answers true.
            FileUtils.delete(dstFile);
            result = FileUtils.copy(file, dstFile, (src, dest) -> GlideImageLoader.isNetworkAllowed());
        }
        // A failed or skipped copy still emits a value rather than an error, so the subscriber's
        // success consumer receives it.
        if (!result) {
            dstFile = new File("");
        }
        emitter.onNext(dstFile);
        emitter.onComplete();
    }

    /**
     * 文件名只能是保存目录下的单个名称，不含目录部分
     */
    private static boolean isPlainFileName(String name) {
        // Rejects null, empty, . and .., and any name with a separator, because File.getName keeps
        // only the part after the last separator: a/b gives b, which differs from a/b.
        return name != null && !name.isEmpty() && !".".equals(name) && !"..".equals(name)
                && new File(name).getName().equals(name);
    }

    private static void notifyDownloaded(LoadCallback callback, File file) throws Exception {
        callback.onFileReady(file);
        callback.onLoadFailed();
    }

    @Override
    public void loadPlaceholder(int resourceId) {
        GlideHelper.getRequestManager(PaperApp.appContext)
                .trimMemory(resourceId);
    }

    @Override
    public void clearCache() {
        GlideHelper.getRequestManager(PaperApp.appContext)
                .clearMemory();
    }

    protected void loadImage(String url, ImageView imageView, final ImageOptions options) {
        // Forces VISIBLE, undoing the GONE that showPlaceholder sets for hidden options on an
        // earlier call.
        imageView.setVisibility(View.VISIBLE);
        Context context = imageView.getContext();
        if (ContextUtils.isContextValid(context)) {
            GlideHelper.getPaperRequests(context).asDrawable()
                    .load(url)
                    .apply(options)
                    .transition(options.isCrossFade()
                            ? DrawableTransitionOptions.withCrossFade() : new DrawableTransitionOptions())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on to show the error drawable on the
                            // target; the failure listener is an extra notification.
                            if (options.getFailureListener() != null) {
                                options.getFailureListener().onFailure();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            // false passes the drawable on to the target below.
                            return false;
                        }
                    })
                    .into(new ImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Object resource) {
                            // Glide also calls setResource with null when a load starts or is
                            // cleared; the null checks in applyDrawable keep the completed
                            // listener from firing at those times.
                            applyDrawable((Drawable) resource);
                        }

                        protected void applyDrawable(Drawable resource) {
                            ((ImageView) view).setImageDrawable(resource);
                            // Restores the options' scale type, which loadUrl replaced with FIT_XY
                            // for the loading phase.
                            if (resource != null && options.isFitXY()) {
                                ((ImageView) view).setScaleType(options.getScaleType());
                            }
                            if (resource != null && options.getCompletedListener() != null) {
                                options.getCompletedListener().onCompleted();
                            }
                        }
                    });
            // Set only when the context is valid; setting it also makes the view clickable again
            // after retryClick disabled it.
            if (options.getClickListener() != null) {
                imageView.setOnClickListener(options.getClickListener());
            }
        }
    }

    protected void showPlaceholder(String url, ImageView imageView, ImageOptions options) {
        if (!options.isHidden()) {
            // 占位图
            if (options.getWidth() != 0) {
                // lp.width >= 0 means an exact pixel width, so MATCH_PARENT (-1) and WRAP_CONTENT
                // (-2) are left alone; the height comes from ImageViewUtils.scaleToRatio applied
                // to that width with 16 and 9.
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                if (lp.width >= 0) {
                    lp.height = ImageViewUtils.scaleToRatio(lp.width, 16, 9);
                    imageView.setLayoutParams(lp);
                }
            }
            imageView.setImageResource(options.getDefaultImage());
            imageView.setVisibility(View.VISIBLE);
            // 地址
            imageView.setTag(cn.daltefen.paper.R.id.tag_image_url, url);
            imageView.setTag(cn.daltefen.paper.R.id.tag_image_options, options);
            // 点击重新加载
            if (options.isRetryOnClick()) {
                // Without retryOnClick, the placeholder stays until loadUrl is called again.
                imageView.setOnClickListener(retryClickListener);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void retryClick(View v) {
        ImageView imageView = (ImageView) v;
        // Turned off so that repeated taps during the load do nothing; loadImage turns it back on
        // only when the options carry a click listener.
        imageView.setClickable(false);
        String url = (String) v.getTag(cn.daltefen.paper.R.id.tag_image_url);
        ImageOptions options = (ImageOptions) v.getTag(cn.daltefen.paper.R.id.tag_image_options);
        // Replaces the 16:9 placeholder height with the height given to setSize, when one was set.
        if (options.getHeight() != 0) {
            ViewGroup.LayoutParams lp = imageView.getLayoutParams();
            lp.height = options.getHeight();
            imageView.setLayoutParams(lp);
        }
        loadImage(url, imageView, options);
    }

    /**
     * 复制文件时的回调，始终返回 true
     */
    private static boolean isNetworkAllowed() {
        return true;
    }
}

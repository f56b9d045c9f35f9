/*
 * Draws a timeline share cover to a JPEG and returns its cached path through an RxJava Single,
 * with the work on the io scheduler and delivery on the main thread. renderTimelineCover keys the
 * share cache by the timeline and its share URL and renders only on a cache miss. The render
 * inflates the layout, binds views through the constructor, sets the title and list, counts events
 * across all dates to decide whether to show the bottom shadow, draws the QR code, captures the
 * view and stores the JPEG in the cache. Failures surface as onError while the subscriber is live,
 * or otherwise as an empty path.
 */
package cn.daltefen.sharesdk.cover;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.daltefen.paper.widget.recycler.BetterRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NewsTimeline;
import cn.daltefen.paper.ui.post.timeline.adapter.TimelineAdapter;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.ui.ViewBitmapUtil;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import cn.daltefen.paper.util.cache2.CacheUtils;
import cn.daltefen.paper.util.QRCodeUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 时间线封面工具类
 */
public class TimelineCover extends BaseShareCover {
    public ShareSongYaTextView shareTitle;
    /**
     * Set in bindViews; the list has a LinearLayoutManager and a TimelineAdapter attached during
     * render.
     */
    public BetterRecyclerView contentList;
    /**
     * Hidden at the start of each render and shown only when the timeline has more than ten
     * events.
     */
    public FrameLayout bottomShadow;
    public ImageView qrCodeView;

    TimelineCover(View coverView) {
        bindViews(coverView);
    }

    /**
     * The Single is lazy: rendering starts when something subscribes, and it runs on the io
     * scheduler because of subscribeOn.
     */
    public static Single<String> loadTimelineCover(final Context context, final NewsTimeline timeline) {
        return Single.create((SingleOnSubscribe<String>) emitter -> renderTimelineCover(timeline, context, emitter))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private static void renderTimelineCover(final NewsTimeline timeline, final Context context, SingleEmitter<String> emitter) throws Exception {
        FileOutputStream os = null;
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        // Key example: a hash of 7 and a URL "u" give "7u", which names both the cache entry and
        // the temp file below.
        String timelineKey = timeline.hashCode() + timeline.getShareUrl();
        File coverFile = cacheUtils.getFile(timelineKey, ".jpg");
        // On a cache hit the whole inflate-and-draw block is skipped and the stored path is
        // emitted.
        if (!coverFile.exists()) {
            try {
                // 1. 设置视图内容
                LayoutInflater inflater = LayoutInflater.from(context);
                View coverView = inflater.inflate(R.layout.timeline_share_view, null);
                TimelineCover cover = new TimelineCover(coverView);

                cover.shareTitle.setText(timeline.getName());

                // Reset before counting so that the shadow is shown only by the count check below.
                cover.bottomShadow.setVisibility(View.GONE);

                cover.contentList.setLayoutManager(new LinearLayoutManager(context));
                TimelineAdapter timelineAdapter = new TimelineAdapter(context, timeline, 3, "", "");
                cover.contentList.setAdapter(timelineAdapter);
                // 事件总数超过10个时显示底部阴影
                int count = 0;
                // The count sums the events of every date, e.g. dates with 4, 5 and 3 events give
                // 12, which shows the shadow, while a total of exactly 10 leaves it hidden.
                for (int i = 0; i < timeline.getDateList().size(); i++) {
                    count = count + timeline.getDateList().get(i).getEventList().size();
                }
                if (count > 10) {
                    cover.bottomShadow.setVisibility(View.VISIBLE);
                }

                // 2.生成二维码
                ViewGroup.LayoutParams lp = cover.qrCodeView.getLayoutParams();
                // QR size comes from the view's layout params, so it follows the size the layout
                // sets.
                Bitmap qrBitmap = QRCodeUtils.createQRCodeBitmap(timeline.getShareUrl(), lp.width, lp.height);
                if (qrBitmap == null) {
                    if (!emitter.isDisposed()) {
                        // Thrown inside the try, so the catch below turns it into the general
                        // picture-failure message.
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    } else {
                        emitter.onSuccess("");
                    }
                }
                cover.qrCodeView.setImageBitmap(qrBitmap);

                // 3. 视图生成Bitmap
                Bitmap coverBitmap = ViewBitmapUtil.viewToBitmap(coverView, 750);

                // 4. 缓存Bitmap
                File coverTempFile = new File(CacheFiles.getTempDir(), timelineKey.hashCode() + ".jpg");
                // The stream is kept in os so that the finally block can close it if compress or
                // flush throws.
                os = new FileOutputStream(coverTempFile);
                coverBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();
                cacheUtils.putFile(timelineKey, ".jpg", coverTempFile);
                // Looked up again so that the emitted path is the cache's copy, not the temp file.
                coverFile = cacheUtils.getFile(timelineKey, ".jpg");
            } catch (Exception e) {
                e.printStackTrace();
                // A live subscriber receives the failure through onError; once disposed, an empty
                // path is emitted instead.
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                } else {
                    emitter.onSuccess("");
                }
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        emitter.onSuccess(coverFile.getAbsolutePath());
    }

    /**
     * The ids must exist in the timeline_share_view layout that the render code inflates.
     */
    public void bindViews(View coverView) {
        shareTitle=coverView.findViewById(R.id.timeline_share_title);
        contentList=coverView.findViewById(R.id.timeline_share_content);
        bottomShadow=coverView.findViewById(R.id.timeline_share_bottom_shadow);
        qrCodeView=coverView.findViewById(R.id.qr_code);
    }
}

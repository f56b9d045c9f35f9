/*
 * Renders a news timeline as an off-screen share card with a QR code of its share URL, saves it as
 * a JPEG in the share cache and reports the file path through an RxJava Single. generateShareImage
 * defers to saveShareImage. saveShareImage returns a cached image when one exists under the
 * timeline's key. Otherwise it inflates the card, fills it through a holder, draws it to a bitmap
 * and stores it.
 */
package cn.daltefen.sharesdk.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.daltefen.paper.widget.recycler.BetterRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.cover.BaseShareCover;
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
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;

public class TimelineShareViewHolder extends BaseShareCover {

    @BindView(R.id.timeline_share_title)
    ShareSongYaTextView timelineShareTitle;
    @BindView(R.id.timeline_share_content)
    BetterRecyclerView timelineShareContent;
    @BindView(R.id.timeline_share_bottom_shadow)
    FrameLayout timelineShareBottomShadow;
    @BindView(R.id.qr_code)
    ImageView qrCode;

    /**
     * ButterKnife.bind locates TimelineShareViewHolder_ViewBinding, which assigns the four view
     * fields or throws if a view is missing.
     */
    TimelineShareViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * subscribeOn puts the rendering and file work on an IO thread, and observeOn delivers the
     * path or error on the main thread; nothing runs until something subscribes.
     */
    public static Single<String> generateShareImage(final Context context, final NewsTimeline timeline) {
        return Single.create((SingleOnSubscribe<String>) emitter -> saveShareImage(timeline, context, emitter)).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    private static void saveShareImage(final NewsTimeline timeline, Context context, SingleEmitter emitter)
            throws Exception {
        CacheUtils cacheUtil = CacheFiles.getShareCache();
        // The key joins the timeline's hash code with its share URL, e.g. 12345 and "/t/7" give
        // "12345/t/7"; a cache hit skips rendering and emits that file's path.
        String key = timeline.hashCode() + timeline.getShareUrl();
        File file = cacheUtil.getFile(key, ".jpg");
        if (!file.exists()) {
            FileOutputStream out = null;
            try {
                View view =
                        LayoutInflater.from(context).inflate(R.layout.timeline_share_view, null);
                TimelineShareViewHolder holder = new TimelineShareViewHolder(view);
                holder.timelineShareTitle.setText(timeline.getName());
                holder.timelineShareBottomShadow.setVisibility(View.GONE);
                holder.timelineShareContent.setLayoutManager(new LinearLayoutManager(context));
                holder.timelineShareContent.setAdapter(
                        new TimelineAdapter(context, timeline, 3, "", ""));

                // Counts events over all dates: dates with 6 and 5 events give 11, which is above
                // 10, so the shadow shows; exactly 10 keeps it hidden.
                int cardNumber = 0;
                for (int i = 0; i < timeline.getDateList().size(); i++) {
                    cardNumber += timeline.getDateList().get(i).getEventList().size();
                }
                if (cardNumber > 10) holder.timelineShareBottomShadow.setVisibility(View.VISIBLE);

                // The QR bitmap is sized to the width and height in the ImageView's layout params
                // from the inflated layout.
                ViewGroup.LayoutParams layoutParams = holder.qrCode.getLayoutParams();
                Bitmap qrCode =
                        QRCodeUtils.createQRCodeBitmap(timeline.getShareUrl(), layoutParams.width,
                                layoutParams.height);
                // With a live subscriber, a null QR bitmap throws inside the try, so the catch
                // below rethrows it with the picture-failure message instead.
                if (qrCode == null) {
                    if (!emitter.isDisposed()) {
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    }
                    emitter.onSuccess("");
                }
                holder.qrCode.setImageBitmap(qrCode);

                // Draws the inflated view to a bitmap, which is written as a quality-100 JPEG to a
                // temp file named by the key's hash code.
                Bitmap bitmap = ViewBitmapUtil.viewToBitmap(view, 750);
                File outputFile = new File(CacheFiles.getTempDir(), key.hashCode() + ".jpg");
                out = new FileOutputStream(outputFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // Re-reading the file from the cache makes the emitted path point into the cache
                // rather than into the temp directory.
                cacheUtil.putFile(key, ".jpg", outputFile);
                file = cacheUtil.getFile(key, ".jpg");
            } catch (Exception e) {
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                }
                emitter.onSuccess("");
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        emitter.onSuccess(file.getAbsolutePath());
    }
}

/*
 * Builds shareable cover images off-screen. Each public entry point wraps a render method in an
 * RxJava Single that subscribes on the io scheduler and delivers on the Android main thread. A
 * render method first builds a cache key from its text and URL inputs, and returns the cached JPEG
 * path when that file already exists. Otherwise it inflates a layout, fills it with the downloaded
 * cover picture, texts and a QR code, draws the view to a bitmap, writes a temp JPEG and stores
 * that file in the share cache. The common cover uses an instance of this class as a view holder
 * whose fields bindViews fills in the constructor, while the video forecast cover looks its views
 * up directly.
 */
package cn.daltefen.sharesdk.cover;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.ui.BitmapUtils;
import cn.daltefen.paper.util.ui.ViewBitmapUtil;
import cn.daltefen.sharesdk.CoverShareBase;
import android.widget.ShareSongTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import cn.daltefen.paper.util.cache2.CacheUtils;
import cn.daltefen.paper.util.QRCodeUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 封面通用类
 */

public class CommonCoverShare extends BaseShareCover {

    /**
     * Overload without a live type: it passes "" as liveType, so renderCover leaves both live-type
     * views invisible.
     */
    public static Single<String> shareCover(Context context, String coverTitle, String coverPic, String qrShareUrl, String time,
                                       ArrayList<String> hotWordTitleList) {
        return shareCoverAsync(context, coverTitle, coverPic, qrShareUrl, "", time, hotWordTitleList);
    }

    /**
     * Same as calling shareCoverAsync directly; liveType picks the living or record badge.
     */
    public static Single<String> shareCover(Context context, String coverTitle, String coverPic, String qrShareUrl, String liveType,
                                       String time, ArrayList<String> hotWordTitleList) {
        return shareCoverAsync(context, coverTitle, coverPic, qrShareUrl, liveType, time, hotWordTitleList);
    }

    /**
     * Renders the common cover and passes the resulting file path to clicks.onSuccess.
     */
    public static Single<String> shareCoverAsync(Context context, String coverTitle, String coverPic, String qrShareUrl,
                                            String liveType, String time, ArrayList<String> hotWordTitleList) {
        // Single.create runs the lambda only on subscription, once per subscriber, and RxJava
        // turns an exception thrown inside it into onError for that subscriber.
        return Single.create((SingleOnSubscribe<String>) clicks -> {
            // Because of subscribeOn(io), the inflate, bitmap decode, JPEG encode and file writes
            // run off the main thread, and observeOn hands the emitted path back on the main
            // thread.
            renderCover(coverTitle, coverPic, qrShareUrl, context, time, liveType, hotWordTitleList, clicks);
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * On a cache hit all rendering is skipped and the stored file's path goes straight to
     * clicks.onSuccess. A miss inflates new_common_cover_share_view, draws it to a JPEG and caches it. At
     * each failure step, a false clicks.isDisposed() throws; otherwise clicks.onSuccess("") is called and the
     * method continues.
     */
    private static void renderCover(String coverTitle, String coverPic, String qrShareUrl, Context context,
                                    String time, String liveType, ArrayList<String> hotWordTitleList, SingleEmitter<String> clicks) throws Exception {
        // The share cache is shared by both render methods; only the key text tells their entries
        // apart.
        CacheUtils shareCache = CacheFiles.getShareCache();
        // The key is plain concatenation: title "A", picture "p.jpg" and URL "u" give "Ap.jpgu".
        // time, liveType and the hot words are not part of it, so a cached image made with other
        // values for them is returned for the same title, picture and URL.
        String code = coverTitle + coverPic + qrShareUrl;
        File cacheFile = shareCache.getFile(code, ".jpg");
        // A cache hit skips everything down to the final onSuccess with the stored path.
        if (!cacheFile.exists()) {
            // The cover picture must already be resolvable to a local file through ImageLoader; a
            // null result is handled as a failed download.
            File imageFile = ImageLoader.getInstance().getDownloadFile(coverPic);
            if (imageFile == null) {
                // Only the log depends on the URL being empty; the failure handling below is the
                // same either way.
                if (TextUtils.isEmpty(coverPic)) {
                    Log.e(CoverShareBase.TAG, "coverPic is Empty");
                }
                if (!clicks.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_img_download_fail));
                }
                clicks.onSuccess("");
            }
            FileOutputStream fileOutputStream = null;
            try {
                // The view is inflated with no parent and is never attached, so every size used
                // below comes from the layout's declared LayoutParams rather than from a measure
                // pass.
                View rootView = LayoutInflater.from(context).inflate(R.layout.new_common_cover_share_view, null);
                // Constructing the holder runs bindViews, so its fields are ready right after this
                // line.
                CommonCoverShare contentHolder = new CommonCoverShare(rootView);
                //渲染图片
                ViewGroup.LayoutParams layoutParams = contentHolder.coverImage.getLayoutParams();
                // The picture is decoded at the cover slot's declared width and height instead of
                // at full size.
                contentHolder.coverImage.setImageBitmap(BitmapUtils.decodeScaled(imageFile, layoutParams.width, layoutParams.height));
                //填充标题
                contentHolder.title.setText(coverTitle);
                //填充时间
                contentHolder.time.setText(time);
                //直播类型
                contentHolder.liveTypeImage.setVisibility(View.INVISIBLE);
                // Both live-type views start hidden, so an empty liveType shows no badge;
                // INVISIBLE keeps their space in the layout.
                contentHolder.liveTypeText.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(liveType)) {
                    contentHolder.liveTypeImage.setVisibility(View.VISIBLE);
                    contentHolder.liveTypeText.setVisibility(View.VISIBLE);
                    // PaperCheckUtils decides which badge applies; living is tested before record.
                    if (PaperCheckUtils.isLiving(liveType)) {
                        contentHolder.liveTypeImage.setImageResource(R.drawable.icon_share_live_living);
                        contentHolder.liveTypeText.setText(getString(R.string.living_));
                    } else if (PaperCheckUtils.isRecord(liveType)) {
                        contentHolder.liveTypeImage.setImageResource(R.drawable.icon_share_live_record);
                        contentHolder.liveTypeText.setText(getString(R.string.record_));
                    } else {
                        contentHolder.liveTypeImage.setVisibility(View.INVISIBLE);
                        // For a liveType that is neither living nor record, the icon stays hidden
                        // but the text view is visible with whatever text the layout gives it.
                        contentHolder.liveTypeText.setVisibility(View.VISIBLE);
                    }
                }

                //填充热词
                List<String> hotWordTitle = new ArrayList<>();
                // Blank entries and any entry equal to the cover title are dropped, and order is
                // kept; ["A", "", "B", "C", "D"] with coverTitle "A" yields ["B", "C", "D"].
                if (hotWordTitleList != null && hotWordTitleList.size() != 0) {
                    for (int i = 0; i < hotWordTitleList.size(); i++) {
                        String title = hotWordTitleList.get(i);
                        if (!TextUtils.isEmpty(title) && !TextUtils.equals(title, coverTitle)) {
                            hotWordTitle.add(title);
                        }
                    }
                }
                // All three hot-word slots and their lines start GONE so unused slots collapse
                // instead of leaving gaps.
                contentHolder.hotTitle1.setVisibility(View.GONE);
                contentHolder.hotTitleLine1.setVisibility(View.GONE);
                contentHolder.hotTitle2.setVisibility(View.GONE);
                contentHolder.hotTitleLine2.setVisibility(View.GONE);
                contentHolder.hotTitle3.setVisibility(View.GONE);
                contentHolder.hotTitleLine3.setVisibility(View.GONE);
                // The checks are cumulative: two filtered words show slots 1 and 2, and words
                // after the third are not drawn.
                if (hotWordTitle.size() >= 1) {
                    contentHolder.hotTitle1.setVisibility(View.VISIBLE);
                    contentHolder.hotTitleLine1.setVisibility(View.VISIBLE);
                    contentHolder.hotTitle1.setText(hotWordTitle.get(0));
                }
                if (hotWordTitle.size() >= 2) {
                    contentHolder.hotTitle2.setVisibility(View.VISIBLE);
                    contentHolder.hotTitleLine2.setVisibility(View.VISIBLE);
                    contentHolder.hotTitle2.setText(hotWordTitle.get(1));
                }
                if (hotWordTitle.size() >= 3) {
                    contentHolder.hotTitle3.setVisibility(View.VISIBLE);
                    contentHolder.hotTitleLine3.setVisibility(View.VISIBLE);
                    contentHolder.hotTitle3.setText(hotWordTitle.get(2));
                }
                //填充二维码
                layoutParams = contentHolder.qrCode.getLayoutParams();
                // The QR code encodes qrShareUrl at the QR slot's declared layout size.
                Bitmap qrCodeBitmap = QRCodeUtils.createQRCodeBitmap(qrShareUrl, layoutParams.width, layoutParams.height);
                if (qrCodeBitmap == null) {
                    if (!clicks.isDisposed()) {
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    }
                    clicks.onSuccess("");
                }
                contentHolder.qrCode.setImageBitmap(qrCodeBitmap);
                //转化为图片
                Bitmap viewBitmapRpx = ViewBitmapUtil.viewToBitmap(rootView, 750);
                // The temp name depends only on the key's hashCode, so rendering the same key
                // again overwrites the same temp file.
                File outputFile = new File(CacheFiles.getTempDir(),
                        code.hashCode() + ".jpg");
                fileOutputStream = new FileOutputStream(outputFile);
                // Quality 100 is the JPEG encoder's highest setting.
                viewBitmapRpx.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                // The stream is closed before putFile so the cache receives a completely written
                // file; the second close in finally does nothing for an already closed
                // FileOutputStream.
                fileOutputStream.close();
                shareCache.putFile(code, ".jpg", outputFile);
                // The path is fetched from the cache again after putFile, so the value emitted at
                // the end is the cached file's location, not the temp file's.
                cacheFile = shareCache.getFile(code, ".jpg");
            } catch (Exception e) {
                // Any exception in the try lands here, including the QR failure thrown above, so a
                // subscriber sees the cover_share_pic_fail message instead of the QR message.
                e.printStackTrace();
                if (!clicks.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                }
                clicks.onSuccess("");
            } finally {
                // Closes the stream when the try failed between opening it and the explicit close.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // This is reached on a cache hit, after a render, or after the catch has called
        // clicks.onSuccess("").
        clicks.onSuccess(cacheFile.getAbsolutePath());
    }

    /**
     * 封面
     */
    public ImageView coverImage;
    /**
     * 标题
     */
    public ShareSongYaTextView title;
    /**
     * 时间
     */
    public ShareSongTextView time;
    /**
     * 直播类型
     */
    public ImageView liveTypeImage;
    /**
     * 直播类型
     */
    public ShareSongTextView liveTypeText;
    /**
     * 热词标题
     */
    public ShareSongTextView hotTitle1;
    /**
     * 分隔线1
     */
    public View hotTitleLine1;
    /**
     * 热词标题2
     */
    public ShareSongTextView hotTitle2;
    /**
     * 分隔线2
     */
    public View hotTitleLine2;
    /**
     * 热词标题3
     */
    public ShareSongTextView hotTitle3;
    /**
     * 分隔线3
     */
    public View hotTitleLine3;
    /**
     * 二维码
     */
    public ImageView qrCode;
    public View watchQr;

    /**
     * Binds right away so the fields are usable as soon as the holder is created.
     */
    CommonCoverShare(View v) {
        bindViews(v);
    }

    /**
     * The image and title ids come from skin.support.R and the rest from the app's R; findViewById
     * returns null for an id the layout lacks, and the render method's first use of that field
     * then throws into its catch.
     */
    public void bindViews(View rootView) {
        coverImage = rootView.findViewById(skin.support.R.id.image);
        title = rootView.findViewById(skin.support.R.id.title);
        time = rootView.findViewById(skin.support.R.id.time);
        liveTypeImage = rootView.findViewById(R.id.live_type_img);
        liveTypeText = rootView.findViewById(R.id.live_type_txt);
        hotTitle1 = rootView.findViewById(R.id.hot_title1);
        hotTitleLine1 = rootView.findViewById(R.id.hot_title_line1);
        hotTitle2 = rootView.findViewById(R.id.hot_title2);
        hotTitleLine2 = rootView.findViewById(R.id.hot_title_line2);
        hotTitle3 = rootView.findViewById(R.id.hot_title3);
        hotTitleLine3 = rootView.findViewById(R.id.hot_title_line3);
        qrCode = rootView.findViewById(R.id.qr_code);
        watchQr = rootView.findViewById(R.id.watch_qr);
    }

    /**
     * The ShareInfo fields are read when this method is called, on the calling thread; only the
     * render runs on the io scheduler.
     */
    public static Single<String> shareInfoCover(Context context, ShareInfo shareInfo) {
        String cover = shareInfo.getCoverPic();
        String qrCodeShareUrl = shareInfo.getQrCodeShareUrl();
        String title = shareInfo.getTitle();
        String summary = shareInfo.getSummary();
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            // The title, cover, URL and summary values read above are passed next to shareInfo,
            // which is still used for the living date and time.
            renderVideoForecastCover(title, cover, qrCodeShareUrl, shareInfo, context, summary, emitter);
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Builds the video forecast cover straight from video_forecast_cover_share_view with
     * findViewById, without a holder object. A cache hit skips rendering. Failures follow the same
     * clicks.isDisposed() / clicks.onSuccess("") pattern as renderCover.
     */
    private static void renderVideoForecastCover(String title, String cover, String qrShareUrl,
                                                 ShareInfo shareInfo, Context context, String summary,
                                                 SingleEmitter<String> clicks) throws Exception {
        CacheUtils shareCache = CacheFiles.getShareCache();
        // Including the living date and time in the key means a changed schedule produces a new
        // image; the summary is not in the key.
        String code = title + cover + qrShareUrl + shareInfo.getLivingDate() + shareInfo.getLivingTime();
        File cacheFile = shareCache.getFile(code, ".jpg");
        if (!cacheFile.exists()) {
            File imageFile = ImageLoader.getInstance().getDownloadFile(cover);
            if (imageFile == null) {
                if (TextUtils.isEmpty(cover)) {
                    Log.e(CoverShareBase.TAG, "coverPic is Empty");
                }
                if (!clicks.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_img_download_fail));
                }
                clicks.onSuccess("");
            }
            FileOutputStream fileOutputStream = null;
            try {
                // Uses its own layout, so the view ids below refer to
                // video_forecast_cover_share_view.
                View rootView = LayoutInflater.from(context).inflate(R.layout.video_forecast_cover_share_view, null);
                //填充日期，时间
                TextView dateStr = rootView.findViewById(R.id.date_day);
                TextView dateTime = rootView.findViewById(R.id.date_time);
                dateStr.setText(shareInfo.getLivingDate());
                dateTime.setText(shareInfo.getLivingTime());
                //填充标题
                TextView cont = rootView.findViewById(skin.support.R.id.title);
                TextView contDesc = rootView.findViewById(R.id.desc);
                cont.setText(title);
                contDesc.setText(summary);
                // An empty or null summary removes the description with GONE so the layout closes
                // the gap.
                contDesc.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
                //填充二维码
                ImageView qrCodeView = rootView.findViewById(R.id.qr_code);
                ViewGroup.LayoutParams layoutParams = qrCodeView.getLayoutParams();
                // Unlike renderCover, the QR code is made before the cover picture is decoded.
                Bitmap qrCodeBitmap = QRCodeUtils.createQRCodeBitmap(qrShareUrl, layoutParams.width, layoutParams.height);
                if (qrCodeBitmap == null) {
                    if (!clicks.isDisposed()) {
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    }
                    clicks.onSuccess("");
                }
                qrCodeView.setImageBitmap(qrCodeBitmap);
                //填充封面
                ImageView coverView = rootView.findViewById(skin.support.R.id.image);
                layoutParams = coverView.getLayoutParams();
                coverView.setImageBitmap(BitmapUtils.decodeScaled(imageFile, layoutParams.width, layoutParams.height));
                //转化为图片
                Bitmap viewBitmapRpx = ViewBitmapUtil.viewToBitmap(rootView, 525);
                // Same temp-name rule: one file per key hash, overwritten on each render.
                File outputFile = new File(CacheFiles.getTempDir(),
                        code.hashCode() + ".jpg");
                fileOutputStream = new FileOutputStream(outputFile);
                viewBitmapRpx.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                shareCache.putFile(code, ".jpg", outputFile);
                // Re-reads the cached location after putFile so the emitted path is the cache's,
                // not the temp file's.
                cacheFile = shareCache.getFile(code, ".jpg");
            } catch (Exception e) {
                // A QR failure thrown above is caught here as well and leaves with the
                // cover_share_pic_fail message.
                e.printStackTrace();
                if (!clicks.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                }
                clicks.onSuccess("");
            } finally {
                // Closes the stream if an exception left it open; a second close of a closed
                // stream does nothing.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // This is reached on a cache hit, after a render, or after the catch has called
        // clicks.onSuccess("").
        clicks.onSuccess(cacheFile.getAbsolutePath());
    }

}

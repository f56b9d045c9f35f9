/*
 * Renders a share cover image off-screen from an inflated layout and returns the path of a cached
 * JPEG through an RxJava Single. The article and live entry points both go through
 * createShareObservable into buildCoverImage, and the forecast entry point goes through
 * buildForecastCover. Each builder derives a cache key from its inputs and returns the cached file
 * if it already exists. Otherwise it takes the local cover file, fills the views, draws a QR code
 * for the share URL, rasterizes the view at a fixed design width, writes a JPEG to a temp file and
 * stores it in the share cache. Failures reach the subscriber as errors carrying a localized
 * message.
 */
package cn.daltefen.sharesdk.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.ui.BitmapUtils;
import cn.daltefen.paper.util.CardAdUtil;
import cn.daltefen.paper.util.ui.ViewBitmapUtil;
import cn.daltefen.sharesdk.CoverShareBase;
import cn.daltefen.sharesdk.cover.BaseShareCover;
import android.widget.ShareSongTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import cn.daltefen.paper.util.cache2.CacheUtils;
import cn.daltefen.paper.util.QRCodeUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Holds the bound views of the new_common_cover_share_view layout; instances are only created
 * inside buildCoverImage around a freshly inflated view that is never attached to a window.
 */
public class NewCommonShareViewHolder extends BaseShareCover {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    ShareSongYaTextView title;
    @BindView(R.id.time)
    ShareSongTextView time;
    @BindView(R.id.live_type_img)
    ImageView liveTypeImg;
    @BindView(R.id.live_type_txt)
    ShareSongTextView liveTypeTxt;
    @BindView(R.id.hot_title1)
    ShareSongTextView hotTitle1;
    @BindView(R.id.hot_title_line1)
    View hotTitleLine1;
    @BindView(R.id.hot_title2)
    ShareSongTextView hotTitle2;
    @BindView(R.id.hot_title_line2)
    View hotTitleLine2;
    @BindView(R.id.hot_title3)
    ShareSongTextView hotTitle3;
    @BindView(R.id.hot_title_line3)
    View hotTitleLine3;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.watch_qr)
    View watchQr;

    /**
     * ButterKnife assigns every annotated field from itemView here, so the fields stay null for
     * any instance built without going through this constructor.
     */
    NewCommonShareViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Passes an empty liveStatus, so buildCoverImage leaves both live badge views invisible.
     */
    public static Single<String> shareArticle(Context context, String title, String coverPic, String shareUrl, String time, ArrayList<String> hotTitleArrayList) {
        return createShareObservable(context, title, coverPic, shareUrl, "", time, hotTitleArrayList);
    }

    public static Single<String> shareLive(Context context, String title, String coverPic, String shareUrl, String liveStatus, String time, ArrayList<String> hotTitleArrayList) {
        return createShareObservable(context, title, coverPic, shareUrl, liveStatus, time, hotTitleArrayList);
    }

    /**
     * Nothing runs until subscription; the inflate, decode and file writes then run on the io
     * scheduler, and the path is delivered on the Android main thread.
     */
    public static Single<String> createShareObservable(Context context, String title, String coverPic, String shareUrl, String liveStatus, String time, ArrayList<String> hotTitleArrayList) {
        return Single.<String>create(emitter -> {
            // 生成图片
            buildCoverImage(title, coverPic, shareUrl, context, time, liveStatus, hotTitleArrayList, emitter);

        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Ends either by emitting a file path through the emitter or by throwing; a throw inside
     * Single.create reaches the subscriber as onError.
     */
    private static void buildCoverImage(String title, String coverPic, String shareUrl, Context context, String time, String liveStatus, ArrayList<String> hotTitleArrayList, SingleEmitter emitter) throws Exception {
        File cacheFile;

        // 设计图尺寸
        int DESIGN_WIDTH = 750;

        // 生成缓存路径
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        // Only title, coverPic and shareUrl form the key, for example "A" + "b.jpg" + "c" gives
        // "Abc.jpg"-style "Ab.jpgc"; time, liveStatus and hot titles are not part of it, so
        // changing only those returns the image rendered earlier.
        String cacheKey = title + coverPic + shareUrl;
        cacheFile = cacheUtils.getFile(cacheKey, ".jpg");
        // 若存在缓存, 直接返回缓存
        if (!cacheFile.exists()) {
            // 获取封面图文件
            File image = ImageLoader.getInstance().getDownloadFile(coverPic);
            // A null result means no local file exists for coverPic, and then no cover can be
            // decoded below.
            if (image == null) {
                if (TextUtils.isEmpty(coverPic)) {
                    Log.e(CoverShareBase.TAG, "coverPic is Empty");
                }
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_img_download_fail));
                } else {
                    emitter.onSuccess("");
                }
            }

            FileOutputStream fileOut = null;
            try {
                // The layout is inflated with no parent, so sizes read from the children's layout
                // params below are the raw XML values; they must be fixed pixel sizes, since
                // MATCH_PARENT and WRAP_CONTENT are negative constants.
                View view = LayoutInflater.from(context).inflate(R.layout.new_common_cover_share_view, null);
                NewCommonShareViewHolder holder = new NewCommonShareViewHolder(view);

                // 填充图片
                ViewGroup.LayoutParams imageLayoutParams = holder.image.getLayoutParams();
                holder.image.setImageBitmap(BitmapUtils.decodeScaled(image, imageLayoutParams.width, imageLayoutParams.height));
                // 填充标题文本
                holder.title.setText(title);
                // 填充时间
                holder.time.setText(time);
                // 填充状态 & 填充 icon
                holder.liveTypeImg.setVisibility(View.INVISIBLE);
                // Both badge views start hidden and are only shown when a non-empty liveStatus is
                // given.
                holder.liveTypeTxt.setVisibility(View.INVISIBLE);
                if (!TextUtils.isEmpty(liveStatus)) {
                    holder.liveTypeImg.setVisibility(View.VISIBLE);
                    holder.liveTypeTxt.setVisibility(View.VISIBLE);
                    if (CardAdUtil.isLiving(liveStatus)) {
                        holder.liveTypeImg.setImageResource(R.drawable.icon_share_live_living);
                        holder.liveTypeTxt.setText(getString(R.string.living_));
                    } else if (CardAdUtil.isRecord(liveStatus)) {
                        holder.liveTypeImg.setImageResource(R.drawable.icon_share_live_record);
                        holder.liveTypeTxt.setText(getString(R.string.record_));
                    } else {
                        holder.liveTypeImg.setVisibility(View.INVISIBLE);
                        holder.liveTypeTxt.setVisibility(View.VISIBLE);
                    }
                }

                // 填充相关文章
                ArrayList<String> hotTitles = new ArrayList<>();
                // Empty entries and entries equal to the title are dropped, while duplicates among
                // the remaining entries are kept. For example ["A", "", "T", "B", "C", "D"] with
                // title "T" yields ["A", "B", "C", "D"], and only the first three fill slots.
                if (hotTitleArrayList != null && hotTitleArrayList.size() != 0) {
                    for (int i = 0; i < hotTitleArrayList.size(); i++) {
                        String temp = hotTitleArrayList.get(i);
                        if (!TextUtils.isEmpty(temp)) {
                            //去掉相关阅读里与标题相同的
                            if (!TextUtils.equals(temp, title)) {
                                hotTitles.add(temp);
                            }
                        }
                    }
                }
                // Every slot and its divider line is collapsed first, so slots with no matching
                // title take no space in the rendered image.
                holder.hotTitle1.setVisibility(View.GONE);
                holder.hotTitleLine1.setVisibility(View.GONE);
                holder.hotTitle2.setVisibility(View.GONE);
                holder.hotTitleLine2.setVisibility(View.GONE);
                holder.hotTitle3.setVisibility(View.GONE);
                holder.hotTitleLine3.setVisibility(View.GONE);

                if (hotTitles.size() >= 1) {
                    holder.hotTitle1.setVisibility(View.VISIBLE);
                    holder.hotTitleLine1.setVisibility(View.VISIBLE);
                    holder.hotTitle1.setText(hotTitles.get(0));
                }
                if (hotTitles.size() >= 2) {
                    holder.hotTitle2.setVisibility(View.VISIBLE);
                    holder.hotTitleLine2.setVisibility(View.VISIBLE);
                    holder.hotTitle2.setText(hotTitles.get(1));
                }
                if (hotTitles.size() >= 3) {
                    holder.hotTitle3.setVisibility(View.VISIBLE);
                    holder.hotTitleLine3.setVisibility(View.VISIBLE);
                    holder.hotTitle3.setText(hotTitles.get(2));
                }

                // 填充二维码 (如果二维码生成失败, 终止流程)
                ViewGroup.LayoutParams qrLayoutParams = holder.qrCode.getLayoutParams();
                // The QR bitmap is sized from the qr_code view's layout params, so it matches the
                // slot drawn in the layout.
                Bitmap qrCodeBitmap = QRCodeUtils.createQRCodeBitmap(shareUrl, qrLayoutParams.width, qrLayoutParams.height);
                if (qrCodeBitmap == null) {
                    if (!emitter.isDisposed()) {
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    } else {
                        emitter.onSuccess("");
                    }
                }
                holder.qrCode.setImageBitmap(qrCodeBitmap);

                // 生成图片文件, 刷新缓存
                Bitmap bitmap = ViewBitmapUtil.createBitmap(view, DESIGN_WIDTH);

                // The JPEG is written to a temp file named from the key's hash and then handed to
                // the share cache under the full key.
                File tempFile = new File(CacheFiles.getTempDir(), cacheKey.hashCode() + ".jpg");
                fileOut = new FileOutputStream(tempFile);
                // Quality 100 keeps JPEG compression loss at its lowest for the shared image.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
                fileOut.flush();
                // The stream is closed before putFile so all bytes are on disk when the cache
                // takes the file; the later close in finally is then a no-op.
                fileOut.close();
                cacheUtils.putFile(cacheKey, ".jpg", tempFile);
                // The path is read again from the cache, so the emitted path is the cache's entry
                // and not the temp file.
                cacheFile = cacheUtils.getFile(cacheKey, ".jpg");

            } catch (Exception e) {
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                } else {
                    emitter.onSuccess("");
                }
            } finally {
                // Closes the stream when a failure happened between opening and the explicit
                // close.
                if (fileOut != null) {
                    try {
                        fileOut.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // 返回封面图缓存文件路径
        emitter.onSuccess(cacheFile.getAbsolutePath());
    }

    /**
     * 视频预告分享封面
     *
     * @return 分享封面文件路径
     */
    public static Single<String> shareForecast(Context context, ShareInfo shareInfo) {
        // These ShareInfo fields are read on the calling thread when shareForecast is called, not
        // at subscription; the QR code uses getQrCodeShareUrl.
        String coverPic = shareInfo.getCoverPic();
        String shareUrl = shareInfo.getQrCodeShareUrl();
        String title = shareInfo.getTitle();
        String summary = shareInfo.getSummary();
        return Single.<String>create(emitter -> {
            buildForecastCover(title, coverPic, shareUrl, shareInfo, context, summary, emitter);
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Follows the same cache-then-render pipeline as buildCoverImage, but looks views up with
     * findViewById, draws at a 525 design width and fills date, time, title and summary.
     */
    private static void buildForecastCover(String title, String coverPic, String shareUrl, ShareInfo shareInfo, Context context, String summary, SingleEmitter emitter) throws Exception {
        File cacheFile;

        // 设计图宽度
        int DESIGN_WIDTH = 525;

        // 生成缓存路径
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        // The living date and time are part of the key, so a changed schedule renders a new image;
        // the summary is not part of it, so a changed summary reuses the cached one.
        String cacheKey = title + coverPic + shareUrl + shareInfo.getLivingDate() + shareInfo.getLivingTime();
        cacheFile = cacheUtils.getFile(cacheKey, ".jpg");
        // 若存在缓存, 直接返回缓存
        if (!cacheFile.exists()) {
            // 获取封面图文件
            File image = ImageLoader.getInstance().getDownloadFile(coverPic);
            if (image == null) {
                if (TextUtils.isEmpty(coverPic)) {
                    Log.e(CoverShareBase.TAG, "coverPic is Empty");
                }
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_img_download_fail));
                } else {
                    emitter.onSuccess("");
                }
            }

            FileOutputStream fileOut = null;
            try {
                View view = LayoutInflater.from(context).inflate(R.layout.video_forecast_cover_share_view, null);

                // The date and time views are filled directly from shareInfo, not from the copied
                // parameters.
                TextView dateDay = view.findViewById(R.id.date_day);
                TextView dateTime = view.findViewById(R.id.date_time);
                dateDay.setText(shareInfo.getLivingDate());
                dateTime.setText(shareInfo.getLivingTime());

                // 填充标题和简介
                TextView textTitle = view.findViewById(R.id.title);
                TextView textDesc = view.findViewById(R.id.desc);
                textTitle.setText(title);
                textDesc.setText(summary);
                // An empty summary collapses the description view, so the layout closes up the
                // gap.
                textDesc.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);

                // 填充二维码 (如果二维码生成失败, 终止流程)
                ImageView qrImageView = view.findViewById(R.id.qr_code);
                ViewGroup.LayoutParams layoutParams = qrImageView.getLayoutParams();
                // In this layout the QR code is drawn before the cover image is decoded.
                Bitmap qrCodeBitmap = QRCodeUtils.createQRCodeBitmap(shareUrl, layoutParams.width, layoutParams.height);
                if (qrCodeBitmap == null) {
                    if (!emitter.isDisposed()) {
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    } else {
                        emitter.onSuccess("");
                    }
                }

                qrImageView.setImageBitmap(qrCodeBitmap);

                // 填充图片
                ImageView imageView = view.findViewById(R.id.image);
                ViewGroup.LayoutParams imgLayoutParams = imageView.getLayoutParams();
                // The cover is decoded to the image view's fixed layout size, as in
                // buildCoverImage.
                imageView.setImageBitmap(BitmapUtils.decodeScaled(image, imgLayoutParams.width, imgLayoutParams.height));

                // 生成图片文件, 刷新缓存
                Bitmap bitmap = ViewBitmapUtil.createBitmap(view, DESIGN_WIDTH);

                // The temp file is named from the hash of the forecast key, which includes the
                // living date and time.
                File tempFile = new File(CacheFiles.getTempDir(), cacheKey.hashCode() + ".jpg");
                fileOut = new FileOutputStream(tempFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOut);
                fileOut.flush();
                fileOut.close();
                cacheUtils.putFile(cacheKey, ".jpg", tempFile);
                // Re-read from the cache so the emitted path points at the stored entry.
                cacheFile = cacheUtils.getFile(cacheKey, ".jpg");
            } catch (Exception e) {
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                } else {
                    emitter.onSuccess("");
                }
            } finally {
                if (fileOut != null) {
                    try {
                        fileOut.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // 返回封面图缓存文件路径
        emitter.onSuccess(cacheFile.getAbsolutePath());
    }

}

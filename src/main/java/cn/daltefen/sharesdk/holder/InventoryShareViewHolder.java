/*
 * Renders an inventory share card off screen and saves it as a JPEG, then returns the saved file's
 * path through an RxJava Single. createShareImage wraps saveShareImage in Single.create.
 * saveShareImage inflates the card layout and fills the holder's ButterKnife-bound views with the
 * avatar, author, date, hot marks, summary, titles and a QR code for the target URL. It then draws
 * the view to a bitmap, writes it to a temp file and stores that file in the share cache under a
 * key built from the title, cover URL, date and target URL. Failures reach the subscriber as
 * exceptions with localized messages.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.ui.BitmapUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.ViewBitmapUtil;
import cn.daltefen.sharesdk.CoverShareBase;
import cn.daltefen.sharesdk.cover.BaseShareCover;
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

/**
 * Holder for one inflated card; saveShareImage creates a fresh instance for each render and drops
 * it afterwards.
 */
public class InventoryShareViewHolder extends BaseShareCover {

    @BindView(R.id.author_image)
    CustomRoundAngleImageView authorImage;

    @BindView(R.id.author_name)
    ShareSongYaTextView authorName;

    @BindView(R.id.date_day)
    ShareSongTextView dateDay;

    @BindView(R.id.date_year_month)
    ShareSongTextView dateYearMonth;

    @BindView(R.id.inventory_hot_1)
    ImageView inventoryHot1;
    @BindView(R.id.inventory_hot_2)
    ImageView inventoryHot2;
    @BindView(R.id.inventory_hot_3)
    ImageView inventoryHot3;
    @BindView(R.id.inventory_hot_4)
    ImageView inventoryHot4;
    @BindView(R.id.inventory_hot_5)
    ImageView inventoryHot5;

    @BindView(R.id.inventory_front_quote)
    ImageView inventoryFrontQuote;

    @BindView(R.id.inventory_back_quote)
    ImageView inventoryBackQuote;

    @BindView(R.id.summary)
    ShareSongTextView summary;

    @BindView(R.id.summary_line)
    View summaryLine;

    @BindView(R.id.title)
    ShareSongYaTextView title;


    @BindView(R.id.title1)
    ShareSongTextView title1;

    @BindView(R.id.title1_line)
    View title1Line;

    @BindView(R.id.title2)
    ShareSongTextView title2;

    @BindView(R.id.title2_line)
    View title2Line;

    @BindView(R.id.title3)
    ShareSongTextView title3;

    @BindView(R.id.title3_line)
    View title3Line;

    @BindView(R.id.editor)
    ShareSongYaTextView editor;

    @BindView(R.id.slogan1)
    ShareSongTextView slogan1;

    @BindView(R.id.inventory)
    ShareSongTextView inventory;

    @BindView(R.id.slogan2)
    ShareSongYaTextView slogan2;

    @BindView(R.id.qr_code)
    ImageView qrCode;

    @BindView(R.id.watch_qr)
    View watchQr;

    /**
     * ButterKnife.bind finds the companion InventoryShareViewHolder_ViewBinding class by name and
     * fills every annotated field from itemView, throwing if a required view is missing.
     */
    InventoryShareViewHolder(View itemView) {
        super();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Because of subscribeOn, all the work runs on an IO scheduler thread, including inflating and
     * drawing views; only the emitted path or error is delivered on the main thread. Nothing runs
     * until subscription, and each subscription renders the card again.
     */
    public static Single<String> createShareImage(final Context context, final String title, final String summary, final String author, final String coverPicUrl, final String targetUrl, final String date, final ArrayList<String> titles, final String inventory, final String hotCountStr) {
        return Single.create((SingleOnSubscribe<String>) emitter ->
                saveShareImage(title, coverPicUrl, date, targetUrl, context, author, hotCountStr, summary, titles, inventory, emitter)
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * An exception thrown here escapes the lambda in Single.create, which reports it to the
     * subscriber as an error; on success the value is the absolute path of the cached JPEG.
     */
    private static void saveShareImage(String title, String coverPicUrl, String date, String targetUrl, Context context, String author, String hotCountStr, String summary, ArrayList<String> titles, String inventory, SingleEmitter<String> emitter) throws Exception {

        //获取指定地址的文件
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        // This is plain string concatenation, so a null argument adds the text null; the same four
        // values always give the same cache entry and the same temp-file name.
        String shareKey = title + coverPicUrl + date + targetUrl;
        File imageFile = cacheUtils.getFile(shareKey, ".jpg");
        File coverFile = ImageLoader.getInstance().getCachedFile(coverPicUrl);

        // When the image loader returns no cached cover file, the download-failure error is raised
        // while the subscriber is still attached.
        if (coverFile == null) {
            if (TextUtils.isEmpty(coverPicUrl))
                Log.e(CoverShareBase.TAG, "userPic is Empty");
            if (!emitter.isDisposed()) {
                throw new Exception(getString(R.string.cover_share_img_download_fail));
            }
            emitter.onSuccess("");
        }


        FileOutputStream outputStream = null;
        try {
            //inflate layout
            View v = LayoutInflater.from(context).inflate(R.layout.inventory_cover_share_view, null);
            InventoryShareViewHolder holder = new InventoryShareViewHolder(v);
            // The avatar is decoded at the view's layout-param size, so the layout must give it
            // fixed pixel dimensions; WRAP_CONTENT and MATCH_PARENT are negative constants.
            ViewGroup.LayoutParams avaterLp = holder.authorImage.getLayoutParams();
            holder.authorImage.setImageBitmap(BitmapUtils.decodeScaled(coverFile, avaterLp.width, avaterLp.height));
            holder.authorName.setText(author);
            // The day is the text after the last dot and the rest is the year and month, so x.y.z
            // gives day z and x.y. With no dot, dotIndex is -1 and substring(0, -1) throws, which
            // the catch turns into the picture-failure error.
            int dotIndex = date.lastIndexOf(".");
            String day = date.substring(dotIndex + 1);
            String yearmonth = date.substring(0, dotIndex);
            holder.dateDay.setText(day);
            holder.dateYearMonth.setText(yearmonth);

            // One hot mark is shown per count, capped at five. A count of 3 makes marks 1 to 3
            // visible and leaves 4 and 5 invisible, and zero or a negative count shows none.
            int hotCount = NumberParser.toInt(hotCountStr);
            holder.inventoryHot1.setVisibility(View.INVISIBLE);
            holder.inventoryHot2.setVisibility(View.INVISIBLE);
            holder.inventoryHot3.setVisibility(View.INVISIBLE);
            holder.inventoryHot4.setVisibility(View.INVISIBLE);
            holder.inventoryHot5.setVisibility(View.INVISIBLE);

            if (hotCount > 0) {
                holder.inventoryHot1.setVisibility(View.VISIBLE);
            }
            if (hotCount > 1) {
                holder.inventoryHot2.setVisibility(View.VISIBLE);
            }
            if (hotCount > 2) {
                holder.inventoryHot3.setVisibility(View.VISIBLE);
            }
            if (hotCount > 3) {
                holder.inventoryHot4.setVisibility(View.VISIBLE);
            }
            if (hotCount > 4) {
                holder.inventoryHot5.setVisibility(View.VISIBLE);
            }


            // With a summary, the quote marks, text and rule are shown; otherwise they become
            // INVISIBLE, so they keep their space and the rest of the card does not shift.
            if (summary != null && !summary.isEmpty()) {

                holder.inventoryFrontQuote.setVisibility(View.VISIBLE);
                holder.inventoryBackQuote.setVisibility(View.VISIBLE);
                holder.summary.setVisibility(View.VISIBLE);
                holder.summaryLine.setVisibility(View.VISIBLE);
                holder.summary.setText(summary);
            } else {
                holder.inventoryFrontQuote.setVisibility(View.INVISIBLE);
                holder.inventoryBackQuote.setVisibility(View.INVISIBLE);
                holder.summary.setVisibility(View.INVISIBLE);
                holder.summaryLine.setVisibility(View.INVISIBLE);
            }


            holder.title.setText(title);


            // Title rows start out GONE so that unused rows collapse. Up to three entries are
            // shown in list order, and entries after the third are ignored.
            holder.title1.setVisibility(View.GONE);
            holder.title1Line.setVisibility(View.GONE);
            holder.title2.setVisibility(View.GONE);
            holder.title2Line.setVisibility(View.GONE);
            holder.title3.setVisibility(View.GONE);
            holder.title3Line.setVisibility(View.GONE);
            if (titles != null && !titles.isEmpty()) {


                if (titles.size() > 0) {
                    holder.title1.setVisibility(View.VISIBLE);
                    holder.title1Line.setVisibility(View.VISIBLE);
                    holder.title1.setText(titles.get(0));
                }
                if (titles.size() > 1) {
                    holder.title2.setVisibility(View.VISIBLE);
                    holder.title2Line.setVisibility(View.VISIBLE);
                    holder.title2.setText(titles.get(1));
                }
                if (titles.size() > 2) {
                    holder.title3.setVisibility(View.VISIBLE);
                    holder.title3Line.setVisibility(View.VISIBLE);
                    holder.title3.setText(titles.get(2));
                }
            }


            // The inventory argument is shown in slogan1.
            holder.slogan1.setText(inventory);
            // The QR code encodes targetUrl at the QR view's layout-param size, which likewise
            // must be a fixed pixel size.
            ViewGroup.LayoutParams qrParams = holder.qrCode.getLayoutParams();
            Bitmap qrBitmap = QRCodeUtils.createQRCodeBitmap(targetUrl, qrParams.width, qrParams.height);
            if (qrBitmap == null) {
                if (!emitter.isDisposed()) {
                    // This throw sits inside the try, so the catch below replaces it with the
                    // picture-failure error.
                    throw new Exception(getString(R.string.cover_share_qr_fail));
                }
                emitter.onSuccess("");
            }
            holder.qrCode.setImageBitmap(qrBitmap);

            //get bitmap, rendered 750px wide
            Bitmap viewBitmap = ViewBitmapUtil.createBitmap(v, 750);
            //保存bitmap
            File cacheFile = new File(CacheFiles.getTempDir(), shareKey.hashCode()
                    + ".jpg");
            // The bitmap is first written to a temp file named by the key's hash, and that file is
            // then handed to the share cache under the full key.
            outputStream = new FileOutputStream(cacheFile);
            // JPEG at quality 100; the stream is flushed and closed before the cache takes the
            // file, so the file is complete when it is stored.
            viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            cacheUtils.putFile(shareKey, ".jpg", cacheFile);
            // The entry is read again after putFile so that the emitted path points at the cache's
            // copy rather than the temp file.
            imageFile = cacheUtils.getFile(shareKey, ".jpg");
        } catch (Exception e) {
            e.printStackTrace();
            if (!emitter.isDisposed()) {
                throw new Exception(getString(R.string.cover_share_pic_fail));
            }
            emitter.onSuccess("");
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        emitter.onSuccess(imageFile.getAbsolutePath());
    }
}

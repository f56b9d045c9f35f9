/*
 * Builds the inventory share image on the io scheduler and returns its file path through a Single
 * observed on the main thread. The render inflates the inventory layout into a new
 * InventoryCoverShare holder, whose constructor binds every field through bindViews. It then fills
 * the author picture and name, a day and year-month split from monthAndDay, up to five hot markers
 * from inventoryAmount, the summary with its quote marks, up to three content titles, a slogan and
 * a QR code. The filled view is drawn to a JPEG, put in the share cache under a key built from
 * title, cover, date and URL, and its cached path is emitted.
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

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CustomRoundAngleImageView;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.number.NumberParser;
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

/**
 * 清单封面分享图
 */
public class InventoryCoverShare extends BaseShareCover {

    /**
     * The arguments are reordered for the render: readTime goes into its authorName parameter and
     * so into the author name view, cover is drawn as the author image, and icon becomes the
     * slogan text.
     */
    public static Single<String> shareInventoryCover(Context context, String title, String summary, String readTime, String cover, String qrShareUrl, String monthAndDay, ArrayList<String> contTitleList, String icon, String inventoryAmount) {
        return Single.create((SingleOnSubscribe<String>) clicks -> {
            // Runs once per subscription; an exception thrown by the render reaches the subscriber
            // as onError.
            renderInventoryCover(title, cover, monthAndDay, qrShareUrl, context, readTime, inventoryAmount, summary, contTitleList, icon, clicks);
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public CustomRoundAngleImageView authorImage;
    public ShareSongYaTextView authorName;
    public ShareSongTextView dateDay;
    public ShareSongTextView dateYearMonth;

    /**
     * Five hot markers, made visible cumulatively from the parsed inventoryAmount.
     */
    public ImageView inventoryHot1;
    public ImageView inventoryHot2;
    public ImageView inventoryHot3;
    public ImageView inventoryHot4;
    public ImageView inventoryHot5;

    /**
     * The quote marks are shown and hidden together with the summary text and its line.
     */
    public ImageView frontQuote;
    public ImageView backQuote;

    public ShareSongTextView summary;
    public View summaryLine;

    public ShareSongYaTextView title;
    /**
     * Three content-title slots, each paired with a separator line that shares its visibility.
     */
    public ShareSongTextView title1;
    public View title1Line;
    public ShareSongTextView title2;
    public View title2Line;
    public ShareSongTextView title3;
    public View title3Line;

    public View watchQr;

    public ShareSongYaTextView editor;
    public ShareSongTextView slogan1;
    public ShareSongTextView inventory;
    public ShareSongYaTextView slogan2;

    public ImageView qrCode;

    /**
     * Binds at construction so the holder's fields are ready as soon as it exists.
     */
    InventoryCoverShare(View v) {
        bindViews(v);
    }

    /**
     * Inflates the inventory layout off-screen, fills it, draws it to a JPEG and stores that in
     * the share cache. There is no exists() check on cacheFile here, so every call renders again
     * and replaces the cache entry. At each failure step, a false clicks.isDisposed() throws the failure
     * message; otherwise clicks.onSuccess("") is called and the method goes on.
     */
    private static void renderInventoryCover(String title, String cover, String monthAndDay, String qrShareUrl,
                                             Context context, String authorName, String inventoryAmount,
                                             String summary, ArrayList<String> contTitleList, String icon,
                                             SingleEmitter<String> clicks) throws Exception {
        CacheUtils shareCache = CacheFiles.getShareCache();
        // Only these four values make up the key, e.g. title "T", cover "c", monthAndDay "m" and
        // URL "u" give "Tcmu"; summary, author, hot count and titles do not change it.
        String code = title + cover + monthAndDay + qrShareUrl;
        File cacheFile = shareCache.getFile(code, ".jpg");
        File imageFile = ImageLoader.getInstance().getDownloadFile(cover);
        if (imageFile == null) {
            if (TextUtils.isEmpty(cover)) {
                // Logged only when the URL is empty; handling is the same for a non-empty URL that
                // returns null.
                Log.e(CoverShareBase.TAG, "userPic is Empty");
            }
            if (!clicks.isDisposed()) {
                throw new Exception(getString(R.string.cover_share_img_download_fail));
            }
            clicks.onSuccess("");
        }
        FileOutputStream outputStream = null;
        try {
            // Inflated with no parent and never attached, so slot sizes come from the layout's
            // declared LayoutParams.
            View rootView = LayoutInflater.from(context).inflate(R.layout.inventory_cover_share_view, null);
            InventoryCoverShare contentHolder = new InventoryCoverShare(rootView);
            //渲染图片
            ViewGroup.LayoutParams layoutParams = contentHolder.authorImage.getLayoutParams();
            // The cover picture is decoded at the author image's declared width and height.
            contentHolder.authorImage.setImageBitmap(BitmapUtils.decodeScaled(imageFile, layoutParams.width, layoutParams.height));
            //填充作者
            contentHolder.authorName.setText(authorName);
            //填充日期
            int dotPos = monthAndDay.lastIndexOf(".");
            String date = monthAndDay.substring(dotPos + 1);
            String yearMonth = monthAndDay.substring(0, dotPos);
            contentHolder.dateDay.setText(date);
            contentHolder.dateYearMonth.setText(yearMonth);
            //填充热度
            int hot = NumberParser.toInt(inventoryAmount);
            contentHolder.inventoryHot1.setVisibility(View.INVISIBLE);
            contentHolder.inventoryHot2.setVisibility(View.INVISIBLE);
            contentHolder.inventoryHot3.setVisibility(View.INVISIBLE);
            contentHolder.inventoryHot4.setVisibility(View.INVISIBLE);
            contentHolder.inventoryHot5.setVisibility(View.INVISIBLE);
            if (hot > 0) {
                contentHolder.inventoryHot1.setVisibility(View.VISIBLE);
            }
            if (hot > 1) {
                contentHolder.inventoryHot2.setVisibility(View.VISIBLE);
            }
            if (hot > 2) {
                contentHolder.inventoryHot3.setVisibility(View.VISIBLE);
            }
            if (hot > 3) {
                contentHolder.inventoryHot4.setVisibility(View.VISIBLE);
            }
            if (hot > 4) {
                contentHolder.inventoryHot5.setVisibility(View.VISIBLE);
            }
            //填充内容简介
            if (summary == null || summary.isEmpty()) {
                contentHolder.frontQuote.setVisibility(View.INVISIBLE);
                contentHolder.backQuote.setVisibility(View.INVISIBLE);
                contentHolder.summary.setVisibility(View.INVISIBLE);
                contentHolder.summaryLine.setVisibility(View.INVISIBLE);
            } else {
                contentHolder.frontQuote.setVisibility(View.VISIBLE);
                contentHolder.backQuote.setVisibility(View.VISIBLE);
                contentHolder.summary.setVisibility(View.VISIBLE);
                contentHolder.summaryLine.setVisibility(View.VISIBLE);
                contentHolder.summary.setText(summary);
            }
            //填充标题
            contentHolder.title.setText(title);
            // All title slots start GONE so missing titles collapse instead of leaving blank rows.
            contentHolder.title1.setVisibility(View.GONE);
            contentHolder.title1Line.setVisibility(View.GONE);
            contentHolder.title2.setVisibility(View.GONE);
            contentHolder.title2Line.setVisibility(View.GONE);
            contentHolder.title3.setVisibility(View.GONE);
            contentHolder.title3Line.setVisibility(View.GONE);
            // The gate tests the main title, not the list: an empty title keeps all three slots
            // hidden even when contTitleList has entries, and a null title throws into the catch.
            if (contTitleList != null && !title.isEmpty()) {
                // List entries are shown as given, without the blank or duplicate filtering the
                // common cover applies; entries after the third are not drawn.
                if (contTitleList.size() > 0) {
                    contentHolder.title1.setVisibility(View.VISIBLE);
                    contentHolder.title1Line.setVisibility(View.VISIBLE);
                    contentHolder.title1.setText(contTitleList.get(0));
                }
                if (contTitleList.size() > 1) {
                    contentHolder.title2.setVisibility(View.VISIBLE);
                    contentHolder.title2Line.setVisibility(View.VISIBLE);
                    contentHolder.title2.setText(contTitleList.get(1));
                }
                if (contTitleList.size() > 2) {
                    contentHolder.title3.setVisibility(View.VISIBLE);
                    contentHolder.title3Line.setVisibility(View.VISIBLE);
                    contentHolder.title3.setText(contTitleList.get(2));
                }
            }
            //填充底部icon
            contentHolder.slogan1.setText(icon);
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
            // The temp name comes from the key's hashCode, so re-rendering the same key overwrites
            // the same temp file.
            File outputFile = new File(CacheFiles.getTempDir(),
                    code.hashCode() + ".jpg");
            outputStream = new FileOutputStream(outputFile);
            viewBitmapRpx.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            // Closed before putFile so the cache receives a complete file; the close in finally is
            // then a no-op.
            outputStream.close();
            shareCache.putFile(code, ".jpg", outputFile);
            // The emitted path is re-read from the cache after putFile rather than taken from the
            // temp file.
            cacheFile = shareCache.getFile(code, ".jpg");
        } catch (Exception e) {
            // Catches every failure in the try, including the QR failure thrown above and a bad
            // monthAndDay, and reports all of them with the cover_share_pic_fail message.
            e.printStackTrace();
            if (!clicks.isDisposed()) {
                throw new Exception(getString(R.string.cover_share_pic_fail));
            }
            clicks.onSuccess("");
        } finally {
            // Closes the stream only when an exception struck between opening it and the explicit
            // close.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This runs after a successful render and also after the catch has called clicks.onSuccess(""). In
        // that second case cacheFile is whatever getFile returned before rendering.
        clicks.onSuccess(cacheFile.getAbsolutePath());
    }

    /**
     * Binds every field, including views the render never fills; only the main title's id comes
     * from skin.support.R, and any id missing from the layout leaves its field null.
     */
    public void bindViews(View rootView) {
        authorImage = rootView.findViewById(R.id.author_image);
        authorName = rootView.findViewById(R.id.author_name);
        dateDay = rootView.findViewById(R.id.date_day);
        dateYearMonth = rootView.findViewById(R.id.date_year_month);
        inventoryHot1 = rootView.findViewById(R.id.inventory_hot_1);
        inventoryHot2 = rootView.findViewById(R.id.inventory_hot_2);
        inventoryHot3 = rootView.findViewById(R.id.inventory_hot_3);
        inventoryHot4 = rootView.findViewById(R.id.inventory_hot_4);
        inventoryHot5 = rootView.findViewById(R.id.inventory_hot_5);
        frontQuote = rootView.findViewById(R.id.inventory_front_quote);
        backQuote = rootView.findViewById(R.id.inventory_back_quote);
        summary = rootView.findViewById(R.id.summary);
        summaryLine = rootView.findViewById(R.id.summary_line);
        title = rootView.findViewById(skin.support.R.id.title);
        title1 = rootView.findViewById(R.id.title1);
        title1Line = rootView.findViewById(R.id.title1_line);
        title2 = rootView.findViewById(R.id.title2);
        title2Line = rootView.findViewById(R.id.title2_line);
        title3 = rootView.findViewById(R.id.title3);
        title3Line = rootView.findViewById(R.id.title3_line);
        editor = rootView.findViewById(R.id.editor);
        slogan1 = rootView.findViewById(R.id.slogan1);
        inventory = rootView.findViewById(R.id.inventory);
        slogan2 = rootView.findViewById(R.id.slogan2);
        qrCode = rootView.findViewById(R.id.qr_code);
        watchQr = rootView.findViewById(R.id.watch_qr);
    }

}

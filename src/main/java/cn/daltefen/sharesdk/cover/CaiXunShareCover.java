/*
 * Builds a shareable JPEG image from a CaiXunCont and returns its file path through an RxJava
 * Single, doing the work on the IO scheduler and delivering the result on the main thread. A share
 * disk cache, keyed by the content's hash code plus share URL, is checked first. Only on a miss is
 * the cover layout inflated and filled with the publish time, name and body text. When the content
 * has a named link, a link icon and the coloured link name follow the body text. A QR code for the
 * share URL is then drawn and the view is rendered to a bitmap. That bitmap is written as a JPEG
 * to a temp file and stored in the cache, whose path is emitted.
 */
package cn.daltefen.sharesdk.cover;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CaiXunCont;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.ui.ViewBitmapUtil;

import cn.daltefen.paper.util.cache2.CacheUtils;
import cn.daltefen.paper.util.QRCodeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;

public class CaiXunShareCover extends BaseShareCover {

    public TextView timeView;
    public SongYaTextView titleView;
    public TextView contentView;
    public ImageView qrCodeImage;

    CaiXunShareCover(View view) {
        bindViews(view);
    }

    public void bindViews(View view) {
        // The time, title and content views use ids from skin.support.R, while the QR image uses
        // the app's R, so the inflated layout must define those exact ids.
        timeView = view.findViewById(skin.support.R.id.time);
        titleView = view.findViewById(skin.support.R.id.title);
        contentView = view.findViewById(skin.support.R.id.content);
        qrCodeImage = view.findViewById(R.id.qr_code);
    }

    /**
     * Exceptions thrown by renderCover reach the subscriber through onError, because Single.create
     * catches them.
     */
    public static Single<String> createCover(Context context, CaiXunCont content) {
        return Single.create((SingleOnSubscribe<String>) emitter -> renderCover(content, context, emitter)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private static void renderCover(CaiXunCont content, Context context, SingleEmitter emitter) throws Exception {
        CacheUtils shareCache = CacheFiles.getShareCache();
        // The content and its share info must be non-null here. This line sits outside the try, so
        // a failure here reaches the subscriber without the picture-failure message.
        String urlKey = content.hashCode() + content.getShareInfo().getShareUrl();
        File coverFile = shareCache.getFile(urlKey,".jpg");
        // On a cache hit nothing is rendered and the cached path is emitted directly.
        if (!coverFile.exists()) {
            FileOutputStream fileOutputStream = null;
            try {
                View shareView = LayoutInflater.from(context).inflate(R.layout.item_share_cai_xun_cover, null);
                CaiXunShareCover caiXunShareCover = new CaiXunShareCover(shareView);
                // Publish date and time are joined with a single space, e.g. date "D" and time "T"
                // give "D T".
                String time = content.getPubDate() + " " + content.getPubTime();
                caiXunShareCover.timeView.setText(time);
                caiXunShareCover.titleView.setText(content.getName());
                ListContObject linkContent = content.getLinkCont();
                String textContent = content.getContent();
                // A missing link, or a link with an empty name, leaves the body as plain text.
                if (linkContent == null || StringUtils.isEmpty(linkContent.getName())) {
                    caiXunShareCover.contentView.setText(textContent);
                } else {
                    // 拼接链接
                    SpannableStringBuilder builder = new SpannableStringBuilder(textContent + " ");
                    // The trailing space is the one character the ImageSpan replaces with the link
                    // icon; e.g. body "Hi" (length 2) becomes "Hi " with the icon over [2,3).
                    builder.setSpan(new ImageSpan(context, R.drawable.icon_link, ImageSpan.ALIGN_BASELINE), textContent.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Appending the link name "Link" makes the text "Hi Link" (length 7).
                    builder.append(linkContent.getName());
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.C_TEXT_FF00A5EB));
                    // The colour span starts one past the body, so it covers only the link name,
                    // [3,7) in the example, and not the icon.
                    builder.setSpan(colorSpan, textContent.length() + 1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    caiXunShareCover.contentView.setText(builder);
                }
                ImageView qrCodeImageView = shareView.findViewById(R.id.qr_code);
                ViewGroup.LayoutParams lp = qrCodeImageView.getLayoutParams();
                // The QR bitmap is sized from the layout params the XML declares for the image
                // view.
                Bitmap qrCode = QRCodeUtils.createQRCodeBitmap(content.getShareInfo().getShareUrl(), lp.width, lp.height);
                // If emitter.isDisposed() is false, this exception is caught below and rethrown with the
                // picture-failure message.
                if (qrCode == null) {
                    if (emitter.isDisposed()) {
                        emitter.onSuccess("");
                    } else {
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    }
                }
                qrCodeImageView.setImageBitmap(qrCode);
                // Passes a width of 375 dp, converted to pixels, to ViewBitmapUtil, which supplies
                // the bitmap written below.
                Bitmap shareBitmap =  ViewBitmapUtil.getViewBitmap(shareView, SizeUtils.dp2px(375));
                // Written first to the temp directory under the key's hash code, then handed to
                // the share cache.
                File coverImgFile = new File(CacheFiles.getTempDir(), urlKey.hashCode() + ".jpg");
                fileOutputStream = new FileOutputStream(coverImgFile);
                shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                // Closed here so the file is complete before putFile reads it; the finally block
                // closes the stream again if an exception came first.
                fileOutputStream.close();
                shareCache.putFile(urlKey,".jpg", coverImgFile);
                // Re-read from the cache so that the emitted path is the cached file, not the temp
                // file.
                coverFile = shareCache.getFile(urlKey,".jpg");
            } catch (Exception e) {
                e.printStackTrace();
                if (emitter.isDisposed()) {
                    emitter.onSuccess("");
                } else {
                    // Any rendering or writing failure is replaced by the generic picture-failure
                    // message.
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                }
            } finally {
                try {
                    if(null != fileOutputStream) {
                        fileOutputStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        emitter.onSuccess(coverFile.getAbsolutePath());
    }

}

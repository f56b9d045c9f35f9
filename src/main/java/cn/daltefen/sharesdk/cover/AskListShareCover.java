/*
 * Builds a shareable JPEG image from a HotListInfo and hands back its file path through an RxJava
 * Single. createCover runs renderCover on the IO scheduler and delivers the result on the Android
 * main thread. renderCover first looks in the share disk cache under a key made from the content's
 * hash code and share URL. Only on a miss does it inflate the cover layout, bind its views through
 * the constructor, fill the list and title, and draw a QR code for the share URL. It then renders
 * the view to a bitmap and stores the JPEG in the cache. Exceptions thrown inside renderCover
 * reach the subscriber as errors, because Single.create routes them to onError.
 */
package cn.daltefen.sharesdk.cover;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.HotListInfo;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.ui.post.today.newsList.adapter.TodayHotNewsShareAdapter;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.ui.ViewBitmapUtil;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import cn.daltefen.paper.util.cache2.CacheUtils;
import cn.daltefen.paper.util.QRCodeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;

public class AskListShareCover extends BaseShareCover {

    /**
     * Set in bindViews; findViewById leaves a field null if the inflated layout lacks the matching
     * id.
     */
    public RecyclerView recyclerView;
    public ImageView qrCodeImage;
    public ShareSongYaTextView titleView;

    /**
     * Package-private, so only code in this package can build a cover; the view passed in must be
     * the inflated cover layout.
     */
    AskListShareCover(View view) {
        bindViews(view);
    }

    public void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        qrCodeImage = view.findViewById(R.id.qr_code);
        titleView = view.findViewById(R.id.share_title);
    }

    /**
     * The emitter receives the cover path, or "" on the failure branches where emitter.isDisposed() is
     * true.
     */
    public static Single<String> createCover(Context context, HotListInfo hotListInfo) {
        return Single.create((SingleOnSubscribe<String>) emitter -> renderCover(hotListInfo, context, emitter)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private static void renderCover(HotListInfo hotListInfo, Context context, SingleEmitter emitter) throws Exception {
        CacheUtils shareCache = CacheFiles.getShareCache();
        ChannelContList content = hotListInfo.getData();
        // Emits an error when there is no data or share info.
        if (content == null || content.getShareInfo() == null) {
            throw new Exception(getString(R.string.cover_share_pic_fail));
        }
        // The key joins the content's hash code with the share URL. For example, hash 12345 and
        // URL "abc" give "12345abc", so the same hash and URL hit the same cached file.
        String urlKey = content.hashCode() + content.getShareInfo().getShareUrl();
        File coverFile = shareCache.getFile(urlKey,".jpg");
        // On a cache hit nothing is rendered and the cached path is emitted directly.
        if (!coverFile.exists()) {
            FileOutputStream fileOutputStream = null;
            try {
                // Inflated with no parent, so the root's layout params are not applied; the view
                // is only drawn to a bitmap and is never attached.
                View shareView = LayoutInflater.from(context).inflate(R.layout.share_ask_list_cover, null);
                AskListShareCover askListShareCover = new AskListShareCover(shareView);
                TodayHotNewsShareAdapter shareAdapter = new TodayHotNewsShareAdapter(context,hotListInfo);
                // The RecyclerView needs a layout manager before it can lay out the adapter's
                // rows.
                askListShareCover.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                askListShareCover.recyclerView.setAdapter(shareAdapter);
                ShareInfo shareInfo = content.getShareInfo();
                if (shareInfo != null) {
                    String title = shareInfo.getTitle();
                    // An empty title leaves whatever text the layout declares.
                    if (!StringUtils.isEmpty(title)) {
                        askListShareCover.titleView.setText(title);
                    }
                }
                ImageView qrCodeImageView = shareView.findViewById(R.id.qr_code);
                ViewGroup.LayoutParams lp = qrCodeImageView.getLayoutParams();
                // The QR bitmap is sized from the layout params the XML gives the image view, so
                // it matches the slot it is shown in.
                Bitmap qrCode = QRCodeUtils.createQRCodeBitmap(shareInfo.getShareUrl(), lp.width, lp.height);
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
                // The JPEG is written first to the temp directory, named by the key's hash code
                // (which may be negative, e.g. "-42.jpg"), and then handed to the share cache.
                File coverImgFile = new File(CacheFiles.getTempDir(), urlKey.hashCode() + ".jpg");
                fileOutputStream = new FileOutputStream(coverImgFile);
                // Quality 100 is the highest JPEG setting.
                shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                // Closed here so the data is complete before putFile reads the temp file; the
                // finally block closes the stream again if an exception came first.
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

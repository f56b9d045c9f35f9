/*
 * Renders a hot-search or hot-keyword list as a shareable JPEG card and hands back the file's path
 * through an RxJava Single. createListShare wraps renderListShare, which inflates the card layout,
 * binds its views through the constructor, and fills in a RecyclerView, the title, the summary and
 * a QR code. It then draws the view to a bitmap and stores the image in the share cache. A card
 * already cached under the same key is returned without rendering again, and failures reach the
 * subscriber as an error with a localized message.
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
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.SearchKey;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.ui.home.search.history.adapter.HotKeyShareAdapter;
import cn.daltefen.paper.ui.post.today.hotSearchList.adapter.HotSearchListShareAdapter;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.ui.ViewBitmapUtil;
import android.widget.ShareSongTextView;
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
import java.util.ArrayList;

public class ListShareCard extends BaseShareCover {

    /**
     * Public so the static renderer can fill the views of the instance it creates; bindViews sets
     * them once from the inflated layout.
     */
    public RecyclerView recyclerView;
    public ImageView qrCode;
    public ShareSongYaTextView titleText;
    public ShareSongTextView operationText;

    /**
     * Package-private: instances are only built by the renderer around a freshly inflated card
     * view.
     */
    ListShareCard(View view) {
        bindViews(view);
    }

    /**
     * Rendering runs on the IO scheduler through subscribeOn, and the path is delivered on the
     * Android main thread; an exception thrown by renderListShare inside Single.create reaches the
     * subscriber as onError.
     */
    public static Single<String> createListShare(Context context, ChannelContList list) {
        return Single.create((SingleOnSubscribe<String>) emitter -> renderListShare(list, context, emitter))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }


    private static void renderListShare(ChannelContList list, Context context,
            SingleEmitter<String> emitter) throws Exception {
        CacheUtils shareCache = CacheFiles.getShareCache();
        // Ends with an error when there is no list or no share info.
        if (list == null || list.getShareInfo() == null) {
            throw new Exception(getString(R.string.cover_share_pic_fail));
        }
        // The key joins the share URL and the list's system time, so a URL "u" with time 42 gives
        // "u42", and a new system time yields a fresh card instead of the cached one.
        final String key = list.getShareInfo().getShareUrl() + list.getSystemTime();

        File cacheFile = shareCache.getFile(key, ".jpg");
        // Only a cache miss renders; a hit skips straight to emitting the existing file's path.
        if (!cacheFile.exists()) {
            FileOutputStream fos = null;
            try {

                ArrayList<SearchKey> searchKeys = list.getSearchKeys();
                ArrayList<ListContObject> listContObjects = list.getList();
                // At least one list is required; with both null the else branch throws the generic
                // failure.
                if (searchKeys != null || listContObjects != null) {

                    View shareView = LayoutInflater.from(context)
                            .inflate(R.layout.share_hot_search_list_cover, null);
                    final ListShareCard listShareCard = new ListShareCard(shareView);

                    // Search keys win: when both lists are present, the list items are not shown.
                    if (searchKeys != null) {
                        HotKeyShareAdapter hotKeyShareAdapter = new HotKeyShareAdapter(searchKeys);
                        listShareCard.recyclerView
                                .setLayoutManager(new LinearLayoutManager(context));
                        listShareCard.recyclerView.setAdapter(hotKeyShareAdapter);
                    } else {
                        HotSearchListShareAdapter hotSearchListShareAdapter = new HotSearchListShareAdapter(
                                listContObjects);
                        listShareCard.recyclerView
                                .setLayoutManager(new LinearLayoutManager(context));
                        listShareCard.recyclerView.setAdapter(hotSearchListShareAdapter);
                    }

                    ShareInfo shareInfo = list.getShareInfo();
                    // Title and summary replace the layout's text only when non-empty, so blank
                    // fields keep the layout's own text.
                    if (shareInfo != null) {
                        String title = shareInfo.getTitle();
                        if (!StringUtils.isEmpty(title)) {
                            listShareCard.titleText.setText(title);
                        }
                        String subTitle = shareInfo.getSummary();
                        if (!StringUtils.isEmpty(subTitle)) {
                            listShareCard.operationText.setText(subTitle);
                        }
                    }

                    ImageView qrCode = shareView.findViewById(R.id.qr_code);
                    // The QR bitmap is requested at the width and height the layout gives the
                    // image view.
                    ViewGroup.LayoutParams qrCodeParam = qrCode.getLayoutParams();
                    // 生成二维码
                    Bitmap qrBmp = QRCodeUtils
                            .createQRCodeBitmap(shareInfo.getShareUrl(),
                                    qrCodeParam.width, qrCodeParam.height);
                    if (qrBmp == null) {
                        if (!emitter.isDisposed()) {
                            // This exception is caught below and replaced by the generic picture
                            // failure, so the QR-specific message never reaches the subscriber.
                            throw new Exception(getString(R.string.cover_share_qr_fail));
                        } else {
                            emitter.onSuccess("");
                        }
                    }
                    qrCode.setImageBitmap(qrBmp);

                    // 生成 bitmap
                    int width = SizeUtils.dp2px(375);
                    // The card is drawn at a fixed width of 375 dp converted to pixels.
                    Bitmap viewBmp = ViewBitmapUtil.createBitmap(shareView, width);


                    // 生成图片文件
                    File tempFile = new File(CacheFiles.getTempDir(), key.hashCode() + ".jpg");
                    // The JPEG goes to a temp file named by the key's hash code and is then handed
                    // to the share cache; cacheFile is looked up again so the emitted path points
                    // at the cached copy.
                    fos = new FileOutputStream(tempFile);
                    viewBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    // 缓存图片文件
                    shareCache.putFile(key, ".jpg", tempFile);
                    cacheFile = shareCache.getFile(key, ".jpg");
                } else {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                }
            } catch (Exception e) {
                // Every failure in the try, including the ones thrown on purpose above, becomes
                // the same localized error; after disposal no one listens, so an empty path is
                // emitted instead.
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                } else {
                    emitter.onSuccess("");
                }
            } finally {
                // Closes the stream when an exception left it open; closing an already closed
                // FileOutputStream has no effect.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached after a cache hit or a successful render.
        emitter.onSuccess(cacheFile.getAbsolutePath());
    }

    /**
     * Each lookup returns null if the inflated layout lacks that id.
     */
    public void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        qrCode = view.findViewById(R.id.qr_code);
        titleText = view.findViewById(R.id.share_title);
        operationText = view.findViewById(R.id.operation);
    }
}

/*
 * Renders a hot-list share cover to a JPEG and returns its file path through an RxJava Single.
 * loadHotListCover wraps renderHotListCover, which runs on the io scheduler and delivers its
 * result on the main thread. The render first looks in the share cache under a key made from the
 * list and its share URL, and it inflates and draws the layout only when no cached file exists. To
 * draw, it binds views through the constructor, fills the list and title, draws a QR code for the
 * share URL, captures the view as a bitmap, writes it to a temp file and hands that file to the
 * cache.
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

/**
 * 头条封面,新闻内容
 */
public class HotListCover extends BaseShareCover {
  /**
   * Assigned in bindViews from the inflated layout; it stays null if the layout lacks the id.
   */
  public RecyclerView contentList;
  public ImageView qrCodeView;

  //标题
  public ShareSongYaTextView titleView;

  /**
   * Binds the views at construction, so all three fields are ready as soon as the render code has
   * the instance.
   */
  HotListCover(View coverView) {
    bindViews(coverView);
  }

  /**
   * subscribeOn puts the inflate, draw and file work on the io scheduler, and observeOn delivers
   * the path or the error on the main thread. Nothing renders until a subscriber subscribes.
   */
  public static Single<String> loadHotListCover(final Context context,
                                           final HotListInfo hotListInfo) {

    return Single.create((SingleOnSubscribe<String>) emitter -> renderHotListCover(hotListInfo, context, emitter))
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
  }

  /**
   * Exceptions thrown here escape the Single.create callback, and RxJava passes them to the
   * subscriber's onError.
   */
  private static void renderHotListCover(final HotListInfo hotListInfo,
                                         final Context context, SingleEmitter<String> emitter)
      throws Exception {
    FileOutputStream os = null;
    CacheUtils cacheUtils = CacheFiles.getShareCache();
    ChannelContList channelContList = hotListInfo.getData();
    // Checked first because the cache key below needs the share URL from the share info.
    if (channelContList == null || channelContList.getShareInfo() == null) {
      throw new Exception(getString(R.string.cover_share_pic_fail));
    }

    // The key is the int hash followed by the URL text, e.g. a hash of 42 and a URL "x" give
    // "42x". The same content with an unchanged hash therefore reuses one cache entry.
    String contentKey = channelContList.hashCode() + channelContList.getShareInfo()
                                                                   .getShareUrl();
    // getFile returns a File whether or not one is stored, so exists() decides whether to render.
    File coverFile = cacheUtils.getFile(contentKey, ".jpg");
    if (!coverFile.exists()) {
      try {
        // 1. 设置视图内容
        LayoutInflater inflater = LayoutInflater.from(context);
        View coverView = inflater.inflate(R.layout.share_ask_list_cover, null);
        HotListCover cover = new HotListCover(coverView);

        TodayHotNewsShareAdapter adapter = new TodayHotNewsShareAdapter(context, hotListInfo);
        // The list needs a layout manager before it can lay out the adapter's rows.
        cover.contentList.setLayoutManager(new LinearLayoutManager(context));
        cover.contentList.setAdapter(adapter);

        ShareInfo shareInfo=channelContList.getShareInfo();
        if (shareInfo != null) {
          String shareTitle = shareInfo.getTitle();
          if (!StringUtils.isEmpty(shareTitle)) {
            cover.titleView.setText(shareTitle);
          }
        }

        // 2.生成二维码
        ImageView qrCodeView = coverView.findViewById(R.id.qr_code);
        // The QR bitmap is sized from the view's layout params, so it matches the size the layout
        // gives the view.
        ViewGroup.LayoutParams lp = qrCodeView.getLayoutParams();
        Bitmap qrBitmap =
            QRCodeUtils.createQRCodeBitmap(shareInfo.getShareUrl(), lp.width, lp.height);
        // While the subscriber is live, the exception thrown here is caught by the catch below and
        // replaced with the general picture-failure message.
        if (qrBitmap == null) {
          if (!emitter.isDisposed()) {
            throw new Exception(getString(R.string.cover_share_qr_fail));
          } else {
            emitter.onSuccess("");
          }
        }
        qrCodeView.setImageBitmap(qrBitmap);

        // 3. 视图生成Bitmap
        Bitmap coverBitmap = ViewBitmapUtil.viewToBitmap(coverView, SizeUtils.dp2px(375));

        // 4. 缓存Bitmap
        File coverTempFile = new File(CacheFiles.getTempDir(), contentKey.hashCode() + ".jpg");
        os = new FileOutputStream(coverTempFile);
        coverBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        os.flush();
        os.close();
        cacheUtils.putFile(contentKey, ".jpg", coverTempFile);
        // Looked up again so the path emitted below points at the cache entry rather than the temp
        // file.
        coverFile = cacheUtils.getFile(contentKey, ".jpg");
      } catch (Exception e) {
        e.printStackTrace();
        // A live subscriber gets the failure through onError; after disposal, an empty path is
        // emitted instead.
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

    // Reached both on a cache hit, with no view work, and after a successful render.
    emitter.onSuccess(coverFile.getAbsolutePath());
  }

  /**
   * The ids must exist in the share_ask_list_cover layout inflated by the render code.
   */
  public void bindViews(View coverView) {
    contentList = coverView.findViewById(R.id.recycler_view);
    qrCodeView = coverView.findViewById(R.id.qr_code);
    titleView = coverView.findViewById(R.id.share_title);
  }
}

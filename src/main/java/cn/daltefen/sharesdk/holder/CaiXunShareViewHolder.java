/*
 * Builds a share cover image for a CaiXunCont and emits the path of the saved JPEG.
 * createShareImage does the work on the io scheduler and delivers the result on the Android main
 * thread. generateShareImage first checks the share cache, keyed by the content's hashCode plus
 * its share URL. On a miss it inflates the cover layout and fills in the time, title, body text
 * with an optional link, and a QR code. It then renders the view to a bitmap, writes it to a temp
 * file and stores that file in the cache.
 */
package cn.daltefen.sharesdk.holder;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.sharesdk.cover.BaseShareCover;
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

public class CaiXunShareViewHolder extends BaseShareCover {
    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.title)
    SongYaTextView title;

    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.qr_code)
    ImageView qrCode;

    /**
     * The fields are bound from the inflated cover view with ButterKnife.
     */
    CaiXunShareViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    public static Single<String> createShareImage(final Context context, final CaiXunCont caiXunCont) {
        return Single.create((SingleOnSubscribe<String>) e -> generateShareImage(caiXunCont, context, e)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private static void generateShareImage(CaiXunCont caiXunCont, Context context, SingleEmitter<String> e) throws Exception {
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        CaiXunShareViewHolder holder;//分享的封面页面
        // For example, a hashCode of 12345 and a share URL of "abc" give the key "12345abc".
        String shareCoverUrl = caiXunCont.hashCode() + caiXunCont.getShareInfo().getShareUrl();
        File file = cacheUtils.getFile(shareCoverUrl, ".jpg");
        //未缓存封面时生成
        if (!file.exists()) {
            FileOutputStream fos = null;
            try {
                // Inflated without a parent, since the view is only rendered to a bitmap and never
                // shown.
                View coverView = LayoutInflater.from(context).inflate(R.layout.item_share_cai_xun_cover, null);
                holder = new CaiXunShareViewHolder(coverView);
                String timeMsg = caiXunCont.getPubDate() + " " + caiXunCont.getPubTime();
                holder.time.setText(timeMsg);
                holder.title.setText(caiXunCont.getName());
                ListContObject linkCont = caiXunCont.getLinkCont();
                String content = caiXunCont.getContent();
                if (linkCont == null || StringUtils.isEmpty(linkCont.getName())) {
                    holder.content.setText(content);
                } else {
                    //拼接#链接
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content + " ");
                    //增加链接icon
                    ImageSpan imageSpan = new ImageSpan(context, R.drawable.icon_link, ImageSpan.ALIGN_BASELINE);
                    // With content "Hello" (length 5), the builder holds "Hello " (length 6), so
                    // the icon replaces only the trailing space at index 5 to 6.
                    stringBuilder.setSpan(imageSpan, content.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    stringBuilder.append(linkCont.getName());
                    //超级链接颜色
                    stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.C_TEXT_FF00A5EB)),
                            content.length() + 1, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.content.setText(stringBuilder);
                }
                //生成封面二维码
                ImageView qr = coverView.findViewById(R.id.qr_code);
                ViewGroup.LayoutParams layoutParams = qr.getLayoutParams();
                // The QR code is drawn at the view's layout width and height, so the layout must
                // give it fixed pixel sizes rather than match or wrap constants.
                Bitmap qrCode = QRCodeUtils.createQRCodeBitmap(caiXunCont.getShareInfo().getShareUrl(), layoutParams.width, layoutParams.height);
                if (qrCode == null) {
                    if (!e.isDisposed()) {
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    }
                    e.onSuccess("");
                }
                qr.setImageBitmap(qrCode);
                // The cover is rendered at a width of 375 dp converted to pixels.
                Bitmap bitmap = ViewBitmapUtil.viewToBitmap(coverView, SizeUtils.dp2px(375));
                // 保存封面到本地
                String coverPath = new File(CacheFiles.getTempDir(), shareCoverUrl.hashCode() + ".jpg").getAbsolutePath();
                fos = new FileOutputStream(coverPath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                //缓存地址
                cacheUtils.putFile(shareCoverUrl, ".jpg", new File(coverPath));
                // The file is fetched again from the cache, so the emitted path is the cache's
                // entry for the key.
                file = cacheUtils.getFile(shareCoverUrl, ".jpg");
            } catch (Exception e1) {
                e1.printStackTrace();
                if (!e.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                }
                e.onSuccess("");
            } finally {
                //关闭流
                try {
                    // Closing again covers exceptions thrown before the explicit close; a second
                    // close of a FileOutputStream has no effect.
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception ioe) {
                    ioe.printStackTrace();
                }
            }
        }
        // Emits the absolute path of the cached or newly written cover.
        e.onSuccess(file.getAbsolutePath());
    }
}

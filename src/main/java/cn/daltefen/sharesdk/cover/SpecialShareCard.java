/*
 * Builds a shareable JPEG cover for a special topic and delivers its file path through an RxJava
 * Single. createSpecialShare runs renderSpecialShare on the IO scheduler. The renderer inflates a
 * fixed layout and binds its views through the constructor. It then applies the background, inset
 * picture, optional advertisement, logos, date, titles, editors and a QR code, draws the view at
 * 750 by 1234 pixels and stores the image in the share cache under a key derived from the topic.
 * Any failure during rendering is turned into one localized error, and a cached cover is reused
 * without rendering. appendArrow supplies the arrow-suffixed text used for the older content
 * layout.
 */
package cn.daltefen.sharesdk.cover;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.DateInfo;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.glide.GlideHelper;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.ui.ViewBitmapUtil;
import cn.daltefen.sharesdk.CoverShareBase;
import android.widget.ShareSongTextView;
import cn.daltefen.sharesdk.widget.ShareSongYaTextView;

import cn.daltefen.paper.util.cache2.CacheUtils;
import cn.daltefen.paper.util.QRCodeUtils;
import com.blankj.utilcode.util.StringUtils;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class SpecialShareCard extends BaseShareCover {

    /**
     * Public so the static renderer can fill the views of the instance it creates; bindViews sets
     * every one of them from the inflated layout.
     */
    public ImageView bgImage;
    public RelativeLayout shareViewLayout;
    /**
     * Two alternative content blocks: contentLayout with the real title and arrowed subtitles, and
     * contentLayoutNew with the big title; exactly one is visible per render.
     */
    public RelativeLayout contentLayout;
    public RelativeLayout contentLayoutNew;
    public ImageView meLogo;
    public ImageView pengpaiIcon;
    public ShareSongYaTextView yearText;
    public ShareSongYaTextView monthText;
    public ShareSongYaTextView dayText;
    public ShareSongTextView weekText;
    public ShareSongYaTextView titleText;
    public ShareSongYaTextView contentOneText;
    public ShareSongYaTextView contentTwoText;
    public ShareSongYaTextView titleNewText;
    public ShareSongYaTextView contentOneNewText;
    public ShareSongYaTextView contentTwoNewText;
    public ImageView qrCode;
    public ShareSongTextView subTitleText;
    public ShareSongTextView majorEditorText;
    public ShareSongTextView chargeEditorText;
    public View shareLineNew;
    /**
     * Holds the optional advertisement creative, placed by offsets from the ad info.
     */
    public ImageView coverAdImage;

    /**
     * Package-private: only the renderer builds instances, around a freshly inflated share view.
     */
    SpecialShareCard(View view) {
        bindViews(view);
    }

    /**
     * Work runs on the IO scheduler through subscribeOn and the path arrives on the main thread;
     * exceptions thrown inside Single.create reach the subscriber as onError.
     */
    public static Single<String> createSpecialShare(Context context, SpecialObject specialObject) {
        return Single.create((SingleOnSubscribe<String>) emitter -> renderSpecialShare(specialObject, context, emitter))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private static void renderSpecialShare(SpecialObject specialObject, Context context,
            SingleEmitter<String> emitter) throws Exception {
        CacheUtils shareCache = CacheFiles.getShareCache();
        // Precondition: specialObject and its SpecialInfo are non-null, since both are
        // dereferenced before the try, so a null surfaces as a raw NullPointerException error
        // rather than the localized message.
        SpecialInfo specialInfo = specialObject.getSpecialInfo();
        // The key joins the topic info's hash code with its share URL; a hash of 7 and URL "u"
        // give "7u". Whether two equal-looking topics share a cover depends on how SpecialInfo
        // computes hashCode.
        String key = specialInfo.hashCode() + specialInfo.getShareUrl();

        File cacheFile = shareCache.getFile(key, ".jpg");
        // Only a cache miss renders; a hit emits the stored file's path directly.
        if (!cacheFile.exists()) {
            FileOutputStream fos = null;
            try {
                // DateInfo is read before any view work, but it is first dereferenced when the
                // date texts are set; a null then fails through the catch with the generic error.
                DateInfo dateInfo = specialObject.getDateInfo();
                View shareView = LayoutInflater.from(context)
                        .inflate(R.layout.city_development_paper_new_share_view, null);
                final SpecialShareCard cover = new SpecialShareCard(shareView);

                String bg = specialInfo.getPic();
                // The background image must already be available from ImageLoader as a local file;
                // when getDownloadFile returns null, the render throws and the catch converts it
                // to the generic failure.
                if (!TextUtils.isEmpty(bg)) {
                    File bgCacheFile = ImageLoader.getInstance().getDownloadFile(bg);
                    if (bgCacheFile == null) {
                        if (TextUtils.isEmpty(bg)) {
                            Log.e(CoverShareBase.TAG, "bg is Empty");
                        }
                        if (!emitter.isDisposed()) {
                            throw new Exception(getString(R.string.cover_share_img_download_fail));
                        } else {
                            emitter.onSuccess("");
                        }
                    }
                    cover.bgImage.setImageURI(Uri.fromFile(bgCacheFile));
                }

                String insetPinc = specialInfo.getInsetPic();
                // An inset picture, loaded synchronously through Glide, replaces the layout background.
                // Without one, the bundled city_inset_qr_code drawable is used.
                if (!TextUtils.isEmpty(insetPinc)) {
                    // Glide's submit().get() blocks until the image is loaded, which is why this
                    // must stay off the main thread; getCurrent() unwraps the drawable's current
                    // state before it becomes the background.
                    Drawable drawable1 = GlideHelper.getPaperRequests(context).load(insetPinc).submit().get().getCurrent();
                    // setBackground exists from API 16; older devices need the deprecated
                    // setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= 16) {
                        cover.shareViewLayout.setBackground(drawable1);
                    } else {
                        cover.shareViewLayout.setBackgroundDrawable(drawable1);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        cover.shareViewLayout.setBackground(context.getResources().getDrawable(R.drawable.city_inset_qr_code));
                    } else {
                        cover.shareViewLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.city_inset_qr_code));
                    }
                }

                AdInfo adInfo = specialInfo.getShareCoverAdInfo();
                // The advertisement shows only when ad info exists with a non-empty creative;
                // otherwise its view is GONE and takes no space.
                boolean isAdEmpty = adInfo == null || TextUtils.isEmpty(adInfo.getCreative());
                if (isAdEmpty) {
                    cover.coverAdImage.setVisibility(View.GONE);
                } else {
                    cover.coverAdImage.setVisibility(View.VISIBLE);
                    File adCacheFile = ImageLoader.getInstance().getDownloadFile(adInfo.getCreative());
                    // If the creative is not available locally, the view stays visible but keeps
                    // its layout size, position and image.
                    if (adCacheFile != null) {
                        // The cast requires the ad view's layout params to extend
                        // MarginLayoutParams; a ClassCastException here ends in the generic
                        // failure.
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cover.coverAdImage
                                .getLayoutParams();
                        // Offsets are shifted by 24 before use as margins, so an offset parsed as
                        // 100 becomes a margin of 76; width and height are used unchanged.
                        params.leftMargin = NumberParser.toInt(adInfo.getOffsetX()) - 24;
                        params.topMargin = NumberParser.toInt(adInfo.getOffsetY()) - 24;
                        params.width = NumberParser.toInt(adInfo.getCorrectWidth());
                        params.height = NumberParser.toInt(adInfo.getCorrectHeight());
                        cover.coverAdImage.setLayoutParams(params);
                        cover.coverAdImage.setImageURI(Uri.fromFile(adCacheFile));
                    }

                }

                String logo = specialInfo.getLogo2();
                // A custom logo replaces the bundled one and must be available locally, or the
                // render fails like the background does.
                if (!TextUtils.isEmpty(logo)) {
                    File logoCacheFile = ImageLoader.getInstance().getDownloadFile(logo);
                    if (logoCacheFile == null) {
                        if (TextUtils.isEmpty(logo)) {
                            Log.e(CoverShareBase.TAG, "logo is Empty");
                        }
                        if (!emitter.isDisposed()) {
                            throw new Exception(getString(R.string.cover_share_img_download_fail));
                        } else {
                            emitter.onSuccess("");
                        }
                    }
                    cover.meLogo.setImageURI(Uri.fromFile(logoCacheFile));
                } else {
                    cover.meLogo.setImageResource(R.drawable.city_develop_paper_logo_new);
                }

                String pengpaiLogo = specialInfo.getSiteTextPic();
                // Same rule as the logo: a configured site-text picture must resolve to a local
                // file, otherwise the bundled icon is used only when none is configured.
                if (!TextUtils.isEmpty(pengpaiLogo)) {
                    File pengpaiLogoFile = ImageLoader.getInstance().getDownloadFile(pengpaiLogo);
                    if (pengpaiLogoFile == null) {
                        if (TextUtils.isEmpty(logo)) {
                            Log.e(CoverShareBase.TAG, "logo is Empty");
                        }
                        if (!emitter.isDisposed()) {
                            // The download_fail message is replaced by the generic picture failure
                            // in the catch below.
                            throw new Exception(getString(R.string.download_fail));
                        } else {
                            emitter.onSuccess("");
                        }
                    }
                    cover.pengpaiIcon.setImageURI(Uri.fromFile(pengpaiLogoFile));
                } else {
                    cover.pengpaiIcon.setImageResource(R.drawable.icon_pengpai_logo);
                }


                cover.yearText.setText(dateInfo.getYear());
                cover.monthText.setText(dateInfo.getMonth());
                cover.dayText.setText(dateInfo.getDay());
                cover.weekText.setText(dateInfo.getWeek());


                // An empty big title selects the older content block; a non-empty one selects the
                // new block.
                boolean isBigTitleEmpty = TextUtils.isEmpty(specialInfo.getBigTitle());


                if (isBigTitleEmpty) {
                    cover.contentLayoutNew.setVisibility(View.GONE);
                    cover.contentLayout.setVisibility(View.VISIBLE);

                    String title = specialInfo.getRealTitle();
                    cover.titleText.setText(TextUtils.isEmpty(title) ? "" : title);
                    // INVISIBLE rather than GONE keeps the subtitle's space, so the surrounding
                    // views stay where the layout puts them.
                    cover.subTitleText.setVisibility(View.INVISIBLE);

                    ArrayList<String> subTitles = specialInfo.getShareCoverContentTitles();
                    // A null list counts as size 0; only the first two entries are shown, so a
                    // list of three shows entries 0 and 1 and ignores the rest.
                    int size = subTitles != null ? subTitles.size() : 0;
                    if (size < 1) {
                        cover.contentOneText.setVisibility(View.INVISIBLE);
                        cover.contentTwoText.setVisibility(View.INVISIBLE);
                    } else if (size < 2) {
                        String subTitleOne = subTitles.get(0);
                        if (!StringUtils.isEmpty(subTitleOne)) {
                            cover.contentOneText.setVisibility(View.VISIBLE);
                            // Older-layout subtitles get a trailing arrow image through
                            // appendArrow; an empty entry hides its line but keeps its space.
                            cover.contentOneText.setText(appendArrow(context, subTitleOne));
                        } else {
                            cover.contentOneText.setVisibility(View.INVISIBLE);
                        }
                        cover.contentTwoText.setVisibility(View.INVISIBLE);
                    } else {
                        String subTitleOne = subTitles.get(0);
                        if (!StringUtils.isEmpty(subTitleOne)) {
                            cover.contentOneText.setVisibility(View.VISIBLE);
                            cover.contentOneText.setText(appendArrow(context, subTitleOne));
                        } else {
                            cover.contentOneText.setVisibility(View.INVISIBLE);
                        }

                        String subTitleTwo = subTitles.get(1);
                        if (!StringUtils.isEmpty(subTitleTwo)) {
                            cover.contentTwoText.setVisibility(View.VISIBLE);
                            cover.contentTwoText.setText(appendArrow(context, subTitleTwo));
                        } else {
                            cover.contentTwoText.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    cover.contentLayout.setVisibility(View.GONE);
                    cover.contentLayoutNew.setVisibility(View.VISIBLE);
                    cover.titleNewText.setText(specialInfo.getBigTitle());

                    // The new layout uses the big subtitles without arrows and hides the separator
                    // line only when there are none.
                    ArrayList<String> subTitles = specialInfo.getBigSubTitles();
                    int size = subTitles != null ? subTitles.size() : 0;
                    if (size < 1) {
                        cover.shareLineNew.setVisibility(View.INVISIBLE);
                        cover.contentOneNewText.setVisibility(View.INVISIBLE);
                        cover.contentTwoNewText.setVisibility(View.INVISIBLE);
                    } else if (size < 2) {
                        String subTitleOne = subTitles.get(0);
                        if (!StringUtils.isEmpty(subTitleOne)) {
                            cover.contentOneNewText.setVisibility(View.VISIBLE);
                            cover.contentOneNewText.setText(subTitleOne);
                        } else {
                            cover.contentOneNewText.setVisibility(View.INVISIBLE);
                        }
                        cover.contentTwoNewText.setVisibility(View.INVISIBLE);
                    } else {
                        String subTitleOne = subTitles.get(0);
                        if (!StringUtils.isEmpty(subTitleOne)) {
                            cover.contentOneNewText.setVisibility(View.VISIBLE);
                            cover.contentOneNewText.setText(subTitleOne);
                        } else {
                            cover.contentOneNewText.setVisibility(View.INVISIBLE);
                        }

                        String subTitleTwo = subTitles.get(1);
                        if (!StringUtils.isEmpty(subTitleTwo)) {
                            cover.contentTwoNewText.setVisibility(View.VISIBLE);
                            cover.contentTwoNewText.setText(subTitleTwo);
                        } else {
                            cover.contentTwoNewText.setVisibility(View.INVISIBLE);
                        }
                    }

                }
                String majorEmitor = specialInfo.getMajorEditor();
                String chargeEmitor = specialInfo.getResponEditor();
                // Each editor line uses a formatted string resource with the name as its argument
                // and is hidden, keeping its space, when the name is empty.
                if (StringUtils.isEmpty(majorEmitor)) {
                    cover.majorEditorText.setVisibility(View.INVISIBLE);
                } else {
                    cover.majorEditorText.setText(
                            getString(R.string.share_me_editor_in_major, majorEmitor));
                    cover.majorEditorText.setVisibility(View.VISIBLE);
                }

                if (StringUtils.isEmpty(chargeEmitor)) {
                    cover.chargeEditorText.setVisibility(View.INVISIBLE);
                } else {
                    cover.chargeEditorText.setText(
                            getString(R.string.share_me_editor_in_charge, chargeEmitor));
                    cover.chargeEditorText.setVisibility(View.VISIBLE);
                }

                // The QR bitmap is sized to the width and height the layout assigns to the QR
                // view.
                ViewGroup.LayoutParams qrCodeParam = cover.qrCode.getLayoutParams();
                // 生成二维码
                Bitmap qrBmp = QRCodeUtils
                        .createQRCodeBitmapForMorningEveningPaper(specialInfo.getShareUrl(),
                                qrCodeParam.width, qrCodeParam.height);
                if (qrBmp == null) {
                    if (!emitter.isDisposed()) {
                        // Caught below and replaced by the generic picture failure, like every
                        // exception in this try.
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    } else {
                        emitter.onSuccess("");
                    }
                }
                cover.qrCode.setImageBitmap(qrBmp);

                // 生成 bitmap
                int width = 750;
                int height = 1234;
                // The cover is always drawn at a fixed 750 by 1234 pixels, unlike the width-only
                // list card.
                Bitmap viewBmp = ViewBitmapUtil.createBitmap(shareView, width, height);

                // 生成图片文件
                File tempFile = new File(CacheFiles.getTempDir(), key.hashCode() + ".jpg");
                // The JPEG is written at quality 100 to a temp file named by the key's hash code,
                // then given to the share cache; cacheFile is re-read so the emitted path points
                // at the cached copy.
                fos = new FileOutputStream(tempFile);
                viewBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                // 缓存图片文件
                shareCache.putFile(key, ".jpg", tempFile);
                cacheFile = shareCache.getFile(key, ".jpg");
            } catch (Exception e) {
                e.printStackTrace();
                // All failures above collapse into one localized error; once the subscriber has
                // disposed, an empty path is emitted instead.
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                } else {
                    emitter.onSuccess("");
                }
            } finally {
                // Closes the stream when an exception left it open; a second close of a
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
     * Appends a space and covers it with an ImageSpan of the arrow drawable, so "Title" becomes
     * "Title " of length 6 with the span on index 5 up to 6.
     */
    public static SpannableString appendArrow(Context context, String string) {
        SpannableString ss = new SpannableString(string + " ");
        int index = ss.length();
        Drawable arrow = ContextCompat.getDrawable(context, R.drawable.icon_city_develop_arrow);
        // Bounds start at 8 and 10, shifting the arrow right and down; since the right and bottom
        // edges stay at the intrinsic size, the drawn arrow is 8 pixels narrower and 10 shorter
        // than intrinsic.
        arrow.setBounds(8, 10, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
        // ALIGN_BASELINE sets the arrow's bottom on the text baseline.
        ss.setSpan(new ImageSpan(arrow, ImageSpan.ALIGN_BASELINE), index - 1, index,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Each lookup returns null if city_development_paper_new_share_view lacks that id, so later
     * calls on that field would fail the render.
     */
    public void bindViews(View view) {
        bgImage = view.findViewById(R.id.image_bg);
        shareViewLayout = view.findViewById(R.id.share_view_layout);
        contentLayout = view.findViewById(R.id.rl_share_content);
        contentLayoutNew = view.findViewById(R.id.rl_share_content_new);
        meLogo = view.findViewById(R.id.me_logo);
        pengpaiIcon = view.findViewById(R.id.pengpai_ic);
        yearText = view.findViewById(R.id.share_year);
        monthText = view.findViewById(R.id.share_month);
        dayText = view.findViewById(R.id.share_day);
        weekText = view.findViewById(R.id.share_week);
        titleText = view.findViewById(R.id.share_title);
        contentOneText = view.findViewById(R.id.share_content_one);
        contentTwoText = view.findViewById(R.id.share_content_two);
        titleNewText = view.findViewById(R.id.share_title_new);
        contentOneNewText = view.findViewById(R.id.share_content_one_new);
        contentTwoNewText = view.findViewById(R.id.share_content_two_new);
        qrCode = view.findViewById(R.id.qr_code);
        subTitleText = view.findViewById(R.id.share_sub_title);
        majorEditorText = view.findViewById(R.id.editor_in_major);
        chargeEditorText = view.findViewById(R.id.editor_in_charge);
        shareLineNew = view.findViewById(R.id.share_line_new);
        coverAdImage = view.findViewById(R.id.cover_ad_img);
    }
}

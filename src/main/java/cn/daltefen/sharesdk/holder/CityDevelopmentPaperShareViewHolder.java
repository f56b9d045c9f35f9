/*
 * Renders a city-development special topic into a shareable JPEG and reports the file's path
 * through an RxJava Single. createShareImage wraps renderShareImage so that it runs on an I/O
 * worker. renderShareImage first looks for a cached image under a key built from the topic, and
 * renders only when none exists. To render, it inflates the share layout and binds its views
 * through a holder instance, fills in backgrounds, logos, ad, date, title block, editors and QR
 * code, captures the view into a bitmap, writes it to a temp file and stores that file in the
 * share cache. appendArrow builds the arrow-suffixed text used for the key points in the layout
 * variant that has no big title.
 */
package cn.daltefen.sharesdk.holder;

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

import butterknife.BindView;
import butterknife.ButterKnife;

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
import cn.daltefen.sharesdk.cover.BaseShareCover;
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

/**
 * 城市发展专题分享图
 */

public class CityDevelopmentPaperShareViewHolder extends BaseShareCover {

    /**
     * Outer container of the share layout; it receives either the inset picture or the bundled
     * inset drawable as its background.
     */
    @BindView(cn.daltefen.paper.R.id.share_view_layout)
    RelativeLayout share_view_layout;
    /**
     * share_content and share_content_new are the two alternative title blocks; each render shows
     * exactly one of them and sets the other to GONE.
     */
    @BindView(cn.daltefen.paper.R.id.rl_share_content)
    RelativeLayout share_content;
    @BindView(cn.daltefen.paper.R.id.rl_share_content_new)
    RelativeLayout share_content_new;
    /**
     * Receives the topic's background picture, from getPic, when one is set.
     */
    @BindView(cn.daltefen.paper.R.id.image_bg)
    ImageView image_bg;
    @BindView(cn.daltefen.paper.R.id.me_logo)
    ImageView meLogo;
    @BindView(cn.daltefen.paper.R.id.pengpai_ic)
    ImageView pengpai_ic;
    /**
     * Year, month, day and week fields are filled verbatim from the topic's DateInfo.
     */
    @BindView(cn.daltefen.paper.R.id.share_year)
    ShareSongYaTextView shareYear;
    @BindView(cn.daltefen.paper.R.id.share_month)
    ShareSongYaTextView shareMonth;
    @BindView(cn.daltefen.paper.R.id.share_day)
    ShareSongYaTextView shareDay;
    @BindView(cn.daltefen.paper.R.id.share_week)
    ShareSongTextView shareWeek;
    /**
     * Title and two key-point views of the block used when the topic has no big title.
     */
    @BindView(cn.daltefen.paper.R.id.share_title)
    ShareSongYaTextView shareTitle;
    @BindView(cn.daltefen.paper.R.id.share_content_one)
    ShareSongYaTextView shareContentOne;
    @BindView(cn.daltefen.paper.R.id.share_content_two)
    ShareSongYaTextView shareContentTwo;
    /**
     * Title and two key-point views of the block used when the topic has a big title.
     */
    @BindView(cn.daltefen.paper.R.id.share_title_new)
    ShareSongYaTextView shareTitleNew;
    @BindView(cn.daltefen.paper.R.id.share_content_one_new)
    ShareSongYaTextView shareContentOneNew;
    @BindView(cn.daltefen.paper.R.id.share_content_two_new)
    ShareSongYaTextView shareContentTwoNew;
    /**
     * The width and height in this view's layout params are passed as the size of the generated QR
     * bitmap.
     */
    @BindView(cn.daltefen.paper.R.id.qr_code)
    ImageView qrCode;
    /**
     * Divider in the big-title block, hidden only when there are no big subtitles.
     */
    @BindView(cn.daltefen.paper.R.id.share_line_new)
    View shareLineNew;
    @BindView(cn.daltefen.paper.R.id.share_sub_title)
    ShareSongTextView shareSubTitle;
    @BindView(cn.daltefen.paper.R.id.editor_in_charge)
    ShareSongTextView editorInCharge;
    @BindView(cn.daltefen.paper.R.id.editor_in_major)
    ShareSongTextView editorInMajor;
    /**
     * When an ad is present, its margins and size are overwritten from the ad's offsets and
     * corrected dimensions.
     */
    @BindView(cn.daltefen.paper.R.id.cover_ad_img)
    ImageView coverAdImg;

    CityDevelopmentPaperShareViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Nothing runs until subscription. subscribeOn(io) moves renderShareImage, with its blocking
     * image load and file writes, onto an I/O worker, and observeOn(mainThread) delivers the path
     * or the error on the Android main thread. Single.create passes any exception thrown by
     * renderShareImage to the subscriber as onError.
     */
    public static Single<String> createShareImage(final Context context,
                                             final SpecialObject specialObject) {
        return Single.create((SingleOnSubscribe<String>) emitter -> renderShareImage(specialObject,
                context,
                emitter)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(
                io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Emits the absolute path of the share image for specialObject, rendering a new one only when
     * the share cache has no file for this topic's key.
     */
    private static void renderShareImage(SpecialObject specialObject, Context context, SingleEmitter<String> emitter) throws Exception {
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        SpecialInfo specialInfo =
                specialObject.getSpecialInfo();
        // The int hash is converted to a string and joined with the share URL. For example, hash
        // 123 and URL "s1" give "123s1", so a change in either value makes the topic render anew.
        String cacheKey = specialInfo.hashCode() + specialInfo.getShareUrl();

        // On a cache hit the whole block below is skipped and the existing file's path is emitted
        // directly.
        File file = cacheUtils.getFile(cacheKey, ".jpg");
        if (!file.exists()) {
            FileOutputStream outputStream = null;
            try {
                DateInfo dateInfo = specialObject.getDateInfo();
                // The layout is inflated with no parent; it exists only so that it can be captured
                // into a bitmap further down.
                View contentView =
                        LayoutInflater.from(context).inflate(cn.daltefen.paper.R.layout.city_development_paper_new_share_view, null);
                // Creating the holder binds its fields to the views inside contentView; every
                // later step writes into these views.
                CityDevelopmentPaperShareViewHolder cityDevelopmentPaperShareViewHolder = new CityDevelopmentPaperShareViewHolder(contentView);
                String bg = specialInfo.getPic();

                if (!TextUtils.isEmpty(bg)) {
                    File bgFile = ImageLoader.getInstance().getFile(bg);
                    // A null file is treated as a download failure. While the subscriber is still
                    // attached, this throws, and the catch below replaces the exception with the
                    // picture-failure message.
                    if (bgFile == null) {
                        if (TextUtils.isEmpty(bg)) {
                            Log.e(CoverShareBase.TAG,
                                    "bg is Empty");
                        }
                        if (!emitter.isDisposed()) {
                            throw new Exception(getString(cn.daltefen.paper.R.string.cover_share_img_download_fail));
                        }
                        emitter.onSuccess("");
                    }
                    cityDevelopmentPaperShareViewHolder.image_bg.setImageURI(Uri.fromFile(bgFile));
                }
                String insetPic = specialInfo.getInsetPic();

                // Glide's submit().get() blocks until the inset picture is ready. That is
                // acceptable here only because the work runs on the I/O scheduler, and a failed
                // load throws into the catch.
                if (!TextUtils.isEmpty(insetPic)) {
                    //内衬
                    Drawable drawable = GlideHelper.getPaperRequests(context).load(insetPic).submit().get().getCurrent();
                    // setBackground exists only from API 16 (JELLY_BEAN) onward; older devices
                    // take the deprecated setBackgroundDrawable path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        cityDevelopmentPaperShareViewHolder.share_view_layout.setBackground(drawable);
                    } else {
                        cityDevelopmentPaperShareViewHolder.share_view_layout.setBackgroundDrawable(drawable);
                    }
                } else {
                    // Without an inset picture, the bundled QR-code inset drawable becomes the
                    // background, using the same API-level split.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        cityDevelopmentPaperShareViewHolder.share_view_layout.setBackground(context.getResources().getDrawable(cn.daltefen.paper.R.drawable.city_inset_qr_code));
                    } else {
                        cityDevelopmentPaperShareViewHolder.share_view_layout.setBackgroundDrawable(context.getResources().getDrawable(cn.daltefen.paper.R.drawable.city_inset_qr_code));
                    }
                }
                //广告信息
                AdInfo shareCoverAdInfo = specialInfo.getShareCoverAdInfo();
                // An ad counts as present only when its info is non-null and its creative string
                // is non-empty.
                boolean hasCoverAd = !(shareCoverAdInfo == null || TextUtils.isEmpty(shareCoverAdInfo.getCreative()));
                if (hasCoverAd) {
                    cityDevelopmentPaperShareViewHolder.coverAdImg.setVisibility(View.VISIBLE);
                    // If the creative has no local file, the ad view stays visible with its
                    // layout-defined size and no picture from the ad.
                    File adImgFile = ImageLoader.getInstance().getFile(shareCoverAdInfo.getCreative());
                    if (adImgFile != null) {
                        ViewGroup.MarginLayoutParams mp =
                                (ViewGroup.MarginLayoutParams) cityDevelopmentPaperShareViewHolder.coverAdImg.getLayoutParams();
                        // Both offsets are reduced by 24 before use. An offset of 100 gives a left
                        // margin of 76, and an offset of 10 gives -14.
                        mp.leftMargin =
                                NumberParser.toInt(
                                        shareCoverAdInfo.getOffsetX()) - 24;
                        mp.topMargin =
                                NumberParser.toInt(
                                        shareCoverAdInfo.getOffsetY()) - 24;
                        // Width and height replace the layout's values outright with the parsed
                        // corrected dimensions.
                        mp.width =
                                NumberParser.toInt(shareCoverAdInfo.getCorrectWidth());
                        mp.height =
                                NumberParser.toInt(shareCoverAdInfo.getCorrectHeight());
                        // Setting the params back makes the view pick up the changed margins and
                        // size before capture.
                        cityDevelopmentPaperShareViewHolder.coverAdImg.setLayoutParams(mp);
                        cityDevelopmentPaperShareViewHolder.coverAdImg.setImageURI(Uri.fromFile(adImgFile));
                    }
                } else {
                    cityDevelopmentPaperShareViewHolder.coverAdImg.setVisibility(View.GONE);
                }
                // A non-empty logo2 requires its downloaded file; otherwise the bundled logo
                // drawable is used.
                String logo2 = specialInfo.getLogo2();
                if (!TextUtils.isEmpty(logo2)) {
                    File logoFile = ImageLoader.getInstance().getFile(logo2);
                    if (logoFile == null) {
                        if (TextUtils.isEmpty(logo2)) {
                            Log.e(CoverShareBase.TAG, "logo is Empty");
                        }
                        if (!emitter.isDisposed()) {
                            throw new Exception(getString(cn.daltefen.paper.R.string.cover_share_img_download_fail));
                        }
                        emitter.onSuccess("");
                    }
                    cityDevelopmentPaperShareViewHolder.meLogo.setImageURI(Uri.fromFile(logoFile));
                } else {
                    cityDevelopmentPaperShareViewHolder.meLogo.setImageResource(cn.daltefen.paper.R.drawable.city_develop_paper_logo_new);
                }
                //站点文字图片
                String siteTextPic = specialInfo.getSiteTextPic();
                // The site text picture goes into pengpai_ic, falling back to the bundled icon
                // when the topic provides none.
                if (!TextUtils.isEmpty(siteTextPic)) {
                    File logoFile = ImageLoader.getInstance().getFile(siteTextPic);
                    if (logoFile == null) {
                        if (TextUtils.isEmpty(logo2)) {
                            Log.e(CoverShareBase.TAG,
                                    "logo is Empty");
                        }
                        if (!emitter.isDisposed()) {
                            throw new Exception(getString(cn.daltefen.paper.R.string.download_fail));
                        }
                        emitter.onSuccess("");
                    }
                    cityDevelopmentPaperShareViewHolder.pengpai_ic.setImageURI(Uri.fromFile(logoFile));
                } else {
                    cityDevelopmentPaperShareViewHolder.pengpai_ic.setImageResource(cn.daltefen.paper.R.drawable.icon_pengpai_logo);
                }
                //时间相关
                cityDevelopmentPaperShareViewHolder.shareYear.setText(dateInfo.getYear());
                cityDevelopmentPaperShareViewHolder.shareMonth.setText(dateInfo.getMonth());
                cityDevelopmentPaperShareViewHolder.shareDay.setText(dateInfo.getDay());
                cityDevelopmentPaperShareViewHolder.shareWeek.setText(dateInfo.getWeek());
                // An empty big title selects the original block, with the real title and
                // arrow-suffixed points. A non-empty big title selects the new block, with plain
                // subtitles.
                if (TextUtils.isEmpty(specialInfo.getBigTitle())) {
                    cityDevelopmentPaperShareViewHolder.share_content_new.setVisibility(View.GONE);
                    cityDevelopmentPaperShareViewHolder.share_content.setVisibility(View.VISIBLE);
                    //标题
                    String title = specialInfo.getRealTitle();
                    // A null or empty title becomes empty text, so the view is never left with
                    // layout placeholder text.
                    cityDevelopmentPaperShareViewHolder.shareTitle.setText(TextUtils.isEmpty(title) ? "" : title);
                    //副标题
                    cityDevelopmentPaperShareViewHolder.shareSubTitle.setVisibility(View.INVISIBLE);
                    //要点
                    ArrayList<String> mShareTitles = specialInfo.getShareCoverContentTitles();
                    // Only the first two entries are ever shown. Size 0 hides both views, size 1
                    // can show only the first, and size 3 shows the first two and ignores the
                    // third. An empty entry hides its view.
                    int shareTitleSize = mShareTitles == null ? 0 : mShareTitles.size();
                    if (shareTitleSize < 1) {
                        cityDevelopmentPaperShareViewHolder.shareContentOne.setVisibility(View.INVISIBLE);
                        cityDevelopmentPaperShareViewHolder.shareContentTwo.setVisibility(View.INVISIBLE);
                    } else if (shareTitleSize < 2) {
                        String strOne = mShareTitles.get(0);
                        if (!StringUtils.isEmpty(strOne)) {
                            cityDevelopmentPaperShareViewHolder.shareContentOne.setVisibility(View.VISIBLE);
                            // appendArrow adds the arrow icon after the point's text.
                            cityDevelopmentPaperShareViewHolder.shareContentOne.setText(appendArrow(context,
                                    strOne));
                        } else {
                            // INVISIBLE rather than GONE keeps the view's space, so the
                            // surrounding layout does not shift.
                            cityDevelopmentPaperShareViewHolder.shareContentOne.setVisibility(View.INVISIBLE);

                        }
                        cityDevelopmentPaperShareViewHolder.shareContentTwo.setVisibility(View.INVISIBLE);
                    } else {
                        String strOne = mShareTitles.get(0);
                        if (!StringUtils.isEmpty(strOne)) {
                            cityDevelopmentPaperShareViewHolder.shareContentOne.setVisibility(View.VISIBLE);
                            cityDevelopmentPaperShareViewHolder.shareContentOne.setText(appendArrow(context,
                                    strOne));
                        } else {
                            cityDevelopmentPaperShareViewHolder.shareContentOne.setVisibility(View.INVISIBLE);
                        }
                        String strTwo = mShareTitles.get(1);
                        if (!StringUtils.isEmpty(strTwo)) {
                            cityDevelopmentPaperShareViewHolder.shareContentTwo.setVisibility(View.VISIBLE);
                            cityDevelopmentPaperShareViewHolder.shareContentTwo.setText(appendArrow(context,
                                    strTwo));
                        } else {
                            cityDevelopmentPaperShareViewHolder.shareContentTwo.setVisibility(View.INVISIBLE);
                        }
                    }
                } else {
                    cityDevelopmentPaperShareViewHolder.share_content.setVisibility(View.GONE);
                    cityDevelopmentPaperShareViewHolder.share_content_new.setVisibility(View.VISIBLE);
                    //标题
                    String title = specialInfo.getBigTitle();
                    // The big title is set as-is, since this branch is reached only when it is
                    // non-empty.
                    cityDevelopmentPaperShareViewHolder.shareTitleNew.setText(title);
                    //要点
                    ArrayList<String> mShareTitles = specialInfo.getBigSubTitles();
                    // Same two-entry selection as above, but the subtitles are shown without an
                    // arrow, and the divider is hidden when the list is empty or null.
                    int shareTitleSize = mShareTitles == null ? 0 : mShareTitles.size();
                    if (shareTitleSize < 1) {
                        cityDevelopmentPaperShareViewHolder.shareLineNew.setVisibility(View.INVISIBLE);
                        cityDevelopmentPaperShareViewHolder.shareContentOneNew.setVisibility(View.INVISIBLE);
                        cityDevelopmentPaperShareViewHolder.shareContentTwoNew.setVisibility(View.INVISIBLE);
                    } else if (shareTitleSize < 2) {
                        String strOne = mShareTitles.get(0);
                        if (!StringUtils.isEmpty(strOne)) {
                            cityDevelopmentPaperShareViewHolder.shareContentOneNew.setVisibility(View.VISIBLE);
                            cityDevelopmentPaperShareViewHolder.shareContentOneNew.setText(strOne);
                        } else {
                            cityDevelopmentPaperShareViewHolder.shareContentOneNew.setVisibility(View.INVISIBLE);
                        }
                        cityDevelopmentPaperShareViewHolder.shareContentTwoNew.setVisibility(View.INVISIBLE);
                    } else {
                        String strOne = mShareTitles.get(0);
                        if (!StringUtils.isEmpty(strOne)) {
                            cityDevelopmentPaperShareViewHolder.shareContentOneNew.setVisibility(View.VISIBLE);
                            cityDevelopmentPaperShareViewHolder.shareContentOneNew.setText(strOne);
                        } else {
                            cityDevelopmentPaperShareViewHolder.shareContentOneNew.setVisibility(View.INVISIBLE);
                        }
                        String strTwo = mShareTitles.get(1);
                        if (!StringUtils.isEmpty(strTwo)) {
                            cityDevelopmentPaperShareViewHolder.shareContentTwoNew.setVisibility(View.VISIBLE);
                            cityDevelopmentPaperShareViewHolder.shareContentTwoNew.setText(strTwo);
                        } else {
                            cityDevelopmentPaperShareViewHolder.shareContentTwoNew.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                //编辑
                String editor_in_major = specialInfo.getMajorEditor();
                String editor_in_charge = specialInfo.getResponEditor();
                // Each editor line is hidden when its name is empty. Otherwise the name is passed
                // as the single format argument of the matching string resource.
                if (StringUtils.isEmpty(editor_in_major)) {
                    cityDevelopmentPaperShareViewHolder.editorInMajor.setVisibility(View.INVISIBLE);
                } else {
                    cityDevelopmentPaperShareViewHolder.editorInMajor.setText(getString(cn.daltefen.paper.R.string.share_me_editor_in_major,
                            new Object[]{editor_in_major}));
                    cityDevelopmentPaperShareViewHolder.editorInMajor.setVisibility(View.VISIBLE);
                }
                if (StringUtils.isEmpty(editor_in_charge)) {
                    cityDevelopmentPaperShareViewHolder.editorInCharge.setVisibility(View.INVISIBLE);
                } else {
                    cityDevelopmentPaperShareViewHolder.editorInCharge.setText(getString(cn.daltefen.paper.R.string.share_me_editor_in_charge,
                            new Object[]{editor_in_charge}));
                    cityDevelopmentPaperShareViewHolder.editorInCharge.setVisibility(View.VISIBLE);
                }

                //二维码
                ViewGroup.LayoutParams qrCodeLayoutParams = cityDevelopmentPaperShareViewHolder.qrCode.getLayoutParams();
                Bitmap qrCode = QRCodeUtils.createQRCodeBitmapForMorningEveningPaper(specialInfo.getShareUrl(),
                        qrCodeLayoutParams.width, qrCodeLayoutParams.height);
                if (qrCode == null) {
                    if (!emitter.isDisposed()) {
                        throw new Exception(getString(cn.daltefen.paper.R.string.cover_share_qr_fail));
                    }
                    emitter.onSuccess("");
                }
                cityDevelopmentPaperShareViewHolder.qrCode.setImageBitmap(qrCode);

                // The filled view is drawn into a bitmap, passing the fixed values 750 and 1234 to
                // captureView.
                Bitmap bitmap = ViewBitmapUtil.captureView(contentView,
                        750, 1234);

                // The temp file is named after the key's own hash, which can be negative, for
                // example "-42.jpg".
                File shareFile = new File(CacheFiles.getTempDir(),
                        cacheKey.hashCode() + ".jpg");
                outputStream = new FileOutputStream(shareFile);
                // The bitmap is written as JPEG at quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG,
                        100,
                        outputStream);
                outputStream.flush();
                outputStream.close();

                //缓存
                cacheUtils.putFile(cacheKey, ".jpg", shareFile);
                file = cacheUtils.getFile(cacheKey, ".jpg");
            } catch (Exception e) {
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(cn.daltefen.paper.R.string.cover_share_pic_fail));
                }
                emitter.onSuccess("");
            } finally {
                // 关闭流
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Emits the path of the cached file, whether it was already present or was just written.
        emitter.onSuccess(file.getAbsolutePath());
    }

    /**
     * Appends a space and draws it as the arrow icon. For example, "ab" becomes "ab " with length
     * 3, and the span covers index 2 only, so the visible result is "ab" followed by the arrow.
     */
    public static SpannableString appendArrow(Context context, String text) {
        SpannableString spannableString = new SpannableString(text + " ");
        int start = spannableString.length();
        Drawable drawable = ContextCompat.getDrawable(context, cn.daltefen.paper.R.drawable.icon_city_develop_arrow);
        //必须调用setBounds方法才能设置显示图片的大小
        drawable.setBounds(8,
                10,
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight());
        // The drawable's bounds run from (8, 10) to its intrinsic size, so a 40x40 icon is drawn
        // 32 by 30. ALIGN_BASELINE rests it on the text baseline.
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // The span covers start - 1 up to start, which is just the appended space, so the caller's
        // text itself is not replaced.
        spannableString.setSpan(imageSpan,
                start - 1,
                start,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}

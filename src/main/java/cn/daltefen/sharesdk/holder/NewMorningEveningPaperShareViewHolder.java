/*
 * Builds the morning/evening paper share picture off-screen and returns the path of a cached JPEG.
 * createShareImage wraps renderShareImage in an RxJava Single that runs on the io scheduler and
 * delivers the path or error on the Android main thread. renderShareImage first looks the picture
 * up in the share cache by a key built from the SpecialInfo, and on a hit emits that path without
 * drawing anything. On a miss it inflates the share layout and binds a fresh holder to it. It
 * fills the frame, background, ad, logo, date, titles, QR slogan, credits and QR code from
 * SpecialInfo and DateInfo, then draws the view into a bitmap, writes it to a temp JPEG, stores
 * that in the cache and emits the cached path.
 */
package cn.daltefen.sharesdk.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AdInfo;
import cn.daltefen.paper.bean.DateInfo;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.lib.image.ImageLoader;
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
 * 新版早晚报分享图：按数据填充分享布局，截图后缓存为 jpg
 */

public class NewMorningEveningPaperShareViewHolder extends BaseShareCover {

    /**
     * Shows the downloaded picture named by SpecialInfo.getPic(); when that string is empty it
     * keeps whatever the layout gives it.
     */
    @BindView(R.id.image_bg)
    ImageView imageBg;
    /**
     * Ad layer over the background: GONE when there is no creative, otherwise moved and resized
     * from the AdInfo offsets and sizes.
     */
    @BindView(R.id.cover_ad_img)
    ImageView coverAdImg;
    /**
     * meLogo receives the downloaded getLogo2() image, and cityLogo is hidden whenever that logo
     * string is non-empty; with no logo both keep their layout state.
     */
    @BindView(R.id.me_logo)
    ImageView meLogo;
    @BindView(R.id.city_logo)
    ImageView cityLogo;
    @BindView(R.id.share_title)
    ShareSongYaTextView shareTitle;
    @BindView(R.id.arrow)
    ShareSongYaTextView arrow;
    @BindView(R.id.cover)
    ShareSongYaTextView cover;
    @BindView(R.id.share_content_one)
    ShareSongYaTextView shareContentOne;
    @BindView(R.id.share_content_two)
    ShareSongYaTextView shareContentTwo;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.qr_slogan)
    ShareSongTextView qrSlogan;
    /**
     * With a share title this view is INVISIBLE, so it still takes its layout space; without one
     * it is GONE.
     */
    @BindView(R.id.qr_slogan_hide)
    ShareSongTextView qrSloganHide;
    @BindView(R.id.qr_logo)
    ImageView qrLogo;
    /**
     * VISIBLE together with qrLogo only when the share title is empty, GONE otherwise.
     */
    @BindView(R.id.distance)
    View distance;
    @BindView(R.id.watch_qr)
    ShareSongTextView watchQr;
    @BindView(R.id.editor_in_charge)
    ShareSongTextView editorInCharge;

    @BindView(R.id.share_year)
    ShareSongTextView shareYear;
    @BindView(R.id.share_month)
    ShareSongTextView shareMonth;
    @BindView(R.id.share_day)
    ShareSongTextView shareDay;
    /**
     * Stands in for the festival: VISIBLE exactly when DateInfo has no festival text, GONE when a
     * festival is shown.
     */
    @BindView(R.id.space)
    View space;
    @BindView(R.id.share_week)
    ShareSongTextView shareWeek;
    @BindView(R.id.share_lunar_date)
    ShareSongTextView shareLunarDate;
    @BindView(R.id.share_festival)
    ShareSongTextView shareFestival;

    // 新增布局内容
    @BindView(R.id.share_title_new)
    ShareSongYaTextView shareTitleNew;
    /**
     * Set GONE in the layout without a big title and INVISIBLE when a big title has no subtitles;
     * this class never sets it VISIBLE, so in the remaining case it keeps the layout's own
     * visibility.
     */
    @BindView(R.id.share_line_new)
    View shareLineNew;
    @BindView(R.id.share_content_one_new)
    ShareSongYaTextView shareContentOneNew;
    @BindView(R.id.share_content_two_new)
    ShareSongYaTextView shareContentTwoNew;

    // 分享内容
    @BindView(R.id.share_view_layout)
    LinearLayout shareViewLayout;

    NewMorningEveningPaperShareViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * 程序开始入口
     *
     * @param context   context
     * @param shareInfo shareInfo
     * @return Observable<String>  分享生成图的路径地址
     */
    public static Single<String> createShareImage(Context context,
            SpecialObject shareInfo) {
        // Nothing runs until a subscriber subscribes, and each subscription reads the cache or
        // renders again. subscribeOn(io) moves the inflation, downloads lookup and file writing
        // onto the io scheduler, while observeOn(mainThread) delivers the path or the error on the
        // main thread. Exceptions thrown inside renderShareImage reach the subscriber as onError
        // through Single.create.
        return Single.create((SingleOnSubscribe<String>) emiiter -> renderShareImage(shareInfo, context, emiiter))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * 绘制分享图并缓存，通过 emitter 返回图片路径
     */
    private static void renderShareImage(final SpecialObject specialObject, Context context, SingleEmitter emiiter) throws Exception {
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        SpecialInfo data = specialObject.getSpecialInfo();
        // The key is the SpecialInfo hash code followed by the share URL, e.g. hash 42 and URL
        // "abc" give "42abc"; anything that changes either part makes a new render, while an equal
        // key reuses the stored JPEG.
        String rawKey = data.hashCode() + data.getShareUrl();
        File cacheFile = cacheUtils.getFile(rawKey, ".jpg");
        // On a cache hit the whole render is skipped and control falls straight to the final
        // onSuccess with the existing file.
        if (!cacheFile.exists()) {
            FileOutputStream fileOutputStream = null;
            try {
                DateInfo dateInfo = specialObject.getDateInfo();
                // Inflated with a null parent, so the root is not attached to any window here; it
                // is only drawn into a bitmap further down.
                View view = LayoutInflater.from(context)
                        .inflate(R.layout.morning_evening_paper_new_share_view, null);
                NewMorningEveningPaperShareViewHolder hold = new NewMorningEveningPaperShareViewHolder(
                        view);

                // ---------------------- 背景配色type
                String colorType = dateInfo.getColorType();
                // colorType picks the frame. Any value other than "1" to "4", including null,
                // keeps the layout's own background. Frames 1 to 3 come from com.bratetia.player.R,
                // while frame 4 comes from the app's R.
                if (StringUtils.equals(colorType, "1")) {
                    hold.shareViewLayout.setBackground(PaperApp.appContext.getResources()
                            .getDrawable(com.bratetia.player.R.drawable.morning_evening_blue_frame));
                } else if (StringUtils.equals(colorType, "2")) {
                    hold.shareViewLayout.setBackground(PaperApp.appContext.getResources()
                            .getDrawable(com.bratetia.player.R.drawable.morning_evening_black_frame));
                } else if (StringUtils.equals(colorType, "3")) {
                    hold.shareViewLayout.setBackground(PaperApp.appContext.getResources()
                            .getDrawable(com.bratetia.player.R.drawable.morning_evening_red_frame));
                } else if (StringUtils.equals(colorType, "4")) {
                    hold.shareViewLayout.setBackground(PaperApp.appContext.getResources()
                            .getDrawable(R.drawable.morning_evening_gray_frame));
                }

                // ---------------------- 背景图片
                String pic = data.getPic();
                // The background is only looked up when a pic string is set; a null result from
                // getDownloadFile means no downloaded file, and with a live emitter that ends the
                // render with an error.
                if (!TextUtils.isEmpty(pic)) {
                    File bgFile = ImageLoader.getInstance().getDownloadFile(pic);
                    if (bgFile == null) {
                        if (TextUtils.isEmpty(pic)) {
                            Log.e(CoverShareBase.TAG, "bg is Empty");
                        }
                        // If emiiter.isDisposed() is false this throws. The catch below reports it as
                        // cover_share_pic_fail instead of this message. The same pattern repeats
                        // for the logo, the slogan image and the QR code.
                        if (!emiiter.isDisposed()) {
                            throw new Exception(getString(R.string.cover_share_img_download_fail));
                        }
                        emiiter.onSuccess("");
                    }
                    hold.imageBg.setImageURI(Uri.fromFile(bgFile));
                }
                // ---------------------- 背景浮层广告图
                AdInfo adInfo = data.getShareCoverAdInfo();
                // The ad counts as absent when AdInfo is null or its creative string is empty.
                boolean adIsGone =
                        adInfo == null || TextUtils.isEmpty(adInfo.getCreative());
                if (adIsGone) {
                    hold.coverAdImg.setVisibility(View.GONE);
                } else {
                    hold.coverAdImg.setVisibility(View.VISIBLE);
                    // If the creative has not been downloaded, the ad view stays VISIBLE with its
                    // layout's own params and image; unlike the background, a missing ad file does
                    // not fail the render.
                    File adFile = ImageLoader.getInstance().getDownloadFile(adInfo.getCreative());
                    if (adFile != null) {
                        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) hold
                                .coverAdImg.getLayoutParams();
                        // The cast needs the parent layout to hand out margin params; otherwise
                        // the ClassCastException lands in the catch below. Margins are the offsets
                        // minus 24, e.g. offsetX "100" and offsetY "40" give leftMargin 76 and
                        // topMargin 16, while width and height are taken from the corrected sizes
                        // unchanged.
                        params.leftMargin = NumberParser.toInt(adInfo.getOffsetX()) - 24;
                        params.topMargin = NumberParser.toInt(adInfo.getOffsetY()) - 24;
                        params.width = NumberParser.toInt(adInfo.getCorrectWidth());
                        params.height = NumberParser.toInt(adInfo.getCorrectHeight());
                        hold.coverAdImg.setLayoutParams(params);
                        hold.coverAdImg.setImageURI(Uri.fromFile(adFile));
                    }
                }
                // ---------------------- Logo图
                String logo = data.getLogo2();
                if (!TextUtils.isEmpty(logo)) {
                    File meLogoFile = ImageLoader.getInstance().getDownloadFile(logo);
                    if (meLogoFile == null) {
                        if (TextUtils.isEmpty(logo)) {
                            Log.e(CoverShareBase.TAG, "logo is Empty");
                        }
                        if (!emiiter.isDisposed()) {
                            throw new Exception(getString(R.string.cover_share_img_download_fail));
                        }
                        emiiter.onSuccess("");
                    }
                    // A set logo replaces the city logo: cityLogo is hidden and meLogo shows the
                    // downloaded file.
                    hold.cityLogo.setVisibility(View.GONE);
                    hold.meLogo.setImageURI(Uri.fromFile(meLogoFile));
                }
                // --------------------- 1日期相关
                hold.shareYear.setText(getString(R.string.year, dateInfo.getYear()));
                hold.shareMonth.setText(dateInfo.getMonth());
                hold.shareDay.setText(dateInfo.getDay());
                hold.shareWeek.setText(dateInfo.getWeek());
                hold.shareLunarDate.setText(dateInfo.getLunarDate());
                // 有的时候没有节假日-将节假日隐藏
                boolean isHolidayEmpty = TextUtils.isEmpty(dateInfo.getFestival());
                // Exactly one of festival and space is VISIBLE, and the festival text is only set
                // when it will be shown.
                hold.shareFestival.setVisibility(isHolidayEmpty ? View.GONE : View.VISIBLE);
                hold.space.setVisibility(isHolidayEmpty ? View.VISIBLE : View.GONE);
                if (!isHolidayEmpty) {
                    hold.shareFestival.setText(dateInfo.getFestival());
                }
                // -------------------- 逻辑控制 title及内容[bigTitle没有判断为false]
                boolean bigTitleEmpty = !TextUtils.isEmpty(data.getBigTitle());
                if (!bigTitleEmpty) {
                    // 新增布局全部置空
                    hold.shareTitleNew.setVisibility(View.GONE);
                    hold.shareLineNew.setVisibility(View.GONE);
                    hold.shareContentOneNew.setVisibility(View.GONE);
                    hold.shareContentTwoNew.setVisibility(View.GONE);

                    // 标题取Realtitle
                    String realTitle = data.getRealTitle();
                    boolean titleEmpty = TextUtils.isEmpty(realTitle);
                    hold.shareTitle.setText(realTitle);
                    // The title text, arrow and cover are shown or hidden together, all three
                    // following whether the real title is empty.
                    hold.shareTitle.setVisibility(titleEmpty ? View.GONE : View.VISIBLE);
                    hold.arrow.setVisibility(titleEmpty ? View.GONE : View.VISIBLE);
                    hold.cover.setVisibility(titleEmpty ? View.GONE : View.VISIBLE);
                    // 操作内容 ShareCoverContentTitles
                    ArrayList<String> shareCoverContentTitles = data.getShareCoverContentTitles();
                    // A null list counts as zero entries, and only the first two entries are ever
                    // used, e.g. three titles show the first two.
                    int coverContentSize = shareCoverContentTitles == null || shareCoverContentTitles.size() < 0 ? 0 : shareCoverContentTitles.size();
                    if (coverContentSize < 1) {
                        // 0个 全部不显示
                        hold.shareContentOne.setVisibility(View.GONE);
                        hold.shareContentTwo.setVisibility(View.GONE);
                    } else {
                        if (coverContentSize < 2) {
                            // 1条显示一条
                            String contentOne = shareCoverContentTitles.get(0);
                            // An empty entry hides its view (GONE) instead of showing blank text.
                            if (!StringUtils.isEmpty(contentOne)) {
                                hold.shareContentOne.setVisibility(View.VISIBLE);
                                hold.shareContentOne.setText(contentOne);
                            } else {
                                hold.shareContentOne.setVisibility(View.GONE);
                            }
                            hold.shareContentTwo.setVisibility(View.GONE);
                        } else {
                            // 2条都显示
                            String contentOne = shareCoverContentTitles.get(0);
                            if (!StringUtils.isEmpty(contentOne)) {
                                hold.shareContentOne.setVisibility(View.VISIBLE);
                                hold.shareContentOne.setText(contentOne);
                            } else {
                                hold.shareContentOne.setVisibility(View.GONE);
                            }

                            String contentTwo = shareCoverContentTitles.get(1);
                            if (!StringUtils.isEmpty(contentTwo)) {
                                hold.shareContentTwo.setVisibility(View.VISIBLE);
                                hold.shareContentTwo.setText(contentTwo);
                            } else {
                                hold.shareContentTwo.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // 新增布局显示
                    // 标题置空
                    hold.arrow.setVisibility(View.GONE);
                    hold.cover.setVisibility(View.GONE);
                    hold.shareTitle.setVisibility(View.GONE);
                    hold.shareContentOne.setVisibility(View.GONE);
                    hold.shareContentTwo.setVisibility(View.GONE);
                    // 设置值
                    hold.shareTitleNew.setText(data.getBigTitle());
                    hold.shareTitleNew.setVisibility(View.VISIBLE);
                    // 操作内容 BigSubtitles
                    ArrayList<String> bigSubtitles = data.getBigSubTitles();
                    int bigSubtitlesSize = bigSubtitles == null || bigSubtitles.size() < 0 ? 0 : bigSubtitles.size();
                    // The new views use INVISIBLE rather than GONE, so the new block still
                    // occupies its layout space when there are fewer than two subtitles or when an
                    // entry is empty.
                    if (bigSubtitlesSize < 1) {
                        // 0个 全部不显示
                        // 线条隐藏，保留占位
                        hold.shareLineNew.setVisibility(View.INVISIBLE);
                        hold.shareContentOneNew.setVisibility(View.INVISIBLE);
                        hold.shareContentTwoNew.setVisibility(View.INVISIBLE);
                    } else {
                        if (bigSubtitlesSize < 2) {
                            // 1条显示一条
                            String contentOne = bigSubtitles.get(0);
                            if (!StringUtils.isEmpty(contentOne)) {
                                hold.shareContentOneNew.setVisibility(View.VISIBLE);
                                hold.shareContentOneNew.setText(contentOne);
                            } else {
                                hold.shareContentOneNew.setVisibility(View.INVISIBLE);
                            }
                            // 第二条不显示
                            hold.shareContentTwoNew.setVisibility(View.INVISIBLE);
                        } else {
                            // 2条都显示
                            String contentOne = bigSubtitles.get(0);
                            if (!StringUtils.isEmpty(contentOne)) {
                                hold.shareContentOneNew.setVisibility(View.VISIBLE);
                                hold.shareContentOneNew.setText(contentOne);
                            } else {
                                hold.shareContentOneNew.setVisibility(View.INVISIBLE);
                            }
                            String contentTwo = bigSubtitles.get(1);
                            if (!StringUtils.isEmpty(contentTwo)) {
                                hold.shareContentTwoNew.setVisibility(View.VISIBLE);
                                hold.shareContentTwoNew.setText(contentTwo);
                            } else {
                                hold.shareContentTwoNew.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
                // ------------------二维码slogan
                String shareTitle = data.getShareTitle();
                boolean shareTitleEmpty = TextUtils.isEmpty(shareTitle);
                // qrSlogan always gets the text, even an empty one. With a share title qrSlogan is
                // VISIBLE, qrSloganHide holds space, and qrLogo and distance are GONE; without one
                // qrSlogan and qrSloganHide are GONE and qrLogo and distance are VISIBLE.
                hold.qrSlogan.setText(shareTitle);
                hold.qrSlogan.setVisibility(shareTitleEmpty ? View.GONE : View.VISIBLE);
                // 有标题时不显示但保留占位
                hold.qrSloganHide.setVisibility(shareTitleEmpty ? View.GONE : View.INVISIBLE);
                hold.qrLogo.setVisibility(shareTitleEmpty ? View.VISIBLE : View.GONE);
                hold.distance.setVisibility(shareTitleEmpty ? View.VISIBLE : View.GONE);
                // 加载logo
                String sloganPic2 = data.getSloganPic2();
                boolean sloganPicEmpty = TextUtils.isEmpty(sloganPic2);
                // The slogan picture is only loaded when qrLogo is visible, that is when the share
                // title is empty; with an empty sloganPic2, qrLogo keeps the layout's image.
                if (shareTitleEmpty && !sloganPicEmpty) {
                    File logoFile = ImageLoader.getInstance().getDownloadFile(sloganPic2);
                    if (logoFile == null) {
                        if (TextUtils.isEmpty(sloganPic2)) {
                            Log.e(CoverShareBase.TAG, "shareLogo is Empty");
                        }
                        if (!emiiter.isDisposed()) {
                            throw new Exception(getString(R.string.cover_share_img_download_fail));
                        }
                        emiiter.onSuccess("");
                    }
                    hold.qrLogo.setImageURI(Uri.fromFile(logoFile));
                }
                // ------------------ 冠名与主创 两者都有时合并显示
                String naming = data.getNaming();
                String extraNewsContent = data.getMajorEditor(); // 主创
                boolean namingEmpty = TextUtils.isEmpty(naming);
                boolean extraEmpty = StringUtils.isEmpty(extraNewsContent);
                // Both naming and major editor present: the combined format string; only naming:
                // the raw naming text; only major editor: the no-naming format; neither: watchQr
                // is GONE.
                if (!namingEmpty && !extraEmpty) {
                    hold.watchQr.setText(getString(R.string.share_me_naming_qr_code_scan_new,
                            naming, extraNewsContent));
                } else if (!namingEmpty) {
                    hold.watchQr.setText(naming);
                } else if (!extraEmpty) {
                    hold.watchQr.setText(getString(R.string.share_me_no_naming_qr_code_scan_new,
                            extraNewsContent));
                } else {
                    hold.watchQr.setVisibility(View.GONE);
                }
                // ------------------ 责任编辑
                String responEditor = data.getResponEditor();
                // When set, the responsible editor goes through the share_me_editor_in_charge
                // format; the else branch does not set VISIBLE, so the layout's visibility
                // applies.
                if (StringUtils.isEmpty(responEditor)) {
                    hold.editorInCharge.setVisibility(View.GONE);
                } else {
                    hold.editorInCharge.setText(getString(R.string.share_me_editor_in_charge,
                            responEditor));
                }
                // ------------------ 二维码
                ViewGroup.LayoutParams layoutParams = hold.qrCode.getLayoutParams();
                Bitmap bitmap = QRCodeUtils.createQRCodeBitmapForMorningEveningPaper(
                        data.getShareUrl(), layoutParams.width, layoutParams.height);
                if (bitmap == null) {
                    if (!emiiter.isDisposed()) {
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    }
                    emiiter.onSuccess("");
                }
                hold.qrCode.setImageBitmap(bitmap);
                // ------------------- 截图
                Bitmap viewBitmap = ViewBitmapUtil.createBitmap(view, 750, 1234);
                // The temp file is named after the key's hashCode, e.g. a key hashing to -17
                // writes "-17.jpg" in the temp directory.
                final File file = new File(CacheFiles.getTempDir(), rawKey.hashCode() + ".jpg");
                fileOutputStream = new FileOutputStream(file);
                // JPEG at quality 100, the highest value Bitmap.compress accepts; the stream is
                // flushed and closed before the file goes to the cache, so the cache receives the
                // complete image.
                viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                // ------------------ 图片缓存
                cacheUtils.putFile(rawKey, ".jpg", file);
                cacheFile = cacheUtils.getFile(rawKey, ".jpg");
            } catch (Exception e) {
                // The original exception is only printed; the new exception thrown below carries
                // just the message, and Single.create turns it into onError on the subscriber.
                e.printStackTrace();
                if (!emiiter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                }
                emiiter.onSuccess("");
            } finally {
                // Closes the stream again when an exception happened before the close in the try;
                // a second close on a FileOutputStream has no effect, and any failure while
                // closing is only printed.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached on both the cache-hit path and the fresh-render path, with the absolute path of
        // the cache file.
        emiiter.onSuccess(cacheFile.getAbsolutePath());
    }
}

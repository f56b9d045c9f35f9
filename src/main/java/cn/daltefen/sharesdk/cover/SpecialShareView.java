/*
 * Renders a share poster for a special issue into a JPEG and returns its local path, cached by the
 * info's hash plus its share URL. shareSpecialImage wraps renderSpecialImage in a Single that runs
 * on the IO scheduler and delivers on the main thread. On a cache miss, renderSpecialImage
 * inflates the poster layout and builds a SpecialShareView, whose constructor binds every child
 * view. It then fills images, dates, titles, slogan, editor text and a QR code for the share URL,
 * draws the root view into a 750 by 1234 bitmap, writes it to a temp file and stores it in the
 * share cache. Any exception during that build is reported as a single share-picture failure.
 */
package cn.daltefen.sharesdk.cover;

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

public class SpecialShareView extends BaseShareCover {
    /**
     * Root container whose background is chosen from the date info's color type.
     */
    public LinearLayout shareViewLayout;
    public ImageView bgImage;//  背景图
    public ImageView coverAdImg;//cover广告
    public ImageView meLogo; // 头像logo
    public ImageView cityLogo; // 城市logo
    public ShareSongYaTextView shareTitle; // 标题
    public ShareSongYaTextView arrow;//箭头
    public ShareSongYaTextView cover;//文字封面
    public ShareSongYaTextView shareContentOne;//内容一
    public ShareSongYaTextView shareContentTwo;//内容二
    public ImageView qrCode; // 分享二维码
    public ShareSongTextView qrSlogan; // 二维码分享标题
    /**
     * Set INVISIBLE rather than GONE while a slogan is shown, so it keeps its space in the layout;
     * it is GONE when there is no slogan.
     */
    public ShareSongTextView qrSloganHide; // 占位标题
    public ImageView qrLogo; // 二维码分享LOGO
    /**
     * Shown together with qrLogo only when the slogan is empty.
     */
    public View distance; // LOGO与标题的间隔
    public ShareSongTextView watchQr; // 请扫码观看
    public ShareSongTextView editorInCharge; // 本期版面责任编辑
    public ShareSongTextView shareYear; // 年份
    public ShareSongTextView shareMonth; // 月份
    public ShareSongTextView shareDay; // 日
    /**
     * Shown only when there is no festival, taking the place of the hidden festival text.
     */
    public View space; //占位
    public ShareSongTextView shareWeek; // 星期
    public ShareSongTextView shareLunarDate; // 农历日期
    public ShareSongTextView shareFestival; // 节日
    //很重要的新活动
    public ShareSongYaTextView shareTitleNew;//标题
    public View shareLineNew;//线条
    public ShareSongYaTextView shareContentOneNew;
    public ShareSongYaTextView shareContentTwoNew;

    /**
     * bindViews must run before any field is used; the view passed in is the inflated poster root.
     */
    SpecialShareView(View view) {
        bindViews(view);
    }

    /**
     * The context is used only to inflate the poster layout; rendering runs on an IO thread and
     * the path arrives on the main thread.
     */
    public static Single<String> shareSpecialImage(Context context, SpecialObject specialObject) {
        return Single.create((SingleOnSubscribe<String>) emitter -> renderSpecialImage(specialObject, context, emitter))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    private static void renderSpecialImage(SpecialObject s, Context context, SingleEmitter<String> emitter) throws Exception {
        CacheUtils cacheUtils = CacheFiles.getShareCache();
        SpecialInfo specialInfo = s.getSpecialInfo();
        // A change in either the info's hash or the share URL produces a new cache entry; a cache
        // hit skips all the rendering below.
        String cacheKey = String.valueOf(specialInfo.hashCode()) + specialInfo.getShareUrl();
        File cacheFile = cacheUtils.getFile(cacheKey, ".jpg");
        if (!cacheFile.exists()) {
            // create view
            Bitmap viewBitmap;
            // Declared outside the try so that finally can close it when compression or flush
            // fails before the explicit close.
            FileOutputStream fos = null;
            try {
                DateInfo dateInfo = s.getDateInfo();
                // Inflated with no parent, so the XML root's layout params are not resolved
                // against any container; sizing is left to the bitmap step further down.
                View shareRootView = LayoutInflater.from(context).inflate(R.layout.morning_evening_paper_new_share_view, null);
                SpecialShareView shareView = new SpecialShareView(shareRootView);
                // 根据颜色类型 设置图片
                String colorType = dateInfo.getColorType();
                if (StringUtils.equals(colorType, "1")) {
                    shareView.shareViewLayout.setBackground(PaperApp.appContext.getResources()
                            .getDrawable(com.bratetia.player.R.drawable.morning_evening_blue_frame));
                } else if (StringUtils.equals(colorType, "2")) {
                    shareView.shareViewLayout.setBackground(PaperApp.appContext.getResources()
                            .getDrawable(com.bratetia.player.R.drawable.morning_evening_black_frame));
                } else if (StringUtils.equals(colorType, "3")) {
                    shareView.shareViewLayout.setBackground(PaperApp.appContext.getResources()
                            .getDrawable(com.bratetia.player.R.drawable.morning_evening_red_frame));
                } else if (StringUtils.equals(colorType, "4")) {
                    shareView.shareViewLayout.setBackground(PaperApp.appContext.getResources()
                            .getDrawable(R.drawable.morning_evening_gray_frame));
                }

                // bind image
                String bg = specialInfo.getPic();
                // The background is optional: an empty pic URL skips loading, but a URL for which
                // getDownloadFile returns null raises the download-failure exception.
                if (!TextUtils.isEmpty(bg)) {
                    File bgFile = ImageLoader.getInstance().getDownloadFile(bg);
                    if (bgFile == null) {
                        if (TextUtils.isEmpty(bg)) {
                            Log.e(CoverShareBase.TAG, "bg is Empty");
                        }
                        // This throw happens inside the try, so the catch below replaces it with
                        // the generic share-picture error.
                        if (!emitter.isDisposed()) {
                            throw new Exception(getString(R.string.cover_share_img_download_fail));
                        }
                        emitter.onSuccess("");
                    }
                    shareView.bgImage.setImageURI(Uri.fromFile(bgFile));
                }

                // bind cover ad
                AdInfo coverAdInfo = specialInfo.getShareCoverAdInfo();
                // The ad is hidden when there is no ad info or its creative URL is empty; a
                // creative with no downloaded file leaves the view visible but unsized and empty,
                // rather than failing the share.
                boolean hidenCoverAd = coverAdInfo == null || TextUtils.isEmpty(coverAdInfo.getCreative());
                if (hidenCoverAd) {
                    shareView.coverAdImg.setVisibility(View.GONE);
                } else {
                    shareView.coverAdImg.setVisibility(View.VISIBLE);
                    File bgFile = ImageLoader.getInstance().getDownloadFile(coverAdInfo.getCreative());
                    if (bgFile != null) {
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) shareView.coverAdImg.getLayoutParams();
                        // Both offsets are shifted by 24 to correct the margin, e.g. offsetX "100"
                        // and offsetY "40" give margins of 76 and 16; width and height are used as
                        // given.
                        layoutParams.leftMargin = NumberParser.parseInt(coverAdInfo.getOffsetX()) - 24;// 边距纠偏
                        layoutParams.topMargin = NumberParser.parseInt(coverAdInfo.getOffsetY()) - 24;// 边距纠偏
                        layoutParams.width = NumberParser.parseInt(coverAdInfo.getCorrectWidth());
                        layoutParams.height = NumberParser.parseInt(coverAdInfo.getCorrectHeight());
                        shareView.coverAdImg.setLayoutParams(layoutParams);
                        shareView.coverAdImg.setImageURI(Uri.fromFile(bgFile));
                    }
                }

                // bind logo
                String logo = specialInfo.getLogo2();
                // A logo replaces the city logo: cityLogo is hidden and meLogo shows the file.
                // With no logo, both keep their layout defaults.
                if (!TextUtils.isEmpty(logo)) {
                    File logoFile = ImageLoader.getInstance().getDownloadFile(logo);
                    if (logoFile == null) {
                        if (TextUtils.isEmpty(logo)) {
                            Log.e(CoverShareBase.TAG, "logo is Empty");
                        }
                        if (!emitter.isDisposed()) {
                            throw new Exception(getString(R.string.cover_share_img_download_fail));
                        }
                        emitter.onSuccess("");
                    }
                    shareView.cityLogo.setVisibility(View.GONE);
                    shareView.meLogo.setImageURI(Uri.fromFile(logoFile));
                }
                // bind date
                shareView.shareYear.setText(getString(R.string.year, dateInfo.getYear()));
                shareView.shareMonth.setText(dateInfo.getMonth());
                shareView.shareDay.setText(dateInfo.getDay());
                shareView.shareWeek.setText(dateInfo.getWeek());
                shareView.shareLunarDate.setText(dateInfo.getLunarDate());
                // Festival and space swap: with a festival, the festival text shows and space is
                // GONE; without one, the festival is GONE and space shows.
                boolean emptyFestival = TextUtils.isEmpty(dateInfo.getFestival());
                shareView.shareFestival.setVisibility(emptyFestival ? View.GONE : View.VISIBLE);
                shareView.space.setVisibility(emptyFestival ? View.VISIBLE : View.GONE);
                if (!emptyFestival) {
                    shareView.shareFestival.setText(dateInfo.getFestival());
                }
                //title
                boolean newActivity = !TextUtils.isEmpty(specialInfo.getBigTitle());
                if (!newActivity) {
                    shareView.shareTitleNew.setVisibility(View.GONE);
                    shareView.shareLineNew.setVisibility(View.GONE);
                    shareView.shareContentOneNew.setVisibility(View.GONE);
                    shareView.shareContentTwoNew.setVisibility(View.GONE);

                    String title = specialInfo.getRealTitle();
                    // An empty title hides the title, arrow and cover text together.
                    boolean emptyTitle = TextUtils.isEmpty(title);
                    shareView.shareTitle.setText(title);
                    shareView.shareTitle.setVisibility(emptyTitle ? View.GONE : View.VISIBLE);
                    shareView.arrow.setVisibility(emptyTitle ? View.GONE : View.VISIBLE);
                    shareView.cover.setVisibility(emptyTitle ? View.GONE : View.VISIBLE);

                    ArrayList<String> subTitlePic = specialInfo.getShareCoverContentTitles();
                    int size = 0;
                    if (subTitlePic != null) {
                        size = subTitlePic.size();
                    }
                    // With 0 entries both subtitle lines are hidden, 1 entry fills only the first
                    // line, and 2 or more fill the first two and ignore the rest. Each empty entry
                    // hides its own line, e.g. ["A", ""] shows "A" and hides line two.
                    if (size < 1) {// 无副标题
                        shareView.shareContentOne.setVisibility(View.GONE);
                        shareView.shareContentTwo.setVisibility(View.GONE);
                    } else if (size < 2) {//仅一个副标题
                        String picOne = subTitlePic.get(0);
                        if (!StringUtils.isEmpty(picOne)) {
                            shareView.shareContentOne.setVisibility(View.VISIBLE);
                            shareView.shareContentOne.setText(picOne);
                        } else {
                            shareView.shareContentOne.setVisibility(View.GONE);
                        }
                        shareView.shareContentTwo.setVisibility(View.GONE);
                    } else {
                        String picOne = subTitlePic.get(0);
                        if (!StringUtils.isEmpty(picOne)) {
                            shareView.shareContentOne.setVisibility(View.VISIBLE);
                            shareView.shareContentOne.setText(picOne);
                        } else {
                            shareView.shareContentOne.setVisibility(View.GONE);
                        }
                        String picTwo = subTitlePic.get(1);
                        if (!StringUtils.isEmpty(picTwo)) {
                            shareView.shareContentTwo.setVisibility(View.VISIBLE);
                            shareView.shareContentTwo.setText(picTwo);
                        } else {
                            shareView.shareContentTwo.setVisibility(View.GONE);
                        }
                    }
                } else {//很重要的新活动
                    // New-activity mode hides the whole regular title block.
                    shareView.arrow.setVisibility(View.GONE);
                    shareView.cover.setVisibility(View.GONE);
                    shareView.shareTitle.setVisibility(View.GONE);
                    shareView.shareContentOne.setVisibility(View.GONE);
                    shareView.shareContentTwo.setVisibility(View.GONE);

                    shareView.shareTitleNew.setText(specialInfo.getBigTitle());
                    shareView.shareTitleNew.setVisibility(View.VISIBLE);
                    ArrayList<String> subTitlePic = specialInfo.getBigSubTitles();
                    int size = 0;
                    if (subTitlePic != null) {
                        size = subTitlePic.size();
                    }
                    // Follows the same rules as the regular subtitles, but hidden lines become
                    // INVISIBLE so they keep their space. With no subtitles the divider is also
                    // INVISIBLE; with any subtitles it keeps its layout visibility.
                    if (size < 1) {// 无副标题
                        shareView.shareLineNew.setVisibility(View.INVISIBLE);
                        shareView.shareContentOneNew.setVisibility(View.INVISIBLE);
                        shareView.shareContentTwoNew.setVisibility(View.INVISIBLE);
                    } else if (size < 2) {//仅一个副标题
                        String picOne = subTitlePic.get(0);
                        if (!StringUtils.isEmpty(picOne)) {
                            shareView.shareContentOneNew.setVisibility(View.VISIBLE);
                            shareView.shareContentOneNew.setText(picOne);
                        } else {
                            shareView.shareContentOneNew.setVisibility(View.INVISIBLE);
                        }
                        shareView.shareContentTwoNew.setVisibility(View.INVISIBLE);
                    } else {
                        String picOne = subTitlePic.get(0);
                        if (!StringUtils.isEmpty(picOne)) {
                            shareView.shareContentOneNew.setVisibility(View.VISIBLE);
                            shareView.shareContentOneNew.setText(picOne);
                        } else {
                            shareView.shareContentOneNew.setVisibility(View.INVISIBLE);
                        }
                        String picTwo = subTitlePic.get(1);
                        if (!StringUtils.isEmpty(picTwo)) {
                            shareView.shareContentTwoNew.setVisibility(View.VISIBLE);
                            shareView.shareContentTwoNew.setText(picTwo);
                        } else {
                            shareView.shareContentTwoNew.setVisibility(View.INVISIBLE);
                        }
                    }
                }

                // bind qrSlogan and qrSloganLogo
                String slogan = specialInfo.getShareTitle();
                // With a slogan, the text and its invisible placeholder show and the logo and gap
                // are hidden. Without one, both texts are hidden and the logo and gap are shown
                // instead.
                boolean emptySlogan = TextUtils.isEmpty(slogan);
                shareView.qrSlogan.setText(slogan);
                shareView.qrSlogan.setVisibility(emptySlogan ? View.GONE : View.VISIBLE);
                shareView.qrSloganHide.setVisibility(emptySlogan ? View.GONE : View.INVISIBLE);
                shareView.qrLogo.setVisibility(emptySlogan ? View.VISIBLE : View.GONE);
                shareView.distance.setVisibility(emptySlogan ? View.VISIBLE : View.GONE);
                String sloganLogo = specialInfo.getSloganPic2();
                boolean emptySloganLogo = TextUtils.isEmpty(sloganLogo);
                // The slogan logo loads only when the slogan is empty and a logo URL exists;
                // otherwise qrLogo can be visible with only what the layout gives it.
                if (emptySlogan && !emptySloganLogo) {
                    File logoFile = ImageLoader.getInstance().getDownloadFile(sloganLogo);
                    if (logoFile == null) {
                        if (TextUtils.isEmpty(sloganLogo)) {
                            Log.e(CoverShareBase.TAG, "shareLogo is Empty");
                        }
                        if (!emitter.isDisposed()) {
                            throw new Exception(getString(R.string.cover_share_img_download_fail));
                        }
                        emitter.onSuccess("");
                    }
                    shareView.qrLogo.setImageURI(Uri.fromFile(logoFile));
                }

                // bind watch_qr
                String namingObject = specialInfo.getNaming();
                String majorEditor = specialInfo.getMajorEditor();
                boolean emptyNamingObject = TextUtils.isEmpty(namingObject);
                boolean emptyNamingAndMajorEditor = StringUtils.isEmpty(majorEditor);
                // There are four cases: naming and editor both set use the format string with both
                // values, only naming shows it verbatim, only the editor uses the no-naming
                // format, and neither hides the line.
                if (!emptyNamingObject && !emptyNamingAndMajorEditor) {
                    // 名字和编辑部都有
                    shareView.watchQr.setText(getString(R.string.share_me_naming_qr_code_scan_new, namingObject, majorEditor));
                } else if (!emptyNamingObject) {
                    // 只有名字
                    shareView.watchQr.setText(namingObject);
                } else if (!emptyNamingAndMajorEditor) {
                    // 只有编辑部
                    shareView.watchQr.setText(getString(R.string.share_me_no_naming_qr_code_scan_new, majorEditor));
                } else {
                    // 都没有
                    shareView.watchQr.setVisibility(View.GONE);
                }
                // bind editor in charge
                String editorInChargeText = specialInfo.getResponEditor();
                // When an editor name is present, the view keeps its layout visibility and gets
                // formatted text.
                if (StringUtils.isEmpty(editorInChargeText)) {
                    shareView.editorInCharge.setVisibility(View.GONE);
                } else {
                    shareView.editorInCharge.setText(getString(R.string.share_me_editor_in_charge, editorInChargeText));
                }
                // bind qrcode
                ViewGroup.LayoutParams layoutParams = shareView.qrCode.getLayoutParams();
                Bitmap qrCode = QRCodeUtils.createQRCodeBitmapForMorningEveningPaper(
                        specialInfo.getShareUrl(),
                        layoutParams.width,
                        layoutParams.height
                );
                // A null QR bitmap raises the QR error, which the catch below also replaces with
                // the share-picture error.
                if (qrCode == null) {
                    if (!emitter.isDisposed()) {
                        throw new Exception(getString(R.string.cover_share_qr_fail));
                    }
                    emitter.onSuccess("");
                }
                shareView.qrCode.setImageBitmap(qrCode);
                // start save to file
                viewBitmap = ViewBitmapUtil.createBitmap(shareRootView, 750, 1234);
                // The temp file is named by the key's int hash and handed to the cache afterwards;
                // the path returned comes from cacheUtils.getFile.
                File tempFile = new File(CacheFiles.getTempDir(), cacheKey.hashCode() + ".jpg");
                fos = new FileOutputStream(tempFile);
                viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                // flush to cache
                cacheUtils.putFile(cacheKey, ".jpg", tempFile);
                cacheFile = cacheUtils.getFile(cacheKey, ".jpg");
            } catch (Exception e) {
                e.printStackTrace();
                if (!emitter.isDisposed()) {
                    throw new Exception(getString(R.string.cover_share_pic_fail));
                }
                emitter.onSuccess("");
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // On a cache hit this is the only emission, carrying the cached file's absolute path.
        emitter.onSuccess(cacheFile.getAbsolutePath());
    }

    /**
     * Looks up every child by id and casts it to the expected widget type. A wrong type throws
     * ClassCastException here, while a missing id leaves the field null until its first use.
     */
    public void bindViews(View view) {
        bgImage = (ImageView) view.findViewById(R.id.image_bg);
        coverAdImg = (ImageView) view.findViewById(R.id.cover_ad_img);
        meLogo = (ImageView) view.findViewById(R.id.me_logo);
        cityLogo = (ImageView) view.findViewById(R.id.city_logo);
        shareTitle = (ShareSongYaTextView) view.findViewById(R.id.share_title);
        arrow = (ShareSongYaTextView) view.findViewById(R.id.arrow);
        cover = (ShareSongYaTextView) view.findViewById(R.id.cover);
        shareContentOne = (ShareSongYaTextView) view.findViewById(R.id.share_content_one);
        shareContentTwo = (ShareSongYaTextView) view.findViewById(R.id.share_content_two);
        qrCode = (ImageView) view.findViewById(R.id.qr_code);
        qrSlogan = (ShareSongTextView) view.findViewById(R.id.qr_slogan);
        qrSloganHide = (ShareSongTextView) view.findViewById(R.id.qr_slogan_hide);
        qrLogo = (ImageView) view.findViewById(R.id.qr_logo);
        distance = view.findViewById(R.id.distance);
        watchQr = (ShareSongTextView) view.findViewById(R.id.watch_qr);
        editorInCharge = (ShareSongTextView) view.findViewById(R.id.editor_in_charge);
        shareYear = (ShareSongTextView) view.findViewById(R.id.share_year);
        shareMonth = (ShareSongTextView) view.findViewById(R.id.share_month);
        shareDay = (ShareSongTextView) view.findViewById(R.id.share_day);
        space = view.findViewById(R.id.space);
        shareWeek = (ShareSongTextView) view.findViewById(R.id.share_week);
        shareLunarDate = (ShareSongTextView) view.findViewById(R.id.share_lunar_date);
        shareFestival = (ShareSongTextView) view.findViewById(R.id.share_festival);
        //很重要的新活动
        shareTitleNew = (ShareSongYaTextView) view.findViewById(R.id.share_title_new);
        shareLineNew = view.findViewById(R.id.share_line_new);
        shareContentOneNew = (ShareSongYaTextView) view.findViewById(R.id.share_content_one_new);
        shareContentTwoNew = (ShareSongYaTextView) view.findViewById(R.id.share_content_two_new);
        shareViewLayout = (LinearLayout) view.findViewById(R.id.share_view_layout);
    }
}

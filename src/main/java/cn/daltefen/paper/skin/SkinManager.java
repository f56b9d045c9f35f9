/*
 * Manages the app's downloaded skins, using a singleton over the skin-support library.
 * checkSkinUpdate reads the server config from the welcome info and downloads the skin package
 * into a file named by the MD5 of its path, or marks it ready if the file is already stored.
 * loadSkin then hands that key to the library, and applyColors and getDrawable read the skin's
 * JSON config and image files from the skin directory. The saved key (stored in prefs, cached in
 * skinKey) marks an active skin: hasSkin gates colors and drawables, and reset and clearSkin wipe
 * it. applyTheme is a second path that downloads solar-term themes keyed by name plus update time,
 * refused while a server skin or gray mode is on.
 */
package cn.daltefen.paper.skin;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.network.response.body.SolarTermSkinBody;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ConfigInfo;
import cn.daltefen.paper.bean.GrayInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.prefs.AppPrefs;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.skin.config.SkinConfig;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ColorUtils;
import cn.daltefen.paper.widget.heavy.HeavyHelper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import skin.support.content.res.SkinCompatUserThemeManager;

public class SkinManager {

    private static final String TAG = SkinManager.class.getSimpleName();
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object; the
     * second null check under the lock stops two threads from each creating one.
     */
    private static volatile SkinManager instance;
    private String skinKey;
    private boolean skinReady;
    /**
     * Parsed skin config. It is null until a saved key exists and the file parses; reset sets it
     * back to null so ensureConfig reads it again.
     */
    private SkinConfig.Config config;

    public static SkinManager getInstance() {
        if (instance == null) {
            synchronized (SkinManager.class) {
                if (instance == null) {
                    instance = new SkinManager();
                }
            }
        }
        return instance;
    }

    private SkinManager() {
        loadConfig();
    }

    private void loadConfig() {
        // Nothing is read unless a skin key is saved, so with no active skin config stays null.
        if (hasSkin()) {
            try {
                File file = new File(CacheFiles.getSkinDir(), "" + File.separator + "");
                Gson gson1 = new Gson();
                String gson = FileIOUtils.readFile2String(file);
                // A read or parse exception is logged below and leaves config as it was.
                config = gson1 instanceof Gson ? NBSGsonInstrumentation.fromJson(gson1, gson, SkinConfig.Config.class) : gson1.fromJson(gson, SkinConfig.Config.class);
            } catch (Exception e) {
                LogUtils.d("");
                e.printStackTrace();
            }
        }
    }

    private SkinConfig.Config ensureConfig() {
        // Each caller that finds config null retries the file read, so a skin loaded after
        // construction is picked up on first use.
        if (config == null) {
            loadConfig();
        }
        return config;
    }

    /** The gray level the welcome config asks for (its grayFlag), 0 when it names none. */
    public int getSkinType() {
        WelcomeInfo info = PaperApp.getWelcomeInfo();
        ConfigInfo configInfo = info == null ? null : info.getConfig();
        GrayInfo grayInfo = configInfo == null ? null : configInfo.getGrayInfo();
        try {
            // The flag is trimmed before parsing, so " 2 " gives 2; a non-numeric flag such as "a"
            // falls into the catch and gives 0.
            return grayInfo == null || grayInfo.getGrayFlag() == null ? 0 : Integer.parseInt(grayInfo.getGrayFlag().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Checks only the config file's presence, not whether a skin key is saved.
     */
    public boolean hasSkinFiles() {
        File configFile = new File(CacheFiles.getSkinDir(), "" + File.separator + "");
        return configFile.exists();
    }

    public boolean isStatusColorDefault() {
        SkinConfig.Config config = ensureConfig();
        return config != null && StringUtils.equals(config.getStatus_color(), "");
    }

    public Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
        // Maps a built-in drawable id to a skin image file. It returns null for unmapped ids, when
        // no skin key is saved, or when the file is missing. Cases that pass null on one
        // isTopbarCustom branch also return null on that branch.
        switch (drawableRes) {
            case R.drawable.home_toolbar_image_skin:
                return loadSkinDrawable(isTopbarCustom() ? "" : null);
            case R.drawable.home_toolbar_image_skin_bang:
                return loadSkinDrawable(!isTopbarCustom() ? null : "");
            case R.drawable.index_logo:
                return loadSkinDrawable("");
            case R.drawable.ic_search_home:
                return loadSkinDrawable("");
            case R.drawable.progress_circle_loading_home_skin:
                return loadLoadingAnimation();
            case R.drawable.btn_separator:
                return loadSkinDrawable("");
            case R.drawable.bt_more_home:
                return loadSkinDrawable("");
            case R.drawable.loading_000_skin:
                return loadSkinDrawable("");
            case R.drawable.home_top_search_skin:
                return loadSkinDrawable(!isTopbarCustom() ? "" : null);
            case R.drawable.home_top_search_skin_bang:
                return loadSkinDrawable(!isTopbarCustom() ? "" : null);
            case R.drawable.bottom_shouye_normal:
                return loadSkinDrawable("");
            case R.drawable.bottom_shouye_pressed:
                return loadSkinDrawable("");
            case R.drawable.bottom_shipin_normal:
                return loadSkinDrawable("");
            case R.drawable.bottom_shipin_pressed:
                return loadSkinDrawable("");
            case R.drawable.bottom_pengyouquan_normal:
                return loadSkinDrawable("");
            case R.drawable.bottom_pengyouquan_pressed:
                return loadSkinDrawable("");
            case R.drawable.bottom_pengpaihao_normal:
                return loadSkinDrawable("");
            case R.drawable.bottom_pengpaihao_pressed:
                return loadSkinDrawable("");
            case R.drawable.bottom_wode_normal:
                return loadSkinDrawable("");
            case R.drawable.bottom_wode_pressed:
                return loadSkinDrawable("");
            case R.drawable.home_tab_indicator_drawable:
                // The file is chosen by whether screen density is at least DENSITY_XHIGH (320
                // dpi).
                return loadSkinDrawable(ScreenUtils.getScreenDensityDpi() >= android.util.DisplayMetrics.DENSITY_XHIGH ? "" : "");
            case R.drawable.home_search_background_border:
                return createSearchBackground(context);
        }
        return null;
    }

    /**
     * Registers string color overrides for the built-in color ids with the library's user theme;
     * this does nothing unless a config is loaded and a key is saved.
     */
    public void applyColors() {
        SkinConfig.Config config = ensureConfig();
        if (config == null || !hasSkin()) {
            return;
        }
        SkinCompatUserThemeManager skinLoader = SkinCompatUserThemeManager.get();
        skinLoader.addColorState(R.color.tab_select_home_skin, config.getBarFocus_color());
        skinLoader.addColorState(R.color.tab_unselect_home_skin, config.getBarNormal_color());
        skinLoader.addColorState(R.color.home_tab_select_skin, config.getChannelFocus_color());
        skinLoader.addColorState(R.color.home_tab_normal_skin, config.getChannelNormal_color());
        // Both ends of the tab indicator take the channel focus color, so the indicator shows no
        // gradient.
        skinLoader.addColorState(R.color.home_tab_indicator_start, config.getChannelFocus_color());
        skinLoader.addColorState(R.color.home_tab_indicator_end, config.getChannelFocus_color());
        skinLoader.addColorState(R.color.home_weather_skin, config.getChannelNormal_color());
        skinLoader.addColorState(R.color.home_refresh_skin, config.getLoading_color());
        // The search background is derived from the border color with the config's alpha applied,
        // not read from a field of its own.
        skinLoader.addColorState(R.color.home_search_background, getSearchBackgroundColorHex());
        skinLoader.addColorState(R.color.home_search_text, config.getSearch_test_color());
    }

    private Drawable loadSkinDrawable(String name) {
        if (name != null && hasSkin()) {
            String path =
                    CacheFiles.getSkinDir().getAbsolutePath() + File.separator + "" + File.separator + name;
            if (FileUtils.isFileExists(path)) {
                // createFromPath gives null for a file it cannot decode, so a present but bad file
                // also yields null.
                return Drawable.createFromPath(path);
            }
        }
        return null;
    }

    /**
     * Builds the loading animation from whichever of the listed frames exist, skipping missing
     * ones. It returns null rather than an empty animation when none load.
     */
    private AnimationDrawable loadLoadingAnimation() {
        final AnimationDrawable animationDrawable = new AnimationDrawable();
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        addFrame(animationDrawable, "");
        return animationDrawable.getNumberOfFrames() <= 0 ? null : animationDrawable;
    }

    private GradientDrawable createSearchBackground(Context context) {
        GradientDrawable border = null;
        try {
            Resources res = context.getResources();
            XmlResourceParser xml = res.getXml(R.xml.home_search_background_border_xml);
            // The XML shape is inflated and recolored with the skin border color; an IO or parse
            // error leaves border null, and null is returned.
            border = (GradientDrawable) Drawable.createFromXml(res, xml);
            border.setColor(getSearchBorderColor());
        } catch (IOException | XmlPullParserException e) {
            e.printStackTrace();
        }
        return border;
    }

    private void addFrame(AnimationDrawable animationDrawable, String frameName) {
        Drawable frame = loadSkinDrawable(frameName);
        if (frame != null) {
            // Each frame is shown for 84 ms, so all 34 listed frames make about 2.9 s per cycle.
            animationDrawable.addFrame(frame, 84);
        }
    }

    /**
     * The key is reset and the default theme restored only when a skin was active, but the skin
     * directory is deleted in every case, including any downloaded package.
     */
    void clearSkin() {
        if (hasSkin()) {
            reset();
            skin.support.SkinCompatManager.getInstance().restoreDefaultTheme();
        }
        FileUtils.delete(CacheFiles.getSkinDir());
    }

    private String getSavedKey() {
        // The prefs value is read once and cached; saveKey keeps the cache and prefs in step.
        if (skinKey == null) {
            skinKey = AppPrefs.getThemeSkin();
        }
        return skinKey;
    }

    private void saveKey(String key) {
        skinKey = key;
        AppPrefs.setThemeSkin(skinKey);
    }

    private boolean isSameKey(String key) {
        return StringUtils.equals(getSavedKey(), key);
    }

    public void reloadSkin() {
        loadSkin(new SkinCallback());
    }

    /**
     * Every early exit calls onFinish so the caller always hears back. When a new key is passed to
     * the library, onFinish is not called here and the library's listener callbacks report the
     * outcome instead.
     */
    public void loadSkin(SkinCallback callback) {
        // skinReady is set by checkSkinUpdate or by a finished download, so loading waits until
        // the package file exists.
        if (!skinReady) {
            callback.onFinish();
            return;
        }

        WelcomeInfo info = PaperApp.getWelcomeInfo();
        if (info == null) {
            callback.onFinish();
            return;
        }

        ConfigInfo configInfo = info.getConfig();
        if (configInfo == null) {
            callback.onFinish();
            return;
        }

        String skinPath = configInfo.getSkinPath();
        if (TextUtils.isEmpty(skinPath)) {
            callback.onFinish();
            return;
        }

        String key = EncryptUtils.encryptMD5ToString(skinPath);
        if (!isSameKey(key)) {
            // The key is saved before the library finishes loading; with SkinCallback, a failed
            // load calls clearSkin, which wipes it again.
            saveKey(key);
            skin.support.SkinCompatManager.getInstance().loadSkin(key, callback, 2147483646);
        } else {
            callback.onFinish();
        }
    }

    /**
     * Dropping config and the saved key makes hasSkin false, so drawables and colors fall back
     * until a skin is loaded again.
     */
    public void reset() {
        if (hasSkin()) {
            config = null;
            saveKey("");
            SkinCompatUserThemeManager.get().clearColors();
        }
    }

    public boolean hasSkin() {
        return !StringUtils.isEmpty(getSavedKey());
    }

    public void checkSkinUpdate() {
        WelcomeInfo info = PaperApp.getWelcomeInfo();
        if (info == null) {
            return;
        }

        ConfigInfo configInfo = info.getConfig();
        if (configInfo == null) {
            return;
        }

        // A skin newer than this app, or an empty skin path, removes any stored skin.
        if (!isVersionSupported(configInfo.getSkinMinVersion())) {
            clearSkin();
            return;
        }

        String skinPath = configInfo.getSkinPath();
        if (StringUtils.isEmpty(skinPath)) {
            clearSkin();
            return;
        }

        String key = EncryptUtils.encryptMD5ToString(skinPath);
        File dir = new File(CacheFiles.getSkinDir(), key);
        // The download is written to this path as a file. Until it lands, skinReady is false, so
        // loadSkin only calls onFinish.
        if (!dir.exists()) {
            skinReady = false;
            clearSkin();
            downloadSkin(configInfo.getSkinPath(), dir);
        } else {
            skinReady = true;
            // With the dark theme on, the skin is only marked ready and is not loaded now.
            if (!PaperApp.getThemeDark()) { // Load skin immediately.
                reloadSkin();
            }
        }
    }

    private boolean isVersionSupported(String skinMinVersion) {
        if (StringUtils.isEmpty(skinMinVersion)) {
            return true;
        }
        // The remaining digits are scaled up to four places: "123" becomes 1230 and "12" becomes
        // 1200, while one digit or four or more stay as they are. A non-numeric string makes
        // parseInt throw, which is not caught here.
        String version = skinMinVersion.replace("", "");
        int versionCode = Integer.parseInt(version);
        if (version.length() == 3) {
            versionCode *= 10;
        } else if (version.length() == 2) {
            versionCode *= 100;
        }
        return versionCode <= AppUtils.getAppVersionCode();
    }

    /** The toolbar animation the skin's config names (bar_animation, unset in some configs), else empty. */
    public String getBarAnimationUrl() {
        SkinConfig.Config config = ensureConfig();
        try {
            return config == null ? "" : config.getBar_animation();
        } catch (NullPointerException e) {
            return "";
        }
    }

    public boolean hasBarAnimation() {
        SkinConfig.Config config = ensureConfig();
        return config != null && StringUtils.equals(config.getBar_animation(), "");
    }

    private boolean isTopbarCustom() {
        SkinConfig.Config config = ensureConfig();
        // With no config loaded this also returns true, the same as a topbar marked custom.
        return config == null || !StringUtils.equals(config.getSkin_type_topbar(), "");
    }

    private void downloadSkin(String url, final File dir) {
        RemoteDataSource.getInstance()
                .downloadFileByUrl(url)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // The body is written on the io scheduler. A true result marks the skin
                        // ready, while a false result or an error deletes the partial file so the
                        // next checkSkinUpdate downloads again.
                        RxCacheUtils.fromCall(() -> {
                            if (response.body() != null) {
                                FileUtils.createFileByDeleteOldFile(dir);
                                return FileIOUtils.writeFileFromIS(dir, response.body().byteStream());
                            }
                            return false;
                        })
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                .subscribe(skin -> {
                                    // Becoming ready does not load the skin; that waits for a
                                    // later loadSkin or checkSkinUpdate call.
                                    skinReady = skin;
                                    if (!skin) {
                                        FileUtils.delete(dir);
                                    }
                                }, throwable -> FileUtils.delete(dir));
                        Log.d(TAG, response.toString());
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
                        // A network failure leaves no file, so the next update check retries the
                        // download.
                        FileUtils.delete(dir);
                        Log.d(TAG, throwable.toString());
                    }
                });
    }

    /** How a theme download ended: the theme is set, or there was nothing to download. */
    public enum ThemeDownloadResult { THEME, NullOrBlank }

    /** Why a theme cannot be set: a server skin (RED) or the gray mode (HEAVY) is on. */
    public enum ThemeErrorType { RED, HEAVY }

    /** The kind of theme being set. */
    public enum ThemePattern { SOLAR_TERM }

    /** Told as a theme is downloaded and set; each callback does nothing unless overridden. */
    public static class SkinChangeListener {
        public void onDownloadStart(String url, String fileName, String themeName, ThemePattern pattern) {
        }

        public void onDownloadComplete(ThemeDownloadResult result, String url, String fileName, String themeName,
                                       ThemePattern pattern, @Nullable String dataName) {
        }

        public void onDownloadError(Throwable throwable, String url, String fileName, String themeName,
                                    ThemePattern pattern, @Nullable ThemeErrorType errorType) {
        }
    }

    /** True while a downloaded skin is set. */
    public static boolean isSkinActive() {
        return getInstance().hasSkin();
    }

    /** Whether the set skin is the theme stored under this file name. */
    public boolean isCurrentSkin(String fileName) {
        return !StringUtils.isEmpty(fileName) && isSameKey(fileName);
    }

    /** The animation stored beside a theme's package, or null when there is none. */
    @Nullable
    public File getAnimationFile(String fileName) {
        File file = new File(CacheFiles.getSkinDir(), fileName + ".json");
        return file.isFile() ? file : null;
    }

    /**
     * Downloads a solar-term theme (unless it is stored already) and sets it. The theme is stored
     * under its name plus update time, so a newer version is downloaded again.
     */
    public void applyTheme(@Nullable SolarTermSkinBody body, SkinChangeListener listener) {
        // A null body gives a null url and takes the NullOrBlank exit below. For a name "Spring"
        // with update time 42, fileName is "Spring42", so a changed update time downloads a new
        // file.
        String url = body == null ? null : body.getDownloadUrl();
        String themeName = body == null ? "" : body.getName();
        String fileName = body == null ? "" : body.getName() + body.getUpdateTimeLong();
        ThemePattern pattern = ThemePattern.SOLAR_TERM;
        if (StringUtils.isEmpty(url)) {
            listener.onDownloadComplete(ThemeDownloadResult.NullOrBlank, url, fileName, themeName, pattern, null);
            return;
        }
        // Gray mode is checked first, then a server skin; either one ends with an error and no
        // download.
        if (HeavyHelper.getInstance().isEnabled()) {
            listener.onDownloadError(new IllegalStateException("gray mode"), url, fileName, themeName, pattern,
                    ThemeErrorType.HEAVY);
            return;
        }
        WelcomeInfo info = PaperApp.getWelcomeInfo();
        ConfigInfo configInfo = info == null ? null : info.getConfig();
        if (configInfo != null && !StringUtils.isEmpty(configInfo.getSkinPath())) {
            listener.onDownloadError(new IllegalStateException("server skin"), url, fileName, themeName, pattern,
                    ThemeErrorType.RED);
            return;
        }
        // Start is reported before the stored-file check, so a theme that is already stored also
        // reports a start.
        listener.onDownloadStart(url, fileName, themeName, pattern);
        File file = new File(CacheFiles.getSkinDir(), fileName);
        if (file.isFile()) {
            setTheme(url, fileName, themeName, listener);
            return;
        }
        RemoteDataSource.getInstance()
                .downloadFileByUrl(url)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        ResponseBody responseBody = response.body();
                        // Short-circuit order: with no body nothing is created, and the file is
                        // written only after an old one is removed.
                        boolean saved = responseBody != null && FileUtils.createFileByDeleteOldFile(file)
                                && FileIOUtils.writeFileFromIS(file, responseBody.byteStream());
                        if (saved) {
                            setTheme(url, fileName, themeName, listener);
                        } else {
                            // A missing body or failed write is reported as NullOrBlank, not as an
                            // error.
                            FileUtils.delete(file);
                            listener.onDownloadComplete(ThemeDownloadResult.NullOrBlank, url, fileName, themeName,
                                    pattern, null);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
                        FileUtils.delete(file);
                        listener.onDownloadError(throwable, url, fileName, themeName, pattern, null);
                    }
                });
    }

    /**
     * The library loads the theme by its file name. On success that name becomes the saved key, so
     * isCurrentSkin(fileName) and hasSkin then return true.
     */
    private void setTheme(String url, String fileName, String themeName, SkinChangeListener listener) {
        ThemePattern pattern = ThemePattern.SOLAR_TERM;
        skin.support.SkinCompatManager.getInstance().loadSkin(fileName,
                new skin.support.SkinCompatManager.SkinLoaderListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess() {
                        saveKey(fileName);
                        AppSettings.setSolarTermsSkinApplied(true);
                        listener.onDownloadComplete(ThemeDownloadResult.THEME, url, fileName, themeName, pattern, null);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        // The library's message is wrapped in an IOException; the saved key is
                        // left unchanged.
                        listener.onDownloadError(new IOException(errMsg), url, fileName, themeName, pattern, null);
                    }
                }, 2147483646);
    }

    /**
     * The listener reloadSkin uses. A failed load wipes the skin through clearSkin. onFinish is
     * not part of the library interface; loadSkin calls it directly on its early exits.
     */
    public static class SkinCallback implements skin.support.SkinCompatManager.SkinLoaderListener {
        @Override
        public void onFailed(String skinName) {
            SkinManager.getInstance().clearSkin();
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess() {
        }

        public void onFinish() {
        }
    }

    /**
     * Loads count frames for bar item i. File names come from a format string given i + 1 and the
     * frame index, so i = 0 with count 3 uses (1,0), (1,1) and (1,2). A missing file adds a null
     * entry rather than being skipped.
     */
    public ArrayList<Drawable> getBarAnimationFrames(int i) {
        final ArrayList<Drawable> frames = new ArrayList<>();
        SkinConfig.Config config = ensureConfig();
        if (config != null) {
            int count = config.getBar_imges_count();
            for (int f = 0; f < count; f++) {
                frames.add(loadSkinDrawable(PaperApp.appContext.getString(R.string.bottom_bar_animator_drawable, i + 1, f)));
            }
        }
        return frames;
    }

    /**
     * Returns the config value unparsed, or empty when no config is loaded.
     */
    public String getBarAnimationDuration() {
        SkinConfig.Config config = ensureConfig();
        if (config != null) {
            return config.getBar_animation_duration();
        }
        return "";
    }

    public static void applyRefreshHeader(SmartRefreshLayout refreshLayout) {
        View header = View.inflate(refreshLayout.getContext(), R.layout.view_refresh_header_home_skin, null);
        // The header is set only if the inflated root implements RefreshHeader; otherwise the
        // layout keeps its current header.
        if (header instanceof RefreshHeader) {
            refreshLayout.setRefreshHeader((RefreshHeader) header);
        }
    }

    public static void applyRefreshFooter(SmartRefreshLayout refreshLayout) {
        View footer = View.inflate(refreshLayout.getContext(), R.layout.view_refresh_footer_home_skin, null);
        if (footer instanceof com.scwang.smart.refresh.layout.api.RefreshFooter) {
            refreshLayout.setRefreshFooter((com.scwang.smart.refresh.layout.api.RefreshFooter) footer);
        }
    }

    private int getSearchBorderColor() {
        SkinConfig.Config config = ensureConfig();
        // Color.parseColor throws IllegalArgumentException on a malformed color string. With no
        // config the result is 0, which is fully transparent.
        return config != null ? ColorUtils.withAlpha(Color.parseColor(config.getSearch_border_color()), config.getSearch_alpha()) : 0;
    }

    private String getSearchBackgroundColorHex() {
        // addColorState takes string colors, so the computed int is turned back into a hex string.
        return ColorUtils.toHexString(getSearchBorderColor());
    }
}

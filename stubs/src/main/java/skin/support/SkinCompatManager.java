// Stand-in for skin-support 4.x (skin.support:skin-support, not served): own small implementation, called members only.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import skin.support.app.SkinActivityLifecycle;
import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.load.SkinBuildInLoader;
import skin.support.load.SkinNoneLoader;
import skin.support.observe.SkinObservable;
import skin.support.utils.SkinPreference;

/**
 * Entry point: holds the loader strategies and view inflaters, loads a skin in the background and then tells every
 * observer (the activities' skinned views among them) to apply it.
 */
public class SkinCompatManager extends SkinObservable {
    public static final int SKIN_LOADER_STRATEGY_NONE = -1;
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    public static final int SKIN_LOADER_STRATEGY_BUILD_IN = 1;
    public static final int SKIN_LOADER_STRATEGY_PREFIX_BUILD_IN = 2;

    private static volatile SkinCompatManager instance;
    private final Context appContext;
    private final SparseArray<SkinLoaderStrategy> strategies = new SparseArray<>();
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final List<SkinLayoutInflater> hookInflaters = new ArrayList<>();
    private final ExecutorService loader = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "skin-loader");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean skinAllActivityEnable = true;
    private boolean skinStatusBarColorEnable;
    private boolean skinWindowBackgroundEnable = true;

    /** Told how a skin load went. */
    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    /** Where a skin's resources come from. */
    public interface SkinLoaderStrategy {
        /** Loads the skin; returns its name, or an empty/null name when the default resources stay in use. */
        String loadSkinInBackground(Context context, String skinName);

        /** The entry name the skin uses for the app's resource, or null for the same name. */
        String getTargetResourceEntryName(Context context, String skinName, int resId);

        ColorStateList getColor(Context context, String skinName, int resId);

        ColorStateList getColorStateList(Context context, String skinName, int resId);

        Drawable getDrawable(Context context, String skinName, int resId);

        int getType();
    }

    private SkinCompatManager(Context context) {
        appContext = context.getApplicationContext();
        strategies.put(SKIN_LOADER_STRATEGY_NONE, new SkinNoneLoader());
        strategies.put(SKIN_LOADER_STRATEGY_BUILD_IN, new SkinBuildInLoader());
    }

    /** One manager per application (a new Application, as in tests, gets a fresh one). */
    public static SkinCompatManager init(Context context) {
        synchronized (SkinCompatManager.class) {
            if (instance == null || instance.appContext != context.getApplicationContext()) {
                SkinPreference.init(context);
                instance = new SkinCompatManager(context);
                SkinCompatResources.getInstance().reset();
            }
        }
        return instance;
    }

    /** Initialises and watches every activity, so activities need no skin base class. */
    public static SkinCompatManager withoutActivity(Application application) {
        init(application);
        SkinActivityLifecycle.init(application);
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return appContext;
    }

    public SkinCompatManager addStrategy(SkinLoaderStrategy strategy) {
        strategies.put(strategy.getType(), strategy);
        return this;
    }

    public SparseArray<SkinLoaderStrategy> getStrategies() {
        return strategies;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getInflaters() {
        return inflaters;
    }

    /** Inflaters asked before all others. */
    public SkinCompatManager addHookInflater(SkinLayoutInflater inflater) {
        hookInflaters.add(inflater);
        return this;
    }

    public List<SkinLayoutInflater> getHookInflaters() {
        return hookInflaters;
    }

    public SkinCompatManager setSkinAllActivityEnable(boolean enable) {
        skinAllActivityEnable = enable;
        return this;
    }

    public boolean isSkinAllActivityEnable() {
        return skinAllActivityEnable;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        skinStatusBarColorEnable = enable;
        return this;
    }

    public boolean isSkinStatusBarColorEnable() {
        return skinStatusBarColorEnable;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        skinWindowBackgroundEnable = enable;
        return this;
    }

    public boolean isSkinWindowBackgroundEnable() {
        return skinWindowBackgroundEnable;
    }

    public String getCurSkinName() {
        return SkinPreference.getInstance().getSkinName();
    }

    /** Goes back to the app's own resources. */
    public void restoreDefaultTheme() {
        loadSkin("", SKIN_LOADER_STRATEGY_NONE);
    }

    /** Loads the skin remembered from the last run, if any. */
    public void loadSkin() {
        loadSkin((SkinLoaderListener) null);
    }

    public void loadSkin(SkinLoaderListener listener) {
        String skin = SkinPreference.getInstance().getSkinName();
        int strategy = SkinPreference.getInstance().getSkinStrategy();
        if (TextUtils.isEmpty(skin) || strategy == SKIN_LOADER_STRATEGY_NONE) {
            return;
        }
        loadSkin(skin, listener, strategy);
    }

    public void loadSkin(String skinName, int strategy) {
        loadSkin(skinName, null, strategy);
    }

    /** Loads {@code skinName} with the strategy of that type in the background; unknown types do nothing. */
    public void loadSkin(final String skinName, final SkinLoaderListener listener, int strategyType) {
        final SkinLoaderStrategy strategy = strategies.get(strategyType);
        if (strategy == null) {
            return;
        }
        if (listener != null) {
            listener.onStart();
        }
        loader.execute(() -> {
            String loaded = null;
            try {
                String name = strategy.loadSkinInBackground(appContext, skinName);
                if (TextUtils.isEmpty(name)) {
                    SkinCompatResources.getInstance().reset(strategy);
                    loaded = "";
                } else {
                    loaded = skinName;
                }
            } catch (RuntimeException e) {
                SkinCompatResources.getInstance().reset();
            }
            final String result = loaded;
            mainHandler.post(() -> {
                if (result != null) {
                    SkinPreference.getInstance().setSkin(result, strategy.getType());
                    notifyUpdateSkin();
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    SkinPreference.getInstance().setSkin("", SKIN_LOADER_STRATEGY_NONE);
                    if (listener != null) {
                        listener.onFailed("skin resources could not be loaded");
                    }
                }
            });
        });
    }
}

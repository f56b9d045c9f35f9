/*
 * Controls the app's fonts in two ways. applyDefaultFont installs a Calligraphy interceptor
 * through ViewPump, so views inflated later get the given default font. applyFont walks an
 * existing view tree and sets a loaded typeface on it directly. FONT_MAPPER serves both paths:
 * when the app font is the system font, it swaps the title font path for the system one. During
 * the walk, RecyclerView caches are cleared so rows held outside the tree are not reused with the
 * previous typeface.
 */
package cn.daltefen.paper.util.ui;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.haibin.calendarview.BaseView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.calligraphy3.FontMapper;
import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPump;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FontHelper {

    /**
     * Reads PaperApp.getAppFont() on every call, so a change of app font affects the next mapping
     * without rebuilding the mapper.
     */
    private static final FontMapper FONT_MAPPER = new FontMapper() {
        @Override
        public String map(String oldFontPath) {
            if (isSystemFont(PaperApp.getAppFont()) && isSongYaFont(oldFontPath)) {
                return "fonts/SYSTEM.TTF";
            }
            return oldFontPath;
        }
    };

    public static void applyDefaultFont(String fontName) {
        ViewPump.init(
                ViewPump.builder()
                        .addInterceptor(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                                .setDefaultFontPath(fontName)
                                .setFontAttrId(R.attr.fontPath)
                                .setFontMapper(FONT_MAPPER)
                                .build()))
                        .build()
        );
    }

    public static void applyFont(View view, String fontName) {
        Typeface typeface = TypefaceUtils.load(view.getContext().getAssets(), fontName);
        // Stores the typeface as BaseView's default, in addition to setting it on each BaseView
        // the walk reaches.
        BaseView.setDefaultTypeface(typeface);
        applyTypeface(view, typeface);
    }

    public static Typeface getAppTypeface() {
        return TypefaceUtils.load(PaperApp.appContext.getAssets(), PaperApp.getAppFont());
    }

    public static Typeface getTitleTypeface() {
        return TypefaceUtils.load(PaperApp.appContext.getAssets(), "fonts/FZCYSJW.TTF");
    }

    private static void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // The view's current style, such as bold or italic, is kept, and a view with no
            // typeface falls back to NORMAL.
            int style = tv.getTypeface() != null ? tv.getTypeface().getStyle() : Typeface.NORMAL;
            // A SongYaTextView gets the mapped title font, so the given typeface is skipped for
            // it.
            if (!applySongYaFont(tv, style)) {
                tv.setTypeface(typeface, style);
            }
        } else if (view instanceof BaseView) {
            BaseView tv = (BaseView) view;
            int style = tv.getTypeface() != null ? tv.getTypeface().getStyle() : Typeface.NORMAL;
            tv.setTypeface(Typeface.create(typeface, style));
        } else if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                applyTypeface(vg.getChildAt(i), typeface);
            }
            // Children are updated first. The caches are then cleared so cached rows that the walk
            // could not reach are dropped rather than reused.
            if (view instanceof RecyclerView) {
                clearRecyclerCache(((RecyclerView) view));
            }
        }
    }

    private static boolean applySongYaFont(TextView tv, int style) {
        if (SongYaTextView.class.isAssignableFrom(tv.getClass())) {
            String newFontPath = FONT_MAPPER.map("fonts/FZCYSJW.TTF");
            tv.setTypeface(TypefaceUtils.load(tv.getContext().getAssets(), newFontPath), style);
            return true;
        }
        return false;
    }

    /**
     * 清空recyclerView 的缓存与回收池
     */
    private static void clearRecyclerCache(RecyclerView recyclerView) {
        // Reaches the private mRecycler field and calls its clear and clearScrap methods by
        // reflection. If any lookup or call fails, the trace is printed and the pool below is not
        // cleared either, because it sits in the same try block.
        try {
            Field recycledField = RecyclerView.class.getDeclaredField("mRecycler");
            recycledField.setAccessible(true);
            Method detachAndScrapAttachedViewsMethod =
                    Class.forName("androidx.recyclerview.widget.RecyclerView$Recycler").getDeclaredMethod("clear");
            detachAndScrapAttachedViewsMethod.setAccessible(true);
            detachAndScrapAttachedViewsMethod.invoke(recycledField.get(recyclerView));
            Method clearScrapMethod =
                    Class.forName("androidx.recyclerview.widget.RecyclerView$Recycler").getDeclaredMethod("clearScrap");
            clearScrapMethod.setAccessible(true);
            clearScrapMethod.invoke(recycledField.get(recyclerView));
            RecyclerView.RecycledViewPool recycledViewPool = recyclerView.getRecycledViewPool();
            recycledViewPool.clear();
        } catch (NoSuchFieldException | ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static boolean isSystemFont(String fontName) {
        return TextUtils.equals("fonts/SYSTEM.TTF", fontName);
    }

    public static boolean isSongYaFont(String fontName) {
        return TextUtils.equals("fonts/FZCYSJW.TTF", fontName);
    }

}

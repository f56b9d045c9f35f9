package cn.daltefen.paper.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calnolor.paper.R;
import com.scwang.smart.refresh.layout.api.RefreshComponent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A walk from the start on a phone of 360 by 740 dp, by touches as a finger gives them: the privacy dialog, the
 * channel drawer, an article from Home's feed, each bottom tab of the main page and the sign-in pages from Mine. On
 * each screen every control and every text shown must have a size, lie inside the window (or inside a list or page
 * that scrolls to it) and take the touch at its middle itself, not a view over it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void eachScreenWithinThreeTouchesIsUsable() throws Exception {
        StartDriver.startServer();
        Activity welcome = StartDriver.launch().get();
        assertTrue(StartDriver.runUntil(() -> StartDriver.shownDialog(welcome) != null, 3000));
        View privacy = StartDriver.root(StartDriver.shownDialog(welcome));
        check("privacy dialog", privacy);
        touch(privacy.findViewById(R.id.know));
        assertTrue(StartDriver.runUntil(() -> StartDriver.startedPage(welcome), 10000));
        Activity main = StartDriver.follow(welcome).get();
        View screen = main.getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(screen, "城市公交线路今起调整，早晚高峰加密班次"), StartDriver.FEED_MILLIS));
        check("home", screen);

        touch(textView(screen, "城市公交线路今起调整，早晚高峰加密班次"));
        check("article", opened(main, "城市公交线路今起调整，早晚高峰加密班次"));

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        touch(main.findViewById(R.id.home_logo));
        assertTrue(StartDriver.runUntil(() -> {
            screen.draw(frame);
            return drawer.isDrawerOpen(Gravity.START);
        }, 8000));
        check("channel drawer", main.findViewById(R.id.fragment_drawer));
        tapAt(screen, screen.getWidth() - 30, screen.getHeight() / 2f);
        assertTrue(StartDriver.runUntil(() -> {
            screen.draw(frame);
            return !drawer.isDrawerVisible(Gravity.START);
        }, 8000));
        StartDriver.runUntil(() -> {
            screen.draw(frame);
            return false;
        }, 1000);

        String[][] tabs = {{"视频", "现场"}, {"现场", "现场"}, {"媒体号", "政务"}, {"朋友圈", "关注"}, {"我的", "设置"}};
        for (String[] tab : tabs) {
            touch(textView(screen, tab[0]));
            assertTrue(tab[0], StartDriver.runUntil(() -> StartDriver.showsText(screen, tab[1]), 10000));
            check(tab[0], screen);
        }

        touch(main.findViewById(R.id.one_key_confirm));
        Activity phoneLogin = follow(main);
        check("phone login", phoneLogin.getWindow().getDecorView());
        touch(phoneLogin.findViewById(R.id.account_password));
        check("account login", follow(phoneLogin).getWindow().getDecorView());

        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** The page the activity started, once it has laid out. */
    private static Activity follow(Activity from) throws ClassNotFoundException {
        assertTrue(StartDriver.runUntil(() -> StartDriver.startedPage(from), 8000));
        Activity next = StartDriver.follow(from).get();
        StartDriver.runUntil(() -> false, 1000);
        return next;
    }

    private static View opened(Activity from, String text) throws ClassNotFoundException {
        View page = follow(from).getWindow().getDecorView();
        assertTrue(StartDriver.runUntil(() -> StartDriver.showsText(page, text), 10000));
        return page;
    }

    private static View textView(View root, String text) {
        View view = StartDriver.find(root, text, TextView.class);
        assertNotNull(text, view);
        return view;
    }

    /** A finger's tap at the middle of the view's shown part; it must reach the view or a clickable view around it. */
    private void touch(View view) {
        assertNotNull(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        StartDriver.reachable(target, view);
        Rect part = new Rect();
        view.getGlobalVisibleRect(part);
        View window = view.getRootView();
        View taker = taker(window, part.exactCenterX(), part.exactCenterY());
        assertTrue(StartDriver.describe(view) + " is under " + (taker == null ? "nothing" : StartDriver.describe(taker)),
                taker != null && (within(taker, target) || within(target, taker)));
        tapAt(window, part.exactCenterX(), part.exactCenterY());
    }

    private static void tapAt(View window, float x, float y) {
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        StartDriver.runUntil(() -> false, 300);
    }

    /**
     * Notes each control (clickable) and text shown on the screen that is 0 px, off the screen or under other views
     * (a touch at its middle and near each corner goes to another view). An empty holder (a video's surface) that a
     * picture covers is no control.
     */
    private void check(String screen, View window) {
        StartDriver.runUntil(() -> false, 500);
        List<View> shown = new ArrayList<>();
        collect(window, shown);
        for (View view : shown) {
            Rect part = new Rect();
            boolean inside = view.getGlobalVisibleRect(part) && part.intersect(0, 0, window.getWidth(), window.getHeight());
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(screen + ": " + StartDriver.describe(view) + " is " + view.getWidth() + "x" + view.getHeight() + " px, in " + StartDriver.ancestors(view));
            } else if (!inside) {
                if (!scrolled(view)) {
                    faults.add(screen + ": " + StartDriver.describe(view) + " lies off the screen, in " + StartDriver.ancestors(view));
                }
            } else if (view.isClickable() && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0)) {
                View taker = null;
                for (float[] at : new float[][]{{.5f, .5f}, {.2f, .2f}, {.8f, .2f}, {.2f, .8f}, {.8f, .8f}}) {
                    taker = taker(window, part.left + part.width() * at[0], part.top + part.height() * at[1]);
                    if (taker == null || within(taker, view)) {
                        break;
                    }
                }
                if (taker != null && !within(taker, view)) {
                    faults.add(screen + ": " + StartDriver.describe(view) + " is under " + StartDriver.describe(taker));
                }
            }
        }
    }

    /** The shown controls and texts, each with its views around it shown too. */
    private static void collect(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() || view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * Whether a list, pager or scrolling view around the view brings it in, as a user scrolls or turns the page, or
     * it is a refresh header or footer that a pull brings in.
     */
    private static boolean scrolled(View view) {
        for (View parent = view; parent.getParent() instanceof View; ) {
            parent = (View) parent.getParent();
            if (parent instanceof RecyclerView || parent instanceof ViewPager || parent instanceof RefreshComponent
                    || parent.canScrollVertically(1)
                    || parent.canScrollVertically(-1) || parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1)) {
                return true;
            }
        }
        return false;
    }

    /** The view that a touch at the point goes to, as the window hands it down: the top clickable view there. */
    private static View taker(View view, float x, float y) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect box = new Rect();
        if (!view.getGlobalVisibleRect(box) || !box.contains((int) x, (int) y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taken = taker(group.getChildAt(i), x, y);
                if (taken != null) {
                    return taken;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View view, View around) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == around) {
                return true;
            }
        }
        return false;
    }
}

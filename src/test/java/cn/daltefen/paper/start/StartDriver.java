package cn.daltefen.paper.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import cn.daltefen.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app the way a phone would, under Robolectric: the stand-in app server on this machine,
 * the launcher activity from the manifest, and the pages it opens one after the other.
 */
final class StartDriver {

    /** The app's setting for its server address (UrlConfig.LOCAL_URL_PROPERTY). */
    static final String URL_PROPERTY = "paper.api.url";

    /**
     * How long to wait for the home feed once the main page has opened: on a first start the page fetches its
     * channels and builds the home tab first, slow on a busy machine.
     */
    static final long FEED_MILLIS = 30000;

    private StartDriver() {
    }

    /**
     * The stand-in server (one per process, as the app keeps its server address for the process),
     * with its request log emptied; the app is pointed at it.
     */
    static StubServer startServer() throws IOException {
        StubServer server = StubServer.shared();
        server.clearRequests();
        System.setProperty(URL_PROPERTY, server.baseUrl());
        return server;
    }

    /** Launches the activity the manifest names as launcher, as the home screen would. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        String name = found.get(0).activityInfo.name;
        main.setClassName(pkg, name);
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup();
    }

    /**
     * Whether the given activity has started a page not yet followed. A permission request it made meanwhile goes to
     * the system's dialog, not to a page: it is passed over.
     */
    static boolean startedPage(Activity from) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            shadowOf(from).getNextStartedActivity();
            next = shadowOf(from).peekNextStartedActivity();
        }
        return next != null;
    }

    /** Follows the page the given activity started last, if any (a permission request passed over). */
    static ActivityController<? extends Activity> follow(Activity from) throws ClassNotFoundException {
        Intent next = startedPage(from) ? shadowOf(from).getNextStartedActivity() : null;
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup();
    }

    /**
     * Taps the view with the id, as a finger would (scrolled into sight first; it must be shown inside the window with
     * a part a finger can hit), and follows the page that the tap opened (null if none).
     */
    static ActivityController<? extends Activity> tapAndFollow(Activity from, int id) throws ClassNotFoundException {
        View view = from.findViewById(id);
        if (view == null || !reachable(view, view).performClick()
                || !runUntil(() -> shadowOf(from).peekNextStartedActivity() != null, 8000)) {
            return null;
        }
        ActivityController<? extends Activity> next = follow(from);
        runUntil(() -> false, 300);
        return next;
    }

    /** Opens the Mine tab of the main page, then logs in from it. */
    static boolean logInFromMine(Activity main) throws ClassNotFoundException {
        View screen = main.getWindow().getDecorView();
        return tap(screen, "我的") && runUntil(() -> showsText(screen, "设置"), 5000) && logIn(main);
    }

    /**
     * From the Mine tab, logs in with the stand-in server's test account by account and password, as
     * AccountJobsTest does step by step; true once the login page has closed.
     */
    static boolean logIn(Activity main) throws ClassNotFoundException {
        Activity phoneLogin = tapAndFollow(main, com.calnolor.paper.R.id.one_key_confirm).get();
        Activity login = tapAndFollow(phoneLogin, com.calnolor.paper.R.id.account_password).get();
        ((TextView) login.findViewById(com.calnolor.paper.R.id.Ik)).setText("13800000000");
        ((TextView) login.findViewById(com.calnolor.paper.R.id.Hk)).setText("paper2024");
        login.findViewById(com.calnolor.paper.R.id.R5).performClick();
        return login.findViewById(com.calnolor.paper.R.id.m8).performClick() && runUntil(login::isFinishing, 5000);
    }

    /** Lets the main thread and the app's background work (network, timers) run until the condition holds. */
    static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** The dialog fragment shown by the activity, or null. */
    static DialogFragment shownDialog(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && fragment.isAdded() && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    static View root(DialogFragment dialog) {
        Dialog d = dialog.getDialog();
        return d == null || d.getWindow() == null ? null : d.getWindow().getDecorView();
    }

    /** The texts the user sees in a view tree, in drawing order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    static boolean showsText(View root, String text) {
        for (String shown : texts(root)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static void writeTexts(File file, String title, List<String> texts) throws IOException {
        file.getParentFile().mkdirs();
        StringBuilder sb = new StringBuilder(title).append('\n');
        for (String text : texts) {
            sb.append("  ").append(text.replace('\n', ' ')).append('\n');
        }
        Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8),
                file.exists() ? new java.nio.file.OpenOption[]{java.nio.file.StandardOpenOption.APPEND}
                        : new java.nio.file.OpenOption[0]);
    }

    /** Draws the view tree into a PNG (Robolectric's native graphics). */
    static void writePng(View root, File file) throws IOException {
        int width = root.getWidth();
        int height = root.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Starts the app, agrees to the privacy policy and returns the main page once Home's feed is in. */
    static ActivityController<? extends Activity> startToMain() throws ClassNotFoundException {
        Activity welcome = launch().get();
        runUntil(() -> shownDialog(welcome) != null, 3000);
        root(shownDialog(welcome)).findViewById(com.calnolor.paper.R.id.know).performClick();
        runUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null, 10000);
        ActivityController<? extends Activity> main = follow(welcome);
        View screen = main.get().getWindow().getDecorView();
        runUntil(() -> texts(screen).size() > 10, FEED_MILLIS);
        return main;
    }

    /**
     * Taps the view that shows the text, as a finger would: the nearest clickable view around it, scrolled into sight
     * first; the text must be shown inside the window and the clickable view have a part a finger can hit.
     */
    static boolean tap(View root, String text) {
        settle(root);
        View shown = onScreen(root, text);
        View view = shown;
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && reachable(view, shown).performClick();
    }

    /**
     * The view that shows the text where the user sees it: the first one inside the window (another copy may sit on a
     * page beside the shown one), else the first one in the tree.
     */
    private static View onScreen(View root, String text) {
        List<View> found = new ArrayList<>();
        findAll(root, text, found);
        for (View view : found) {
            if (shownPart(view, new Rect())) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void findAll(View view, String text, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** The smallest part of a view, each way, that a finger can hit (dp). */
    private static final int FINGER_DP = 24;

    /**
     * Waits (generously) until a user could tap the view: scrolled into sight as a user would (each list around it
     * to its row, then the scrolling parents to its rectangle), shown inside the window with a visible part a finger
     * can hit, and the view that shows what the user looks for (the view itself or a text inside it) shown there too.
     * Returns the view, or fails with what the user would see.
     */
    static View reachable(View view, View seen) {
        Rect part = new Rect();
        int finger = Math.round(FINGER_DP * view.getResources().getDisplayMetrics().density);
        BooleanSupplier tappable = () -> shownPart(view, part) && part.width() >= finger && part.height() >= finger
                && shownPart(seen, new Rect());
        boolean ok = tappable.getAsBoolean() || runUntil(() -> {
            scrollIntoSight(view);
            if (seen != view) {
                scrollIntoSight(seen);
            }
            return tappable.getAsBoolean();
        }, 5000);
        if (!ok) {
            View window = view.getRootView();
            throw new AssertionError("a user cannot tap " + describe(view) + (seen != view ? " showing " + describe(seen) : "")
                    + ": shown " + view.isShown() + ", part inside the window " + part.toShortString() + " of "
                    + view.getWidth() + "x" + view.getHeight() + " (at least " + finger + " each way), window "
                    + window.getWidth() + "x" + window.getHeight() + "; in " + ancestors(view));
        }
        return view;
    }

    /** The part of the view that is shown inside its window (false if none). */
    private static boolean shownPart(View view, Rect part) {
        View window = view.getRootView();
        part.setEmpty();
        return view.isShown() && view.getGlobalVisibleRect(part) && part.intersect(0, 0, window.getWidth(), window.getHeight());
    }

    private static void scrollIntoSight(View view) {
        View child = view;
        for (View parent = parentOf(view); parent != null; child = parent, parent = parentOf(parent)) {
            if (parent instanceof RecyclerView && !(parentOf(parent) instanceof ViewPager2)) {
                int position = ((RecyclerView) parent).getChildAdapterPosition(child);
                if (position != RecyclerView.NO_POSITION) {
                    ((RecyclerView) parent).scrollToPosition(position);
                    settle(view);
                }
            }
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(view);
    }

    /**
     * Runs the main thread until the window has laid out what was asked and its scrolls and pages have come to rest,
     * as the phone's frames would (a scroller moves on when the window draws: Robolectric draws nothing by itself).
     */
    private static void settle(View view) {
        View window = view.getRootView();
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // a scroll still moving, or (for a few frames) a layout still asked for
            if (!computeScrolls(window) && (frame >= 10 || !window.isLayoutRequested())) {
                return;
            }
        }
    }

    /** Moves each view's scroller on, as drawing a frame does; true if any view still moved. */
    private static boolean computeScrolls(View view) {
        int x = view.getScrollX();
        int y = view.getScrollY();
        view.computeScroll();
        boolean moved = x != view.getScrollX() || y != view.getScrollY();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                moved |= computeScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
        return moved;
    }

    private static View parentOf(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    /** The views around the view, nearest first, with their sizes (to find the layout to mend). */
    static String ancestors(View view) {
        StringBuilder sb = new StringBuilder();
        for (View parent = parentOf(view); parent != null && sb.length() < 600; parent = parentOf(parent)) {
            sb.append(describe(parent)).append(' ').append(parent.getWidth()).append('x').append(parent.getHeight()).append(" < ");
        }
        return sb.toString();
    }

    static String describe(View view) {
        String name = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            try {
                name += " @id/" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                name += " #" + Integer.toHexString(view.getId());
            }
        }
        if (view instanceof TextView) {
            name += " \"" + ((TextView) view).getText() + "\"";
        }
        return name;
    }

    /** The list that holds the shown text. */
    static RecyclerView listOf(View root, String text) {
        View view = find(root, text);
        while (view != null && !(view instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return (RecyclerView) view;
    }

    /** The row (the list's own child) that holds the shown text. */
    static View rowOf(View root, String text) {
        View view = find(root, text);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Scrolls the list from its top, item by item, until the text shows on the page. */
    static boolean scrollTo(RecyclerView list, View root, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            if (runUntil(() -> showsText(root, text), 300)) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls the lists on the screen, one after the other, until the text is shown. */
    static boolean scrollUntilShown(View screen, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        collectLists(screen, lists);
        for (RecyclerView list : lists) {
            if (scrollTo(list, screen, text)) {
                return true;
            }
        }
        return false;
    }

    private static void collectLists(View root, List<RecyclerView> lists) {
        if (root instanceof RecyclerView) {
            lists.add((RecyclerView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                collectLists(((ViewGroup) root).getChildAt(i), lists);
            }
        }
    }

    /**
     * Scrolls the page's list that shows the row text (the outermost list around it, not a pager) to its last row, then pulls the
     * page up past its end as a finger would; true once the text (the list's footer) shows inside the window. The
     * finger lets go after that.
     */
    static boolean pullUpAtEnd(View screen, String rowText, String text) {
        RecyclerView list = null;
        for (View view = find(screen, rowText); view != null; view = parentOf(view)) {
            if (view instanceof RecyclerView && !(parentOf(view) instanceof ViewPager2)) {
                list = (RecyclerView) view;
            }
        }
        if (list == null) {
            return false;
        }
        // a refresh still running (the page's first load) takes no pull at the end
        for (View view = list; view != null; view = parentOf(view)) {
            if (view instanceof RefreshLayout) {
                RefreshLayout refresh = (RefreshLayout) view;
                runUntil(() -> refresh.getState() == RefreshState.None, 10000);
            }
        }
        if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        }
        settle(list);
        View root = list.getRootView();
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() * 0.7f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 12; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, MotionEvent.ACTION_MOVE, x, y - i * 40, 0));
        }
        boolean shown = runUntil(() -> {
            View footer = onScreen(root, text);
            return footer != null && shownPart(footer, new Rect());
        }, 10000);
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 13 * 16L, MotionEvent.ACTION_UP, x, y - 12 * 40, 0));
        return shown;
    }

    /** The first view of the type in the tree; with a text, the one that holds the shown text. */
    static View find(View root, String text, Class<? extends View> type) {
        if (text == null ? type.isInstance(root)
                : root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            View view = root;
            while (view != null && !type.isInstance(view)) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            return view;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

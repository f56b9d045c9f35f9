package cn.daltefen.paper.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

    /** Follows the activity the given one started last, if any. */
    static ActivityController<? extends Activity> follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Taps the view with the id, as a finger would, and follows the page that the tap opened (null if none). */
    static ActivityController<? extends Activity> tapAndFollow(Activity from, int id) throws ClassNotFoundException {
        View view = from.findViewById(id);
        if (view == null || !view.performClick()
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
        runUntil(() -> texts(screen).size() > 10, 10000);
        return main;
    }

    /** Taps the view that shows the text, as a finger would: the nearest clickable view around it. */
    static boolean tap(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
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

package com.jaltato.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltato.app.common.api.HttpResult;
import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.common.utils.NoDoubleClickUtils;
import com.jaltato.app.mine.pojo.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;

import okhttp3.Dispatcher;
import retrofit2.Call;

import stubs.shop.ShopServer;

/**
 * Drives the app under Robolectric as a person would: the shop server stand-in on loopback, the
 * manifest's launcher activity, then every activity the app starts, with the main looper and the
 * network let run in steps.
 */
public class AppDriver {
    private static String server;
    public Activity current;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Starts the shop server stand-in once and points URLs.Server at it (before URLs loads). */
    public static String startServer() {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("jaltato.server", server);
            shopDown(false);
        }
        return server;
    }

    /** Whether the shop answers each of the app's requests with an error page, as a server that is down does. */
    public static void shopDown(boolean down) {
        // On Dalvik, Retrofit hands callbacks to the main thread (the app's callbacks touch views); the JVM does not.
        try {
            java.lang.reflect.Field api = RequestClient.class.getDeclaredField("mServerApi"), rf = RequestClient.class.getDeclaredField("mRetrofit");
            api.setAccessible(true);
            rf.setAccessible(true);
            android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
            api.set(RequestClient.getInstance(), ((retrofit2.Retrofit) rf.get(RequestClient.getInstance())).newBuilder()
                    .baseUrl(down ? server + "down/" : server).callbackExecutor(main::post).build().create(com.jaltato.app.common.api.ServerAPI.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new process on a fresh shop: the server's seed data, no user, no live screens. */
    public static void fresh() {
        startServer();
        ShopServer.reset();
        AppData.getInstance().logoutClearData();
        AppData.Activitys.clear();
    }

    /** Logs the seeded user 13800000001 in through the app's own login request, as LoginActivity does. */
    public static User logIn() {
        try {
            User user = RequestClient.getInstance().login("13800000001", "123456").execute().body().data;
            AppData.getInstance().setUser(user);
            return user;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity launch() {
        startServer();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /**
     * Starts the activity of the intent on top of the back stack, covering (pausing, stopping) the one
     * below; a singleTask activity that is alive is brought back with the intent, and those above it close.
     */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            int at = -1;
            if (RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (int i = 0; i < stack.size(); i++) {
                    at = stack.get(i).get().getClass() == cls ? i : at;
                }
            }
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            if (at >= 0) {
                while (stack.size() > at + 1) {
                    stack.remove(stack.size() - 1).destroy();
                }
                stack.get(at).restart().newIntent(intent).resume();
            } else {
                stack.add(Robolectric.buildActivity(cls, intent).setup());
            }
            current = stack.get(stack.size() - 1).get();
            return current;
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Destroys the finished activities; when the top one goes, the one below comes back. */
    private void closeFinished() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                ActivityController<? extends Activity> gone = stack.remove(i);
                (top ? gone.pause().stop() : gone).destroy();
                if (top && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
        if (!stack.isEmpty()) {
            current = stack.get(stack.size() - 1).get();
        }
    }

    /** The user leaves the screen at once, before the app has handled a reply that it waits for. */
    public void close() {
        current.finish();
        closeFinished();
    }

    /** Lets ms of app time pass in 50 ms steps, waiting for the network, and follows started activities. */
    public Activity run(long ms) {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(next);
            }
            closeFinished();
        }
        return current;
    }

    // ---- a person's steps, shared by the tests

    /** What the server answers to one of the app's own requests. */
    public static <T> T call(Call<HttpResult<T>> request) {
        try {
            return request.execute().body().data;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run 300 ms, then on until no request has been in flight for 300 ms (10 s at most). */
    public Activity settle() {
        Dispatcher net = RequestClient.getInstance().getOkHttpClient().dispatcher();
        run(300);
        for (int quiet = 0, i = 0; quiet < 6 && i < 200; i++) {
            run(50);
            quiet = net.runningCallsCount() + net.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
        return current;
    }

    /** What f finds, once the app (and the network) has had up to 30 s to bring it; null if it never does. */
    public <T> T await(Supplier<T> f) {
        for (int i = 0; i < 300 && f.get() == null; i++) run(100);
        return f.get();
    }

    /** The first view under root that p accepts, visible along with its parents up to root. */
    public static View find(View root, Predicate<View> p) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (p.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View f = find(((ViewGroup) root).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }

    /** The visible text view under root that shows exactly t. */
    public static View text(View root, String t) {
        return find(root, x -> x instanceof TextView && t.contentEquals(((TextView) x).getText()));
    }

    /** The list row (a RecyclerView child) holding v. */
    public static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The current screen's root view. */
    public View root() {
        return current.getWindow().getDecorView();
    }

    /** The view with that id on the current screen, shown or not. */
    public View view(int id) {
        return current.findViewById(id);
    }

    /** The visible view with that id on the current screen, or null. */
    public View shown(int id) {
        return find(root(), x -> x.getId() == id);
    }

    /** The root view of the latest dialog if it is showing, or null. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** The latest popup window (a bottom sheet such as SelectPopWindow). */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The latest popup window's content. */
    public static View sheet() {
        return popup().getContentView();
    }

    /** A user's touch on view (or on the row holding it) after a pause past the app's double-tap guard; the app settles. */
    public Activity tap(View view) {
        while (!view.hasOnClickListeners() && !view.isClickable()) view = (View) view.getParent();
        NoDoubleClickUtils.initLastClickTime();
        if (view.isClickable()) view.performClick();
        return settle();
    }

    /** Taps the visible view with that id, once the app shows it. */
    public Activity tap(int id) {
        return tap(await(() -> shown(id)));
    }

    /** Taps the text shown under root, once the app shows it. */
    public Activity tap(View root, String shown) {
        return tap(await(() -> text(root, shown)));
    }

    /** Taps the text shown in the showing dialog, or else on the screen, once the app shows it. */
    public Activity tap(String shown) {
        return tap(await(() -> dialog() != null && text(dialog(), shown) != null ? text(dialog(), shown) : text(root(), shown)));
    }

    /** Types text into the field with that id; the app settles. */
    public void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        settle();
    }

    /** Turns the showing option picker to the row that row gives and confirms. */
    public void pick(ToIntFunction<NumberPicker> row) {
        AlertDialog d = await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing() ? ShadowAlertDialog.getLatestAlertDialog() : null);
        NumberPicker picker = (NumberPicker) find(d.getWindow().getDecorView(), x -> x instanceof NumberPicker);
        picker.setValue(row.applyAsInt(picker));
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A drag of dy on view (a pull down when dy > 0, up when dy < 0). */
    public static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        for (int[] m : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 2}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], 50, 300 + m[1], 0));
        }
    }

    /** The done screen, started by caller for a result, hands that result back. */
    public static void handBack(Activity caller, Activity done) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Opens an app link, as the system would from a chat message or a browser, and lets the app run 1 s. */
    public Activity open(String link) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        start(i.setClassName(current, current.getPackageManager().resolveActivity(i, 0).activityInfo.name));
        return run(1000);
    }

    /** The user's back key, until the screen is to (when given). */
    public void back(Activity... to) {
        do {
            current.onBackPressed();
            run(300);
        } while (to.length > 0 && current != to[0]);
    }

    /** Whether the screen shows the texts, in this order. */
    public boolean shows(String... texts) {
        String s = screen();
        for (int at = 0, i = 0; i < texts.length; at += texts[i++].length()) if ((at = s.indexOf(texts[i], at)) < 0) return false;
        return true;
    }

    /** Lets the app run until the screen shows the texts in this order (30 s at most), asserts it, and returns the screen. */
    public String see(String... texts) {
        await(() -> shows(texts) ? texts : null);
        assertTrue(Arrays.toString(texts) + " not in\n" + screen(), shows(texts));
        return screen();
    }

    /** Lets the app run until the screen shows each of the texts, in any order. */
    public void sees(String... texts) {
        for (String t : texts) see(t);
    }

    /** Lets the app run until the screen no longer shows text (30 s at most), and asserts it. */
    public void gone(String text) {
        await(() -> shows(text) ? null : text);
        assertFalse(text + " still in\n" + screen(), shows(text));
    }

    /** Lets the app run until the current screen is a screen. */
    public void on(Class<? extends Activity> screen) {
        assertEquals(screen, await(() -> screen.isInstance(current) ? screen : null));
    }

    /** The latest toast's text. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets the app run until the latest toast says t. */
    public void toasted(String t) {
        assertEquals(t, await(() -> t.equals(toast()) ? t : null));
    }

    /** What the screen shows: the current activity's visible texts, then those of a showing dialog. */
    public String screen() {
        StringBuilder out = new StringBuilder(current.getClass().getSimpleName()).append('\n');
        dump(current.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("dialog:\n");
            dump(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "-";
            out.append("  ").append(id).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

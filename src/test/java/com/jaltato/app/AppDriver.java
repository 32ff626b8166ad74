package com.jaltato.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaltato.app.common.api.RequestClient;
import com.jaltato.app.mine.pojo.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
            // On Dalvik, Retrofit hands callbacks to the main thread (the app's callbacks touch views); the JVM does not.
            try {
                java.lang.reflect.Field api = RequestClient.class.getDeclaredField("mServerApi"), rf = RequestClient.class.getDeclaredField("mRetrofit");
                api.setAccessible(true);
                rf.setAccessible(true);
                android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
                api.set(RequestClient.getInstance(), ((retrofit2.Retrofit) rf.get(RequestClient.getInstance())).newBuilder()
                        .callbackExecutor(main::post).build().create(com.jaltato.app.common.api.ServerAPI.class));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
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

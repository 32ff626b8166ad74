/*
 * Checks that a logged-in user survives a simulated process restart and is gone after logout.
 * newProcess clears the cached AppData instance and MyApplication.xToken by reflection, then
 * reruns the application's onCreate, so whatever comes back must have been restored from storage.
 */
package com.jaltato.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jaltato.app.mine.pojo.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Before
    public void setUp() {
        AppDriver.fresh();
    }

    @Test
    public void theUserOutlivesTheProcessUntilLogout() throws Exception {
        User user = new User();
        user.userId = "7";
        user.token = "tok7";
        AppData.getInstance().setUser(user);
        // The restart comes after setUser, so the userId and token read next can only have been
        // reloaded, not left over in memory.
        newProcess();
        assertEquals("7", AppData.getInstance().getUser().userId);
        assertEquals("tok7", MyApplication.xToken);

        AppData.getInstance().logoutClearData();
        newProcess();
        assertNull(AppData.getInstance().getUser());
        // xToken was already reset to "" by newProcess, so this shows onCreate set no token after
        // logout.
        assertEquals("", MyApplication.xToken);
    }

    /** A new process has none of the statics: only what Preferences stored comes back. */
    private static void newProcess() throws Exception {
        Field instance = AppData.class.getDeclaredField("appData");
        instance.setAccessible(true);
        // The field is static, so null is passed as the target, and null as the value drops the
        // cached singleton.
        instance.set(null, null);
        MyApplication.xToken = "";
        RuntimeEnvironment.getApplication().onCreate();
    }
}

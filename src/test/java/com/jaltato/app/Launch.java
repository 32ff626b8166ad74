package com.jaltato.app;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start command (README): runs the app under Robolectric against the shop server stand-in,
 * from the manifest's launcher activity, and prints what the screen shows.
 * Not a test: surefire's name patterns leave it out; `mvn exec:exec@start` runs it forked.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    public static void main(String[] args) {
        JUnitCore junit = new JUnitCore();
        junit.addListener(new TextListener(System.out));
        System.exit(junit.run(Launch.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        AppDriver app = new AppDriver();
        app.launch();
        app.run(Long.getLong("launch.millis", 4000L));
        System.out.println(app.screen());
    }
}

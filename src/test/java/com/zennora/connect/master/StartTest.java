/*
 * Checks the splash timing against SplashPresenterImpl's 20 ms steps: within one second the bar
 * cannot reach 100, and after 2.1 s in all it reads 100, MainActivity has been started and the
 * splash is finishing.
 */
package com.zennora.connect.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zennora.connect.master.view.MainActivity;
import com.zennora.connect.master.view.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashFillsItsProgressThenHandsOverToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(splash.dataBinding.splashLoadingProgress.getProgress() < 100);

        // 1100 ms more brings the total to 2.1 s, past the 2000 ms at which the run showing 100
        // hands over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(100, splash.dataBinding.splashLoadingProgress.getProgress());
        Phone.opened(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }
}

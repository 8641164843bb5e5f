/*
 * Advances main-looper time through the two step-by-step screens and checks where each ends.
 * Speed-up on a -70 dBm connection marks its strength step by 4 s but not yet its wall step, and
 * by 8 s it opens a type-2 result with a 25% gain. The safety check has opened its type-1 result
 * by 7 s, and that result's close button finishes it.
 */
package com.zennora.connect.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zennora.connect.master.model.ResultInfo;
import com.zennora.connect.master.view.NetSpeedUpActivity;
import com.zennora.connect.master.view.WifiOpResultActivity;
import com.zennora.connect.master.view.WifiSafeCheckActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimedStepsTest {
    @Test
    public void speedUpStepsEndOnTheResultWithTheOptimizersGain() {
        // The connection exists before the activity is built, so the screen starts with the -70
        // dBm signal that gives the 25% checked below.
        Phone.connect("Slow cafe", -70);
        NetSpeedUpActivity speedUp = Robolectric.buildActivity(NetSpeedUpActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(speedUp.dataBinding.speedUpStrengthBg.isSelected());
        assertTrue(!speedUp.dataBinding.speedUpWallBg.isSelected());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        ResultInfo result = Phone.opened(speedUp, WifiOpResultActivity.class).getParcelableExtra("data");
        assertEquals(2, result.getType());
        assertEquals("Speed improved by 25%", result.getTexts()[2]);
        assertTrue(speedUp.isFinishing());
    }

    @Test
    public void safetyCheckEndsOnTheType1ResultWhoseCloseButtonLeaves() {
        WifiSafeCheckActivity check = Robolectric.buildActivity(WifiSafeCheckActivity.class).setup().get();
        // SafeCheckPresenterImpl shows its last step at 6.0 s (five steps 1.2 s apart), so by 7 s
        // every step has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent intent = Phone.opened(check, WifiOpResultActivity.class);
        assertTrue(check.binding.safeCheckDnsBg.isSelected());

        WifiOpResultActivity result = Robolectric.buildActivity(WifiOpResultActivity.class, intent).setup().get();
        assertEquals("Safety check done", result.binding.opResultTitle.getText().toString());
        result.binding.closeButton.performClick();
        assertTrue(result.isFinishing());
    }
}

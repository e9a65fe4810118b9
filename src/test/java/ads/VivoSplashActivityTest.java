/*
 * Robolectric tests for VivoSplashActivity over the stub splash ad, which covers the screen for
 * SHOW_MILLIS and then reports itself dismissed. waitMillis moves the main looper's clock forward
 * so that delayed posts run. The tests check when the splash finishes: on dismissal, when there is
 * no ad, and after a click, depending on whether a pause followed it.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The splash screen with the ids and texts of strings.xml.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoSplashActivityTest {
    private ActivityController<VivoSplashActivity> controller;
    private VivoSplashActivity splash;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(VivoSplashActivity.class).setup();
        splash = controller.get();
        // Runs the posted splash load, so the ad is on screen before each test begins.
        VivoAdsTest.idle();
    }

    private void waitMillis(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void clickAd() {
        ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void finishesWhenTheAdIsDismissed() {
        assertEquals(1, VivoAdsTest.count("SplashActivity", "onADPresent"));
        assertFalse(splash.isFinishing());
        // SHOW_MILLIS is when the stub posts its dismissal, so this is the shortest wait that
        // finishes the splash.
        waitMillis(VivoSplashAd.SHOW_MILLIS);
        assertTrue(splash.isFinishing());
    }

    /** A splash screen whose splash id is left empty, so the SDK has no ad for it. */
    public static class NoIdSplashActivity extends VivoSplashActivity {
        @Override
        protected void configureSplashParams() {
            // An empty position id makes the stub report onNoAD when the ad loads.
            splashBuilder = new SplashAdParams.Builder("");
        }
    }

    @Test
    public void finishesWhenThereIsNoAd() {
        VivoSplashActivity noAd = Robolectric.buildActivity(NoIdSplashActivity.class).setup().get();
        VivoAdsTest.idle();
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void afterAClickFinishesOnReturnOrWhenNothingPaused() {
        clickAd();
        controller.pause();
        // Paused after the click, the splash stays open past the dismissal time and finishes only
        // on resume.
        waitMillis(VivoSplashAd.SHOW_MILLIS);
        assertFalse(splash.isFinishing());
        controller.resume();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void afterAClickThatPausesNothingFinishesLater() {
        // An earlier pause, already resumed from, does not count for the click.
        controller.pause().resume();
        clickAd();
        // The two 100 ms waits bracket the delay after a click with no pause: not finished at 100
        // ms, finished by 200 ms.
        waitMillis(100);
        assertFalse(splash.isFinishing());
        waitMillis(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backAndHomeAreConsumed() {
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.isFinishing());
    }
}

/*
 * Robolectric tests that launch AppActivity through the package's launch intent, then drive the
 * VivoAds adapter as the game's script would. They check what the stub SDKs log, which views land
 * in the activity's content and which onAdsResult strings reach the bridge. Each test starts from
 * a fresh launch whose preloads have already reported. The stub callbacks are posted to the main
 * looper, so a test must call idle() before checking anything a callback does. Log counts add up
 * across every adapter in one test, so a second adapter from adsWith adds to the counts of the
 * first.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/**
 * The app launched as Android launches it; the ads driven as the game's script drives them.
 */
@RunWith(RobolectricTestRunner.class)
public class VivoAdsTest {
    private Intent launcher;
    private AppActivity app;
    private VivoAds ads;

    @Before
    public void launch() {
        launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume, so onCreate has read
        // ads.json before the test body runs.
        app = Robolectric.buildActivity(AppActivity.class, launcher).setup().get();
        idle();
        ads = VivoAds.instance;
    }

    static void idle() {
        // Runs the tasks posted to the main looper, including tasks those tasks post, so a chain
        // such as show, close and reload completes in one call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many of the app's log lines under tag match the pattern. */
    static long count(String tag, String pattern) {
        // String.matches must match the whole message, so "onAdReady" counts only the bare line,
        // while "onAdReady\.+" needs at least one trailing dot.
        return ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.matches(pattern)).count();
    }

    private String lastResult() {
        // The newest line under the JsBridge tag, which the tests read as the last string sent to
        // the script; with no such line the index is -1 and get throws.
        return ShadowLog.getLogsForTag("JsBridge").get(ShadowLog.getLogsForTag("JsBridge").size() - 1).msg;
    }

    private ViewGroup content() {
        return app.findViewById(android.R.id.content);
    }

    /** A second adapter over the launched app with other ad ids, its preloads done. */
    private VivoAds adsWith(String ids) throws Exception {
        // Built over the same activity, so the holders it adds to the content view sit after those
        // of the launched adapter.
        VivoAds other = new VivoAds(app);
        other.initAds(new JSONObject(ids));
        // Lets the preload callbacks for the new ids arrive before the caller shows anything.
        idle();
        return other;
    }

    private static boolean rule(View view, int verb) {
        // getRules() has one slot per verb, holding RelativeLayout.TRUE when the rule is set with
        // no anchor; the cast fails if the params are not RelativeLayout ones.
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules()[verb] == RelativeLayout.TRUE;
    }

    @Test
    public void startInitialisesTheSdksStartsTheSplashAndPreloads() {
        assertEquals(AppActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals(1, count("VivoUnionSDK", "initialised for app test-app-id"));
        assertEquals(1, count("VivoAdManager", "initialised for media test-media-id"));
        shadowOf(app).getNextStartedActivity(); // the permission request, started last
        assertEquals(VivoSplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, shadowOf(app).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(app).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        // Later tests read child 0 as the banner holder and child 1 as the native holder.
        assertEquals(2, content().getChildCount());
        // One ready line per preload: the interstitial, the native ad (the dotted line), the image
        // ad (the bare line) and the reward video.
        assertEquals(1, count("ads", "vivo interstital onAdReady"));
        assertEquals(1, count("vivo", "onAdReady\\.+"));
        assertEquals(1, count("vivo", "onAdReady"));
        assertEquals(1, count("ads", "VIVO Reward onAdReady"));
    }

    @Test
    public void bannerIsAttachedAtTheBottomAndRemoved() {
        ViewGroup banners = (ViewGroup) content().getChildAt(0);
        ads.showBanner();
        idle();
        assertEquals(1, banners.getChildCount());
        // The holder wraps the banner in one child aligned to the parent's bottom, and the banner
        // view sits inside that child.
        assertTrue(rule(banners.getChildAt(0), RelativeLayout.ALIGN_PARENT_BOTTOM));
        assertEquals(1, ((ViewGroup) banners.getChildAt(0)).getChildCount());
        ads.hideBanner();
        assertEquals(0, banners.getChildCount());
    }

    @Test
    public void interstitialShowsTheVideoAndReloadsOnClose() {
        ads.showInterstitial();
        idle();
        assertEquals(1, count("ads", "vivo interstital onAdShow"));
        // The image ad never reports shown, so a loaded interstitial does not fall back.
        assertEquals(0, count("vivo", "onAdShow"));
        // Closing the interstitial starts a new load, whose ready report makes the second line.
        assertEquals(2, count("ads", "vivo interstital onAdReady"));
    }

    @Test
    public void interstitialFallsBackToTheImageAd() throws Exception {
        // An empty interstitial id makes every load of it fail, and the show goes to the image ad
        // instead.
        VivoAds failing = adsWith("{\"interstitialId\": \"\", \"imageId\": \"i\", \"rewardId\": \"r\"}");
        failing.showInterstitial();
        idle();
        assertEquals(1, count("vivo", "onAdShow"));
        assertEquals(2, count("ads", "vivo interstital onAdFailed.*"));

        // With the interstitial id left out entirely, the show also goes to the image ad, and the
        // interstitial never reports shown.
        adsWith("{\"imageId\": \"i\", \"rewardId\": \"r\"}").showInterstitial();
        idle();
        assertEquals(2, count("vivo", "onAdShow"));
        assertEquals(0, count("ads", "vivo interstital onAdShow"));
    }

    @Test
    public void imageAdShowsAndReloadsOnCloseOrAfterAFailure() throws Exception {
        ads.showImageAd();
        idle();
        assertEquals(1, count("vivo", "onAdShow"));
        // The close reloads the image ad, adding a second ready line to the one from the launch.
        assertEquals(2, count("vivo", "onAdReady"));

        VivoAds failing = adsWith("{\"imageId\": \"\", \"rewardId\": \"r\"}");
        failing.showImageAd();
        idle();
        // Two failed loads under the empty id, the second from the reload that follows a failure.
        assertEquals(2, count("vivo", "onAdFailed:.*"));
    }

    @Test
    public void nothingShowsWithoutIds() throws Exception {
        // Only the reward id is given, so every show and hide below must leave the screen as it
        // was.
        VivoAds none = adsWith("{\"rewardId\": \"r\"}");
        none.showInterstitial();
        none.showImageAd();
        none.showNativeExpress(true);
        none.hideNativeExpress();
        none.showIconAds();
        idle();
        assertEquals(0, count("vivo", "onAdShow"));
        assertEquals(0, count("ads", "vivo interstital onAdShow"));
        // Child 3 is the second adapter's native holder and is still empty. Four children means
        // each adapter added two holders and no icon was added.
        assertEquals(0, ((ViewGroup) content().getChildAt(3)).getChildCount());
        assertEquals(4, content().getChildCount());
    }

    @Test
    public void rewardVideoSendsItsResultAndIsLoadedState() {
        ads.showRewardVideo();
        // Asked before idle(), while the show is still pending, so isLoaded reports -1. After
        // idle() the video has played, isReward 0 has been sent and isLoaded reports 0.
        ads.isRewardVideoLoaded();
        assertEquals("onAdsResult(\"isLoaded\", -1)", lastResult());
        idle();
        assertEquals("onAdsResult(\"isReward\", 0)", lastResult());
        assertEquals(1, count("ads", "VIVO Reward Media onVideoComplete"));
        ads.isRewardVideoLoaded();
        assertEquals("onAdsResult(\"isLoaded\", 0)", lastResult());
    }

    @Test
    public void failedRewardVideoSendsMinusTwoAndReloads() throws Exception {
        // The empty reward id fails the preload during adsWith's idle(), so the show finds no
        // video and sends -2 at once, before any idle().
        VivoAds failing = adsWith("{\"rewardId\": \"\"}");
        assertEquals(1, count("ads", "VIVO Reward onAdFail.*"));
        failing.showRewardVideo();
        assertEquals("onAdsResult(\"isReward\", -2)", lastResult());
        idle();
        // The failed show also starts a new load, which fails again and makes the second line.
        assertEquals(2, count("ads", "VIVO Reward onAdFail.*"));
    }

    @Test
    public void nativeAdIsPlacedThenDestroyedAndPreloaded() {
        ViewGroup natives = (ViewGroup) content().getChildAt(1);
        ads.showNativeExpress(true);
        assertTrue(natives.getChildAt(0) instanceof VivoNativeExpressView);
        // true centres the ad vertically, and false below moves it to the bottom, replacing the
        // view rather than adding one.
        assertTrue(rule(natives.getChildAt(0), RelativeLayout.CENTER_VERTICAL));
        ads.showNativeExpress(false);
        assertEquals(1, natives.getChildCount());
        assertTrue(rule(natives.getChildAt(0), RelativeLayout.ALIGN_PARENT_BOTTOM));
        // Hiding removes the view and starts a new load, which gives the second dotted ready line
        // after idle().
        ads.hideNativeExpress();
        assertEquals(0, natives.getChildCount());
        idle();
        assertEquals(2, count("vivo", "onAdReady\\.+"));

        ads.showNativeExpress(true);
        // A click on the native view reports the ad closed, which removes it and loads a third
        // time.
        natives.getChildAt(0).performClick();
        idle();
        assertEquals(0, natives.getChildCount());
        assertEquals(3, count("vivo", "onAdReady\\.+"));
    }

    @Test
    public void nativeAdNotReadyLoadsAndShowsAnInterstitial() throws Exception {
        // With the native id empty the native ad is never ready, so the show loads an interstitial
        // and shows it once that is ready.
        VivoAds failing = adsWith("{\"nativeExpressId\": \"\", \"interstitialId\": \"i\", \"rewardId\": \"r\"}");
        failing.showNativeExpress(true);
        idle();
        assertEquals(2, count("vivo", "onAdFailed\\.+"));
        assertEquals(1, count("ads", "vivo interstital onAdShow"));
    }

    @Test
    public void floatIconShowsOneAtATimeAndIsDestroyed() {
        ads.showIconAds();
        idle();
        // A second show while the first icon is up adds nothing: content holds the two holders
        // plus one icon.
        ads.showIconAds();
        idle();
        assertEquals(3, content().getChildCount());
        ads.hideIconAds();
        // Hiding removes the icon and leaves only the two holders.
        assertEquals(2, content().getChildCount());
    }

    @Test
    public void backAsksAndOnlyConfirmFinishes() {
        app.onBackPressed();
        // The negative button cancels and leaves the activity running, and only the positive one
        // below finishes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(app.isFinishing());
        app.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(app.isFinishing());
    }
}

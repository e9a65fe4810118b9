/*
 * Full-screen splash ad screen that VivoAds opens at startup. BaseAdActivity's onCreate calls
 * setupAd, which builds the params and loads the ad with splashListener. The screen finishes when
 * no ad arrives or the ad is dismissed without a click. After a click, it finishes when the user
 * returns, or after 200 ms if it is still in the foreground. paused and adClicked, set by
 * lifecycle and listener callbacks, decide which path closes it.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.swordfish.magicliquid.vivo.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class VivoSplashActivity extends BaseAdActivity {
    public boolean adClicked = false;
    public boolean paused = false;
    protected SplashAdParams.Builder splashBuilder;
    protected VivoSplashAd splashAd;
    private int startCount = 0;
    private Handler handler = new Handler();

    @Override
    protected void setupAd() {
        configureSplashParams();
        loadSplash(this, splashListener);
    }

    protected void loadSplash(Activity activity, SplashAdListener splashAdListener) {
        splashAd = new VivoSplashAd(activity, splashAdListener, splashBuilder.build());
        splashAd.loadAd();
    }

    /**
     * The id, title and description come from string resources, and the fetch timeout is 3.
     */
    protected void configureSplashParams() {
        String splashId = getString(R.string.vivo_splashId);
        splashBuilder = new SplashAdParams.Builder(splashId);
        splashBuilder.setFetchTimeout(3);
        splashBuilder.setAppTitle(getString(R.string.vivo_splashAppTitle));
        splashBuilder.setAppDesc(getString(R.string.vivo_splashAppDesc));
        splashBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        splashBuilder.setSplashOrientation(1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // When a click took the user to another screen, coming back here ends the splash.
        if (adClicked) {
            closeSplash();
        }
    }

    private void finishIfNotClicked() {
        // After a click, dismissal leaves closing to onResume or the delayed check in onADClicked.
        if (!adClicked) {
            closeSplash();
        }
    }

    private void closeSplash() {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startCount++;
    }

    private SplashAdListener splashListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            Log.d("SplashActivity", "onADPresent");
            logEvent("广告展示成功");
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d("SplashActivity", "onNoAD:" + error.getErrorMsg());
            logEvent("没有广告：" + error.toString());
            // The SDK ad is closed before the activity finishes.
            if (splashAd != null) {
                splashAd.close();
            }
            closeSplash();
        }

        @Override
        public void onADDismissed() {
            Log.d("SplashActivity", "onADDismissed");
            logEvent("广告消失");
            finishIfNotClicked();
        }

        @Override
        public void onADClicked() {
            Log.d("SplashActivity", "onADClicked");
            logEvent("广告被点击");
            adClicked = true;
            // If the activity has not paused 200 ms after the click, the click opened nothing on
            // top and the splash closes. Otherwise onResume closes it when the user returns.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        closeSplash();
                    }
                }
            }, 200);
        }
    };
}

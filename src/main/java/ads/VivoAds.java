/*
 * Connects the game's common ad interface to the vivo ad and union SDKs, covering banner, image
 * and video interstitials, reward video, native express and floating icon ads. The constructor
 * starts both SDKs, publishes itself in the static instance and opens the splash screen; initAds
 * must run next, because it builds the overlay containers and banner params that the show methods
 * use, and it preloads the other formats. Each format keeps its SDK object plus ready and failed
 * flags. SDK listeners set those flags, and the show methods read and reset them, so a show call
 * displays only an ad whose onAdReady has fired and otherwise may start a new load. Results go
 * back to the caller through sendResult under the keys "isReward" and "isLoaded".
 */
package ads;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.swordfish.magicliquid.vivo.R;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.sdk.CommonAdsInterface;
import org.cocos2dx.javascript.sdk.CommonExitInterface;
import org.json.JSONObject;

public class VivoAds extends CommonAdsInterface {

    /**
     * Set by the constructor to the most recently built object. The image, interstitial and native
     * listeners reach fields and loaders through it rather than through the enclosing instance.
     */
    public static VivoAds instance ;

    private TTNativeExpressAd ttExpressAd = null;
    /**
     * Each ready flag is set by that format's onAdReady and cleared by the show method that
     * displays the ad. Each failed flag is set by onAdFailed and tells the next show call to start
     * a new load.
     */
    private boolean interstitialVideoReady = false;
    private boolean interstitialVideoFailed = false;
    private boolean imageAdReady = false;
    private boolean imageAdFailed = false;
    /**
     * Reward flags work the same way, except that showRewardVideo also sets rewardFailed after
     * showing, so a later call that finds no ready ad starts a load.
     */
    private boolean rewardReady = false;
    private boolean rewardFailed = false;
    /**
     * Cleared when a reward video is shown and set by onRewardVerify; the close callback reads it
     * to report 0 or -1.
     */
    private boolean rewardVerified = false;
    /**
     * Built once in initAds and used each time showBanner creates a banner object.
     */
    private AdParams bannerParams = null;
    private UnifiedVivoBannerAd bannerAd = null;
    private View bannerView = null;
    private UnifiedVivoInterstitialAd interstitialVideoAd = null;
    private UnifiedVivoInterstitialAd interstitialImageAd = null;
    private AdParams interstitialVideoParams = null;
    private AdParams interstitialImageParams = null;
    private UnifiedVivoRewardVideoAd rewardVideoAd = null;
    private UnifiedVivoNativeExpressAd nativeExpressAd = null;
    /**
     * Set only by the native listener's onAdReady and cleared by destroyNativeExpress; while it is
     * non-null, showNativeExpress can attach it directly.
     */
    private VivoNativeExpressView nativeExpressView = null;
    /**
     * Full-screen overlay added in initAds; each ready banner is wrapped and placed in it, and
     * hideBanner empties it.
     */
    private RelativeLayout bannerContainer;
    private RelativeLayout.LayoutParams bannerLayoutParams;
    /**
     * Second full-screen overlay that holds at most the current native express view, because
     * showNativeExpress empties it before adding.
     */
    private RelativeLayout nativeContainer;
    private RelativeLayout.LayoutParams nativeLayoutParams;
    /**
     * Non-null from the moment showIconAds creates the icon ad until hideIconAds destroys it;
     * while set, showIconAds returns without loading again.
     */
    private UnifiedVivoFloatIconAd iconAd ;


    /**
     * Starts the union SDK with the app id, then the ad manager with the media id, both read from
     * string resources, before publishing instance and launching the splash activity over the
     * game.
     */
    public VivoAds(AppActivity activity) {
        super(activity);
        VivoUnionSDK.initSdk(activity, activity.getString(R.string.vivo_appId), false);
        Log.i("TestFlavor","xxxxxxxxxxxxxxxxxxxxxxxxxxxx Vivo");
        VivoAdManager.getInstance().init(activity.getApplication(), activity.getString(R.string.vivo_mediaId));
        instance = this;

        Intent intent = new Intent(activity, VivoSplashActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initAds(JSONObject adIds) {
        // The superclass call comes first, before any inherited id field such as mBannerId or
        // mInterstitialId is read below.
        super.initAds(adIds);

        requestPermissions();

        // Both containers share these match-parent params and are added after the existing
        // content, so they cover the whole screen above it.
        RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        bannerContainer = new RelativeLayout(mActivity);
        mActivity.addContentView(bannerContainer, rootParams);
        // Banner wrappers span the full width at their own height, pinned to the bottom; the 200
        // top margin is in pixels.
        bannerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bannerLayoutParams.topMargin = 200;

        nativeContainer = new RelativeLayout(mActivity);
        mActivity.addContentView(nativeContainer, rootParams);

        // Only the banner params are prepared here, and no banner loads until showBanner.
        // Interstitials and native ads load only when their ids are set, while the reward video
        // loads with no id check.
        buildBannerParams();
        // loadInterstitials preloads each interstitial whose id is set.
        loadInterstitials();
        loadRewardVideo();
        loadNativeExpress();
    }

    /**
     * The banner params carry only the id and a 30-second refresh interval.
     */
    private void buildBannerParams() {
        AdParams.Builder builder = new AdParams.Builder(mBannerId);
        builder.setRefreshIntervalSeconds(30);
        bannerParams = builder.build();
    }

    /**
     * The video and image interstitials get separate params with the same back-url info. When
     * mInterstitialId is null, showInterstitial falls back to the image ad.
     */
    private void loadInterstitials() {
        if (mInterstitialId != null) {
            AdParams.Builder builder = new AdParams.Builder(mInterstitialId);
            BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "Go");
            builder.setBackUrlInfo(backUrlInfo);
            interstitialVideoParams = builder.build();
            loadInterstitialVideo();
        }
        if (mImageId != null) {
            AdParams.Builder builder = new AdParams.Builder(mImageId);
            BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "Go");
            builder.setBackUrlInfo(backUrlInfo);
            interstitialImageParams = builder.build();
            loadImageAd();
        }
    }

    /**
     * Reuses the current object if one exists. showImageAd nulls it after showing, so the reload
     * that onAdClose triggers then builds a fresh object with the stored params.
     */
    private void loadImageAd() {
        if (interstitialImageAd != null) {
            interstitialImageAd.loadAd();
        } else {
            interstitialImageAd = new UnifiedVivoInterstitialAd(mActivity, interstitialImageParams, imageAdListener);
            interstitialImageAd.loadAd();
        }

    }

    /**
     * Always builds a new object, replacing any earlier one, and attaches the media listener
     * before loadVideoAd. It runs at init, from the close callback, and from showInterstitial
     * after a failed load.
     */
    private void loadInterstitialVideo() {
        interstitialVideoAd = new UnifiedVivoInterstitialAd(mActivity, interstitialVideoParams, interstitialVideoListener);
        interstitialVideoAd.setMediaListener(interstitialMediaListener);
        interstitialVideoAd.loadVideoAd();
    }


    /**
     * Reuses the current object when present. After a show it is null, so the close callback's
     * reload builds a new ad from mRewardId.
     */
    private void loadRewardVideo() {
        if (rewardVideoAd != null) {
            rewardVideoAd.loadAd();
        } else {
            AdParams.Builder builder = new AdParams.Builder(mRewardId);
            BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "Go");
            builder.setBackUrlInfo(backUrlInfo);
            AdParams adParams = builder.build();
            rewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, adParams, rewardAdListener);
            rewardVideoAd.setMediaListener(rewardMediaListener);
            rewardVideoAd.loadAd();
        }
    }

    /**
     * Each call starts a load, on a new object if hideBanner cleared the old one. The view appears
     * only later, when the listener's onAdReady adds it to bannerContainer.
     */
    @Override
    public void showBanner() {
        Log.d("Ads", "TapTap AdsMgr showBanner");
        if (bannerAd != null) {
            bannerAd.loadAd();
        } else {
            bannerAd = new UnifiedVivoBannerAd(mActivity, bannerParams, bannerAdListener);
            bannerAd.loadAd();
        }
    }

    @Override
    public void showImageAd() {
        if(mImageId == null){
            return;
        }
        if (interstitialImageAd != null && imageAdReady) {
            interstitialImageAd.showAd();
            imageAdReady = false;
            interstitialImageAd = null;
        } else {
            if (imageAdFailed) {
                loadImageAd();
            }
            imageAdFailed = false;
        }
    }

    @Override
    public void showInterstitial() {
        Log.d("ads", "Vivo showInterstitial");
        if(mInterstitialId == null){
            showImageAd();
            return;
        }
        if (interstitialVideoAd != null && interstitialVideoReady) {
            interstitialVideoAd.showVideoAd(mActivity);
            interstitialVideoReady = false;
            interstitialVideoAd = null;
        } else {
            if (interstitialVideoFailed) {
                loadInterstitialVideo();
            }
            interstitialVideoFailed = false;
            showImageAd();
        }
    }

    @Override
    public void showRewardVideo() {
        if (rewardVideoAd != null && rewardReady) {
            Log.d("ads", "Vivo showRewardVideo 1");
            rewardVideoAd.showAd(mActivity);
            rewardReady = false;
            // Nulling the object here is what lets onAdClose tell that this show happened and send
            // the result.
            rewardVideoAd = null;
            rewardVerified = false;
            rewardFailed = true;
        }
        else {
            Log.d("ads", "Vivo showRewardVideo 2");
            if (rewardFailed) {
                loadRewardVideo();
                rewardFailed = false;
            }
            sendResult("isReward", -2);
        }
    }

    @Override
    public void isRewardVideoLoaded() {
        sendResult("isLoaded", rewardReady ? 0: -1);
    }

    @Override
    public void onBackPressed(final CommonExitInterface exitInterface) {
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                exitInterface.onExitConfirm();
            }

            @Override
            public void onExitCancel() {
            }

        });
    }

    @Override
    public void hideBanner() {
        if (bannerAd != null) {
            bannerContainer.removeAllViews();
            bannerAd.destroy();
            bannerAd = null;
        }
    }


    /**
     * Returns early when no native id is set. Any current view is destroyed first so a stale one
     * cannot be shown, then a new ad object is built and loaded. nativeExpressView stays null
     * until the listener's onAdReady supplies one.
     */
    public void loadNativeExpress() {
        if(mNativeExpressId == null){
            return;
        }
        Log.i("vivo", "initNativeExpress xxxxxxxxxxxxxxxxxxxxx");
        destroyNativeExpress();
        AdParams.Builder builder = new AdParams.Builder(mNativeExpressId);
        builder.setVideoPolicy(1);
        AdParams adParams = builder.build();
        nativeExpressAd = new UnifiedVivoNativeExpressAd(mActivity, adParams, nativeExpressListener);
        nativeExpressAd.loadAd();
    }

    @Override
    public void showNativeExpress(boolean centerContainer) {
        Log.i("vivo", "showNativeExpress................");
        if(mNativeExpressId == null){
            return;
        }

        if(nativeExpressView != null){
            nativeContainer.removeAllViews();
            nativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            nativeLayoutParams.addRule(centerContainer ? RelativeLayout.CENTER_VERTICAL : RelativeLayout.ALIGN_PARENT_BOTTOM);
            nativeContainer.addView(nativeExpressView, nativeLayoutParams);
        }else{
            // Without a ready view, a load is started and an interstitial is shown in its place
            // this time.
            nativeExpressAd.loadAd();
            showInterstitial();
        }
    }

    /**
     * Acts only when a view exists: it destroys the view, empties the container and clears the
     * field so showNativeExpress knows no view is ready.
     */
    public void destroyNativeExpress() {
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            nativeContainer.removeAllViews();
            nativeExpressView = null;
        }
    }

    @Override
    public void hideNativeExpress() {
        Log.i("vivo", "hideNativeExpress................");
        if(mNativeExpressId == null){
            return;
        }
        destroyNativeExpress();
        loadNativeExpress();
    }

    @Override
    public void showIconAds() {
        Log.i("dzf", "Icon showIconAds"+mIconId);
        if(mIconId == null){
            return;
        }
        if(iconAd != null){
            return;
        }
        AdParams params = new AdParams.Builder(mIconId).build();
        iconAd = new UnifiedVivoFloatIconAd(mActivity, params, iconAdListener);
        iconAd.loadAd();
    }

    @Override
    public void hideIconAds() {
        Log.i("dzf", "Icon hideIconAds");
        if (iconAd != null) {
            iconAd.destroy();
            iconAd = null;
        }
    }


    //vivo 广告回调START vivo 广告回调START vivo 广告回调START vivo 广告回调START vivo 广告回调START vivo 广告回调START vivo 广告回调START
    private UnifiedVivoFloatIconAdListener iconAdListener = new UnifiedVivoFloatIconAdListener() {

        // 广告加载失败的回调，失败原因见 VivoAdError
        @Override
        public void onAdFailed(@NonNull VivoAdError error) {
            // iconAd stays set after a failed load, so showIconAds keeps returning early until
            // hideIconAds clears it.
            Log.i("dzf", "Icon onAdFailed:"+error.toString());
        }

        // 广告被关闭的回调
        @Override
        public void onAdClose() {
            Log.i("dzf", "Icon onAdClose");
        }

        // 广告显示的回调
        @Override
        public void onAdShow() {
            Log.i("dzf", "Icon onAdShow");
        }

        // 广告被点击的回调
        @Override
        public void onAdClick() {
            Log.i("dzf", "Icon onAdClick");
        }

        // 广告加载成功回调，接收到广告素材后触发
        @Override
        public void onAdReady() {
            Log.i("dzf", "Icon onAdReady");
            // Shows the icon as soon as it loads, so calling showIconAds is enough to make it
            // appear.
            iconAd.showAd(mActivity);
        }

    };


    /**
     * Asks for location and phone-state permissions with request code 1. From API level 23 (M) on,
     * it also asks for external storage write access. Any exception is printed and swallowed, so
     * initAds continues either way.
     */
    public void requestPermissions() {
        try {
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            };

            String[] permissionsWithStorage = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(mActivity, permissionsWithStorage, 1);
            } else {
                ActivityCompat.requestPermissions(mActivity, permissions, 1);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(@NonNull View view) {
            Log.i("ads", "vivo banner ready");
            // Each ready banner is wrapped in a new FrameLayout that uses the bottom-aligned
            // params. Refreshes and repeat loads add more wrappers, and hideBanner removes all of
            // them together.
            bannerView = view;
            FrameLayout layout = new FrameLayout(mActivity);
            bannerContainer.addView(layout, bannerLayoutParams);
            layout.addView(bannerView);
        }

        @Override
        public void onAdShow() {
            Log.i("ads", "vivo banner onAdReady");
        }

        @Override
        public void onAdClose() {
            Log.i("ads", "vivo banner Close");
        }

        @Override
        public void onAdClick() {
            Log.i("ads", "vivo banner Click");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError error) {
            Log.i("ads", "vivo banner fail" + error.toString());
        }
    };

    private UnifiedVivoInterstitialAdListener imageAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady(boolean animationReady) {
            Log.i("vivo", "onAdReady");
            // Marking the image ad ready and not failed lets the next showImageAd display it.
            instance.imageAdReady = true;
            instance.imageAdFailed = false;
        }

        @Override
        public void onAdClose() {
            Log.i("vivo", "onAdClose");
            // showImageAd has already nulled the object by now, so this builds and loads a fresh
            // image ad.
            instance.loadImageAd();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i("vivo", "onAdFailed:" + error.toString());
            // The failure is only recorded; the retry happens in the next showImageAd call.
            instance.imageAdFailed = true;
        }

        @Override
        public void onAdShow() {
            Log.i("vivo", "onAdShow");
        }

        @Override
        public void onAdClick() {
            Log.i("vivo", "onAdClick");
        }
    };

    private UnifiedVivoInterstitialAdListener interstitialVideoListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdClick() {
            Log.i("ads", "vivo interstital onAdClicked");
        }

        @Override
        public void onAdClose() {
            Log.i("ads", "vivo interstital onAdClose");
            // Builds a new video interstitial right after the shown one closes, so the next
            // showInterstitial can find it ready.
            instance.loadInterstitialVideo();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i("ads", "vivo interstital onAdFailed " + vivoAdError.toString());
            // Recorded so that the next showInterstitial restarts the load before it falls back to
            // the image ad.
            instance.interstitialVideoFailed = true;
        }

        @Override
        public void onAdReady(boolean animationReady) {
            Log.i("ads", "vivo interstital onAdReady");
            instance.interstitialVideoReady = true;
            instance.interstitialVideoFailed = false;
        }

        @Override
        public void onAdShow() {
            Log.i("ads", "vivo interstital onAdShow");
        }
    };

    /**
     * The interstitial video media callbacks only log; no state depends on them.
     */
    private MediaListener interstitialMediaListener = new MediaListener() {

        @Override
        public void onVideoStart() {
            Log.i("ads", "vivo interstital  media start");
        }

        @Override
        public void onVideoPlay() {
            Log.i("ads", "vivo interstital  media play");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("ads", "vivo interstital  media error");
        }

        @Override
        public void onVideoCompletion() {
            Log.i("ads", "vivo interstital  media reward");
        }

        @Override
        public void onVideoPause() {
            Log.i("ads", "vivo interstital  media pause");
        }

        @Override
        public void onVideoCached() {
            Log.i("ads", "vivo interstital  media onVideoCached");
        }
    };

    private UnifiedVivoRewardVideoAdListener rewardAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i("ads", "VIVO Reward onAdFail" + vivoAdError.toString());
            // Along with the flag, a retry is scheduled 1000 ms later on a Timer thread. It calls
            // loadAd on whatever rewardVideoAd holds when the timer fires.
            rewardFailed = true;
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    rewardVideoAd.loadAd();
                }
            }, 1000 );
        }

        @Override
        public void onAdReady() {
            Log.i("ads", "VIVO Reward onAdReady");
            // Marks the reward ready for showRewardVideo and isRewardVideoLoaded.
            rewardReady = true;
            rewardFailed = false;
        }

        @Override
        public void onAdShow() {
            Log.i("ads", "VIVO Reward onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i("ads", "VIVO Reward onAdClose");
            // The result is sent only when showRewardVideo has already nulled the object. For
            // example, if onRewardVerify fired during playback, rewardVerified is true and 0 is
            // sent; if it did not, -1 is sent. A new reward ad is then loaded.
            if (rewardVideoAd == null) {
                Log.i("ads", "VIVO Reward sendResult isreward - " + rewardVerified);
                instance.sendResult("isReward", rewardVerified ? 0 : -1);
                instance.loadRewardVideo();
            }
        }

        @Override
        public void onAdClick() {
            Log.i("ads", "VIVO Reward onAdClick");
        }

        @Override
        public void onRewardVerify() {
            Log.i("ads", "VIVO Reward onRewardVerify");
            // This is the only place the verification flag is set; showRewardVideo clears it
            // before each viewing.
            rewardVerified = true;
        }
    };

    /**
     * Reward video media callbacks only log, while the reward result comes from onRewardVerify and
     * onAdClose.
     */
    private MediaListener rewardMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("ads", "VIVO Reward Media onVideoStart");
        }

        @Override
        public void onVideoError(final VivoAdError vivoAdError) {
            Log.i("ads", "VIVO Reward Media onVideoError");
        }

        @Override
        public void onVideoCompletion() {
            Log.i("ads", "VIVO Reward Media onVideoComplete");
        }

        @Override
        public void onVideoPause() {
            Log.i("ads", "VIVO Reward Media onVideoPause");

        }

        @Override
        public void onVideoPlay() {
            Log.i("ads", "VIVO Reward Media onVideoPlay");
        }

        @Override
        public void onVideoCached() {
            Log.i("ads", "VIVO Reward Media onVideoCached");

        }
    };

    /**
     * Attached to each native view as it becomes ready; it only logs.
     */
    private MediaListener nativeExpressMediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("vivo", "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i("vivo", "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i("vivo", "onVideoPlay................");
        }

        @Override
        public void onVideoCompletion() {
            Log.i("vivo", "onVideoCompletion................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("vivo", "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCached() {
            Log.i("vivo", "onVideoCached................");
        }
    };

    private UnifiedVivoNativeExpressAdListener nativeExpressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
            Log.i("vivo", "onAdReady................");
            Log.i("vivo", "广告加载成功");
            // A null view is ignored, which leaves any earlier view in place. The view is stored
            // only here and shown later by showNativeExpress.
            if (vivoNativeExpressView != null) {
                nativeExpressView = vivoNativeExpressView;
                nativeExpressView.setMediaListener(nativeExpressMediaListener);
            }
        }

        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            Log.i("vivo", "onAdShow................");
            Log.i("vivo", "广告曝光");

        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i("vivo", "onAdFailed................");
            Log.i("vivo", "广告加载失败:" + vivoAdError.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
            Log.i("vivo", "onAdClick................");
            Log.i("vivo", "广告被点击");
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            Log.i("vivo", "onAdClose................");
            Log.i("vivo", "广告被关闭");
            // Closing the native ad removes it and preloads the next one through
            // hideNativeExpress.
            instance.hideNativeExpress();
        }
    };
    //vivo 广告回调END vivo 广告回调END vivo 广告回调END vivo 广告回调END vivo 广告回调END vivo 广告回调END vivo 广告回调END vivo 广告回调END
}

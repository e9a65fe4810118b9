package org.cocos2dx.javascript.sdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONObject;

/**
 * The ads the game's script calls. A subclass fills them with one ad SDK; results go back to the
 * script through sendResult.
 */
public abstract class CommonAdsInterface {
    protected AppActivity mActivity;
    // Ad position ids, null when the settings leave them out.
    protected String mBannerId;
    protected String mInterstitialId;
    protected String mImageId;
    protected String mRewardId;
    protected String mNativeExpressId;
    protected String mIconId;

    public CommonAdsInterface(AppActivity activity) {
        mActivity = activity;
    }

    public void initAds(JSONObject adIds) {
        mBannerId = adIds.optString("bannerId", null);
        mInterstitialId = adIds.optString("interstitialId", null);
        mImageId = adIds.optString("imageId", null);
        mRewardId = adIds.optString("rewardId", null);
        mNativeExpressId = adIds.optString("nativeExpressId", null);
        mIconId = adIds.optString("iconId", null);
    }

    public abstract void showBanner();

    public abstract void hideBanner();

    public abstract void showInterstitial();

    public abstract void showImageAd();

    public abstract void showRewardVideo();

    public abstract void isRewardVideoLoaded();

    public abstract void showNativeExpress(boolean centerContainer);

    public abstract void hideNativeExpress();

    public abstract void showIconAds();

    public abstract void hideIconAds();

    public abstract void onBackPressed(CommonExitInterface exitInterface);

    /**
     * Hands a result to the game's script, as onAdsResult("isReward", 0).
     */
    public void sendResult(String key, int value) {
        Cocos2dxJavascriptJavaBridge.evalString("onAdsResult(\"" + key + "\", " + value + ")");
    }
}

/* Stand-in for the vivo ad SDK (not served here): only what the app calls. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** A shown interstitial reports shown, then closed, as if the user watched and closed it. */
public class UnifiedVivoInterstitialAd extends StandInAd {
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        super(activity, params, listener::onAdFailed);
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onReady() {
        listener.onAdReady(true);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        if (takeLoaded()) {
            post(() -> {
                listener.onAdShow();
                listener.onAdClose();
            });
        }
    }

    public void showVideoAd(Activity activity) {
        if (takeLoaded()) {
            post(() -> {
                listener.onAdShow();
                mediaListener.onVideoStart();
                mediaListener.onVideoCompletion();
                listener.onAdClose();
            });
        }
    }
}

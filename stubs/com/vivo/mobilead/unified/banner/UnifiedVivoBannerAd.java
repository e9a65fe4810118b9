/* Stand-in for the vivo ad SDK (not served here): only what the app calls. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

/** Each load that succeeds hands over a new banner view and reports it shown. */
public class UnifiedVivoBannerAd extends StandInAd {
    private final UnifiedVivoBannerAdListener listener;
    private View view;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        super(activity, params, listener::onAdFailed);
        this.listener = listener;
    }

    @Override
    protected void onReady() {
        view = placeholder(activity, "Banner ad", 0xFF1E40AF);
        listener.onAdReady(view);
        listener.onAdShow();
    }

    public void destroy() {
        remove(view);
    }
}

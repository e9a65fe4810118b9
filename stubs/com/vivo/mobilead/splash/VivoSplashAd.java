/* Stand-in for the vivo ad SDK (not served here): only what the app calls. */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.unified.base.StandInAd;

/**
 * A loaded splash ad covers the activity for SHOW_MILLIS, then reports itself dismissed; a tap on
 * it reports a click. With no position id there is no ad.
 */
public class VivoSplashAd {
    public static final long SHOW_MILLIS = 3000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView view;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        handler.post(() -> {
            if (params.positionId == null || params.positionId.isEmpty()) {
                listener.onNoAD(new AdError("no splash position id"));
                return;
            }
            view = StandInAd.placeholder(activity, params.appTitle + "\n" + params.appDesc, 0xFF111827);
            view.setOnClickListener(clicked -> listener.onADClicked());
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            handler.postDelayed(() -> {
                close();
                listener.onADDismissed();
            }, SHOW_MILLIS);
        });
    }

    public void close() {
        StandInAd.remove(view);
    }
}

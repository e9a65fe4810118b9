/* Stand-in for the vivo ad SDK (not served here): only what the app calls. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/**
 * The native ad's view: attached, it reports shown and starts its video; a tap on its close mark
 * (the view's click) reports it closed.
 */
public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAdListener listener;
    private MediaListener mediaListener;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        addView(StandInAd.placeholder(context, "Native ad  \u2715", 0xFF15803D));
        setOnClickListener(view -> StandInAd.post(() -> listener.onAdClose(this)));
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        StandInAd.post(() -> {
            listener.onAdShow(this);
            if (mediaListener != null) {
                mediaListener.onVideoStart();
            }
        });
    }

    public void destroy() {
        StandInAd.remove(this);
    }
}

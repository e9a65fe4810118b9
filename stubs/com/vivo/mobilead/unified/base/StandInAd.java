/* Stand-in for the vivo ad SDK (not served here): only what the app calls. */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * What the stand-in ads share: a load with a position id reports ready, one without reports
 * failure; every callback is posted to the main looper.
 */
public abstract class StandInAd {
    protected final Activity activity;
    private final String positionId;
    private final Consumer<VivoAdError> failed;
    private boolean loaded;

    protected StandInAd(Activity activity, AdParams params, Consumer<VivoAdError> failed) {
        this.activity = activity;
        this.positionId = params.positionId;
        this.failed = failed;
    }

    public void loadAd() {
        post(() -> {
            if (positionId == null || positionId.isEmpty()) {
                failed.accept(new VivoAdError(402, "no position id"));
            } else {
                loaded = true;
                onReady();
            }
        });
    }

    protected abstract void onReady();

    /** True once for each load that reported ready: a show uses up the loaded ad. */
    protected boolean takeLoaded() {
        boolean was = loaded;
        loaded = false;
        return was;
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** A plain placeholder for the ad's picture: a solid block with a word on it. */
    public static TextView placeholder(Context context, String text, int colour) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(0xFFFFFFFF);
        view.setBackgroundColor(colour);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    public static void remove(View view) {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

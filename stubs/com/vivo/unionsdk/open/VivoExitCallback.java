/* Stand-in for the vivo union SDK (a sign-in and pay service, not served here): only what the app calls. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitConfirm();

    void onExitCancel();
}

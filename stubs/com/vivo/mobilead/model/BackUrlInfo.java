/* Stand-in for the vivo ad SDK (not served here): only what the app calls. */
package com.vivo.mobilead.model;

/** Where the ad's landing page sends the user back to. */
public class BackUrlInfo {
    public final String backUrl;
    public final String buttonText;

    public BackUrlInfo(String backUrl, String buttonText) {
        this.backUrl = backUrl;
        this.buttonText = buttonText;
    }
}

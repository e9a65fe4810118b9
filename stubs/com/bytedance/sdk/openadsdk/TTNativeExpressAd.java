/* Stand-in for Pangle's ad SDK type (not served here): the app only declares a field of it. */
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}

/* Stand-in for the vivo ad SDK (not served here): only what the app calls. */
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
    final String positionId;

    private AdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /**
         * Refresh interval, back url and video policy are dropped; only the position id is built.
         */
        public void setRefreshIntervalSeconds(int seconds) {
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
        }

        public void setVideoPolicy(int policy) {
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}

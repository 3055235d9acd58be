// Stand-in for the ad service's AdRequest: the ad SDK is not served here. Only the members the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        /**
         * Builds an empty request; the SDK's Builder also takes settings such as keywords and test
         * devices.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

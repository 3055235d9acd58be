// Stand-in for the ad service's AdListener: the ad SDK is not served here. Only the members the app calls.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded is declared; the SDK's AdListener also has callbacks such as onAdFailedToLoad
 * and onAdClosed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}

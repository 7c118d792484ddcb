/*
 * Starts the Audience Network ads SDK with the given context and keeps no state.
 */
package com.seltetra.theme_keyboard.colsnow;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public final class AdsInitializer {

    public static void initialize(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}

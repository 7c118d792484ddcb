// Stand-in for the Audience Network ads SDK, which no registry serves: it logs its start and loads
// and shows no ads.
package com.facebook.ads;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {

    /** The suffix of the process, beside the app's own, that the SDK shows its ads in. */
    public static final String ADS_PROCESS_SUFFIX = ":adnw";

    public static boolean isInAdsProcess(Context context) {
        return (context.getPackageName() + ADS_PROCESS_SUFFIX).equals(Application.getProcessName());
    }

    public static void initialize(Context context) {
        // Only logs; the real SDK starts up.
        Log.i("AudienceNetworkAds", "initialized for " + context.getPackageName());
    }
}

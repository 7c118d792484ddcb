package com.seltetra.theme_keyboard.colsnow;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatDelegate;

import com.facebook.ads.AudienceNetworkAds;

import unnamed.PushNotification;
import unnamed.PushService;

public class mApp extends BaseApplication {

    private static mApp instance;

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void cancelNotification(Context ctx, int notifyId) {
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notifyId);
    }

    public static synchronized mApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other init, so getInstance() is non-null while the calls below run.
        instance = this;
        MultiDex.install(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        PushService.startInit(this).setNotificationHandler(new NotificationActionListener()).init();
        // In the Audience Network ads process, ad init is skipped, but push init above has already
        // run.
        if (AudienceNetworkAds.isInAdsProcess(this)) {
            return;
        }
        AdsInitializer.initialize(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, which comes before onCreate, and runs again in onCreate.
        MultiDex.install(this);
    }

    class NotificationActionListener implements PushService.NotificationHandler {

        private NotificationActionListener() {
        }

        @Override
        public void onNotification(PushNotification notification) {
            String packageName = notification.payload.launchUrl.replace("https://play.google.com/store/apps/details?id=", "");
            if (isPackageInstalled(mApp.this, packageName)) {
                cancelNotification(mApp.this, notification.androidNotificationId);
            }
        }
    }
}

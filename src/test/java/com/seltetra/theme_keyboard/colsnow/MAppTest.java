/*
 * Robolectric builds mApp from the manifest and runs its onCreate before each test, so the cast on
 * getApplication holds. The tests check start-up, that a repeated onCreate in the ads process
 * skips the SDK, and that a push for an installed app's store page leaves no notification behind.
 */
package com.seltetra.theme_keyboard.colsnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.support.v7.app.AppCompatDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import unnamed.PushService;

@RunWith(RobolectricTestRunner.class)
public class MAppTest {

    private final mApp app = (mApp) RuntimeEnvironment.getApplication();

    @Test
    public void startsFromTheManifest() {
        assertSame(app, mApp.getInstance());
        assertTrue(AppCompatDelegate.isCompatVectorFromResourcesEnabled());
        // The ads stub logs once per initialize under this tag, so one entry means the SDK was
        // started exactly once.
        assertEquals(1, ShadowLog.getLogsForTag("AudienceNetworkAds").size());
    }

    @Test
    public void skipsAdsInTheAdsProcess() {
        ShadowLog.clear();
        // Matches the package name plus suffix that the ads stub's isInAdsProcess compares
        // against.
        ShadowApplication.setProcessName(app.getPackageName() + ":adnw");
        app.onCreate();
        assertTrue(ShadowLog.getLogsForTag("AudienceNetworkAds").isEmpty());
    }

    @Test
    public void cancelsNotificationsOfInstalledApps() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        shadowOf(app.getPackageManager()).installPackage(installed);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        String store = "https://play.google.com/store/apps/details?id=";

        // deliver needs a registered PushService, which here only the app's start-up can have
        // provided.
        PushService.deliver(1, store + "com.example.missing");
        assertEquals(1, notifications.getActiveNotifications().length);
        PushService.deliver(2, store + "com.example.installed");
        assertEquals(1, notifications.getActiveNotifications().length);
        // The remaining notification is the one for the missing app, so notification 2 was
        // cancelled.
        assertEquals(1, notifications.getActiveNotifications()[0].getId());
    }
}

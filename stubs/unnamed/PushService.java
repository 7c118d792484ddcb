// Stand-in for the push-notification SDK and its server, which can't be had here: deliver() stands
// for the server's push.
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

public final class PushService {

    public interface NotificationHandler {
        void onNotification(PushNotification notification);
    }

    private static PushService registered;
    private final Context context;
    private NotificationHandler handler;

    private PushService(Context context) {
        this.context = context;
    }

    public static PushService startInit(Context context) {
        return new PushService(context);
    }

    public PushService setNotificationHandler(NotificationHandler handler) {
        this.handler = handler;
        return this;
    }

    /**
     * Only keeps this instance for deliver(); the real SDK registers the device for pushes.
     */
    public void init() {
        registered = this;
    }

    /** A push arriving: posts the notification, then hands it to the registered handler. */
    public static void deliver(int androidNotificationId, String launchUrl) {
        Context context = registered.context;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId("push");
        }
        manager.notify(androidNotificationId, builder.setSmallIcon(android.R.drawable.stat_notify_chat).build());
        registered.handler.onNotification(new PushNotification(androidNotificationId, launchUrl));
    }
}

// Stand-in for the push SDK's notification (see PushService).
package unnamed;

public class PushNotification {

    public static class Payload {
        public final String launchUrl;

        Payload(String launchUrl) {
            this.launchUrl = launchUrl;
        }
    }

    public final Payload payload;
    public final int androidNotificationId;

    PushNotification(int androidNotificationId, String launchUrl) {
        this.androidNotificationId = androidNotificationId;
        this.payload = new Payload(launchUrl);
    }
}

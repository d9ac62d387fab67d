/*
 * Static one-call wrappers around platform APIs used for order alerts. They cover notification
 * channel creation and setup, keyguard dismissal, broadcast receiver registration, and setting
 * configuration and bitmap decode fields. Most of them forward their arguments unchanged.
 */
package app.notification.util;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import android.view.View;

import com.dorsaren.makipos.app.notification.OrderNotificationActivity;

import java.time.Duration;

import app.printing.EventReceiver;

public abstract class NotificationHelper {
   public static NotificationChannel createChannel(int importance, String channelId) {
      // The user-visible channel name is fixed; the caller chooses the id and the importance.
      return new NotificationChannel(channelId, "Alerta de pedidos", importance);
   }

   public static Duration getReminderDelay() {
      // The delay is fixed at thirty minutes. Duration is immutable, so callers cannot change the
      // returned value.
      return Duration.ofMinutes(30L);
   }

   public static void disableAutofill(View view) {
      view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
   }

   public static void dismissKeyguard(KeyguardManager manager, OrderNotificationActivity activity) {
      // No callback is passed, so the result of the dismissal request is not reported.
      manager.requestDismissKeyguard(activity, null);
   }

   public static void enableVibration(NotificationChannel channel) {
      channel.enableVibration(true);
   }

   public static void registerReceiver(Context context, EventReceiver receiver, IntentFilter filter) {
      // The flags value is passed unchanged to the three-argument registerReceiver.
      context.registerReceiver(receiver, filter, 4);
   }

   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }

   public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
      options.inPreferredColorSpace = colorSpace;
   }

   public static void setChannelDescription(NotificationChannel channel) {
      channel.setDescription("Este canal se usa para alertar al usuario sobre nuevos pedidos hechos.");
   }
}

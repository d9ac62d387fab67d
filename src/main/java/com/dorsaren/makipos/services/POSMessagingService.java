/*
 * Turns Firebase Cloud Messaging pushes into local notifications or a broadcast, and registers the
 * device again when its messaging token changes. A message with a notification payload becomes a
 * plain alert on "channel_id_util" that opens the order or picking detail screen. A data-only
 * message branches on "origin": "orders" and "picking" raise a high-priority, ringing,
 * call-category alert with review and ignore actions and a full-screen intent, while "sales-print"
 * rebroadcasts the document id. On a new token the service subscribes to two topics built from the
 * stored session and sends the token to the backend.
 */
package com.dorsaren.makipos.services;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.notification.OrderNotificationActivity;
import com.dorsaren.makipos.app.notification.OrderNotificationReceiver;
import com.dorsaren.makipos.app.picking.detail.AltaZaDetailActivity;
import com.dorsaren.makipos.app.ui.activity.OrderDetailsActivity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.DeviceUserRaw;

import java.util.Map;

import app.api.ApiFactory;
import app.media.MediaHelper;
import app.orders.compose.OrderUiHelpers;
import app.storage.PrefsStore;

public class POSMessagingService extends FirebaseMessagingService {

    /**
     * Both branches read "identifier" and "origin" from the data map. Only the
     * notification-payload branch checks them before use.
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        if (message.getNotification() != null) {
            Map<String, String> data = message.getData();

            String orderIdentifier = data.get("identifier");
            // A missing or empty identifier drops the message silently, with nothing recorded.
            if (orderIdentifier == null || orderIdentifier.isEmpty())
                return;
            
            String originCode = data.get("origin");
            if (originCode == null || originCode.isEmpty())
                return;
            
            Intent intent = null;
            // Only "orders" and "picking" map to a screen. Any other origin leaves intent null,
            // which the check below records to Crashlytics before returning.
            if (originCode.equals("orders")) {
                intent = new Intent(this, OrderDetailsActivity.class);
            } else if (originCode.equals("picking")) {
                intent = new Intent(this, AltaZaDetailActivity.class);
            }
    
            PendingIntent contentIntent = null;
            
            if (intent != null) {
                intent.putExtra("orderId", orderIdentifier);
                // Puts the order id on the intent. If the target activity is already in the task,
                // the activities above it are cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Extras do not count in PendingIntent matching, so the request code is taken
                // from the identifier and each order keeps its own intent.
                contentIntent = PendingIntent.getActivity(this, orderIdentifier.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
    
            if (contentIntent == null) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("notification unsupported"));
                return;
            }
            
            NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(this);
            // The channel id must match the one created before notify below; on Android 8+ a
            // notification posted to a channel that does not exist is not shown.
            NotificationCompat.Builder notiComp = new NotificationCompat.Builder(this, "channel_id_util");
            notiComp.setSmallIcon(R.drawable.ic_notification_24dp);
            
            notiComp.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_icon));
            
            notiComp.setAutoCancel(true);
            notiComp.setColor(Color.BLACK);
            
            // Android reads this pattern as alternating off and on times: wait 100 ms, vibrate 250
            // ms, pause 100 ms, then vibrate 500 ms.
            long[] pattern = {100, 250, 100, 500};
            notiComp.setVibrate(pattern);
            
            notiComp.setContentIntent(contentIntent);
            notiComp.setContentTitle(message.getNotification().getTitle());
            notiComp.setContentText(message.getNotification().getBody());
            
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.bigText(message.getNotification().getBody());
            notiComp.setStyle(bigStyle);
            
            // The channel is created just before posting, so it exists even on the first message.
            OrderUiHelpers.createNotificationChannel(notificationHelper, "channel_id_util", false);
    
            // Uses a fixed id, so each new message of this kind replaces the previous one; only
            // the last order's alert stays visible, although each has its own content intent.
            notificationHelper.notify(1712339045, notiComp.build());
        } else {
            Map<String, String> data = message.getData();
            // A null origin becomes "", because a switch on a null String throws
            // NullPointerException. The empty value matches no case, so the message is ignored.
            String origin = data.get("origin") == null ? "" : data.get("origin");
            switch (origin) {
                case "picking":
                case "orders": {
                    String orderIdentifier = data.get("identifier");
                    String title = data.get("title");
                    String body = data.get("body");
    
                    // Supplies default Spanish title and body text when the data map has none or
                    // they are empty.
                    title = (title == null || title.isEmpty()) ? "Nuevo Pedido" : title;
                    body = (body == null || body.isEmpty()) ? "Hay un nuevo pedido en bandeja" : body;
    
                    // Uses the ringtone rather than the notification sound, played on STREAM_RING
                    // below so it rings like a call.
                    Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                    
                    PendingIntent contentIntent = OrderUiHelpers.buildOrderPendingIntent(this, orderIdentifier, origin);
                    
                    // A null intent from the helper is recorded to Crashlytics, and the message is
                    // dropped without an alert.
                    if (contentIntent == null) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("notification unsupported"));
                        break;
                    }
            
                    // The Ignore action broadcasts "ignore_order" to OrderNotificationReceiver
                    // with an explicitly null identifier. With request code 0 and
                    // FLAG_UPDATE_CURRENT, every alert shares this one PendingIntent.
                    Intent ignorarIntent = new Intent(this, OrderNotificationReceiver.class);
                    ignorarIntent.putExtra("identifier", (String) null);
                    ignorarIntent.setAction("ignore_order");
                    PendingIntent ignorarPendingIntent = PendingIntent.getBroadcast(this, 0, ignorarIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    
                    Intent orderNotiIntent = new Intent(this, OrderNotificationActivity.class);
                    orderNotiIntent.putExtra("order_identifier", orderIdentifier);
                    int sdkVersion = Build.VERSION.SDK_INT;
                    PendingIntent openOrderScreenAction;
                    // From Android 12 (S) a mutability flag is required, so FLAG_IMMUTABLE is
                    // added there only. FLAG_ONE_SHOT lets the full-screen intent fire once.
                    if (sdkVersion >= Build.VERSION_CODES.S) {
                        openOrderScreenAction = PendingIntent.getActivity(this,
                                orderIdentifier.hashCode() /* Request code */,
                                orderNotiIntent,
                                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        openOrderScreenAction = PendingIntent.getActivity(this,
                                orderIdentifier.hashCode() /* Request code */,
                                orderNotiIntent,
                                PendingIntent.FLAG_ONE_SHOT);
                    }
    
                    NotificationManagerCompat notificationHelper = NotificationManagerCompat.from(this);
                    NotificationCompat.Builder notiComp = new NotificationCompat.Builder(this, "Order_Channel_1_0_1");
                    
                    // High priority, the call category and the full-screen intent set further down
                    // let the system show OrderNotificationActivity in place of a plain heads-up.
                    notiComp.setPriority(NotificationCompat.PRIORITY_HIGH);
                    notiComp.setCategory(NotificationCompat.CATEGORY_CALL);
                    notiComp.setAutoCancel(true);
    
                    notiComp.setSound(alarmSound, AudioManager.STREAM_RING);
                    long[] wearPattern = {100, 250, 100, 500};
                    notiComp.setVibrate(wearPattern);
    
                    notiComp.setSmallIcon(R.drawable.ic_notification_accept_24);
    
                    notiComp.setContentTitle(title);
                    notiComp.setContentText(body);
    
                    notiComp.addAction(R.drawable.ic_notification_accept_24, "Revisar pedido", contentIntent);
                    notiComp.addAction(R.drawable.ic_notification_cancel_24, "Ignorar", ignorarPendingIntent);
    
                    notiComp.setContentIntent(contentIntent);
                    notiComp.setFullScreenIntent(openOrderScreenAction, true);
    
                    // Deletes the channel named by channelIds[0] before the order channel is
                    // created. The deletion is limited to API 26+, where channels exist.
                    String channelId = OrderNotificationActivity.channelIds[0];
                    
                    if (sdkVersion >= Build.VERSION_CODES.O) {
                        notificationHelper.deleteNotificationChannel(channelId);
                    }

                    OrderUiHelpers.createNotificationChannel(notificationHelper, "Order_Channel_1_0_1", true);

                    // Uses a fixed id 2513, distinct from the payload branch, so a new order alert
                    // replaces the previous order alert only.
                    notificationHelper.notify(2513, notiComp.build());
    
                    break;
                }
                // Sends an implicit broadcast with action SALE_PRINT and no target package.
                // SALE_DOCUMENT_ID holds the identifier, which may be null.
                case "sales-print": {
                    Intent intentPrint = new Intent();
                    intentPrint.setAction("SALE_PRINT");
                    intentPrint.putExtra("SALE_DOCUMENT_ID", data.get("identifier"));
                    sendBroadcast(intentPrint);
                    break;
                }
            }
        }
    }

    /**
     * Acts only when a session is stored; with none, the new token is neither subscribed nor sent.
     */
    @Override
    public final void onNewToken(String token) {
        UserSession userSession = PrefsStore.getUserSession();
        if (userSession != null) {
            // Logs the two topic names subscribed to below.
            Log.d("TAG_SUBSCRIBE",userSession.getComSubsidiariesId()+"-"+userSession.getWarWarehousesId());
            Log.d("TAG_SUBSCRIBE",userSession.getCompanyId()+"-"+userSession.getWarWarehousesId());

            // The topics are "<subsidiaryId>-<warehouseId>" and "<companyId>-<warehouseId>", so
            // pushes sent to either topic reach this device.
            FirebaseMessaging.getInstance().subscribeToTopic(userSession.getComSubsidiariesId()+"-"+userSession.getWarWarehousesId());
            FirebaseMessaging.getInstance().subscribeToTopic(userSession.getCompanyId()+"-"+userSession.getWarWarehousesId());

            // Pairs the session user's id with the new token for the backend.
            DeviceUserRaw deviceUserRaw = new DeviceUserRaw(userSession.getId(),1,"mibodega",token);
            // The request is queued with enqueue and a MediaHelper(3) callback, so this method
            // returns without waiting, and no result is checked here.
            ApiFactory.getSalesDateApi().saveDeviceUser(deviceUserRaw).enqueue(new MediaHelper(3));
        }
    }
}

/*
 * Prepares process-wide services before any screen runs and reacts when the app's UI leaves the
 * screen. On older devices attachBaseContext installs MultiDex first. onCreate then publishes the
 * application to shared holders, binds a printer service, points every ApiFactory host at one
 * backend URL, and starts location, Firebase, Realm and a WorkManager with its own thread pool.
 * onTrimMemory later posts a reminder notification if location tracking is still running once the
 * UI is hidden.
 */
package com.dorsaren.makipos

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager
import app.api.ApiFactory
import app.core.AppContext
import callback.ResponseListener
import app.flow.PrinterClient
import app.notification.WarningChannel
import app.settings2.SettingsLoader
import app.storage.PrefsStore
import com.zaltero.corelocation.CoreLocation
import com.zaltero.corelocation.core.NotificationSupport
import com.dorsaren.makipos.app.ui.activity.DashboardActivity
import io.realm.Realm
import io.realm.RealmConfigurationBuilder
import java.io.File
import java.util.concurrent.Executors
import com.google.firebase.FirebaseApp

class MainApplication : Application() {
 var lastActiveTime: Long = 0
 var notified: Boolean = false
 var inForeground: Boolean = false
 /** Set while a sale process may have failed; ProductFragment then looks for a sale with stateId -1 on resume. */
 var hasFailedProcess: Boolean = false
 /** The failed-sale dialog was shown (ProductFragment shows it once until this is reset). */
 var failedProcessNotified: Boolean = false
 /**
  * Created in onCreate, then given to ApiFactory as its error listener and registered for activity
  * lifecycle callbacks; reading it before onCreate throws UninitializedPropertyAccessException.
  */
 lateinit var activityTracker: ResponseListener

 companion object {
  @JvmField
  val DEFAULT_FLAG: Int = 0

  /** Schema version of the app's Realm files (createRealmConfig builds them with it). */
  @JvmField
  val schemaVersion: Long = 69L

  /** Id of the warning notification channel (the background-location reminder). */
  const val CHANNEL: String = "WARNING CHANNEL"
 }
 override fun attachBaseContext(base: Context) {
  super.attachBaseContext(base)
  // Instalación de MultiDex
  Log.i("MultiDex", "Installing application")
  // From API 21 the runtime loads multiple dex files itself, so installation is only attempted on
  // older releases.
  if (android.os.Build.VERSION.SDK_INT >= 21) {
   Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
  } else {
   try {
    val applicationInfo: ApplicationInfo? = try {
     getApplicationInfo()
    } catch (e: RuntimeException) {
     Log.w("MultiDex",
      "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
      e)
     null
    }
    // A RuntimeException from getApplicationInfo is taken as a test Context: it yields null and
    // the method returns without installing.
    if (applicationInfo == null) {
     Log.i("MultiDex",
      "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.")
     return
    }
    MultiDex.install(this)
   } catch (e: Exception) {
    Log.e("MultiDex", "MultiDex installation failure", e)
    // Any other failure is rethrown with the original message, so startup fails instead of
    // continuing.
    throw RuntimeException("MultiDex installation failed (" + e.message + ").")
   }
   Log.i("MultiDex", "install done")
  }
 }

 override fun onCreate() {
  super.onCreate()

  // ✅ INYECTAR el applicationContext en el objeto
  AppContext.application = this

  // ✅ Inicializar el servicio de impresoras
  val printer = PrinterClient.INSTANCE
  printer.context = applicationContext
  // An explicit intent, with package and action set, is needed to bind a service;
  // printer.connection receives the callback when the service connects.
  val intent = Intent()
  intent.setPackage("woyou.aidlservice.jiuiv5")
  intent.action = "woyou.aidlservice.jiuiv5.IWoyouService"
  applicationContext.startService(intent)
  applicationContext.bindService(intent, printer.connection, Context.BIND_AUTO_CREATE)

  activityTracker = ResponseListener()
  // One setting for all five hosts: the backend stand-in on this machine (stubs/server), e.g. -Dmakipos.backend.url=http://127.0.0.1:8480/
  val backendUrl = System.getProperty("makipos.backend.url", "http://127.0.0.1:8480/")
  ApiFactory.authBaseUrl = backendUrl
  ApiFactory.productsBaseUrl = backendUrl
  ApiFactory.customerBaseUrl = backendUrl
  ApiFactory.salesBaseUrl = backendUrl
  ApiFactory.generalBaseUrl = backendUrl
  ApiFactory.appVersion = 621
  ApiFactory.errorListener = activityTracker
  ApiFactory.application = this
  CoreLocation.init(this)

  FirebaseApp.initializeApp(this)

  // Realm.f0 runs while holding the Realm class monitor, so it cannot interleave with other code
  // synchronizing on that class.
  synchronized(Realm::class.java) {
   Realm.f0(this)
  }
  SettingsLoader.appContext = this
  PrefsStore.application = this
  val configuration = Realm.c0()
  // The replacement only runs when Realm.c0() returns a configuration whose b is "default.realm";
  // otherwise the current one is kept.
  if (configuration != null) {
   if (configuration.b == "default.realm") {
    // Reemplaza la configuración por defecto de Realm
    val config2 = RealmConfigurationBuilder()
    config2.e = true
    Realm.i0(config2.a())
    Realm.d0()
   }
  }

  activityTracker.activity = null
  registerActivityLifecycleCallbacks(activityTracker)

  // WorkManager is initialized by hand with a fixed pool of two threads; this has to happen once,
  // before WorkManager.getInstance is used.
  val customerHolder = Configuration.Builder(
  )
  customerHolder.setExecutor(Executors.newFixedThreadPool(2))
  val customerWorkerFactory = customerHolder.build(
  )

  WorkManager.initialize(this, customerWorkerFactory)

 }

 override fun onTrimMemory(level: Int) {
  super.onTrimMemory(level)
  // TRIM_MEMORY_UI_HIDDEN arrives when none of the app's UI is visible any more. The reminder is
  // only built while location is running.
  if(level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
   if(CoreLocation.instance.isRunning().value == true) {
    val builder: NotificationCompat.Builder?
    val text = "No se olvide que tiene la localizacion corriendo en segundo plano"
    val NOTIFICATION_ID = 1
    val notificationIntent = Intent(this, DashboardActivity::class.java)
    notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    val pendingIntent: PendingIntent
    // From API 31 a PendingIntent must state its mutability, hence FLAG_IMMUTABLE.
    // FLAG_UPDATE_CURRENT refreshes an existing one with request code 0.
    pendingIntent = if(android.os.Build.VERSION.SDK_INT >= 31) {
     PendingIntent.getActivity(
      this,
      0,
      notificationIntent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
     )
    } else {
     PendingIntent.getActivity(
     this,
     0,
     notificationIntent,
     PendingIntent.FLAG_UPDATE_CURRENT
    )}
    // Notification channels exist only from Android O, so the channel is created only there.
    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
     NotificationSupport.prepare()
     val channel: NotificationChannel = WarningChannel.create()
     WarningChannel.configure(channel)
     val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
     nm!!.createNotificationChannel(channel)
    }
    // The literal matches CHANNEL. With the fixed NOTIFICATION_ID 1, each reminder replaces the
    // previous one.
    builder = NotificationCompat.Builder(this, "WARNING CHANNEL")
    builder.setContentTitle("Advertencia")
    builder.setContentText(text)
    builder.setSmallIcon(R.drawable.ic_warn)
    builder.priority = 0
    builder.setContentIntent(pendingIntent)
    builder.setAutoCancel(true)
    val notificationManager = NotificationManagerCompat.from(this)
    // Without the POST_NOTIFICATIONS permission the reminder is skipped silently.
    if(ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
     notificationManager.notify(NOTIFICATION_ID, builder.build())
    }
   }
  }
 }

}

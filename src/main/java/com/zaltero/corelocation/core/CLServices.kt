/*
 * Runs a sticky foreground service that streams positions from CLManager into LocationRepository.
 * onCreate builds the manager and repository, and each onStartCommand sets the isServiceRunning
 * flag in MyPrefs. It then posts an ongoing notification and launches a collection job on the main
 * scope that writes every Location on the IO dispatcher. onDestroy clears the flag and cancels the
 * job, and CoreLocationServiceManager reads that same flag to decide whether the service is
 * running.
 */
package com.zaltero.corelocation.core

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zaltero.corelocation.repositories.LocationRepository
import com.zaltero.corelocation.repositories.RepositoryCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CLServices : Service() {
    private var job: Job? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    /**
     * Created in onCreate, which runs before onStartCommand, so the collection job can rely on it.
     */
    private lateinit var manager: CLManager
    lateinit var repository: LocationRepository


    private fun createChannel() {
        val channel = NotificationChannel(
            "CLServices",
            "CLServices",
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val notificationManager = NotificationManagerCompat.from(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(channel)
        }
    }


    private fun startInForeground() {

        val os = Build.VERSION.SDK_INT

        if (os >= Build.VERSION_CODES.O) {
            createChannel()
        }

        // This channel id must match the one registered in createChannel for the notification to
        // be shown on Android 8 and later.
        val notification = NotificationCompat.Builder(this, "CLServices")
            .setContentTitle("Localizacion")
            .setContentText("Servicio de geolocalizacion activo.")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setOngoing(true)
            .build()

        // From Android 10 the location service type is passed with startForeground; id 1
        // identifies the ongoing notification.
        if (os >= Build.VERSION_CODES.Q) {
            startForeground(
                1,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        } else {
            startForeground(
                1,
                notification
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        manager = CLManager(applicationContext)
        repository = RepositoryCore.getInstance(applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the running flag that CoreLocationServiceManager.isServiceRunning reads; apply
        // writes it asynchronously.
        val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Guardar valores
        editor.putBoolean("isServiceRunning", false)
        editor.apply()

        // Cancelling the job ends collection, which runs CLManager's awaitClose block and removes
        // the location callback.
        job?.cancel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        val sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()

        // Guardar valores
        editor.putBoolean("isServiceRunning", true)
        editor.apply()

        startInForeground()

        // Collection runs on the main dispatcher, so the callback is registered from the main
        // thread, while each repository write is moved to IO.
        job = coroutineScope.launch {

            manager.location.collect {
                withContext(Dispatchers.IO) {

                    repository.registerLocation(it)
                }
            }

        }

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent, which is not read here.
        return START_STICKY
    }

    /**
     * Only started, never bound, so binding returns null.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}

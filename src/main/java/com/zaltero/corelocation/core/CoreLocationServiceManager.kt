/*
 * Starts and stops CLServices for the app and exposes whether tracking is on as LiveData. It keeps
 * two shared-preference flags aligned: the active flag in CoreLocation.setup.location, written
 * here, and the isServiceRunning flag in MyPrefs, written by CLServices. On construction it
 * reconciles the two, starting the service if it should run but isn't and stopping it in the
 * opposite case. Setting a configuration persists it and, while tracking is on, issues another
 * start request.
 */
package com.zaltero.corelocation.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zaltero.corelocation.CoreLocationConfiguration
import com.zaltero.corelocation.LocationBinding
import com.zaltero.corelocation.repositories.LocationConfigurationRepository
import com.zaltero.corelocation.repositories.RepositoryCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoreLocationServiceManager internal constructor(private val context: Application) : LocationBinding {
    /**
     * Starts false; init replaces it with the reconciled state.
     */
    private val _isRunning = MutableLiveData(false)
    private var _configuration: CoreLocationConfiguration? = null
    private val configurationRepository = LocationConfigurationRepository.getInstance(context)
    override fun isRunning(): LiveData<Boolean> {
        return _isRunning
    }

    init {
        val servicio = isServiceRunning()
        val sharedPreferences = context.getSharedPreferences("CoreLocation.setup.location", Context.MODE_PRIVATE)
        val active = sharedPreferences.getBoolean("CoreLocation.setup.location.active", false)
        // For example, service flag false and active true restarts the service, while flag true
        // and active false stops it; when both agree the LiveData just mirrors the service flag.
        if(!servicio && active){
            startLocation()
        }else if(servicio && !active){
            stopLocation()
        }else{
            // setValue is used here, so construction must happen on the main thread, unlike
            // startLocation and stopLocation, which use postValue.
            _isRunning.value = servicio
        }
    }

    override fun setConfiguration(locationConfiguration: CoreLocationConfiguration) {
        // Captured before saving so that only a running tracker gets a new start request; when
        // stopped, the configuration is just stored.
        val temp = _isRunning.value

        configurationRepository.setConfiguration(locationConfiguration)
        _configuration = locationConfiguration

        if(temp == true){
            startLocation()
        }
    }

    override fun startLocation() {
        val serviceIntent = Intent(context, CLServices::class.java).apply {
            action = "START_TRACKING"
        }
        // From Android 8, startForegroundService is used, and CLServices calls startForeground in
        // onStartCommand to meet its requirement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, serviceIntent)
        } else {
            context.startService(serviceIntent)
        }

        val sharedPreferences = context.getSharedPreferences("CoreLocation.setup.location", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("CoreLocation.setup.location.active", true).apply()

        // postValue allows calls from any thread; observers see the change asynchronously.
        _isRunning.postValue(true)
    }

    override fun stopLocation() {
        val configuration = configurationRepository.getConfiguration()
        // With no stored configuration, stored locations are kept.
        if(configuration != null){
            if(configuration.deleteWhenStop){
                // Deletion is launched on IO and not awaited, so it may finish after the service
                // has stopped.
                CoroutineScope(Dispatchers.IO).launch {
                    RepositoryCore.getInstance(context).deleteLocation()
                }
            }
        }
        val serviceIntent = Intent(context, CLServices::class.java).apply {
            action = "STOP_TRACKING"
        }
        // stopService ends the service whatever the action, leading to its onDestroy, which clears
        // isServiceRunning.
        context.stopService(serviceIntent)

        val sharedPreferences = context.getSharedPreferences("CoreLocation.setup.location", Context.MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("CoreLocation.setup.location.active", false).apply()

        _isRunning.postValue(false)
    }

    /**
     * Reads the flag CLServices sets in onStartCommand and clears in onDestroy; it is false when
     * never written.
     */
    fun isServiceRunning(): Boolean {
        val sharedPreferences = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean("isServiceRunning", false)
    }
}

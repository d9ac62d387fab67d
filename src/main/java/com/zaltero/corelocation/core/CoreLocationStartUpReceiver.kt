/*
 * Restarts tracking when a broadcast arrives and the stored active flag is set, building a
 * CoreLocationServiceManager from the application context.
 */
package com.zaltero.corelocation.core

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CoreLocationStartUpReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context the preferences cannot be read, so nothing is done.
        context?: return
        val sharedPreferences = context.getSharedPreferences("CoreLocation.setup.location", Context.MODE_PRIVATE)
        val active = sharedPreferences.getBoolean("CoreLocation.setup.location.active", false)

        if(active){
            // Constructing the manager already runs its init reconciliation, which may start the
            // service itself before this explicit start.
            CoreLocationServiceManager(context.applicationContext as Application).startLocation()
        }
    }

}

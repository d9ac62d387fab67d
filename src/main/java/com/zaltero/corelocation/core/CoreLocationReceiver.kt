/*
 * Reacts to any broadcast by asking the shared RepositoryCore to register a location in a new IO
 * coroutine scope not tied to the receiver; a null context is ignored.
 */
package com.zaltero.corelocation.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zaltero.corelocation.repositories.RepositoryCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoreLocationReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

       context?.let {
            CoroutineScope(Dispatchers.IO).launch {
                RepositoryCore.getInstance(it).registerLocation()
            }
        }
    }
}

/*
 * Tracking operations that CoreLocationImp delegates to for configuration and start/stop control.
 */
package com.zaltero.corelocation

import androidx.lifecycle.LiveData

interface LocationBinding {
    fun setConfiguration(configuration: CoreLocationConfiguration)
    fun startLocation()
    fun stopLocation()
    fun isRunning(): LiveData<Boolean>
}

/*
 * Holds one process-wide LocationRepository, created from the first context passed in.
 */
package com.zaltero.corelocation.repositories

import android.content.Context

object RepositoryCore {

    private var instance : LocationRepository? = null

    /**
     * Later calls return the same instance and ignore their context argument.
     */
    fun getInstance(context: Context) : LocationRepository {
        if(this.instance == null) {
            this.instance = LocationRepositoryImp(context)
            return this.instance as LocationRepository
        }
        return this.instance as LocationRepository
    }
}

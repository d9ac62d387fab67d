package com.zaltero.corelocation.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * uid 0 means not yet saved. date is text with seconds precision, while timestamp keeps
 * milliseconds.
 */
@Entity
data class Location (
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0,
    val latitude: Double,
    val longitude: Double,
    val date: Date,
    val timestamp: Long,
    val state: Int,
    val key: Map<String, Any>
)

/**
 * Any state besides 0 or 1, for example 5, becomes UNSUPPORTED.
 */
val Location.stateType get() = when(state) {
    0 -> StateLocation.UNREGISTER
    1 -> StateLocation.REGISTER
    else -> StateLocation.UNSUPPORTED
}

/*
 * Stores Date values as local-time text in the form yyyy/MM/dd HH:mm:ss, and null stays null in
 * both directions. Milliseconds are lost, so 10:05:12.345 reads back as 10:05:12.000. Text that
 * does not match the pattern makes parse throw ParseException.
 */
package com.zaltero.corelocation.model

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class Converters {
    @TypeConverter
    fun dateToString(value: Date?): String? {
        return if (value == null) null else SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(value)
    }

    @TypeConverter
    fun fromString(value: String?): Date? {
        return if (value == null) null else SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).parse(value)
    }
}

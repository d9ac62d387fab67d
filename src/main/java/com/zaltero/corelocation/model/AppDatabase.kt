/*
 * Gives the library one shared Room database at schema version 2 holding the Location table.
 * Converters and JsonConverters let it store Date and map columns as text. Databases opened from
 * an older version are upgraded with MIGRATIONS.
 */
package com.zaltero.corelocation.model

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Location::class], version = 2, exportSchema = false)
@TypeConverters(Converters::class, JsonConverters::class)
internal abstract class AppDatabase: RoomDatabase() {
    abstract fun locationDao(): LocationDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: the volatile read skips the lock once built, and the second
         * check inside the lock stops two threads from each building an instance.
         */
        fun getAppDataBase(context: Context): AppDatabase?{
            if (INSTANCE == null){
                synchronized(AppDatabase::class){
                    if (INSTANCE == null){
                        // The application context is used when present, so the singleton does not
                        // keep a short-lived context alive.
                        INSTANCE = Room.databaseBuilder(context.applicationContext ?: context,AppDatabase::class.java,
                            DATABASE_NAME)
                            .addMigrations(*MIGRATIONS)
                            .build()
                    }
                }
            }
            return INSTANCE
        }

        private val DATABASE_NAME = "com.zaltero.corelocation"
    }
}

/*
 * Upgrades schema 1 to 2 by adding a non-null key text column with a default, so existing rows
 * stay valid.
 */
package com.zaltero.corelocation.model

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Location ADD COLUMN `key` TEXT NOT NULL DEFAULT ''")
    }
}

val MIGRATIONS = arrayOf(MIGRATION_1_2)

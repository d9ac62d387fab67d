package com.zaltero.corelocation.model

import E2.a_2

val MIGRATION_1_2 = object : a_2(1, 2) {
    override fun migrate(database: H2.a_2) {
        // SQLite requires a non-null default to add a NOT NULL column. Existing rows receive it.
        database.i("ALTER TABLE Location ADD COLUMN `key` TEXT NOT NULL DEFAULT ''")
    }
}

val MIGRATIONS = arrayOf(MIGRATION_1_2)

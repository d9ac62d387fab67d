/*
 * Upgrades a Realm schema by reflection. It scans SchemeWrapper's declared methods for
 * @MigrationTask. It keeps those whose tagged version is at or above the stored version and
 * invokes them in ascending version order, passing each the schema. Since every task shares one
 * SchemeWrapper, later steps see the changes of earlier ones.
 */
package com.dorsaren.makipos.migration

import io.realm.DynamicRealm
import io.realm.RealmMigration
import java.lang.reflect.Method

class Migration : RealmMigration {

    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        val schemeWrapper = SchemeWrapper(schema)

        // declaredMethods also returns private methods, and the JVM gives them in no set order,
        // which is why the list is sorted before running.
        val functions = schemeWrapper::class.java.declaredMethods

        // Collect every @MigrationTask method whose oldVersion is not below the realm's current version
        val listMigrationTask = ArrayList<Pair<Long, Method>>()
        for (migrationFun:Method in functions) {
            val breakingChange =
                migrationFun.annotations.filterIsInstance(MigrationTask::class.java).firstOrNull()?:continue
            val migrationFn = Pair(breakingChange.oldVersion, migrationFun)
            // Example: with a stored version of 67, tasks tagged 67 and 68 run and a task tagged
            // 66 is skipped.
            if (breakingChange.oldVersion >= oldVersion)
                listMigrationTask.add(migrationFn)
        }
        // Run the tasks in ascending version order
        listMigrationTask.sortBy {
            it.first
        }
        for (migrationFn in listMigrationTask) {
            // The schema is passed as the only argument, so each task must take exactly one
            // parameter that accepts it. Otherwise invoke throws and the migration fails.
            migrationFn.second.invoke(schemeWrapper, schema)
        }
    }

    /**
     * Every Migration equals every other and shares one hash code, so configurations built with
     * separate instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null) {
            false
        } else other is Migration
    }

    override fun hashCode(): Int {
        return Migration::class.java.hashCode()
    }

    companion object {
        const val SCHEMA_VERSION = 69L
    }
}

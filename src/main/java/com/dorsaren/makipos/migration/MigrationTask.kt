/*
 * Tags a migration step; runtime retention lets reflection find it.
 */
package com.dorsaren.makipos.migration

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MigrationTask(val oldVersion: Long)

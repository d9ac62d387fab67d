/*
 * A three-argument function ignoring every argument and always returning null.
 */
package app.async.select

val NO_OP: (Any?, Any?, Any?) -> Any? = { _, _, _ -> null }

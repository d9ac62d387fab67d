/*
 * Tag, tag-prefixed preference keys, and the lower bound for tracking intervals.
 */
package com.zaltero.corelocation

const val TAG = "CoreLocation"
const val PREFERENCES_LOCATION_ACTIVE = "${TAG}.setup.location.active"
const val PREFERENCES = "${TAG}.setup.location"

const val LOCATION_INTERVAL_MIN = 5000L

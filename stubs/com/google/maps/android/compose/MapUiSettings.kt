// Stand-in for com.google.maps.android:maps-compose: the map's UI settings (only the one the app sets).
package com.google.maps.android.compose

class MapUiSettings(val mapToolbarEnabled: Boolean = true)

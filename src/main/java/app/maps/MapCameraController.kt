package app.maps

/** The map the courier screens move and style (MapFragment, CourierFormFragment): Google's GoogleMap. Java callers import GoogleMap itself. */
typealias MapCameraController = com.google.android.gms.maps.GoogleMap

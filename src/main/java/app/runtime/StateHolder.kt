package app.runtime

/** A Compose state read through value (the context menu's transform origin, animated colours and sizes). */
typealias StateHolder = androidx.compose.runtime.State<*>

package app.session

import app.firebase.Subscriber

/**
 * subscriber starts null and is mutable, so it can be attached later.
 */
data class Dependency(
    val mutex: Kc.d_2,
    var subscriber: Subscriber? = null
)

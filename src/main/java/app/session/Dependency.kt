/*
 * Pairs a coroutine Mutex with an optional subscriber that can be reassigned later.
 */
package app.session

import app.firebase.Subscriber
import kotlinx.coroutines.sync.Mutex

data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)

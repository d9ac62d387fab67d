// Library code that the shrinker merged into app.callbacks2.AdaptedCallback, moved here unchanged: kind 0 (an adapted
// reference over shrunk Compose classes, Q0.m_2 handed to b0.d_2.b). Nothing in the app builds that kind; it needs the
// library's private classes: left out of the build (see README). AdaptedCallback keeps the app's kinds.
package app.callbacks2

import Q0.m_2
import b0.d_2

internal class MergedLibraryAdaptedCallback(val receiver: Any?, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> (argument as m_2).also { (receiver as d_2).b(it) }
        else -> Unit
    }.let { Unit }
}

/*
 * Fetches the sidebar for "mibodega" and "es" from the lazy SidebarApi and returns b() of it.
 */
package app.callback

import app.api.SidebarApi

class SpanishTranslationLambda(private val repository: LoginPresenter) {
    suspend operator fun invoke(): Any? =
        (repository.sidebarApiLazy.value as SidebarApi).getSidebar("mibodega", "es").b()
}

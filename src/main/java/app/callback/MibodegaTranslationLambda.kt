/*
 * Fetches product-list resources for "mibodega" and "es" via the lazy SidebarApi, returning b() of
 * the call.
 */
package app.callback

import app.api.SidebarApi

class MibodegaTranslationLambda(private val repository: LoginPresenter) {
    suspend operator fun invoke(): Any? =
        (repository.sidebarApiLazy.value as SidebarApi).getProductListResources("mibodega", "es")
            .b()
}

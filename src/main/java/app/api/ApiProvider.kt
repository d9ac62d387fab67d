package app.api

import app.route.DependencyProvider

object ApiProvider {
    /**
     * lazy defaults to synchronized mode, so a single CmsApi is built on the first getApi call and
     * then reused.
     */
    private val lazyApi = lazy(
        DependencyProvider.provide {
            CmsApi(get())
        }
    )

    fun getApi(): CmsApi {
        return lazyApi.value
    }
}

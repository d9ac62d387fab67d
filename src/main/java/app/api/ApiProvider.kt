package app.api

import app.route.DependencyProvider

object ApiProvider {
    /**
     * lazy defaults to synchronized mode, so a single CmsApi is built on the first getApi call and
     * then reused.
     */
    // Kind 29 is not listed in DependencyProvider, so it builds the CMS API.
    private val lazyApi = lazy {
        DependencyProvider(29).invoke() as CmsApi
    }

    fun getApi(): CmsApi {
        return lazyApi.value
    }
}

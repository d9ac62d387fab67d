package com.dorsaren.makipos.app.flow

/**
 * The status codes an app.flow.StatusResult carries: StatusResult.success gives SUCCESS, StatusResult.error
 * gives ERROR, and a request still running is LOADING.
 */
object Status {
    const val SUCCESS = 1
    const val LOADING = 2
    const val ERROR = 3
}

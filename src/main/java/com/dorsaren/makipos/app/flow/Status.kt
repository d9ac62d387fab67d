package com.dorsaren.makipos.app.flow

/**
 * The status codes an app.flow.Result2 carries: Result2.success gives SUCCESS, Result2.error
 * gives ERROR, and a request still running is LOADING.
 */
object Status {
    const val SUCCESS = 1
    const val LOADING = 2
    const val ERROR = 3
}

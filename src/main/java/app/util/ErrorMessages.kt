package app.util

import app.flow.AppUtils

/** The text shown for a failure (AppUtils.errorMessage). */
fun Throwable?.getErrorMessage(): String = AppUtils.errorMessage(this)

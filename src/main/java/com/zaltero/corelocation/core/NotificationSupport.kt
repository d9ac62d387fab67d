package com.zaltero.corelocation.core

/**
 * Called before the app builds a notification channel of its own (API 26+). The location library
 * keeps no state for it: its own channel ("CLServices") is made by [CLServices] when the service starts.
 */
object NotificationSupport {
    @JvmStatic
    fun prepare() {
    }
}

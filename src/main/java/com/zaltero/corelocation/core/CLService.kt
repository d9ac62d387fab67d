/*
 * Holds a file-private notification channel identifier constant.
 */
package com.zaltero.corelocation.core

private const val CHANNEL_ID = "CLServices"

package app.transfer

import app.flow.TextFormatUtils

/** A quantity as the transfer rows show it: decimals only when there is a fraction. */
internal fun Float.formatNumber(): String = TextFormatUtils.formatNumber(this)

/*
 * A DialogState that wraps an Android Bundle.
 */
package app.sales4

import android.os.Bundle

data class SaleDocument(val bundle: Bundle) : DialogState

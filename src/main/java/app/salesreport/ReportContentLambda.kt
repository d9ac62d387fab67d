/*
 * Supplies Compose content for the sales report screen as one function class that takes a scope, a
 * composer and change bits. invoke chooses the content from kind. The companion keeps one shared
 * instance per kind, which callers pass where a composable lambda is expected.
 */
@file:OptIn(InternalComposeApi::class)

package app.salesreport

import androidx.compose.foundation.layout.RowScope
import app.compose.material.IconCalls
import androidx.compose.material.LocalTextStyle
import app.compose.material.TextCalls
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.ui.unit.sp

/**
 * Composable content of the sales report screen: kind 0 draws the category title item,
 * any other kind the icon and label of the PDF download button.
 */
class ReportContentLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val anchor = p1
        val composer = p2
        // The third argument carries the change bits the composer passes in, read as an Int.
        val usageBits = (p3 as Number).toInt()
        when (this.kind) {
            0 -> run {
                val itemScope = anchor as LazyItemScope
                val currentComposer = composer as Composer
                // With these bits and a skipping composer nothing is redrawn, and the earlier
                // output is kept.
                if ((usageBits and 17) == 16 && currentComposer.skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // The title starts from the current text style in the composition and
                    // overrides only the size, to 16 sp, and the weight, to bold.
                    val txtStyle = currentComposer.consume(LocalTextStyle) as TextStyle
                    TextCalls.show(
                        "Ventas por categorias", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null,
                        txtStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                        currentComposer, 6, 0, 65534
                    )
                }
            }

            else -> run {
                val rowScope = anchor as RowScope
                val currentComposer = composer as Composer
                if ((usageBits and 17) == 16 && currentComposer.skipping) {
                    currentComposer.skipToGroupEnd()
                } else {
                    // The icon gets an empty content description, leaving the label text next to
                    // it to describe the button.
                    IconCalls.fromVector(Icons.Filled.Download, "", null, 0L, currentComposer, 48, 12)
                    // No style is passed here, unlike the title, which supplies its own.
                    TextCalls.show(
                        "Descargar PDF", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, currentComposer, 6, 0, 131070
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Shared instance that draws the category title.
         */
        @JvmField
        val categoryTitle = ReportContentLambda(0)

        /**
         * Shared instance that draws the download button's icon and label.
         */
        @JvmField
        val downloadPdfLabel = ReportContentLambda(1)
    }

}

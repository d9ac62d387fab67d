package app.compose.material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * The current content colour as the Java screens read it: composer.consume(ColorSchemeLocal.key)
 * gives a [Theme] whose getters return the packed value of material3's LocalContentColor (a Long,
 * as Icon.fromVector takes its tint). The screens name the one local in several ways.
 */
object ColorSchemeLocal {
    @JvmField
    val key: ProvidableCompositionLocal<Theme> =
        compositionLocalWithComputedDefaultOf { Theme(LocalContentColor.currentValue.value.toLong()) }

    @JvmField
    val instance: ProvidableCompositionLocal<Theme> = key

    @JvmField
    val LOCAL: ProvidableCompositionLocal<Theme> = key

    @JvmField
    val localTheme: ProvidableCompositionLocal<Theme> = key
}

/** The content colour read through [ColorSchemeLocal]. */
interface ColorScheme {
    fun getContentColor(): Long
}

/** The packed content colour under the getter names the screens call. */
class Theme(private val color: Long) : ColorScheme {
    override fun getContentColor(): Long = color

    fun getTintColor(): Long = color

    fun getIconTint(): Long = color

    fun getColor(): Long = color

    fun contentColor(): Long = color
}

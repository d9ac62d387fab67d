package material

import androidx.compose.material.AppBarDefaults

/** Top app bar defaults in plain values. */
object BarDefaults {
    /** AppBarDefaults.TopAppBarElevation in dp. */
    @JvmField
    val ELEVATION: Float = AppBarDefaults.TopAppBarElevation.value
}

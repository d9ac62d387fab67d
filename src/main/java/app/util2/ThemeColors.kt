package app.util2

import androidx.compose.material.Colors

/** The theme's accent colour (material secondary), packed as Color.value. */
fun Colors.accent(): Long = secondary.value.toLong()

/** The theme's error colour, packed as Color.value. */
fun Colors.errorColor(): Long = error.value.toLong()

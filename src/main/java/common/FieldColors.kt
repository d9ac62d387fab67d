package common

import androidx.compose.ui.graphics.Color

// Colours of the outlined search field of the sales screens (app/ui/payment2/SalesUiLambdas).
val FieldBackground = Color(0xFFF5F5F5)
val FieldBorder = Color(0xFFE9E9E9)
val FieldIcon = Color(0xFF9E9E9E)

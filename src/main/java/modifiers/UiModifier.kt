package modifiers

import androidx.compose.ui.Modifier

typealias UiModifier = Modifier

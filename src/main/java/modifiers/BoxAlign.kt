package modifiers

import androidx.compose.ui.Alignment

typealias BoxAlign = Alignment

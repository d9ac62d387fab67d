package runtime

import androidx.compose.runtime.State

/** A state read without knowing its value type. */
typealias ReadableValue = State<Any?>

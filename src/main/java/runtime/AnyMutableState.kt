package runtime

import androidx.compose.runtime.MutableState

/** A remembered mutable state whose value type is cast at the read. */
typealias AnyMutableState = MutableState<Any?>

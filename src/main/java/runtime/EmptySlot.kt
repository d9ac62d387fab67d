package runtime

import androidx.compose.runtime.Composer

/** The marker a remembered slot holds before its first write (Composer.Empty). */
object EmptySlot {
    @JvmField
    val VALUE: Any = Composer.Empty
}

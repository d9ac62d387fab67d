/*
 * Holds one shared structural equality policy: a write equal to the current value counts as no
 * change.
 */
package runtime

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** Mutation policies for remembered states. */
object SlotMarker {
    @JvmField
    val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

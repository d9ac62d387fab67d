/*
 * Exposes ComposeUiNode's companion factory and setters under several alias names, so every
 * spelling the inlined layouts use leads to the same function object. The file-level suppressions
 * let this code reach companion members that Compose UI keeps internal, and the opt-in covers the
 * experimental API. Each alias only forwards to its constructor or setter, so the names are
 * interchangeable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalComposeUiApi::class)

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * The factory and the property setters of Compose UI layout nodes (ComposeUiNode's companion),
 * under the names the screens' inlined layouts use.
 */
internal object NodeSetters {

    /**
     * ComposeUiNode.Constructor builds a fresh layout node, and the four names below return this
     * same factory.
     */
    val constructor: () -> ComposeUiNode get() = ComposeUiNode.Constructor
    val create: () -> ComposeUiNode get() = constructor
    val createNode: () -> ComposeUiNode get() = constructor
    val CONSTRUCTOR: () -> ComposeUiNode get() = constructor
    val nodeFactory: () -> ComposeUiNode get() = constructor

    /**
     * Gives the node its MeasurePolicy, and the two names below forward to it.
     */
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy
    val measurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = setMeasurePolicy
    val SET_MEASURE_POLICY: ComposeUiNode.(MeasurePolicy) -> Unit get() = setMeasurePolicy

    /**
     * Hands the node the composition locals resolved where it is emitted, and the next three names
     * forward here.
     */
    val setCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = ComposeUiNode.SetResolvedCompositionLocals
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit get() = setCompositionLocals
    val locals: ComposeUiNode.(CompositionLocalMap) -> Unit get() = setCompositionLocals
    val SET_LOCAL_MAP: ComposeUiNode.(CompositionLocalMap) -> Unit get() = setCompositionLocals

    /**
     * Stores the composite key hash of the node's place in the composition, and three aliases
     * follow.
     */
    val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash
    val keyHash: ComposeUiNode.(Int) -> Unit get() = setCompositeKeyHash
    val setKeyHash: ComposeUiNode.(Int) -> Unit get() = setCompositeKeyHash
    val SET_COMPOSITE_KEY_HASH: ComposeUiNode.(Int) -> Unit get() = setCompositeKeyHash

    /**
     * Applies the modifier chain to the node; modifier and SET_MODIFIER are aliases.
     */
    val setModifier: ComposeUiNode.(Modifier) -> Unit get() = ComposeUiNode.SetModifier
    val modifier: ComposeUiNode.(Modifier) -> Unit get() = setModifier
    val SET_MODIFIER: ComposeUiNode.(Modifier) -> Unit get() = setModifier
}

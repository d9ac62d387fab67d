/*
 * Packs three captured values and a kind into one two-argument function whose argument types and
 * result depend on kind. Kinds 0 and 2 to 6 are composable bodies that take a Composer and a
 * changed-flags int. Each of them skips its work when the two low bits of the flags equal 2 and
 * the composer reports skipping, and returns Unit. Kind 1 is a measurement step that turns a
 * density and constraints into GridColumnSlots, and every other kind launches a TransformJob.
 * Kinds 3, 5 and 6 emit a layout node with one shared sequence: measure policy, key hash and
 * locals, materialized modifier, node start, setters, children, node end.
 */
package app.contextmenu

import app.runtime.Updater

import app.animation.AnimationTarget
import app.content.ContentLambda
import app.content.ContentLambdas
import app.foundation.ContextMenuScope
import app.foundation.MenuContentLambda
import app.foundation.ScrollState
import app.geometry.SizeValue
import app.graphics.ColorValue
import app.grid.AdaptiveColumns
import app.grid.GridColumnSlots
import app.host.HostLayouts
import app.host.HostPolicy
import app.host.HostState
import app.jobs.JobLaunchers
import app.jobs.JobScope
import app.keys.KeyHashes
import layout.Arrangements
import app.layout.BoxPolicies
import app.compose.material.LayoutCalls
import app.layout.ColumnReceiver
import app.layout.Insets
import app.layout.RowSpacing
import app.material.ContentColors
import app.material.DropdownMenus
import app.material.FieldBorders
import app.material.HeaderSlots
import app.material.PaddedContentLambda
import app.material.SlotLambda
import node.NodeSetters
import app.outline.OutlineDrawLambda
import app.runtime.StateHolder
import androidx.compose.runtime.Composer
import app.scroll.ScrollModifiers
import app.state.TransformState
import app.transform.TransformJob
import app.ui.AlignPoints
import app.ui.ModifierBase
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.units.Direction
import app.units.LayoutConstraints
import app.units.PixelDensity

// Each kind selects one of the bodies sharing this class.
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(val first: Any?,
                           val second: Any?,
                           val third: Any?,
                           val kind: Int,
) : (Any?, Any?) -> Any?
{
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read on every call whatever the kind. startAlignment feeds the column
        // policies of kinds 3 and 5, and emptyModifier is used by kinds 3 and 6.
        val startAlignment = AlignPoints.start
        val emptyModifier = ModifierBase.instance
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // With changed 6 the low bits are 6 and 3 = 2, so the body is skipped if the
                // composer allows it; with 7 they are 3 and the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val scope = third as ContextMenuScope?
                    val colors = first as ContextMenuColors?
                    val content = ContentLambdas.remember(1156688164, MenuContentLambda(1, scope, colors), composer)
                    ContextMenuUi.column(colors, second as UiModifier?, content, composer, 384)
                }
                Unit
            }
            1 -> {
                val density = p1 as PixelDensity
                // In this kind p1 is the density and p2 boxes the constraints. first holds the
                // padding, second the adaptive column rule and third the spacing.
                val constraints = (p2 as LayoutConstraints).value
                // Int.MAX_VALUE marks an unbounded width, and without this check the column count
                // below would be derived from that sentinel.
                if (LayoutConstraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val layoutDirection = Direction.Ltr
                val contentPadding = first as Insets?
                val startPadding = androidx.compose.foundation.layout.a_2.d(contentPadding, layoutDirection)
                // Both padding helpers receive contentPadding with the direction fixed to Ltr, and
                // their two results are summed into one horizontal padding.
                val horizontalPadding = androidx.compose.foundation.layout.a_2.c(contentPadding, layoutDirection) + startPadding
                // Padding is rounded to whole pixels before it is subtracted, so every later size
                // is an integer pixel count.
                val maxSizeWithoutPadding = LayoutConstraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val spacing = third as RowSpacing
                // If this spacing and the minimum size both round to 0 px, the column-count
                // divisor is zero and the division throws ArithmeticException.
                val spacingPx = density.roundToPx(spacing.spacing())
                // As many columns of at least the minimum size as fit, at least one.
                val columnCount = Math.max(
                    (maxSizeWithoutPadding + spacingPx) / (density.roundToPx((second as AdaptiveColumns).minSize) + spacingPx),
                    1
                )
                // Example: a width of 1002 px, no padding, 8 px spacing and a 100 px minimum give
                // (1002 + 8) / (100 + 8) = 9 columns, which leaves 1002 - 8 * 8 = 938 px for the
                // cells.
                val sizeWithoutSpacing = maxSizeWithoutPadding - (columnCount - 1) * spacingPx
                val cellSize = sizeWithoutSpacing / columnCount
                val remainder = sizeWithoutSpacing % columnCount
                val gridSizes = ArrayList<Int>(columnCount)
                for (index in 0 until columnCount) {
                    // Continuing the example, 938 / 9 is 104 with remainder 2, so the first two
                    // columns get 105 px and the other seven get 104 px, summing back to 938.
                    gridSizes.add((if (index < remainder) 1 else 0) + cellSize)
                }

                // offsets holds the column sizes. The zero-filled gridOffsets goes to
                // spacing.arrange with those sizes, the width and the direction, and both arrays
                // end up in GridColumnSlots.
                val offsets = gridSizes.toIntArray()
                val gridOffsets = IntArray(offsets.size)
                spacing.arrange(density, maxSizeWithoutPadding, offsets, layoutDirection, gridOffsets)
                GridColumnSlots(offsets, gridOffsets)
            }
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Kind 2 forwards first as host state, second as policy and third as content
                    // to HostLayouts.host, with flags 0.
                    val hostState = first as HostState?
                    val content = third as ContentLambda?
                    HostLayouts.host(hostState, second as HostPolicy?, content, composer, 0)
                }
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The policy, key hash, composition locals and materialized modifier are all
                    // gathered before the node starts, so they are ready for the setters right
                    // after the node is created or reused.
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangements.top, startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, emptyModifier)
                    val factory = NodeSetters.createNode
                    // Every startReusableNode is matched by the final composer.endNode().
                    composer.startReusableNode()
                    // While inserting, a new node is built from the factory; otherwise the node
                    // already at this position is reused, and the setters below are applied to
                    // whichever one is current.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater.set(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash setter runs only on insertion or when the remembered value
                    // differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeSetters.setModifier)
                    val title = first as ((Any?, Any?) -> Any?)?
                    val titleContent: ContentLambda?
                    if (title == null) {
                        // The null and non-null branches open replace groups with different keys,
                        // so switching between having a title and not replaces the group rather
                        // than reusing the other branch's slots.
                        composer.startReplaceGroup(-373537744)
                        composer.endReplaceGroup()
                        titleContent = null
                    } else {
                        composer.startReplaceGroup(-373537743)
                        titleContent = ContentLambdas.remember(620104160, SlotLambda(title, 1), composer)
                        composer.endReplaceGroup()
                    }
                    val content = second as ((Any?, Any?) -> Any?)?
                    var textContent: ContentLambda? = null
                    // Both branches close at the single endReplaceGroup below, and textContent
                    // stays null when second is null.
                    if (content == null) {
                        composer.startReplaceGroup(-373164163)
                    } else {
                        composer.startReplaceGroup(-373164162)
                        textContent = ContentLambdas.remember(1965858367, SlotLambda(content, 3), composer)
                    }
                    composer.endReplaceGroup()
                    // The header receives the optional title and text slots; afterwards third,
                    // which must be non-null, runs as further content inside the same column node
                    // before that node is closed.
                    HeaderSlots.header(titleContent, textContent, composer, 6)
                    (third as ContentLambda).invoke(composer, 0)
                    composer.endNode()
                }
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The StateHolder in first must hold a ColorValue, whose raw value is boxed
                    // again and provided through ContentColors.local around the padded content.
                    val provided = ContentColors.local.provides(ColorValue.box(((first as StateHolder).value as ColorValue).value))
                    val contentPadding = second as Insets?
                    val content = third as ((Any?, Any?, Any?) -> Any?)?
                    ComposerOps.provideLocal(
                        provided,
                        ContentLambdas.remember(-1699085201, PaddedContentLambda(contentPadding, content, 1), composer),
                        composer,
                        56
                    )
                }
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalPadding = DropdownMenus.verticalPadding
                    // The modifier from second goes through a_2.l with 0f and
                    // DropdownMenus.verticalPadding, then through a_2.p, then into
                    // ScrollModifiers.vertical with the ScrollState in first, and the result
                    // becomes the node's modifier.
                    val modifier = ScrollModifiers.vertical(
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.a_2.l(second as UiModifier?, 0.0f, verticalPadding, 1)
                        ),
                        first as ScrollState?
                    )
                    val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangements.top, startAlignment, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.createNode
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater.set(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeSetters.setModifier)
                    val columnScope = ColumnReceiver.instance
                    (third as ContentLambda).invoke(columnScope, composer, 6)
                    composer.endNode()
                }
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The empty modifier gets the string "border" through a_2.c and is then
                    // combined with an OutlineDrawLambda built from the padding, the number 3 and
                    // the size read from the StateHolder in first, which must hold a SizeValue.
                    val layoutIdModifier = androidx.compose.ui.layout.a_2.c(emptyModifier, "border")
                    val labelSize = ((first as StateHolder).value as SizeValue).value
                    val borderWidth = FieldBorders.thickness
                    val contentPadding = second as Insets?
                    val drawModifier = androidx.compose.ui.draw.a_2.c(layoutIdModifier, OutlineDrawLambda(contentPadding, 3, labelSize))
                    val measurePolicy = BoxPolicies.boxPolicy(AlignPoints.topStart, true)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, drawModifier)
                    val factory = NodeSetters.createNode
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updater.set(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashes.apply(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeSetters.setModifier)
                    val text = third as ((Any?, Any?) -> Any?)?
                    if (text == null) {
                        // The optional text from third runs inside a replace group keyed by
                        // whether it is present, so it becomes a child of this box only when it is
                        // non-null.
                        composer.startReplaceGroup(719996434)
                    } else {
                        composer.startReplaceGroup(-392416305)
                        text.invoke(composer, 0)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
                Unit
            }
            else -> {
                // In the fallback kind p1 is converted to a float that becomes TransformJob's
                // first argument, while p2 is converted but its value is discarded.
                val previousTransformage = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val state = third as TransformState?
                val view = second as AnimationTarget?

                val launchBlock = TransformJob(previousTransformage, view, state, null)
                // The job runs in the JobScope from first, and the TransformJob gets the
                // AnimationTarget from second, the TransformState from third and null as its last
                // argument.
                JobLaunchers.launch(first as JobScope?, null, null, launchBlock, 3)
                Unit
            }
        }
    }

    /**
     * Stores the scroll state in first, the modifier in second and the content in third with kind
     * 5, the slots that kind 5 reads them from.
     */
    constructor(modifier: UiModifier?, scrollState: ScrollState?, content: ContentLambda?) :
            this(scrollState, modifier, content, 5)
}

/*
 * Builds the report form screen as a single layout node whose children are a weighted lazy column
 * and the action buttons. Each run opens a reusable node, creates or reuses it, and writes the
 * measure policy, composition locals, key hash and modifier. It then emits the children and closes
 * the node with endNode. The lazy column content is a LazyColumnContent kept in a remember slot
 * and rebuilt only when one of its inputs changes. onConfirm, onCancel and isValid bypass that
 * slot and are read fresh on every run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.customer.compose

import androidx.compose.foundation.layout.LayoutWeightElement
import app.drawing.compose.setAndBind
import app.onboarding2.OnBoardingListItem
import app.product.create.ReportState
import app.ui.screens2.ScreenComposables
import foundation.Arrangement
import foundation.BoxLayouts
import lazylist.LazyListScope
import modifier.Alignment
import modifier.ComposedModifiers
import modifier.ModifierCompanion
import node.NodeSetters as ComposeNodeSetters
import androidx.compose.runtime.Composer
import runtime.StateHolder
import runtime.Updater

class ReportFormLayout(
    val onBack: () -> Unit,
    val enabled: Boolean,
    val title: String,
    val subtitle: String,
    val hint: String,
    val label: String,
    val message: String,
    val required: Boolean,
    val uiState: OnBoardingListItem,
    val onTitleChange: (String) -> Unit,
    val onSubtitleChange: (String) -> Unit,
    val onHintChange: (String) -> Unit,
    val onSubmit: () -> Unit,
    val formState: ReportState,
    val onSelect: (Any) -> Unit,
    val selectedId: String,
    val onItemClick: (Any) -> Unit,
    val onDismiss: (Any) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val isValid: StateHolder<Boolean>
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless bits 0 and 1 of changed equal 2 while the composer may skip; in
        // that case the node and its children stay as they were.
        if ((changed and 0b11) != 2 || !composer.skipping) {
            // Column node built by hand: measure policy, local map, key hash and modifier.
            val modifier = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.INSTANCE, 0.0f, 8, 1)
            val measurePolicy = BoxLayouts.measurePolicy(Arrangement.Top, Alignment.CenterHorizontally, composer, 0)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, modifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            composer.startReusableNode()
            // inserting is true while this node is being added to the tree; on later passes
            // useNode reuses the node already in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            Updater.set(composer, localMap, ComposeNodeSetters.setLocalMap)
            val setKeyHash = ComposeNodeSetters.setKeyHash
            // The key hash is written only for a new node or when the remembered value differs
            // from the current hash, so an unchanged hash costs no write.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                setAndBind(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(composer, materialized, ComposeNodeSetters.setModifier)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            val element = LayoutWeightElement(kotlin.ranges.a_2.z(1.0f, Float.MAX_VALUE), false)
            composer.startReplaceableGroup(-771095858)
            // The checks are combined with or instead of ||, so every changed call runs on every
            // pass. Each call reads and records a slot, and short-circuiting would shift the slots
            // for the next composition. uiState is compared by identity through changedInstance,
            // and every other input is compared by value.
            val invalid = composer.changed(onBack) or
                composer.changed(enabled) or
                composer.changed(title) or
                composer.changed(subtitle) or
                composer.changed(hint) or
                composer.changed(label) or
                composer.changed(message) or
                composer.changed(required) or
                composer.changedInstance(uiState) or
                composer.changed(onTitleChange) or
                composer.changed(onSubtitleChange) or
                composer.changed(onHintChange) or
                composer.changed(onSubmit) or
                composer.changed(formState) or
                composer.changed(onSelect) or
                composer.changed(selectedId) or
                composer.changed(onItemClick) or
                composer.changed(onDismiss)
            var remembered = composer.rememberedValue()
            // Composer.Empty marks a slot that was never written, so the first composition always
            // builds the content even when no input reports a change.
            if (invalid || remembered === Composer.Empty) {
                remembered = LazyColumnContent(
                    onBack = onBack,
                    enabled = enabled,
                    title = title,
                    subtitle = subtitle,
                    hint = hint,
                    label = label,
                    message = message,
                    required = required,
                    uiState = uiState,
                    onTitleChange = onTitleChange,
                    onSubtitleChange = onSubtitleChange,
                    onHintChange = onHintChange,
                    onSubmit = onSubmit,
                    formState = formState,
                    onSelect = onSelect,
                    selectedId = selectedId,
                    onItemClick = onItemClick,
                    onDismiss = onDismiss
                )
                composer.updateRememberedValue(remembered)
            }
            val content = remembered as (LazyListScope) -> Unit
            composer.endReplaceGroup()
            ScreenComposables.lazyColumn(element, null, null, false, null, null, null, false, content, composer, 0, 254)
            // isValid is read here on each run and is not captured in the remembered content, so
            // ActionButtons always gets the current value.
            val valid = isValid.value
            ActionButtons(0, composer, onConfirm, onCancel, valid)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

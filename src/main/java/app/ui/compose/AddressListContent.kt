/*
 * Draws the body of an address list screen from the NodeBase state given at construction. An
 * ErrorState shows a centered column with the error text and a button. LoadingState shows a
 * progress indicator with a label. SuccessState shows a box that stacks an optional empty-list
 * message, a lazy column whose item builder is remembered across recompositions, and a
 * pull-refresh indicator bound to addressViewModel. Each branch opens its own replace group and
 * layout node and must close both before returning, and any other state throws.
 */
package app.ui.compose

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import app.address.AddressListBuilder
import app.drawing.compose.RegisterHelpers
import app.flow.AppUtils
import layout.Arrangements
import app.layout.BoxLayout
import app.layout.PaddingValues
import app.layout.PaddingValuesImpl
import app.compose.material.LayoutCalls
import app.ui.screens2.ScreenComposables
import app.material.Buttons
import app.material.ProgressIndicators
import app.compose.material.TextCalls
import app.material.Typography
import app.material.TypographyLocals
import app.modifier.Alignments
import app.modifier.ComposedModifiers
import app.modifier.EmptyModifier
import node.NodeSetters
import app.refresh.RefreshIndicators
import app.refresh.RefreshState
import androidx.compose.runtime.Composer
import app.runtime.Composers
import app.runtime.Updater
import app.model.ErrorState
import app.model.LoadingState
import app.model.NodeBase
import app.model.SuccessState
import app.text.TextAlign
import app.util.StringUtils

/**
 * Content lambda that takes the screen padding. Its fields are vals read on every invocation, so
 * changing the state or the callbacks needs a new instance.
 */
class AddressListContent (
   val state: NodeBase,
   val addressViewModel: RefreshState,
   val onAddClick: Function0<Unit>,
   val onEdit: Function1<Any, Unit>,
   val onDelete: Function1<Any, Unit>,
   val isSelectable: Boolean,
   val onSelect: Function1<Any, Unit>
) : Function3<PaddingValues, Composer, Int, Unit> {
   override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
      // When the change bits report no changed argument and the composer allows skipping, the
      // previous output is kept unchanged.
      if ((changed and 17) == 16 && composer.skipping) {
         composer.skipToGroupEnd()
      } else {
         val state = this.state
         val centerHorizontally = Alignments.centerHorizontally
         val modifier = EmptyModifier.INSTANCE
         if (state is ErrorState) {
            // Each state branch uses its own group key, so switching state replaces the whole
            // subtree instead of matching it against another branch's slots.
            composer.startReplaceGroup(718935715)
            val fillMaxSize = c_2.c
            val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, fillMaxSize)
            val constructor = NodeSetters.constructor
            // This node setup is repeated in every branch. It reuses the existing node on
            // recomposition and creates one only while inserting. It then applies the measure
            // policy, locals, key hash and modifier before the children are emitted.
            composer.startReusableNode()
            if (composer.inserting) {
               composer.createNode(constructor)
            } else {
               composer.useNode()
            }

            Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            Updater.set(composer, localMap, NodeSetters.setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only on first insertion or when the remembered hash differs,
            // which avoids a redundant node update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
               RegisterHelpers.setAndBind(keyHash, composer, keyHash, setKeyHash)
            }

            Updater.set(composer, materialized, NodeSetters.setModifier)
            val textModifier = c_2.n(modifier, 0.0F, 300f, 1)
            // The message is derived from state.error on each recomposition. The body style is
            // read from the typography composition local, so a theme change restyles it.
            val message: String = AppUtils.errorMessage(state.error)
            val style = (composer.consume(TypographyLocals.localTypography) as Typography).bodyStyle
            TextCalls.show(message, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65020)
            LayoutCalls.Spacer(c_2.e(modifier, 10f), composer, 0)
            // The button label is a lambda held in a field of AddressListLambdas and passed as the
            // button's content slot.
            val buttonContent = AddressListLambdas.errorButtonContent
            Buttons.button(
               onAddClick,
               null,
               false,
               null,
               null,
               null,
               null,
               null,
               null,
               buttonContent,
               composer,
               805306368,
               510
            )
            LayoutCalls.Spacer(c_2.e(modifier, 100f), composer, 0)
            // endNode closes the column opened above and must come before endReplaceGroup so that
            // the nesting stays balanced.
            composer.endNode()
            composer.endReplaceGroup()
         } else if (state == LoadingState) {
            composer.startReplaceGroup(719797639)
            val fillMaxSize = c_2.c
            val measurePolicy = LayoutCalls.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, fillMaxSize)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
               composer.createNode(constructor)
            } else {
               composer.useNode()
            }

            Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            Updater.set(composer, localMap, NodeSetters.setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
               RegisterHelpers.setAndBind(keyHash, composer, keyHash, setKeyHash)
            }

            Updater.set(composer, materialized, NodeSetters.setModifier)
            ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, composer, 0, 31)
            LayoutCalls.Spacer(c_2.e(modifier, 10f), composer, 0)
            val textModifier = c_2.n(modifier, 0.0F, 300f, 1)
            val style = (composer.consume(TypographyLocals.localTypography) as Typography).bodyStyle
            // The loading label is a fixed string, unlike the error branch's derived message.
            TextCalls.show("Cargando", textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, style, composer, 54, 0, 65020)
            composer.endNode()
            composer.endReplaceGroup()
         } else if (state is SuccessState) {
            composer.startReplaceGroup(720547405)
            // The outer box's modifier is built from addressViewModel, the same refresh state that
            // the indicator below receives.
            val boxModifier = com.bumptech.glide.c_2.t(modifier, addressViewModel)
            val topStart = Alignments.topStart
            val boxPolicy = BoxLayout.measurePolicy(topStart, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(composer, boxModifier)
            val constructor = NodeSetters.constructor
            composer.startReusableNode()
            if (composer.inserting) {
               composer.createNode(constructor)
            } else {
               composer.useNode()
            }

            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            Updater.set(composer, boxPolicy, setMeasurePolicy)
            val setCompositionLocals = NodeSetters.setCompositionLocals
            Updater.set(composer, localMap, setCompositionLocals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
               RegisterHelpers.setAndBind(keyHash, composer, keyHash, setKeyHash)
            }

            val setModifier = NodeSetters.setModifier
            Updater.set(composer, materialized, setModifier)
            val boxScope = b_2.a
            // The empty-list message sits in its own replace group, so it can appear or disappear
            // without shifting the list's slots.
            composer.startReplaceGroup(-898795607)
            // With no adjustments, a full-size box holding a centered message is emitted first.
            // The list below is still emitted, so the message and the empty list share the outer
            // box.
            if ((state.adjustments as List<*>).isEmpty()) {
               val fillMaxSize = c_2.c
               val emptyPolicy = BoxLayout.measurePolicy(topStart, false)
               val emptyKeyHash = composer.compoundKeyHash
               val emptyLocalMap = composer.currentCompositionLocalMap
               val emptyModifier = ComposedModifiers.materialize(composer, fillMaxSize)
               composer.startReusableNode()
               if (composer.inserting) {
                  composer.createNode(constructor)
               } else {
                  composer.useNode()
               }

               Updater.set(composer, emptyPolicy, setMeasurePolicy)
               Updater.set(composer, emptyLocalMap, setCompositionLocals)
               if (composer.inserting || composer.rememberedValue() != emptyKeyHash) {
                  RegisterHelpers.setAndBind(emptyKeyHash, composer, emptyKeyHash, setKeyHash)
               }

               Updater.set(composer, emptyModifier, setModifier)
               val messageModifier = boxScope.a(c_2.n(modifier, 0.0F, 300f, 1), Alignments.center)
               val style = (composer.consume(TypographyLocals.localTypography) as Typography).bodyStyle
               TextCalls.show(
                  "No tiene direcciones registradas, presione + para agregar una nueva direccion",
                  messageModifier,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  TextAlign(3),
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  style,
                  composer,
                  6,
                  0,
                  65020
               )
               composer.endNode()
            }

            composer.endReplaceGroup()
            val listModifier = c_2.c
            val contentPadding = PaddingValuesImpl(12f, 12f, 12f, 68f)
            composer.startReplaceGroup(-898760070)
            // The list content is rebuilt only when one of its inputs changed.
            val stateChanged = composer.changed(state)
            val onEdit = this.onEdit
            // Kotlin's `or` does not short-circuit, so every changed call runs on each pass and
            // the composer's slot reads keep a fixed order.
            val editChanged = stateChanged or composer.changed(onEdit)
            val onDelete = this.onDelete
            val deleteChanged = editChanged or composer.changed(onDelete)
            val isSelectable = this.isSelectable
            val selectableChanged = deleteChanged or composer.changedFlag(isSelectable)
            val onSelect = this.onSelect
            val invalid = selectableChanged or composer.changed(onSelect)
            var listContent = composer.rememberedValue()
            // EMPTY marks a slot that was never written, so the first composition always builds
            // the content. For example, if a recomposition has the same state and callbacks,
            // invalid stays false and the remembered builder is reused.
            if (invalid || listContent === Composers.EMPTY) {
               listContent = AddressListBuilder(state, onEdit, onDelete, isSelectable, onSelect)
               composer.updateRememberedValue(listContent)
            }

            @Suppress("UNCHECKED_CAST")
            val function = listContent as Function1<Any?, Unit>
            composer.endReplaceGroup()
            // The list is emitted after the empty-list message, so it draws above that message
            // inside the box.
            ScreenComposables.lazyColumn(listModifier, null, contentPadding, false, null, null, null, false, function, composer, 6, 250)
            // The refresh flag is read from the success state on each composition. The indicator
            // is emitted last, so it draws over the list at the top center.
            val refreshing = state.isRefreshing()
            val indicatorModifier = boxScope.a(modifier, Alignments.topCenter)
            RefreshIndicators.indicator(refreshing, addressViewModel, indicatorModifier, 0L, 0L, false, composer, 64)
            composer.endNode()
            composer.endReplaceGroup()
         } else {
            // Any state other than the three handled ones ends composition with an exception.
            throw StringUtils.unexpectedState(438834601, composer, false)
         }
      }
   }
}

// Kinds of ScreenContentLambda3 that nothing in the tree builds, moved unchanged; left out of the build (README).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose.dealforms

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda
import app.flow.TextFormatUtils
import app.compose.material.LayoutCalls
import androidx.compose.foundation.layout.RowScope as z0_2
import androidx.compose.foundation.layout.ColumnScope as z_2
import androidx.compose.ui.platform.LocalLayoutDirection as n0_2
import app.compose.material.MaterialCalls
import androidx.compose.material.Icon as D1_2
import app.compose.material.IconCalls
import androidx.compose.material.Card as I0_2
import androidx.compose.material.Text as d4_2
import app.compose.material.TextCalls
import androidx.compose.material.Typography as e4_2
import androidx.compose.material.LocalTypography as f4_2
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Report
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.Composer
import android.content.Context
import card.CardState
import cardcontent.CardContentLambda
import app.conversion.OnBoardingConversionState
import drawer.DrawerContentLambda
import filter.DropdownFilterState
import app.compose.FinanceState
import app.expense.FixedCostState
import imagemodels.ImageUiModel
import images.ImageUiModels
import app.delivery.sync.InventoryViewModel
import app.inventory.compose.InventoryComposables
import app.onboarding2.OnBoardingListItem
import purchasedocument.PurchaseTotals
import app.purchase.PurchaseState
import app.product.create.ReportState
import app.model.SuccessState
import app.ui.screens2.ScreenComposables
import app.address.ui.InventorySelectorState
import storefilter.StoreFilterState
import theme.AppTextStyles
import toolbar.ContextActionLambda
import toolbar.ToolbarComposables
import com.dorsaren.makipos.data.entity.MyExpenses
import com.dorsaren.makipos.data.entity.AltaZaEntity
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.rest.entity.response.PurchaseDocument
import com.dorsaren.makipos.data.rest.entity.response.RouteHistoryEntity
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import java.util.Locale

// Kinds 1, 4, 6, 10, 11, 12, 14, 15 and the else branch of ScreenContentLambda3, moved here unchanged: nothing builds them (only 8 and
// 21 are built; 6 only from printer ScreenContent kind 0, which nothing builds) and the types they name exist nowhere. The else
// branch stays last. Left out of the build.
class UnbuiltKindsScreenContentLambda3(val captured: Any, val kind: Int) {
    /**
     * Every branch casts p2 to Composer and ends with Unit, so the Any result is always Unit
     * unless a cast throws first. p1 is read only by kind 14, as its RowScope receiver. p3 is read
     * as an Int bit set by every branch except kinds 1 and 15, which render without any skip
     * check. A wrong runtime type in captured or in a parameter throws ClassCastException at the
     * cast.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        1 -> {
            val composer = p2 as Composer
            // Wraps a CardContentLambda of kind 2 over the captured CardState in a
            // composableLambda bound to this composer, and passes it as the card's content.
            I0_2.d(null, M.g_2.b(8), 0L, B8.d_2.s(s0.u_2.d, 0.5f), 4,
                composableLambda(composer, 188149807, true, CardContentLambda(captured as CardState, 2)), composer, 1794048, 13)
            Unit
        }
        4 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The body is skipped only when bit 0 of changed is clear, bit 4 is set and the
            // composer reports skipping. For example, changed = 16 gives 16 and 0x11 = 16, so it
            // may skip; changed = 17 gives 17, so it always renders.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Shows the dropdown's selected label first, then a drop-down arrow icon with an
                // empty content description.
                TextCalls.show((captured as DropdownFilterState).selectedLabel, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                IconCalls.fromVector(Icons.Filled.ArrowDropDown, "", null, 0L, composer, 48, 12)
            }
            Unit
        }
        6 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The replace group wraps only the remember logic, so its slot stays paired with
                // this key; endReplaceGroup must run before IconButton is emitted outside the
                // group.
                composer.startReplaceGroup(-101221488)
                val context = captured as Context
                // The stored action is rebuilt only when h(context) is true or K() returns the
                // very object Composer.Empty. Otherwise the instance from the previous call is reused.
                val contextChanged = composer.changed(context)
                var action = composer.rememberedValue()
                if (contextChanged || action === Composer.Empty) {
                    action = ContextActionLambda(context, 0)
                    composer.updateRememberedValue(action)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = action as Function0<Unit>
                composer.endReplaceGroup()
                MaterialCalls.IconButton(onClick, null, false, null, ToolbarComposables.iconContent, composer, 24576, 14)
            }
            Unit
        }
        10 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                // Adds 16 dp of space above and below the divider before the totals are drawn.
                MaterialCalls.Divider(modifier.padding(top = 16f.dp, bottom = 16f.dp), 0L, 0.0f, 0.0f,
                    composer, 0, 14)
                val brand = captured as PurchaseDocument
                // Amount, taxes and subtotal are each formatted by TextFormatUtils.toAmount and
                // passed in that order, followed by the document's currency symbol.
                PurchaseTotals.summary(
                    TextFormatUtils.toAmount(brand.amount),
                    TextFormatUtils.toAmount(brand.taxes),
                    TextFormatUtils.toAmount(brand.subTotal),
                    brand.currencySymbol,
                    composer,
                    0
                )
            }
            Unit
        }
        11 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ImageUiModels.content(captured as ImageUiModel, null, composer, 48)
            }
            Unit
        }
        12 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Two replace groups each remember a bound method reference on the captured view
                // model. Each reference is rebuilt only when the view model instance changed or
                // its slot still holds Composer.Empty. Remembered values are read back by
                // position, so the two groups and their rememberedValue calls must keep this
                // order; swapping them would hand each callback the other's stored reference.
                composer.startReplaceGroup(1967379902)
                val viewModel = captured as InventoryViewModel
                val submitChanged = composer.changed(viewModel)
                var submit = composer.rememberedValue()
                val empty = Composer.Empty
                if (submitChanged || submit === empty) {
                    val reference = viewModel::submitInventory
                    composer.updateRememberedValue(reference)
                    submit = reference
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                val onSubmit = submit as Function0<Unit>
                composer.startReplaceGroup(1967381985)
                val createChanged = composer.changed(viewModel)
                var create = composer.rememberedValue()
                if (createChanged || create === empty) {
                    val reference = viewModel::createSaleDocument
                    composer.updateRememberedValue(reference)
                    create = reference
                }
                composer.endReplaceGroup()
                @Suppress("UNCHECKED_CAST")
                val onCreate = create as Function2<Int, String, Unit>
                InventoryComposables.submitSheet(onSubmit, onCreate, composer, 0)
            }
            Unit
        }
        14 -> {
            val selection = p1 as z0_2
            val composerimpl = p2 as Composer
            var changed = (p3 as Number).toInt()
            // When bits 1 and 2 carry no information about the RowScope, they are filled from
            // changedInstance: 4 if the scope differs from the last composition, 2 if it is the
            // same.
            if ((changed and 6) == 0) {
                changed = changed or (if (composerimpl.changedInstance(selection)) 4 else 2)
            }
            // With changed = 16 and the same scope, the value becomes 18, and 18 and 0x13 = 18, so
            // the body may skip. With a new scope it becomes 20, which masks to 16 and renders.
            // Starting from changed = 0, the value becomes 2 and always renders.
            if ((changed and 0x13) == 18 && composerimpl.skipping) {
                composerimpl.skipToGroupEnd()
            } else {
                val store = (captured as StoreFilterState).selectedStore
                // A null selected store falls back to the fixed label "Tiendas".
                val brand = store?.name ?: "Tiendas"
                // weight(1.0f, true) is only reachable inside RowScope, hence the with(selection)
                // block. It gives the label the row's remaining width, so the arrow icon drawn
                // after it sits at the end.
                TextCalls.show(brand, with(selection) { Modifier.weight(1.0f, true) }, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L,
                    0, false, 0, 0, null, null, composerimpl, 0, 0, 130556)
                IconCalls.fromVector(Icons.Filled.ArrowDropDown, "", null, 0L, composerimpl, 48, 12)
            }
            Unit
        }
        15 -> {
            val composer = p2 as Composer
            // This branch has no skip check, so it calls selectorPanel with a full-width modifier
            // and the captured InventorySelectorState on every invocation.
            InventoryComposables.selectorPanel(
                Modifier.fillMaxWidth(1.0f),
                captured as InventorySelectorState,
                composer,
                6,
                0
            )
            Unit
        }
        else -> {
            // Every kind not matched above, including any unexpected value, lands here and treats
            // captured as a list; a capture that is not a List throws at the cast.
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                ScreenComposables.itemList(captured as List<*>, composer, 0)
            }
            Unit
        }
    }
}

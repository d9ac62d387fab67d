@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.dealforms

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import app.flow.TextFormatUtils

import app.compose.material.LayoutCalls
import F.z0_2
import F.z_2

import L0.n0_2

import app.compose.material.MaterialCalls
import S.D1_2
import app.compose.material.IconCalls
import S.I0_2
import S.d4_2
import app.compose.material.TextCalls
import S.e4_2
import S.f4_2

import androidx.compose.runtime.State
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

// Composable content lambdas of several screens, selected by [kind].
class ScreenContentLambda3(
    val captured: Any,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * kind picks the branch, and captured must have the type that branch casts it to, or a
     * ClassCastException is thrown. p3 must be a Number in every branch that reads it. p1 is read
     * only for kinds 14, 18 and 21. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // The first branch is taken only when bit 0x10 of changed is set, bit 0x01 is clear
            // and B() returns true. For example, changed = 16 qualifies, while 17 or 0 always draw
            // the text.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A null customerAddress or a null addressLine1 both give an empty string, so
                // d4_2.b never receives null.
                val addressLine1 = (captured as AltaZaEntity).customerAddress?.addressLine1 ?: ""
                TextCalls.show(addressLine1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(f4_2.b) as e4_2).j, composer, 0, 0, 65534)
            }
            Unit
        }
        1 -> {
            val composer = p2 as Composer
            // This branch has no check on p3 and runs on every call.
            I0_2.d(null, M.g_2.b(8), 0L, B8.d_2.s(s0.u_2.d, 0.5f), 4,
                composableLambda(composer, 188149807, true, CardContentLambda(captured as CardState, 2)), composer, 1794048, 13)
            Unit
        }
        2 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if ((captured as PurchaseState).isEffective) {
                composer.startReplaceGroup(627675972)
                TextCalls.show("Generar compra", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 6, 0, 131070)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(627758649)
                TextCalls.show("Seleccionar medio de pago", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 131070)
                composer.endReplaceGroup()
            }
            Unit
        }
        3 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                var name = (captured as TypeDocumentEntity).documentType.name
                // Guards substring(0, 1), which would throw on an empty name. An empty name is
                // passed on unchanged.
                if (name.isNotEmpty()) {
                    val first = name.substring(0, 1)
                    // Locale.ROOT keeps the case change independent of the device locale. For
                    // example, "FACTURA" becomes "Factura" even under a Turkish locale.
                    val rootlocal: Locale = Locale.ROOT
                    val l = first.uppercase(rootlocal) + name.substring(1).lowercase(rootlocal)
                    name = l
                }
                TextCalls.show(name, null, 0L, TextCalls.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131062)
            }
            Unit
        }
        4 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextCalls.show((captured as DropdownFilterState).selectedLabel, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                IconCalls.fromVector(T9.a_2.r(), "", null, 0L, composer, 48, 12)
            }
            Unit
        }
        5 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextCalls.show((captured as FinanceState).warehouseName, null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                IconCalls.fromVector(T9.a_2.r(), "", null, 0L, composer, 48, 12)
            }
            Unit
        }
        6 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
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
        7 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextCalls.show((captured as FixedCostState).warehouseName, null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                IconCalls.fromVector(T9.a_2.r(), "", null, 0L, composer, 48, 12)
            }
            Unit
        }
        8 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val modifier = Modifier
                MaterialCalls.Divider(androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 24f, 0.0f, 16f, 5), 0L, 0.0f, 0.0f,
                    composer, 6, 14)
                val titleStyle = T0.K_2.a(AppTextStyles.bodyStyle(composer), 0L, k5.d_2.r(14), null, null, null, 0L,
                    null, 0, 0L, null, null, 16777213)
                TextCalls.show("Resumen de gatos fijos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 6, 0, 65534)
                // Full-width row holding the total label and the amount
                val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                val measurePolicy = LayoutCalls.rowMeasurePolicy(F.k.f, l0.b_2.j, composer, 6)
                // keyHash is read before the node steps below and compared against K() afterwards.
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written when O is true or the stored value differs from keyHash.
                // When neither holds, this step is skipped.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                TextCalls.show("Total", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.bodyStyle(composer), composer, 6, 0, 65534)
                // captured must be a SuccessState whose data is MyExpenses; any other data type
                // throws here. The amount is prefixed with "S/ ".
                TextCalls.show(r3.a_2.y("S/ ", ((captured as SuccessState<*>).data as MyExpenses).amountTotal), null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.bodyStyle(composer),
                    composer, 0, 0, 65534)
                // This p(true) follows the Z() call made when the row started.
                composer.endNode()
            }
            Unit
        }
        9 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The value is truncated, not rounded. For example, 12.9 becomes "12 \n Total",
                // with a space on each side of the line break.
                val text = "${((captured as State).value as Number).toInt()} \n Total"
                val modifier = androidx.compose.foundation.layout.a_2.n(Modifier, 0.0f, 0.0f, 8f, 0.0f, 11)
                val fontSize = k5.d_2.r(13)
                val fontWeight = Y0.k.x
                val lineHeight = k5.d_2.r(15)
                TextCalls.show(text, modifier, 0L, fontSize, null, fontWeight, null, 0L, null, e1.i_2(3), lineHeight, 0,
                    false, 0, 0, null, null, composer, 199728, 6, 129492)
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
                MaterialCalls.Divider(androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 16f, 0.0f, 16f, 5), 0L, 0.0f, 0.0f,
                    composer, 0, 14)
                // Amount, taxes and subtotal are each formatted on their own and passed in that
                // order, with the currency symbol last.
                val brand = captured as PurchaseDocument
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
                // The two callbacks use separate keys and separate stored slots, so a change to
                // one slot does not touch the other. Both are rebuilt when h(viewModel) is true.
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
        13 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextCalls.show(r3.a_2.y("Generar ", (captured as SeriesDocument).name), null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        14 -> {
            val selection = p1 as z0_2
            val composerimpl = p2 as Composer
            var changed = (p3 as Number).toInt()
            // When neither bit 2 nor bit 4 is set by the caller, one of them is filled in from
            // f(selection): 4 if it returns true, 2 otherwise.
            if ((changed and 6) == 0) {
                changed = changed or (if (composerimpl.changedInstance(selection)) 4 else 2)
            }
            // Bits 0x01, 0x02 and 0x10 are tested, but not 0x04. With changed = 16: if f returns
            // false, changed becomes 18 and the skip branch is possible. If f returns true,
            // changed becomes 20, and 20 and 0x13 = 16, so the content is always drawn.
            if ((changed and 0x13) == 18 && composerimpl.skipping) {
                composerimpl.skipToGroupEnd()
            } else {
                val store = (captured as StoreFilterState).selectedStore
                // Both a null selectedStore and a store with a null name show "Tiendas".
                val brand = store?.name ?: "Tiendas"
                TextCalls.show(brand, selection.a(Modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, e1.i_2(3), 0L,
                    0, false, 0, 0, null, null, composerimpl, 0, 0, 130556)
                IconCalls.fromVector(T9.a_2.r(), "", null, 0L, composerimpl, 48, 12)
            }
            Unit
        }
        15 -> {
            val composer = p2 as Composer
            // This branch ignores p1 and p3 and has no skip check.
            InventoryComposables.selectorPanel(
                androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f),
                captured as InventorySelectorState,
                composer,
                6,
                0
            )
            Unit
        }
        16 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val status = (captured as RouteHistoryEntity).status
                // Only status 2 shows "Continuar". Every other value, including 0 and negatives,
                // shows "Ver Detalle".
                TextCalls.show(if (status == 2) "Continuar" else "Ver Detalle", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        17 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                TextCalls.show(
                    if ((captured as OnBoardingConversionState).isNew) "Agregar Conversion" else "Actualizar Conversion",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070
                )
            }
            Unit
        }
        18 -> {
            val selection = p1 as z0_2
            val composerimpl = p2 as Composer
            var changed = (p3 as Number).toInt()
            // This follows the same bit rules as kind 14, applied to selection.
            if ((changed and 6) == 0) {
                changed = changed or (if (composerimpl.changedInstance(selection)) 4 else 2)
            }
            if ((changed and 0x13) == 18 && composerimpl.skipping) {
                composerimpl.skipToGroupEnd()
            } else {
                IconCalls.fromVector(fa.a_2.u(), "", null, 0L, composerimpl, 48, 12)
                val brand = Modifier
                LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.m(brand, 2f), composerimpl, 0)
                // The selection modifier is applied to the text, not to the D1_2.b element above
                // it.
                TextCalls.show("Agregar " + (captured as OnBoardingListItem).label, selection.a(brand, 1.0f, true), 0L, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerimpl, 0, 0, 131068)
            }
            Unit
        }
        19 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The label is built from the size of the captured j0.s_2 at the time of this
                // call.
                TextCalls.show(Qb.a_2.d((captured as j0.s_2<*>).size, "Agregar (", ")"), null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        20 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                IconCalls.fromVector(com.bumptech.glide.d_2.A(), "",
                    androidx.compose.foundation.layout.a_2.n(Modifier, 0.0f, 0.0f, 4f, 0.0f, 11), 0L, composer,
                    432, 8)
                // The label follows isReportVisible, so it reads "Ocultar reporte" while the
                // report is shown and "Reportar" otherwise.
                TextCalls.show(if ((captured as ReportState).isReportVisible) "Ocultar reporte" else "Reportar", null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        21 -> {
            val drawerScope = p1 as z_2
            val composerimpl = p2 as Composer
            var changed = (p3 as Number).toInt()
            // This follows the same bit rules as kind 14, applied to drawerScope.
            if ((changed and 6) == 0) {
                changed = changed or (if (composerimpl.changedInstance(drawerScope)) 4 else 2)
            }
            if ((changed and 0x13) == 18 && composerimpl.skipping) {
                composerimpl.skipToGroupEnd()
            } else {
                // captured must be an ComposableLambda. It is handed to DrawerContentLambda together with
                // drawerScope.
                Z.e_2.a(
                    n0_2.l.a(f1.l_2.Ltr),
                    composableLambda(composerimpl, -1964429201, true, DrawerContentLambda(0, captured as ComposableLambda, drawerScope)),
                    composerimpl,
                    56
                )
            }
            Unit
        }
        else -> {
            // Every kind not matched above lands here, including negative values and values above
            // 21. captured must then be a List.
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

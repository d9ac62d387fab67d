/*
 * Compose calls this three-argument function with a scope receiver, the Composer and an int of
 * changed bits, and the kind fixed at construction picks which body runs. Each body casts captured
 * to the one type it reads, so a kind paired with an object of another type throws
 * ClassCastException. Each body first tests the changed bits against composer.skipping and, if it
 * may skip, calls skipToGroupEnd; otherwise it emits text, icons, a divider or a row through
 * TextCalls, IconCalls, MaterialCalls and LayoutCalls. Only kinds 18 and 21 read p1 as a scope. A
 * kind with no branch emits nothing and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.dealforms

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.internal.composableLambda

import app.flow.TextFormatUtils

import app.compose.material.LayoutCalls
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope

import androidx.compose.ui.platform.LocalLayoutDirection

import app.compose.material.MaterialCalls
import androidx.compose.material.Icon
import app.compose.material.IconCalls
import androidx.compose.material.Card
import app.compose.material.TextCalls
import androidx.compose.material.Typography
import androidx.compose.material.LocalTypography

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

import app.conversion.OnBoardingConversionState
import drawer.DrawerContentLambda
import app.compose.FinanceState
import app.expense.FixedCostState
import app.inventory.compose.InventoryComposables
import app.onboarding2.OnBoardingListItem
import app.purchase.PurchaseState
import app.product.create.ReportState
import app.model.SuccessState
import app.ui.screens2.ScreenComposables
import app.address.ui.InventorySelectorState
import theme.AppTextStyles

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
     * p1 is the receiver scope, p2 the active Composer and p3 the changed bitmask; every branch
     * returns Unit so the declared Any result is satisfied.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Skipping needs bit 0 clear and bit 16 set, plus a composer that allows skipping:
            // changed 16 can skip, while 17 or 0 always recomposes.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // A null customerAddress or a null addressLine1 both give an empty string, so
                // TextCalls.show never receives null.
                val addressLine1 = (captured as AltaZaEntity).customerAddress?.addressLine1 ?: ""
                // The style is the body2 entry of the Typography read from LocalTypography through
                // the composer, so it follows the typography currently provided in this
                // composition.
                TextCalls.show(addressLine1, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(LocalTypography) as Typography).body2, composer, 0, 0, 65534)
            }
            Unit
        }
        2 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else if ((captured as PurchaseState).isEffective) {
                // The two labels use different replace-group keys, so when isEffective flips, the
                // composer replaces the group's content instead of updating one text in place.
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
                // The name is shown with its first character upper-cased and the rest lower-cased,
                // for example "INVOICE" becomes "Invoice".
                var name = (captured as TypeDocumentEntity).documentType.name
                // An empty name is left as is, because substring(0, 1) would throw on it.
                if (name.isNotEmpty()) {
                    val first = name.substring(0, 1)
                    // Locale.ROOT keeps the case change the same whatever the device locale is.
                    val rootlocal: Locale = Locale.ROOT
                    val l = first.uppercase(rootlocal) + name.substring(1).lowercase(rootlocal)
                    name = l
                }
                TextCalls.show(name, null, 0L, TextCalls.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131062)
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
                // The drop-down arrow follows the warehouse name, which marks the text as a
                // selector; its content description is empty.
                IconCalls.fromVector(Icons.Filled.ArrowDropDown, "", null, 0L, composer, 48, 12)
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
                // Same layout as kind 5, but the warehouse name comes from a FixedCostState.
                IconCalls.fromVector(Icons.Filled.ArrowDropDown, "", null, 0L, composer, 48, 12)
            }
            Unit
        }
        8 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The divider gets 24dp above and 16dp below, separating this summary from the
                // content before it.
                val modifier = Modifier
                MaterialCalls.Divider(modifier.padding(top = 24f.dp, bottom = 16f.dp), 0L, 0.0f, 0.0f,
                    composer, 6, 14)
                // The title uses the app body style with its font size overridden to 14sp.
                val titleStyle = AppTextStyles.bodyStyle(composer).copy(fontSize = 14.sp)
                TextCalls.show("Resumen de gatos fijos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, composer, 6, 0, 65534)
                // Full-width row holding the total label and the amount
                val rowModifier = modifier.fillMaxWidth(1.0f)
                // SpaceEvenly spreads the "Total" label and the amount across the full-width row,
                // with both aligned to the top.
                val measurePolicy = LayoutCalls.rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.Top, composer, 6)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                // The row node is built by hand: the modifier is materialized against this
                // composer and the node is created or reused before its properties are set.
                val materialized = composer.materialize(rowModifier)
                val factory = ComposeUiNode.Constructor
                // The texts emitted after this call and before endNode become children of this row
                // node, so the two calls must stay paired.
                composer.startReusableNode()
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written to the node only on insert or when it differs
                // from the remembered value, so an unchanged key costs no node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                TextCalls.show("Total", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    AppTextStyles.bodyStyle(composer), composer, 6, 0, 65534)
                // captured must be a SuccessState whose value is a MyExpenses. The amount is
                // appended after "S/ " in its string form.
                TextCalls.show("S/ " + ((captured as SuccessState).value as MyExpenses).amountTotal, null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.bodyStyle(composer),
                    composer, 0, 0, 65534)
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
                // Reading State.value during composition makes this text recompose when the state
                // changes. The number is truncated to an int, so 3.7 gives "3 \n Total", a count
                // above the word Total on a second line.
                val text = "${((captured as State<*>).value as Number).toInt()} \n Total"
                val modifier = Modifier.padding(end = 8f.dp)
                val fontSize = TextCalls.sp(13)
                val fontWeight = FontWeight.Bold
                val lineHeight = TextCalls.sp(15)
                // Bold text at 13sp with a 15sp line height, centered so both lines line up, and
                // 8dp of end padding.
                TextCalls.show(text, modifier, 0L, fontSize, null, fontWeight, null, 0L, null, TextAlign.Center, lineHeight, 0,
                    false, 0, 0, null, null, composer, 199728, 6, 129492)
            }
            Unit
        }
        13 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The label is "Generar " followed by the series document name.
                TextCalls.show("Generar " + (captured as SeriesDocument).name, null, 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        16 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val status = (captured as RouteHistoryEntity).status
                // Status 2 shows "Continuar"; any other status, including 0, shows "Ver Detalle".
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
                // isNew chooses between the add and update wording of the same action.
                TextCalls.show(
                    if ((captured as OnBoardingConversionState).isNew) "Agregar Conversion" else "Actualizar Conversion",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070
                )
            }
            Unit
        }
        18 -> {
            val selection = p1 as RowScope
            val composerimpl = p2 as Composer
            var changed = (p3 as Number).toInt()
            // When the low bits say nothing about the RowScope, changedInstance decides: 4 if the
            // scope instance differs, 2 if it is the same.
            if ((changed and 6) == 0) {
                changed = changed or (if (composerimpl.changedInstance(selection)) 4 else 2)
            }
            // This skips only with bits 2 and 16 set and bit 0 clear: changed 16 with the same
            // scope becomes 18 and may skip, while a new scope gives 20 and forces recomposition.
            if ((changed and 0x13) == 18 && composerimpl.skipping) {
                composerimpl.skipToGroupEnd()
            } else {
                IconCalls.fromVector(Icons.Filled.Add, "", null, 0L, composerimpl, 48, 12)
                val brand = Modifier
                // A 2dp spacer separates the plus icon from the label.
                LayoutCalls.Spacer(brand.width(2f.dp), composerimpl, 0)
                // The selection modifier is applied to the text, not to the icon above
                // it.
                TextCalls.show("Agregar " + (captured as OnBoardingListItem).label, with(selection) { brand.weight(1.0f, true) }, 0L, 0L,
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
                // The label is built from the size of the captured SnapshotStateList at the time of this
                // call.
                TextCalls.show("Agregar (" + (captured as androidx.compose.runtime.snapshots.SnapshotStateList<*>).size + ")", null, 0L, 0L, null, null, null,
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
                // The report icon has 4dp end padding, which sets the gap to the label that
                // follows.
                IconCalls.fromVector(Icons.Filled.Report, "",
                    Modifier.padding(end = 4f.dp), 0L, composer,
                    432, 8)
                // The label toggles between hiding the report and reporting, depending on
                // isReportVisible.
                TextCalls.show(if ((captured as ReportState).isReportVisible) "Ocultar reporte" else "Reportar", null, 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            }
            Unit
        }
        21 -> {
            val drawerScope = p1 as ColumnScope
            val composerimpl = p2 as Composer
            var changed = (p3 as Number).toInt()
            // The ColumnScope is checked the same way kind 18 checks its RowScope, with the same
            // skip rule after it.
            if ((changed and 6) == 0) {
                changed = changed or (if (composerimpl.changedInstance(drawerScope)) 4 else 2)
            }
            if ((changed and 0x13) == 18 && composerimpl.skipping) {
                composerimpl.skipToGroupEnd()
            } else {
                // captured must be an ComposableLambda. It is handed to DrawerContentLambda together with
                // drawerScope.
                val drawerContent = composableLambda(composerimpl, -1964429201, true, DrawerContentLambda(0, captured as ComposableLambda, drawerScope))
                // drawerContent is a tracked ComposableLambda built from captured and drawerScope.
                // The provider wraps it so LocalLayoutDirection is Ltr, and the drawer content
                // lays out left to right even when the surrounding direction is right to left.
                val provider: @Composable () -> Unit = { CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr, drawerContent as @Composable () -> Unit) }
                // The provider is invoked directly with this composer and a changed value of 0, so
                // its content is composed in place inside this group rather than deferred.
                @Suppress("UNCHECKED_CAST")
                (provider as (Composer, Int) -> Unit).invoke(composerimpl, 0)
            }
            Unit
        }
        else -> Unit
    }
}

/*
 * Turns a tap in the unit choice dialog into a cart addition. The tapped row selects a unit, that
 * unit's conversion is looked up by unit id, and the view model's result is written into the
 * shared changed flag for the code that built the dialog.
 */
package app.sales5

import android.content.DialogInterface
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.model.Conversion
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm
import kotlin.jvm.internal.Ref

class UnitChoiceListener(
    val company: CompanyEntity,
    val units: ArrayList<UnitRealm>,
    val product: Product,
    val changed: Ref.BooleanRef,
    val fragment: PointSaleFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Row 0 is the functional unit unless the hide flag is set. With the flag off, row 2 maps
        // to units[1] and row 0 to a placeholder unit with id -1. With the flag on, row 2 maps to
        // units[2].
        val selectedUnit: UnitRealm = if ((which != 0) || (company.settings == null) ||
            company.settings!!.flagHideFunctionalUnitIfConversionExist
        ) {
            if ((company.settings != null) && company.settings!!.flagHideFunctionalUnitIfConversionExist)
                units[which]
            else
                units[which - 1]
        } else {
            val unit = UnitRealm()
            unit.id = -1
            unit
        }
        val p: Conversion? = if (product.conversion != null)
            // The conversion map is keyed by the unit id as a string, so the placeholder looks up
            // "-1".
            product.conversion!![selectedUnit.id.toString()]
        else
            null
        changed.element = fragment.getViewModel().addProductWithUnit(
            product,
            false,
            selectedUnit,
            p
        )
    }
}

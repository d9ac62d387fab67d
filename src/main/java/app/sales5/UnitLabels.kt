/*
 * Builds the row labels for the unit choice dialog, one per selectable unit, each made of the unit
 * name, the currency symbol and the price formatted for the given quantity.
 */
package app.sales5

import app.flow.formatMoneyFloat
import app.flow.unitPriceForQuantity
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.UnitRealm

object UnitLabels {

    fun buildUnitLabels(
        product: Product,
        unitList: ArrayList<UnitRealm>,
        quantity: String,
        currencySymbol: String,
        company: CompanyEntity.Setting
    ): Array<String> {

        // The functional unit's row comes first and is omitted when the company hides it, which
        // keeps row indexes aligned with the offset UnitChoiceListener applies.
        val functionalLabel =
            if (company.flagHideFunctionalUnitIfConversionExist) {
                emptyList()
            } else {
                val functionalPrice = product.unitPriceForQuantity(
                    quantity = quantity,
                    selectedUnit = product.unitChosen
                )

                val formatted = functionalPrice.formatMoneyFloat()

                listOf(
                    product.unitName +
                            " - " +
                            currencySymbol +
                            " " +
                            formatted
                )
            }

        val referenceLabels =
            unitList.map { unit ->

                val price = product.unitPriceForQuantity(
                    quantity = quantity,
                    selectedUnit = unit.id.toString()
                )

                val formatted = price.formatMoneyFloat()

                val unitName = unit.name

                "$unitName - $currencySymbol $formatted"
            }

        // For example, two units with the flag off give three labels, the first one built from
        // product.unitName.
        return (functionalLabel + referenceLabels).toTypedArray()
    }
}

/*
 * Dispatches on caseId to one of many single-argument conversions, so one class serves as many
 * different callbacks. These read a payment type name, pass strings through, set a navigation
 * argument type, register the five JSON element kinds, format a JSON map entry or an inventory
 * line, and null out one field of a filter or query object. Each case casts its argument to the
 * type it expects, so a wrong-typed or null argument throws rather than reaching another case.
 * Cases that only configure or check their argument return Unit.
 */
package app.payment

import android.support.v4.media.session.a_2
import app.common.StartupSupplier
import app.density.StringUtils
import app.flow.TextFormatUtils
import app.intent.ActivityResultData
import app.json.JsonStringWriter
import app.productsearch.ProductEmployeeParams
import app.ui.callbacks.FilterData
import com.dorsaren.makipos.data.entity.InventoryChildEntity
import com.dorsaren.makipos.data.entity.PaymentTypeEntity
import Oc.SerialDescriptorBuilder
import Rc.ElementDescriptorProvider
import Rc.JsonElement2
import s2.NavArgBuilder
import s2.NavArgTypes
import v2.ResponseOutput

/**
 * caseId is fixed at construction; any value outside 0 to 28, negatives included, reaches the else
 * branch and is treated as a String.
 */
class MultiLambda(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (caseId) {
            0 -> {
                val type = it as PaymentTypeEntity
                return type.name
            }
            1 -> {
                val s = it as String
                return s
            }
            // Cases 2, 3, 27 and 28 only check the argument's type and return Unit.
            2 -> {
                it as Int
                return Unit
            }
            3 -> {
                it as Int
                return Unit
            }
            // Cases 4 and 11 set typeB; 5, 10, 12 and 24 set typeN; and 23 sets typeE. Each
            // mutates the passed builder's argument in place.
            4 -> {
                val builder = it as NavArgBuilder
                builder.argument.type = NavArgTypes.typeB
                return Unit
            }
            5 -> {
                val builder = it as NavArgBuilder
                builder.argument.type = NavArgTypes.typeN
                return Unit
            }
            6 -> {
                val builder = it as SerialDescriptorBuilder
                val f1 = StartupSupplier(15)
                // Registers the five element names in this order, each with its own
                // StartupSupplier, cases 15 to 19, wrapped in ElementDescriptorProvider.
                builder.element("JsonPrimitive", ElementDescriptorProvider(f1))
                val f2 = StartupSupplier(16)
                builder.element("JsonNull", ElementDescriptorProvider(f2))
                val f3 = StartupSupplier(17)
                builder.element("JsonLiteral", ElementDescriptorProvider(f3))
                val f4 = StartupSupplier(18)
                builder.element("JsonObject", ElementDescriptorProvider(f4))
                val f5 = StartupSupplier(19)
                builder.element("JsonArray", ElementDescriptorProvider(f5))
                return Unit
            }
            7 -> {
                val k = it as Map.Entry<*, *>
                val key = k.key as String
                val value = k.value as JsonElement2
                val sb = StringBuilder()
                // The result is the key as written by JsonStringWriter.writeString, then a colon,
                // then the value's toString, with no spaces between them; for a value printing 1
                // the tail is :1.
                JsonStringWriter.writeString(key, sb)
                sb.append(':')
                sb.append(value)
                return sb.toString()
            }
            8 -> {
                val ic = it as InventoryChildEntity
                val name = ic.product.name
                val stock = TextFormatUtils.formatQuantity(ic.stock)
                val computed = TextFormatUtils.formatQuantity(ic.computed)
                val diff = TextFormatUtils.formatQuantity(ic.diff)
                // StringUtils.concatParts builds the part from [L] and the product name up to the
                // [C] after the stock. That part is then handed with the computed quantity, a
                // further [C] and the diff to a_2.t. All three quantities are formatted by
                // TextFormatUtils.formatQuantity.
                return a_2.t(StringUtils.concatParts("[L]", name, "\n[C]", stock, "[C]"), computed, "[C]", diff)
            }
            9 -> {
                val s = it as String
                return s
            }
            10 -> {
                val builder = it as NavArgBuilder
                builder.argument.type = NavArgTypes.typeN
                return Unit
            }
            11 -> {
                val builder = it as NavArgBuilder
                builder.argument.type = NavArgTypes.typeB
                return Unit
            }
            12 -> {
                val builder = it as NavArgBuilder
                builder.argument.type = NavArgTypes.typeN
                return Unit
            }
            13 -> {
                // Cases 13 to 22 each return p.copy with a single field set to null:
                // ProductEmployeeParams in cases 13, 15, 17, 19 and 20, and FilterData in cases
                // 14, 16, 18, 21 and 22.
                val p = it as ProductEmployeeParams
                return p.copy(categoryId = null)
            }
            14 -> {
                val p = it as FilterData
                return p.copy(businness = null)
            }
            15 -> {
                val p = it as ProductEmployeeParams
                return p.copy(brandId = null)
            }
            16 -> {
                val p = it as FilterData
                return p.copy(brand = null)
            }
            17 -> {
                val p = it as ProductEmployeeParams
                return p.copy(productId = null)
            }
            18 -> {
                val p = it as FilterData
                return p.copy(category = null)
            }
            19 -> {
                val p = it as ProductEmployeeParams
                return p.copy(startDate = null)
            }
            20 -> {
                val p = it as ProductEmployeeParams
                return p.copy(endDate = null)
            }
            21 -> {
                val p = it as FilterData
                return p.copy(productId = null)
            }
            22 -> {
                val p = it as FilterData
                return p.copy(onClear = null)
            }
            23 -> {
                val builder = it as NavArgBuilder
                builder.argument.type = NavArgTypes.typeE
                return Unit
            }
            24 -> {
                val builder = it as NavArgBuilder
                builder.argument.type = NavArgTypes.typeN
                return Unit
            }
            25 -> {
                val wrapper = it as ResponseOutput
                // Unwraps the ResponseOutput and returns its value as it is.
                return wrapper.value
            }
            26 -> {
                val s = it as String
                return s
            }
            27 -> {
                it as ActivityResultData
                return Unit
            }
            28 -> {
                it as String
                return Unit
            }
            else -> {
                val s = it as String
                return s
            }
        }
    }
}

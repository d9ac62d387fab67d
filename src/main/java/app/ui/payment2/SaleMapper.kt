package app.ui.payment2

import app.sales5.ProductCartShop as CatalogEntry
import com.dorsaren.makipos.data.entity.CustomerEntity
import com.dorsaren.makipos.data.entity.PaymentMethod
import com.dorsaren.makipos.data.entity.PaymentType
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.response.SAOrigin
import java.text.DecimalFormat
import java.text.Format

/**
 * Shared mapping function; [kind] selects which conversion is applied to the argument.
 */
class SaleMapper(val kind: Int) : Function1<Any?, Any?> {
    /**
     * An unknown kind falls through to else and casts the argument to NavArgumentBuilder. Branches that only
     * cast and return Unit act as type checks, so a wrong argument type throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? = when (kind) {
        1 -> {
            o as PaymentType
            Unit
        }

        2 -> {
            o as String
            Unit
        }

        3 -> {
            o as PaymentMethod
            Unit
        }

        4 -> {
            o as EmployeeRealm
            Unit
        }

        5 -> {
            o as PaymentType
            Unit
        }

        6 -> {
            o as PaymentType
            Unit
        }

        7 -> {
            o as CustomerEntity
            Unit
        }

        8 -> (o as EmployeeRealm).fullName

        9 -> {
            o as List<*>?
            Unit
        }

        10 -> {
            // Example: 1500 grams gives 1.5 and "Peso 1.500 Kg". DecimalFormat uses the default
            // locale's decimal separator, so this may print a comma.
            val grams = o as Int
            val format: Format = DecimalFormat("0.000")
            // Weight is given in grams and shown in kilograms
            String.format("Peso %s Kg", format.format(grams * 1.0f / 1000))
        }

        // A null customer shows the prompt text instead of a name.
        11 -> (o as CustomerEntity?)?.fullName ?: "Seleccionar cliente"

        12 -> (o as CustomerEntity?)?.flagTypePerson

        13 -> (o as CustomerEntity?)?.id

        14 -> (o as CatalogEntry).product.name

        15 -> "- " + (o as Product).name

        16 -> (o as EmployeeRealm).fullName

        17 -> (o as SAOrigin).name

        18 -> (o as Pair<*, *>).second as String?

        // True only for a null argument.
        20 -> o == null

        23 -> ((o as Map.Entry<*, *>).key as Product.Stock).warehouseId

        24 -> o as Int

        // Int.MIN_VALUE overflows and stays negative when negated.
        25 -> -(o as Int)

        26 -> {
            o as String
            Unit
        }

        else -> {
            val builder = o as androidx.navigation.NavArgumentBuilder
            val type = androidx.navigation.NavType.IntType
            builder.type = type
            Unit
        }
    }
}

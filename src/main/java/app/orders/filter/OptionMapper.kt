/*
 * Packs many one-argument lambdas into one class whose constructor variant picks the body that
 * invoke runs. Bodies read a display field from an entity, set a navigation argument's type, build
 * a ProductListViewModel from saved state, parse a JSON attribute list, or only check the
 * argument's type. Each instance is fixed to one variant, so callers must pair the variant with
 * the argument type it expects.
 */
package app.orders.filter

import androidx.lifecycle.createSavedStateHandle
import app.attendance3.AttendanceHolder
import app.inventory2.InventoryProduct
import app.transfer.ProductListViewModel
import app.transfer.TransferMode
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity
import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroup
import com.dorsaren.makipos.data.rest.entity.response.InventoryGroupType
import com.dorsaren.makipos.data.rest.entity.response.TypeDocumentEntity
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

// One-argument lambdas sharing a single class; [variant] picks the body.
class OptionMapper(private val variant: Int) : (Any?) -> Any? {
    /**
     * Each branch starts with an as cast, so an argument of another type throws
     * ClassCastException; only variants 0 and 1 accept null, and then return null.
     */
    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> (o as WarehouseEntity?)?.name
        1 -> (o as TypeDocumentEntity?)?.documentType?.name
        // Unlike variant 0, a null argument here throws instead of yielding null.
        2 -> (o as WarehouseEntity).name
        3 -> (o as TypePersonEntity).name
        4 -> {
            // Variants 4 and 18 to 24 only check that the argument is a String and return Unit.
            o as String
            Unit
        }
        // Variants 5 and 25 to 28 and any unlisted number all set IntType; 6 and 7 both set IntListType.
        5 -> {
            (o as NavArgumentBuilder).type = NavType.IntType
            Unit
        }
        6 -> {
            (o as NavArgumentBuilder).type = NavType.IntListType
            Unit
        }
        7 -> {
            (o as NavArgumentBuilder).type = NavType.IntListType
            Unit
        }
        8 -> {
            (o as NavArgumentBuilder).type = NavType.BoolListType
            Unit
        }
        9 -> {
            // The handle must hold a TransferMode under TRANSFER_MODE; if it is missing, the !!
            // throws NullPointerException before any view model is built.
            val mode = (o as CreationExtras).createSavedStateHandle().get<TransferMode>("TRANSFER_MODE")
            ProductListViewModel(mode!!)
        }
        10 -> (o as CommerceAttributeEntity.Details).name
        11 -> (o as CommerceAttributeEntity.Details).code
        12 -> CommerceAttributeEntity.fromString(o as String)
        13 -> (o as String).toCharSequence()
        // Returns the id of the holder's attendance, not of the holder itself.
        14 -> (o as AttendanceHolder).attendance.id
        15 -> (o as InventoryProduct).uuid
        16 -> (o as InventoryGroup).name
        17 -> (o as InventoryGroupType).name
        18 -> {
            o as String
            Unit
        }
        19 -> {
            o as String
            Unit
        }
        20 -> {
            o as String
            Unit
        }
        21 -> {
            o as String
            Unit
        }
        22 -> {
            o as String
            Unit
        }
        23 -> {
            o as String
            Unit
        }
        24 -> {
            o as String
            Unit
        }
        25 -> {
            (o as NavArgumentBuilder).type = NavType.IntType
            Unit
        }
        26 -> {
            (o as NavArgumentBuilder).type = NavType.IntType
            Unit
        }
        27 -> {
            (o as NavArgumentBuilder).type = NavType.IntType
            Unit
        }
        28 -> {
            (o as NavArgumentBuilder).type = NavType.IntType
            Unit
        }
        else -> {
            (o as NavArgumentBuilder).type = NavType.IntType
            Unit
        }
    }
}

/** The text as the CharSequence that variant 13 hands on. */
private fun String.toCharSequence(): CharSequence = this

/** Variant 12: the attribute list that a JSON text holds (as the attributes are sent to the server). */
private fun CommerceAttributeEntity.Companion.fromString(json: String): List<CommerceAttributeEntity> =
    com.google.gson.Gson().fromJson(json, Array<CommerceAttributeEntity>::class.java).toList()

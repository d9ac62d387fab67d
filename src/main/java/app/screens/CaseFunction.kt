/*
 * Maps one argument to a result through a branch picked by the caseIndex fixed at construction, so
 * a single class supplies many unrelated callbacks. Branches set navigation argument types,
 * dismiss dialogs, build text labels, compute cart line totals and quantities, and prepend a
 * default group to a sidebar response. Other branches filter map entries and look up kotlinx
 * serializers for a class. Case 16 reuses case 17 by creating a new instance, and cases 23 and 24
 * share the same serializer lookup.
 */
@file:OptIn(InternalSerializationApi::class)

package app.screens

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.serializerOrNull
import app.payment.QuotaItem
import app.sales5.ProductCartShop
import com.dorsaren.makipos.data.entity.AmortizationEntity
import com.dorsaren.makipos.data.entity.GroupEntity
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.FeatureDescriptor
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.rest.entity.response.SidebarResponse
import permission.PermissionCallbacks as Dismissible
import kotlin.reflect.KClass
import app.survey.AnswerType
import app.survey.Question
import app.intent.ActivityResultData
import androidx.navigation.NavType
import androidx.navigation.NavArgumentBuilder

/**
 * Single-argument lambdas, chosen by [caseIndex].
 */
class CaseFunction(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Only the branch for caseIndex runs, and an argument of the wrong type for that branch throws
     * ClassCastException. Any index outside 0 to 28, negatives included, reads the argument as a
     * QuotaItem and returns its id.
     */
    override fun invoke(p1: Any?): Any? =
        when (caseIndex) {
            // Cases 0, 15 and 26 do the same thing: they declare the navigation argument as an
            // Int.
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.IntType
                Unit
            }
            1 -> {
                p1 as String
                Unit
            }
            2 -> "[L] " + (p1 as String)
            // Cases 3 and 4 both call dismiss on the argument and return Unit.
            3 -> {
                (p1 as Dismissible).dismiss()
                Unit
            }
            4 -> {
                (p1 as Dismissible).dismiss()
                Unit
            }
            5 -> "- " + (p1 as String)
            6 -> p1.toString()
            7 -> p1 as String
            8 -> {
                p1 as String
                Unit
            }
            9 -> {
                p1 as ActivityResultData
                Unit
            }
            10 -> {
                val item = p1 as ProductCartShop
                // Line total as effectivePrice times quantity, e.g. 3 and 2 give 6.
                item.effectivePrice * item.quantity
            }
            11 -> {
                val item = p1 as ProductCartShop
                item.quantity
            }
            12 -> {
                val response = (p1 as SidebarResponse).clone()
                // The default group goes in at index 0 of the clone's data, ahead of the received
                // groups.
                response.data.add(0, GroupEntity.createDefaultGroup())
                response
            }
            13 -> {
                p1 as List<*>
                Unit
            }
            // Gives "Seleccionar" when either the warehouse or its name is null.
            14 -> (p1 as WarehouseEntity?)?.name ?: "Seleccionar"
            15 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.IntType
                Unit
            }
            16 -> {
                val value = (p1 as FeatureDescriptor).value
                // Each space-separated word is shortened by case 17 and joined with ", "
                value.split(" ").joinToString(", ") { CaseFunction(17)(it) as CharSequence }
            }
            // Keeps at most the first four characters: "abcdef" gives "abcd", and "ab" stays "ab".
            17 -> (p1 as String).take(4)
            18 -> {
                p1 as String
                Unit
            }
            // True for every entry except the one keyed "settingData", so it can serve as a filter
            // predicate.
            19 -> (p1 as Map.Entry<*, *>).key != "settingData"
            20 -> Question(p1 as AnswerType)
            21 -> {
                // A null product or null priceSale prints as "0.00", and 3.5 gives "3.50", using
                // the default locale's decimal separator.
                val product = p1 as Product?
                String.format("%.2f", product?.priceSale ?: 0.0f)
            }
            22 -> p1 as String
            23 -> {
                // Uses the registered serializer when there is one and falls back to a
                // PolymorphicSerializer for interfaces. Otherwise it yields null.
                val kClass = p1 as KClass<*>
                kClass.serializerOrNull() ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }
            24 -> {
                val kClass = p1 as KClass<*>
                // This uses the same lookup as case 23, and only a non-null result is passed on to
                // nullable.
                val serializer: KSerializer<*>? = kClass.serializerOrNull() ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
                if (serializer != null) (serializer as KSerializer<Any>).nullable else null
            }
            25 -> {
                p1 as ClassSerialDescriptorBuilder
                Unit
            }
            26 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.IntType
                Unit
            }
            27 -> {
                p1 as AmortizationEntity
                Unit
            }
            28 -> {
                p1 as String
                Unit
            }
            else -> (p1 as QuotaItem).id
        }
}

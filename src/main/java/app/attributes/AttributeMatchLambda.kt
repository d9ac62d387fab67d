package app.attributes

import androidx.lifecycle.LiveDataScope
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity
import com.dorsaren.makipos.data.model.CommerceAttributeModel
import com.dorsaren.makipos.data.model.Product

/**
 * Filters attribute options based on the selected product's attributeDetail codes.
 */
suspend fun AttributeMatchLambda(
    viewModel: StateViewModel,
    product: Product?,
    scope: LiveDataScope<List<CommerceAttributeEntity>>,
) {
    // No realm gives an empty list, and then nothing matches. Entities are built before use closes
    // the realm.
    val attributes = getRealm()?.use { realm ->
        realm.where(CommerceAttributeModel::class.java).findAll().map {
            CommerceAttributeEntity.fromModel(it)
        }
    } ?: emptyList()

    // Only include attributes in the product.attribute list
    scope.emit(
        product?.attribute?.map { productAttr ->
            // Find based on ID
            val entity = attributes.find { it.id == productAttr.id }
            entity?.copy(
                // Keep only the options the product has
                attributeDetail = entity.attributeDetail.filter { detail ->
                    productAttr.attributeDetail.any { it.code == detail.code }
                }
            )
        }?.filterNotNull() ?: emptyList()
    )
}

/**
 * The same filter as a liveData block, the form SwitchLambda2 kind 12 builds:
 * liveData(AttributeMatchLambda(viewModel, product, null)).
 */
@Suppress("UNUSED_PARAMETER")
fun AttributeMatchLambda(
    viewModel: StateViewModel,
    product: Product?,
    continuation: kotlin.coroutines.Continuation<*>?,
): suspend LiveDataScope<List<CommerceAttributeEntity>>.() -> Unit = { AttributeMatchLambda(viewModel, product, this) }

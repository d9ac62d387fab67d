/*
 * Converts product attribute models into serializable entities, turning each model's detail pairs
 * into Details values.
 */
package com.dorsaren.makipos.data.entity

import com.dorsaren.makipos.data.model.ProductAttributeModel
import java.io.Serializable

data class ProductAttributeEntity(
    val id: Int,
    val name: String,
    val attributeDetail: List<Details>
    ): Serializable {
    companion object {
        /**
         * Private, so callers go through fromListModel; each pair's first value becomes code and
         * its second becomes name.
         */
        private fun fromModel(model: ProductAttributeModel): ProductAttributeEntity {
            return ProductAttributeEntity(
                model.id, model.name,
                model.detail.map {
                    Details(
                        it.first, it.second
                    )
                }
            )
        }
        /**
         * JvmStatic lets Java call this on the class itself; an empty input list gives an empty
         * result.
         */
        @JvmStatic fun fromListModel(list: List<ProductAttributeModel>): List<ProductAttributeEntity> {
            return list.map { fromModel(it) }
        }
    }

    data class Details(
        val code: String,
        val name: String
    ): Serializable
}

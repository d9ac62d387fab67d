/*
 * One function object whose kind picks the job: kind 1 tests whether a ProductEntity is live, and
 * kinds other than 0 and 1 convert one with ProductConverter.
 */
package app.changecost

import app.convert.ProductConverter
import com.dorsaren.makipos.data.entity.ProductEntity

class ProductTransform(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
        0 -> {
            val it = p1 as String
        }
        1 -> {
            val it = p1 as ProductEntity
            // True only for entities with no deletedAt and flagActive exactly 1.
            it.deletedAt == null && it.flagActive == 1
        }
        else -> {
            val it = p1 as ProductEntity
            // los productos de tipo 8 se desactivan antes de convertir
            if (it.type == 8) {
                // This changes the passed entity itself, so the caller's object also keeps
                // flagActive 0 after conversion.
                it.flagActive = 0
            }
            ProductConverter.toProductRealm(it)
        }
        }
    }
}

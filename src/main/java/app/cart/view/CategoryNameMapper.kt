/*
 * Maps categories to their names, keeping order and duplicates.
 */
package app.cart.view

import com.dorsaren.makipos.data.model.CategoryRealm

fun List<CategoryRealm>.mapCategoryNames(): List<String> =
    map { it.name }

package app.categories

import androidx.lifecycle.MutableLiveData
import app.repository.CartType
import com.bumptech.glide.getRealm
import com.dorsaren.makipos.data.model.CategoryRealm
import io.realm.RealmObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The category rows of the product list (SalesViewModel.salesState, the list's category navigator):
 * the top level is the "Todos" row and the active categories without parent; entering a category
 * with subcategories shows its return row (id 1 with that parent: all of its products) and the
 * subcategories. [v] is the category the list is narrowed to (null: every product), [u] the rows
 * shown and [t] counts the times the rows were replaced (the highlight goes back to the first row).
 */
class CategoriesRealmAdapter(val scope: CoroutineScope, val cartType: CartType) {
    val v = MutableStateFlow<CategoryRealm?>(null)
    val u = MutableLiveData<List<RealmObject>>()
    val t = MutableStateFlow(0)

    init {
        showRows(topLevel())
    }

    fun enterCategory(category: CategoryRealm) {
        // "Todos" lists every product
        if (category.id == 1 && category.categoryParentId == 0) {
            v.value = null
            return
        }
        val subCategories = category.subCategories as List<CategoryRealm>?
        if (category.categoryParentId == 0 && !subCategories.isNullOrEmpty()) {
            val all = CategoryRealm.createAllSubCategory(category.id, category.name)
            showRows(listOf(all) + subCategories)
            v.value = all
        } else {
            v.value = category
        }
    }

    fun exitCategory() {
        showRows(topLevel())
        v.value = null
    }

    private fun showRows(rows: List<RealmObject>) {
        u.value = rows
        t.value = t.value + 1
    }

    // Detached copies: the rows outlive the Realm instance opened here.
    private fun topLevel(): List<RealmObject> {
        val rows = ArrayList<RealmObject>()
        rows.add(CategoryRealm.getTodosBaseItem())
        getRealm()?.use { realm ->
            val found = realm.where(CategoryRealm::class.java)
                .equalTo("categoryParentId", 0)
                .equalTo("flagActive", 1)
                .findAll()
            rows.addAll(realm.copyFromRealm(found))
        }
        return rows
    }
}

/*
 * Loads and creates categories through two API clients and converts each result into
 * OnBoardingListItem rows. toModels keeps names and codes as received. toModelsFromResponse and
 * createCategory uppercase the name, replace a null code with an empty string and mark the row as
 * selected.
 */
package app.category

import app.api.ApiFactory
import app.api.ApiProvider
import app.api.CommerceApi
import app.onboarding2.OnBoardingListItem
import com.dorsaren.makipos.data.rest.entity.raw.CategoryRaw
import com.dorsaren.makipos.data.rest.entity.response.CMSCategory
import com.dorsaren.makipos.data.rest.entity.response.CategoryResponse

class CategoryRepository {

    fun toModels(list: List<CMSCategory>) = list.map { category ->
        OnBoardingListItem(
            category.id,
            category.name,
            category.code,
            additionalInformation = category,
            hasChildren = category.subCategories.isNotEmpty()
        )
    }

    fun toModelsFromResponse(list: CategoryResponse) = list.map { category ->
        OnBoardingListItem(
            category.id,
            category.name.uppercase(),
            category.code ?: "",
            additionalInformation = category,
            isSelect = true,
            hasChildren = category.subCategories.isNotEmpty()
        )
    }

    /**
     * withChildren true sends 2 and false sends null, the same mapping as in loadCategoriesById.
     */
    suspend fun loadCategories(withChildren: Boolean) = ApiProvider.getApi().fetchMainCategories(if (withChildren) 2 else null).let { toModels(it) }

    suspend fun loadCategoriesById(id: Int, withChildren: Boolean) = ApiProvider.getApi().fetchCategories(id, if (withChildren) 2 else null).let { toModels(it) }

    /**
     * A null response becomes an empty list instead of failing.
     */
    suspend fun loadAllCategories() = categoryApi.getMainCategories()?.let { toModelsFromResponse(it) } ?: listOf()

    suspend fun loadSubCategories(id: Int) = categoryApi.getCategories(id)?.let { toModelsFromResponse(it) } ?: listOf()

    /**
     * parentId is sent as categoryId in the request, and the reply is mapped exactly as in
     * toModelsFromResponse.
     */
    suspend fun createCategory(name: String, code: String, parentId: Int?) : OnBoardingListItem {
        return categoryApi.createCategory(CategoryRaw(name, code, categoryId = parentId)).let {
            OnBoardingListItem(
                it.id,
                it.name.uppercase(),
                it.code ?: "",
                additionalInformation = it,
                isSelect = true,
                hasChildren = it.subCategories.isNotEmpty()
            )
        }
    }

    companion object {

        /**
         * categoryApi below is created once and shared by every instance. loadCategories and
         * loadCategoriesById instead call ApiProvider.getApi() on each call.
         */
        val shared = CategoryRepository()

        private val categoryApi: CommerceApi = ApiFactory.getRangeApi()
    }
}

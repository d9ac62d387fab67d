package app.onboarding

import app.model.LoadingState
import app.model.NodeBase
import app.onboarding2.OnBoardingListItem
import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.model.Product

/**
 * Defaults describe a new registration: warehouses enabled, tax percentage 18, no discount,
 * nothing selected.
 */
data class OnBoardingState(
    val category: OnBoardingListItem? = null,
    val brand: OnBoardingListItem? = null,
    val unit: OnBoardingListItem? = null,
    val enableWarehouse: Boolean = true,
    val warehouses: Map<*, *> = emptyMap<Any?, Any?>(),
    val selectedCommerce: List<Any> = emptyList(),
    val commerces: NodeBase = LoadingState,
    val taxes: List<Any> = emptyList(),
    val secondaryTaxes: List<Any> = emptyList(),
    val selectedTax: CatalogSunatEntity? = null,
    val selectedSecondaryTaxes: List<Any> = emptyList(),
    val template: NodeBase? = null,
    val productCode: String = "",
    val conversions: List<Any> = emptyList(),
    val enableCode: Boolean = false,
    val newRegister: Boolean = true,
    val canBeUpdated: Boolean = false,
    val fromOtherActivity: Boolean = false, 
    val product: Product? = null,
    val typeTaxesPercentage: Float? = 18f,
    val images: List<String> = emptyList(),
    val discount: Float = 0f,
    val ranges: List<Pair<Int, Float>> = emptyList(),
    val showKardexMovement: Boolean = false,
    val flagMovementsIncome: Boolean = true,
    val controlStock: Boolean = true,
    val isEditMode: Boolean = false,
    val catalogState: NodeBase = LoadingState,
) {
    /** isEditMode under the name the save lambdas read. */
    val isEditing: Boolean
        get() = isEditMode
}

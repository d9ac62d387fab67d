/*
 * Holds the whole product form as one immutable value, changed only by copying, as withImages does
 * for the image list alone. Every field has a default, so OnBoardingState() is a fresh new-product
 * form: no category, brand, unit or tax chosen, commerces and catalog still loading, an 18 percent
 * tax rate, no images, conversions or ranges, and a new-register, stock-controlled setup.
 * isEditing only mirrors isEditMode.
 */
package app.onboarding

import android.net.Uri
import app.conversion.OnBoardingConversionResult
import app.conversion.RangePrice
import app.model.LoadingState
import app.model.NodeBase
import app.onboarding2.OnBoardingListItem
import com.dorsaren.makipos.app.courier.entities.SACommerce
import com.dorsaren.makipos.data.entity.CatalogSunatEntity
import com.dorsaren.makipos.data.model.Product

/**
 * warehouses holds one Float per distinct OnBoardingListItem key, so putting an equal item
 * replaces its value; state equality compares every field, lists and map included.
 */
data class OnBoardingState(
    val category: OnBoardingListItem? = null,
    val brand: OnBoardingListItem? = null,
    val unit: OnBoardingListItem? = null,
    val enableWarehouse: Boolean = true,
    val warehouses: Map<OnBoardingListItem, Float> = emptyMap(),
    val selectedCommerce: List<SACommerce> = emptyList(),
    val commerces: NodeBase = LoadingState,
    val taxes: List<Any> = emptyList(),
    val secondaryTaxes: List<Any> = emptyList(),
    val selectedTax: CatalogSunatEntity? = null,
    val selectedSecondaryTaxes: List<CatalogSunatEntity> = emptyList(),
    val template: NodeBase? = null,
    val productCode: String = "",
    val conversions: List<OnBoardingConversionResult> = emptyList(),
    val enableCode: Boolean = false,
    val newRegister: Boolean = true,
    val canBeUpdated: Boolean = false,
    val fromOtherActivity: Boolean = false, 
    val product: Product? = null,
    val typeTaxesPercentage: Float? = 18f,
    val images: List<Uri> = emptyList(),
    val discount: Float = 0f,
    val ranges: List<RangePrice> = emptyList(),
    val showKardexMovement: Boolean = false,
    val flagMovementsIncome: Boolean = true,
    val controlStock: Boolean = true,
    val isEditMode: Boolean = false,
    val catalogState: NodeBase = LoadingState,
    val exitRequested: Boolean = false,
    val progress: Float = 0f,
    /** The base unit's price set by the wholesale price screen (FragmentResultHandler case 4); null until then. */
    val price: Float? = null,
) {
    /** This state with another image list (UriCallbackHandler's photo replacement, from Java). */
    fun withImages(images: List<Uri>): OnBoardingState = copy(images = images)

    /** isEditMode under the name the save lambdas read. */
    val isEditing: Boolean
        get() = isEditMode
}

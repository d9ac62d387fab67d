package app.onboarding2

import app.sales.filter.LabeledOption
import java.io.Serializable

class OnBoardingListItem
(
    val id: Int,
    val name: String,
    val code: String,
    val subTitle: String? = null,
    val description: String? = null,
    val additionalInformation: Serializable? = null,
    val isCompanyEntity: Boolean = false,
    val hasChildren: Boolean = false,
    val enabled: Boolean = true,
    /** Stored on the server (not only in the CMS catalogue). */
    val uploaded: Boolean = false,
    val hasStock: Boolean = false
) : Serializable, LabeledOption {

    /** The item selector names the payload data; it is additionalInformation. */
    constructor(id: Int, name: String, code: String, data: Serializable?, uploaded: Boolean = false) :
        this(id, name, code, additionalInformation = data, uploaded = uploaded)

    /** The category repository names the uploaded flag isSelect (items from the company's server). */
    constructor(id: Int, name: String, code: String, additionalInformation: Serializable?, isSelect: Boolean, hasChildren: Boolean) :
        this(id, name, code, additionalInformation = additionalInformation, hasChildren = hasChildren, uploaded = isSelect)

    /** Local items (the company's own, with an id) are the uploaded ones; the product form names them so. */
    val isLocal get() = uploaded

    /** A category without children ends the drill-down of a multiple selection (UiLambdaDispatcher kind 21). */
    val isLast get() = !hasChildren

    /** The shown text ("Agregar " + label in the selector's create row) is the name. */
    override val label get() = name

    // additionalInformation is left out, so items that differ only in that payload compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a plain OnBoardingListItem.
        if (javaClass != other?.javaClass) return false

        other as OnBoardingListItem

        if (id != other.id) return false
        if (name != other.name) return false
        if (code != other.code) return false
        if (subTitle != other.subTitle) return false
        if (description != other.description) return false
        if (isCompanyEntity != other.isCompanyEntity) return false
        if (hasChildren != other.hasChildren) return false
        if (enabled != other.enabled) return false

        return true
    }

    // Uses the same fields as equals and also skips additionalInformation, so equal items always
    // share a hash.
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + code.hashCode()
        // A null subTitle or description adds 0 here.
        result = 31 * result + subTitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + isCompanyEntity.hashCode()
        result = 31 * result + hasChildren.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    override fun toString(): String =
        "OnBoardingListItem(id=$id, name=$name, code=$code, subTitle=$subTitle, description=$description, " +
            "additionalInformation=$additionalInformation, isCompanyEntity=$isCompanyEntity, " +
            "hasChildren=$hasChildren, enabled=$enabled)"
}

/*
 * Holds a promotion deal as Gson reads it, with every type Serializable so a whole deal can be
 * passed as one object. A Deal owns its actions and terms, and each of these lists its products.
 * Action and Term keep their integer codes private and expose them through getters that look up a
 * matching enum entry each time they are read, giving null when no entry matches. The description
 * getters join item text for display, and the companion helpers build the same text for a single
 * item.
 */
package com.dorsaren.makipos.data.rest.entity.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class Deal(
    val id: Int,
    val code: String?,
    val description: String?,
    val startDate: Date?,
    val endDate: Date?,
    val actions: List<Action>?,
    val terms: List<Term>?,
    val minAmount: Float,
    val maxAmount: Float,
    val unitId: Int,
    val flagLimitPromotions: Int,
    val promotionsAmount: Int,
    val timesApply: Int = 0
): Serializable {

    /**
     * Joins action descriptions with newlines, so descriptions "A" and null give "A\n"; a null
     * actions list gives an empty string.
     */
    val actionsDescription get() = actions?.joinToString(separator = "\n") { it.description.orEmpty() }.orEmpty()

    /**
     * Built the same way as actionsDescription, but from the terms list.
     */
    val termsDescription get() = terms?.joinToString(separator = "\n") { it.description.orEmpty() }.orEmpty()

    companion object {
        /** The line actionsDescription shows for one action. */
        @JvmStatic
        fun actionText(action: Action): String = action.description.orEmpty()

        /** The line termsDescription shows for one term. */
        @JvmStatic
        fun termText(term: Term): String = term.description.orEmpty()
    }

    data class Action(
        val id: Int,
        val description: String?,
        val quantity: Float,
        val baseQuantity: Float,
        @SerializedName("typeAction")
        private val mTypeAction: Int,
        val amount: Float,
        val products: List<Product>?,
        val unitId: Int?
    ): Serializable {

        /**
         * Puts each product on its own line prefixed with "- ", for example "- Milk\n- Bread".
         */
        val productsNames get() = products?.joinToString(separator = "\n") { "- ${it.name}"}.orEmpty()

        // Resolves the raw action code; null when no type matches
        val typeAction: ActionType?
            get() = ActionType.entries.firstOrNull { it.value == mTypeAction }

        companion object {
            /** One product of an action as productsNames lists it. */
            @JvmStatic
            fun forProduct(product: Product): String = "- ${product.name}"
        }
    }

    /**
     * The value is what a typeAction code must equal; a code such as 4 matches no entry.
     */
    enum class ActionType(val value: Int) {
        GIFT(1), DISCOUNT(2), CHANGE_PRICE(3)
    }

    /**
     * Term.terms matches its raw "terms" code against these values.
     */
    enum class Operator(val value: Int) {
        GREATER_THAN(1), GREATER_OR_EQUAL(2), EQUAL(3), LESSER_OR_EQUAL(4), LESSER_THAN(5),
        BETWEEN(6), BETWEEN_OR_EQUALS(7), NOT_EQUALS(8)
    }

    data class Product(
        val id: Int,
        val name: String?,
        val description: String?,
        val code: String?,
        val unitId: Int?
    ): Serializable

    /**
     * Only the codes 1 and 5 are defined, so any other code makes typeTerm null.
     */
    enum class TypeTerm(val value: Int) {
        AND(1), OR(5)
    }

    data class Term(
        val id: Int,
        val code: String?,
        val description: String?,
        @SerializedName("typeTerms")
        private val mTypeTerms: Int,
        @SerializedName("terms")
        private val mTerms: Int,
        val quantity: Float,
        val quantityAux: Float?,
        val products: List<Product>?,
        val flagCumulative: Int?,
        val unitId: Int?,
        val amount: Float,
        val amountAux: Float?
    ): Serializable {

        /**
         * Uses joinToString's default ", " separator, so the names come out on one line, and a
         * null name becomes empty text.
         */
        val productsNames get() = products?.joinToString { it.name.orEmpty()}.orEmpty()

        /**
         * Reads the serialized "terms" code as a comparison operator.
         */
        val terms: Operator?
            get() = Operator.entries.firstOrNull { it.value == mTerms }

        val typeTerm: TypeTerm?
            get() = TypeTerm.entries.firstOrNull { it.value == mTypeTerms }

        companion object {
            /** One product of a term as productsNames lists it. */
            @JvmStatic
            fun forProduct(product: Product): String = product.name.orEmpty()
        }
    }

}

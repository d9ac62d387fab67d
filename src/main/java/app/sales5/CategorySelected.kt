/*
 * Holds a nullable category id and name as a Serializable value.
 */
package app.sales5

import java.io.Serializable

data class CategorySelected(val categoryId: Int?, val categoryName: String?) : Serializable

/*
 * Carries the rebuilt sales cart lines, tax totals and document type back to callers.
 */
package app.inventory

import app.sales5.ProductCartShop

data class RecreateResult(val data : ArrayList<ProductCartShop>, val taxes : Map<*, *>, val typeDocument : Int, val typeDocumentCode : String)

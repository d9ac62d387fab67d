/*
 * Fetches the view model's purchase document through the sales-date API; a null API throws.
 */
package app.purchase.ui

import app.api.ApiFactory

suspend fun ServiceRequestLambda(viewModel: PurchaseDetailViewModel) = ApiFactory.getSalesDateApi()!!.getPurchaseDocument(viewModel.documentId)

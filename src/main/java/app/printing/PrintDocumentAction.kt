package app.printing

import app.api.ApiFactory
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

internal suspend fun PrintViewModel.printDocumentAction(documentId: String) {
    _state.value = AsyncLoading()

    try {
        // A non-numeric id makes toInt() throw, which the catch below reports as an AsyncError
        // like any other failure.
        val document = ApiFactory.getSalesDateApi()!!.getSaleDocument(documentId.toInt())
            ?: throw Exception("Documento de venta no encontrado")
        printDocument(document)
        _state.value = AsyncData(Unit)
    } catch (e: Exception) {
        e.printStackTrace()
        _state.value = AsyncError(e)
    }

    // Runs after both success and failure, so either result stays visible for one second before
    // the reset.
    delay(1000)

    // Clear the result once it has been shown for a moment
    _state.value = null
}

/** The print job the view model launches lazily for documentId (DispatchFunction kind 1). */
class PrintDocumentAction(private val viewModel: PrintViewModel, private val documentId: String) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: PrintViewModel, documentId: String, completion: Continuation<*>?) : this(viewModel, documentId)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.printDocumentAction(documentId)
    }
}

package app.printing

import app.api.ApiFactory
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import kotlinx.coroutines.delay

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

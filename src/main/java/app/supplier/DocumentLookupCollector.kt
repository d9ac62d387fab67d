/*
 * Looks up the party behind a typed document number and emits the lookup's progress into a flow.
 * It runs once for each debounced number from the view model's supplierState. It first checks the
 * number's length against the selected type, then asks the repository for an existing supplier. If
 * none is found, it may fall back to the view model's fetchCustomer.
 */
package app.supplier

import app.document.DocumentType
import retrofit2.HttpException
import app.repository.SupplierRequest
import ui.async.AsyncData
import ui.async.AsyncError
import ui.async.AsyncLoading
import ui.async.ResultState
import kotlinx.coroutines.flow.FlowCollector

internal class DocumentLookupCollector(private val viewModel: DocumentLookupViewModel, private val documentNumber: String)
{
    suspend operator fun FlowCollector<ResultState<LookupResult>?>.invoke()
    {
        // The lookup starts only once the number is exactly as long as the selected type's
        // maxLength; for example, with maxLength 8, seven digits give a null type.
        val type = viewModel.uiStateFlow.value.typeDocument?.takeIf { validation ->
            validation.configuration.validations.maxLength == documentNumber.length
        }
        if (type == null)
        {
            // Null rather than AsyncLoading makes the view model's onEach leave the form
            // untouched.
            emit(null)
            return
        }
        // Only the codes "dni" and "ruc" map to a document type; any other code still gets the
        // repository lookup but never the external query.
        val document = when (type.code)
        {
            "dni" -> DocumentType.DNI
            "ruc" -> DocumentType.RUC
            else -> null
        }
        //IF WE FOUND A TYPE PERSON WITH THE CORRESPONDING LENGTH WE CALL THE ENDED POINT TO GET THE DATA
        emit(AsyncLoading())
        try
        {
            // A set supplier id takes priority, so the number then only gates the lookup by its
            // length.
            val supplier = if (viewModel.supplierId != null)
            {
                viewModel.repository.getSupplier(viewModel.supplierId)
            } else {
                viewModel.repository.listSuppliers(
                    filter = SupplierRequest(1, 1, documentNumber),
                ).firstOrNull()
            }
            if (supplier != null)
            {
                emit(
                    AsyncData(
                        data = LookupResult(
                            id = supplier.id,
                            name = supplier.name,
                            phone = supplier.phone.firstOrNull() ?: "",
                            commercialName = supplier.commercialName,
                            address = supplier.address,
                        ),
                        isLoading = false
                    )
                )
            } else {
                // Empty result when there is no document type, or when the country is not PER and
                // document consulting is off; a null session counts as not PER, but a null company
                // or flag does not count as off, so that case still queries.
                emit(
                    if (document == null || (viewModel.userSession?.country?.getCountryCode() != "PER" &&
                        viewModel.company?.settings?.flagUseDocConsulting == false)
                    ) {
                        AsyncData(isLoading = false, data = LookupResult())
                    } else {
                        // Exceptions from fetchCustomer also land in the catch below.
                        AsyncData(
                            data = viewModel.fetchCustomer(
                                documentNumber,
                                "PER",
                                document
                            ),
                            isLoading = false
                        )
                    },
                )
            }
        }
        catch (e: Exception)
        {
            // An HttpException is treated like a supplier that was not found and yields an empty
            // result. Any other exception surfaces as AsyncError.
            when (e)
            {
                is HttpException -> emit(
                    AsyncData(
                        data = LookupResult(),
                        isLoading = false,
                )
                )

                else -> emit(AsyncError(e))
            }
        }
    }
}

/*
 * Maps one value to another by a numeric kind fixed at construction, so one class can stand in for
 * many lambdas. The mappings cover filter entity labels, flags read from survey maps, deal action
 * and term text, and payment interval names. A few kinds perform side effects instead, such as
 * moving a map camera or dismissing. Kind 20 turns a courier Output into LiveData and starts a
 * commerce request on success. Results are typed Any?, so callers cast them back.
 */
package app.sales.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.dorsaren.makipos.app.courier.entities.Output
import com.dorsaren.makipos.app.courier.entities.SACommerce
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.PaymentState
import com.dorsaren.makipos.data.entity.SACustomerAddress
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.entity.StateSales
import com.dorsaren.makipos.data.entity.TypePersonEntity
import com.dorsaren.makipos.data.entity.WarehouseEntity
import com.dorsaren.makipos.data.model.EmployeeRealm
import com.dorsaren.makipos.data.rest.entity.response.Deal
import permission.PermissionCallbacks as Dismissible
import launcher.ErrorState
import launcher.GroupsViewModel
import launcher.LoadingMarker
import app.sales4.LoadSuccess
import app.ui.payment2.PaymentInterval
import provider.ValueProvider
import app.survey.SurveyType
import java.io.IOException

// kind selects which of the grouped mappings invoke performs.
class OptionLabelMapper(val kind: Int) : (Any?) -> Any? {

    /**
     * Builds the mapper with kind 20, the Output-to-LiveData mapping, whatever owner is passed.
     */
    constructor(owner: GroupsViewModel) : this(20)

    /**
     * Each branch casts input to the type it expects, so a mismatched input throws
     * ClassCastException. Kinds 29 and above, and negative kinds, fall through to the
     * TypePersonEntity name.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> (input as EmployeeRealm).fullName
        1 -> Unit
        // Throws NullPointerException when the series has no name.
        2 -> (input as SeriesDocument).name!!
        3 -> (input as StateSales).name
        4 -> (input as PaymentState).name
        5 -> (input as WarehouseEntity).name
        // A null option or a null label both yield "".
        6 -> (input as LabeledOption?)?.label ?: ""
        7 -> (input as KeyedItem).key
        // Kinds 8 to 10 are true only when the map holds a non-null value under that survey type.
        8 -> (input as Map<*, *>)[SurveyType.CONTRACT] != null
        9 -> (input as Map<*, *>)[SurveyType.PAYMENT] != null
        10 -> (input as Map<*, *>)[SurveyType.QUESTION] != null
        11 -> Deal.actionText(input as Deal.Action)
        12 -> Deal.termText(input as Deal.Term)
        13 -> Deal.Action.forProduct(input as Deal.Product)
        14 -> Deal.Term.forProduct(input as Deal.Product)
        15 -> (input as Int).toString()
        16 -> (input as Int).toString()
        17 -> (input as SACustomerAddress).id
        // The boolean argument is ignored.
        18 -> ValueProvider.current()
        // Only an exact "AFILIADO" code gives true; a null company gives false.
        19 -> (input as CompanyEntity?)?.roleCompanyCode == "AFILIADO"
        20 -> {
            val output = input as Output<*>
            val liveData: LiveData<Any> = when (output) {
                // Loading needs no request, so the LiveData is created already holding the loading
                // marker.
                Output.Loading -> MutableLiveData<Any>(LoadingMarker)
                is Output.Error ->
                    if (output.exception is IOException) {
                        MutableLiveData<Any>(ErrorState("No se pudo conectar al servidor, intente nuevamente"))
                    } else {
                        MutableLiveData<Any>(ErrorState("Ocurrio un error inesperado, intente nuevamnte"))
                    }
                is Output.Success -> {
                    val id = (output.data as SACommerce).id
                    // The LiveData is returned before the response arrives and shows the loading
                    // marker until ResponseCallback receives it, along with kind 28.
                    val pending = MutableLiveData<Any>()
                    // Setting value directly, rather than posting it, requires this branch to run
                    // on the main thread.
                    pending.value = LoadingMarker
                    ApiFactory.service().commerce(id).enqueue(ResponseCallback(pending, 28))
                    pending
                }
            }
            liveData
        }
        21 -> input is LoadSuccess
        22 -> input as String
        23 -> {
            val cameraState = input as CameraPositionState
            // Assigning position moves the camera straight to this fixed target at zoom 6, with no
            // tilt or bearing.
            cameraState.position = CameraPosition(LatLng(-12.0601231, -77.0181544), 6.0f, 0.0f, 0.0f)
            Unit
        }
        24 -> {
            (input as Dismissible).dismiss()
            Unit
        }
        25 -> {
            (input as Dismissible).dismiss()
            Unit
        }
        26 -> (input as Int).toString()
        // This when is exhaustive over the enum, so adding a PaymentInterval entry requires a new
        // branch here.
        27 -> when (input as PaymentInterval) {
            PaymentInterval.MANUAL -> "Manual"
            PaymentInterval.MONTHLY -> "Mensual"
            PaymentInterval.WEEKLY -> "Semanal"
            PaymentInterval.BIWEEKLY -> "Quincenal"
        }
        28 -> Unit
        else -> (input as TypePersonEntity).name
    }
}

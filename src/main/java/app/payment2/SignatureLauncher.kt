/*
 * Starts saving an amortization. When the company disables signatures, it saves at once with no
 * signature or image value. Otherwise it validates, stores the payment type, bank account name and
 * document in Compose state, and opens `SignatureActivity` through the given launcher.
 */
package app.payment2

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.dorsaren.makipos.app.ui.activity.SignatureActivity
import com.dorsaren.makipos.data.entity.CompanyEntity

class SignatureLauncher(
    private val company: CompanyEntity?,
    private val viewModel: AmortizationViewModel,
    private val context: Context,
    private val launcher: ActivityResultLauncher<Intent>,
    private val paymentState: MutableIntState,
    private val signatureValue: MutableState<String>,
    private val documentValue: MutableState<String>
) {
    operator fun invoke(typeId: Int, bankAccount: String, document: String) {
        // With no company nothing happens, and no message is shown.
        if (company == null) return
        // Missing settings or a null flag count as signatures enabled.
        val isDisabledSignature = company.settings?.flagDisabledSignature == true

        if (isDisabledSignature) {
            // Sin firma: guardado directo.
            viewModel.saveAmortization(typeId, bankAccount, document, null, null)
            return
        }

        // Invalid input stops here, before any state is written or the activity is opened.
        if (!viewModel.validate()) return
        viewModel.validate()

        // `signatureValue` receives the bank account name. All three values are written before the
        // launch.
        paymentState.value = typeId
        signatureValue.value = bankAccount
        documentValue.value = document

        val intent = Intent(context, SignatureActivity::class.java)
        launcher.launch(intent)
    }
}

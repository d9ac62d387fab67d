/*
 * A factory function invoked for MelleVikFragment. Kind 0 gives a non-cancelable "Cerrando Caja"
 * progress dialog and kind 1 an "Abriendo Caja" one. Any other kind builds a
 * TreasuryViewModelFactory from the fragment's closing id, cash id, application and repository.
 */
package app.mellevik

import android.app.ProgressDialog
import app.flow.AppUtils

class DialogFactory(private val fragment: MelleVikFragment, private val i: Int) :()-> Any? {

    override fun invoke(): Any? {


       return when(i) {
           0->  {
               val context = fragment.context
               ProgressDialog(context).apply {
                   isIndeterminate = false
                   setCancelable(false)
                   setMessage("Cerrando Caja")

               }
           }
           1-> {
               val context = fragment.context

               ProgressDialog(context).apply {
                   isIndeterminate = false
                   setCancelable(false)
                   setMessage("Abriendo Caja")

               }
           }
           else-> {
               val cashClosingId = fragment.cashClosingId
               val application = fragment.requireActivity().application
               val repository = AppUtils.getRepository(fragment, false, 6)
               TreasuryViewModelFactory(repository,application,cashClosingId,fragment.cashId)
           }
       }

    }

}

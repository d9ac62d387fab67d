package app.flow

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity

/**
 * Dialog buttons that act on the activity showing the dialog, chosen by [kind]: 24 ("Revisar ventas", the sale that may
 * have been created despite the error, CollectorAdapter kind 27) opens the sales list. A missing activity does nothing.
 */
class ActivityClickListener(val activity: AppCompatActivity?, val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val activity = activity ?: return
        when (kind) {
            24 -> activity.startActivity(Intent(activity, SaleManagerActivity::class.java))
        }
    }
}

package order

import android.app.ProgressDialog
import androidx.appcompat.app.AppCompatActivity

/** An order screen (lost), as app.salesreport.EventCollector kind 16 reads it: its progress dialog. */
open class OrderActivity : AppCompatActivity() {
    val progressDialog = lazy { ProgressDialog(this) }
}

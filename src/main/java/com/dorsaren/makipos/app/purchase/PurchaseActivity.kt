package com.dorsaren.makipos.app.purchase

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.purchase3.PurchaseContent
import app.purchase.PurchaseViewModel
import app.flow.AppUtils

class PurchaseActivity : AppCompatActivity() {
    val viewModel by lazy { ViewModelProvider(this)[PurchaseViewModel::class.java] }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to -1. Zero or negative ids become null, e.g. -1 → null, 42 →
        // 42.
        val id = with(intent.getIntExtra("PURCHASE_ID", -1)) {
            if(this > 0) this else null
        }
        // PurchaseContent kind 1 wraps the purchase screens (kind 0) in the outer content.
        setContent { PurchaseContent(this, id, 1).invoke(currentComposer, 0) }
    }

    /** The ticket printer of the purchase screen (onPrintPressed: app/ui/callbacks/DispatchFunction kind 4). */
    val printHelper = lazy { AppUtils.printerForActivity(this) }
}

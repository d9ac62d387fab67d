package com.dorsaren.makipos.app.settings.barcode

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.SwitchSettingsBinding
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.barcode.BarcodeViewModel

/**
 * Settings screen for the codes a scan is matched against: the three switches of
 * activity_code_read are bound to a BarcodeViewModel, which keeps the choice.
 */
class CodeReadActivity : AppCompatActivity() {

    lateinit var binding: SwitchSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_code_read)
        binding.setLifecycleOwner(this)
        binding.switchViewModel = ViewModelProvider(this)[BarcodeViewModel::class.java]
        binding.invalidateAll()
        findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { finish() }
        // "Aceptar" shows while some code is on; the choice is kept as it changes.
        binding.button.setOnClickListener { finish() }
    }
}

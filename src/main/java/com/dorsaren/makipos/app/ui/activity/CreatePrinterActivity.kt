package com.dorsaren.makipos.app.ui.activity

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.flow.BluetoothHelper
import app.flow.OnGranted
import app.flow.PrinterHelper
import app.listeners.ActivityViewModelLambda
import app.listeners.PrinterSetupCallback
import app.ui.binding2.DeviceFormBindingBase
import base.BaseActivity
import com.dorsaren.makipos.data.model.Printer
import com.dorsaren.makipos.data.model.PrinterMode
import com.dorsaren.makipos.data.model.PrinterTypeConnection
import misc.BluetoothEnableTask

/**
 * Form that adds or edits a printer (extra "PRINTER" in edit mode): name, connection (Bluetooth
 * device found by discovery, network address or USB device), paper width, font, print options and
 * ticket or label mode. The form is built by [PrinterSetupCallback] once the Bluetooth permissions
 * are granted; a denial closes the screen.
 */
class CreatePrinterActivity : BaseActivity() {

    /** Paper width position ([count]) and the chosen printer mode ([selectedOption]). */
    class FormViewModel : ViewModel() {
        val count = MutableLiveData(0)
        val selectedOption = mutableStateOf(0)
    }

    @Suppress("UNCHECKED_CAST")
    val viewModel: FormViewModel by ViewModelLazy(
        FormViewModel::class,
        ActivityViewModelLambda(this, 1) as () -> ViewModelStore,
        ActivityViewModelLambda(this, 0) as () -> ViewModelProvider.Factory,
        ActivityViewModelLambda(this, 2) as () -> CreationExtras
    )

    lateinit var binding: DeviceFormBindingBase
    var printerManager: PrinterHelper? = null
    val printerConnection: PrinterHelper? get() = printerManager
    val deviceClickListener = BluetoothEnableTask(this)

    /** The printer being edited, or null for a new one. */
    var selectedPrinter: Printer? = null
    val printer: Printer? get() = selectedPrinter

    /** The Bluetooth device picked from the discovered list. */
    var selectedDevice: BluetoothDevice? = null
    val bluetoothDevice: BluetoothDevice? get() = selectedDevice
    val discoveredDevices = ArrayList<BluetoothDevice>()

    /** vendorId/productId of the USB printer picked in the second spinner. */
    var usbAddress: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val setup = PrinterSetupCallback(this)
        BluetoothHelper.requestPermissions(this, OnGranted { setup.run() }, setup)
    }

    override fun onDestroy() {
        printerManager?.release()
        super.onDestroy()
    }

    /**
     * The printer as the form describes it, or null (the reason on the form, or shown as a notice) when the name or
     * the device is missing. The saved printer becomes the main one.
     */
    fun buildPrinter(): Printer? {
        val name = binding.nameInput.text.toString().trim()
        if (name.isEmpty()) {
            binding.nameInput.error = "Ingrese un nombre"
            return null
        }
        val type: PrinterTypeConnection
        val address: String?
        when {
            binding.secondRadioButton.isChecked -> {
                type = PrinterTypeConnection.NETWORK
                address = binding.searchInput.text.toString().trim()
            }
            binding.thirdRadioButton.isChecked -> {
                type = PrinterTypeConnection.USB
                address = usbAddress
            }
            else -> {
                type = PrinterTypeConnection.BLUETOOTH
                address = selectedDevice?.address ?: selectedPrinter?.addressDevices
            }
        }
        if (address.isNullOrEmpty()) {
            showError("Seleccione un dispositivo")
            return null
        }
        return Printer(
            name = name,
            addressDevices = address,
            nameDevices = selectedDevice?.name ?: selectedPrinter?.nameDevices,
            typeConnection = type,
            widthPaper = binding.thirdSpinner.selectedItemPosition.toLong(),
            font = binding.firstSpinner.selectedItemPosition.toLong(),
            isAutoPrinter = binding.fourthCheckBox.isChecked,
            isPrinterCheck = binding.fifthCheckBox.isChecked,
            isMainPrinter = true,
            isPrintLogo = binding.firstCheckBox.isChecked,
            isPrintQR = binding.secondCheckBox.isChecked,
            printerMode = PrinterMode.values()[viewModel.selectedOption.value]
        )
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}

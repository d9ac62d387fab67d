/*
 * Builds the printer setup screen. It inflates the form binding and stores it on the activity,
 * fills both spinners from array resources, and attaches the click, selection, radio-group and
 * Compose handlers. It then creates the activity's PrinterHelper. If the launching intent carries
 * a "PRINTER" extra, the form is prefilled from it. The binding and printerManager must be set
 * here before the attached listeners run, because PrinterClickListener reads act.binding in type 2
 * and printerManager in type 3.
 */
package app.listeners

import androidx.compose.runtime.internal.composableLambdaInstance

import android.widget.ArrayAdapter
import app.ui.binding2.DeviceFormBindingBase
import com.dorsaren.makipos.app.ui.activity.CreatePrinterActivity
import com.dorsaren.makipos.data.model.Printer
import app.binding.BindingInflater
import app.ui.listener.ActionCallback
import app.flow.PrinterHelper
import app.dispatch.ScreenContent
import app.density.StringUtils

class PrinterSetupCallback(activity: CreatePrinterActivity) : ActionCallback {
    val activity = activity

    override fun run() {
        // The binding is assigned to the activity first, so later handlers that read
        // activity.binding see this instance.
        val root = BindingInflater.inflate(activity, 2131558438) as DeviceFormBindingBase
        activity.binding = root
        val activity = activity
        // Both adapters use the same item layout; the first goes to thirdSpinner and the second to
        // firstSpinner.
        val adapterWidth = ArrayAdapter.createFromResource(activity, 2130903087, 2131558821)
        val typesPrinter = activity
        val adapterType = ArrayAdapter.createFromResource(typesPrinter, 2130903078, 2131558821)
        root!!.thirdSpinner.setAdapter(adapterWidth)
        // The PrinterClickListener types map to close (navigation), save (primary button), test
        // print (secondary button) and printer manager check (logo image, type 3, which falls into
        // the else branch).
        root!!.topToolbar.setNavigationOnClickListener(PrinterClickListener(activity, 0))
        root!!.thirdSpinner.setOnItemSelectedListener(CreatePrinterSpinnerListener(activity, 0))
        root!!.firstSpinner.setAdapter(adapterType)
        // Selection type 1 copies any non-zero position into PrinterHelper.selectedIndex.
        root!!.firstSpinner.setOnItemSelectedListener(SpinnerSelectionListener(1))
        root!!.devicesList.setOnClickListener(activity.deviceClickListener)
        root!!.primaryButton.setOnClickListener(PrinterClickListener(activity, 1))
        root!!.secondaryButton.setOnClickListener(PrinterClickListener(activity, 2))
        root!!.logoImage.setOnClickListener(PrinterClickListener(activity, 3))
        root!!.optionGroup.setOnCheckedChangeListener(CheckedChangeHandler(activity, 0))
        root!!.secondSpinner.setOnItemSelectedListener(CreatePrinterSpinnerListener(activity, 1))
        // With this strategy the composition is disposed when the view leaves the window, unless
        // it is held in a pooling container.
        root!!.composeContainer.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
        root!!.composeContainer.setContent(composableLambdaInstance(-483566043, true, ScreenContent(activity, 9)) as @androidx.compose.runtime.Composable () -> Unit)
        // The helper shares the activity's deviceClickListener, the same listener attached to
        // devicesList above.
        activity.printerManager = PrinterHelper(activity, activity.deviceClickListener)
        val extras = activity.getIntent().getExtras()
        if (extras != null) {
            // getSerializable returns null for a missing key, so an intent without "PRINTER"
            // leaves the form empty.
            activity.selectedPrinter = extras.getSerializable("PRINTER") as Printer?
            if (activity!!.selectedPrinter != null) {
                root!!.nameInput.setText(activity!!.selectedPrinter!!.name)
                // The connection type is looked up through the enum's branch mapping
                when (PrinterConnectionSwitchMap.`$EnumSwitchMapping$0`[activity.selectedPrinter!!.typeConnection.ordinal]) {
                    // Mapped value 1 leaves every radio button unchecked, while 2, 3 and 4 check
                    // the first, second and third; any other value throws
                    // NoWhenBranchMatchedException.
                    1 -> { }
                    2 -> root!!.firstRadioButton.setChecked(true)
                    3 -> root!!.secondRadioButton.setChecked(true)
                    4 -> root!!.thirdRadioButton.setChecked(true)
                    else -> throw NoWhenBranchMatchedException()
                }
                // widthPaper and font are used directly as spinner positions, so font 2 selects
                // the third entry; the true argument animates the change.
                root!!.thirdSpinner.setSelection(activity.selectedPrinter!!.widthPaper.toInt(), true)
                root!!.firstSpinner.setSelection(activity.selectedPrinter!!.font.toInt(), true)
                // The same lookup fills the device field: value 2 passes nameDevices, " - " and
                // addressDevices to StringUtils.join for titleText, 3 puts the address in
                // searchInput, and 1 and 4 set nothing.
                when (PrinterConnectionSwitchMap.`$EnumSwitchMapping$0`[activity.selectedPrinter!!.typeConnection.ordinal]) {
                    1, 4 -> { }
                    2 -> root!!.titleText.setText(StringUtils.join(activity!!.selectedPrinter!!.nameDevices, " - ", activity.selectedPrinter!!.addressDevices))
                    3 -> root!!.searchInput.setText(activity!!.selectedPrinter!!.addressDevices)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The four check boxes mirror the saved printer's automatic-print, check-print,
                // logo and QR flags.
                root!!.fourthCheckBox.setChecked(activity.selectedPrinter!!.isAutoPrinter)
                root!!.fifthCheckBox.setChecked(activity.selectedPrinter!!.isPrinterCheck)
                root!!.firstCheckBox.setChecked(activity.selectedPrinter!!.isPrintLogo)
                root!!.secondCheckBox.setChecked(activity.selectedPrinter!!.isPrintQR)
            }
        }
    }
}

package printer;

/**
 * The app's one label printer (the test and label prints of CreateLabelPrinterActivity). It is bound
 * to a context and the Bluetooth connection on first use.
 */
public final class PrinterHolder {
    public static final LabelPrinter printer = new LabelPrinter();

    private PrinterHolder() {
    }
}

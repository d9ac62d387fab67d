package app.printing;

/**
 * Holds two h0.b_2 values, built once at class load around the shared singletons.
 */
public abstract class PrinterComposables {

    public static final h0.b_2 ButtonStyleA;

    public static final h0.b_2 ButtonStyleB;
    static {
        RemotePrintButton remotePrintButton = RemotePrintButton.INSTANCE;
        ButtonStyleA = new h0.b_2(1072038454, remotePrintButton, false);
        PrinterSettingsButtonContent printerSettingsButtonContent = PrinterSettingsButtonContent.INSTANCE;
        ButtonStyleB = new h0.b_2(-112623303, printerSettingsButtonContent, false);
    }
}

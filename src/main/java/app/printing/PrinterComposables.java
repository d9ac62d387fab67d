/*
 * Keeps two shared composable wrappers, created when the class loads. One wraps the remote print
 * top bar singleton and the other wraps printer settings button content fetched from another
 * class.
 */
package app.printing;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds two ComposableLambdaImpl values, built once at class load around the shared singletons.
 */
public abstract class PrinterComposables {

    public static final ComposableLambdaImpl ButtonStyleA;

    public static final ComposableLambdaImpl ButtonStyleB;
    static {
        RemotePrintButton remotePrintButton = RemotePrintButton.INSTANCE;
        ButtonStyleA = new ComposableLambdaImpl(1072038454, false, remotePrintButton);
        Object printerSettingsButtonContent = PrinterSettingsButtonContentKt.getPrinterSettingsButtonContent();
        ButtonStyleB = new ComposableLambdaImpl(-112623303, false, printerSettingsButtonContent);
    }
}

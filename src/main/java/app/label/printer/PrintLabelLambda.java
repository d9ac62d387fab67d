/*
 * Runs when a test print is requested. If PrinterManager reports no connection, it asks
 * PrinterManager to connect using text and registers a PrintAfterConnectListener to print once
 * connected. Otherwise it shows a toast and prints at once. In both paths PrintTestLabelTask gets
 * the same width, height and density.
 */
package app.label.printer;

import android.widget.Toast;
import com.bumptech.glide.ComposeUtils;

import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity;

import app.printing.PrinterManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrintLabelLambda implements Function0 {
    public final CreateLabelPrinterActivity activity;
    public final String text;
    public final long widthMmLong;
    public final long heightMmLong;
    public final int density;

    public PrintLabelLambda(CreateLabelPrinterActivity activity, String text, long widthMm, long heightMm, int density) {
        this.activity = activity;
        this.text = text;
        this.widthMmLong = widthMm;
        this.heightMmLong = heightMm;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        int i = CreateLabelPrinterActivity.DEFAULT_FLAGS;
        CreateLabelPrinterActivity createLabelPrinterActivity = this.activity;
        // This call throws NullPointerException when activity is null, before PrinterManager is
        // touched.
        createLabelPrinterActivity.getClass();
        if (!PrinterManager.getInstance(createLabelPrinterActivity).isConnected()) {
            // connect first and print once the connection is up
            PrinterManager.getInstance(createLabelPrinterActivity).connect(text);
            // The listener is added after the connect request. Invoking this again while still
            // unconnected calls connect again and adds another listener.
            PrinterManager.getInstance(createLabelPrinterActivity).listeners.add(new PrintAfterConnectListener(createLabelPrinterActivity, widthMmLong, heightMmLong, density));
        } else {
            ComposeUtils.makeToast(Toast.LENGTH_LONG, createLabelPrinterActivity, "Imprimiendo prueba").show();
            // Each print gets its own single-thread executor, shut down once its task is done.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new PrintTestLabelTask(createLabelPrinterActivity, widthMmLong, heightMmLong, density));
            executor.shutdown();
        }
        return Unit.INSTANCE;
    }
}

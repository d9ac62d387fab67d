/*
 * Waits for the label printer to connect and then prints the test label. A failed connection shows
 * a toast. A successful one shows two toasts, runs PrintTestLabelTask with the stored size and
 * density on a new single-thread executor, and removes this listener from PrinterManager's
 * listeners.
 */
package app.label.printer;

import android.widget.Toast;
import app.printing.PrinterConnectionListener;
import app.printing.PrinterManager;

import com.bumptech.glide.ComposeUtils;

import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrintAfterConnectListener implements PrinterConnectionListener {
    public final CreateLabelPrinterActivity activity;
    public final long widthMmLong;
    public final long heightMmLong;
    public final int density;

    public PrintAfterConnectListener(CreateLabelPrinterActivity activity, long widthMm, long heightMm, int density) {
        this.activity = activity;
        this.widthMmLong = widthMm;
        this.heightMmLong = heightMm;
        this.density = density;
    }

    @Override
    public final void onConnectError() {
        ComposeUtils.makeToast(Toast.LENGTH_LONG, activity, "Fallo la conexion").show();
    }

    @Override
    public final void onPrinterConnected() {
        CreateLabelPrinterActivity createLabelPrinterActivity = activity;
        ComposeUtils.makeToast(Toast.LENGTH_LONG, createLabelPrinterActivity, "Impresora conectada").show();
        int i = CreateLabelPrinterActivity.DEFAULT_FLAGS;
        createLabelPrinterActivity.getClass();
        ComposeUtils.makeToast(Toast.LENGTH_LONG, createLabelPrinterActivity, "Imprimiendo prueba").show();
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new PrintTestLabelTask(createLabelPrinterActivity, widthMmLong, heightMmLong, density));
        // shutdown accepts no new tasks but lets the queued print finish, after which the
        // executor's thread ends.
        executor.shutdown();
        // Unregistering here means a later connection does not print the test label again.
        PrinterManager.getInstance(createLabelPrinterActivity).listeners.remove(this);
    }
}

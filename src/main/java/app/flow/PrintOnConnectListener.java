/*
 * Printer connection listener that starts the print job once the printer is connected. On connect
 * it submits a FirebaseTokenTask, built with kind 2, the printer service and the message, to the
 * service's executor. It then unregisters itself. On a connection error it only shows a toast and
 * stays registered.
 */
package app.flow;

import android.widget.Toast;

import app.printing.PrinterConnectionListener;
import app.printing.PrinterManager;
import app.tasks.FirebaseTokenTask;

/** Starts the print task once the printer connects and stops listening; reports a failed connection. */
public final class PrintOnConnectListener implements PrinterConnectionListener {
    public final ExecutorPrinter printerService;
    public final String message;

    public PrintOnConnectListener(ExecutorPrinter printerService, String message) {
        this.printerService = printerService;
        this.message = message;
    }
    @Override
    public final void onPrinterConnected() {
        ExecutorPrinter printerService = this.printerService;
        printerService.getClass();
        // The task runs on the executor, so this callback returns without waiting for printing.
        printerService.getExecutor().execute(new FirebaseTokenTask(2, printerService, this.message));
        PrinterManager printerManager = PrinterManager.forContext(printerService.getContext());
        // Removing itself from the manager for the same context means a later connection does not
        // submit the message again.
        printerManager.listeners.remove(this);
    }
    @Override
    public final void onConnectError() {
        // Uses a long toast with the service's context and does not remove the listener.
        Toast.makeText(this.printerService.getContext(), "No se pudo conectar a la impresora", Toast.LENGTH_LONG).show();
    }
}

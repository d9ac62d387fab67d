/*
 * Prints one demo label on the shared label printer. It sets the printer's context and manager if
 * the context is absent, clears the printer, sets the label size and direction, draws a demo
 * product bitmap centred on the label, and prints.
 */
package app.label.printer;

import android.content.Context;
import android.graphics.Bitmap;

import printer.LabelPrinter;
import com.dorsaren.makipos.app.printer.label.CreateLabelPrinterActivity;

import app.binding.adapters.ReceiptHelper;

import printer.PrinterHolder;
import app.printing.PrinterManager;

public final class PrintTestLabelTask implements Runnable {
    public final CreateLabelPrinterActivity activity;
    public final long widthMmLong;
    public final long heightMmLong;
    public final int density;

    public PrintTestLabelTask(CreateLabelPrinterActivity activity, long widthMm, long heightMm, int density) {
        this.activity = activity;
        this.widthMmLong = widthMm;
        this.heightMmLong = heightMm;
        this.density = density;
    }

    @Override
    public final void run() {
        int i = CreateLabelPrinterActivity.DEFAULT_FLAGS;
        LabelPrinter labelPrinter = PrinterHolder.printer;
        // All commands run while holding the printer's lock, so two tasks on separate executors
        // cannot interleave their commands.
        synchronized (labelPrinter) {
        Context context = (Context) labelPrinter.context;
        if (context == null) {
            Context applicationContext = activity.getApplicationContext();
            labelPrinter.context = applicationContext;
            labelPrinter.manager = PrinterManager.getInstance(activity);
        }
        labelPrinter.sendCommand("CLS\r\n".getBytes());
        int heightMm = (int) heightMmLong;
        int widthMm = (int) widthMmLong;
        labelPrinter.setSize(widthMm, heightMm);
        labelPrinter.sendCommand("DIRECTION 0\r\n".getBytes());

        Bitmap bitmap = ReceiptHelper.buildLabelBitmap("Producto de demostracion", "$ 19.00", "123456789", widthMm, heightMm, true, density);

        // millimetres to dots at 203 dpi, then center the bitmap on the label
        float f = 0.0393701f;
        // Millimetres are converted to dots and the leftover space is halved to centre the bitmap.
        // For example, 50 mm gives (int)(50 × 0.0393701 × 203) = 399 dots, so a 350-dot bitmap
        // gets offset (399 - 350) / 2 = 24. A bitmap wider than the label gets a negative offset.
        int i5 = ((int) (widthMmLong * f * 203) - bitmap.getWidth()) / 2;
        int i6 = ((int) (heightMmLong * f * 203) - bitmap.getHeight()) / 2;
        labelPrinter.drawBitmap(i5, i6, bitmap);
        labelPrinter.print(1);
        }
    }
}

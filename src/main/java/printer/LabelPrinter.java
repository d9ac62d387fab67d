package printer;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import app.printing.PrinterManager;

/**
 * A TSPL label printer reached through the app's Bluetooth printer connection: commands go out as
 * they are written, sizes are in millimetres and positions in dots (203 dpi).
 */
public final class LabelPrinter {
    /** The application context, set on first use. */
    public Object context;
    public PrinterManager manager;

    public void sendCommand(byte[] command) {
        manager.write(command);
    }

    public void setSize(int widthMm, int heightMm) {
        sendCommand(("SIZE " + widthMm + " mm," + heightMm + " mm\r\n").getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * BITMAP x,y,width in bytes,height,0 (overwrite) and one bit per dot, row by row; a cleared bit
     * prints, so dark pixels (luminance under half) clear their bit.
     */
    public void drawBitmap(int x, int y, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int widthBytes = (width + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] header = ("BITMAP " + x + "," + y + "," + widthBytes + "," + height + ",0,").getBytes(StandardCharsets.US_ASCII);
        out.write(header, 0, header.length);
        for (int row = 0; row < height; row++) {
            for (int byteIndex = 0; byteIndex < widthBytes; byteIndex++) {
                int value = 0xFF;
                for (int bit = 0; bit < 8; bit++) {
                    int column = byteIndex * 8 + bit;
                    if (column < width) {
                        int pixel = bitmap.getPixel(column, row);
                        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                        if (Color.alpha(pixel) > 127 && luminance < 128) {
                            value &= ~(0x80 >> bit);
                        }
                    }
                }
                out.write(value);
            }
        }
        out.write('\r');
        out.write('\n');
        sendCommand(out.toByteArray());
    }

    public void print(int copies) {
        sendCommand(("PRINT " + copies + "\r\n").getBytes(StandardCharsets.US_ASCII));
    }
}

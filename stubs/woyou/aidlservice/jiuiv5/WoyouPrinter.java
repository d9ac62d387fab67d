// Stand-in for the Sunmi built-in printer (the device behind woyou.aidlservice.jiuiv5.IWoyouService): keeps the text of each ticket.
package woyou.aidlservice.jiuiv5;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes what it is sent onto the current ticket; a cut ends the ticket and keeps it. Images are
 * kept as a "[image WxH]" line, and raw data keeps its printable characters.
 */
public class WoyouPrinter extends IWoyouService.Stub {
    private static final String TAG = "WoyouPrinter";

    private final List<String> tickets = new ArrayList<>();
    private final StringBuilder current = new StringBuilder();
    private int alignment;
    private int fontSize = 24;

    @Override
    public synchronized void printText(String text) {
        if (text != null) {
            current.append(text);
        }
    }

    @Override
    public synchronized void lineWrap(int lines) {
        for (int i = 0; i < lines; i++) {
            current.append('\n');
        }
    }

    @Override
    public synchronized void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    @Override
    public synchronized void setFontSize(int size) {
        this.fontSize = size;
    }

    @Override
    public synchronized void printBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            current.append("[image ").append(bitmap.getWidth()).append('x').append(bitmap.getHeight()).append("]\n");
        }
    }

    /** Keeps the printable characters; an ESC or GS command and its two parameter bytes are skipped. */
    @Override
    public synchronized void sendRawData(byte[] data) {
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.length; i++) {
            int b = data[i] & 0xFF;
            if (b == 0x1B || b == 0x1D) {
                i += 2;
            } else if (b == '\n' || b >= 0x20) {
                current.append((char) b);
            }
        }
    }

    @Override
    public synchronized void feedPaper() {
        current.append('\n');
    }

    @Override
    public synchronized void cutPaper() {
        tickets.add(current.toString());
        Log.i(TAG, "Ticket " + tickets.size() + " (alignment " + alignment + ", font " + fontSize + "):\n" + current);
        current.setLength(0);
    }

    @Override
    public void command(int code) {
        Log.d(TAG, "Command " + code);
    }

    /** The tickets cut so far, oldest first. */
    public synchronized List<String> getTickets() {
        return new ArrayList<>(tickets);
    }
}

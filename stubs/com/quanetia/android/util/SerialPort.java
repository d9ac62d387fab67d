// Stand-in for the quanetia SDK's serial port (com.quanetia.android.util.SerialPort): opens the device file of a serial port.
package com.quanetia.android.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads and writes the port's device file; the baud rate cannot be set without the native line
 * settings, so the port keeps the rate it has. A missing or unreadable file throws IOException.
 */
public class SerialPort {
    private final FileInputStream input;
    private final FileOutputStream output;

    public SerialPort(File device, int baudRate) throws IOException {
        if (!device.canRead() || !device.canWrite()) {
            throw new IOException("Cannot open " + device + " at " + baudRate + " baud");
        }
        input = new FileInputStream(device);
        output = new FileOutputStream(device);
    }

    public InputStream getInputStream() {
        return input;
    }

    public OutputStream getOutputStream() {
        return output;
    }

    public void close() {
        try {
            input.close();
            output.close();
        } catch (IOException ignored) {
            // Already closed.
        }
    }
}

// Stand-in for the handheld's serial port library (cn.pda.serialport.SerialPort): opens /dev/ttyS<port>.
package cn.pda.serialport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Port n is the device file /dev/ttyS<n>; a missing or unreadable file throws IOException. The
 * handheld's power rails and GPIO lines do not exist here, so switching them changes nothing.
 */
public class SerialPort {
    private FileInputStream input;
    private FileOutputStream output;

    public SerialPort() {
    }

    public SerialPort(int port, int baudRate) throws IOException {
        File device = new File("/dev/ttyS" + port);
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

    public void close(int port) {
        try {
            if (input != null) {
                input.close();
            }
            if (output != null) {
                output.close();
            }
        } catch (IOException ignored) {
            // Already closed.
        }
    }

    public void power3v3on() {
    }

    public void power3v3off() {
    }

    public void zigbeepoweron() {
    }

    public void zigbeepoweroff() {
    }

    public void scanerpoweron() {
    }

    public void scanerpoweroff() {
    }

    public void scanertrigeroff() {
    }

    public void psampoweron() {
    }

    public void psampoweroff() {
    }

    public void rfidPoweron() {
    }

    public void rfidPoweroff() {
    }

    public void setGPIOhigh(int gpio) {
    }

    public void setGPIOlow(int gpio) {
    }
}

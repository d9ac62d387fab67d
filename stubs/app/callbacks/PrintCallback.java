// Stand-in for the ESC/POS printer library's USB connection: writes to the printer's bulk OUT endpoint.
package app.callbacks;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import connection.DeviceException;
import connection.DeviceConnection;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Opens the USB device by claiming the first interface that has a bulk OUT endpoint, then sets an
 * OutputStream that sends each write in chunks of up to 16384 bytes, 2000 ms each, throwing
 * IOException on a failed transfer; close() drops that stream and releases the connection.
 */
public class PrintCallback extends DeviceConnection {
   public final UsbManager usbManager;
   public final UsbDevice device;
   private UsbDeviceConnection usbConnection;
   private UsbInterface usbInterface;

   public PrintCallback(UsbManager usbManager, UsbDevice device) {
      this.usbManager = usbManager;
      this.device = device;
   }

   @Override
   public DeviceConnection open() throws DeviceException {
      if (isConnected()) {
         return this;
      }
      UsbEndpoint endpoint = null;
      for (int i = 0; device != null && endpoint == null && i < device.getInterfaceCount(); i++) {
         UsbInterface candidate = device.getInterface(i);
         for (int e = 0; e < candidate.getEndpointCount(); e++) {
            UsbEndpoint ep = candidate.getEndpoint(e);
            if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
               usbInterface = candidate;
               endpoint = ep;
               break;
            }
         }
      }
      if (endpoint == null) {
         throw new DeviceException("Unable to find a USB printer endpoint.");
      }
      usbConnection = usbManager.openDevice(device);
      if (usbConnection == null || !usbConnection.claimInterface(usbInterface, true)) {
         close();
         throw new DeviceException("Unable to connect to USB device.");
      }
      final UsbDeviceConnection out = usbConnection;
      final UsbEndpoint bulkOut = endpoint;
      this.resource = new OutputStream() {
         @Override
         public void write(int b) throws IOException {
            write(new byte[]{(byte) b}, 0, 1);
         }

         @Override
         public void write(byte[] bytes, int offset, int length) throws IOException {
            while (length > 0) {
               int chunk = Math.min(length, 16384);
               byte[] part = new byte[chunk];
               System.arraycopy(bytes, offset, part, 0, chunk);
               if (out.bulkTransfer(bulkOut, part, chunk, 2000) < 0) {
                  throw new IOException("USB bulk transfer failed");
               }
               offset += chunk;
               length -= chunk;
            }
         }
      };
      return this;
   }

   @Override
   public void close() {
      this.resource = null;
      if (usbConnection != null) {
         if (usbInterface != null) {
            usbConnection.releaseInterface(usbInterface);
         }
         usbConnection.close();
         usbConnection = null;
      }
   }
}

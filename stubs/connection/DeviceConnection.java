// Stand-in for the ESC/POS printer library's device connection: bytes are buffered by write and sent by flush.
package connection;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A printer connection: open() puts the device's OutputStream into resource, close() drops it, write buffers the
 * bytes and flush sends them, then waits for the printer (the extra delay plus 1 ms per 16 bytes sent).
 */
public abstract class DeviceConnection {
   protected OutputStream resource;
   private byte[] data = new byte[0];

   public abstract DeviceConnection open() throws DeviceException;

   public abstract void close();

   public boolean isConnected() {
      return resource != null;
   }

   public void write(byte[] bytes) {
      byte[] combined = new byte[data.length + bytes.length];
      System.arraycopy(data, 0, combined, 0, data.length);
      System.arraycopy(bytes, 0, combined, data.length, bytes.length);
      data = combined;
   }

   public void flush() throws DeviceException {
      flush(0);
   }

   public void flush(int extraDelay) throws DeviceException {
      if (!isConnected()) {
         throw new DeviceException("Unable to send data to device.");
      }
      try {
         resource.write(data);
         resource.flush();
         int delay = extraDelay + data.length / 16;
         data = new byte[0];
         if (delay > 0) {
            Thread.sleep(delay);
         }
      } catch (IOException e) {
         throw new DeviceException(e.getMessage());
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }
}

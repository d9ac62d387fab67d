// Stand-in for the ESC/POS printer library's TCP connection (raw printing, usually port 9100).
package app.connection;

import connection.DeviceException;
import connection.DeviceConnection;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Connects a socket to address:port within timeout seconds, writing to its output stream; failure
 * closes it and throws DeviceException.
 */
public class NetworkDevice extends DeviceConnection {
   public Socket socket;
   public String address;
   public int port;
   /** Connect timeout in seconds. */
   public int timeout;

   public NetworkDevice(int mode, boolean flag) {
   }

   @Override
   public DeviceConnection open() throws DeviceException {
      if (isConnected()) {
         return this;
      }
      try {
         socket = new Socket();
         socket.connect(new InetSocketAddress(address, port), timeout * 1000);
         this.resource = socket.getOutputStream();
      } catch (IOException | IllegalArgumentException e) {
         close();
         throw new DeviceException("Unable to connect to " + address + ":" + port + ".");
      }
      return this;
   }

   @Override
   public void close() {
      this.resource = null;
      if (socket != null) {
         try {
            socket.close();
         } catch (IOException ignored) {
         }
         socket = null;
      }
   }
}

// Stand-in for the ESC/POS printer library's Bluetooth connection (serial port profile over RFCOMM).
package connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.UUID;

/** The callers read the paired device as t and connect with E() (shrunk names of the library's members). */
public class BluetoothConnection extends DeviceConnection {
   private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

   public final BluetoothDevice t;
   private BluetoothSocket socket;

   public BluetoothConnection(BluetoothDevice device) {
      this.t = device;
   }

   public BluetoothConnection E() throws DeviceException {
      open();
      return this;
   }

   @Override
   public DeviceConnection open() throws DeviceException {
      if (isConnected()) {
         return this;
      }
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      if (adapter == null || t == null) {
         throw new DeviceException("Bluetooth device is not available.");
      }
      try {
         adapter.cancelDiscovery();
         // This stub always connects with the serial port profile UUID, while the library first
         // checks the UUIDs the device advertises and uses one of them when the serial port UUID
         // is not among them.
         socket = t.createRfcommSocketToServiceRecord(SERIAL_PORT);
         socket.connect();
         this.resource = socket.getOutputStream();
      } catch (IOException | SecurityException e) {
         close();
         throw new DeviceException("Unable to connect to bluetooth device.");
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

// Stand-in for the ESC/POS printer library's list of paired Bluetooth printers.
package connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/** The callers build it with a mode number and list the printers with y() (shrunk names of the library's members). */
public class BluetoothConnections {
   public BluetoothConnections(int mode) {
   }

   /** The paired devices that are imaging devices (printers) or have no class; null without an adapter. */
   public BluetoothConnection[] y() {
      BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
      if (adapter == null) {
         return null;
      }
      List<BluetoothConnection> printers = new ArrayList<>();
      try {
         for (BluetoothDevice device : adapter.getBondedDevices()) {
            BluetoothClass type = device.getBluetoothClass();
            int major = type == null ? BluetoothClass.Device.Major.UNCATEGORIZED : type.getMajorDeviceClass();
            if (major == BluetoothClass.Device.Major.IMAGING || major == BluetoothClass.Device.Major.UNCATEGORIZED) {
               printers.add(new BluetoothConnection(device));
            }
         }
      } catch (SecurityException e) {
         return null;
      }
      return printers.toArray(new BluetoothConnection[0]);
   }
}

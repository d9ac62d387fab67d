// Stand-in for the ESC/POS printer library's connection exception: thrown when no device answers or a write fails.
package connection;

import exceptions.PrinterException;

public class DeviceException extends PrinterException {
   public DeviceException(String message) {
      super(message);
   }
}

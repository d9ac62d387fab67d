// Stand-in for the ESC/POS printer library's command writer over a connection (the external printers' one).
package app.printer;

import connection.DeviceConnection;
import encoding.PrinterEncoding;
import printer.PrinterCommands;

public class PrinterStream extends PrinterCommands {
   public PrinterStream(DeviceConnection device, PrinterEncoding encoding) {
      super(device, encoding);
   }
}

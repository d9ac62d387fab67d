/*
 * Binds a device connection and a text encoding into PrinterCommands, and makes reset() do
 * nothing, so a reset sends no commands.
 */
package app.flow;

import connection.DeviceConnection;
import encoding.PrinterEncoding;
import printer.PrinterCommands;

public final class PrinterSession extends PrinterCommands {
   @Override
   public final void reset() {
   }

   public PrinterSession(DeviceConnection device, PrinterEncoding encoding) {
      super(device, encoding);
   }
}

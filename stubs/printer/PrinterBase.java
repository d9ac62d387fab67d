// Stand-in for the ESC/POS printer library's printer base that TextPrinter extends.
package printer;

import app.printer.EscPosWriter;
import exceptions.PrinterException;

public class PrinterBase extends EscPosWriter {
   public PrinterBase(PrinterCommands commands, float widthMM, int charsPerLine) throws PrinterException {
      super(commands, widthMM, charsPerLine);
   }
}

// Stand-in for the ESC/POS printer library's printer exception (the library, DantSu's
// ESCPOS-ThermalPrinter-Android, is served by JitPack, not by Maven Central).
package exceptions;

public class PrinterException extends Exception {
   public PrinterException(String message) {
      super(message);
   }
}

// Stand-in for the ESC/POS printer library's printer exception (the library is served by no registry).
package exceptions;

public class PrinterException extends Exception {
   public PrinterException(String message) {
      super(message);
   }
}

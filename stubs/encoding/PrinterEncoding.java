// Stand-in for the ESC/POS printer library's encoding: a Java charset name and the printer's code page number (ESC t n).
package encoding;

public class PrinterEncoding {
   private final String name;
   private final int command;

   public PrinterEncoding(String name, int command) {
      this.name = name;
      this.command = command;
   }

   public String getName() {
      return name;
   }

   /** ESC t n: select character code table n. */
   public byte[] getCommand() {
      return new byte[]{27, 116, (byte) command};
   }
}

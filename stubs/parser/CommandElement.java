// Stand-in for the ESC/POS printer library's non-text elements: image, QR code, barcode and line feed.
package parser;

import printer.PrinterCommands;

public class CommandElement implements TextElement {
   public static final int IMAGE = 0, QR_CODE = 1, BARCODE = 2, LINE_FEED = 3;

   private final int kind;
   private final int alignment;
   private final String data;
   private final byte[] bytes;
   private final String type;
   private final int size;

   public CommandElement(int kind, int alignment, String data, byte[] bytes, String type, int size) {
      this.kind = kind;
      this.alignment = alignment;
      this.data = data;
      this.bytes = bytes;
      this.type = type;
      this.size = size;
   }

   @Override
   public void print(PrinterCommands commands) {
      if (kind == LINE_FEED) {
         commands.newLine();
         return;
      }
      commands.align(alignment);
      switch (kind) {
         case IMAGE:
            commands.write(bytes);
            break;
         case QR_CODE:
            commands.printQrCode(data, size);
            break;
         default:
            commands.printBarcode(type, data, size);
            commands.newLine();
            break;
      }
      commands.align(0);
   }
}

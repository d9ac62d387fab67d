// Stand-in for the ESC/POS printer library's styled text element (size, bold, underline, colour).
package parser;

import printer.PrinterCommands;

public class StyledTextElement implements TextElement {
   public final String text;
   public final byte[] size;
   public final boolean bold;
   public final boolean underline;
   /** Any non-zero component prints in the printer's second colour (ESC r 1). */
   public byte[] textColor = {0, 0, 0};

   public StyledTextElement(String text, byte[] size, boolean bold, boolean underline) {
      this.text = text;
      this.size = size;
      this.bold = bold;
      this.underline = underline;
   }

   /** Characters of normal width the text takes. */
   public int width() {
      return size[2] >= 0x10 ? text.length() * 2 : text.length();
   }

   @Override
   public void print(PrinterCommands commands) {
      boolean colour = textColor[0] != 0 || textColor[1] != 0 || textColor[2] != 0;
      commands.printText(text, size, bold, underline, colour);
   }
}

// Stand-in for the ESC/POS printer library's parsed line (TextPrinter reads it): its columns.
package parser;

import text.TextColumn;

public class TextLine {
   public final TextColumn[] f;

   public TextLine(TextColumn[] columns) {
      this.f = columns;
   }
}

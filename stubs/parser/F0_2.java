// Stand-in for the ESC/POS printer library's parsed line (TextPrinter names it by its shrunk name F0_2): its columns.
package parser;

import text.TextColumn;

public class F0_2 {
   public final TextColumn[] f;

   public F0_2(TextColumn[] columns) {
      this.f = columns;
   }
}

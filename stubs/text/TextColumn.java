// Stand-in for the ESC/POS printer library's column: the elements of one [L]/[C]/[R] part of a line.
package text;

import parser.TextElement;

public class TextColumn {
   public final TextElement[] elements;

   public TextColumn(TextElement[] elements) {
      this.elements = elements;
   }
}

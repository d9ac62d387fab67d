// Stand-in for the ESC/POS printer library's parsed element: one piece of a column that prints itself.
package parser;

import exceptions.PrinterException;
import printer.PrinterCommands;

public interface TextElement {
   void print(PrinterCommands commands) throws PrinterException;
}

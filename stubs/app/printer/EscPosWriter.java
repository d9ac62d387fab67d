// Stand-in for the ESC/POS printer library's printer: parses the tagged ticket text and sends it to the connection.
package app.printer;

import app.flow.AppException;
import encoding.PrinterEncoding;
import exceptions.PrinterException;
import parser.TextLine;
import parser.TextElement;
import parser.TextParser;
import printer.PrinterCommands;
import text.TextColumn;

/**
 * Text lines look like "[L]left[R]right" with <b>, <u>, <font size='wide|tall|big'>, <img>hex</img>,
 * <qrcode size='mm'> and <barcode type='ean13|128' height='mm'> tags (see TextParser).
 */
public class EscPosWriter {
   public static final int DPI = 203;

   public final PrinterCommands commands;
   public final float widthMM;
   public final int charsPerLine;
   /** Printable width in dots. */
   public int lineWidth;

   public EscPosWriter(PrinterCommands commands, float widthMM, int charsPerLine) throws PrinterException {
      this.commands = commands;
      this.widthMM = widthMM;
      this.charsPerLine = charsPerLine;
      this.lineWidth = toDots(widthMM);
      if (commands != null) {
         commands.connect();
         commands.reset();
      }
   }

   public int toDots(float mm) {
      return Math.round(mm * DPI / 25.4F);
   }

   public PrinterEncoding getEncoding() {
      return commands.encoding;
   }

   public void disconnect() {
      commands.device.close();
   }

   public void close() {
      disconnect();
   }

   /** Prints the text, then feeds feedDots dots and sends everything. */
   public EscPosWriter printText(int feedDots, String text) throws AppException, PrinterException {
      TextParser parser = new TextParser(this);
      parser.text = text;
      for (TextLine line : parser.parse()) {
         for (TextColumn column : line.f) {
            for (TextElement element : column.elements) {
               element.print(commands);
            }
         }
      }
      commands.feed(feedDots);
      commands.device.flush();
      return this;
   }

   public EscPosWriter printText(String text) throws AppException, PrinterException {
      return printText(toDots(20F), text);
   }

   public EscPosWriter printTextBlock(String text) throws AppException, PrinterException {
      return printText(text);
   }

   /** Prints the text followed by feedMM millimetres of paper. */
   public EscPosWriter feed(int feedMM, String text) throws AppException, PrinterException {
      return printText(toDots(feedMM), text);
   }

   /** Prints, then cuts the paper. */
   public EscPosWriter printTextAndFlush(int feedDots, String text) throws AppException, PrinterException {
      printText(feedDots, text);
      commands.cut();
      commands.device.flush(100);
      return this;
   }

   public void printTextAndFlush(String text) throws AppException, PrinterException {
      printTextAndFlush(toDots(10F), text);
   }

   public void printTextAndSend(int feedDots, String text) throws AppException, PrinterException {
      printTextAndFlush(feedDots, text);
   }

   /** Sends the text as it is, without parsing its tags. */
   public void printRaw(String text) throws PrinterException {
      commands.write(commands.encode(text));
      commands.device.flush();
   }
}

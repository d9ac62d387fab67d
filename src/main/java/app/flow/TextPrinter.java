/*
 * Prints marked-up text through a PrinterCommands session. Each string is parsed into lines of
 * columns of elements, each element writes itself to the session, and the paper is then fed by a
 * given number of dots. Printing and disconnect depend on the printer field, which the constructor
 * does not set. While that field is null, or while lineWidth is 0, the print calls send nothing.
 * The public print variants all go through printFormattedLine and differ only in their default
 * feed and whether they flush afterwards.
 */
package app.flow;

import parser.TextLine;

import connection.DeviceConnection;
import encoding.PrinterEncoding;
import exceptions.PrinterException;
import parser.StyledTextElement;
import parser.TextElement;
import parser.TextParser;
import printer.PrinterBase;
import printer.PrinterCommands;
import text.TextColumn;

import java.lang.reflect.Field;

public final class TextPrinter extends PrinterBase {
   /**
    * Shared by every print method and closed by disconnect; it must be assigned before printing
    * does anything.
    */
   public PrinterSession printer;

   public TextPrinter(PrinterCommands commands, float size, int dpi) throws PrinterException {
      super(commands, size, dpi);
   }

   @Override
   public final void disconnect() {
      // Closing the device and then clearing the field makes a second disconnect do nothing.
      PrinterCommands session = this.printer;
      if(session != null) {
         session.device.close();
         this.printer = null;
      }
   }

   @Override
   public final PrinterEncoding getEncoding() {
      return this.printer.encoding;
   }

   @Override
   public final PrinterBase printText(int feed, String text) throws AppException, PrinterException {
      this.printFormattedLine(feed, text);
      return this;
   }

   @Override
   public final PrinterBase printText(String text) throws AppException, PrinterException {
      this.printFormattedLine(this.toDots(20.0F), text);
      return this;
   }

   @Override
   public final PrinterBase printTextBlock(String text) throws AppException, PrinterException {
      this.printFormattedLine(this.toDots(20.0F), text);
      return this;
   }

   @Override
   public final void printTextAndSend(int feed, String text) throws AppException, PrinterException {
      // After printing, an empty write followed by flush(100) pushes out buffered output, but only
      // while the device is still connected.
      if(this.printer != null && this.lineWidth != 0) {
         this.printFormattedLine(feed, text);
         DeviceConnection device = this.printer.device;
         if(device.isConnected()) {
            device.write(new byte[]{});
            device.flush(100);
         }
      }
   }

   @Override
   public final PrinterBase printTextAndFlush(int feed, String text) throws AppException, PrinterException {
      // With a printer and a nonzero width, the line is printed and the device is then flushed
      // twice in a row. The method returns this in every case so calls can be chained.
      if(this.printer != null) {
         int width = this.lineWidth;
         if(width != 0) {
            if(width != 0) {
               this.printFormattedLine(feed, text);
               DeviceConnection device = this.printer.device;
               if(device.isConnected()) {
                  device.write(new byte[]{});
                  device.flush(100);
               }
            }

            DeviceConnection device = this.printer.device;
            if(device.isConnected()) {
               device.write(new byte[]{});
               device.flush(100);
            }
         }
      }

      return this;
   }

   @Override
   public final void printTextAndFlush(String text) throws AppException, PrinterException {
      // Same as the other overload, but with a fixed feed of 10 units and no return value.
      int feed = this.toDots(10.0F);
      if(this.printer != null) {
         int width = this.lineWidth;
         if(width != 0) {
            if(width != 0) {
               this.printFormattedLine(feed, text);
               DeviceConnection device = this.printer.device;
               if(device.isConnected()) {
                  device.write(new byte[]{});
                  device.flush(100);
               }
            }

            DeviceConnection device = this.printer.device;
            if(device.isConnected()) {
               device.write(new byte[]{});
               device.flush(100);
            }
         }
      }
   }

   public final void printFormattedLine(int feed, String text) throws AppException, PrinterException {
      if(this.printer != null && this.lineWidth != 0) {
         // A new parser is built on each call around this printer; parse() splits the text into
         // TextLine rows.
         TextParser parser = new TextParser(this);
         parser.text = text;
         TextLine[] lines = parser.parse();

         for(TextLine line : lines) {
            TextColumn[] columns = line.f;
            // element is declared outside the column loop, so after the loops it holds the row's
            // last element. A row whose columns are all empty leaves it null.
            TextElement element = null;
            for(TextColumn column : columns) {
               TextElement[] elements = column.elements;
               int length = elements.length;
               for(int i = 0; i < length; i++) {
                  element = elements[i];
                  if(element instanceof StyledTextElement) {
                     // Force black text on styled elements
                     try {
                        Field colorField = element.getClass().getDeclaredField("textColor");
                        colorField.setAccessible(true);
                        colorField.set(element, new byte[]{0, 0, 0});
                     } catch (NoSuchFieldException | IllegalAccessException e) {
                        e.printStackTrace();
                     }
                  }

                  element.print(this.printer);
               }
            }

            // A row is flushed only when its last element is styled; other rows stay buffered
            // until the final feed is flushed.
            if(element instanceof StyledTextElement) {
               DeviceConnection device = this.printer.device;
               if(device.isConnected()) {
                  device.write(new byte[]{});
                  device.flush();
               }
            }
         }

         // ESC J n: feed the paper by n dots
         DeviceConnection device = this.printer.device;
         // feed must be positive for anything to be sent, and it travels as a single byte: a feed
         // of 40 sends the bytes 27, 74, 40 and then calls flush(40).
         if(device.isConnected() && feed > 0) {
            device.write(new byte[]{27, 74, (byte) feed});
            device.flush(feed);
         }
      }
   }
}

// Stand-in for the ESC/POS printer library's command writer: turns text, styles and codes into ESC/POS bytes.
package printer;

import connection.DeviceConnection;
import connection.DeviceException;
import encoding.PrinterEncoding;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public class PrinterCommands {
   public static final byte[] SIZE_NORMAL = {29, 33, 0x00};
   public static final byte[] SIZE_WIDE = {29, 33, 0x10};
   public static final byte[] SIZE_TALL = {29, 33, 0x01};
   public static final byte[] SIZE_BIG = {29, 33, 0x11};

   public DeviceConnection device;
   public PrinterEncoding encoding;

   public PrinterCommands(DeviceConnection device, PrinterEncoding encoding) {
      this.device = device;
      this.encoding = encoding;
   }

   public void connect() throws DeviceException {
      device.open();
   }

   /** ESC @ initializes the printer, then ESC t n selects the code page of the encoding. */
   public void reset() {
      write(new byte[]{27, 64});
      if (encoding != null) {
         write(encoding.getCommand());
      }
   }

   public void write(byte[] bytes) {
      device.write(bytes);
   }

   public byte[] encode(String text) {
      try {
         return text.getBytes(Charset.forName(encoding.getName()));
      } catch (RuntimeException e) {
         return text.getBytes(Charset.forName("US-ASCII"));
      }
   }

   /** Styled text: GS ! size, ESC E bold, ESC - underline, ESC r colour, the text, then back to plain text. */
   public void printText(String text, byte[] size, boolean bold, boolean underline, boolean red) {
      boolean styled = size[2] != 0 || bold || underline || red;
      if (styled) {
         write(size);
         write(new byte[]{27, 69, (byte) (bold ? 1 : 0), 27, 45, (byte) (underline ? 1 : 0), 27, 114, (byte) (red ? 1 : 0)});
      }
      write(encode(text));
      if (styled) {
         write(new byte[]{29, 33, 0, 27, 69, 0, 27, 45, 0, 27, 114, 0});
      }
   }

   /** ESC a n: 0 left, 1 centre, 2 right. */
   public void align(int alignment) {
      write(new byte[]{27, 97, (byte) alignment});
   }

   public void newLine() {
      write(new byte[]{10});
   }

   /** ESC J n: feed the paper by n dots (at most 255 a command). */
   public void feed(int dots) {
      while (dots > 0) {
         int step = Math.min(dots, 255);
         write(new byte[]{27, 74, (byte) step});
         dots -= step;
      }
   }

   /** GS V 1: partial cut. */
   public void cut() {
      write(new byte[]{29, 86, 1});
   }

   /** QR code, model 2, error correction M, moduleSize dots a module (GS ( k). */
   public void printQrCode(String data, int moduleSize) {
      byte[] bytes = encode(data);
      int length = bytes.length + 3;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.write(new byte[]{29, 40, 107, 4, 0, 49, 65, 50, 0}, 0, 9);
      out.write(new byte[]{29, 40, 107, 3, 0, 49, 67, (byte) Math.max(1, Math.min(16, moduleSize))}, 0, 8);
      out.write(new byte[]{29, 40, 107, 3, 0, 49, 69, 49}, 0, 8);
      out.write(new byte[]{29, 40, 107, (byte) (length & 0xFF), (byte) ((length >> 8) & 0xFF), 49, 80, 48}, 0, 8);
      out.write(bytes, 0, bytes.length);
      out.write(new byte[]{29, 40, 107, 3, 0, 49, 81, 48}, 0, 8);
      write(out.toByteArray());
   }

   /** GS h height, GS w 2, GS H 2 (digits below), GS k m n data: EAN-13 (m 67) or CODE128 (m 73, code set B). */
   public void printBarcode(String type, String data, int heightDots) {
      boolean ean13 = "ean13".equalsIgnoreCase(type);
      byte[] bytes = encode(ean13 ? data : "{B" + data);
      write(new byte[]{29, 104, (byte) Math.max(1, Math.min(255, heightDots)), 29, 119, 2, 29, 72, 2});
      write(new byte[]{29, 107, (byte) (ean13 ? 67 : 73), (byte) bytes.length});
      write(bytes);
   }
}

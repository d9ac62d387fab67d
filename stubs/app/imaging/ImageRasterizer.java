// Stand-in for the ESC/POS printer library's image helper: a bitmap as the hex of ESC/POS raster commands.
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.Color;
import app.printer.EscPosWriter;

public final class ImageRasterizer {
   private ImageRasterizer() {
   }

   /**
    * Scales the bitmap down to the driver's printable width, turns it into black and white (dark, opaque pixels
    * print) and returns GS v 0 raster commands of at most 128 rows each, as hex for the <img> tag.
    */
   public static String convert(EscPosWriter driver, Bitmap bitmap) {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      int maxWidth = driver != null && driver.lineWidth > 0 ? driver.lineWidth : 384;
      if (width > maxWidth) {
         height = Math.max(1, Math.round(height * (float) maxWidth / width));
         width = maxWidth;
         bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
      }
      int[] pixels = new int[width * height];
      bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
      int bytesPerRow = (width + 7) / 8;
      StringBuilder hex = new StringBuilder();
      for (int top = 0; top < height; top += 128) {
         int rows = Math.min(128, height - top);
         appendByte(hex, 29);
         appendByte(hex, 118);
         appendByte(hex, 48);
         appendByte(hex, 0);
         appendByte(hex, bytesPerRow & 0xFF);
         appendByte(hex, bytesPerRow >> 8);
         appendByte(hex, rows & 0xFF);
         appendByte(hex, rows >> 8);
         for (int y = top; y < top + rows; y++) {
            for (int b = 0; b < bytesPerRow; b++) {
               int value = 0;
               for (int bit = 0; bit < 8; bit++) {
                  int x = b * 8 + bit;
                  if (x < width && isDark(pixels[y * width + x])) {
                     value |= 0x80 >> bit;
                  }
               }
               appendByte(hex, value);
            }
         }
      }
      return hex.toString();
   }

   private static boolean isDark(int pixel) {
      if (Color.alpha(pixel) < 128) {
         return false;
      }
      int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
      return luminance < 128;
   }

   private static void appendByte(StringBuilder hex, int value) {
      hex.append(Character.forDigit((value >> 4) & 0xF, 16)).append(Character.forDigit(value & 0xF, 16));
   }
}

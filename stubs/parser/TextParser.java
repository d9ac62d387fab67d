// Stand-in for the ESC/POS printer library's ticket text parser: [L]/[C]/[R] columns and their tags.
package parser;

import app.flow.AppException;
import app.printer.EscPosWriter;
import printer.PrinterCommands;
import text.TextColumn;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each line of text is split into columns by [L], [C] and [R] (a line with no mark is one [L] column). The line's
 * characters are shared out evenly between its columns, and each column is padded with spaces to its alignment.
 * Tags: <b>, <u>, <font size='normal|wide|tall|big'>, <img>hex of the ESC/POS raster</img>,
 * <qrcode size='mm'>data</qrcode>, <barcode type='ean13|128' height='mm'>data</barcode>. Other tags stay as text.
 */
public class TextParser {
   private static final Pattern COLUMN = Pattern.compile("\\[([LCR])\\]");
   private static final Pattern TAG = Pattern.compile("<(/?)(b|u|font|img|qrcode|barcode)(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
   private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)\\s*=\\s*['\"]([^'\"]*)['\"]");

   private final EscPosWriter printer;
   public String text;

   public TextParser(EscPosWriter printer) {
      this.printer = printer;
   }

   public TextLine[] parse() throws AppException {
      String[] lines = text.split("\n");
      TextLine[] parsed = new TextLine[lines.length];
      for (int i = 0; i < lines.length; i++) {
         parsed[i] = parseLine(lines[i]);
      }
      return parsed;
   }

   private TextLine parseLine(String line) throws AppException {
      List<Character> alignments = new ArrayList<>();
      List<String> contents = new ArrayList<>();
      Matcher matcher = COLUMN.matcher(line);
      int start = 0;
      char alignment = 'L';
      while (matcher.find()) {
         if (matcher.start() > start || !contents.isEmpty() || start > 0) {
            addColumn(alignments, contents, alignment, line.substring(start, matcher.start()));
         }
         alignment = matcher.group(1).charAt(0);
         start = matcher.end();
      }
      addColumn(alignments, contents, alignment, line.substring(start));

      int count = contents.size();
      int slot = printer.charsPerLine / count;
      boolean hasText = false;
      TextColumn[] columns = new TextColumn[count];
      for (int c = 0; c < count; c++) {
         List<TextElement> elements = new ArrayList<>();
         int width = parseContent(contents.get(c), alignments.get(c), elements);
         hasText |= width > 0 || elements.isEmpty();
         boolean last = c == count - 1;
         int columnWidth = last ? printer.charsPerLine - slot * (count - 1) : slot;
         int pad = Math.max(0, columnWidth - width);
         int left = alignments.get(c) == 'R' ? pad : alignments.get(c) == 'C' ? pad / 2 : 0;
         int right = last ? 0 : pad - left;
         if (width > 0 && left > 0) {
            elements.add(0, spaces(left));
         }
         if (width > 0 && right > 0) {
            elements.add(spaces(right));
         }
         if (last && hasText) {
            elements.add(new CommandElement(CommandElement.LINE_FEED, 0, null, null, null, 0));
         }
         columns[c] = new TextColumn(elements.toArray(new TextElement[0]));
      }
      return new TextLine(columns);
   }

   private static void addColumn(List<Character> alignments, List<String> contents, char alignment, String content) {
      alignments.add(alignment);
      contents.add(content);
   }

   private static StyledTextElement spaces(int count) {
      return new StyledTextElement(new String(new char[count]).replace('\0', ' '), PrinterCommands.SIZE_NORMAL, false, false);
   }

   /** Adds the column's elements; returns the characters of normal width its text takes. */
   private int parseContent(String content, char alignment, List<TextElement> elements) throws AppException {
      int align = alignment == 'C' ? 1 : alignment == 'R' ? 2 : 0;
      int width = 0;
      int bold = 0;
      int underline = 0;
      List<byte[]> sizes = new ArrayList<>();
      sizes.add(PrinterCommands.SIZE_NORMAL);
      Matcher matcher = TAG.matcher(content);
      int position = 0;
      while (position <= content.length()) {
         boolean found = matcher.find(position);
         int end = found ? matcher.start() : content.length();
         if (end > position) {
            StyledTextElement element = new StyledTextElement(content.substring(position, end),
                  sizes.get(sizes.size() - 1), bold > 0, underline > 0);
            elements.add(element);
            width += element.width();
         }
         if (!found) {
            break;
         }
         boolean closing = !matcher.group(1).isEmpty();
         String tag = matcher.group(2).toLowerCase();
         String attributes = matcher.group(3) == null ? "" : matcher.group(3);
         position = matcher.end();
         if (tag.equals("b")) {
            bold += closing ? -1 : 1;
         } else if (tag.equals("u")) {
            underline += closing ? -1 : 1;
         } else if (tag.equals("font")) {
            if (closing) {
               if (sizes.size() > 1) {
                  sizes.remove(sizes.size() - 1);
               }
            } else {
               sizes.add(fontSize(attribute(attributes, "size")));
            }
         } else if (!closing) {
            int close = content.toLowerCase().indexOf("</" + tag + ">", position);
            if (close < 0) {
               throw new AppException("Missing </" + tag + "> in: " + content);
            }
            String data = content.substring(position, close).trim();
            position = close + tag.length() + 3;
            elements.add(codeElement(tag, attributes, data, align));
         }
      }
      return width;
   }

   private TextElement codeElement(String tag, String attributes, String data, int align) throws AppException {
      if (tag.equals("img")) {
         return new CommandElement(CommandElement.IMAGE, align, null, hexToBytes(data), null, 0);
      }
      if (tag.equals("qrcode")) {
         String size = attribute(attributes, "size");
         int mm = size == null ? 20 : parseInt(size);
         return new CommandElement(CommandElement.QR_CODE, align, data, null, null, printer.toDots(mm) / 29);
      }
      String height = attribute(attributes, "height");
      String type = attribute(attributes, "type");
      return new CommandElement(CommandElement.BARCODE, align, data, null, type == null ? "128" : type,
            printer.toDots(height == null ? 10 : parseInt(height)));
   }

   private static byte[] fontSize(String size) {
      if ("wide".equalsIgnoreCase(size)) {
         return PrinterCommands.SIZE_WIDE;
      } else if ("tall".equalsIgnoreCase(size)) {
         return PrinterCommands.SIZE_TALL;
      } else if (size != null && size.toLowerCase().startsWith("big")) {
         return PrinterCommands.SIZE_BIG;
      }
      return PrinterCommands.SIZE_NORMAL;
   }

   private static String attribute(String attributes, String name) {
      Matcher matcher = ATTRIBUTE.matcher(attributes);
      while (matcher.find()) {
         if (matcher.group(1).equalsIgnoreCase(name)) {
            return matcher.group(2);
         }
      }
      return null;
   }

   private static int parseInt(String value) throws AppException {
      try {
         return Integer.parseInt(value.trim());
      } catch (NumberFormatException e) {
         throw new AppException("Not a number: " + value, e);
      }
   }

   private static byte[] hexToBytes(String hex) throws AppException {
      if (hex.length() % 2 != 0) {
         throw new AppException("Odd length of image hex");
      }
      byte[] bytes = new byte[hex.length() / 2];
      for (int i = 0; i < bytes.length; i++) {
         int high = Character.digit(hex.charAt(2 * i), 16);
         int low = Character.digit(hex.charAt(2 * i + 1), 16);
         if (high < 0 || low < 0) {
            throw new AppException("Not an image hex: " + hex.substring(2 * i, 2 * i + 2));
         }
         bytes[i] = (byte) ((high << 4) | low);
      }
      return bytes;
   }
}

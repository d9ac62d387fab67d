/*
 * Mutable state shared by encoding steps: the input as ISO-8859-1 characters, a read position, the
 * codewords written so far, the chosen mode and symbol size, and a next-encoding value that starts
 * at -1.
 */
package text.encoding;

import java.nio.charset.StandardCharsets;

public final class EncoderState {

    public final String message;
    public int position;
    public final StringBuilder codewords;
    public int tailCount;
    public EncodingMode mode;
    public SymbolInfo symbolInfo;
    public int newEncoding;

    public EncoderState(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder base = new StringBuilder(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            char b = (char) (bytes[i] & 0xff);
            // A '?' byte whose source character was not '?' means the charset could not map that
            // character, so the message is rejected.
            if (b == '?' && text.charAt(i) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            base.append(b);
        }
        this.message = base.toString();
        this.mode = EncodingMode.FORCE_NONE;
        this.codewords = new StringBuilder(text.length());
        this.newEncoding = -1;
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public boolean hasMore() {
        return position < message.length() - tailCount;
    }

    public void updateSymbolInfo(int dataCount) {
        // A larger symbol is looked up only when none is set or dataCount exceeds its capacity, so
        // the symbol never shrinks.
        if (symbolInfo == null || dataCount > symbolInfo.dataCapacity) {
            symbolInfo = SymbolInfo.lookup(dataCount, mode);
        }
    }

    public void writeChar(char c) {
        codewords.append(c);
    }
}

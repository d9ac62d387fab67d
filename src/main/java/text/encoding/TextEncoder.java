package text.encoding;

import app.inventory.compose.InventoryComposables;
import app.media.MediaHelper;

public final class TextEncoder extends MediaHelper {

    /** 0 selects the text character set, any other value the X12 set. */
    public final int variant;

    public TextEncoder(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final int encodingMode() {
        return variant == 0 ? 2 : 3;
    }

    @Override
    public void finishEncoding(EncoderState state, StringBuilder buffer) {
        if (variant != 1) {
            super.finishEncoding(state, buffer);
            return;
        }
        int cwCount = state.codewords.length();
        state.updateSymbolInfo(cwCount);
        int available = state.symbolInfo.dataCapacity - cwCount;
        int padCount = buffer.length();
        state.position -= padCount;
        int remaining = state.message.length() - state.tailCount - state.position;
        if (remaining > 1 || available > 1 || remaining != available) {
            state.writeChar('þ');
        }
        if (state.newEncoding < 0) {
            state.newEncoding = 0;
        }
    }

    @Override
    public void encode(EncoderState state) {
        if (variant != 1) {
            super.encode(state);
            return;
        }
        StringBuilder buffer = new StringBuilder();
        while (state.hasMore()) {
            char current = state.currentChar();
            state.position++;
            encodeChar(current, buffer);
            if (buffer.length() % 3 == 0) {
                encodeTriplet(state, buffer);
                int newMode = InventoryComposables.findBreakIndex(state.message, state.position, 3);
                if (newMode != 3) {
                    state.newEncoding = 0;
                    break;
                }
            }
        }
        finishEncoding(state, buffer);
    }

    @Override
    public final int encodeChar(char c, StringBuilder buffer) {
        if (variant != 0) {
            switch (c) {
                case ' ':
                    buffer.append('\u0003');
                    return 1;
                case '*':
                    buffer.append('\u0001');
                    return 1;
                case '>':
                    buffer.append('\u0002');
                    return 1;
                case '\r':
                    buffer.append('\u0000');
                    return 1;
                default:
                    if (c >= '0' && c <= '9') {
                        buffer.append((char) (c - ','));
                        return 1;
                    } else if (c >= 'A' && c <= 'Z') {
                        buffer.append((char) (c - '3'));
                        return 1;
                    } else {
                        InventoryComposables.throwIllegalCharacter(c);
                        return -1;
                    }
            }
        }
        if (c == ' ') {
            buffer.append('\u0003');
            return 1;
        } else if (c >= '0' && c <= '9') {
            buffer.append((char) (c - ','));
            return 1;
        } else if (c >= 'a' && c <= 'z') {
            buffer.append((char) (c - 'S'));
            return 1;
        } else if (c < ' ') {
            buffer.append('\u0000');
            buffer.append(c);
            return 2;
        } else if (c <= '/') {
            buffer.append('\u0001');
            buffer.append((char) (c - '!'));
            return 2;
        } else if (c <= '@') {
            buffer.append('\u0001');
            buffer.append((char) (c - '+'));
            return 2;
        } else if (c >= '[' && c <= '_') {
            buffer.append('\u0001');
            buffer.append((char) (c - 'E'));
            return 2;
        } else if (c == '`') {
            buffer.append('\u0002');
            buffer.append((char) (c - '`'));
            return 2;
        } else if (c <= 'Z') {
            buffer.append('\u0002');
            buffer.append((char) (c - '@'));
            return 2;
        } else if (c > 127) {
            buffer.append("\u0001\u001e");
            return encodeChar((char) (c - 128), buffer) + 2;
        } else {
            buffer.append('\u0002');
            buffer.append((char) (c - '`'));
            return 2;
        }
    }
}

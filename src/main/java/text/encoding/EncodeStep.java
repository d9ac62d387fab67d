/*
 * Contract for one encoding step that works on a shared EncoderState.
 */
package text.encoding;

public interface EncodeStep {
    void encode(EncoderState state);
}

/*
 * Request body with two modes, chosen by constructor. Kind 0 wraps a k: c() gives its length and
 * writeTo hands it whole to y of the i_2. Kind 1 wraps another RequestBody and forwards length and
 * writing to it.
 */
package app.net.http;

import jd.i_2;
import jd.k;

public final class StreamRequestBody extends RequestBody{

    public final AmortizationAdapter contentType;
    // kind 0 holds a byte string, kind 1 delegates to another body
    public final Object source;
    public final int kind;

    public StreamRequestBody(AmortizationAdapter contentType, k source) {
         kind = 0;
        this.contentType = contentType;
        this.source = source;
    }

    /**
     * The delegate's own contentType is never used, because contentType() returns this object's
     * field for both kinds.
     */
    public StreamRequestBody(RequestBody delegate, AmortizationAdapter contentType) {
        kind = 1;
        this.source = delegate;
        this.contentType = contentType;
    }

    @Override
    public long contentLength() {
        switch (kind){
            case 0:
                // Kind 0 requires source to be a k, and kind 1 requires a RequestBody; the
                // constructors guarantee this pairing.
                return ((k) source).c();
            default:
                return ((RequestBody)this.source).contentLength();
        }
    }

    @Override
    public AmortizationAdapter contentType() {
        switch (kind){
            case 0:
                return contentType;
            case 1:
                return contentType;
            default:
                return contentType;
        }
    }

    @Override
    public void writeTo(i_2 bufferedSink) {
        switch (kind){

            case 0:
                bufferedSink.y((k) source);
                return;
            default:
                ((RequestBody)this.source).writeTo(bufferedSink);
        }

    }
}

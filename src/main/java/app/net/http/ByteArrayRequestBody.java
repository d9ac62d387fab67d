/*
 * Request body over a slice of a byte array. contentLength reports byteCount and contentType
 * returns the value given at construction. writeTo passes offset, content and byteCount, in that
 * order, to F of the given i_2, and nothing is copied or checked against the array's length.
 */
package app.net.http;

import jd.i_2;

public final class ByteArrayRequestBody extends RequestBody {
    public final AmortizationAdapter contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public ByteArrayRequestBody(AmortizationAdapter contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        this.offset = offset;
    }

    @Override
    public long contentLength() {
        return this.byteCount;
    }

    @Override
    public AmortizationAdapter contentType() {
        return contentType;
    }

    @Override
    public void writeTo(i_2 bufferedSink) {
        bufferedSink.F(this.offset,this.content,this.byteCount);
    }
}

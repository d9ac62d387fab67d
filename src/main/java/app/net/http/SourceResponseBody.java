/*
 * Response body whose kind decides how the stored content is read. For kind 0 the content is an
 * AmortizationAdapter. Any other kind holds a String that ComposeFunction.parse turns into one on
 * every contentType call. contentLength returns length for every kind. source() casts the stored
 * j_2 to h_2 for kind 0 and C_2 otherwise, so the source must match the kind.
 */
package app.net.http;

import jd.C_2;
import jd.h_2;
import jd.j_2;

public final class SourceResponseBody extends ResponseBody{

    public final int kind;
    public final Object content;
    public final long length;
    public final j_2 source;
    public SourceResponseBody(Object content, long length, j_2 source, int k){
        kind = k;
        this.content = content;
        this.length = length;
        this.source = source;
    }
    @Override
    public long contentLength() {
        switch (kind){
            case 0:
                return length;
            case 1:
                return length;
            default:
                return length;
        }
    }

    @Override
    public AmortizationAdapter contentType() {
        switch (kind){
            case 0:
                return (AmortizationAdapter) this.content;
            default:
                // the media type is kept as text and parsed on demand
                String data =  (String) this.content;
                // A null string gives a null content type, which ResponseBody.string replaces with
                // Charsets.b.
                return data != null ? ComposeFunction.parse(data) : null;
        }

    }

    @Override
    public j_2 source() {
        switch (kind){
            case 0:
                return (h_2) source;
            default:
                return (C_2) source;
        }

    }
}

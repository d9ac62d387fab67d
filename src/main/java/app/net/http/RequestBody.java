/*
 * Request body contract: length, media type and writing to i_2.
 */
package app.net.http;

import jd.i_2;

public abstract class RequestBody {
    public abstract long contentLength();
    public abstract  AmortizationAdapter contentType() ;
    public abstract void writeTo(i_2 bufferedSink);
}

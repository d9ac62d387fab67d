/*
 * Abstract response body whose close passes source() to c_2.d. string() builds text from the same
 * source, choosing the charset from contentType().
 */
package app.net.http;

import java.io.Closeable;
import java.nio.charset.Charset;

import Wc.c_2;

import jd.j_2;

import kotlin.io.CloseableKt;
import kotlin.text.Charsets;

public abstract class ResponseBody implements Closeable {

    public OrdersViewModel reader;


    public abstract long contentLength();
    public abstract AmortizationAdapter contentType();
    public abstract j_2 source();

    @Override
    public void close() {
        c_2.d(this.source());
    }

    /**
     * The charset comes from contentType(), and Charsets.b is both the default passed in and the
     * fallback when there is no content type or it yields null. If a Throwable occurs,
     * CloseableKt.a receives the source and that throwable before it is rethrown. On success it
     * receives the source and null.
     */
    public final String string() {
        j_2 source = this.source();

        String as;

        try {
            AmortizationAdapter amortizationAdapter = this.contentType();
            Charset charset = (Charset)(amortizationAdapter != null ? amortizationAdapter.charset(Charsets.b) : null);

            if (charset == null) {
                charset = Charsets.b;
            }

            as = source.Y(c_2.s(source, charset));
        } catch (Throwable throwable) {
            try {

                throw throwable;
            } finally {
                CloseableKt.a(source, throwable);
            }
        }

        CloseableKt.a(source, null);
        return as;
    }

}

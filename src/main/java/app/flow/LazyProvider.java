/*
 * Supplies a value on demand for a LazyResponseBody as a Kotlin Function0. Mode 0 returns the raw
 * bytes of the owner's HTTP error body, or null if there is no response or no error body. Any
 * other mode decodes the owner's content bytes as UTF-8 text.
 */
package app.flow;

import kotlin.jvm.functions.Function0;

public final class LazyProvider implements Function0 {
    public final int mode;
    public final LazyResponseBody owner;
    public LazyProvider(LazyResponseBody owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                retrofit2.Response response = owner.response();
                if (response != null) {
                    okhttp3.ResponseBody responseBody = response.errorBody();
                    if (responseBody != null) {
                        try {
                            // An IOException while reading is rethrown unchecked, because invoke
                            // cannot declare checked exceptions.
                            return responseBody.bytes();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
                return null;
            default:
                return new String(owner.getContentBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}

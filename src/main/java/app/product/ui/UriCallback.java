/*
 * Binds an index and a Uri to a two-argument callback so it can run later with no arguments;
 * invoke passes both to the callback and returns Unit.
 */
package app.product.ui;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UriCallback implements Function0 {
    public final Function2 callback;
    public final int index;
    public final Uri uri;

    public UriCallback(Function2 function2, int index, Uri uri) {
        this.callback = function2;
        this.index = index;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        // index is boxed to Integer because Function2 takes objects.
        Integer boxedIndex = this.index;
        this.callback.invoke(boxedIndex, this.uri);
        return Unit.INSTANCE;
    }
}

package app.callback;


import kotlin.jvm.functions.Function0;

import app.api.ApiFactory;

/**
 * kind is fixed at construction. Kinds 0–3 each return an API from ApiFactory; any other kind
 * returns null.
 */
public final class DefaultValueSupplier implements Function0 {

    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ApiFactory.getSalesDateApi();
            case 1:
                return ApiFactory.getAuthApi();
            case 2:
                return ApiFactory.getRangeApi();
            case 3:
                return ApiFactory.getAuthenticatedApi();
            default:
                return null;
        }
    }
}

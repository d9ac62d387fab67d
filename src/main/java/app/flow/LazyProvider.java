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
                od.O_2 response = owner.response;
                if (response != null) {
                    Vc.J_2 responseBody = response.c;
                    if (responseBody != null) {
                        return responseBody.g();
                    }
                }
                return null;
            default:
                return io.realm.f_2.z((String) owner.contentBytes.getValue());
        }
    }
}

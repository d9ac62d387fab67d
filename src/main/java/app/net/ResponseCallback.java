package app.net;

import retrofit2.Callback;

/** Retrofit's callback of a call whose body type the implementer casts itself. */
@SuppressWarnings("rawtypes")
public interface ResponseCallback extends Callback {
}

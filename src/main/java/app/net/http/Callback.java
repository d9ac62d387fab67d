/*
 * Result contract with a failure path and a response path.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Response;

public interface Callback {


    void onFailure(Copyable call, IOException e);


    void onResponse( Response response);
}

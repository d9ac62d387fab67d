/*
 * Retrofit endpoints that read, patch and delete a document under a ruc path segment, and that
 * patch and delete device entries under devices/{ruc}. Each method returns a Retrofit Call, so no
 * request is sent until the caller executes or enqueues it.
 */
package app.remote;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.Call;
import okhttp3.ResponseBody;

import java.util.Map;

public interface DocumentService {

    /**
     * The shallow=true query is fixed in the template, so it is sent on every call.
     */
    @GET("{ruc}/{document}?shallow=true")
    Call<Map<String, Object>> getDocumentShallow(@Path("ruc") String ruc, @Path("document") String document);

    @DELETE("{ruc}/{document}")
    Call<ResponseBody> deleteDocument(@Path("ruc") String ruc, @Path("document") String document);

    @PATCH("{ruc}/{document}")
    Call<ResponseBody> patchDocument(@Path("ruc") String ruc, @Path("document") String document, @Body Map<String, Object> body);

    @PATCH("devices/{ruc}/{device}")
    Call<ResponseBody> patchDevice(@Path("ruc") String ruc, @Path("device") String device, @Body Map<String, Object> body);

    @DELETE("devices/{ruc}/{device}")
    Call<ResponseBody> deleteDevice(@Path("ruc") String ruc, @Path("device") String device);
}

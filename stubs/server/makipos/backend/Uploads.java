// Stands in for the app's file store: POST upload-files (SignatureRaw: name and base64data, a data URI) keeps the
// file and answers where it lies (name, key, Location, Bucket, ETag); GET files/{key} answers its bytes.
package makipos.backend;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import makipos.backend.BackendServer.Reply;

/**
 * Upload takes a data: prefix's media type as the content type (else application/octet-stream),
 * rejects base64 that fails to decode or decodes to nothing, keys the file by the store's nextId
 * counter and its name with other characters turned to underscores, and answers the bytes' MD5 hex
 * as ETag.
 */
final class Uploads {

    final Store store;

    Uploads(Store store) {
        this.store = store;
    }

    Reply serve(String method, String[] seg, JsonObject in) {
        if (method.equals("POST") && seg.length == 1 && seg[0].equals("upload-files")) {
            return upload(in);
        }
        if (method.equals("GET") && seg.length == 2 && seg[0].equals("files")) {
            JsonObject f = Store.find(store.collection("files"), "key", seg[1]);
            return f == null ? Reply.error(404, "FILE_NOT_FOUND", seg[1])
                    : Reply.file(Base64.getDecoder().decode(Store.str(f, "data")), Store.str(f, "contentType"));
        }
        return null;
    }

    Reply upload(JsonObject in) {
        String data = Store.str(in, "base64data");
        String type = "application/octet-stream";
        if (data.startsWith("data:") && data.contains(",")) {
            String head = data.substring(5, data.indexOf(','));
            type = head.replace(";base64", "").isEmpty() ? type : head.replace(";base64", "");
            data = data.substring(data.indexOf(',') + 1);
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            return Reply.error(400, "INVALID_FILE", null);
        }
        if (bytes.length == 0) {
            return Reply.error(400, "EMPTY_FILE", null);
        }
        String name = Store.str(in, "name").isEmpty() ? "file" : Store.str(in, "name").replaceAll("[^A-Za-z0-9._-]", "_");
        String key = store.nextId++ + "-" + name;
        JsonObject f = new JsonObject();
        f.addProperty("key", key);
        f.addProperty("name", name);
        f.addProperty("contentType", type);
        f.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        store.add(store.collection("files"), f);
        JsonObject out = new JsonObject();
        out.addProperty("name", name);
        out.addProperty("key", key);
        out.addProperty("Location", store.baseUrl + "files/" + key);
        out.addProperty("Bucket", "files");
        out.addProperty("ETag", "\"" + md5(bytes) + "\"");
        return Reply.ok(out);
    }

    static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

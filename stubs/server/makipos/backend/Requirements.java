// Stands in for the app's backend: a requirement's files (POST / GET requirement-files/{id}) and the quotation made
// for a requirement (PUT requirements/quotation/{id}: quotationId and quotationDocument, answered with the count).
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

final class Requirements {

    final Store store;

    Requirements(Store store) {
        this.store = store;
    }

    Reply serve(String method, String[] seg, JsonElement body) {
        if (seg.length == 2 && seg[0].equals("requirement-files")) {
            JsonArray files = store.collection("requirement-files");
            if (method.equals("POST")) {
                JsonArray sent = body.isJsonArray() ? body.getAsJsonArray() : new JsonArray();
                for (JsonElement f : sent) {
                    JsonObject file = f.getAsJsonObject().deepCopy();
                    file.addProperty("requirementId", Store.intOf(seg[1], 0));
                    store.add(files, file);
                }
                return Reply.ok(sent.size());
            }
            if (method.equals("GET")) {
                JsonArray out = new JsonArray();
                for (JsonElement f : files) {
                    if (Store.same(Store.str(f.getAsJsonObject(), "requirementId"), seg[1])) {
                        out.add(f);
                    }
                }
                return Reply.ok(out);
            }
        }
        if (method.equals("PUT") && seg.length == 3 && seg[0].equals("requirements") && seg[1].equals("quotation")) {
            JsonObject requirement = Store.find(store.collection("requirements"), "id", seg[2]);
            if (requirement == null) {
                return Reply.error(404, "REQUIREMENT_NOT_FOUND", seg[2]);
            }
            Store.merge(requirement, body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            return Reply.ok(1);
        }
        return null;
    }
}

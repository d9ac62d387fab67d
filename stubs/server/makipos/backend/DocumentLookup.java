// Stands in for the document number look-up the app asks on its customer host (GET api/dni/{number},
// GET api/ruc/{number}): the person or company of that number among the customers, suppliers and employees the
// server holds, in the {data: ...} shape the customer forms read.
package makipos.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import makipos.backend.BackendServer.Reply;

final class DocumentLookup {

    final Store store;

    DocumentLookup(Store store) {
        this.store = store;
    }

    Reply serve(String method, String[] seg) {
        if (!method.equals("GET") || seg.length != 3 || !seg[0].equals("api") || !seg[1].matches("dni|ruc")) {
            return null;
        }
        boolean ruc = seg[1].equals("ruc");
        JsonObject who = null;
        for (String name : new String[] {"customers", "suppliers", "employees"}) {
            for (JsonElement e : store.collection(name)) {
                JsonObject o = e.getAsJsonObject();
                if (!o.has("deletedAt") || o.get("deletedAt").isJsonNull()) {
                    if (seg[2].equals(Store.str(o, seg[1])) || seg[2].equals(Store.str(o, "documentNumber"))) {
                        who = who == null ? o : who;
                    }
                }
            }
        }
        if (who == null) {
            return Reply.error(404, "DOCUMENT_NOT_FOUND", seg[2]);
        }
        JsonObject data = new JsonObject();
        String phone = Store.str(who, "phone").startsWith("[") ? "" : Store.str(who, "phone");
        if (ruc) {
            String name = Store.str(who, "rzSocial");
            data.addProperty("nombre", name.isEmpty() ? Store.str(who, "name") : name);
            data.addProperty("domicilio", Store.str(who, "address"));
            data.addProperty("telefono", phone);
        } else {
            // the registry gives the full name and both last names (the form takes the last names out of the name)
            String last = Store.str(who, who.has("lastName") ? "lastName" : "lastname").trim();
            int cut = last.indexOf(' ');
            data.addProperty("name", (Store.str(who, "name") + " " + last).trim());
            data.addProperty("paternalLastName", cut < 0 ? last : last.substring(0, cut));
            data.addProperty("maternalLastName", cut < 0 ? "" : last.substring(cut + 1));
            data.addProperty("address", Store.str(who, "address"));
            data.addProperty("phone", phone);
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        return Reply.ok(out);
    }
}

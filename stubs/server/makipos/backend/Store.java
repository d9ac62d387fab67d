// Stands in for the app's backend: the in-memory state of the stand-in server (users and their sessions, and one
// collection of JSON items per resource path), filled from seed.json and changed by what the app sends. A seed item's
// date written "today-N" and its time ("today-3T10:00:00.000Z") is taken as N days (UTC) before the stand-in's start.
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import makipos.backend.BackendServer.Reply;

public class Store {

    /** Paths that read or write another path's collection (the app names one resource several ways). */
    static final Map<String, String> ALIASES = new LinkedHashMap<>();

    static {
        String[] pairs = {
                "customers-sync", "customers", "customers-prospect", "customers", "customers-debts", "customers",
                "products/sync", "products", "products/fast", "products", "e-products", "products",
                "v2/products", "products", "inventories/father", "inventories",
                "inventories/father-v2", "inventories", "routers/mobile", "routers", "orders/employee", "orders",
                "order", "orders", "transfers/list", "transfers", "type-payments-all", "type-payments",
                "type-transaction-bank", "type-payments",
        };
        for (int i = 0; i < pairs.length; i += 2) {
            ALIASES.put(pairs[i], pairs[i + 1]);
        }
    }

    /** Query keys that page or shape a list rather than filter it. */
    static final List<String> NOT_FILTERS = List.of("limit", "page", "updatedAt", "flagUtcDate", "onlyStock",
            "relationAdd", "flagSync", "skipValidation", "flagAll", "shallow", "report", "downloadSale");

    /** Actions after an id that change the item's state rather than post a child under it. */
    static final String STATE_ACTIONS = "cancel|start|finished|closed|recounted|email|active|flag-active|pack-off|devolution"
            + "|update-state|voucher/state|update-address|release-delivery|assign-delivery/.*|observations|terminal";

    final JsonArray users;
    final Map<String, JsonArray> collections = new LinkedHashMap<>();
    final JsonObject objects;
    /** token -> session (id, email, codeDevice, deviceInfo, dateLastAccess, tokenDevice) */
    final Map<String, JsonObject> sessions = new LinkedHashMap<>();
    /** the .json tree (Firebase database) */
    final JsonObject database = new JsonObject();
    int nextId = 1000;
    /** The server's own base URL, handed out where the app asks for a further host (Firebase database). */
    String baseUrl = "";

    Store(JsonObject seed) {
        users = seed.has("users") ? seed.getAsJsonArray("users") : new JsonArray();
        objects = seed.has("objects") ? seed.getAsJsonObject("objects") : new JsonObject();
        if (seed.has("collections")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("collections").entrySet()) {
                for (JsonElement item : e.getValue().getAsJsonArray()) {
                    if (!item.isJsonObject()) {
                        continue;
                    }
                    for (Map.Entry<String, JsonElement> f : item.getAsJsonObject().entrySet()) {
                        String v = f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "";
                        if (v.matches("today-\\d+T.*")) {
                            int t = v.indexOf('T');
                            f.setValue(new JsonPrimitive(LocalDate.now(ZoneOffset.UTC).minusDays(Long.parseLong(v.substring(6, t))) + v.substring(t)));
                        }
                    }
                }
                collections.put(e.getKey(), e.getValue().getAsJsonArray());
            }
        }
    }

    public static Store fromSeed(String json) {
        return new Store(JsonParser.parseString(json).getAsJsonObject());
    }

    public JsonArray collection(String name) {
        return collections.computeIfAbsent(name, k -> new JsonArray());
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    Reply serve(String method, String path, Map<String, String> query, JsonElement body, String token) {
        String[] seg = path.isEmpty() ? new String[0] : path.split("/");
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        switch (method + " " + path) {
            case "POST authenticate":
                return login(in);
            case "POST logout":
                sessions.remove(token);
                return Reply.ok(message("LOGOUT_OK"));
            case "GET employees/current":
                return currentEmployee(token);
            case "GET terminals-users":
                return terminalsOf(token);
            case "GET devices-validation":
                return deviceValidation(token);
            case "PATCH employees/token-device": {
                JsonObject s = sessions.get(token);
                if (s != null) {
                    s.add("tokenDevice", in.get("tokenDevice"));
                }
                return Reply.ok(1);
            }
            case "POST cash-desk-closing/open":
                return openCash(in, token);
            case "POST cash-desk-closing/mobile":
                return closeCash(query, in, token);
            case "POST products/by-codes":
                return productsByCodes(in);
            case "GET devices": {
                // the signed-in devices, for the screen that disconnects them
                JsonArray out = new JsonArray();
                for (JsonObject session : sessions.values()) {
                    JsonObject d = session.deepCopy();
                    JsonObject u = find(users, "email", str(session, "email"));
                    d.addProperty("employeeId", u == null ? 0 : intOf(str(u, "employeeId"), 0));
                    out.add(d);
                }
                return Reply.ok(out);
            }
            case "GET integration-firebase": {
                JsonObject o = new JsonObject();
                o.addProperty("databaseURL", baseUrl + "firebase/");
                return Reply.ok(o);
            }
            case "POST v2/transfer-movement":
            case "POST products/entries":
                return new StockEntries(this).create(in);
            case "POST kardex/movements":
                return new Kardex(this).create(in);
            case "POST expense-company":
                return new Expenses(this).addToCompany(in);
            case "GET suppliers":
                return new Suppliers(this).list(query);
            case "GET employee-product-details":
                return new EmployeeProducts(this).list(query);
            case "PUT products/price-sale/multiple":
                return updatePrices(in);
            case "GET sale-documents-total":
                return salesTotal(query);
            case "GET delivery":
                return new Drivers(this).list();
            case "POST sale-documents/search":
                return new SaleSearch(this).find(in);
            case "POST employees/pin":
            case "POST employees/pin-validate":
                return new Pins(this).serve(method, path, in);
            default:
                break;
        }
        if (path.equals("customers-sync") && method.equals("GET") && query.containsKey("updatedAt")) {
            return new CustomerChanges(this).since(query);
        }
        if (seg.length == 2 && seg[0].equals("suppliers") && method.equals("GET")) {
            return new Suppliers(this).one(seg[1]);
        }
        if (seg.length == 3 && seg[0].equals("employees") && seg[2].equals("terminal") && method.equals("PATCH")) {
            return assignTerminal(Integer.parseInt(seg[1]), token);
        }
        if (seg.length == 2 && seg[0].equals("disconnect-devices")) {
            sessions.values().removeIf(s -> s.get("id").getAsString().equals(seg[1]));
            return Reply.ok(message("DISCONNECTED"));
        }
        Reply home = new Dashboard(this).serve(method, seg, query);
        if (home != null) {
            return home;
        }
        Reply ofType = new Quotations(this).serve(method, path, query);
        if (ofType != null) {
            return ofType;
        }
        if (method.equals("GET") && path.matches("sale-documents(/\\d+)?")) {
            return new SalesReports(this).sales(seg.length == 2 ? seg[1] : null, query);
        }
        if (seg.length == 3 && seg[0].equals("sale") && seg[2].equals("report-z") && method.equals("POST")) {
            return new SalesReports(this).reportZ(seg[1], query, in);
        }
        if (path.equals("report-sales-benefits")) {
            return new SalesReports(this).benefits(query);
        }
        if (seg.length == 3 && seg[0].equals("sale-documents") && seg[2].equals("type-document")) {
            return createSale(seg[1], seller(in, token), -1);
        }
        if (seg.length == 3 && seg[0].equals("sale-documents") && seg[2].equals("type-note")) {
            // a credit note (NTC) and a sales note's return note (NDD, ReturnSubmitCoroutine) take the returned products back into stock
            return createSale(seg[1], seller(in, token), 1);
        }
        if (seg.length == 3 && seg[0].equals("routers") && seg[1].matches("start|finish")) {
            return routeHistory(seg[1], seg[2], in);
        }
        Reply run = new Routes(this).serve(method, seg, query, in);
        if (run != null) {
            return run;
        }
        Reply transfer = new Transfers(this).serve(method, seg, query, in, token);
        if (transfer != null) {
            return transfer;
        }
        Reply staff = new Staff(this).serve(method, seg, query, in);
        if (staff != null) {
            return staff;
        }
        // a new order is the signed-in employee's where it names none, as a sale is (the app's order body has none)
        Reply order = new Orders(this).serve(method, seg, query, path.equals("orders/employee") ? seller(in, token) : in);
        if (order != null) {
            return order;
        }
        Reply purchase = new Purchases(this).serve(method, seg, query, in);
        if (purchase != null) {
            return purchase;
        }
        Reply picking = new Pickings(this).serve(method, seg, query, in);
        if (picking != null) {
            return picking;
        }
        Reply courier = new CourierOrders(this).serve(method, seg, query);
        if (courier != null) {
            return courier;
        }
        Reply notifications = new Notifications(this).serve(method, seg, query);
        if (notifications != null) {
            return notifications;
        }
        Reply customer = new Customers(this).serve(method, seg, query, in);
        if (customer != null) {
            return customer;
        }
        Reply place = new Places(this).serve(method, seg, query);
        if (place != null) {
            return place;
        }
        Reply desk = new CashDesk(this).serve(method, seg, query, in);
        if (desk != null) {
            return desk;
        }
        Reply lookup = new DocumentLookup(this).serve(method, seg);
        if (lookup != null) {
            return lookup;
        }
        Reply check = new SaleChecks(this).serve(method, seg, query, in, token);
        if (check != null) {
            return check;
        }
        Reply edit = new ProductEdits(this).serve(method, seg, in);
        if (edit != null) {
            return edit;
        }
        Reply requirement = new Requirements(this).serve(method, seg, body);
        if (requirement != null) {
            return requirement;
        }
        Reply paid = new Amortizations(this).serve(method, seg, query, in, token);
        if (paid != null) {
            return paid;
        }
        Reply map = new Maps(this).serve(method, path, query);
        if (map != null) {
            return map;
        }
        Reply arrival = new TransferArrivals(this).serve(method, seg, in, token);
        if (arrival != null) {
            return arrival;
        }
        Reply prices = new PriceHistory(this).serve(method, path, query);
        if (prices != null) {
            return prices;
        }
        Reply upload = new Uploads(this).serve(method, seg, in);
        if (upload != null) {
            return upload;
        }
        Reply document = new Documents(this).serve(method, seg, query, in);
        if (document != null) {
            return document;
        }
        Reply inventory = new Inventories(this).serve(method, seg, query, in);
        if (inventory != null) {
            return inventory;
        }
        if (seg.length == 3 && seg[0].equals("products") && seg[2].equals("warehouses") && method.equals("GET")) {
            return new Kardex(this).warehouses(seg[1]);
        }
        if (seg.length == 2 && seg[0].equals("cms-products") && method.equals("GET")) {
            return new Cms(this).product(seg[1]);
        }
        if (method.equals("POST") && path.matches("categories|products/fast|orders/employee")) {
            numericFlags(in);
        }
        if (method.equals("POST") && path.equals("products/fast")) {
            for (String flag : new String[] {"flagActive", "flagSales"}) {
                if (!in.has(flag)) {
                    // a new product is active and for sale unless the app says otherwise
                    in.addProperty(flag, 1);
                }
            }
            // a new product gets the next code of the seed's series (20000001...), which the point of sale shows
            long last = 20000000;
            for (JsonElement e : collection("products")) last = Math.max(last, (long) num(e.getAsJsonObject(), "autoBarcode"));
            in.addProperty("autoBarcode", String.valueOf(last + 1));
            return new Kardex(this).created(in);
        }
        if (path.equals("customers-prospect") && method.equals("POST")) {
            in.addProperty("prospect", 1);
            // the seller's prospects list asks for those of its user (customers?prospect=1&user_id=)
            in.addProperty("userId", employee(token) == null ? 0 : employee(token).get("id").getAsInt());
        }
        if (seg.length == 3 && seg[0].equals("cash") && seg[2].equals("report") && method.equals("POST")) {
            return cashReport(in);
        }
        if (path.equals("expenses") && method.equals("GET") && query.containsKey("startDate")) {
            return new Expenses(this).ofDays(query);
        }
        if (seg.length == 2 && seg[0].equals("expense-company") && method.equals("GET")) {
            return myExpenses(seg[1]);
        }
        if (seg.length == 3 && seg[0].equals("customers-details")) {
            JsonObject c = find(collection("customers"), seg[1], seg[2]);
            return c == null ? Reply.error(404, "CUSTOMER_NOT_FOUND", null) : Reply.ok(addressed(c));
        }
        if (path.endsWith(".json")) {
            return tree(method, path.substring(0, path.length() - 5).split("/"), body);
        }
        // A fixed answer from the seed (settings, sidebar, taxes...); '*' in its key stands for one segment.
        for (Map.Entry<String, JsonElement> e : objects.entrySet()) {
            if (matches(e.getKey(), seg)) {
                if (method.equals("GET") || method.equals("HEAD")) {
                    return Reply.ok(e.getValue());
                }
                if (e.getValue().isJsonObject()) {
                    merge(e.getValue().getAsJsonObject(), in);
                }
                return Reply.ok(e.getValue());
            }
        }
        return crud(method, seg, query, body);
    }

    /** The backend keeps its flags as numbers (flagActive, a tax's flagSales) where the app's raws send true or false. */
    static void numericFlags(JsonObject o) {
        for (String key : new ArrayList<>(o.keySet())) {
            JsonElement v = o.get(key);
            if (key.startsWith("flag") && v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
                o.addProperty(key, v.getAsBoolean() ? 1 : 0);
            } else if (v.isJsonArray()) {
                for (JsonElement item : v.getAsJsonArray()) {
                    if (item.isJsonObject()) numericFlags(item.getAsJsonObject());
                }
            }
        }
    }

    static boolean matches(String pattern, String[] seg) {
        String[] p = pattern.split("/");
        if (p.length != seg.length) {
            return false;
        }
        for (int i = 0; i < p.length; i++) {
            if (!p[i].equals("*") && !p[i].equals(seg[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Plain collections: the path up to its first numeric segment names the collection (through ALIASES), that
     * segment is the id, the rest an action (cancel, start, finished, ...) that is stored as the item's state.
     * A last segment that is an item's id or code is an id too (products/{code}). A path that is itself a
     * collection (catalog-sunat-details-list/09) or has no id names the collection.
     */
    Reply crud(String method, String[] seg, Map<String, String> query, JsonElement body) {
        int idAt = -1;
        String full = String.join("/", seg);
        if (!collections.containsKey(full)) {
            for (int i = 1; i < seg.length; i++) {
                if (seg[i].matches("-?\\d+") || (i == seg.length - 1 && method.matches("GET|PUT|PATCH|DELETE")
                        && byId(collection(alias(String.join("/", List.of(seg).subList(0, i)))), seg[i]) != null)) {
                    idAt = i;
                    break;
                }
            }
        }
        String name = alias(idAt < 0 ? full : String.join("/", List.of(seg).subList(0, idAt)));
        JsonArray items = collection(name);
        String id = idAt < 0 ? null : seg[idAt];
        String action = idAt < 0 || idAt == seg.length - 1 ? null
                : String.join("/", List.of(seg).subList(idAt + 1, seg.length));
        switch (method) {
            case "GET":
            case "HEAD":
                if (id == null) {
                    return Reply.ok(name.equals("customers") ? addressed(list(items, query)) : list(items, query));
                }
                JsonObject item = byId(items, id);
                if (item == null) {
                    return Reply.error(404, "NOT_FOUND", name + "/" + id);
                }
                if (action != null) {
                    // a sub-list of the item (customer/{id}/sales, inventories/{id}/children ...)
                    JsonElement sub = item.get(action);
                    return Reply.ok(sub != null ? sub : list(collection(name + "/" + action), query));
                }
                return Reply.ok(name.equals("customers") ? addressed(item) : item);
            case "DELETE":
                if (id != null) {
                    JsonObject gone = byId(items, id);
                    if (gone == null) {
                        return Reply.error(404, "NOT_FOUND", name + "/" + id);
                    }
                    items.remove(gone);
                }
                return Reply.ok(1);
            default: {
                JsonObject in = body.isJsonObject() ? body.getAsJsonObject().deepCopy() : new JsonObject();
                if (body.isJsonArray()) {
                    in.add("items", body);
                }
                query.forEach((k, v) -> {
                    if (!NOT_FILTERS.contains(k)) {
                        in.addProperty(k, v);
                    }
                });
                if (id == null) {
                    // create (a PUT or PATCH without id updates the item the body names, or creates it)
                    JsonObject old = in.has("id") && !method.equals("POST") ? byId(items, in.get("id").getAsString()) : null;
                    if (old != null) {
                        return Reply.ok(merge(old, in));
                    }
                    return Reply.ok(add(items, in));
                }
                JsonObject target = byId(items, id);
                if (target == null) {
                    if (method.equals("PATCH") || (action != null && action.matches(STATE_ACTIONS))) {
                        return Reply.error(404, "NOT_FOUND", name + "/" + id);
                    }
                    // a PUT to a new id, or a POST under an id (inventories/{page}/items, amortizations-multiple/{id})
                    if (action == null) {
                        in.addProperty("id", id);
                        return Reply.ok(add(items, in));
                    }
                    return Reply.ok(add(collection(name + "/" + action), withParent(in, id)));
                }
                if (action == null) {
                    return Reply.ok(merge(target, in));
                }
                if (method.equals("POST") && !action.matches(STATE_ACTIONS)) {
                    // a child posted under the item (routers/start/{id} has its number last: it lands in routers/start)
                    return Reply.ok(add(collection(name + "/" + action), withParent(in, id)));
                }
                merge(target, in);
                target.addProperty("state", action);
                target.addProperty(action + "At", now());
                return action.equals("cancel") ? Reply.ok(1) : Reply.ok(target);
            }
        }
    }

    static JsonObject withParent(JsonObject in, String id) {
        in.addProperty("parentId", id);
        return in;
    }

    /** The customer as the backend answers her: with her addresses, kept in customers-address (where the app adds them). */
    JsonObject addressed(JsonObject customer) {
        JsonObject out = customer.deepCopy();
        JsonArray addresses = new JsonArray();
        for (JsonElement e : collection("customers-address")) {
            if (same(str(e.getAsJsonObject(), "customerId"), str(customer, "id"))) {
                addresses.add(e.deepCopy());
            }
        }
        out.add("customerAddress", addresses);
        return out;
    }

    JsonArray addressed(JsonArray customers) {
        JsonArray out = new JsonArray();
        customers.forEach(c -> out.add(addressed(c.getAsJsonObject())));
        return out;
    }

    static String alias(String name) {
        return ALIASES.getOrDefault(name, name);
    }

    JsonObject add(JsonArray items, JsonObject in) {
        if (!in.has("id") || in.get("id").isJsonNull() || !in.get("id").isJsonPrimitive()
                || in.get("id").getAsString().matches("-?[0.]+|-\\d.*")) {
            in.addProperty("id", nextId++);
        }
        in.addProperty("createdAt", now());
        in.addProperty("updatedAt", now());
        items.add(in);
        return in;
    }

    static JsonObject merge(JsonObject item, JsonObject in) {
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (!e.getKey().equals("id")) {
                item.add(e.getKey(), e.getValue());
            }
        }
        item.addProperty("updatedAt", now());
        return item;
    }

    static JsonObject byId(JsonArray items, String id) {
        JsonObject o = find(items, "id", id);
        return o != null ? o : find(items, "code", id);
    }

    static JsonObject find(JsonArray items, String field, String value) {
        for (JsonElement e : items) {
            if (e.isJsonObject()) {
                JsonElement v = e.getAsJsonObject().get(field);
                if (v != null && v.isJsonPrimitive() && same(v.getAsString(), value)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static boolean same(String a, String b) {
        if (a.equals(b)) {
            return true;
        }
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return a.equalsIgnoreCase(b);
        }
    }

    /**
     * Filters by every query key that some item of the collection carries, then pages by limit and page
     * (page 1 first). Deleted items stay listed: the app skips those with deletedAt itself.
     */
    static JsonArray list(JsonArray items, Map<String, String> query) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : items) {
            boolean keep = true;
            for (Map.Entry<String, String> q : query.entrySet()) {
                if (NOT_FILTERS.contains(q.getKey()) || !carries(items, q.getKey())) {
                    continue;
                }
                JsonElement v = e.isJsonObject() ? e.getAsJsonObject().get(q.getKey()) : null;
                if (v == null || !v.isJsonPrimitive() || !same(v.getAsString(), q.getValue())) {
                    keep = false;
                }
            }
            if (keep) {
                out.add(e);
            }
        }
        return page(out, intOf(query.get("limit"), 0), intOf(query.get("page"), 1));
    }

    /** Page (1 first) of limit items; a limit of 0 or less answers every item. */
    static JsonArray page(List<? extends JsonElement> items, int limit, int page) {
        JsonArray result = new JsonArray();
        int from = limit > 0 ? Math.max(0, (page - 1) * limit) : 0;
        int to = limit > 0 ? Math.min(items.size(), from + limit) : items.size();
        for (int i = from; i < to; i++) {
            result.add(items.get(i));
        }
        return result;
    }

    /** Whether the day of the item's date (ISO, yyyy-MM-dd first) lies within the query's startDate..endDate where given. */
    static boolean inDays(JsonObject item, String field, Map<String, String> query) {
        String day = str(item, field).length() >= 10 ? str(item, field).substring(0, 10) : str(item, field);
        String from = query.getOrDefault("startDate", "");
        String to = query.getOrDefault("endDate", "");
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** Whether a comma list of ids (a list filter the app sends) is absent or holds the value. */
    static boolean oneOf(String ids, String value) {
        if (ids == null || ids.isEmpty()) {
            return true;
        }
        for (String id : ids.split(",")) {
            if (same(id.trim(), value)) {
                return true;
            }
        }
        return false;
    }

    static boolean carries(JsonArray items, String key) {
        for (JsonElement e : items) {
            if (e.isJsonObject() && e.getAsJsonObject().has(key)) {
                return true;
            }
        }
        return false;
    }

    static int intOf(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static double num(JsonObject o, String key) {
        JsonElement v = o.get(key);
        try {
            return v == null || !v.isJsonPrimitive() ? 0 : v.getAsDouble();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    // ---- sign-in, sessions and devices ----

    Reply login(JsonObject in) {
        String email = str(in, "email");
        JsonObject user = find(users, "email", email == null ? "" : email);
        if (user == null || !str(user, "password").equals(str(in, "password"))) {
            return Reply.error(401, "INVALID_CREDENTIALS", null);
        }
        if (user.has("flagBlocked") && user.get("flagBlocked").getAsBoolean()) {
            return Reply.error(405, "ACCESS_NOT_ALLOWED_BLOCKED_COMPANY", null);
        }
        String device = str(in, "codeDevice");
        for (JsonObject s : sessions.values()) {
            if (str(s, "email").equals(email) && !str(s, "codeDevice").equals(device)) {
                // the user is still signed in on another device: the app offers to disconnect it
                JsonObject info = new JsonObject();
                info.addProperty("codeDevice", str(s, "codeDevice"));
                info.addProperty("dateLastAccess", str(s, "dateLastAccess"));
                JsonObject dev = s.has("deviceInfo") && s.get("deviceInfo").isJsonObject()
                        ? s.getAsJsonObject("deviceInfo") : new JsonObject();
                info.addProperty("deviceName", dev.has("model") ? dev.get("model").getAsString() : "");
                info.addProperty("flagLock", 0);
                info.add("infoDevice", dev);
                Reply r = Reply.error(401, "USER_WITH_PREVIOUS_CONNECTION", info);
                r.body.getAsJsonObject().addProperty("id", s.get("id").getAsInt());
                return r;
            }
        }
        sessions.values().removeIf(s -> str(s, "email").equals(email));
        String token = UUID.randomUUID().toString();
        JsonObject session = new JsonObject();
        session.addProperty("id", nextId++);
        session.addProperty("email", email);
        session.addProperty("codeDevice", device);
        session.add("deviceInfo", in.get("deviceInfo"));
        session.add("tokenDevice", in.get("tokenDevice"));
        session.addProperty("dateLastAccess", now());
        sessions.put(token, session);
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        // no domains: HeaderInterceptor would move requests off this server
        out.add("domains", new JsonArray());
        return Reply.ok(out);
    }

    static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    JsonObject user(String token) {
        JsonObject s = token == null ? null : sessions.get(token);
        return s == null ? null : find(users, "email", str(s, "email"));
    }

    JsonObject employee(String token) {
        JsonObject u = user(token);
        return u == null ? null : find(collection("employees"), "id", str(u, "employeeId"));
    }

    /**
     * The employee, joined to the company, subsidiary, warehouse (with its subsidiary) and price list her ids name, with
     * the cash box she works (cashId, and cash with its id and name) where she has one.
     */
    Reply currentEmployee(String token) {
        JsonObject e = employee(token);
        if (e == null) {
            return Reply.error(401, "UNAUTHENTICATED", null);
        }
        JsonObject out = e.deepCopy();
        out.add("company", byId(collection("companies"), str(e, "comCompaniesId")));
        out.add("subsidiary", byId(collection("subsidiaries"), str(e, "comSubsidiariesId")));
        JsonObject warehouse = byId(collection("warehouses"), str(e, "warWarehousesId")).deepCopy();
        warehouse.add("subsidiary", byId(collection("subsidiaries"), str(warehouse, "subsidiaryId")));
        out.add("warehouse", warehouse);
        out.add("salPriceList", byId(collection("sal-price-lists"), str(e, "salPriceListId")));
        JsonObject box = cashOf(e);
        if (box != null) {
            JsonObject cash = new JsonObject();
            cash.add("id", box.get("id"));
            cash.add("name", box.get("name"));
            out.add("cashId", box.get("id"));
            out.add("cash", cash);
        }
        return Reply.ok(out);
    }

    /** The cash box the employee works: the open box (no closedAt) of the terminal she was assigned, or null. */
    JsonObject cashOf(JsonObject employee) {
        for (JsonElement e : collection("cash")) {
            JsonObject box = e.getAsJsonObject();
            if (same(str(box, "terminalId"), str(employee, "salTerminalsId")) && str(box, "closedAt").isEmpty()) {
                return box;
            }
        }
        return null;
    }

    /** The terminals of the signed-in employee's warehouse, the ones her sign-in chooses from. */
    Reply terminalsOf(String token) {
        JsonObject e = employee(token);
        if (e == null) {
            return Reply.error(401, "UNAUTHENTICATED", null);
        }
        JsonArray out = new JsonArray();
        for (JsonElement t : collection("terminals")) {
            if (same(str(t.getAsJsonObject(), "warWarehousesId"), str(e, "warWarehousesId"))) {
                out.add(t);
            }
        }
        return Reply.ok(new CashDesk(this).withBoxes(out));
    }

    /** Terminal status 2 = opened; it keeps the device and the user that opened it. */
    Reply assignTerminal(int terminalId, String token) {
        JsonObject s = token == null ? null : sessions.get(token);
        JsonObject t = find(collection("terminals"), "id", String.valueOf(terminalId));
        JsonObject e = employee(token);
        if (s == null || e == null) {
            return Reply.error(401, "UNAUTHENTICATED", null);
        }
        if (t == null) {
            return Reply.error(404, "TERMINAL_NOT_FOUND", null);
        }
        JsonObject dev = t.has("device") && t.get("device").isJsonObject() ? t.getAsJsonObject("device") : null;
        if (t.get("sessionStatusId").getAsInt() == 2 && dev != null
                && !str(dev, "codeDevice").equals(str(s, "codeDevice"))) {
            return Reply.error(409, "TERMINAL_IN_USE", dev);
        }
        dev = new JsonObject();
        dev.addProperty("id", s.get("id").getAsInt());
        dev.addProperty("codeDevice", str(s, "codeDevice"));
        dev.addProperty("inDate", now());
        dev.addProperty("userName", str(e, "fullname"));
        dev.addProperty("warehouseName", str(t, "warWarehousesName"));
        t.add("device", dev);
        t.addProperty("sessionStatusId", 2);
        t.addProperty("userName", str(e, "fullname"));
        t.addProperty("inDate", now());
        e.addProperty("salTerminalsId", terminalId);
        return Reply.ok(t);
    }

    /** codeMessage marks this device as signed in for another user as well. */
    Reply deviceValidation(String token) {
        JsonObject me = token == null ? null : sessions.get(token);
        if (me == null) {
            return Reply.error(401, "UNAUTHENTICATED", null);
        }
        JsonObject out = new JsonObject();
        for (JsonObject s : sessions.values()) {
            if (s != me && str(s, "codeDevice").equals(str(me, "codeDevice"))
                    && !str(s, "email").equals(str(me, "email"))) {
                out.addProperty("codeMessage", "DEVICE_DUPLICATE");
                out.addProperty("message", "El dispositivo ya está en uso por " + str(s, "email"));
            }
        }
        out.addProperty("valid", !out.has("codeMessage"));
        return Reply.ok(out);
    }

    // ---- sales, stock, cash boxes, expenses ----

    /** The sale's seller where the app names none: the signed-in employee (a backend takes her from the session). */
    JsonObject seller(JsonObject in, String token) {
        JsonObject emp = employee(token);
        if (emp != null && intOf(str(in, "employeeId"), 0) == 0) {
            in.addProperty("employeeId", emp.get("id").getAsInt());
        }
        return in;
    }

    /** Numbers the sale from its series, moves the products' stock by stockSign * its base units and keeps it. */
    Reply createSale(String typeDocument, JsonObject in, int stockSign) {
        for (JsonElement e : collection("sale-documents")) {
            // a number of its series that a sale already holds (another device's) is refused
            if (!str(in, "number").isEmpty() && str(e.getAsJsonObject(), "serie").equals(str(in, "serie"))
                    && intOf(str(e.getAsJsonObject(), "number"), -1) == intOf(str(in, "number"), 0)) {
                return Reply.error(409, "CORRELATIVE_EXISTS", null);
            }
        }
        JsonObject sale = in.deepCopy();
        sale.addProperty("typeDocument", typeDocument);
        JsonObject series = find(collection("series/type-documents"), "serie", str(in, "serie"));
        if (series == null) {
            series = find(collection("series/type-documents"), "code", typeDocument);
        }
        if (series != null && str(in, "serie").isEmpty()) {
            sale.addProperty("serie", str(series, "serie"));
        }
        if (series != null && str(in, "number").isEmpty()) {
            int next = intOf(str(series, "number"), 0) + 1;
            series.addProperty("number", String.valueOf(next));
            sale.addProperty("number", String.valueOf(next));
        } else if (series != null && str(series, "serie").equals(str(in, "serie"))
                && intOf(str(in, "number"), 0) > intOf(str(series, "number"), 0)) {
            // the series keeps the last number the app gave its sale (the next sign-in numbers on from it)
            series.addProperty("number", str(in, "number"));
        }
        JsonArray details = sale.has("details") && sale.get("details").isJsonArray() ? sale.getAsJsonArray("details")
                : new JsonArray();
        for (JsonElement d : details) {
            JsonObject line = d.getAsJsonObject();
            // each kept line gets an id of its own, as the seed's sales have (the return screen picks lines by it)
            line.addProperty("id", nextId++);
            JsonObject product = find(collection("products"), "id", str(line, "productId"));
            if (product == null) {
                // a note's lines (ReturnProductsRequest.Detail) name the product by productCode
                product = find(collection("products"), "code", line.has("code") ? str(line, "code") : str(line, "productCode"));
            }
            if (product != null && stockSign != 0) {
                // a conversion unit's line carries its base units (unitQuantity: quantity * unitConversion)
                product.addProperty("stock", num(product, "stock") + stockSign * num(line, line.has("unitQuantity") ? "unitQuantity" : "quantity"));
                product.addProperty("updatedAt", now());
            }
        }
        sale.addProperty("stateId", 1);
        // a sale on the CREDITO payment method is owed in full (payment state 2, Pendiente) until its quotas are paid
        JsonObject method = find(collection("payments-methods"), "id", str(in, "paymentMethodId"));
        boolean credit = method != null && str(method, "code").equals("CREDITO");
        sale.addProperty("paymentState", credit ? 2 : 1);
        if (credit) {
            sale.addProperty("amountCredit", num(sale, "amount"));
        }
        // answered as GET sale-documents/{id} shows it (type document, state and customer as objects)
        // a sale made from an order is recorded on the order (Orders.sold)
        return Reply.ok(new SalesReports(this).joined(new Orders(this).sold(add(collection("sale-documents"), sale))));
    }

    Reply salesTotal(Map<String, String> query) {
        double total = 0;
        for (JsonElement e : new SalesReports(this).listed(query)) {
            // a credit note (NTC) counts against the sales it returns
            total += (SalesReports.typeCode(e.getAsJsonObject()).equals("NTC") ? -1 : 1)
                    * num(e.getAsJsonObject(), e.getAsJsonObject().has("total") ? "total" : "amount");
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalSales", total);
        return Reply.ok(out);
    }

    /** Sets the sale price of each product named in productsPriceSale. */
    Reply updatePrices(JsonObject in) {
        int n = 0;
        JsonArray prices = in.has("productsPriceSale") ? in.getAsJsonArray("productsPriceSale") : new JsonArray();
        for (JsonElement e : prices) {
            JsonObject price = e.getAsJsonObject();
            JsonObject product = find(collection("products"), "id", str(price, "productId"));
            if (product != null) {
                product.addProperty("priceSaleMin", num(price, "priceSale"));
                product.addProperty("priceSaleMax", num(price, "priceSale"));
                product.addProperty("updatedAt", now());
                n++;
            }
        }
        JsonObject out = message("PRICES_UPDATED");
        out.addProperty("updated", n);
        return Reply.ok(out);
    }

    Reply productsByCodes(JsonObject in) {
        JsonArray out = new JsonArray();
        if (in.has("codes")) {
            for (JsonElement c : in.getAsJsonArray("codes")) {
                JsonObject p = find(collection("products"), "code", c.getAsString());
                if (p != null) {
                    out.add(p);
                }
            }
        }
        return Reply.ok(out);
    }

    /** Opens a cash box for the terminal; an already open one of the terminal stays and is returned. */
    Reply openCash(JsonObject in, String token) {
        JsonArray cash = collection("cash");
        for (JsonElement e : cash) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "terminalId").equals(str(in, "terminalId")) && str(c, "closedAt").isEmpty()) {
                return Reply.ok(c);
            }
        }
        JsonObject box = in.deepCopy();
        JsonObject emp = employee(token);
        box.addProperty("employeeId", emp == null ? 0 : emp.get("id").getAsInt());
        box.addProperty("dateOpened", now());
        box.addProperty("startAmount", intOf(str(in, "balanceWithOpening"), 0));
        box.addProperty("flagOpen", true);
        return Reply.ok(add(cash, box));
    }

    /**
     * Closes the cash box cashId, moving the amount into the box cashDestinationId where one is named (in cash: an
     * outgoing of this box, an income of that one); the end amount is what the box's summary holds after it.
     */
    Reply closeCash(Map<String, String> query, JsonObject in, String token) {
        JsonObject box = find(collection("cash"), "id", query.getOrDefault("cashId", ""));
        if (box == null) {
            return Reply.error(404, "CASH_NOT_FOUND", null);
        }
        JsonObject to = find(collection("cash"), "id", str(in, "cashDestinationId"));
        String currency = query.getOrDefault("currency", str(box, "currency"));
        if (to != null) {
            moveCash(box, 2, -num(in, "amount"), "Transferencia a " + str(to, "name"), currency);
            moveCash(to, 1, num(in, "amount"), "Transferencia de " + str(box, "name"), currency);
        }
        JsonObject ids = new JsonObject();
        ids.add("cashIds", new JsonArray());
        ids.getAsJsonArray("cashIds").add(box.get("id"));
        JsonObject summary = cashReport(ids).body.getAsJsonObject();
        double end = summary.get("lastBalance").getAsDouble() + summary.get("totalAmount").getAsDouble();
        merge(box, in);
        box.addProperty("currency", currency);
        box.addProperty("closedAt", now());
        box.addProperty("flagOpen", false);
        box.addProperty("endAmount", end);
        JsonObject closing = box.deepCopy();
        closing.addProperty("cashId", box.get("id").getAsInt());
        closing.remove("id");
        // closed by the signed-in employee, not the one the box was opened for
        JsonObject closedBy = employee(token);
        closing.add("employeeId", closedBy == null ? JsonNull.INSTANCE : closedBy.get("id"));
        return Reply.ok(add(collection("cash-closing"), closing));
    }

    /** A movement in cash of a box (typeMovement 1 income, 2 outgoing with a negative amount), as the treasury posts them. */
    void moveCash(JsonObject box, int type, double amount, String concept, String currency) {
        JsonObject t = new JsonObject();
        t.add("cashId", box.get("id"));
        t.addProperty("typeMovement", type);
        t.addProperty("amount", amount);
        t.addProperty("concept", concept);
        t.add("typePaymentId", find(collection("type-payments"), "code", "EFE").get("id"));
        t.addProperty("currency", currency);
        add(collection("transactions"), t);
    }

    /**
     * Paths ending in .json (the app's Firebase database, pointed here by integration-firebase) are one JSON tree:
     * PUT sets the value at the path, PATCH merges into it, DELETE removes it, GET returns it (null when absent).
     */
    Reply tree(String method, String[] seg, JsonElement body) {
        JsonObject node = database;
        for (int i = 0; i < seg.length - 1; i++) {
            JsonElement child = node.get(seg[i]);
            if (child == null || !child.isJsonObject()) {
                if (method.equals("GET") || method.equals("DELETE")) {
                    return Reply.ok(JsonNull.INSTANCE);
                }
                child = new JsonObject();
                node.add(seg[i], child);
            }
            node = child.getAsJsonObject();
        }
        String key = seg[seg.length - 1];
        switch (method) {
            case "PUT":
                node.add(key, body.deepCopy());
                break;
            case "PATCH":
            case "POST":
                if (node.get(key) instanceof JsonObject && body.isJsonObject()) {
                    JsonObject old = node.getAsJsonObject(key);
                    body.getAsJsonObject().entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
                } else {
                    node.add(key, body.deepCopy());
                }
                break;
            case "DELETE":
                node.remove(key);
                return Reply.ok(JsonNull.INSTANCE);
            default:
                break;
        }
        JsonElement v = node.get(key);
        return Reply.ok(v == null ? JsonNull.INSTANCE : v);
    }

    /** routers/start/{routeId} opens a route run (routers-history); routers/finish/{routeId} ends that run. */
    Reply routeHistory(String step, String id, JsonObject in) {
        JsonArray history = collection("routers-history");
        if (step.equals("start")) {
            JsonObject run = in.deepCopy();
            run.addProperty("routeId", intOf(id, 0));
            run.addProperty("startDate", now());
            run.addProperty("status", Routes.IN_PROGRESS);
            return Reply.ok(add(history, run));
        }
        // the seller closes a route (routers/finish/{routeId}): its run in progress ends
        JsonObject run = Routes.inProgress(history, id);
        if (run == null) {
            return Reply.error(404, "ROUTE_NOT_STARTED", id);
        }
        run.addProperty("endDate", now());
        run.addProperty("status", Routes.FINISHED);
        return Reply.ok(run);
    }

    Reply myExpenses(String warehouseId) {
        JsonArray mine = new JsonArray();
        double total = 0;
        for (JsonElement e : collection("expense-company")) {
            JsonObject x = e.getAsJsonObject();
            if (!x.has("warehouseId") || same(str(x, "warehouseId"), warehouseId)) {
                mine.add(x);
                total += num(x, "amount");
            }
        }
        JsonObject out = new JsonObject();
        out.add("expenseCompany", mine);
        out.addProperty("amounTotal", String.format(java.util.Locale.ROOT, "%.2f", total));
        return Reply.ok(out);
    }

    /**
     * The summary of the cash boxes named in cashIds: the opening amounts are the last balance, the sales since
     * the opening (of those boxes, where the sale names one) the income, the expenses posted since then the expense,
     * and the incomes and outgoings entered in the boxes (not into a bank account, which the box's list leaves out) their
     * own lines.
     */
    Reply cashReport(JsonObject in) {
        List<String> ids = new ArrayList<>();
        if (in.has("cashIds") && in.get("cashIds").isJsonArray()) {
            in.getAsJsonArray("cashIds").forEach(e -> ids.add(e.getAsString()));
        }
        double start = 0;
        String opened = null;
        int asked = ids.size();
        for (String id : new ArrayList<>(ids)) {
            JsonObject box = find(collection("cash"), "id", id);
            if (box == null) {
                return Reply.error(404, "CASH_NOT_FOUND", id);
            }
            if (!str(box, "closedAt").isEmpty()) {
                // a closed box holds what it was closed with, and has no movements until it is opened again
                start += num(box, "endAmount");
                ids.remove(id);
                continue;
            }
            start += num(box, "startAmount");
            String d = str(box, "dateOpened");
            opened = opened == null || d.compareTo(opened) < 0 ? d : opened;
        }
        // where all the boxes asked are closed no movement counts
        String since = opened != null ? opened : asked > 0 ? "\uffff" : "";
        // the lines are the payment types (the treasury's rows, the closing screen's cash), a movement naming none its module's
        Map<String, Double> lines = new LinkedHashMap<>();
        double income = 0;
        for (JsonElement e : collection("sale-documents")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "createdAt").compareTo(since) >= 0 && (!s.has("cashId") || ids.contains(str(s, "cashId")))) {
                income += num(s, s.has("total") ? "total" : "amount");
                for (JsonElement p : SalesReports.array(s, "transactions")) {
                    line(lines, p.getAsJsonObject(), "Ventas", num(p.getAsJsonObject(), "amount"));
                }
            }
        }
        double expense = 0;
        for (JsonElement e : collection("expenses")) {
            JsonObject x = e.getAsJsonObject();
            if (str(x, "createdAt").compareTo(since) >= 0 && !x.has("deletedAt")) {
                expense += num(x, "amount");
                line(lines, x, "Gastos", -num(x, "amount"));
            }
        }
        // the incomes and outgoings entered in the boxes (POST transactions; an outgoing's amount is negative)
        double entered = 0;
        double withdrawn = 0;
        for (JsonElement e : collection("transactions")) {
            JsonObject t = e.getAsJsonObject();
            if (str(t, "createdAt").compareTo(since) >= 0 && ids.contains(str(t, "cashId")) && str(t, "bankAccountId").isEmpty()) {
                boolean outgoing = str(t, "typeMovement").equals("2");
                entered += outgoing ? 0 : num(t, "amount");
                withdrawn += outgoing ? Math.abs(num(t, "amount")) : 0;
                line(lines, t, outgoing ? "Egresos" : "Ingresos", outgoing ? -Math.abs(num(t, "amount")) : num(t, "amount"));
            }
        }
        JsonArray detail = new JsonArray();
        lines.forEach((name, amount) -> {
            if (amount != 0) {
                JsonObject line = new JsonObject();
                line.addProperty("name", name);
                line.addProperty("amount", amount);
                detail.add(line);
            }
        });
        JsonObject out = new JsonObject();
        totals(out, start, income + entered, expense + withdrawn, detail);
        return Reply.ok(out);
    }

    /** Adds the amount to the line of the item's payment type (typePaymentId), or of the module where it names none. */
    void line(Map<String, Double> lines, JsonObject item, String module, double amount) {
        JsonObject type = find(collection("type-payments"), "id", str(item, "typePaymentId"));
        lines.merge(type == null ? module : str(type, "name"), amount, Double::sum);
    }

    /**
     * A cash summary's totals: income, expense, their balance, the start amount (lastBalance) and the total of the
     * movements (totalAmount; the closing screen adds the start amount to it for what the box holds).
     */
    static void totals(JsonObject out, double start, double income, double expense, JsonArray detail) {
        out.addProperty("totalIncome", income);
        out.addProperty("totalExpense", expense);
        out.addProperty("balance", income - expense);
        out.addProperty("lastBalance", start);
        out.addProperty("otherEmployeesBalance", 0);
        out.addProperty("totalAmount", income - expense);
        out.add("detail", detail);
    }
}

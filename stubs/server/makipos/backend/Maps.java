// Stands in for the map service the app asks on its sales host: distances (GET distancematrix/json), routes
// (GET directions/json) and addresses (GET geocode/json). Distances are great-circle distances between the given
// coordinates; a route runs straight through its points; an address is found among the places the server holds
// (customer addresses with coordinates).
package makipos.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import makipos.backend.BackendServer.Reply;

final class Maps {

    /** Average speeds in km/h by travel mode. */
    static final Map<String, Double> SPEEDS = Map.of("driving", 30.0, "walking", 5.0, "bicycling", 15.0, "transit", 20.0);

    final Store store;

    Maps(Store store) {
        this.store = store;
    }

    /**
     * The key parameter the map service requires is never read here; any GET to the three paths is
     * answered.
     */
    Reply serve(String method, String path, Map<String, String> query) {
        if (!method.equals("GET")) {
            return null;
        }
        switch (path) {
            case "distancematrix/json":
                return matrix(query);
            case "directions/json":
                return directions(query);
            case "geocode/json":
                return geocode(query);
            default:
                return null;
        }
    }

    static double[] point(String latLng) {
        String[] p = latLng == null ? new String[0] : latLng.split(",");
        try {
            return p.length == 2 ? new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Metres between two points on the earth. */
    static double metres(double[] a, double[] b) {
        double r = 6371000;
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    static JsonObject value(String text, double v) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", Math.round(v));
        return o;
    }

    static JsonObject distance(double m) {
        return value(m >= 1000 ? String.format(Locale.ROOT, "%.1f km", m / 1000) : Math.round(m) + " m", m);
    }

    static JsonObject duration(double m, String mode) {
        double s = m / 1000 / SPEEDS.getOrDefault(mode == null ? "driving" : mode, 30.0) * 3600;
        return value(Math.max(1, Math.round(s / 60)) + " min", s);
    }

    /** origins and destinations: "lat,lng" each, several split by '|'. */
    Reply matrix(Map<String, String> query) {
        JsonObject out = new JsonObject();
        JsonArray rows = new JsonArray();
        String[] destinations = query.getOrDefault("destinations", "").split("\\|");
        JsonArray names = new JsonArray();
        for (String d : destinations) {
            names.add(d);
        }
        for (String o : query.getOrDefault("origins", "").split("\\|")) {
            JsonArray elements = new JsonArray();
            for (String d : destinations) {
                double[] a = point(o);
                double[] b = point(d);
                JsonObject e = new JsonObject();
                if (a == null || b == null) {
                    e.addProperty("status", "NOT_FOUND");
                } else {
                    double m = metres(a, b);
                    e.add("distance", distance(m));
                    e.add("duration", duration(m, query.get("mode")));
                    e.addProperty("status", "OK");
                }
                elements.add(e);
            }
            JsonObject row = new JsonObject();
            row.add("elements", elements);
            rows.add(row);
        }
        out.addProperty("status", "OK");
        out.add("rows", rows);
        // The destination addresses are the query strings echoed back, where the map service gives
        // resolved addresses; origin_addresses, which the map service also returns, is left out.
        out.add("destination_addresses", names);
        return Reply.ok(out);
    }

    /** origin, destination and waypoints (split by '|', "optimize:true" left out) as "lat,lng". */
    Reply directions(Map<String, String> query) {
        List<double[]> points = new ArrayList<>();
        points.add(point(query.get("origin")));
        // The text optimize:true is not a point, so it is dropped and the waypoints keep their
        // given order, whereas the map service may reorder them when asked to optimize.
        for (String w : query.getOrDefault("waypoints", "").split("\\|")) {
            if (point(w) != null) {
                points.add(point(w));
            }
        }
        points.add(point(query.get("destination")));
        JsonObject out = new JsonObject();
        JsonArray routes = new JsonArray();
        if (points.contains(null)) {
            out.addProperty("status", "NOT_FOUND");
        } else {
            double m = 0;
            for (int i = 1; i < points.size(); i++) {
                m += metres(points.get(i - 1), points.get(i));
            }
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(points));
            JsonObject leg = new JsonObject();
            leg.add("distance", distance(m));
            leg.add("duration", duration(m, query.get("mode")));
            // One leg spans the whole route here, where the map service gives one leg per stretch
            // between consecutive points.
            JsonArray legs = new JsonArray();
            legs.add(leg);
            JsonObject route = new JsonObject();
            route.add("overview_polyline", polyline);
            route.add("legs", legs);
            routes.add(route);
            out.addProperty("status", "OK");
        }
        out.add("routes", routes);
        return Reply.ok(out);
    }

    /** The encoded polyline format of the map service (1e5 steps, 5-bit chunks). */
    static String encode(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            for (long d : new long[] {lat - lastLat, lng - lastLng}) {
                long v = d < 0 ? ~(d << 1) : d << 1;
                while (v >= 0x20) {
                    sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                sb.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    /** The held places with coordinates: the customers' addresses (their own list and those of route visits). */
    List<JsonObject> places() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.collection("customers-address")) {
            out.add(e.getAsJsonObject());
        }
        for (JsonElement e : store.collection("routes-check-in")) {
            JsonElement a = e.getAsJsonObject().get("customerAddress");
            if (a != null && a.isJsonObject()) {
                out.add(a.getAsJsonObject());
            }
        }
        out.removeIf(p -> !p.has("latitude") || !p.has("longitude"));
        return out;
    }

    /**
     * address=... finds a held place whose address line holds the text (or the reverse; '+' reads as a space, as the
     * courier form sends its address form-encoded); latlng=... the nearest within 100 m.
     */
    Reply geocode(Map<String, String> query) {
        String text = query.getOrDefault("address", "").replace('+', ' ').toLowerCase(Locale.ROOT).trim();
        double[] at = point(query.get("latlng"));
        JsonObject found = null;
        // A latlng farther than 100 m from every held place gives ZERO_RESULTS here, whereas the
        // map service's reverse geocoding still answers with addresses near the point.
        double best = 100;
        for (JsonObject p : places()) {
            String line = Store.str(p, "addressLine1").toLowerCase(Locale.ROOT);
            double[] here = {Store.num(p, "latitude"), Store.num(p, "longitude")};
            if (at != null && metres(at, here) <= best) {
                best = metres(at, here);
                found = p;
            } else if (at == null && found == null && !text.isEmpty() && !line.isEmpty()
                    && (line.contains(text) || text.contains(line))) {
                found = p;
            }
        }
        JsonObject out = new JsonObject();
        JsonArray results = new JsonArray();
        if (found != null) {
            String line = Store.str(found, "addressLine1");
            JsonArray components = new JsonArray();
            // "Calle Las Flores 12": the street, then its number
            String number = line.replaceAll("^.*?(\\d+)\\s*$", "$1");
            components.add(component(line.replaceAll("\\s*\\d+\\s*$", ""), "route"));
            if (!number.equals(line)) {
                components.add(component(number, "street_number"));
            }
            JsonObject location = new JsonObject();
            location.addProperty("lat", Store.num(found, "latitude"));
            location.addProperty("lng", Store.num(found, "longitude"));
            JsonObject geometry = new JsonObject();
            geometry.add("location", location);
            geometry.addProperty("location_type", "ROOFTOP");
            JsonObject r = new JsonObject();
            r.addProperty("place_id", "place-" + Store.str(found, "id"));
            r.addProperty("formatted_address", line);
            r.add("address_components", components);
            r.add("geometry", geometry);
            results.add(r);
        }
        out.add("results", results);
        out.addProperty("status", found == null ? "ZERO_RESULTS" : "OK");
        return Reply.ok(out);
    }

    static JsonObject component(String name, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", name);
        c.addProperty("short_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        c.add("types", types);
        return c;
    }
}

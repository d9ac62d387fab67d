/*
 * Builds the upload body for counted products. It wraps the items in an InventoriesRaw with the
 * inventory and warehouse ids, the current date-time and the session user's name as the only
 * responsible person. It then puts that with the stored token into a map and returns the Gson JSON
 * of the map, Base64-encoded.
 */
package app.inventory;

import android.util.Base64;

import app.flow.AppUtils;
import app.storage.PrefsStore;

import com.google.gson.Gson;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.InventoriesRaw;

import java.util.ArrayList;
import java.util.HashMap;

public final class InventoryPayloadBuilder {

    public final UserSession session;
    public final int inventoryId;
    public final int warehouseId;

    public InventoryPayloadBuilder(
            int inventoryId,
            int warehouseId,
            UserSession session
    ) {
        this.session = session;
        this.inventoryId = inventoryId;
        this.warehouseId = warehouseId;
    }

    public String buildPayload(ArrayList<InventoriesRaw.ProductInventory> items) {
        final var names = new ArrayList<String>();
        names.add(session.getName());
        final var raw = new InventoriesRaw(
                inventoryId,
                "", warehouseId,
                AppUtils.currentDateTime(),
                names,
                items
        );
        final var gson = new Gson();
        final var map = new HashMap<String, Object>();
        map.put("token", PrefsStore.getToken());
        map.put("data", raw);
        String json = gson.toJson(map);
        // getBytes without an argument encodes with the platform default charset.
        byte[] bytes = json.getBytes();
        // Base64.DEFAULT breaks the output into lines and ends it with a newline, so the result is
        // not a single-line string.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

}

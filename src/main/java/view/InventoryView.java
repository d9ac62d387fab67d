/*
 * Inventory screen contract covering header, items, detail, closed inventory, empty, reset and
 * refresh states on top of BaseView's loading and error display.
 */
package view;

import okhttp3.ResponseBody;

import com.dorsaren.makipos.data.rest.entity.response.ClosedInventoryResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryFatherResponse;

public interface InventoryView extends BaseView {

    void showInventory(InventoryFatherResponse inventory);
    void showInventoryItem(Object inventory);
    /**
     * An OkHttp ResponseBody can be read only once and must be closed, so the implementation
     * receiving it owns consuming and closing it.
     */
    void showInventoryDetail(String message, ResponseBody responseBody);
    void showInventoryMenu();
    /** The spreadsheet export failed; screens that export nothing ignore it. */
    default void onInventoryReady() {}

    void showClosedInventory(ClosedInventoryResponse response);
    void showInventoryEmpty();
    /** showInventoryEmpty under the name CreateInventoryActivity overrides. */
    default void showEmptyInventory() {
        showInventoryEmpty();
    }
    void clearInventory();
    void resetInventory();

    void refreshInventory();
    void showInventoryMessage(String message);

    void showDetail(InventoryDetailResponse detail);

}

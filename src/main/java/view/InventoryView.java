package view;

import net.ResponsePayload;

import com.dorsaren.makipos.data.rest.entity.response.ClosedInventoryResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse;
import com.dorsaren.makipos.data.rest.entity.response.InventoryFatherResponse;

/**
 * Inventory screen contract.
 */
public interface InventoryView extends BaseView {

    /**
     * Three showInventory overloads: with a response, with nothing, or with a message and payload.
     */
    void showInventory(InventoryFatherResponse inventory);
    void showInventoryItem(Object inventory);
    void showInventory();
    void showInventory(String message, ResponsePayload responseBody);

    void showClosedInventory(ClosedInventoryResponse response);
    void showInventoryEmpty();
    void clearInventory();

    void refreshInventory();
    /**
     * List loading is separate from BaseView's showLoading and hideLoading, so both can be toggled
     * independently.
     */
    void showListLoading();
    void hideListLoading();
    void showInventoryMessage(String message);

    void showDetail(InventoryDetailResponse detail);

}

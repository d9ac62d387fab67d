/*
 * Declares a getter and a setter for each of seven fields: a long id, five int fields and a list
 * of details, read and written in matching pairs.
 */
package io.realm;

public interface InventoryProcessRealmProxyInterface {

    long realmGet$id();

    int realmGet$inventoryFatherId();

    int realmGet$warehouseId();

    int realmGet$stateId();

    int realmGet$mode();

    RealmList realmGet$details();

    int realmGet$inventoryMode();

    void realmSet$id(long value);

    void realmSet$inventoryFatherId(int value);

    void realmSet$warehouseId(int value);

    void realmSet$stateId(int value);

    void realmSet$mode(int value);

    void realmSet$details(RealmList value);

    void realmSet$inventoryMode(int value);
}

/*
 * Records one inventory run as a Realm object: a warehouse, a parent inventory id, a list of
 * InventoryProcessDetail entries and three small integer codes for state, counting mode and
 * inventory type. The public getters and setters convert those codes to and from the enums
 * declared in the class, while the realmGet$ and realmSet$ accessors store plain ints. A new
 * instance starts in the PROGRESS state and REGISTER mode, with an empty detail list, and reads
 * back as the COMPLETE type.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.InventoryProcessRealmProxyInterface;

public class InventoryProcess extends RealmObject implements InventoryProcessRealmProxyInterface {

    private long id;

    private int stateId;
    private int warehouseId;
    private int mode;
    private int inventoryFatherId;
    private RealmList details;
    private int inventoryMode;

    public InventoryProcess(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are written as raw codes: state 1 (PROGRESS), mode 0 (REGISTER) and inventory
        // type 0, which getInventoryMode maps to COMPLETE through its default branch even though
        // setInventoryMode(COMPLETE) stores 1.
        setStateId(1);
        realmSet$mode(0);
        setDetails(new RealmList());
        realmSet$inventoryMode(0);
    }

    /**
     * Returns the raw RealmList field as a typed list through an unchecked conversion; the element
     * type is not checked when setDetails stores the list.
     */
    public RealmList<InventoryProcessDetail> getDetails() {
        return realmGet$details();
    }

    public long getId() {
        return realmGet$id();
    }

    public int getInventoryFatherId() {
        return realmGet$inventoryFatherId();
    }

    public enum InventoryTypeMode {
        NORMAL(3), COMPLETE(1), DIARY(2);
        private final int value;

        InventoryTypeMode(int value) {
            this.value = value;
        }

        /**
         * A null argument throws NullPointerException when its value is read.
         */
        public static int toValue(InventoryTypeMode mode) {
            return mode.value;
        }

        /**
         * Reverses toValue for the codes 2 and 3; every other code, including 1, 0 and negatives,
         * becomes COMPLETE, so an unknown code never throws here. This int overload sits beside
         * the enum's built-in valueOf(String).
         */
        public static InventoryTypeMode valueOf(int mode) {
            switch (mode) {
                case 2:
                    return DIARY;
                case 3:
                    return NORMAL;
                default:
                    return COMPLETE;
            }
        }
    }

    public InventoryTypeMode getInventoryMode() { return InventoryTypeMode.valueOf(realmGet$inventoryMode()); }

    /**
     * Only the codes 0 to 2 are mapped; any other stored mode, for example one written through
     * realmSet$mode(5), throws IllegalArgumentException rather than falling back to a default.
     */
    public InventoryMode getMode() {
        switch (realmGet$mode()){
            case 0: return InventoryMode.REGISTER;
            case 1: return InventoryMode.INTENSIVE;
            case 2: return InventoryMode.RECOUNT;
        }
        throw new IllegalArgumentException("Not implemented");
    }

    /**
     * Codes 1 to 3 map explicitly and everything else reads as PENDING, so the 4 stored by
     * setState(PENDING) and a raw setStateId(0) both come back as PENDING.
     */
    public InventoryState getState() {
        switch (realmGet$stateId()){
            case 1:return InventoryState.PROGRESS;
            case 2:return InventoryState.SEND;
            case 3:return InventoryState.FAILED;
            default:return InventoryState.PENDING;
        }
    }

    public int getStateId() {
        return realmGet$stateId();
    }

    public int getWarehouseId() {
        return realmGet$warehouseId();
    }

    public void setDetails(RealmList details) {
        realmSet$details(details);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setInventoryFatherId(int inventoryFatherId) {
        realmSet$inventoryFatherId(inventoryFatherId);
    }

    public void setInventoryMode(InventoryTypeMode inventoryMode) {
        realmSet$inventoryMode(InventoryTypeMode.toValue(inventoryMode));
    }

    /**
     * Switching on a null mode throws NullPointerException; the codes written here must stay in
     * step with the cases in getMode.
     */
    public void setMode(InventoryMode mode) {
        switch (mode){
            case REGISTER: realmSet$mode(0);break;
            case INTENSIVE: realmSet$mode(1);break;
            case RECOUNT: realmSet$mode(2);break;
        }
    }

    public void setState(InventoryState state) {
        switch (state){
            case PROGRESS: realmSet$stateId(1);break;
            case SEND: realmSet$stateId(2);break;
            case FAILED: realmSet$stateId(3);break;
            case PENDING: realmSet$stateId(4);break;
        }
    }

    /**
     * Stores the code unchecked, bypassing the enum mapping that setState applies.
     */
    public void setStateId(int stateId) {
        realmSet$stateId(stateId);
    }

    public void setWarehouseId(int warehouseId) {
        realmSet$warehouseId(warehouseId);
    }

    @Override
    public RealmList realmGet$details() {
        return details;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$inventoryFatherId() {
        return inventoryFatherId;
    }

    @Override
    public int realmGet$inventoryMode() {
        return inventoryMode;
    }

    @Override
    public int realmGet$mode() {
        return mode;
    }

    @Override
    public int realmGet$stateId() {
        return stateId;
    }

    @Override
    public int realmGet$warehouseId() {
        return warehouseId;
    }

    @Override
    public void realmSet$details(RealmList details) {
        this.details = details;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$inventoryFatherId(int inventoryFatherId) {
        this.inventoryFatherId = inventoryFatherId;
    }

    @Override
    public void realmSet$inventoryMode(int inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    @Override
    public void realmSet$mode(int mode) {
        this.mode = mode;
    }

    @Override
    public void realmSet$stateId(int stateId) {
        this.stateId = stateId;
    }

    @Override
    public void realmSet$warehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public enum InventoryMode{
        REGISTER,INTENSIVE,RECOUNT
    }
    public enum InventoryState{
        PROGRESS,SEND,FAILED,PENDING
    }
}

/*
 * Holds one stock transfer between two warehouses together with its line items and the product on
 * each line, as a Serializable object graph. TransfersEntity is the root; its details list holds
 * TransferDetailsEntity rows, and each row points to a ProductTransferEntity and an
 * AdditionalInformation carrying unit conversions. The two row classes are non-static inner
 * classes. Each instance is therefore bound to an enclosing TransfersEntity, must be created
 * through one, and is written by Java serialization together with that enclosing object. Equality
 * cascades downward: the root compares its details list element by element, and each row then
 * compares its own product.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class TransfersEntity implements Serializable {
    /**
     * One line of a transfer. It stores a quantity, a devolution and three groups of float values
     * prefixed created, clearance and delivery, each pairing an origin and a source stock figure.
     * Nothing here computes or checks these values; they are only held, compared and hashed.
     */
    public class TransferDetailsEntity implements Serializable{

        private int id;
        private int transferId;
        private int productId;
        private int brandId;
        private float quantity;
        private float devolution;
        private int status;
        private String reason;
        private String commentary;
        private int flagActive;
        private String createdAt;
        private String updatedAt;
        private float createdRequestedAmount;
        private float createdStockOrigin;
        private float createdStockSource;
        private float clearanceAmountSent;
        private float clearanceStockOrigin;
        private float clearanceStockSource;
        private float deliveryStockOrigin;
        private float deliveryStockSource;
        /**
         * Left out of equals and hashCode, so two rows that differ only in their conversions
         * compare equal and hash alike.
         */
        private AdditionalInformation additionalInformation;
        /**
         * ProductTransferEntity does not override equals. Two rows therefore match on this field
         * only when they share the same product instance or both hold null.
         */
        private ProductTransferEntity product;

        public AdditionalInformation getAdditionalInformation() {
            return additionalInformation;
        }

        public int getBrandId() {
            return brandId;
        }

        public float getClearanceAmountSent() {
            return clearanceAmountSent;
        }

        public float getClearanceStockOrigin() {
            return clearanceStockOrigin;
        }

        public float getClearanceStockSource() {
            return clearanceStockSource;
        }

        public String getCommentary() {
            return commentary;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public float getCreatedRequestedAmount() {
            return createdRequestedAmount;
        }

        public float getCreatedStockOrigin() {
            return createdStockOrigin;
        }

        public float getCreatedStockSource() {
            return createdStockSource;
        }

        public float getDeliveryStockOrigin() {
            return deliveryStockOrigin;
        }

        public float getDeliveryStockSource() {
            return deliveryStockSource;
        }

        public float getDevolution() {
            return devolution;
        }

        public int getFlagActive() {
            return flagActive;
        }

        public int getId() {
            return id;
        }

        public ProductTransferEntity getProduct() {
            return product;
        }

        public int getProductId() {
            return productId;
        }

        public float getQuantity() {
            return quantity;
        }

        public String getReason() {
            return reason;
        }

        public int getStatus() {
            return status;
        }

        public int getTransferId() {
            return transferId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        /**
         * Compares every field except additionalInformation, using Float.compare for floats.
         * Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f. For
         * example, quantity 2.0f against 2.0f gives 0 and the chain continues, while 0.0f against
         * -0.0f gives a nonzero value and the rows differ.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            TransferDetailsEntity that = (TransferDetailsEntity) o;
            return id == that.id && transferId == that.transferId && productId == that.productId && brandId == that.brandId && Float.compare(that.quantity, quantity) == 0 && Float.compare(that.devolution, devolution) == 0 && status == that.status && flagActive == that.flagActive && Float.compare(that.createdRequestedAmount, createdRequestedAmount) == 0 && Float.compare(that.createdStockOrigin, createdStockOrigin) == 0 && Float.compare(that.createdStockSource, createdStockSource) == 0 && Float.compare(that.clearanceAmountSent, clearanceAmountSent) == 0 && Float.compare(that.clearanceStockOrigin, clearanceStockOrigin) == 0 && Float.compare(that.clearanceStockSource, clearanceStockSource) == 0 && Float.compare(that.deliveryStockOrigin, deliveryStockOrigin) == 0 && Float.compare(that.deliveryStockSource, deliveryStockSource) == 0 && Objects.equals(reason, that.reason) && Objects.equals(commentary, that.commentary) && Objects.equals(createdAt, that.createdAt) && Objects.equals(updatedAt, that.updatedAt) && Objects.equals(product, that.product);
        }

        /**
         * Hashes the same field set that equals compares, so equal rows get equal hashes.
         * Objects.hash boxes each float, and Float.hashCode agrees with Float.compare on NaN and
         * signed zero. Changing one field list without the other breaks HashMap and HashSet
         * lookups.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id, transferId, productId, brandId, quantity, devolution, status, reason, commentary, flagActive, createdAt, updatedAt, createdRequestedAmount, createdStockOrigin, createdStockSource, clearanceAmountSent, clearanceStockOrigin, clearanceStockSource, deliveryStockOrigin, deliveryStockSource, product);
        }

        public void setAdditionalInformation(AdditionalInformation additionalInformation) {
            this.additionalInformation = additionalInformation;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setClearanceAmountSent(float clearanceAmountSent) {
            this.clearanceAmountSent = clearanceAmountSent;
        }

        public void setClearanceStockOrigin(float clearanceStockOrigin) {
            this.clearanceStockOrigin = clearanceStockOrigin;
        }

        public void setClearanceStockSource(float clearanceStockSource) {
            this.clearanceStockSource = clearanceStockSource;
        }

        public void setCommentary(String commentary) {
            this.commentary = commentary;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setCreatedRequestedAmount(float createdRequestedAmount) {
            this.createdRequestedAmount = createdRequestedAmount;
        }

        public void setCreatedStockOrigin(float createdStockOrigin) {
            this.createdStockOrigin = createdStockOrigin;
        }

        public void setCreatedStockSource(float createdStockSource) {
            this.createdStockSource = createdStockSource;
        }

        public void setDeliveryStockOrigin(float deliveryStockOrigin) {
            this.deliveryStockOrigin = deliveryStockOrigin;
        }

        public void setDeliveryStockSource(float deliveryStockSource) {
            this.deliveryStockSource = deliveryStockSource;
        }

        public void setDevolution(float devolution) {
            this.devolution = devolution;
        }

        public void setFlagActive(int flagActive) {
            this.flagActive = flagActive;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProduct(ProductTransferEntity product) {
            this.product = product;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setQuantity(float quantity) {
            this.quantity = quantity;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTransferId(int transferId) {
            this.transferId = transferId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }
    /**
     * Product snapshot attached to a transfer row. It inherits identity equals and hashCode from
     * Object, and TransferDetailsEntity.equals relies on that comparison for its product field.
     */
    public class ProductTransferEntity implements Serializable{
        private int id;
        private String name;
        private String description;
        private String code;
        private String brandName;
        private String unitCode;
        private String unitName;
        private float stock;
        private String autoBarcode;

        public String getAutoBarcode() {
            return autoBarcode;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public float getStock() {
            return stock;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setAutoBarcode(String autoBarcode) {
            this.autoBarcode = autoBarcode;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStock(float stock) {
            this.stock = stock;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * As with any inner-class constructor, the compiler adds a hidden parameter for the
         * enclosing TransfersEntity, so callers must write transfer.new ProductTransferEntity().
         */
        public ProductTransferEntity() {
        }

    }
    /**
     * Warehouses are named two ways: as ids, names and codes under origin/source, and as
     * WarehouseEntity objects under origin/destination. Nothing in this class keeps the two in
     * step.
     */
    private int id;
    private int warehouseOriginId;
    private int warehouseSourceId;
    private int typeDocumentId;
    private String serie;
    private int number;
    private int companyId;
    private int subsidiaryId;
    private int status;
    private int flagActive;
    private String createdAt;
    private String clearanceDate;
    private String deliveryDate;
    private String cancelDate;
    private String warehouseSourceName;
    private String warehouseSourceCode;
    private String warehouseOriginName;
    private String warehouseOriginCode;
    private String name;
    private String description;
    private String code;
    private String statusName;
    private String updatedAt;
    private WarehouseEntity warehouseOrigin;
    private WarehouseEntity warehouseDestination;
    private CreatedUserInfoEntity createdUserInfo;
    private CreatedUserInfoEntity clearanceUserInfo;
    private CreatedUserInfoEntity deliveryUserInfo;
    /**
     * getDetails returns this list itself, so adding or removing rows through it changes this
     * transfer and its hash. A null list compares equal only to another null list.
     */
    private List<TransferDetailsEntity> details;
    /**
     * Maps a string key to a float total and is the only field with a setter here. Map.get returns
     * null for an absent key, so unboxing that result straight into a float throws
     * NullPointerException.
     */
    private HashMap<String, Float> quantityByUnit;


    /**
     * Static nested, so unlike the row classes it needs no enclosing TransfersEntity. Its
     * conversions list can only be read here, through one getter.
     */
    public static class AdditionalInformation implements Serializable{
        private List<ItemProductRequestEntity.Conversion> conversions;
        public List<ItemProductRequestEntity.Conversion> getConversions() {
            return conversions;
        }

    }

    public String getCancelDate() {
        return cancelDate;
    }

    public String getClearanceDate() {
        return clearanceDate;
    }

    public CreatedUserInfoEntity getClearanceUserInfo() {
        return clearanceUserInfo;
    }

    public String getCode() {
        return code;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public CreatedUserInfoEntity getCreatedUserInfo() {
        return createdUserInfo;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public CreatedUserInfoEntity getDeliveryUserInfo() {
        return deliveryUserInfo;
    }

    public String getDescription() {
        return description;
    }

    public List<TransferDetailsEntity> getDetails() {
        return details;
    }

    public int getFlagActive() {
        return flagActive;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public HashMap<String, Float> getQuantityByUnit() {
        return quantityByUnit;
    }

    public String getSerie() {
        return serie;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getSubsidiaryId() {
        return subsidiaryId;
    }

    public int getTypeDocumentId() {
        return typeDocumentId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public WarehouseEntity getWarehouseDestination() {
        return warehouseDestination;
    }

    public WarehouseEntity getWarehouseOrigin() {
        return warehouseOrigin;
    }

    public String getWarehouseOriginCode() {
        return warehouseOriginCode;
    }

    public int getWarehouseOriginId() {
        return warehouseOriginId;
    }

    public String getWarehouseOriginName() {
        return warehouseOriginName;
    }

    public String getWarehouseSourceCode() {
        return warehouseSourceCode;
    }

    public int getWarehouseSourceId() {
        return warehouseSourceId;
    }

    public String getWarehouseSourceName() {
        return warehouseSourceName;
    }

    /**
     * Compares all thirty fields: ints with ==, everything else with Objects.equals, so two nulls
     * match. For details it uses List.equals, which calls TransferDetailsEntity.equals pair by
     * pair in order. The same rows in a different order therefore make the transfers unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TransfersEntity that = (TransfersEntity) o;
        return id == that.id && warehouseOriginId == that.warehouseOriginId && warehouseSourceId == that.warehouseSourceId && typeDocumentId == that.typeDocumentId && number == that.number && companyId == that.companyId && subsidiaryId == that.subsidiaryId && status == that.status && flagActive == that.flagActive && Objects.equals(serie, that.serie) && Objects.equals(createdAt, that.createdAt) && Objects.equals(clearanceDate, that.clearanceDate) && Objects.equals(deliveryDate, that.deliveryDate) && Objects.equals(cancelDate, that.cancelDate) && Objects.equals(warehouseSourceName, that.warehouseSourceName) && Objects.equals(warehouseSourceCode, that.warehouseSourceCode) && Objects.equals(warehouseOriginName, that.warehouseOriginName) && Objects.equals(warehouseOriginCode, that.warehouseOriginCode) && Objects.equals(name, that.name) && Objects.equals(description, that.description) && Objects.equals(code, that.code) && Objects.equals(statusName, that.statusName) && Objects.equals(updatedAt, that.updatedAt) && Objects.equals(warehouseOrigin, that.warehouseOrigin) && Objects.equals(warehouseDestination, that.warehouseDestination) && Objects.equals(createdUserInfo, that.createdUserInfo) && Objects.equals(clearanceUserInfo, that.clearanceUserInfo) && Objects.equals(deliveryUserInfo, that.deliveryUserInfo) && Objects.equals(details, that.details) && Objects.equals(quantityByUnit, that.quantityByUnit);
    }

    /**
     * Uses the same thirty fields as equals. Because details and quantityByUnit are hashed by
     * content, mutating either while the transfer sits in a HashSet or serves as a HashMap key
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, warehouseOriginId, warehouseSourceId, typeDocumentId, serie, number, companyId, subsidiaryId, status, flagActive, createdAt, clearanceDate, deliveryDate, cancelDate, warehouseSourceName, warehouseSourceCode, warehouseOriginName, warehouseOriginCode, name, description, code, statusName, updatedAt, warehouseOrigin, warehouseDestination, createdUserInfo, clearanceUserInfo, deliveryUserInfo, details, quantityByUnit);
    }

    /**
     * Stores the caller's map reference, so later changes the caller makes to that map show up in
     * this transfer and in its equals and hashCode.
     */
    public void setQuantityByUnit(HashMap<String, Float> quantityByUnit) {
        this.quantityByUnit = quantityByUnit;
    }
}

package com.dorsaren.makipos.data.rest.entity.raw;

import com.dorsaren.makipos.data.entity.ProductOrderEntity;
import com.dorsaren.makipos.data.entity.TaxesOrderEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Represents one order line: product identity and codes, category, quantities, prices, discounts,
 * taxes, stock, unit and warehouse, plus an optional embedded product entity. It is a plain holder
 * of getters and setters. No total, tax or discount is computed from another, so each figure holds
 * whatever was last set. Unit is nested as a small Serializable value, while the outer class
 * itself is not Serializable.
 */
public class OrderDetailRaw  {

    private String[] alternateCode;
    private int categoryId;
    private String codeTaxes;
    private String commentary;
    /**
     * Declared Integer, so it can be left null, unlike categoryId, which defaults to 0.
     */
    private Integer commercePriceList;
    /**
     * Kept apart from discount: setting one never changes the other, and nothing recomputes either
     * from prices.
     */
    private float discountPercentage;
    private String description;
    /**
     * Holds the given entity object; the flat productId, productName and productCode fields are
     * not filled from it.
     */
    private ProductOrderEntity product;
    private String productCode;
    private int productId;
    private String productImage;
    private String productName;
    private float quantity;
    /**
     * The taxes list and the scalar tax, taxAmount and codeTaxes fields are stored independently;
     * the list is kept by reference, and no scalar is summed from it.
     */
    private List<TaxesOrderEntity> taxes;
    private float taxAmount;
    /**
     * unitQuantity and quantity are separate floats, with no conversion between them here.
     */
    private float unitQuantity;

    /**
     * Declared Integer, so the brand can be null, unlike the int productId and categoryId.
     */
    private Integer brandId;
    private String categoryName;
    private float discount;
    private float priceCost;
    private float salePrice;
    private float stockQuantity;
    /**
     * Stored as given, not derived from salePrice, quantity or discount.
     */
    private float subtotalWithoutTax;
    private float tax;
    /**
     * The Unit object and the flat unitId, unitName and unitCode fields are independent: setUnit
     * does not update the flat fields, and the flat setters do not touch the Unit.
     */
    private Unit unit;
    private String unitCode;
    private String unitName;
    private int unitId;
    private int warehouseId;
    private String warehouseName;

    /**
     * Static nested value for a unit; its only constructor needs an id, a name and a code, and its
     * setters allow them to change later.
     */
    public static class Unit implements Serializable {
        private int id;
        private String name;
        private String code;

        public Unit(int id, String name, String code) {
            this.id = id;
            this.name = name;
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String[] getAlternateCode() {
        return alternateCode;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCodeTaxes() {
        return codeTaxes;
    }

    public String getCommentary() {
        return commentary;
    }

    public Integer getCommercePriceList() {
        return commercePriceList;
    }

    public String getDescription() {
        return description;
    }

    public float getDiscount() {
        return discount;
    }

    public float getDiscountPercentage() {
        return discountPercentage;
    }

    public float getPriceCost() {
        return priceCost;
    }

    public ProductOrderEntity getProduct() {
        return product;
    }

    public String getProductCode() {
        return productCode;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductName() {
        return productName;
    }

    public float getQuantity() {
        return quantity;
    }

    public float getSalePrice() {
        return salePrice;
    }

    public float getStockQuantity() {
        return stockQuantity;
    }

    public float getSubtotalWithoutTax() {
        return subtotalWithoutTax;
    }

    public float getTax() {
        return tax;
    }

    public float getTaxAmount() {
        return taxAmount;
    }

    public List<TaxesOrderEntity> getTaxes() {
        return taxes;
    }

    /**
     * Returns the stored Unit itself, so calling its setters changes this line's unit in place.
     */
    public Unit getUnit() {
        return unit;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public float getUnitQuantity() {
        return unitQuantity;
    }

    public int getWarehouseId() {
        return warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * Keeps the caller's array reference, so later edits to that array show through
     * getAlternateCode.
     */
    public void setAlternateCode(String[] alternateCode) {
        this.alternateCode = alternateCode;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCodeTaxes(String codeTaxes) {
        this.codeTaxes = codeTaxes;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setCommercePriceList(Integer commercePriceList) {
        this.commercePriceList = commercePriceList;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setDiscountPercentage(float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setPriceCost(float priceCost) {
        this.priceCost = priceCost;
    }

    public void setProduct(ProductOrderEntity product) {
        this.product = product;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setSalePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    public void setStockQuantity(float stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setSubtotalWithoutTax(float subtotalWithoutTax) {
        this.subtotalWithoutTax = subtotalWithoutTax;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public void setTaxAmount(float taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Stores the list reference itself, so adding to the caller's list also changes this line's
     * taxes.
     */
    public void setTaxes(List<TaxesOrderEntity> taxes) {
        this.taxes = taxes;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnitQuantity(float unitQuantity) {
        this.unitQuantity = unitQuantity;
    }

    public void setWarehouseId(int warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}

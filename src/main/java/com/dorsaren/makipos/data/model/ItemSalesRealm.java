/*
 * Holds one sale line in Realm, either as a plain object built with new or as a managed proxy row.
 * Each public getter and setter forwards to the matching realmGet$ or realmSet$ method, which a
 * proxy overrides to reach the stored row, so the same calls work on both kinds. Amounts and
 * quantities are float, while ids, stockQuantity and productType are int, so sums of prices and
 * taxes carry float rounding. alternateCode and series start as empty lists, taxes starts null,
 * and brandSpId is a nullable Integer.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * One line of a sale kept on the device until it is sent: the product, its unit, quantities, prices,
 * taxes and the extra data of the line (additionalInformation holds it as JSON).
 */
public class ItemSalesRealm extends RealmObject {
    /**
     * Starts as an empty list, so a fresh plain line can take alternate codes without a null
     * check; setAlternateCode replaces the list instead of adding to it.
     */
    private RealmList<String> alternateCode = new RealmList<>();
    private String description;
    private int brandId;
    private float discount;
    private float price;
    private int productType;
    private String productAutoBarcode;
    private String attributes;
    private String productDescription;
    /**
     * Kept as one String; nothing here parses or checks it, so callers build and read the JSON
     * themselves and any value, null included, is stored as given.
     */
    private String additionalInformation;
    private float taxCostPercentage;
    /**
     * A float, while stockQuantity below is an int, so a fractional quantity such as 1.5 cannot be
     * copied into stockQuantity without the caller rounding it.
     */
    private float quantity;
    private int stockQuantity;
    /**
     * Like the other int fields, these read 0 on a new plain line, so 0 cannot be told apart from
     * a value that was never set.
     */
    private int warProductsId;
    private int warWarehousesId;
    private String code;
    private String name;
    /**
     * Like alternateCode, this starts empty on a plain line and is replaced as a whole by
     * setSeries.
     */
    private RealmList<String> series = new RealmList<>();
    /**
     * The unit fields are stored side by side with quantity and price; nothing here derives one
     * from another, so callers must keep unitQuantity, unitPrice and unitConversion consistent.
     */
    private float unitQuantity;
    private float unitPrice;
    private String unitName;
    private int unitId;
    private float unitConversion;
    private String unitCode;
    /**
     * taxAmount, tax and subtotalWithoutTax are stored as given; no method here computes them from
     * price, quantity or the taxes list, so changing a price leaves them stale until the caller
     * sets them again.
     */
    private float taxAmount;
    private float tax;
    private float subtotalWithoutTax;
    private float salePrice;
    private float priceCost;
    private float discountPercentage;
    /**
     * categoryName and categoryId are independent fields, as are the brand name and ids below; a
     * caller changing one must set its partner too.
     */
    private String categoryName;
    private int categoryId;
    private String brandName;
    private String warehouseName;
    private String productCode;
    private float subsidyAmount;
    /**
     * flagFree and freeAmount are independent; setting flagFree changes neither freeAmount nor any
     * price.
     */
    private boolean flagFree;
    private float freeAmount;
    /**
     * A String held apart from the taxes list and not built from it, so the two can disagree
     * unless the caller sets both.
     */
    private String taxesCode;
    private String comment;
    /**
     * An Integer rather than an int, so it can be null; unboxing getBrandSpId into an int throws a
     * NullPointerException when no value was set.
     */
    private Integer brandSpId;
    /**
     * Unlike alternateCode and series this has no initial value, so getTaxes on a new plain line
     * returns null until setTaxes is called.
     */
    private RealmList<TaxRealm> taxes;

    public ItemSalesRealm() {
        // Only a proxy subclass takes this branch; a line made with new skips it and keeps its
        // state in the plain fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
    }

    /**
     * Getters call realmGet$ instead of reading the field, so on a managed line the proxy override
     * returns the stored value.
     */
    public RealmList<String> getAlternateCode() {
        return realmGet$alternateCode();
    }

    /**
     * On a plain line the given list itself is stored, so later changes to that list show through
     * getAlternateCode.
     */
    public void setAlternateCode(RealmList<String> alternateCode) {
        realmSet$alternateCode(alternateCode);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public int getBrandId() {
        return realmGet$brandId();
    }

    public void setBrandId(int brandId) {
        realmSet$brandId(brandId);
    }

    /**
     * discount and discountPercentage are separate fields; neither setter updates the other, so
     * callers keep them in step.
     */
    public float getDiscount() {
        return realmGet$discount();
    }

    public void setDiscount(float discount) {
        realmSet$discount(discount);
    }

    /**
     * price, salePrice, priceCost and unitPrice are four separate floats with no link between them
     * here.
     */
    public float getPrice() {
        return realmGet$price();
    }

    public void setPrice(float price) {
        realmSet$price(price);
    }

    public int getProductType() {
        return realmGet$productType();
    }

    public void setProductType(int productType) {
        realmSet$productType(productType);
    }

    public String getProductAutoBarcode() {
        return realmGet$productAutoBarcode();
    }

    public void setProductAutoBarcode(String productAutoBarcode) {
        realmSet$productAutoBarcode(productAutoBarcode);
    }

    public String getAttributes() {
        return realmGet$attributes();
    }

    public void setAttributes(String attributes) {
        realmSet$attributes(attributes);
    }

    public String getProductDescription() {
        return realmGet$productDescription();
    }

    public void setProductDescription(String productDescription) {
        realmSet$productDescription(productDescription);
    }

    public String getAdditionalInformation() {
        return realmGet$additionalInformation();
    }

    public void setAdditionalInformation(String additionalInformation) {
        realmSet$additionalInformation(additionalInformation);
    }

    public float getTaxCostPercentage() {
        return realmGet$taxCostPercentage();
    }

    public void setTaxCostPercentage(float taxCostPercentage) {
        realmSet$taxCostPercentage(taxCostPercentage);
    }

    public float getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(float quantity) {
        realmSet$quantity(quantity);
    }

    /**
     * Takes an int, so a float stock must be rounded or truncated by the caller before it is set.
     */
    public int getStockQuantity() {
        return realmGet$stockQuantity();
    }

    public void setStockQuantity(int stockQuantity) {
        realmSet$stockQuantity(stockQuantity);
    }

    public int getWarProductsId() {
        return realmGet$warProductsId();
    }

    public void setWarProductsId(int warProductsId) {
        realmSet$warProductsId(warProductsId);
    }

    public int getWarWarehousesId() {
        return realmGet$warWarehousesId();
    }

    public void setWarWarehousesId(int warWarehousesId) {
        realmSet$warWarehousesId(warWarehousesId);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public RealmList<String> getSeries() {
        return realmGet$series();
    }

    public void setSeries(RealmList<String> series) {
        realmSet$series(series);
    }

    public float getUnitQuantity() {
        return realmGet$unitQuantity();
    }

    public void setUnitQuantity(float unitQuantity) {
        realmSet$unitQuantity(unitQuantity);
    }

    public float getUnitPrice() {
        return realmGet$unitPrice();
    }

    public void setUnitPrice(float unitPrice) {
        realmSet$unitPrice(unitPrice);
    }

    public String getUnitName() {
        return realmGet$unitName();
    }

    public void setUnitName(String unitName) {
        realmSet$unitName(unitName);
    }

    public int getUnitId() {
        return realmGet$unitId();
    }

    public void setUnitId(int unitId) {
        realmSet$unitId(unitId);
    }

    public float getUnitConversion() {
        return realmGet$unitConversion();
    }

    /**
     * Stored as given; nothing here checks its range or applies it to quantity or price.
     */
    public void setUnitConversion(float unitConversion) {
        realmSet$unitConversion(unitConversion);
    }

    public String getUnitCode() {
        return realmGet$unitCode();
    }

    public void setUnitCode(String unitCode) {
        realmSet$unitCode(unitCode);
    }

    public float getTaxAmount() {
        return realmGet$taxAmount();
    }

    public void setTaxAmount(float taxAmount) {
        realmSet$taxAmount(taxAmount);
    }

    public float getTax() {
        return realmGet$tax();
    }

    public void setTax(float tax) {
        realmSet$tax(tax);
    }

    /**
     * Returns the stored value, not a product of price and quantity, so it is only as current as
     * the last setSubtotalWithoutTax call.
     */
    public float getSubtotalWithoutTax() {
        return realmGet$subtotalWithoutTax();
    }

    public void setSubtotalWithoutTax(float subtotalWithoutTax) {
        realmSet$subtotalWithoutTax(subtotalWithoutTax);
    }

    public float getSalePrice() {
        return realmGet$salePrice();
    }

    public void setSalePrice(float salePrice) {
        realmSet$salePrice(salePrice);
    }

    public float getPriceCost() {
        return realmGet$priceCost();
    }

    public void setPriceCost(float priceCost) {
        realmSet$priceCost(priceCost);
    }

    public float getDiscountPercentage() {
        return realmGet$discountPercentage();
    }

    public void setDiscountPercentage(float discountPercentage) {
        realmSet$discountPercentage(discountPercentage);
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public void setCategoryName(String categoryName) {
        realmSet$categoryName(categoryName);
    }

    public int getCategoryId() {
        return realmGet$categoryId();
    }

    public void setCategoryId(int categoryId) {
        realmSet$categoryId(categoryId);
    }

    public String getBrandName() {
        return realmGet$brandName();
    }

    public void setBrandName(String brandName) {
        realmSet$brandName(brandName);
    }

    public String getWarehouseName() {
        return realmGet$warehouseName();
    }

    public void setWarehouseName(String warehouseName) {
        realmSet$warehouseName(warehouseName);
    }

    public String getProductCode() {
        return realmGet$productCode();
    }

    public void setProductCode(String productCode) {
        realmSet$productCode(productCode);
    }

    public float getSubsidyAmount() {
        return realmGet$subsidyAmount();
    }

    public void setSubsidyAmount(float subsidyAmount) {
        realmSet$subsidyAmount(subsidyAmount);
    }

    /**
     * Reports the stored flag only; it says nothing about freeAmount.
     */
    public boolean isFlagFree() {
        return realmGet$flagFree();
    }

    public void setFlagFree(boolean flagFree) {
        realmSet$flagFree(flagFree);
    }

    public float getFreeAmount() {
        return realmGet$freeAmount();
    }

    public void setFreeAmount(float freeAmount) {
        realmSet$freeAmount(freeAmount);
    }

    /**
     * Returns the stored code, which is not read from or checked against getTaxes.
     */
    public String getTaxesCode() {
        return realmGet$taxesCode();
    }

    public void setTaxesCode(String taxesCode) {
        realmSet$taxesCode(taxesCode);
    }

    public String getComment() {
        return realmGet$comment();
    }

    public void setComment(String comment) {
        realmSet$comment(comment);
    }

    /**
     * Can return null; callers that need a number must check before unboxing.
     */
    public Integer getBrandSpId() {
        return realmGet$brandSpId();
    }

    public void setBrandSpId(Integer brandSpId) {
        realmSet$brandSpId(brandSpId);
    }

    /**
     * Can return null on a fresh plain line, so check before iterating.
     */
    public RealmList<TaxRealm> getTaxes() {
        return realmGet$taxes();
    }

    /**
     * Replaces the whole list reference; passing null leaves the line with no taxes list.
     */
    public void setTaxes(RealmList<TaxRealm> taxes) {
        realmSet$taxes(taxes);
    }

    // Field access for the managed proxy, which overrides these

    public RealmList<String> realmGet$alternateCode() {
        // Plain field reads; a managed proxy overrides this and the other realmGet$ and realmSet$
        // methods, so logic added to them does not run for stored lines.
        return alternateCode;
    }

    public void realmSet$alternateCode(RealmList<String> alternateCode) {
        this.alternateCode = alternateCode;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public int realmGet$brandId() {
        return brandId;
    }

    public void realmSet$brandId(int brandId) {
        this.brandId = brandId;
    }

    public float realmGet$discount() {
        return discount;
    }

    public void realmSet$discount(float discount) {
        this.discount = discount;
    }

    public float realmGet$price() {
        return price;
    }

    public void realmSet$price(float price) {
        this.price = price;
    }

    public int realmGet$productType() {
        return productType;
    }

    public void realmSet$productType(int productType) {
        this.productType = productType;
    }

    public String realmGet$productAutoBarcode() {
        return productAutoBarcode;
    }

    public void realmSet$productAutoBarcode(String productAutoBarcode) {
        this.productAutoBarcode = productAutoBarcode;
    }

    public String realmGet$attributes() {
        return attributes;
    }

    public void realmSet$attributes(String attributes) {
        this.attributes = attributes;
    }

    public String realmGet$productDescription() {
        return productDescription;
    }

    public void realmSet$productDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String realmGet$additionalInformation() {
        return additionalInformation;
    }

    public void realmSet$additionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public float realmGet$taxCostPercentage() {
        return taxCostPercentage;
    }

    public void realmSet$taxCostPercentage(float taxCostPercentage) {
        this.taxCostPercentage = taxCostPercentage;
    }

    public float realmGet$quantity() {
        return quantity;
    }

    public void realmSet$quantity(float quantity) {
        this.quantity = quantity;
    }

    public int realmGet$stockQuantity() {
        return stockQuantity;
    }

    public void realmSet$stockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public int realmGet$warProductsId() {
        return warProductsId;
    }

    public void realmSet$warProductsId(int warProductsId) {
        this.warProductsId = warProductsId;
    }

    public int realmGet$warWarehousesId() {
        return warWarehousesId;
    }

    public void realmSet$warWarehousesId(int warWarehousesId) {
        this.warWarehousesId = warWarehousesId;
    }

    public String realmGet$code() {
        return code;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public RealmList<String> realmGet$series() {
        return series;
    }

    public void realmSet$series(RealmList<String> series) {
        this.series = series;
    }

    public float realmGet$unitQuantity() {
        return unitQuantity;
    }

    public void realmSet$unitQuantity(float unitQuantity) {
        this.unitQuantity = unitQuantity;
    }

    public float realmGet$unitPrice() {
        return unitPrice;
    }

    public void realmSet$unitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String realmGet$unitName() {
        return unitName;
    }

    public void realmSet$unitName(String unitName) {
        this.unitName = unitName;
    }

    public int realmGet$unitId() {
        return unitId;
    }

    public void realmSet$unitId(int unitId) {
        this.unitId = unitId;
    }

    public float realmGet$unitConversion() {
        return unitConversion;
    }

    public void realmSet$unitConversion(float unitConversion) {
        this.unitConversion = unitConversion;
    }

    public String realmGet$unitCode() {
        return unitCode;
    }

    public void realmSet$unitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public float realmGet$taxAmount() {
        return taxAmount;
    }

    public void realmSet$taxAmount(float taxAmount) {
        this.taxAmount = taxAmount;
    }

    public float realmGet$tax() {
        return tax;
    }

    public void realmSet$tax(float tax) {
        this.tax = tax;
    }

    public float realmGet$subtotalWithoutTax() {
        return subtotalWithoutTax;
    }

    public void realmSet$subtotalWithoutTax(float subtotalWithoutTax) {
        this.subtotalWithoutTax = subtotalWithoutTax;
    }

    public float realmGet$salePrice() {
        return salePrice;
    }

    public void realmSet$salePrice(float salePrice) {
        this.salePrice = salePrice;
    }

    public float realmGet$priceCost() {
        return priceCost;
    }

    public void realmSet$priceCost(float priceCost) {
        this.priceCost = priceCost;
    }

    public float realmGet$discountPercentage() {
        return discountPercentage;
    }

    public void realmSet$discountPercentage(float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public String realmGet$categoryName() {
        return categoryName;
    }

    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int realmGet$categoryId() {
        return categoryId;
    }

    public void realmSet$categoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String realmGet$brandName() {
        return brandName;
    }

    public void realmSet$brandName(String brandName) {
        this.brandName = brandName;
    }

    public String realmGet$warehouseName() {
        return warehouseName;
    }

    public void realmSet$warehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String realmGet$productCode() {
        return productCode;
    }

    public void realmSet$productCode(String productCode) {
        this.productCode = productCode;
    }

    public float realmGet$subsidyAmount() {
        return subsidyAmount;
    }

    public void realmSet$subsidyAmount(float subsidyAmount) {
        this.subsidyAmount = subsidyAmount;
    }

    /**
     * Both flag accessors work on the plain field only; a managed line answers from its stored
     * row.
     */
    public boolean realmGet$flagFree() {
        return flagFree;
    }

    public void realmSet$flagFree(boolean flagFree) {
        this.flagFree = flagFree;
    }

    public float realmGet$freeAmount() {
        return freeAmount;
    }

    public void realmSet$freeAmount(float freeAmount) {
        this.freeAmount = freeAmount;
    }

    public String realmGet$taxesCode() {
        return taxesCode;
    }

    public void realmSet$taxesCode(String taxesCode) {
        this.taxesCode = taxesCode;
    }

    public String realmGet$comment() {
        return comment;
    }

    public void realmSet$comment(String comment) {
        this.comment = comment;
    }

    /**
     * Returns the Integer as stored, null included, without unboxing.
     */
    public Integer realmGet$brandSpId() {
        return brandSpId;
    }

    public void realmSet$brandSpId(Integer brandSpId) {
        this.brandSpId = brandSpId;
    }

    public RealmList<TaxRealm> realmGet$taxes() {
        return taxes;
    }

    /**
     * Stores the reference as given, null included; on a plain line this is the only place taxes
     * is assigned after construction.
     */
    public void realmSet$taxes(RealmList<TaxRealm> taxes) {
        this.taxes = taxes;
    }
}

/*
 * Holds one catalog product together with the state that a point-of-sale line or a warehouse
 * transfer puts on it: quantity, chosen unit, chosen price list, discount, taxes and per-warehouse
 * stock. Prices come from priceList, a map from price-list id to Price. getPrice picks a
 * unit-specific entry inside that map, and the nested Extension.priceRangeDefault overloads pick a
 * quantity-range price, falling back to the list's or the unit's flat price. getPriceByPriceListId
 * and getPriceByPriceListIdWithDiscount go through those overloads using the current quantity, so
 * setQuantity must run before them for range pricing to see the new amount. Collections start
 * empty and their getters return the same instances, so callers fill them in place; priceList,
 * taxes and warehouseProductDetails can instead be replaced through setters.
 */
package com.dorsaren.makipos.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorsaren.makipos.data.entity.CatalogSunatEntity;
import com.dorsaren.makipos.data.entity.CommerceAttributeEntity;
import com.dorsaren.makipos.data.entity.ProductAttributeEntity;
import com.dorsaren.makipos.data.entity.ProductAttributeEntityKt;
import com.dorsaren.makipos.data.entity.WarehouseProductDetail;
import com.dorsaren.makipos.data.rest.entity.response.Deal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * Implements Serializable, so every object reachable from its fields must also be serializable,
 * including Price, Conversion and the nested types; otherwise writing a Product throws
 * NotSerializableException.
 */
public class Product implements Serializable {

    private int id;
    private String name;
    private String code;
    private String unitId;
    private String description;
    private String urlImage;
    private float price;
    private float stock;
    private int flagSales;
    private int flagActive;
    private int isPublic;
    private int categoryId;
    private int brandId;
    private int subCategoryId;
    private int type;
    private String model;
    private String updatedAt;

    /**
     * Final lists are created empty and never reassigned, and each getter returns the list itself,
     * so anything a caller adds through the getter changes this product directly.
     */
    private final List<FeatureDescriptor> features = new ArrayList<>();
    private String inlineFeatures;
    private String categoryName;
    private String unitName;
    private String unitCode;
    private String comment;
    private String autoBarcode;

    private final List<FeatureDescriptor> categoryFeatures = new ArrayList<>();
    /**
     * attribute holds the product's attribute entities. selectedAttributes below holds the
     * combination picked for a sale, and only selectedAttributes feeds attributesHash and
     * getAttributeFormatted; equals compares neither list.
     */
    private final List<ProductAttributeEntity> attribute = new ArrayList<>();

    private  CategoryProduct category;

    private final List<CommerceAttributeEntity> selectedAttributes = new ArrayList<>();

    /**
     * Delegates to CommerceAttributeEntity.hashAttribute over selectedAttributes only. Unlike
     * hashCode it does not look at id, name or code, so its value changes when the chosen
     * attribute combination changes.
     */
    public int attributesHash(){
        return CommerceAttributeEntity.hashAttribute(selectedAttributes);
    }

    /**
     * Keys are price-list ids. Each Price may carry a units map keyed by unit id and a list of
     * quantity ranges, and getPrice, getDiscount(String) and Extension.priceRangeDefault read
     * both. The field is not final so setPriceList can swap it, but those methods call get on it
     * without a null check, so it must stay non-null.
     */
    private  HashMap<String, Price> priceList = new HashMap<>();
    /**
     * LinkedHashMap keeps entries in the order they were put, for any caller that iterates it.
     * equals still compares it by content only, because map equality ignores order.
     */
    private final LinkedHashMap<String, Conversion> conversion = new LinkedHashMap<>();
    private String inlineAlternateCode;
    private final List<String> alternateCode = new ArrayList<>();

    /**
     * The -1 default marks the value as unset: getCostIGV returns this field only when it is above
     * 0 and otherwise returns taxCostPercentage.
     */
    private float costIGV = -1;
    private boolean igvEnabled = true;
    private float taxCostPercentage;
    private float priceCost;
    private float priceCostOriginal;
    private boolean flagTaxCost;
    private float totalCost;
    private String brandName;
    private final List<Rate> rates = new ArrayList<>();


    private int unitPosition = 0;
    /**
     * Keeps its "-1" default until setUnitChosen receives a string that parses as an int. "-1" is
     * also the unit key that getPriceByPriceListId(String) passes down to range pricing.
     */
    private String unitChosen = "-1";
    private String unitChosenName = "";
    private String unitChosenCode = "";
    /**
     * Starts at 1, so a line with no unit chosen counts one base unit per item.
     */
    private float unitConversion = 1;

    /**
     * Unlike unitChosen, this field has a plain setter with no numeric check, so any string,
     * including null, replaces the "-1" default.
     */
    private String conversionId = "-1";
    private String conversionCode = "";

    private int taxesPosition = 0;
    private float priceUnit = 0;
    private float priceSale = 0;

    /// Impuestos del producto
    private String codeTaxes = "";
    private String codeT = "";
    private float percentage = 0.0f;
    private float amountTaxes = 0.0f;
    private String nameTaxes = "";
    private String descriptionTaxes = "";

    /**
     * Read by getCategoryNameByFlow, which skips the entry with id 1 when it builds the joined
     * category text.
     */
    private final List<ComCategory> comCategories = new ArrayList<>();

    private float subsidy = 0.0f;
    private boolean flagActiveIot = false;
    private boolean isPresent = false;
    private boolean bulk = false;
    /**
     * priceListChosen, priceListIdChosen and selectedPriceListId each have their own setter, and
     * nothing in this class keeps them consistent with one another.
     */
    private Price priceListChosen;
    private String priceListIdChosen;

    private String location;
    private int idTaxes;
    /**
     * Not final, so setTaxes can replace the list, including with null.
     */
    private List<Tax> taxes = new ArrayList<>();

    /**
     * True only when igvEnabled and flagTaxCost are both set. igvEnabled starts true and
     * flagTaxCost starts false, so a fresh product reports false until setFlagTaxCost(true) is
     * called.
     */
    public boolean isIgvEnabled() {
        return igvEnabled && flagTaxCost;
    }

    private final List<CatalogSunatEntity> sunatCatalog = new ArrayList<>();

    private float bagAmountTax = 0.0f;

    private boolean priceEdited = false;

    private boolean discountByAmount = false;

    /**
     * Returned by getGroups for in-place filling. equals and hashCode ignore it.
     */
    private final List<Product> groups = new ArrayList<>();

    public List<Product> getGroups(){
        return groups;
    }

    /**
     * These match the codes 1 and 2 that getProductType maps to FINISHED_PRODUCT and SERVICES.
     */
    public static final int PRODUCT_TYPE_FINISHED = 1;
    public static final int PRODUCT_TYPE_SERVICE = 2;

    //(Datos extras para la lógica del POS)
    private float quantity = 1.0f;
    /**
     * discount is read as a percentage by the line's own logic. The price-list discount used in
     * getPriceByPriceListIdWithDiscount comes from Price.getDiscount instead, not from this field.
     */
    private float discount = 0.0f;
    private float amountDiscount = 0.0f;
    private float amountSalesDiscount;
    private boolean stateDelete = false;
    private boolean stateDiscount = false;
    private boolean added = false;
    private String selectedPriceListId;
    /**
     * Both original prices start at -1 rather than 0, and only their setters change them.
     */
    private float originalPriceSale = -1;
    private float originalPriceUnit = -1;
    private boolean isPromo = false;
    // Datos para almacen
    private float minStock = 0;
    private float itemToTransfer;
    private boolean exceedTrasnfer;
    private float destinyStock;
    private float weight;
    private boolean flagStockNegative = false;

    private boolean flagNotControlInventory = false;

    //Campo para recibir los resutados de las Series
    private List<String> series;
    private List<String> seriesName;
    private String storeLocation;
    private String warehouseName;
    private Integer warehouseId;
    //Marca según orden
    private Integer brandSpId = null;

    /**
     * Per-warehouse stock and price data, filled through getStockWarehouse. The String key is
     * whatever the filling code chooses; this class never reads the map.
     */
    private final Map<String, Stock> stockWarehouse = new HashMap<>();

    private boolean isProductFreeAllow = false;

    private final List<Image> images = new ArrayList<>();

    private long timeMills = 0L;
    private String expiredDate = null;

    private String commentary = null;

    /**
     * Filled in place through its getter; this class never reads or writes entries itself.
     */
    private final Map<String, DynamicFieldsProperties> dynamicFieldsProperties = new HashMap<>();

    /**
     * Holds the Integer from Deal.ActionType.getValue, or null when no promotion type is set.
     * getPromoType maps it back to the enum.
     */
    private Integer promoType = null;

    private List<WarehouseProductDetail> warehouseProductDetails = new ArrayList<>();
    /**
     * Not part of equals or hashCode, so two products with different uuids can still be equal.
     */
    private UUID uuid;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Product product = (Product) o;
        // Fields left out of this chain have no effect on equality, such as uuid, groups, images,
        // selectedAttributes, stockWarehouse, series, conversionId, priceSaleMax and priceSaleMin.
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return id == product.id
                && Float.compare(product.price, price) == 0
                && Float.compare(product.stock, stock) == 0
                && flagSales == product.flagSales
                && flagActive == product.flagActive
                && isPublic == product.isPublic
                && categoryId == product.categoryId
                && Float.compare(product.quantity, quantity) == 0
                && Float.compare(product.discount, discount) == 0
                && Float.compare(product.amountDiscount, amountDiscount) == 0
                && stateDelete == product.stateDelete
                && stateDiscount == product.stateDiscount
                && added == product.added
                && Float.compare(product.itemToTransfer, itemToTransfer) == 0
                && exceedTrasnfer == product.exceedTrasnfer
                && Float.compare(product.destinyStock, destinyStock) == 0
                && brandId == product.brandId
                && type == product.type
                && Float.compare(product.priceCost, priceCost) == 0
                && unitPosition == product.unitPosition
                && Float.compare(product.unitConversion, unitConversion) == 0
                && taxesPosition == product.taxesPosition
                && Float.compare(product.priceUnit, priceUnit) == 0
                && Float.compare(product.priceSale, priceSale) == 0
                && Float.compare(product.percentage, percentage) == 0
                && Float.compare(product.amountTaxes, amountTaxes) == 0
                && idTaxes == product.idTaxes
                && Float.compare(product.amountSalesDiscount, amountSalesDiscount) == 0
                && Float.compare(product.subsidy, subsidy) == 0
                && Objects.equals(name, product.name)
                && Objects.equals(code, product.code)
                && Objects.equals(unitId, product.unitId)
                && Objects.equals(description, product.description)
                && Objects.equals(urlImage, product.urlImage)
                && Objects.equals(features, product.features)
                && Objects.equals(categoryName, product.categoryName)
                && Objects.equals(category, product.category)
                && Objects.equals(unitName, product.unitName)
                && Objects.equals(unitCode, product.unitCode)
                && Objects.equals(model, product.model)
                && Objects.equals(categoryFeatures, product.categoryFeatures)
                && Objects.equals(autoBarcode, product.autoBarcode)
                && Objects.equals(priceList, product.priceList)
                && Objects.equals(conversion, product.conversion)
                && Objects.equals(inlineAlternateCode, product.inlineAlternateCode)
                && Objects.equals(alternateCode, product.alternateCode)
                && Objects.equals(brandName, product.brandName)
                && Objects.equals(rates, product.rates)
                && Objects.equals(unitChosen, product.unitChosen)
                && Objects.equals(unitChosenName, product.unitChosenName)
                && Objects.equals(unitChosenCode, product.unitChosenCode)
                && Objects.equals(priceListIdChosen, product.priceListIdChosen)
                && Objects.equals(codeTaxes, product.codeTaxes)
                && Objects.equals(codeT, product.codeT)
                && Objects.equals(nameTaxes, product.nameTaxes)
                && Objects.equals(descriptionTaxes, product.descriptionTaxes)
                && Objects.equals(comCategories, product.comCategories)
                && Objects.equals(location, product.location)
                && Objects.equals(taxes, product.taxes)
                && isPresent == product.isPresent
                && bagAmountTax == product.bagAmountTax
                && Objects.equals(sunatCatalog, product.sunatCatalog)
                && priceEdited == product.priceEdited
                && discountByAmount == product.discountByAmount;
    }

    @Override
    public int hashCode() {
        // Uses only id, name and code, which equals also compares, so equal products always get
        // equal hashes. Products with the same three values but different sale-line state share a
        // hash bucket and are told apart by equals.
        return Objects.hash(id, name, code);
    }

    public String getAttributeFormatted() {
        // Formats selectedAttributes, not the attribute list, through
        // ProductAttributeEntityKt.getFormat.
        return ProductAttributeEntityKt.getFormat(selectedAttributes);
    }

    // Getters:
    public int getId() {
        return id;
    }

    public float getPrice() {
        return price;
    }

    public float getStock() {
        return stock;
    }

    public int getFlagSales() {
        return flagSales;
    }

    public int getFlagActive() {
        return flagActive;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public float getQuantity() {
        return quantity;
    }

    public float getDiscount() {
        return discount;
    }

    public float getDiscount(String priceListId){
        // Passes a null unit id, so the discount is read from the master Price of the list and
        // never from a unit entry. When the price list is absent the result is 0.
        Price price = getPrice(priceListId, null);
        if (price != null) {
            return price.getDiscount();
        } else {
            return 0f;
        }
    }

    public float getAmountDiscount(){
        return amountDiscount;
    }

    public boolean isStateDelete() {
        return stateDelete;
    }

    public boolean isStateDiscount() {
        return stateDiscount;
    }

    public boolean isAdded() {
        return added;
    }

    public List<String> getAlternateCode() {
        return alternateCode;
    }

    public String getInlineAlternateCode() {
        return inlineAlternateCode;
    }

    public String getModel() {
        return model;
    }

    public List<FeatureDescriptor> getFeatures() {
        return features;
    }

    public String getInlineFeatures() {
        return inlineFeatures;
    }

    public List<FeatureDescriptor> getCategoryFeatures() {
        return categoryFeatures;
    }

    public int getType() {
        return type;
    }

    /**
     * Tipo de producto según su código; null si no es terminado, servicio ni compuesto.
     */
    public Type getProductType() {
        // Only codes 1, 2 and 6 are mapped. Any other code gives null, including 8, which is
        // PRODUCT_EXPRESS in Type, so callers must handle null.
        switch (type) {
            case 1:
                return Type.FINISHED_PRODUCT;
            case 2:
                return Type.SERVICES;
            case 6:
                return Type.COMPOUND_PRODUCT;
        }
        return null;
    }

    public String getCategoryName(){
        return categoryName;
    }

    /**
     * With isFlowStock false, or with no com-categories, this returns the plain categoryName.
     * Otherwise it joins category titles with ", ". For example, ids 1 "General", 4 "Drinks" and 7
     * "Cold" give "Drinks, Cold".
     */
    public String getCategoryNameByFlow(final boolean isFlowStock){
        if (!isFlowStock || comCategories == null || comCategories.isEmpty())
            return getCategoryName();
        StringBuilder categoriesName = new StringBuilder();
        int index = 0;
        for (final ComCategory category: comCategories) {
            // The entry with id 1 is left out of the joined text.
            if (category.getId() == 1){
                continue;
            }
            // index counts only appended titles, so skipping an entry at the head of the list
            // still leaves no leading separator.
            if (index == 0){
                categoriesName.append(category.getTitle());
            } else {
                categoriesName.append(", ");
                categoriesName.append(category.getTitle());
            }
            index++;
        }
        // When every entry was skipped, for example a list holding only id 1, the builder stays
        // empty and "-" is returned instead of an empty string.
        return !categoriesName.toString().equals("") ? categoriesName.toString() : "-";
    }

    public String getUnitName() { return unitName; }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public float getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAutoBarcode(){
        return autoBarcode;
    }

    public String getDescription() {
        return description;
    }

    public String getComment() {
        return comment;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public HashMap<String, Price> getPriceList() {
        return priceList;
    }

    public LinkedHashMap<String, Conversion> getConversion() {
        return conversion;
    }


    public float getPriceCost() {
        return priceCost;
    }

    public float getPriceUnit() {
        return priceUnit;
    }

    public float getPriceSale() {
        return priceSale;
    }

    public int getUnitPosition() {
        return unitPosition;
    }

    public String getUnitChosen() {
        return unitChosen;
    }

    public String getUnitChosenName() {
        return unitChosenName;
    }

    public String getUnitChosenCode() {
        return unitChosenCode;
    }

    public float getUnitConversion() {
        return unitConversion;
    }

    public int getTaxesPosition() {
        return taxesPosition;
    }



    public String getCodeTaxes() {
        return codeTaxes;
    }

    public String getCodeT() {
        return codeT;
    }

    public float getPercentage() {
        return percentage;
    }

    public float getAmountTaxes() {
        return amountTaxes;
    }

    public String getNameTaxes() {
        return nameTaxes;
    }

    public String getDescriptionTaxes() {
        return descriptionTaxes;
    }

    public String getLocation() {
        return location;
    }


    public String getSelectedPriceListId() {
        return selectedPriceListId;
    }

    public String getBrandName() {
        return brandName;
    }

    public int getBrandId() {
        return brandId;
    }

    public float getCostIGV() {
        // Falls back for any value not above 0. The unset default of -1 returns taxCostPercentage,
        // and an explicit 0 falls back too.
        if (costIGV > 0) {
            return costIGV;
        } else {
            return taxCostPercentage;
        }
    }

    public List<Rate> getRates() {
        return rates;
    }

    public List<ProductAttributeEntity> getAttribute() {
        return attribute;
    }

    public List<ComCategory> getComCategories() {
        return comCategories;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public float getSubsidy() {
        return subsidy;
    }

    public boolean isPresent() {
        return isPresent;
    }

    public boolean isBulk() {
        return bulk;
    }

    public float getPriceSaleMax() {
        return priceSaleMax;
    }

    public float getPriceSaleMin() {
        return priceSaleMin;
    }

    public List<CatalogSunatEntity> getSunatCatalog() {
        return sunatCatalog;
    }

    public List<CommerceAttributeEntity> getSelectedAttributes() {
        return selectedAttributes;
    }

    public boolean isFlagActiveIot() {
        return flagActiveIot;
    }

    public float getBagAmountTax() {
        return bagAmountTax;
    }

    public boolean isFlagTaxCost() {
        return flagTaxCost;
    }

    public float getTaxCostPercentage() {
        return taxCostPercentage;
    }

    public float getTotalCost() {
        return totalCost;
    }

    public boolean isPriceEdited() {
        return priceEdited;
    }

    public Price getPriceListChosen() {
        return priceListChosen;
    }

    public String getPriceListIdChosen() {
        return priceListIdChosen;
    }

    public int getIdTaxes() {
        return idTaxes;
    }

    public float getAmountSalesDiscount() {
        return amountSalesDiscount;
    }

    public UUID getUuid() {
        return uuid;
    }

    public float getPriceCostOriginal() {
        return priceCostOriginal;
    }

    public float getOriginalPriceSale() {
        return originalPriceSale;
    }

    public float getOriginalPriceUnit() {
        return originalPriceUnit;
    }

    public float getDestinyStock() {
        return destinyStock;
    }

    public float getItemToTransfer() {
        return itemToTransfer;
    }

    public float getMinStock() {
        return minStock;
    }

    public boolean isExceedTrasnfer() {
        return exceedTrasnfer;
    }

    public List<String> getSeries() {
        return series;
    }

    public Integer getWarehouseId() {
        return warehouseId;
    }

    public Map<String, Stock> getStockWarehouse() {
        return stockWarehouse;
    }

    public List<String> getSeriesName() {
        return seriesName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public boolean isFlagStockNegative() {
        return flagStockNegative;
    }

    public boolean isFlagNotControlInventory() {
        return flagNotControlInventory;
    }

    public String getStoreLocation() {
        return storeLocation;
    }
    //Obtiene la marca seún el order
    public Integer getBrandSpId() {
        return brandSpId;
    }

    public boolean isProductFreeAllow() {
        return isProductFreeAllow;
    }

    public boolean isPromo() {
        return isPromo;
    }

    public List<Image> getImages() {
        return images;
    }

    public boolean isDiscountByAmount() {
        return discountByAmount;
    }

    public long getTimeMills() {
        return timeMills;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getCommentary() {
        return commentary;
    }

    public Map<String, DynamicFieldsProperties> getDynamicFieldsProperties() {
        return dynamicFieldsProperties;
    }

    public Deal.ActionType getPromoType() {

        // Values other than 1, 2 and 3 return null just like an unset promoType, so a caller
        // cannot tell the two cases apart.
        if (promoType == null) return null;

        switch (promoType) {
            case 1:
                return Deal.ActionType.GIFT;
            case 2:
                return Deal.ActionType.DISCOUNT;
            case 3:
                return Deal.ActionType.CHANGE_PRICE;
        }
        return null;
    }

    public int getSubCategoryId() {
        return subCategoryId;
    }

    /**
     * Calcula el precio final del producto en venta ya se unidad o servicio.
     * @param priceListId
     *           seleccionada en el punto de venta.
     *@return precio final
     */
    public float getPriceByPriceListId(String priceListId){
        // Passes "-1" as the sell-unit id. A unit entry keyed "-1" is used if the Price has one;
        // otherwise the master Price's ranges or flat price apply.
        return getPriceByPriceListId(priceListId, "-1");
    }

    /**
     * Calcula el precio final del producto en venta ya se unidad o servicio, aplicando el descuento de la lista de precio.
     * @param priceListId
     *           seleccionada en el punto de venta.
     * @return precio final
     */
    public float getPriceByPriceListIdWithDiscount(String priceListId){
        // The price comes from range pricing without discount, and the discount is then applied
        // once here as a percentage.
        final float price = getPriceByPriceListId(priceListId, "-1");
        float discount = this.getDiscount(priceListId);
        // Example: a range price of 50 and a list discount of 10 give (1 - 0.1) * 50 = 45. With no
        // price list both values are 0, so the result is 0.
        return (1 - (discount / 100)) * price;
    }

    /**
     * Obtiene el precio final del producto tanto en servicios como en unidades.
     * @param priceListIdChosen
     *               -> seleccionado en la venta.
     * @param selectedSellUnitId
     *               -> seccionado en la venta.
     * @return el precio del producto (Servicio o unidad).
     */
    public float getPriceByPriceListId(final String priceListIdChosen, final String selectedSellUnitId){
        // Reads the product's current quantity through priceRangeDefault, so the result depends on
        // setQuantity having been called first.
        return Extension.priceRangeDefault(this, priceListIdChosen, selectedSellUnitId);
    }

    /**
     * Permite obtener el precio maestro donde se almacenan las unidades.
     * @param priceListId
     *          Lista de precio elegida en los filtros de selección de lista de precio.
     * @param unitId
     *         opcional para busqueda sobre las personalizadas por unidades.
     * @return se devolver el precio (unitario o por unidad)
     */
    public Price getPrice(@NonNull final String priceListId, @Nullable final String unitId){
        // A missing price list gives null. A null unitId returns the master Price. An unknown
        // unitId also falls back to the master Price rather than null.
        final Price price = getPriceList().get(priceListId);
        if (price == null) return null;
        if (unitId == null) return price;
        final Price unitPrice = price.getUnits().get(unitId);
        if (unitPrice != null) return unitPrice;
        return price;
    }


    /**
     * Stateless holder of the range-pricing overloads. The two overloads that take a Product look
     * up the price list and use the product's quantity, the two that take a Price work on it
     * directly, and each three-argument form passes hasDiscount as false.
     */
    public static class Extension implements Serializable{

        /**
         * Obtiene el precio del item en venta según la cantidad, sin considerar el descuento.
         */
        public static float priceRangeDefault(Product product, String priceListIdChosen, String selectedSellUnitId){
            return priceRangeDefault(product, priceListIdChosen, selectedSellUnitId, false);
        }

        /**
         * Calcula el precio de acuerdo a la cantidad acumulada.
         * @param product comercial en la venta activa.
         * @param priceListId seleccionada en el punto de venta del comercial.
         * @param selectedSellUnitId unidad seleccionada en el comercial o punto de venta.
         * @param hasDiscount para considerar el descuento por producto.
         * @return precio final del producto, o 0 si no tiene la lista de precio.
         */
        public static float priceRangeDefault(Product product, String priceListId,  String selectedSellUnitId, boolean hasDiscount){
            // Returns 0 when the product has no entry for this price-list id, before any range
            // logic runs.
            final Price priceMaster = product.getPriceList().get(priceListId);
            if (priceMaster == null) return 0f;
            return priceRangeDefault(priceMaster, product.getQuantity(), selectedSellUnitId, hasDiscount);
        }

        /**
         * Obtiene el precio de acuerdo a la cantidad, sin considerar el descuento.
         * @return precio
         */
        public static float priceRangeDefault(Price stock, float quantity, @Nullable String selectedSellUnitId){
            return priceRangeDefault(stock, quantity, selectedSellUnitId, false);
        }

        /**
         * Obtiene el precio de acuerdo a la cantidad
         * @param hasDiscount para considerar el descuento por producto.
         * @return precio
         */
        public static float priceRangeDefault(Price stock, float quantity, @Nullable String selectedSellUnitId, boolean hasDiscount){
            // The unit id selects a unit-specific price inside the master price. If no unit entry
            // matches, the master's own ranges are used. If a unit entry matches but has no
            // ranges, the unit's own price is returned.
            final Price priceMaster = stock.getUnits().get(selectedSellUnitId);
            // ranges is null only when no unit entry matched and the master Price has none. A
            // matched unit with null ranges gets an empty list, which sends it to the unit's flat
            // price on the next checks.
            final List<Range> ranges;
            if (priceMaster == null){
                ranges = stock.getRanges();
            } else {
                if (priceMaster.getRanges() != null) ranges = priceMaster.getRanges();
                else ranges = new ArrayList<>();
            }
            if (ranges == null) return hasDiscount ? stock.getPriceWithDiscount() : stock.getPrice();
            if (priceMaster != null && ranges.isEmpty()) return hasDiscount ? priceMaster.getPriceWithDiscount() : priceMaster.getPrice();
            if (ranges.isEmpty()) return hasDiscount ? stock.getPriceWithDiscount() : stock.getPrice();
            // A zero or negative quantity skips the ranges and returns the master Price's flat
            // price, even when a unit entry matched.
            if (quantity <= 0) return hasDiscount ? stock.getPriceWithDiscount() : stock.getPrice();
            // Ranges are checked in list order with both bounds inclusive, and the first match
            // wins. Example: with 1..9 at 10.0 and 10..99 at 9.0, quantity 12 returns 9.0 and
            // quantity 9 returns 10.0.
            for (final Range range: ranges) {
                if (quantity >= range.getFrom() && quantity <= range.getTo()){
                    // The range price is returned as stored; hasDiscount does not change it.
                    return range.getPrice();
                }
            }
            // No range covered the quantity, for example 150 against ranges ending at 99, so the
            // flat price of the matched unit, or else of the master Price, is returned.
            if (priceMaster != null) return hasDiscount ? priceMaster.getPriceWithDiscount() : priceMaster.getPrice();
            return hasDiscount ? stock.getPriceWithDiscount() : stock.getPrice();
        }

    }

    // Setters:
    public void setId(int id) {
        this.id = id;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setStock(float stock) {
        this.stock = stock;
    }

    public void setFlagSales(int flagSales) {
        this.flagSales = flagSales;
    }

    public void setFlagActive(int flagActive) {
        this.flagActive = flagActive;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setAmountDiscount(float amountDiscount){
        this.amountDiscount = amountDiscount;
    }

    public void setStateDelete(boolean stateDelete) {
        this.stateDelete = stateDelete;
    }

    public void setStateDiscount(boolean stateDiscount) {
        this.stateDiscount = stateDiscount;
    }


    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setInlineAlternateCode(String inlineAlternateCode) {
        this.inlineAlternateCode = inlineAlternateCode;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setInlineFeatures(String inlineFeatures) {
        this.inlineFeatures = inlineFeatures;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCategoryName(String categoryName){
        this.categoryName = categoryName;
    }

    public void setUnitName(String unitName) { this.unitName = unitName; }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAutoBarcode(String autoBarcode) {
        this.autoBarcode = autoBarcode;
    }

    public void setComment(String comment){
        this.comment = comment;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    /**
     * Replaces the whole map rather than merging. Later getPrice and range-pricing calls read the
     * new map, so it must not be null.
     */
    public void setPriceList(HashMap<String, Price> priceList) {
        this.priceList = priceList;
    }


    public void setPriceCost(float priceCost) {
        this.priceCost = priceCost;
    }

    public void setPriceUnit(float priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setPriceSale(float priceSale) {
        this.priceSale = priceSale;
    }

    public void setUnitPosition(int unitPosition) {
        this.unitPosition = unitPosition;
    }

    /**
     * Integer.parseInt works only as a check. A non-numeric or null argument throws inside the
     * try, the exception is printed, and the previous value is kept.
     */
    public void setUnitChosen(String unitChosen) {
        try {
            Integer.parseInt(unitChosen);
            this.unitChosen = unitChosen;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUnitChosenName(String unitChosenName) {
        // Null is stored as "", so getUnitChosenName never returns null, given the "" initial
        // value.
        if (unitChosenName != null) {
            this.unitChosenName = unitChosenName;
        } else {
            this.unitChosenName = "";
        }
    }

    public void setUnitChosenCode(String unitChosenCode) {
        // Null is stored as "", so getUnitChosenCode never returns null.
        if (unitChosenCode != null) {
            this.unitChosenCode = unitChosenCode;
        } else {
            this.unitChosenCode = "";
        }
    }

    public void setUnitConversion(float unitConversion) {
        this.unitConversion = unitConversion;
    }

    public void setTaxesPosition(int taxesPosition) {
        this.taxesPosition = taxesPosition;
    }

    public void setCodeTaxes(String codeTaxes) {
        this.codeTaxes = codeTaxes;
    }

    public void setCodeT(String codeT) {
        this.codeT = codeT;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

    public void setAmountTaxes(float amountTaxes) {
        this.amountTaxes = amountTaxes;
    }

    public void setNameTaxes(String nameTaxes) {
        this.nameTaxes = nameTaxes;
    }

    public void setDescriptionTaxes(String descriptionTaxes) {
        this.descriptionTaxes = descriptionTaxes;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPriceCostOriginal(float priceCostOriginal) {
        this.priceCostOriginal = priceCostOriginal;
    }

    public void setSelectedPriceListId(String selectedPriceListId) {
        this.selectedPriceListId = selectedPriceListId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * A value of 0 or less makes getCostIGV fall back to taxCostPercentage.
     */
    public void setCostIGV(float costIGV) {
        this.costIGV = costIGV;
    }

    /**
     * Only half of isIgvEnabled; flagTaxCost must also be true for it to report true.
     */
    public void setIgvEnabled(boolean igv){
        this.igvEnabled = igv;
    }

    public void setSubsidy(float subsidy) {
        this.subsidy = subsidy;
    }

    public void setFlagActiveIot(boolean flagActiveIot) {
        this.flagActiveIot = flagActiveIot;
    }

    public void setPresent(boolean present) {
        isPresent = present;
    }

    public void setBulk(boolean bulk) {
        this.bulk = bulk;
    }

    public void setBagAmountTax(float bagAmountTax) { this.bagAmountTax = bagAmountTax;
    }

    public void setFlagTaxCost(boolean flagTaxCost) {
        this.flagTaxCost = flagTaxCost;
    }

    public void setTaxCostPercentage(float taxCostPercentage) {
        this.taxCostPercentage = taxCostPercentage;
    }

    public void setTotalCost(float totalCost) {
        this.totalCost = totalCost;
    }

    public void setPriceEdited(boolean priceEdited) { this.priceEdited = priceEdited;
    }

    public void setPriceListChosen(Price priceListChosen) {
        this.priceListChosen = priceListChosen;
    }

    public void setPriceListIdChosen(String priceListIdChosen) {
        this.priceListIdChosen = priceListIdChosen;
    }

    public void setIdTaxes(int idTaxes) {
        this.idTaxes = idTaxes;
    }

    public void setAmountSalesDiscount(float amountSalesDiscount) {
        this.amountSalesDiscount = amountSalesDiscount;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public void setExceedTrasnfer(boolean exceedTrasnfer) {
        this.exceedTrasnfer = exceedTrasnfer;
    }

    public void setOriginalPriceSale(float originalPriceSale) {
        this.originalPriceSale = originalPriceSale;
    }

    public void setDestinyStock(float destinyStock) {
        this.destinyStock = destinyStock;
    }

    public void setItemToTransfer(float itemToTransfer) {
        this.itemToTransfer = itemToTransfer;
    }

    public void setMinStock(float minStock) {
        this.minStock = minStock;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public void setWarehouseId(Integer warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setSeries(List<String> series) {
        this.series = series;
    }

    public void setSeriesName(List<String> seriesName) {
        this.seriesName = seriesName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setFlagStockNegative(boolean flagStockNegative) {
        this.flagStockNegative = flagStockNegative;
    }

    public void setFlagNotControlInventory(boolean flagNotControlInventory) {
        this.flagNotControlInventory = flagNotControlInventory;
    }

    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public void setBrandSpId(Integer brandSpId){
        this.brandSpId = brandSpId;
    }

    public void setProductFreeAllow(boolean productFreeAllow) {
        isProductFreeAllow = productFreeAllow;
    }

    public void setDiscountByAmount(boolean discountByAmount) {
        this.discountByAmount = discountByAmount;
    }

    public void setOriginalPriceUnit(float originalPriceUnit) {
        this.originalPriceUnit = originalPriceUnit;
    }

    public void setTimeMills(long timeMills) {
        this.timeMills = timeMills;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setPromo(boolean promo) {
        isPromo = promo;
    }

    public void setPriceSaleMax(float priceSaleMax) {
        this.priceSaleMax = priceSaleMax;
    }

    public void setPriceSaleMin(float priceSaleMin) {
        this.priceSaleMin = priceSaleMin;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Stores the enum's numeric value, and null clears the promotion type. getPromoType maps back
     * only the values 1, 2 and 3.
     */
    public void setPromoType(Deal.ActionType promoType) {
        this.promoType = promoType != null ? promoType.getValue() : null;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    /**
     * Replaces the list reference. A null argument makes getTaxes return null.
     */
    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public List<WarehouseProductDetail> getWarehouseProductDetails() {
        return warehouseProductDetails;
    }

    /**
     * Replaces the list reference, so callers holding the old list no longer see changes to this
     * product.
     */
    public void setWarehouseProductDetails(List<WarehouseProductDetail> warehouseProductDetails) {
        this.warehouseProductDetails = warehouseProductDetails;
    }

    /**
     * productConversions has no initializer, so this returns null until setProductConversions is
     * called.
     */
    public List<ProductConversion> getProductConversions() {
        return productConversions;
    }

    public void setProductConversions(List<ProductConversion> productConversions) {
        this.productConversions = productConversions;
    }

    public String getConversionCode() {
        return conversionCode;
    }

    public void setConversionCode(String conversionCode) {
        this.conversionCode = conversionCode;
    }

    public String getConversionId() {
        return conversionId;
    }

    public void setConversionId(String conversionId) {
        this.conversionId = conversionId;
    }

    /**
     * Numeric codes stored in the int type field. getProductType maps back codes 1, 2 and 6 only.
     */
    public enum Type {
        FINISHED_PRODUCT(1),
        SERVICES(2),
        COMPOUND_PRODUCT(6), // Producto compuesto
        PRODUCT_EXPRESS(8); //Producto express
        private final int value;


        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }
    /**
     * Declared after the enum; Java allows this. Both start at 0 and only their setters change
     * them, and equals ignores them.
     */
    private float priceSaleMax;
    private float priceSaleMin;
    private List<ProductConversion> productConversions;

    /**
     * Per-warehouse stock and price map, stored as values of stockWarehouse.
     */
    public static class Stock implements Serializable{
        /**
         * Has no initializer, so getPrices returns null until setPrices is called.
         */
        private  HashMap<String, Price> prices;
        private int warehouseId;
        private String warehouseName;
        private int brandId;
        private float stock;

        public int getBrandId() {
            return brandId;
        }

        public HashMap<String, Price> getPrices() {
            return prices;
        }

        public float getStock() {
            return stock;
        }

        public int getWarehouseId() {
            return warehouseId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setPrices(HashMap<String, Price> prices) {
            this.prices = prices;
        }

        public void setStock(float stock) {
            this.stock = stock;
        }

        public void setWarehouseId(int warehouseId) {
            this.warehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }
    }

    /**
     * Picture data for the product. flagPrincipal and fromApp are kept as ints exactly as set, and
     * this class does not interpret them.
     */
    public static class Image implements Serializable {
        private int id;
        private String name;
        private String urlImage;
        private int flagPrincipal;
        private int fromApp;

        public int getFlagPrincipal() {
            return flagPrincipal;
        }

        public int getFromApp() {
            return fromApp;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrlImage() {
            return urlImage;
        }

        public void setFlagPrincipal(int flagPrincipal) {
            this.flagPrincipal = flagPrincipal;
        }

        public void setFromApp(int fromApp) {
            this.fromApp = fromApp;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrlImage(String urlImage) {
            this.urlImage = urlImage;
        }
    }

    /**
     * One tax line for the product. The constructor fills its identity and rate; amount and
     * subTotal start at 0 and are set afterwards.
     */
    public static class Tax implements Serializable {
        private int id;
        private String code;
        private String codePercentage;
        private String name;
        private int flagSales;
        /**
         * Boxed Float, so it can be null, and callers unboxing it must check first.
         */
        private Float percentage;
        private float amount;
        private float subTotal;



        /**
         * Takes the rate as a Float so a tax without a percentage can be built with null.
         */
        public Tax(int id, String code, String codePercentage, String name, int flagSales, Float percentage) {
            this.id = id;
            this.code = code;
            this.codePercentage = codePercentage;
            this.name = name;
            this.flagSales = flagSales;
            this.percentage = percentage;
        }

        public float getAmount() {
            return amount;
        }

        public String getCode() {
            return code;
        }

        public String getCodePercentage() {
            return codePercentage;
        }

        public int getFlagSales() {
            return flagSales;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Float getPercentage() {
            return percentage;
        }

        public float getSubTotal() {
            return subTotal;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodePercentage(String codePercentage) {
            this.codePercentage = codePercentage;
        }

        public void setFlagSales(int flagSales) {
            this.flagSales = flagSales;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPercentage(Float percentage) {
            this.percentage = percentage;
        }

        public void setSubTotal(float subTotal) {
            this.subTotal = subTotal;
        }
    }
}

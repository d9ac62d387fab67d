/*
 * Describes one product: its codes, catalog links, cost and price, flags, images, taxes, unit
 * conversions, per-list prices and warehouse assignments. Four nested holder types cover
 * warehouses with stock, commerces, images and taxes. Every accessor reads or writes one field
 * without checks or copying, so lists and maps handed in stay shared with the caller. Several
 * flags are read through both isX and getX methods that return the same field, and unitId has two
 * setters, so callers in either style reach the same state.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import com.dorsaren.makipos.data.entity.ConversionEntity;
import com.dorsaren.makipos.data.entity.PriceEntity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductFastRaw {

    /**
     * Fields written as = null hold the same value a reference field gets by default. These and
     * the other wrapper or reference fields stay null until set, while the primitive fields start
     * at 0 or false.
     */
    private List<String> alternateCode = null;
    private Integer brandId;
    private Integer categoryId;
    private String cmsBrandCode = null;
    private String cmsCategoryCode = null;
    private Integer cmsProductId = null;
    private String cmsUnitCode = null;
    private String code;
    private String commentReportCms = null;
    /**
     * Each CommerceRaw carries its own salPriceListId, kept apart from the priceList map below;
     * nothing here relates the two.
     */
    private List<CommerceRaw> commerces;
    /**
     * A LinkedHashMap, so iteration follows the order in which entries were put. priceList is only
     * typed as Map, so its order depends on the map the caller passes.
     */
    private LinkedHashMap<String, ConversionEntity> conversions;
    /**
     * cost and price are independent floats; neither is derived from the other or from taxes in
     * this class.
     */
    private float cost;
    private String description;
    /**
     * The Boolean flags (flagNotControlInventory, flagReportCms, flagStockNegative, flagTaxCost)
     * have three states: true, false, and null when never set. flagEcommerce is a primitive and is
     * false until set.
     */
    private Boolean flagNotControlInventory = null;
    private boolean flagEcommerce;
    private Boolean flagReportCms = null;
    private Boolean flagStockNegative = null;
    private Boolean flagTaxCost = null;
    /**
     * Each ImageCommerce carries its own flagPrincipal, and nothing here limits how many entries
     * have it set.
     */
    private List<ImageCommerce> images;
    private String model;
    private String name;
    /**
     * originPlatform and type are int codes that this class gives no meaning; they start at 0.
     */
    private int originPlatform;
    private float price;
    private Map<String, PriceEntity> priceList = null;
    /**
     * Set through setCategories and read through geteCategories, the only two accessors that touch
     * this field.
     */
    private List<Integer> eCategories;
    private List<TaxesRaw> taxes;
    private int type;
    private Integer unitId = null;
    private String urlImage;
    /**
     * A list of ids kept apart from warehouses. The two lists are never synchronized, so one can
     * be set while the other stays null.
     */
    private List<Integer> warehouseId;
    private List<WarehouseRaw> warehouses = null;

    public List<String> getAlternateCode() {
        return alternateCode;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCmsBrandCode() {
        return cmsBrandCode;
    }

    public String getCmsCategoryCode() {
        return cmsCategoryCode;
    }

    public Integer getCmsProductId() {
        return cmsProductId;
    }

    public String getCmsUnitCode() {
        return cmsUnitCode;
    }

    public String getCode() {
        return code;
    }

    public String getCommentReportCms() {
        return commentReportCms;
    }

    public List<CommerceRaw> getCommerces() {
        return commerces;
    }

    public LinkedHashMap<String, ConversionEntity> getConversions() {
        return conversions;
    }

    public float getCost() {
        return cost;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getFlagReportCms() {
        return flagReportCms;
    }

    public Boolean getFlagTaxCost() {
        return flagTaxCost;
    }

    public List<ImageCommerce> getImages() {
        return images;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getOriginPlatform() {
        return originPlatform;
    }

    public float getPrice() {
        return price;
    }

    public Map<String, PriceEntity> getPriceList() {
        return priceList;
    }

    public List<TaxesRaw> getTaxes() {
        return taxes;
    }

    public int getType() {
        return type;
    }

    public Integer getUnitId() {
        return unitId;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public List<Integer> getWarehouseId() {
        return warehouseId;
    }

    public List<WarehouseRaw> getWarehouses() {
        return warehouses;
    }

    public List<Integer> geteCategories() {
        return eCategories;
    }

    public boolean isFlagEcommerce() {
        return flagEcommerce;
    }

    /**
     * Returns the boxed value, which is null if it was never set. Assigning the result to a
     * boolean then throws NullPointerException, and the same holds for isFlagStockNegative.
     */
    public Boolean isFlagNotControlInventory() {
        return flagNotControlInventory;
    }

    public Boolean isFlagStockNegative() {
        return flagStockNegative;
    }

    // The get forms of the three flags, for Kotlin callers that write raw.flagEcommerce etc.
    public boolean getFlagEcommerce() {
        return flagEcommerce;
    }

    public Boolean getFlagNotControlInventory() {
        return flagNotControlInventory;
    }

    public Boolean getFlagStockNegative() {
        return flagStockNegative;
    }

    public void setAlternateCode(List<String> alternateCode) {
        this.alternateCode = alternateCode;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    /**
     * The only setter for eCategories; the list is stored by reference.
     */
    public void setCategories(List<Integer> eCategories) {
        this.eCategories = eCategories;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCmsBrandCode(String cmsBrandCode) {
        this.cmsBrandCode = cmsBrandCode;
    }

    public void setCmsCategoryCode(String cmsCategoryCode) {
        this.cmsCategoryCode = cmsCategoryCode;
    }

    public void setCmsProductId(Integer cmsProductId) {
        this.cmsProductId = cmsProductId;
    }

    public void setCmsUnitCode(String cmsUnitCode) {
        this.cmsUnitCode = cmsUnitCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentReportCms(String commentReportCms) {
        this.commentReportCms = commentReportCms;
    }

    public void setCommerces(List<CommerceRaw> commerces) {
        this.commerces = commerces;
    }

    public void setConversions(LinkedHashMap<String, ConversionEntity> conversions) {
        this.conversions = conversions;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlagEcommerce(boolean flagEcommerce) {
        this.flagEcommerce = flagEcommerce;
    }

    public void setFlagNotControlInventory(Boolean flagNotControlInventory) {
        this.flagNotControlInventory = flagNotControlInventory;
    }

    public void setFlagReportCms(Boolean flagReportCms) {
        this.flagReportCms = flagReportCms;
    }

    public void setFlagStockNegative(Boolean flagStockNegative) {
        this.flagStockNegative = flagStockNegative;
    }

    public void setFlagTaxCost(Boolean flagTaxCost) {
        this.flagTaxCost = flagTaxCost;
    }

    public void setImages(List<ImageCommerce> images) {
        this.images = images;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPlatform(int originPlatform) {
        this.originPlatform = originPlatform;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPriceList(Map<String, PriceEntity> priceList) {
        this.priceList = priceList;
    }

    public void setTaxes(List<TaxesRaw> taxes) {
        this.taxes = taxes;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitId(Integer unitId) {
        this.unitId = unitId;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setWarehouseId(List<Integer> warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouses(List<WarehouseRaw> warehouses) {
        this.warehouses = warehouses;
    }

    /**
     * Overload of setUnitId(Integer). An int argument selects this one and is boxed on assignment,
     * an Integer argument selects the other, and null can only go through the Integer form. Either
     * way, unitId ends up as an Integer.
     */
    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    /**
     * Pairs a warehouse id with a stock amount. Both are final and set only by the constructor, so
     * an instance cannot change after it is built, and only id has a getter.
     */
    public static class WarehouseRaw {

        private final int id;
        private final float stock;

        public WarehouseRaw(int id, float stock) {
            this.id = id;
            this.stock = stock;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * One commerce entry. id is an int that defaults to 0, while salPriceListId is an Integer that
     * stays null until set.
     */
    public static class CommerceRaw {

        private String code;
        private int id;
        private Integer salPriceListId;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public Integer getSalPriceListId() {
            return salPriceListId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSalPriceListId(Integer salPriceListId) {
            this.salPriceListId = salPriceListId;
        }
    }

    /**
     * One image entry. flagPrincipal and fromApp are primitives that start false, and name and
     * urlImage start null.
     */
    public static class ImageCommerce {

        private boolean flagPrincipal;
        private boolean fromApp;
        private String name;
        private String urlImage;

        public String getName() {
            return name;
        }

        public String getUrlImage() {
            return urlImage;
        }

        public boolean isFlagPrincipal() {
            return flagPrincipal;
        }

        public boolean isFromApp() {
            return fromApp;
        }

        // The get forms, for Kotlin callers that write flagPrincipal / fromApp.
        public boolean getFlagPrincipal() {
            return flagPrincipal;
        }

        public boolean getFromApp() {
            return fromApp;
        }

        public void setFlagPrincipal(boolean flagPrincipal) {
            this.flagPrincipal = flagPrincipal;
        }

        public void setFromApp(boolean fromApp) {
            this.fromApp = fromApp;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrlImage(String urlImage) {
            this.urlImage = urlImage;
        }
    }

    /**
     * A tax entry whose percentage is final and has no setter, so the constructor fixes it; the
     * other five fields can be changed afterwards.
     */
    public static class TaxesRaw {

        private String code;
        private String codePercentage;
        private String codeTable;
        private boolean flagSales;
        private String name;
        private final float percentage;

        /**
         * Four of the six parameters are Strings in the order name, code, codePercentage,
         * codeTable, so swapping two of them still compiles. Check the order at each call, e.g.
         * new TaxesRaw(name, code, codePercentage, codeTable, 12f, true).
         */
        public TaxesRaw(String name, String code, String codePercentage, String codeTable, float percentage, boolean flagSales) {
            this.name = name;
            this.code = code;
            this.codePercentage = codePercentage;
            this.codeTable = codeTable;
            this.percentage = percentage;
            this.flagSales = flagSales;
        }

        public String getCode() {
            return code;
        }

        public String getCodePercentage() {
            return codePercentage;
        }

        public String getCodeTable() {
            return codeTable;
        }

        public String getName() {
            return name;
        }

        public float getPercentage() {
            return percentage;
        }

        public boolean isFlagSales() {
            return flagSales;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodePercentage(String codePercentage) {
            this.codePercentage = codePercentage;
        }

        public void setCodeTable(String codeTable) {
            this.codeTable = codeTable;
        }

        public void setFlagSales(boolean flagSales) {
            this.flagSales = flagSales;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Holds one product record for Realm storage: names, codes, brand and category, prices, units and
 * conversions, taxes, per-warehouse stock, images, features and a set of flags. Each public getter
 * or setter hands off to a matching realmGet$ or realmSet$ accessor, and only those accessors
 * touch the fields, so a RealmObjectProxy subclass that overrides them takes over every read and
 * write. The constructor seeds defaults through the same accessors. It creates five collections
 * empty and leaves every other list field null. Apart from the constructor, no method derives one
 * field from another: each stores or returns one value as given.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.RealmDictionary;
import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

/**
 * Extending RealmObject lets Realm manage instances; one built with new is unmanaged and keeps its
 * values only in the fields below.
 */
public class ProductRealm extends RealmObject {

    /**
     * The constructor never sets id, so a new product reports 0 until setId is called.
     */
    private int id;

    /**
     * The constructor sets counter to 0; it is a long, unlike the int identifiers around it.
     */
    private long counter;
    private String name;
    /**
     * Stored apart from name: setName leaves normalizedName unchanged, so both setters must be
     * called if the two should agree.
     */
    private String normalizedName;
    private String code;
    private String model;
    private int brandId;
    private String brandName;
    private int categoryId;
    private String categoryName;
    /**
     * Prices are float, so a value such as 0.1 is held only approximately, and sums over many
     * items pick up rounding error.
     */
    private float priceCost;
    private float price;

    /**
     * Stored exactly as given: no setter checks that priceSaleMin is not above priceSaleMax, or
     * that price lies between them.
     */
    private float priceSaleMin;
    private float priceSaleMax;

    /**
     * The constructor does not create this list, so getPriceList returns null on a new product
     * until setPriceList supplies one.
     */
    private RealmList<PriceRealm> priceList;

    private String description;
    private boolean stateDelete;
    private float weight;
    /**
     * isPublic, flagSales and flagActive are int rather than boolean, and their setters accept any
     * int value.
     */
    private int isPublic;
    private String urlImage;
    /**
     * Boxed, so it can be null, and the constructor never sets it, so getType returns null on a
     * new product. Because setType takes an int, only realmSet$type can store null again.
     */
    private Integer type;
    private String unitId;
    /**
     * conversions and taxes start null, as no constructor step creates them.
     */
    private RealmList<ConversionRealm> conversions;
    private String unitCode;
    private String unitName;
    private RealmList<TaxesRealm> taxes;
    private int flagSales;
    private int flagActive;
    /**
     * RealmDictionary keys are strings. The constructor starts this map empty, and each entry
     * holds one ProductStockRealm.
     */
    private RealmDictionary<ProductStockRealm> stocksWarehouses;
    /**
     * stockd and quantityd are separate stored values, and setting one leaves the other unchanged.
     */
    private float stockd;
    private float quantityd;
    private float minStock;
    /**
     * getDestinyStock and getDestinyStockd both return this same value; setDestinyStock is the
     * only setter.
     */
    private float destinyStockd;
    /**
     * A stored value, not a derived one: changing minStock or stockd does not update it.
     */
    private float diffMinToStock;
    /**
     * alternateCode starts null, and setAlternateCode does not rebuild inlineAlternateCode; the
     * two are kept separately.
     */
    private RealmList<CodeRealm> alternateCode;
    private String inlineAlternateCode;
    private float taxCostPercentage;
    /**
     * totalCost is stored as given; changing priceCost, taxCostPercentage or flagTaxCost does not
     * recompute it.
     */
    private float totalCost;
    private String autoBarcode;
    private boolean flagTaxCost;

    /**
     * categoryFeatures and features both start null, and setting features leaves inlineFeatures as
     * it was.
     */
    private RealmList<CategoryFeatureRealm> categoryFeatures;
    private String inlineFeatures;
    private RealmList<FeatureDescriptorRealm> features;
    private RealmList<ProductImageRealm> images;
    private int itemToTransfer;
    private boolean exceedTrasnfer;
    /**
     * The constructor sets stateDiscount to false and discount to 0. The two are set
     * independently, so a product can carry a nonzero discount with stateDiscount false.
     */
    private boolean stateDiscount;
    private float discount;

    private String storeLocation;
    /**
     * flagStockNegative and flagNotControlInventory start false by the Java default for boolean;
     * only flagActiveIot is also set to false explicitly in the constructor.
     */
    private boolean flagStockNegative;
    private boolean flagActiveIot;
    private boolean flagNotControlInventory;
    /**
     * The constructor creates attributes empty, so getAttributes on a new product returns a list,
     * not null.
     */
    private RealmList<ProductAttributeModel> attributes;
    /**
     * Holds plain Integer values rather than links to other Realm objects, and starts empty.
     */
    private RealmList<Integer> groups;
    /**
     * A primitive float, so the stored value cannot be null even though getSubsidy and setSubsidy
     * use Float.
     */
    private float subsidy;

    private boolean added;
    /**
     * Both deprecated fields still have working getters and setters. The constructor does not
     * touch them, so they start null.
     */
    @Deprecated
    private CategoryProductRealm category;
    @Deprecated
    private RealmList<ComCategoryRealm> comCategories;
    /**
     * Not set by the constructor, so it reads 0 until setSubCategoryId is called.
     */
    private int subCategoryId;
    /**
     * A list of boxed Float values that the constructor starts empty. It has a getter but no
     * public setter, so callers change it by editing the returned list.
     */
    private RealmList<Float> quantities;
    /**
     * Set explicitly to null by the constructor, which marks it as unset; callers must null-check
     * before unboxing.
     */
    private Integer brandSpId;

    /**
     * Runs for plain instances and for RealmObjectProxy subclasses alike. For a proxy, b() is
     * called before any default is written. The defaults then go through realmSet$ accessors
     * rather than field assignments, so a subclass that overrides those accessors receives the
     * writes.
     */
    public ProductRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).b();
        }
        // Only attributes, groups, quantities, stocksWarehouses and images get new empty
        // collections. priceList, conversions, taxes, alternateCode, categoryFeatures, features
        // and comCategories stay null.
        realmSet$attributes(new RealmList<>());
        realmSet$discount(0);

        // stateDelete, stateDiscount, added and flagActiveIot are already false by the Java
        // default; setting them here sends the value through the accessors as well.
        realmSet$stateDelete(false);
        realmSet$stateDiscount(false);
        realmSet$added(false);
        // brandSpId is the one boxed field given an explicit default, and that default is null
        // rather than 0.
        realmSet$brandSpId(null);
        realmSet$subsidy(0);

        realmSet$flagActiveIot(false);

        // groups, quantities, stocksWarehouses and images are created here, so code reading a new
        // product can iterate them without a null check.
        realmSet$groups(new RealmList<>());
        realmSet$quantities(new RealmList<>());
        realmSet$stocksWarehouses(new RealmDictionary<>());
        realmSet$images(new RealmList<>());
        // counter is the last default written; every field not named in this constructor keeps the
        // Java default of 0, false or null.
        realmSet$counter(0);
    }

    /**
     * For an unmanaged product this returns the field's own list, not a copy, so edits through it
     * change the product; it is null until setAlternateCode is called.
     */
    public RealmList<CodeRealm> getAlternateCode() {
        return realmGet$alternateCode();
    }

    public RealmList<ProductAttributeModel> getAttributes() {
        return realmGet$attributes();
    }

    public String getAutoBarcode() {
        return realmGet$autoBarcode();
    }

    public int getBrandId() {
        return realmGet$brandId();
    }

    public String getBrandName() {
        return realmGet$brandName();
    }

    /**
     * Can return null, which is the constructor default, so unboxing it straight into int throws
     * NullPointerException.
     */
    public Integer getBrandSpId() {
        return realmGet$brandSpId();
    }

    /**
     * Deprecated accessor; it returns null unless setCategory was called, since no default is set.
     */
    public CategoryProductRealm getCategory() {
        return realmGet$category();
    }

    public RealmList<CategoryFeatureRealm> getCategoryFeatures() {
        return realmGet$categoryFeatures();
    }

    public int getCategoryId() {
        return realmGet$categoryId();
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    public String getCode() {
        return realmGet$code();
    }

    /**
     * Deprecated accessor; it returns null until setComCategories is called.
     */
    public RealmList<ComCategoryRealm> getComCategories() {
        return realmGet$comCategories();
    }

    /**
     * Returns null on a new product, because the constructor does not create conversions.
     */
    public RealmList<ConversionRealm> getConversions() {
        return realmGet$conversions();
    }

    public long getCounter() {
        return realmGet$counter();
    }

    public String getDescription() {
        return realmGet$description();
    }

    /**
     * getDestinyStock and getDestinyStockd return the same stored value, so both names read
     * identical results.
     */
    public float getDestinyStock() {
        return realmGet$destinyStockd();
    }

    public float getDestinyStockd() {
        return realmGet$destinyStockd();
    }

    /**
     * Returns the stored number as last set; it is not worked out from minStock and stockd at call
     * time.
     */
    public float getDiffMinToStock() {
        return realmGet$diffMinToStock();
    }

    /**
     * Returns 0 on a new product, because the constructor sets discount to 0.
     */
    public float getDiscount() {
        return realmGet$discount();
    }

    public RealmList<FeatureDescriptorRealm> getFeatures() {
        return realmGet$features();
    }

    public int getFlagActive() {
        return realmGet$flagActive();
    }

    public int getFlagSales() {
        return realmGet$flagSales();
    }

    public RealmList<Integer> getGroups() {
        return realmGet$groups();
    }

    /**
     * Returns 0 until setId is called, since the constructor does not assign an id.
     */
    public int getId() {
        return realmGet$id();
    }

    public RealmList<ProductImageRealm> getImages() {
        return realmGet$images();
    }

    public String getInlineAlternateCode() {
        return realmGet$inlineAlternateCode();
    }

    public String getInlineFeatures() {
        return realmGet$inlineFeatures();
    }

    public int getIsPublic() {
        return realmGet$isPublic();
    }

    public int getItemToTransfer() {
        return realmGet$itemToTransfer();
    }

    public float getMinStock() {
        return realmGet$minStock();
    }

    public String getModel() {
        return realmGet$model();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getNormalizedName() {
        return realmGet$normalizedName();
    }

    public float getPrice() {
        return realmGet$price();
    }

    public float getPriceCost() {
        return realmGet$priceCost();
    }

    /**
     * Returns null on a new product; check for null before iterating.
     */
    public RealmList<PriceRealm> getPriceList() {
        return realmGet$priceList();
    }

    public float getPriceSaleMax() {
        return realmGet$priceSaleMax();
    }

    public float getPriceSaleMin() {
        return realmGet$priceSaleMin();
    }

    public RealmList<Float> getQuantities() {
        return realmGet$quantities();
    }

    /**
     * getQuantity and getQuantityd both read quantityd; setQuantity is the matching setter.
     */
    public float getQuantity() {
        return realmGet$quantityd();
    }

    public float getQuantityd() {
        return realmGet$quantityd();
    }

    public float getStockd() {
        return realmGet$stockd();
    }

    public RealmDictionary<ProductStockRealm> getStocksWarehouses() {
        return realmGet$stocksWarehouses();
    }

    public String getStoreLocation() {
        return realmGet$storeLocation();
    }

    public int getSubCategoryId() {
        return realmGet$subCategoryId();
    }

    /**
     * Boxes the primitive result of realmGet$subsidy, so it never returns null and gives 0.0 on a
     * new product.
     */
    public Float getSubsidy() {
        return realmGet$subsidy();
    }

    public float getTaxCostPercentage() {
        return realmGet$taxCostPercentage();
    }

    /**
     * Returns null on a new product, because the constructor does not create taxes.
     */
    public RealmList<TaxesRealm> getTaxes() {
        return realmGet$taxes();
    }

    public float getTotalCost() {
        return realmGet$totalCost();
    }

    /**
     * Returns null on a new product, because type is boxed and the constructor never sets it.
     */
    public Integer getType() {
        return realmGet$type();
    }

    public String getUnitCode() {
        return realmGet$unitCode();
    }

    public String getUnitId() {
        return realmGet$unitId();
    }

    public String getUnitName() {
        return realmGet$unitName();
    }

    public String getUrlImage() {
        return realmGet$urlImage();
    }

    public float getWeight() {
        return realmGet$weight();
    }

    public boolean isAdded() {
        return realmGet$added();
    }

    public boolean isExceedTrasnfer() {
        return realmGet$exceedTrasnfer();
    }

    public boolean isFlagActiveIot() {
        return realmGet$flagActiveIot();
    }

    public boolean isFlagNotControlInventory() {
        return realmGet$flagNotControlInventory();
    }

    public boolean isFlagStockNegative() {
        return realmGet$flagStockNegative();
    }

    public boolean isFlagTaxCost() {
        return realmGet$flagTaxCost();
    }

    public boolean isStateDelete() {
        return realmGet$stateDelete();
    }

    public boolean isStateDiscount() {
        return realmGet$stateDiscount();
    }

    public void setAdded(boolean added) {
        realmSet$added(added);
    }

    /**
     * Replaces the whole list reference. Passing null removes the list, and getAlternateCode then
     * returns null.
     */
    public void setAlternateCode(RealmList<CodeRealm> alternateCode) {
        realmSet$alternateCode(alternateCode);
    }

    public void setAutoBarcode(String autoBarcode) {
        realmSet$autoBarcode(autoBarcode);
    }

    public void setBrandId(int brandId) {
        realmSet$brandId(brandId);
    }

    public void setBrandName(String brandName) {
        realmSet$brandName(brandName);
    }

    /**
     * Accepts null, which puts the field back to the constructor's default state.
     */
    public void setBrandSpId(Integer brandSpId) {
        realmSet$brandSpId(brandSpId);
    }

    /**
     * Deprecated setter; it stores the reference as given with no other effect.
     */
    public void setCategory(CategoryProductRealm category) {
        realmSet$category(category);
    }

    public void setCategoryFeatures(RealmList<CategoryFeatureRealm> categoryFeatures) {
        realmSet$categoryFeatures(categoryFeatures);
    }

    public void setCategoryId(int categoryId) {
        realmSet$categoryId(categoryId);
    }

    public void setCategoryName(String categoryName) {
        realmSet$categoryName(categoryName);
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public void setComCategories(RealmList<ComCategoryRealm> comCategories) {
        realmSet$comCategories(comCategories);
    }

    public void setConversions(RealmList<ConversionRealm> conversions) {
        realmSet$conversions(conversions);
    }

    public void setCounter(long counter) {
        realmSet$counter(counter);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    /**
     * Writes destinyStockd; both getDestinyStock and getDestinyStockd then return the new value.
     */
    public void setDestinyStock(float destinyStockd) {
        realmSet$destinyStockd(destinyStockd);
    }

    public void setDiffMinToStock(float diffMinToStock) {
        realmSet$diffMinToStock(diffMinToStock);
    }

    /**
     * Stores only the discount amount. stateDiscount keeps its previous value, so set it
     * separately if both should change together.
     */
    public void setDiscount(float discount) {
        realmSet$discount(discount);
    }

    public void setExceedTrasnfer(boolean exceedTrasnfer) {
        realmSet$exceedTrasnfer(exceedTrasnfer);
    }

    public void setFeatures(RealmList<FeatureDescriptorRealm> features) {
        realmSet$features(features);
    }

    /**
     * Stores any int without a range check.
     */
    public void setFlagActive(int flagActive) {
        realmSet$flagActive(flagActive);
    }

    public void setFlagActiveIot(boolean flagActiveIot) {
        realmSet$flagActiveIot(flagActiveIot);
    }

    public void setFlagNotControlInventory(boolean flagNotControlInventory) {
        realmSet$flagNotControlInventory(flagNotControlInventory);
    }

    public void setFlagSales(int flagSales) {
        realmSet$flagSales(flagSales);
    }

    public void setFlagStockNegative(boolean flagStockNegative) {
        realmSet$flagStockNegative(flagStockNegative);
    }

    public void setFlagTaxCost(boolean flagTaxCost) {
        realmSet$flagTaxCost(flagTaxCost);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setImages(RealmList<ProductImageRealm> images) {
        realmSet$images(images);
    }

    public void setInlineAlternateCode(String inlineAlternateCode) {
        realmSet$inlineAlternateCode(inlineAlternateCode);
    }

    public void setInlineFeatures(String inlineFeatures) {
        realmSet$inlineFeatures(inlineFeatures);
    }

    public void setIsPublic(int isPublic) {
        realmSet$isPublic(isPublic);
    }

    public void setItemToTransfer(int itemToTransfer) {
        realmSet$itemToTransfer(itemToTransfer);
    }

    public void setMinStock(float minStock) {
        realmSet$minStock(minStock);
    }

    public void setModel(String model) {
        realmSet$model(model);
    }

    /**
     * Updates name only; normalizedName keeps its old value unless setNormalizedName is also
     * called.
     */
    public void setName(String name) {
        realmSet$name(name);
    }

    public void setNormalizedName(String normalizedName) {
        realmSet$normalizedName(normalizedName);
    }

    /**
     * No check against priceSaleMin or priceSaleMax; for example, 5 is stored even when
     * priceSaleMin is 10.
     */
    public void setPrice(float price) {
        realmSet$price(price);
    }

    public void setPriceCost(float priceCost) {
        realmSet$priceCost(priceCost);
    }

    public void setPriceList(RealmList<PriceRealm> priceList) {
        realmSet$priceList(priceList);
    }

    public void setPriceSaleMax(float priceSaleMax) {
        realmSet$priceSaleMax(priceSaleMax);
    }

    public void setPriceSaleMin(float priceSaleMin) {
        realmSet$priceSaleMin(priceSaleMin);
    }

    /**
     * Writes quantityd; getQuantity and getQuantityd both return the new value.
     */
    public void setQuantity(float quantityd) {
        realmSet$quantityd(quantityd);
    }

    public void setStateDelete(boolean stateDelete) {
        realmSet$stateDelete(stateDelete);
    }

    public void setStateDiscount(boolean stateDiscount) {
        realmSet$stateDiscount(stateDiscount);
    }

    /**
     * Changes stockd only; diffMinToStock keeps its old stored value.
     */
    public void setStockd(float stockd) {
        realmSet$stockd(stockd);
    }

    public void setStoreLocation(String storeLocation) {
        realmSet$storeLocation(storeLocation);
    }

    public void setSubCategoryId(int subCategoryId) {
        realmSet$subCategoryId(subCategoryId);
    }

    /**
     * The Float argument is unboxed to call realmSet$subsidy(float), so passing null throws
     * NullPointerException.
     */
    public void setSubsidy(Float subsidy) {
        realmSet$subsidy(subsidy);
    }

    public void setTaxCostPercentage(float taxCostPercentage) {
        realmSet$taxCostPercentage(taxCostPercentage);
    }

    public void setTaxes(RealmList<TaxesRealm> taxes) {
        realmSet$taxes(taxes);
    }

    /**
     * Overwrites the stored total; it is not checked against priceCost or taxCostPercentage.
     */
    public void setTotalCost(float totalCost) {
        realmSet$totalCost(totalCost);
    }

    /**
     * Takes an int that is boxed into the Integer field, so this setter can never store null.
     */
    public void setType(int type) {
        realmSet$type(type);
    }

    public void setUnitCode(String unitCode) {
        realmSet$unitCode(unitCode);
    }

    public void setUnitId(String unitId) {
        realmSet$unitId(unitId);
    }

    public void setUnitName(String unitName) {
        realmSet$unitName(unitName);
    }

    public void setUrlImage(String urlImage) {
        realmSet$urlImage(urlImage);
    }

    public void setWeight(float weight) {
        realmSet$weight(weight);
    }

    /**
     * Field accessors start here: each realmGet$ returns its field with no checks or defaults, and
     * the public getters above read only through these.
     */
    public boolean realmGet$added() {
        return added;
    }

    public RealmList<CodeRealm> realmGet$alternateCode() {
        return alternateCode;
    }

    public RealmList<ProductAttributeModel> realmGet$attributes() {
        return attributes;
    }

    public String realmGet$autoBarcode() {
        return autoBarcode;
    }

    public int realmGet$brandId() {
        return brandId;
    }

    public String realmGet$brandName() {
        return brandName;
    }

    public Integer realmGet$brandSpId() {
        return brandSpId;
    }

    public CategoryProductRealm realmGet$category() {
        return category;
    }

    public RealmList<CategoryFeatureRealm> realmGet$categoryFeatures() {
        return categoryFeatures;
    }

    public int realmGet$categoryId() {
        return categoryId;
    }

    public String realmGet$categoryName() {
        return categoryName;
    }

    public String realmGet$code() {
        return code;
    }

    public RealmList<ComCategoryRealm> realmGet$comCategories() {
        return comCategories;
    }

    public RealmList<ConversionRealm> realmGet$conversions() {
        return conversions;
    }

    public long realmGet$counter() {
        return counter;
    }

    public String realmGet$description() {
        return description;
    }

    public float realmGet$destinyStockd() {
        return destinyStockd;
    }

    public float realmGet$diffMinToStock() {
        return diffMinToStock;
    }

    public float realmGet$discount() {
        return discount;
    }

    public boolean realmGet$exceedTrasnfer() {
        return exceedTrasnfer;
    }

    public RealmList<FeatureDescriptorRealm> realmGet$features() {
        return features;
    }

    public int realmGet$flagActive() {
        return flagActive;
    }

    public boolean realmGet$flagActiveIot() {
        return flagActiveIot;
    }

    public boolean realmGet$flagNotControlInventory() {
        return flagNotControlInventory;
    }

    public int realmGet$flagSales() {
        return flagSales;
    }

    public boolean realmGet$flagStockNegative() {
        return flagStockNegative;
    }

    public boolean realmGet$flagTaxCost() {
        return flagTaxCost;
    }

    public RealmList<Integer> realmGet$groups() {
        return groups;
    }

    public int realmGet$id() {
        return id;
    }

    public RealmList<ProductImageRealm> realmGet$images() {
        return images;
    }

    public String realmGet$inlineAlternateCode() {
        return inlineAlternateCode;
    }

    public String realmGet$inlineFeatures() {
        return inlineFeatures;
    }

    public int realmGet$isPublic() {
        return isPublic;
    }

    public int realmGet$itemToTransfer() {
        return itemToTransfer;
    }

    public float realmGet$minStock() {
        return minStock;
    }

    public String realmGet$model() {
        return model;
    }

    public String realmGet$name() {
        return name;
    }

    public String realmGet$normalizedName() {
        return normalizedName;
    }

    public float realmGet$price() {
        return price;
    }

    public float realmGet$priceCost() {
        return priceCost;
    }

    public RealmList<PriceRealm> realmGet$priceList() {
        return priceList;
    }

    public float realmGet$priceSaleMax() {
        return priceSaleMax;
    }

    public float realmGet$priceSaleMin() {
        return priceSaleMin;
    }

    public RealmList<Float> realmGet$quantities() {
        return quantities;
    }

    public float realmGet$quantityd() {
        return quantityd;
    }

    public boolean realmGet$stateDelete() {
        return stateDelete;
    }

    public boolean realmGet$stateDiscount() {
        return stateDiscount;
    }

    public float realmGet$stockd() {
        return stockd;
    }

    /**
     * For an unmanaged product this returns the dictionary created in the constructor, unless
     * realmSet$stocksWarehouses replaced it.
     */
    public RealmDictionary<ProductStockRealm> realmGet$stocksWarehouses() {
        return stocksWarehouses;
    }

    public String realmGet$storeLocation() {
        return storeLocation;
    }

    public int realmGet$subCategoryId() {
        return subCategoryId;
    }

    /**
     * Returns a primitive float; getSubsidy boxes this value.
     */
    public float realmGet$subsidy() {
        return subsidy;
    }

    public float realmGet$taxCostPercentage() {
        return taxCostPercentage;
    }

    public RealmList<TaxesRealm> realmGet$taxes() {
        return taxes;
    }

    public float realmGet$totalCost() {
        return totalCost;
    }

    /**
     * Can return null, because the Integer field starts null.
     */
    public Integer realmGet$type() {
        return type;
    }

    public String realmGet$unitCode() {
        return unitCode;
    }

    public String realmGet$unitId() {
        return unitId;
    }

    public String realmGet$unitName() {
        return unitName;
    }

    public String realmGet$urlImage() {
        return urlImage;
    }

    public float realmGet$weight() {
        return weight;
    }

    /**
     * Each realmSet$ assigns its field directly with no validation; the constructor and the public
     * setters write only through these.
     */
    public void realmSet$added(boolean added) {
        this.added = added;
    }

    public void realmSet$alternateCode(RealmList<CodeRealm> alternateCode) {
        this.alternateCode = alternateCode;
    }

    public void realmSet$attributes(RealmList<ProductAttributeModel> attributes) {
        this.attributes = attributes;
    }

    public void realmSet$autoBarcode(String autoBarcode) {
        this.autoBarcode = autoBarcode;
    }

    public void realmSet$brandId(int brandId) {
        this.brandId = brandId;
    }

    public void realmSet$brandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Accepts null, as the constructor does when it seeds this field.
     */
    public void realmSet$brandSpId(Integer brandSpId) {
        this.brandSpId = brandSpId;
    }

    public void realmSet$category(CategoryProductRealm category) {
        this.category = category;
    }

    public void realmSet$categoryFeatures(RealmList<CategoryFeatureRealm> categoryFeatures) {
        this.categoryFeatures = categoryFeatures;
    }

    public void realmSet$categoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$comCategories(RealmList<ComCategoryRealm> comCategories) {
        this.comCategories = comCategories;
    }

    public void realmSet$conversions(RealmList<ConversionRealm> conversions) {
        this.conversions = conversions;
    }

    public void realmSet$counter(long counter) {
        this.counter = counter;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$destinyStockd(float destinyStockd) {
        this.destinyStockd = destinyStockd;
    }

    public void realmSet$diffMinToStock(float diffMinToStock) {
        this.diffMinToStock = diffMinToStock;
    }

    public void realmSet$discount(float discount) {
        this.discount = discount;
    }

    public void realmSet$exceedTrasnfer(boolean exceedTrasnfer) {
        this.exceedTrasnfer = exceedTrasnfer;
    }

    public void realmSet$features(RealmList<FeatureDescriptorRealm> features) {
        this.features = features;
    }

    public void realmSet$flagActive(int flagActive) {
        this.flagActive = flagActive;
    }

    public void realmSet$flagActiveIot(boolean flagActiveIot) {
        this.flagActiveIot = flagActiveIot;
    }

    public void realmSet$flagNotControlInventory(boolean flagNotControlInventory) {
        this.flagNotControlInventory = flagNotControlInventory;
    }

    public void realmSet$flagSales(int flagSales) {
        this.flagSales = flagSales;
    }

    public void realmSet$flagStockNegative(boolean flagStockNegative) {
        this.flagStockNegative = flagStockNegative;
    }

    public void realmSet$flagTaxCost(boolean flagTaxCost) {
        this.flagTaxCost = flagTaxCost;
    }

    public void realmSet$groups(RealmList<Integer> groups) {
        this.groups = groups;
    }

    public void realmSet$id(int id) {
        this.id = id;
    }

    public void realmSet$images(RealmList<ProductImageRealm> images) {
        this.images = images;
    }

    public void realmSet$inlineAlternateCode(String inlineAlternateCode) {
        this.inlineAlternateCode = inlineAlternateCode;
    }

    public void realmSet$inlineFeatures(String inlineFeatures) {
        this.inlineFeatures = inlineFeatures;
    }

    public void realmSet$isPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void realmSet$itemToTransfer(int itemToTransfer) {
        this.itemToTransfer = itemToTransfer;
    }

    public void realmSet$minStock(float minStock) {
        this.minStock = minStock;
    }

    public void realmSet$model(String model) {
        this.model = model;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public void realmSet$normalizedName(String normalizedName) {
        this.normalizedName = normalizedName;
    }

    public void realmSet$price(float price) {
        this.price = price;
    }

    public void realmSet$priceCost(float priceCost) {
        this.priceCost = priceCost;
    }

    public void realmSet$priceList(RealmList<PriceRealm> priceList) {
        this.priceList = priceList;
    }

    public void realmSet$priceSaleMax(float priceSaleMax) {
        this.priceSaleMax = priceSaleMax;
    }

    public void realmSet$priceSaleMin(float priceSaleMin) {
        this.priceSaleMin = priceSaleMin;
    }

    public void realmSet$quantities(RealmList<Float> quantities) {
        this.quantities = quantities;
    }

    public void realmSet$quantityd(float quantityd) {
        this.quantityd = quantityd;
    }

    public void realmSet$stateDelete(boolean stateDelete) {
        this.stateDelete = stateDelete;
    }

    public void realmSet$stateDiscount(boolean stateDiscount) {
        this.stateDiscount = stateDiscount;
    }

    public void realmSet$stockd(float stockd) {
        this.stockd = stockd;
    }

    /**
     * Replaces the dictionary reference itself; passing null leaves getStocksWarehouses returning
     * null.
     */
    public void realmSet$stocksWarehouses(RealmDictionary<ProductStockRealm> stocksWarehouses) {
        this.stocksWarehouses = stocksWarehouses;
    }

    public void realmSet$storeLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public void realmSet$subCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    /**
     * Takes a primitive float, so setSubsidy must unbox its Float before calling here.
     */
    public void realmSet$subsidy(float subsidy) {
        this.subsidy = subsidy;
    }

    public void realmSet$taxCostPercentage(float taxCostPercentage) {
        this.taxCostPercentage = taxCostPercentage;
    }

    public void realmSet$taxes(RealmList<TaxesRealm> taxes) {
        this.taxes = taxes;
    }

    public void realmSet$totalCost(float totalCost) {
        this.totalCost = totalCost;
    }

    /**
     * The only setter that takes Integer, so it is the one path that can store null in type.
     */
    public void realmSet$type(Integer type) {
        this.type = type;
    }

    public void realmSet$unitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public void realmSet$unitId(String unitId) {
        this.unitId = unitId;
    }

    public void realmSet$unitName(String unitName) {
        this.unitName = unitName;
    }

    public void realmSet$urlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    /**
     * Stores weight as given; no range or sign is checked.
     */
    public void realmSet$weight(float weight) {
        this.weight = weight;
    }
}

/*
 * Realm-persisted category that can nest: categoryParentId points to a parent and subCategories
 * holds children, alongside company, active flag, name, price list and features. Persisted fields
 * are reached through realmGet$ and realmSet$ pairs so a managed proxy can redirect them, whereas
 * totalProducts is read and written directly. Two factories build unmanaged placeholder categories
 * with id 1.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.Ignore;

public class CategoryRealm extends RealmObject {
    private int companyId;
    private int id;
    private int categoryParentId;
    private int flagActive;
    // Not persisted; only kept in memory
    @Ignore
    private int totalProducts;
    private String name;
    private RealmList priceList;
    private RealmList features;
    private RealmList subCategories;

    public CategoryRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after the proxy check, so an unmanaged instance always starts with an empty
        // subCategories list instead of null. On a proxy the call goes through the overriding
        // realmSet$.
        realmSet$subCategories(new RealmList());
    }

    /**
     * Builds an unmanaged child entry with id 1 whose parent is the given category. For example,
     * createAllSubCategory(7, name) yields id 1, categoryParentId 7 and the given name, with an
     * empty subCategories list from the constructor and companyId and flagActive left at 0.
     */
    public static CategoryRealm createAllSubCategory(int categoryId, String name) {
        CategoryRealm allSubCat = new CategoryRealm();
        allSubCat.setId(1);
        allSubCat.setCategoryParentId(categoryId);
        allSubCat.setName(name);
        return allSubCat;
    }

    public static CategoryRealm getTodosBaseItem() {
        CategoryRealm category = new CategoryRealm();
        category.setId(1);
        category.setName("Todos");
        return category;
    }

    public int getCategoryParentId() {
        return realmGet$categoryParentId();
    }

    public int getCompanyId() {
        return realmGet$companyId();
    }

    public RealmList<Feature> getFeatures() {
        return realmGet$features();
    }

    public int getFlagActive() {
        return realmGet$flagActive();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public RealmList<PriceRealm> getPriceList() {
        return realmGet$priceList();
    }

    /**
     * Raw list of child categories, so elements must be cast on read.
     */
    public RealmList getSubCategories() {
        return realmGet$subCategories();
    }

    /**
     * Reads the field directly rather than through a realmGet$ method, so a managed proxy does not
     * supply this value. It only reflects what setTotalProducts stored on this same Java instance.
     */
    public int getTotalProducts() {
        return totalProducts;
    }

    public void setCategoryParentId(int categoryParentId) {
        realmSet$categoryParentId(categoryParentId);
    }

    public void setCompanyId(int companyId) {
        realmSet$companyId(companyId);
    }

    public void setFeatures(RealmList<Feature> features) {
        realmSet$features(features);
    }

    public void setFlagActive(int flagActive) {
        realmSet$flagActive(flagActive);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setPriceList(RealmList<PriceRealm> priceList) {
        realmSet$priceList(priceList);
    }

    public void setSubCategories(RealmList subCategories) {
        realmSet$subCategories(subCategories);
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }

    // Field access for the managed proxy, which overrides these

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public int realmGet$categoryParentId() {
        return categoryParentId;
    }

    public void realmSet$categoryParentId(int value) {
        this.categoryParentId = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public int realmGet$companyId() {
        return companyId;
    }

    public void realmSet$companyId(int value) {
        this.companyId = value;
    }

    public int realmGet$flagActive() {
        return flagActive;
    }

    public void realmSet$flagActive(int value) {
        this.flagActive = value;
    }

    public RealmList realmGet$priceList() {
        return priceList;
    }

    public void realmSet$priceList(RealmList value) {
        this.priceList = value;
    }

    public RealmList realmGet$features() {
        return features;
    }

    public void realmSet$features(RealmList value) {
        this.features = value;
    }

    public RealmList realmGet$subCategories() {
        return subCategories;
    }

    public void realmSet$subCategories(RealmList value) {
        this.subCategories = value;
    }
}

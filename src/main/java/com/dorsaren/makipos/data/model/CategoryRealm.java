package com.dorsaren.makipos.data.model;

import io.realm.RealmList;
import io.realm.RealmObject;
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
        // Only subCategories starts as an empty list; priceList and features stay null until set.
        this.subCategories = new RealmList();
    }

    /**
     * Builds an unsaved entry that stands for all subcategories of categoryId. It always gets id
     * 1, so such entries differ only by categoryParentId.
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
        return categoryParentId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public RealmList getFeatures() {
        return features;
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

    public RealmList getPriceList() {
        return priceList;
    }

    public RealmList getSubCategories() {
        return subCategories;
    }

    /**
     * Not saved to Realm, so a copy loaded from Realm starts at 0.
     */
    public int getTotalProducts() {
        return totalProducts;
    }

    public void setCategoryParentId(int categoryParentId) {
        this.categoryParentId = categoryParentId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setFeatures(RealmList features) {
        this.features = features;
    }

    public void setFlagActive(int flagActive) {
        this.flagActive = flagActive;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceList(RealmList priceList) {
        this.priceList = priceList;
    }

    public void setSubCategories(RealmList subCategories) {
        this.subCategories = subCategories;
    }

    public void setTotalProducts(int totalProducts) {
        this.totalProducts = totalProducts;
    }
}

package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;

/**
 * Realm copy of ComCategory that adds the orderCategory field.
 */
public class ComCategoryRealm extends RealmObject {
    private Integer categoryId;
    private Integer commerceId;
    private Integer subsidiaryId;
    private String commerceName;
    private String description;
    private int id;
    private String title;
    private String slug;
    private String mobileImage;
    /**
     * Only set through setOrderCategory, which stores 1 or 0; stays null until that setter is
     * called.
     */
    private Integer orderCategory;

    /**
     * Required by Realm to create instances.
     */
    public ComCategoryRealm() {

    }

    public static ComCategoryRealm getTodosBaseItem() {
        ComCategoryRealm comCategory = new ComCategoryRealm();
        comCategory.setId(1);
        comCategory.setTitle("Todos");
        comCategory.setDescription("Categoría de artificio para todos los productos");
        comCategory.setOrderCategory(true);
        return comCategory;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getCommerceId() {
        return commerceId;
    }

    public String getCommerceName() {
        return commerceName;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getMobileImage() {
        return mobileImage;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getSubsidiaryId() {
        return subsidiaryId;
    }

    public String getTitle() {
        return title;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommerceId(Integer commerceId) {
        this.commerceId = commerceId;
    }

    public void setCommerceName(String commerceName) {
        this.commerceName = commerceName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMobileImage(String mobileImage) {
        this.mobileImage = mobileImage;
    }

    /**
     * Takes a boolean but stores 1 for true and 0 for false.
     */
    public void setOrderCategory(boolean orderCategory) {
        this.orderCategory = orderCategory ? 1 : 0;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSubsidiaryId(Integer subsidiaryId) {
        this.subsidiaryId = subsidiaryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Plain serializable commerce category model with the same fields as ComCategoryRealm except the
 * ordering value. Values live only in the fields here, with no proxy or database involvement, and
 * each accessor reads or writes its field directly.
 */
package com.dorsaren.makipos.data.model;

import java.io.Serializable;

public class ComCategory implements Serializable {
    /**
     * categoryId, commerceId and subsidiaryId are boxed Integer fields, so they can be null when
     * absent, unlike id, which defaults to 0.
     */
    private Integer categoryId;
    private Integer commerceId;
    private Integer subsidiaryId;
    private String commerceName;
    private String description;
    private int id;
    private String title;
    private String slug;
    private String mobileImage;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getCommerceId() {
        return commerceId;
    }

    public Integer getSubsidiaryId() {
        return subsidiaryId;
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

    public String getTitle() {
        return title;
    }

    public String getCommerceName() {
        return commerceName;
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

    public void setSubsidiaryId(Integer subsidiaryId) {
        this.subsidiaryId = subsidiaryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * id is a primitive int, so it can never be cleared to null, and an object that never gets an
     * id reports 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setMobileImage(String mobileImage) {
        this.mobileImage = mobileImage;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

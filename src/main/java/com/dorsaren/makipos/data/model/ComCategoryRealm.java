/*
 * Realm-persisted commerce category with ids for category, commerce and subsidiary, descriptive
 * text, a slug, an image string and an ordering value. Public accessors go through realmGet$ and
 * realmSet$ pairs so a managed proxy can redirect them to stored data. orderCategory is written
 * through a boolean setter that maps it to 1 or 0. It has no public getter, only
 * realmGet$orderCategory. A factory builds an unmanaged placeholder entry with id 1.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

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
     * Boxed Integer, so it stays null until setOrderCategory or realmSet$orderCategory is called.
     */
    private Integer orderCategory;

    /**
     * Only a generated proxy subclass receives the Realm object context here. An instance made
     * with new keeps its values in these fields.
     */
    public ComCategoryRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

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
        return realmGet$categoryId();
    }

    public Integer getCommerceId() {
        return realmGet$commerceId();
    }

    public String getCommerceName() {
        return realmGet$commerceName();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public int getId() {
        return realmGet$id();
    }

    public String getMobileImage() {
        return realmGet$mobileImage();
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public Integer getSubsidiaryId() {
        return realmGet$subsidiaryId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setCategoryId(Integer categoryId) {
        realmSet$categoryId(categoryId);
    }

    public void setCommerceId(Integer commerceId) {
        realmSet$commerceId(commerceId);
    }

    public void setCommerceName(String commerceName) {
        realmSet$commerceName(commerceName);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setMobileImage(String mobileImage) {
        realmSet$mobileImage(mobileImage);
    }

    /**
     * Converts the flag to an Integer before storing: true becomes 1 and false becomes 0, so
     * through this setter the field holds no other number. realmSet$orderCategory bypasses the
     * mapping and accepts any Integer, including null.
     */
    public void setOrderCategory(boolean orderCategory) {
        realmSet$orderCategory(orderCategory ? 1 : 0);
    }

    public void setSlug(String slug) {
        realmSet$slug(slug);
    }

    public void setSubsidiaryId(Integer subsidiaryId) {
        realmSet$subsidiaryId(subsidiaryId);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    // Field access for the managed proxy, which overrides these

    public int realmGet$id() {
        return id;
    }

    public void realmSet$id(int value) {
        this.id = value;
    }

    public String realmGet$slug() {
        return slug;
    }

    public void realmSet$slug(String value) {
        this.slug = value;
    }

    public Integer realmGet$categoryId() {
        return categoryId;
    }

    public void realmSet$categoryId(Integer value) {
        this.categoryId = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public String realmGet$description() {
        return description;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public String realmGet$mobileImage() {
        return mobileImage;
    }

    public void realmSet$mobileImage(String value) {
        this.mobileImage = value;
    }

    public Integer realmGet$subsidiaryId() {
        return subsidiaryId;
    }

    public void realmSet$subsidiaryId(Integer value) {
        this.subsidiaryId = value;
    }

    public Integer realmGet$commerceId() {
        return commerceId;
    }

    public void realmSet$commerceId(Integer value) {
        this.commerceId = value;
    }

    public String realmGet$commerceName() {
        return commerceName;
    }

    public void realmSet$commerceName(String value) {
        this.commerceName = value;
    }

    /**
     * Returns null for an unmanaged object that was never given an ordering value.
     */
    public Integer realmGet$orderCategory() {
        return orderCategory;
    }

    public void realmSet$orderCategory(Integer value) {
        this.orderCategory = value;
    }
}

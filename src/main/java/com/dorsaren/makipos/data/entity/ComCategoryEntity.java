/*
 * Serializable record carrying category, subsidiary and commerce ids with a commerce name, title,
 * slug, description and mobile image string; each accessor reads or writes its field directly,
 * without validation.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class ComCategoryEntity implements Serializable {

  /**
   * id is a primitive int defaulting to 0, while the other ids are Integer and stay null when
   * absent; unboxing a null one into an int throws NullPointerException.
   */
  private int id;
  private String commerceName;
  private Integer categoryId;
  private Integer subsidiaryId;
  private Integer commerceId;
  private String title;
  /**
   * slug and mobileImage are stored as given; no formatting or URL checks happen here.
   */
  private String slug;
  private String mobileImage;
  private String description;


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

/*
 * Serializable catalog row with code, description, value, percentage and amounts, plus an optional
 * AdditionalInformation holding a tax flag and a list of percentages. copy builds a new instance
 * carrying the same values, while equals and hashCode compare the same eight fields and leave
 * additionalInformation out. additionalInformation has no setter; within this class, copy is the
 * only method that assigns it.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CatalogSunatEntity implements Serializable {

  private int id;
  private String code;
  private String description;
  private String value;
  private float percentage;
  private int catalogSunatId;
  private float amount;
  private float subtotal;
  private AdditionalInformation additionalInformation;

  /**
   * Shallow copy: additionalInformation is shared, not cloned, so a change to its list made
   * through one instance shows in the other; every other field is a primitive or an immutable
   * String.
   */
  public CatalogSunatEntity copy() {
    CatalogSunatEntity catalog = new CatalogSunatEntity();
    catalog.id = id;
    catalog.code = code;
    catalog.description = description;
    catalog.value = value;
    catalog.percentage = percentage;
    catalog.catalogSunatId = catalogSunatId;
    catalog.amount = amount;
    catalog.subtotal = subtotal;
    catalog.additionalInformation = additionalInformation;
    return catalog;
  }

  /**
   * getClass rather than instanceof, so a subclass instance never equals a plain
   * CatalogSunatEntity. Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
   * which matches the boxed Float hashing done in hashCode.
   */
  @Override
  public boolean equals(Object o) {
    // self check
    if (this == o)
      return true;
    // null check
    if (o == null)
      return false;
    // type check and cast
    if (getClass() != o.getClass())
      return false;
    CatalogSunatEntity catalog = (CatalogSunatEntity) o;
    // field comparison
    return id == catalog.id
        && Float.compare(catalog.percentage, percentage) == 0
        && catalogSunatId == catalog.catalogSunatId
        && Float.compare(catalog.amount, amount) == 0
        && Float.compare(catalog.subtotal, subtotal) == 0
        && Objects.equals(code, catalog.code)
        && Objects.equals(description, catalog.description)
        && Objects.equals(value, catalog.value);
  }

  public AdditionalInformation getAdditionalInformation() {
    return additionalInformation;
  }

  public float getAmount() {
    return amount;
  }

  public int getCatalogSunatId() {
    return catalogSunatId;
  }

  public String getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  public int getId() {
    return id;
  }

  public float getPercentage() {
    return percentage;
  }

  public float getSubtotal() {
    return subtotal;
  }

  public String getValue() {
    return value;
  }

  /**
   * Hashes exactly the fields that equals compares, so equal entities always get equal hashes; two
   * entities differing only in additionalInformation collide and compare equal.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, code, description, value, percentage, catalogSunatId, amount, subtotal);
  }

  public void setAmount(float amount) {
    this.amount = amount;
  }

  public void setCatalogSunatId(int catalogSunatId) {
    this.catalogSunatId = catalogSunatId;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setPercentage(float percentage) {
    this.percentage = percentage;
  }

  public void setSubtotal(float subtotal) {
    this.subtotal = subtotal;
  }

  public void setValue(String value) {
    this.value = value;
  }

  /**
   * Both fields have only getters, so they keep their defaults, 0 and null, unless filled by
   * reflection; getTypeTaxesPercentage can therefore return null.
   */
  public static class AdditionalInformation implements Serializable {

    private int flagTypeTaxes;
    private List<Float> typeTaxesPercentage;

    public int getFlagTypeTaxes() {
      return flagTypeTaxes;
    }

    public List<Float> getTypeTaxesPercentage() {
      return typeTaxesPercentage;
    }
  }
}

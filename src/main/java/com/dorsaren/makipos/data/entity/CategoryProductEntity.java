/*
 * Serializable category tree node: a category with its parent id, features, prices by string key
 * and a list of child categories. priceList and subCategories are final and created empty, so
 * callers fill them through the returned references, as no setters exist. Gson's SerializedName
 * maps the JSON key categoryId onto categoryParentId.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryProductEntity implements Serializable {

  private int id;
  private String name;
  private String code;
  private int companyId;
  @SerializedName("categoryId")
  private int categoryParentId;
  private int flagActive;
  /**
   * No initial value, so getFeatures returns null until the list is filled.
   */
  private List<Feature> features;
  /**
   * getPriceList hands out this live map, so entries added there change this entity.
   */
  private final HashMap<String, PriceEntity> priceList = new HashMap<>();
  private final List<CategoryProductEntity> subCategories = new ArrayList<>();

  public int getCategoryParentId() {
    return categoryParentId;
  }

  public String getCode() {
    return code;
  }

  public int getCompanyId() {
    return companyId;
  }

  public List<Feature> getFeatures() {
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

  public HashMap<String, PriceEntity> getPriceList() {
    return priceList;
  }

  public List<CategoryProductEntity> getSubCategories() {
    return subCategories;
  }

  /**
   * Read-only: every field has only a getter, so values arrive only by reflection.
   */
  public static class Feature implements Serializable {

    private int id;
    private String name;
    private boolean includeInCode;
    private boolean filterable;
    private FeatureHeader features;



    public FeatureHeader getFeatures() {
      return features;
    }

    public int getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public boolean isFilterable() {
      return filterable;
    }

    public boolean isIncludeInCode() {
      return includeInCode;
    }

  }

  public static class ItemFeature implements Serializable {

    private String id;
    private String name;

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }

  public static class FeatureHeader implements Serializable {

    private String id;
    private String name;
    private List<ItemFeature> features;

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so callers never get null and
     * items they add persist.
     */
    public List<ItemFeature> getFeatures() {
      if (features == null) {
        features = new ArrayList<>();
      }
      return features;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }
  }
}

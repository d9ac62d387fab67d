/*
 * Holds a commerce's id, code and nested settings, whose only value is a price list id.
 */
package com.dorsaren.makipos.data.entity;

public class CommerceEntity {

  private int id;
  private String code;
  private SettingsCommerce settings;


  public String getCode() {
    return code;
  }

  public int getId() {
    return id;
  }

  public SettingsCommerce getSettings() {
    return settings;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setSettings(SettingsCommerce settings) {
    this.settings = settings;
  }

  public static class SettingsCommerce{

    /**
     * Integer, so an unset price list id is null; getSettings itself returns null until settings
     * are set.
     */
    private Integer salPriceListId;

    public Integer getSalPriceListId() {
      return salPriceListId;
    }

    public void setSalPriceListId(Integer salPriceListId) {
      this.salPriceListId = salPriceListId;
    }
  }
}

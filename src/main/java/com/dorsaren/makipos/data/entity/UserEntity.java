/*
 * Holds a user record read from JSON by Gson: personal fields, the ids, names and codes of the
 * company, subsidiary, warehouse and terminal it references, a price list, recent sale series and
 * company settings. Fields with @SerializedName are filled from the named key. The rest are filled
 * from their own field name, which under Gson's default naming is the key as written, such as
 * token_device or role_id. The class computes nothing and only stores values through plain getters
 * and setters.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;
import com.dorsaren.makipos.data.model.Setting;

import java.util.ArrayList;
import java.util.List;

public class UserEntity {
    private int id;
    private String name;
    private String lastname;
    private String email;
    private String phone;
    /**
     * Separate from tokenDevice below. Under default naming this field reads key token_device and
     * that one reads tokenDevice. Each has its own getter and setter, and neither copies into the
     * other.
     */
    private String token_device;
    private String updated_at;
    /**
     * The annotation repeats the field name, so renaming the Java field later would not change
     * which JSON key fills it.
     */
    @SerializedName("cms_companies_id")
    private int cms_companies_id;
    /**
     * Maps the snake_case key commerce_code onto a camelCase field. The subsidiary, warehouse,
     * price and list fields below follow the same pattern.
     */
    @SerializedName("commerce_code")
    private String commerceCode;
    private String company_name;
    private String url_image;
    @SerializedName("com_subsidiaries_id")
    private int com_subsidiaries_id;
    @SerializedName("com_subsidiaries_name")
    private String comSubsidiariesName;
    @SerializedName("com_subsidiaries_code")
    private String comSubsidiariesCode;
    @SerializedName("war_warehouses_name")
    private String warWarehousesName;
    @SerializedName("war_warehouses_code")
    private String warWarehousesCode;
    @SerializedName("war_warehouses_id")
    private int war_warehouses_id;
    @SerializedName("sal_terminals_id")
    private int sal_terminals_id;
    @SerializedName("price_list")
    private PriceEntity priceList;
    /**
     * Starts as an empty list, so an instance built with new returns an empty list rather than
     * null. So does one built by Gson through the implicit no-argument constructor when the key is
     * absent. An explicit JSON null or setLastSales(null) still leaves null.
     */
    @SerializedName("last_sales")
    private List<SerieDocumentEntity> lastSales = new ArrayList<>();
    /**
     * Same empty-list default as lastSales, here for the Setting objects read from
     * company_settings.
     */
    @SerializedName("company_settings")
    private List<Setting> companySettings = new ArrayList<>();
    /**
     * An int, so a missing key leaves 0, which cannot be told apart from a real 0. The same holds
     * for the other int ids in this class.
     */
    private int role_id;
    private String tokenDevice;
    @SerializedName("com_subsidiaries_address")
    private String comSubsidiariesAddress;

    public int getCms_companies_id() {
        return cms_companies_id;
    }

    public String getComSubsidiariesAddress() {
        return comSubsidiariesAddress;
    }

    public String getComSubsidiariesCode() {
        return comSubsidiariesCode;
    }

    public String getComSubsidiariesName() {
        return comSubsidiariesName;
    }

    public int getCom_subsidiaries_id() {
        return com_subsidiaries_id;
    }

    public String getCommerceCode() {
        return commerceCode;
    }

    public List<Setting> getCompanySettings() {
        return companySettings;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public List<SerieDocumentEntity> getLastSales() {
        return lastSales;
    }

    public String getLastname() {
        return lastname;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public PriceEntity getPriceList() {
        return priceList;
    }

    public int getRole_id() {
        return role_id;
    }

    public int getSal_terminals_id() {
        return sal_terminals_id;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public String getToken_device() {
        return token_device;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUrl_image() {
        return url_image;
    }

    public String getWarWarehousesCode() {
        return warWarehousesCode;
    }

    public String getWarWarehousesName() {
        return warWarehousesName;
    }

    public int getWar_warehouses_id() {
        return war_warehouses_id;
    }

    public void setCms_companies_id(int cms_companies_id) {
        this.cms_companies_id = cms_companies_id;
    }

    public void setComSubsidiariesAddress(String comSubsidiariesAddress) {
        this.comSubsidiariesAddress = comSubsidiariesAddress;
    }

    public void setComSubsidiariesCode(String comSubsidiariesCode) {
        this.comSubsidiariesCode = comSubsidiariesCode;
    }

    public void setComSubsidiariesName(String comSubsidiariesName) {
        this.comSubsidiariesName = comSubsidiariesName;
    }

    public void setCom_subsidiaries_id(int com_subsidiaries_id) {
        this.com_subsidiaries_id = com_subsidiaries_id;
    }

    public void setCommerceCode(String commerceCode) {
        this.commerceCode = commerceCode;
    }

    public void setCompanySettings(List<Setting> companySettings) {
        this.companySettings = companySettings;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastSales(List<SerieDocumentEntity> lastSales) {
        this.lastSales = lastSales;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPriceList(PriceEntity priceList) {
        this.priceList = priceList;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public void setSal_terminals_id(int sal_terminals_id) {
        this.sal_terminals_id = sal_terminals_id;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public void setToken_device(String token_device) {
        this.token_device = token_device;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUrl_image(String url_image) {
        this.url_image = url_image;
    }

    public void setWarWarehousesCode(String warWarehousesCode) {
        this.warWarehousesCode = warWarehousesCode;
    }

    public void setWarWarehousesName(String warWarehousesName) {
        this.warWarehousesName = warWarehousesName;
    }

    public void setWar_warehouses_id(int war_warehouses_id) {
        this.war_warehouses_id = war_warehouses_id;
    }
}

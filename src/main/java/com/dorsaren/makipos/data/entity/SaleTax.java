/*
 * Mutable bean holding a tax entry's code, number, description, type, typeCatalog, catalog and
 * additional-information strings, a country id, a CatalogSunatEntity reference and an optional
 * TaxLCBPER block. Each field has one getter and one setter.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaleTax implements Serializable {
    private String additionalInformation, catalog;
    /**
     * For Java serialization of a SaleTax to succeed while this field is non-null,
     * CatalogSunatEntity must also be Serializable.
     */
    private CatalogSunatEntity catalogTax;
    private String code, number, description;
    private int countryId;
    /**
     * Gson maps the JSON key taxIcbper onto this field, so renaming the field keeps the wire name,
     * but changing the annotation changes which key is read and written.
     */
    @SerializedName("taxIcbper")
    private TaxLCBPER taxLCBPER;
    private int id;
    /**
     * type and typeCatalog are free strings; no set of allowed values is checked here.
     */
    private String type, typeCatalog;

    public String getAdditionalInformation() {
        return additionalInformation;
    }

    public String getCatalog() {
        return catalog;
    }

    public CatalogSunatEntity getCatalogTax() {
        return catalogTax;
    }

    public String getCode() {
        return code;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public TaxLCBPER getTaxLCBPER() {
        return taxLCBPER;
    }

    public String getType() {
        return type;
    }

    public String getTypeCatalog() {
        return typeCatalog;
    }

    public void setAdditionalInformation(String additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setCatalogTax(CatalogSunatEntity catalogTax) {
        this.catalogTax = catalogTax;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTaxLCBPER(TaxLCBPER taxLCBPER) {
        this.taxLCBPER = taxLCBPER;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeCatalog(String typeCatalog) {
        this.typeCatalog = typeCatalog;
    }
}

/*
 * Plain bean pairing a name with base64 data and an optional sale-error flag; the two-argument
 * constructor fills name and base64data, while the no-argument one leaves every field null.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

public class SignatureRaw{
    private String base64data;
    private String name;
    private Boolean flagSaleError=null;

    public SignatureRaw() {
    }

    public String getBase64data() {
        return base64data;
    }

    public Boolean getFlagSaleError() {
        return flagSaleError;
    }

    public String getName() {
        return name;
    }

    public void setBase64data(String base64data) {
        this.base64data = base64data;
    }

    public void setFlagSaleError(Boolean flagSaleError) {
        this.flagSaleError = flagSaleError;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SignatureRaw(String name, String base64data){
        this.name = name;
        this.base64data = base64data;
    }

}

/*
 * Plain mutable bean for one inventory line: product, brand and code identifiers, an image URL, a
 * reason string and two integer figures, count and computed. Each field is read and written
 * through its own accessor.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class ProductInventoryEntity implements Serializable {
    private String code, model, autoBarcode;
    private int brandId, productId, computed;
    private String reason;
    /**
     * count starts at -1 instead of 0, so getCount returns -1 until setCount runs or the field is
     * written directly. A result of 0 therefore always comes from an actual assignment.
     */
    private int count = -1;
    private String urlImage;

    public String getAutoBarcode() {
        return autoBarcode;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getCode() {
        return code;
    }

    public int getComputed() {
        return computed;
    }

    public int getCount() {
        return count;
    }

    public String getModel() {
        return model;
    }

    public int getProductId() {
        return productId;
    }

    public String getReason() {
        return reason;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setAutoBarcode(String autoBarcode) {
        this.autoBarcode = autoBarcode;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComputed(int computed) {
        this.computed = computed;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}

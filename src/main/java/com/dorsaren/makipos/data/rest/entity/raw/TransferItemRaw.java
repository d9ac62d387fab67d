/*
 * Describes one transferred product line (product, brand, code, quantities, reason and status)
 * with a timestamp fixed at construction.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;

public class TransferItemRaw implements Serializable {
    /**
     * Final and stored as the decimal text of the long passed to the constructor, so it cannot
     * change afterwards; for example 42 becomes "42".
     */
    private final String dateOnline;
    private Integer brandId;
    private String code;
    /**
     * Float fields left unset stay null, while the int fields productId and status read 0.
     */
    private Float devolution;
    private int productId;
    private Float quantitySent;
    private String reason;
    private int status;

    public TransferItemRaw(long dateOnline) {
        this.dateOnline = String.valueOf(dateOnline);
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDevolution(Float devolution) {
        this.devolution = devolution;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQuantitySent(Float quantitySent) {
        this.quantitySent = quantitySent;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

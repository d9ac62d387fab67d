/*
 * Serializable wrapper whose only field is the list of per-product Details. Callers fill it with
 * setDetails and read it back with getDetails. Each Details carries a product id, a brand id, a
 * code, the units returned and an optional reason.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the transfer reception: one detail per product with the units sent back and, for
 * rejected products, the reason.
 */
public class PackOffRaw implements Serializable {
    /**
     * Stays null until setDetails is called. getDetails hands back that same list object, not a
     * copy.
     */
    private List<Details> details;

    public List<Details> getDetails() {
        return details;
    }

    /**
     * The parameter is a raw List that is assigned unchecked, so any list is accepted here. A
     * wrong element type only surfaces as a ClassCastException when an item from getDetails is
     * used as Details.
     */
    @SuppressWarnings("unchecked")
    public void setDetails(List details) {
        this.details = details;
    }

    /** One received product. */
    public static class Details implements Serializable {
        private int productId;
        private int brandId;
        private String code;
        /**
         * A float, so fractional units such as 1.5 can be returned.
         */
        private float devolution;
        private String reason;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public float getDevolution() {
            return devolution;
        }

        public void setDevolution(float devolution) {
            this.devolution = devolution;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}

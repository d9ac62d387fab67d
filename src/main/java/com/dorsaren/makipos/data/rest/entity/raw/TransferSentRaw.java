/*
 * Carries a list of sent-transfer details, each pairing a product id with an integer status.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;
import java.util.List;

public class TransferSentRaw implements Serializable {
    /**
     * Null until setDetails is called; getDetails returns the stored list with no null guard.
     */
    private List<TransferSentDetailRaw> details;

    public List<TransferSentDetailRaw> getDetails() {
        return details;
    }

    public void setDetails(List<TransferSentDetailRaw> details) {
        this.details = details;
    }

    public static class TransferSentDetailRaw implements Serializable {
        /**
         * Both fields are primitives, so unset values read as 0 rather than null.
         */
        private int productId;
        private int status;

        public int getProductId() {
            return productId;
        }

        public int getStatus() {
            return status;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

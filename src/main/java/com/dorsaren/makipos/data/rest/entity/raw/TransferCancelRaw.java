/*
 * Serializable holder for a single comment string attached to a transfer cancellation.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.io.Serializable;

public class TransferCancelRaw implements Serializable {
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }
}

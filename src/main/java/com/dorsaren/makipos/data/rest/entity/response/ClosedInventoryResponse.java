package com.dorsaren.makipos.data.rest.entity.response;

import java.io.Serializable;

/**
 * Answer to closing an inventory: its id and the status it has now.
 */
public class ClosedInventoryResponse implements Serializable {
    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

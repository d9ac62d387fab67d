/*
 * Wraps a ClientRucResponse under a single data field, matching a body with a data envelope.
 */
package com.dorsaren.makipos.data.rest.entity.response;

public class CustomerRucResponse {

    private ClientRucResponse data;

    public ClientRucResponse getData() {
        return data;
    }

    public void setData(ClientRucResponse data) {
        this.data = data;
    }

}

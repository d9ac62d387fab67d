/*
 * Wraps a ClientDniResponse under a single data field, matching a body with a data envelope.
 */
package com.dorsaren.makipos.data.rest.entity.response;

public class CustomerDniResponse {

    private ClientDniResponse data;

    public ClientDniResponse getData() {
        return data;
    }

    public void setData(ClientDniResponse data) {
        this.data = data;
    }

}

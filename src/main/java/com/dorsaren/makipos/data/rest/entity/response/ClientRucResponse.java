package com.dorsaren.makipos.data.rest.entity.response;

import java.io.Serializable;

/**
 * A company found by its RUC in the tax registry: name, fiscal address and phone, under the registry's own keys.
 */
public class ClientRucResponse implements Serializable {
    private String nombre;
    private String domicilio;
    private String telefono;

    public String getNombre() {
        return nombre;
    }

    public String getDomicilio() {
        return domicilio;
    }

    public String getTelefono() {
        return telefono;
    }
}

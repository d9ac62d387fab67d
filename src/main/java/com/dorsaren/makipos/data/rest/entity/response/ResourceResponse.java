package com.dorsaren.makipos.data.rest.entity.response;

import java.io.Serializable;
import java.util.List;

/**
 * The flows (resources) the user may work in: VENTA, COT, REQUEST, INV, ... each with the label to
 * show for it.
 */
public class ResourceResponse implements Serializable {
    private List<Resource> data;

    public List<Resource> getData() {
        return data;
    }

    /** One flow: its code and its label in the user's language. */
    public static class Resource implements Serializable {
        private String code;
        private String languages;

        public String getCode() {
            return code;
        }

        public String getLanguages() {
            return languages;
        }
    }
}

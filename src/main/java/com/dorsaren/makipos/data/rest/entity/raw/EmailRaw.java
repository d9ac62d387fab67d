/*
 * Pairs a code string with a list of email addresses; the list starts empty so addresses can be
 * appended through getEmail, and setEmail replaces it outright.
 */
package com.dorsaren.makipos.data.rest.entity.raw;

import java.util.ArrayList;
import java.util.List;

public class EmailRaw {
    private String code;
    private List<String> email = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public List<String> getEmail() {
        return email;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEmail(List<String> email) {
        this.email = email;
    }
}

/*
 * Mutable bean holding four strings for a tax on an order (code, name, codePercentage and
 * codeTable), each with one getter and one setter. ProductOrderEntity keeps a list of these.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class TaxesOrderEntity implements Serializable {
    private String code, name, codePercentage, codeTable;

    public String getCode() {
        return code;
    }

    public String getCodePercentage() {
        return codePercentage;
    }

    public String getCodeTable() {
        return codeTable;
    }

    public String getName() {
        return name;
    }

    public void setCode(String val) {
        this.code = val;
    }

    public void setCodePercentage(String val) {
        this.codePercentage = val;
    }

    public void setCodeTable(String val) {
        this.codeTable = val;
    }

    public void setName(String val) {
        this.name = val;
    }
}

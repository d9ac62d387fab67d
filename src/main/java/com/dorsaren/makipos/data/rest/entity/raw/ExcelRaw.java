package com.dorsaren.makipos.data.rest.entity.raw;

import com.dorsaren.makipos.data.entity.Column;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each row is a plain string-to-string map. All three fields stay null until their setters run, so
 * readers must handle null.
 */
public class ExcelRaw {
    private String code;
    private ArrayList<Column> columns;
    private ArrayList<HashMap<String, String>> rows;

    public String getCode() {
        return code;
    }

    public ArrayList<Column> getColumns() {
        return columns;
    }

    public ArrayList<HashMap<String, String>> getRows() {
        return rows;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColumns(ArrayList<Column> columns) {
        this.columns = columns;
    }

    public void setRows(ArrayList<HashMap<String, String>> rows) {
        this.rows = rows;
    }
}

package com.dorsaren.makipos.data.rest.entity.raw;

import com.dorsaren.makipos.data.entity.Column;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    /** The export screen builds its columns as a List; they are kept in the ArrayList sent. */
    public void setColumns(List<Column> columns) {
        this.columns = new ArrayList<>(columns);
    }

    /** The export screen builds its rows as Maps; each is kept as the HashMap sent. */
    public void setRows(List<Map<String, String>> rows) {
        ArrayList<HashMap<String, String>> copy = new ArrayList<>();
        for (Map<String, String> row : rows) {
            copy.add(new HashMap<>(row));
        }
        this.rows = copy;
    }
}

package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * A column of an exported spreadsheet: the title printed in its header and the key under which
 * each row map holds its value.
 */
public class Column implements Serializable {
    private final String title;
    private final String key;

    public Column(String title, String key) {
        this.title = title;
        this.key = key;
    }
}

package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;

/**
 * Stored customer payload for later processing, keyed by hash together with the document number
 * and type. The raw bytes are kept opaque.
 */
public class ProcessCustomer extends RealmObject {
    private long hash;
    private byte[] data;
    private String documentNumber;
    private int typeDocument;
    private String typePersonCode;

    /**
     * The array is stored by reference, not copied, and getData returns that same array.
     */
    public ProcessCustomer(long hash, byte[] data, String documentNumber, int typeDocument, String typePersonCode) {
        this.hash = hash;
        this.data = data;
        this.documentNumber = documentNumber;
        this.typeDocument = typeDocument;
        this.typePersonCode = typePersonCode;
    }

    /**
     * A no-argument constructor is required for Realm to create instances when it reads rows.
     */
    public ProcessCustomer() {
    }

    public byte[] getData() {
        return data;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public long getHash() {
        return hash;
    }

    public int getTypeDocument() {
        return typeDocument;
    }

    public String getTypePersonCode() {
        return typePersonCode;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setHash(long hash) {
        this.hash = hash;
    }

    public void setTypeDocument(int typeDocument) {
        this.typeDocument = typeDocument;
    }

    public void setTypePersonCode(String typePersonCode) {
        this.typePersonCode = typePersonCode;
    }
}

/*
 * Realm-persisted record pairing a long hash and a raw byte payload with a customer's document
 * number, an int document type and a person-type code. The five-argument constructor fills every
 * field at once. The no-arg one only injects proxy context and leaves the fields at their
 * defaults. All access goes through the realmGet$ and realmSet$ methods.
 */
package com.dorsaren.makipos.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

public class ProcessCustomer extends RealmObject {
    private long hash;
    /**
     * On an unmanaged object, the array is held by reference: getData returns the very array that
     * was passed in, so changing its bytes changes this record's data.
     */
    private byte[] data;
    private String documentNumber;
    private int typeDocument;
    private String typePersonCode;

    /**
     * Unlike the no-arg constructor, this does not run the proxy context injection. It only
     * assigns the five values through the realmSet$ accessors, in field order.
     */
    public ProcessCustomer(long hash, byte[] data, String documentNumber, int typeDocument, String typePersonCode) {
        realmSet$hash(hash);
        realmSet$data(data);
        realmSet$documentNumber(documentNumber);
        realmSet$typeDocument(typeDocument);
        realmSet$typePersonCode(typePersonCode);
    }

    public ProcessCustomer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public byte[] getData() {
        return realmGet$data();
    }

    public String getDocumentNumber() {
        return realmGet$documentNumber();
    }

    public long getHash() {
        return realmGet$hash();
    }

    public int getTypeDocument() {
        return realmGet$typeDocument();
    }

    public String getTypePersonCode() {
        return realmGet$typePersonCode();
    }

    public void setData(byte[] data) {
        realmSet$data(data);
    }

    public void setDocumentNumber(String documentNumber) {
        realmSet$documentNumber(documentNumber);
    }

    public void setHash(long hash) {
        realmSet$hash(hash);
    }

    public void setTypeDocument(int typeDocument) {
        realmSet$typeDocument(typeDocument);
    }

    public void setTypePersonCode(String typePersonCode) {
        realmSet$typePersonCode(typePersonCode);
    }

    // Field access for the managed proxy, which overrides these

    public long realmGet$hash() {
        return hash;
    }

    public void realmSet$hash(long value) {
        this.hash = value;
    }

    public byte[] realmGet$data() {
        return data;
    }

    public void realmSet$data(byte[] value) {
        this.data = value;
    }

    public String realmGet$documentNumber() {
        return documentNumber;
    }

    public void realmSet$documentNumber(String value) {
        this.documentNumber = value;
    }

    public int realmGet$typeDocument() {
        return typeDocument;
    }

    public void realmSet$typeDocument(int value) {
        this.typeDocument = value;
    }

    public String realmGet$typePersonCode() {
        return typePersonCode;
    }

    public void realmSet$typePersonCode(String value) {
        this.typePersonCode = value;
    }
}

/*
 * Holds five string fields (name, key, Location, Bucket and ETag) with plain getters and setters.
 */
package com.dorsaren.makipos.data.rest.entity.response;

public class SignatureResponse {
    private String name;
    private String key;
    /**
     * Three fields start with capital letters, so their setters assign without this, and any
     * mapping by field name uses these exact names.
     */
    private String Location;
    private String Bucket;
    private String ETag;
    public String getBucket() {
        return Bucket;
    }
    public String getETag() {
        return ETag;
    }
    public String getKey() {
        return key;
    }
    public String getLocation() {
        return Location;
    }
    public String getName() {
        return name;
    }
    public void setBucket(String bucket) {
        Bucket = bucket;
    }
    public void setETag(String eTag) {
        ETag = eTag;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public void setLocation(String location) {
        Location = location;
    }
    public void setName(String name) {
        this.name = name;
    }
}

package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

/**
 * A file attached to a requirement: its name, where it can be downloaded and when it was uploaded.
 */
public class FileRequirementEntity implements Serializable {
    private String name;
    private String url;
    private String createdAt;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}

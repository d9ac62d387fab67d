/*
 * Pairs a fixed key and display name with an optional group. getGroup substitutes a fixed marker
 * when no group was given, so callers always get a non-null value.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;

public class LabelEntity implements Serializable {

    /**
     * Returned in place of a null group. As a result, a label built with the two-argument
     * constructor and a label whose group is literally "NO_GROUP" look the same to callers.
     */
    private static final String NO_GROUP = "NO_GROUP";

    private final String key;
    private final String name;
    private String group;

    public LabelEntity(String key, String name) {
        this.name = name;
        this.key = key;
    }

    public LabelEntity(String key, String name, String group) {
        this.name = name;
        this.key = key;
        this.group = group;
    }

    /**
     * Example: new LabelEntity("k", "n").getGroup() returns "NO_GROUP", while new LabelEntity("k",
     * "n", "A").getGroup() returns "A".
     */
    public String getGroup() {
        return group == null ? NO_GROUP : group;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}

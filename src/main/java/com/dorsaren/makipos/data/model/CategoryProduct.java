/*
 * Plain serializable category model with no Realm involvement. A category carries a list of
 * Feature entries, and each Feature carries a list of ItemFeature values, forming a two-level
 * tree. Getters return the lists themselves, so callers that modify them change this object.
 */
package com.dorsaren.makipos.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CategoryProduct implements Serializable{
    private int id;
    private int companyId;
    private int flagActive;
    private String name;
    /**
     * Starts as an empty list, so getFeatures returns non-null unless setFeatures is given null.
     */
    private List<Feature> features = new ArrayList<>();

    public int getCompanyId() {
        return companyId;
    }

    public List<Feature> getFeatures() {
        return features;
    }

    public int getFlagActive() {
        return flagActive;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    public void setFlagActive(int flagActive) {
        this.flagActive = flagActive;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Static and Serializable so that Java serialization of a CategoryProduct can also write the
     * Feature objects held in its list.
     */
    public static class Feature implements Serializable {
        private int id;
        private String name;
        private boolean filterable;
        private boolean includeInCode;
        /**
         * Starts empty for the same reason as the outer list. The ItemFeature entries in it use a
         * String id, while Feature uses an int.
         */
        private List<ItemFeature> features = new ArrayList<>();

        public List<ItemFeature> getFeatures() {
            return features;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isFilterable() {
            return filterable;
        }

        public boolean isIncludeInCode() {
            return includeInCode;
        }

        public void setFeatures(List<ItemFeature> features) {
            this.features = features;
        }

        public void setFilterable(boolean filterable) {
            this.filterable = filterable;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIncludeInCode(boolean includeInCode) {
            this.includeInCode = includeInCode;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Leaf of the tree. It must implement Serializable as well, because it is reached through
     * Feature.features.
     */
    public static class ItemFeature implements Serializable{
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Builds navigation groups, each with a name, icon path and a resource that holds a list of items.
 * An item has a name, a fragment number and an icon URL. createDefaultGroup builds a single group
 * with one item. The clone methods copy the whole tree down to the items, so a copy can be edited
 * without touching the original.
 */
package com.dorsaren.makipos.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GroupEntity {

    private int id;
    private String name;
    private String pathIcon;
    private ResourceEntity resource;

    /**
     * The result has one item named "Inicio" at fragment 0 with an empty icon URL; id stays 0 and
     * pathIcon stays null.
     */
    public static GroupEntity createDefaultGroup() {
        GroupEntity group = new GroupEntity();
        group.setName("Inicio");
        ResourceEntity resource = new ResourceEntity();
        group.setResource(resource);
        // extractData returns the resource's own list, so the added item lands inside the group's
        // resource.
        ResourceEntity.extractData(resource).add(new ItemEntity("Inicio", 0, ""));
        return group;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPathIcon() {
        return pathIcon;
    }

    public void setPathIcon(String pathIcon) {
        this.pathIcon = pathIcon;
    }

    public ResourceEntity getResource() {
        return resource;
    }

    public void setResource(ResourceEntity resource) {
        this.resource = resource;
    }

    /**
     * Deep copy that needs a non-null resource, otherwise resource.clone() throws a
     * NullPointerException.
     */
    @Override
    public GroupEntity clone() {
        GroupEntity group = new GroupEntity();
        group.setId(id);
        group.setName(name);
        group.setPathIcon(pathIcon);
        group.setResource(resource.clone());
        return group;
    }

    public static class ItemEntity {

        private String name;
        /**
         * Bound to the JSON key "num_fragment".
         */
        @SerializedName("num_fragment")
        private int numFragment;
        private String iconUrl;

        /**
         * No-argument constructor, needed by clone and by anything that creates an empty item to
         * fill later.
         */
        public ItemEntity() {
        }

        public ItemEntity(String name, int numFragment, String iconUrl) {
            this.name = name;
            this.numFragment = numFragment;
            this.iconUrl = iconUrl;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNumFragment() {
            return numFragment;
        }

        public void setNumFragment(int numFragment) {
            this.numFragment = numFragment;
        }

        @Override
        public ItemEntity clone() {
            ItemEntity item = new ItemEntity();
            item.setName(name);
            item.setNumFragment(numFragment);
            item.setIconUrl(iconUrl);
            return item;
        }
    }

    public static class ResourceEntity {

        /**
         * Gives the same list object as getData, not a copy.
         */
        public static List<ItemEntity> extractData(ResourceEntity resource) {
            return resource.data;
        }

        /**
         * Starts empty, but setData can replace it with null, after which clone fails while
         * iterating.
         */
        private List<ItemEntity> data = new ArrayList<>();

        public List<ItemEntity> getData() {
            return data;
        }

        public void setData(List<ItemEntity> data) {
            this.data = data;
        }

        @Override
        public ResourceEntity clone() {
            ResourceEntity resource = new ResourceEntity();
            // Clones each item into the new resource's own list, so the two resources share no
            // ItemEntity.
            for (ItemEntity item : data) resource.data.add(item.clone());
            return resource;
        }
    }
}

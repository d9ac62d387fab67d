/*
 * Groups menu items two ways: a flat list, and a map from one MenuEntity to a list of MenuEntity.
 * Both start empty, and the getters hand out the live collections.
 */
package com.dorsaren.makipos.data.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuSetData implements Serializable {

    private List<MenuEntity> menuEntityList = new ArrayList<>();
    /**
     * MenuEntity does not override equals or hashCode, so a lookup only finds a key when it is the
     * same instance that was put in. An equal-looking copy does not match.
     */
    private Map<MenuEntity, List<MenuEntity>> hashMenuEntity = new HashMap<>();

    public Map<MenuEntity, List<MenuEntity>> getHashMenuEntity() {
        return hashMenuEntity;
    }

    public List<MenuEntity> getMenuEntityList() {
        return menuEntityList;
    }

    /**
     * Replaces the whole map reference instead of copying, so later changes to the caller's map
     * show up here.
     */
    public void setHashMenuEntity(Map<MenuEntity, List<MenuEntity>> hashMenuEntity) {
        this.hashMenuEntity = hashMenuEntity;
    }

    public void setMenuEntityList(List<MenuEntity> menuEntityList) {
        this.menuEntityList = menuEntityList;
    }
}

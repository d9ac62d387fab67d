package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.GroupEntity;
import com.dorsaren.makipos.data.entity.MenuEntity;
import com.dorsaren.makipos.data.entity.MenuSetData;

import java.util.ArrayList;
import java.util.List;

public class SidebarResponse {
    private List<GroupEntity> data = new ArrayList<>();


    public List<GroupEntity> getData() {
        return data;
    }

    /**
     * Builds a fresh flat list of every group's items, in group order; each group's resource must
     * be non-null or this throws.
     */
    public List<GroupEntity.ItemEntity> getItems() {
        List<GroupEntity.ItemEntity> items = new ArrayList<>();
        for (GroupEntity group : data) {
            items.addAll(group.getResource().getData());
        }
        return items;
    }

    /**
     * The drawer menu: one header entry per group (index -1, it opens nothing) with the group's
     * items under it, each opening the screen of its numFragment. A group without resource has
     * no children.
     */
    public MenuSetData getMenuSetData() {
        MenuSetData menuSetData = new MenuSetData();
        for (GroupEntity group : data) {
            MenuEntity header = new MenuEntity(group.getName(), group.getPathIcon(), -1);
            List<MenuEntity> children = new ArrayList<>();
            if (group.getResource() != null) {
                for (GroupEntity.ItemEntity item : group.getResource().getData()) {
                    children.add(new MenuEntity(item.getName(), item.getIconUrl(), item.getNumFragment()));
                }
            }
            menuSetData.getMenuEntityList().add(header);
            menuSetData.getHashMenuEntity().put(header, children);
        }
        return menuSetData;
    }

    public void setData(List<GroupEntity> data) {
        this.data = data;
    }

    /**
     * Copies each group through GroupEntity.clone into a new list.
     */
    public SidebarResponse clone() {
        SidebarResponse sidebarResponse = new SidebarResponse();
        for (GroupEntity group : this.data) {
            GroupEntity groupEntity = group.clone();
            sidebarResponse.data.add(groupEntity);
        }
        return sidebarResponse;
    }
}

package com.dorsaren.makipos.data.rest.entity.response;

import app.callbacks.DispatchFunction;
import com.dorsaren.makipos.data.entity.GroupEntity;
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
     * The drawer menu, as DispatchFunction kind 9 builds it from this response: a group of one entry
     * opens that entry's screen, a group of several opens them from its children.
     */
    public MenuSetData getMenuSetData() {
        return (MenuSetData) new DispatchFunction(1, null, null, null, null, 0, 9).invoke(this);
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

/*
 * Feeds an ExpandableListView with menu entries. The groups are the items of menuList, and each
 * group's children are the list stored under that same group object in childrenMap. When no view
 * is recycled, group and child rows inflate their own layouts. Each row takes one of two
 * background colors by group parity and shows the entry's title and icon. A group with exactly one
 * child reports no children, so it cannot expand and shows no indicator.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsaren.makipos.data.entity.MenuEntity;

import java.util.List;
import java.util.Map;

public final class MenuExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * These three public fields are not assigned inside this class. They must be set before the
     * list first queries the adapter.
     */
    public Context context;
    /**
     * Keyed by the group objects themselves, so lookups depend on their equals and hashCode.
     */
    public Map childrenMap;
    public List menuList;

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        Object menu = this.menuList.get(groupPosition);
        List childrenList = (List) this.childrenMap.get(menu);
        return childrenList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, matching hasStableIds returning false.
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MenuEntity menu = (MenuEntity) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(2131558622, null);
        }

        View convertView2 = convertView;
        // Alternating row colors per group
        if (groupPosition % 2 == 0) {
            convertView.setBackgroundColor(this.context.getResources().getColor(2131099772));
        } else {
            convertView.setBackgroundColor(this.context.getResources().getColor(2131099776));
        }

        TextView textView0 = convertView.findViewById(2131362968);
        textView0.setText(menu.getNameTitle());

        ImageView image = convertView.findViewById(2131362582);
        // A draw value of -1 marks an entry without an icon, and its image is hidden.
        if (menu.getDraw() != -1) {
            image.setImageResource(menu.getDraw());
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
        return convertView2;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Object menu = this.menuList.get(groupPosition);
        // Every group must have a list in childrenMap, since size is read without a null check.
        List childrenList = (List) this.childrenMap.get(menu);
        int size = childrenList.size();

        // A single child is not shown as an expandable list
        int result;
        // For example, three children report 3, while one child reports 0, which keeps a lone
        // child out of view.
        if (size == 1) {
            result = 0;
        } else {
            result = size;
        }
        return result;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.menuList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.menuList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MenuEntity menu = (MenuEntity) this.menuList.get(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(2131558621, null);
        }

        if (groupPosition % 2 == 0) {
            convertView.setBackgroundColor(this.context.getResources().getColor(2131099772));
        } else {
            convertView.setBackgroundColor(this.context.getResources().getColor(2131099776));
        }
        ((TextView) convertView.findViewById(2131362968)).setText(menu.getNameTitle());

        ImageView view = convertView.findViewById(2131362582);
        // A missing icon resource is ignored, and the image keeps whatever it showed before.
        try {
            view.setImageResource(menu.getDraw());
        } catch (Resources.NotFoundException ntfe) {
        }

        ImageView view2 = convertView.findViewById(2131362581);
        List childrenList = (List) this.childrenMap.get(menu);
        if (childrenList == null || childrenList.isEmpty()) {
            view2.setVisibility(View.GONE);
        } else {
            view2.setVisibility(View.VISIBLE);
        }

        // The indicator is hidden again when the count is 0, which covers the single-child case
        // that passed the check above. Otherwise it shows the expanded or collapsed image.
        if (getChildrenCount(groupPosition) != 0) {
            if (isExpanded) {
                view2.setImageResource(2131231141);
            } else {
                view2.setImageResource(2131231139);
            }
        } else {
            view2.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i2) {
        return true;
    }
}

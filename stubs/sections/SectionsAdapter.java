/*
 * Stand-in for the sectioned RecyclerView adapter library's adapter (see BaseSection): one list made of
 * sections, each a header row and its item rows, hidden sections left out.
 */
package sections;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public class SectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The sections in list order. */
    public final List<BaseSection> items = new ArrayList<>();
    /** The sections added through addSection, by key. */
    public final LinkedHashMap<String, BaseSection> sections = new LinkedHashMap<>();

    public String addSection(BaseSection section) {
        String key = UUID.randomUUID().toString();
        sections.put(key, section);
        items.add(section);
        return key;
    }

    public void addItem(BaseSection section) {
        addSection(section);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (BaseSection section : items) count += section.rowCount();
        return count;
    }

    /** View types: 2 * section index for a header, 2 * section index + 1 for an item. */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < items.size(); i++) {
            BaseSection section = items.get(i);
            int rows = section.rowCount();
            if (position < rows) {
                return section.headerLayout != 0 && position == 0 ? 2 * i : 2 * i + 1;
            }
            position -= rows;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    /** The item's index inside its section. */
    public int getPositionInSection(int position) {
        for (BaseSection section : items) {
            int rows = section.rowCount();
            if (position < rows) return section.headerLayout != 0 ? position - 1 : position;
            position -= rows;
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseSection section = items.get(viewType / 2);
        boolean header = viewType % 2 == 0;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(header ? section.headerLayout : section.itemLayout, parent, false);
        return header ? section.getHeaderViewHolder(view) : section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        BaseSection section = items.get(viewType / 2);
        if (viewType % 2 == 0) {
            section.onBindHeaderViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, getPositionInSection(position));
        }
    }
}

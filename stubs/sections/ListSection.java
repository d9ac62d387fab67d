/* Stand-in: a section of the sectioned RecyclerView adapter library (see BaseSection). */
package sections;

import app.binding.adapters.DispatchHolder;

public abstract class ListSection extends BaseSection {
    public ListSection(DispatchHolder params) {
        super(params);
    }
}

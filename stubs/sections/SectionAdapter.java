/* Stand-in: a section of the sectioned RecyclerView adapter library (see BaseSection). */
package sections;

import app.binding.adapters.DispatchHolder;

public abstract class SectionAdapter extends BaseSection {
    public SectionAdapter(DispatchHolder params) {
        super(params);
    }
}

/* Stand-in: the sectioned RecyclerView adapter library's adapter under another of the app's names (see sections.SectionsAdapter). */
package section;

import sections.SectionsAdapter;

public class SectionAdapter extends SectionsAdapter {
}

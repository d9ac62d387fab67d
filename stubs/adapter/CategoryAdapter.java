/* Stand-in: the sectioned RecyclerView adapter library's adapter under another of the app's names (see sections.SectionsAdapter). */
package adapter;

import sections.SectionsAdapter;

public class CategoryAdapter extends SectionsAdapter {
}

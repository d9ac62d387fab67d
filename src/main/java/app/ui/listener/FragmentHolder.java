/*
 * Keeps a single ProductFragment reference, fixed once at construction.
 */
package app.ui.listener;

import com.dorsaren.makipos.app.ui.fragment.ProductFragment;

public final class FragmentHolder {
    public final ProductFragment fragment;

    public FragmentHolder(ProductFragment fragment) {
        this.fragment = fragment;
    }
}

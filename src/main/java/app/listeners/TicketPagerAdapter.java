/*
 * Pages a fixed list of fragments in a ViewPager, each with a title at the same index. ViewPager
 * calls startUpdate first. instantiateItem and destroyItem then queue attach, add and detach steps
 * in one shared FragmentTransaction, and finishUpdate commits it immediately. setPrimaryItem moves
 * menu visibility and the user-visible hint to the page on screen. Fragments are tagged by
 * container id and position, so a page the FragmentManager already holds is reattached instead of
 * added again.
 */
package app.listeners;

import android.view.View;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class TicketPagerAdapter extends PagerAdapter {

    // Pending transaction and the fragment currently shown as primary item.
    public androidx.fragment.app.FragmentTransaction currentTransaction = null;
    public androidx.fragment.app.Fragment currentPrimaryFragment = null;
    /**
     * Guards finishUpdate against being re-entered while its commit is running.
     */
    public boolean isExecutingTransaction;

    /**
     * fragments and titles are indexed together by page position, so titles needs at least as many
     * entries as fragments. getCount looks only at fragments.
     */
    public final ArrayList fragments;
    public final ArrayList titles;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public TicketPagerAdapter(androidx.fragment.app.FragmentManager fragmentManager) {
        super();
        this.fragmentManager = fragmentManager;
        fragments = new ArrayList();
        titles = new ArrayList();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        boolean found;
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;

        // The transaction is created only when first needed and is shared with instantiateItem
        // until finishUpdate commits it.
        if (currentTransaction == null) {
            androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            currentTransaction = transaction;
        }

        // Detaching instead of removing keeps the fragment in the FragmentManager under its tag,
        // so instantiateItem can find it and attach it again.
        currentTransaction.detach(fragment);

        androidx.fragment.app.Fragment fragment2 = currentPrimaryFragment;
        // When the destroyed page was the primary one, the reference is dropped so that
        // setPrimaryItem treats the next page as a change.
        found = fragment.equals(fragment2);

        if (found) {
            currentPrimaryFragment = null;
        }
    }

    @Override
    public final void finishUpdate(ViewGroup container) {

        androidx.fragment.app.FragmentTransaction transaction = this.currentTransaction;

        if (transaction != null) {

            // A call made while a commit is already running does not commit again, but the field
            // is still cleared below.
            if (!this.isExecutingTransaction) {

                try {
                    this.isExecutingTransaction = true;

                    // Adapter transactions never join the back stack (commitNow refuses them);
                    // the transaction is executed immediately instead of posted for later.
                    transaction.commitNowAllowingStateLoss();

                } finally {
                    this.isExecutingTransaction = false;
                }
            }

            // Clearing the field makes the next update cycle start a new transaction.
            this.currentTransaction = null;
        }
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        ArrayList arrayList = this.titles;
        return (CharSequence) arrayList.get(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {

        androidx.fragment.app.FragmentTransaction transaction = this.currentTransaction;

        androidx.fragment.app.FragmentManager fm = this.fragmentManager;

        if (transaction == null) {
            this.currentTransaction = fm.beginTransaction();
        }

        long itemId = position;

        int containerId = container.getId();
        // Example: position 2 in a container with id 7 gives the tag "android:switcher:7:2". A
        // page detached earlier is found again by this same tag.
        String tag = "android:switcher:" + containerId + ":" + itemId;

        androidx.fragment.app.Fragment fragment = this.fragmentManager.findFragmentByTag(tag);

        // A fragment found by tag was only detached, so attaching it restores its view without
        // creating it again.
        if (fragment != null) {

            androidx.fragment.app.FragmentTransaction t2 = this.currentTransaction;

            t2.attach(fragment);

        } else {
            ArrayList arrayList = this.fragments;
            // A new page takes the fragment at the same index in fragments and adds it to the
            // container under the tag.
            fragment = (androidx.fragment.app.Fragment) arrayList.get(position);

            androidx.fragment.app.FragmentTransaction t2 = this.currentTransaction;

            int id = container.getId();
            String newTag = "android:switcher:" + id + ":" + itemId;

            t2.add(id, fragment, newTag);
        }

        androidx.fragment.app.Fragment current = this.currentPrimaryFragment;

        // Pages that are not primary start with their menu hidden and the visible hint off.
        // setPrimaryItem turns both on for the page that becomes current.
        if (fragment != current) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page matches a view only when that view is the fragment's root view.
        return ((androidx.fragment.app.Fragment) object).getView() == view;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {

        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;
        androidx.fragment.app.Fragment current = this.currentPrimaryFragment;

        if (fragment != current) {

            // The previous primary page loses its menu visibility and hint before the new page
            // gets them.
            if (current != null) {
                current.setMenuVisibility(false);
                this.currentPrimaryFragment.setUserVisibleHint(false);
            }

            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);

            this.currentPrimaryFragment = fragment;
        }
    }

    @Override
    public final void startUpdate(ViewGroup container) {
        int id = container.getId();
        // Fragment tags include the container id, so a container without an id (View.NO_ID, -1) is
        // rejected before any transaction starts.
        if (id == -1) {
            String tag = "ViewPager with adapter " + this + " requires a view id";
            throw new IllegalStateException(tag);
        }
    }
}

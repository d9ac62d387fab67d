package app.listeners;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.pager.PagerAdapterBase;

import java.util.ArrayList;

/**
 * Pages are detached rather than removed. All ops of one update go into a single transaction that
 * finishUpdate commits.
 */
public final class TicketPagerAdapter extends PagerAdapterBase {

    // Pending transaction and the fragment currently shown as primary item.
    public androidx.fragment.app.BackStackRecord currentTransaction = null;
    public androidx.fragment.app.Fragment currentPrimaryFragment = null;
    public boolean isExecutingTransaction;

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
    public final void destroyItem(ViewPager container, Object object) {
        boolean found;
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;

        // The transaction is opened lazily and shared by destroyItem and instantiateItem until
        // finishUpdate commits it.
        if (currentTransaction == null) {
            androidx.fragment.app.FragmentManager fragmentManager = this.fragmentManager;
            androidx.fragment.app.BackStackRecord transaction =
                    android.support.v4.media.session.TransactionUtils.beginTransaction(fragmentManager, fragmentManager);
            currentTransaction = transaction;
        }

        currentTransaction.detach(fragment);

        androidx.fragment.app.Fragment fragment2 = currentPrimaryFragment;
        found = fragment.equals(fragment2);

        // Clears the primary reference so setPrimaryItem will not toggle flags on a detached
        // fragment.
        if (found) {
            currentPrimaryFragment = null;
        }
    }

    @Override
    public final void finishUpdate() {

        androidx.fragment.app.BackStackRecord transaction = this.currentTransaction;

        if (transaction != null) {

            // Guards against re-entrant execution. If a run is already in progress, this pending
            // transaction is dropped without executing.
            if (!this.isExecutingTransaction) {

                try {
                    this.isExecutingTransaction = true;

                    // Adapter transactions must never join the back stack; one already marked for
                    // it is rejected.
                    if (transaction.mAddToBackStack) {
                        throw new IllegalStateException(
                                "This transaction is already being added to the back stack"
                        );
                    }

                    transaction.mAllowAddToBackStack = false;

                    androidx.fragment.app.FragmentManager fm = transaction.mManager;
                    // Executes the transaction immediately instead of posting it for later.
                    fm.execSingleAction(transaction, true);

                } finally {
                    // Reset in finally so an exception cannot leave the adapter permanently
                    // skipping commits.
                    this.isExecutingTransaction = false;
                }
            }

            // Cleared even when execution was skipped, so the next update starts a fresh
            // transaction.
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
    public final Object instantiateItem(ViewPager container, int position) {

        androidx.fragment.app.BackStackRecord transaction = this.currentTransaction;

        androidx.fragment.app.FragmentManager fm = this.fragmentManager;

        if (transaction == null) {
            this.currentTransaction = android.support.v4.media.session.TransactionUtils.beginTransaction(fm, fm);
        }

        // The item id is the position itself, so tags depend on page order. Reordering the list
        // would match a cached fragment to the wrong page.
        long itemId = position;

        int containerId = container.getId();
        // The tag format is "android:switcher:<containerId>:<position>"; for example, container 42
        // at position 1 gives "android:switcher:42:1". It must match the tag built in the add
        // branch.
        String tag = "android:switcher:" + containerId + ":" + itemId;

        androidx.fragment.app.Fragment fragment = this.fragmentManager.findFragmentByTag(tag);

        // A fragment the manager already holds under this tag is reused instead of being taken
        // from the list again.
        if (fragment != null) {

            androidx.fragment.app.BackStackRecord t2 = this.currentTransaction;

            androidx.fragment.app.FragmentTransaction.Op state =
                    new androidx.fragment.app.FragmentTransaction.Op(fragment, 7);

            t2.addOp(state);

        } else {
            ArrayList arrayList = this.fragments;
            fragment = (androidx.fragment.app.Fragment) arrayList.get(position);

            androidx.fragment.app.BackStackRecord t2 = this.currentTransaction;

            int id = container.getId();
            String newTag = "android:switcher:" + id + ":" + itemId;

            t2.doAddOp(id, fragment, newTag, 1);
        }

        androidx.fragment.app.Fragment current = this.currentPrimaryFragment;

        // Non-primary pages start with menu and user visibility off; setPrimaryItem turns them on.
        if (fragment != current) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((androidx.fragment.app.Fragment) object).getView() == view;
    }

    @Override
    public final void setPrimaryItem(Object object) {

        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) object;
        androidx.fragment.app.Fragment current = this.currentPrimaryFragment;

        // Flags are swapped between the old and new fragment only when the primary actually
        // changes.
        if (fragment != current) {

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
    public final void startUpdate(ViewPager container) {
        int id = container.getId();
        // A container without an id (-1) cannot produce stable tags, so the update is refused.
        if (id == -1) {
            String tag = "ViewPager with adapter " + this + " requires a view id";
            throw new IllegalStateException(tag);
        }
    }
}

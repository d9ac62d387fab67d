/*
 * Click listener shared by the driver list fragment's buttons, where the action code picks the
 * behavior: 0 navigates back, and any other value asks DriverViewModel to reload the drivers.
 */
package app.driver;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;

import com.dorsaren.makipos.app.drivers.DriverActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final DriverListFragment fragment;

    public NavigationClickListener(DriverListFragment driverListFragment, int i) {
        this.action = i;
        this.fragment = driverListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DriverListFragment host = this.fragment;
                // Inside DriverActivity going back finishes the whole activity; in any other host
                // it pops the parent fragment manager's back stack.
                if (!(host.requireActivity() instanceof DriverActivity)) {
                    host.getParentFragmentManager().popBackStack();
                    return;
                } else {
                    host.requireActivity().finish();
                    return;
                }
            default:
                // ViewModelProvider returns the DriverViewModel stored for this fragment, creating
                // it on first use, and each click launches a new load.
                new ViewModelProvider(this.fragment).get(DriverViewModel.class).refresh();
                return;
        }
    }
}

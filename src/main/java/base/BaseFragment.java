package base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the dashboard's XML screens, like base.BaseActivity: the view contract (loading, error
 * message), which each screen overrides where it has its own loader, and the way to open the next
 * screen.
 */
public class BaseFragment extends Fragment {

    /** Screens without a loader of their own show nothing. */
    public void showLoading() {
    }

    public void hideLoading() {
    }

    /** Called from onActivityCreated, once the views are bound; screens with views to set up override it. */
    public void initView() {
    }

    public void showError(String error) {
        Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the given screen with the extras. With keepCurrent false the host activity is
     * finished, so Back does not return to it.
     */
    public void openActivity(Class<?> target, Bundle extras, boolean keepCurrent) {
        FragmentActivity activity = requireActivity();
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (!keepCurrent) {
            activity.finish();
        }
    }
}

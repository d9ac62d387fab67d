package base;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the dashboard's XML screens: the way they open the next screen, like
 * BaseActivity.openActivity.
 */
public class BaseFragment extends Fragment {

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

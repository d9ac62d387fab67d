package base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsaren.makipos.app.ui.activity.DashboardActivity;

/**
 * Base of the XML screens. It gives them the view contract (context, loading, error message),
 * which each screen overrides where it has its own loader, and the ways to open the next screen.
 */
public class BaseActivity extends AppCompatActivity {

    public BaseActivity() {
    }

    /** A screen whose content view is that layout (BarcodeScannerActivity's screens). */
    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Context getContext() {
        return this;
    }

    /** Screens without a loader of their own show nothing. */
    public void showLoading() {
    }

    public void hideLoading() {
    }

    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the given screen with the extras. With keepCurrent false this screen is finished, so
     * Back does not return to it.
     */
    public void openActivity(Class<?> target, Bundle extras, boolean keepCurrent) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        if (!keepCurrent) {
            finish();
        }
    }

    public void navigateTo(Class<?> target, Bundle extras, boolean keepCurrent) {
        openActivity(target, extras, keepCurrent);
    }

    /**
     * Goes back to the main screen, which opens the fragment given by "num_fragment" (and the
     * flow given by "flow_type"). The screens above it are closed.
     */
    public void openMain(Bundle extras) {
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    public void navigateTo(Bundle extras) {
        openMain(extras);
    }

    public void navigateWithExtras(Bundle extras) {
        openMain(extras);
    }
}

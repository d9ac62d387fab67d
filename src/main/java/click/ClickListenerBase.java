package click;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Click listener of the ButterKnife view bindings: like ButterKnife's DebouncingOnClickListener it
 * takes one click at a time across all such listeners and ignores the others until the main loop
 * has run once. The bindings handle the click under one of the names below (handleClick,
 * onViewClick or onViewClicked); a binding that overrides onClick itself is not debounced.
 */
public abstract class ClickListenerBase implements View.OnClickListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public void onClick(View view) {
        if (enabled) {
            enabled = false;
            MAIN.post(ENABLE_AGAIN);
            handleClick(view);
        }
    }

    public void handleClick(View view) {
        onViewClick(view);
    }

    public void onViewClick(View view) {
        onViewClicked(view);
    }

    public void onViewClicked(View view) {
    }
}

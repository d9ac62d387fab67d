/*
 * The callbacks that deferred tasks call on the helper's untyped delegate field after casting it.
 * The tasks shown use onInflate, onCreateView, onSaveInstanceState, onResume and onStop.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LifecycleDelegate {

    void onCreate(Bundle bundle);

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroyView();

    void onDestroy();

    void onSaveInstanceState(Bundle bundle);

    void onLowMemory();

}

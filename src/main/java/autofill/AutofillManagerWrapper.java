/*
 * Pairs an AutofillView and its AutofillRequest with the platform AutofillManager, which is
 * fetched from the view's Context. Construction fails fast with IllegalStateException when that
 * service lookup returns null.
 */
package autofill;

import app.attach.AutofillView;
import app.notification.util.NotificationHelper;

import android.content.Context;
import android.view.autofill.AutofillManager;

public final class AutofillManagerWrapper implements AutofillBridge {

    public final AutofillManager manager;
    public final AutofillView view;
    public final AutofillRequest request;

    public AutofillManagerWrapper(AutofillView view, AutofillRequest request) {
        this.view = view;
        this.request = request;

        Context context = view.getContext();
        AutofillManager manager = context.getSystemService(AutofillManager.class);

        if (manager == null)
            throw new IllegalStateException("Autofill service could not be located.");

        this.manager = manager;

        // This runs only after the manager check succeeds, so a failed lookup leaves the view
        // untouched.
        NotificationHelper.disableAutofill(view);
    }
}

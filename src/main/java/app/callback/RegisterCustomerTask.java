/*
 * Runnable that changes its owner's registration view by type: 0 shows the warning, and any other
 * value turns loading off. Either branch does nothing when the view is null.
 */
package app.callback;

public final class RegisterCustomerTask implements Runnable {
    public final int type;
    public final CustomerRegistrationPresenter owner;

    public RegisterCustomerTask(CustomerRegistrationPresenter customerRegistrationPresenter, int i) {
        this.type = i;
        this.owner = customerRegistrationPresenter;
    }

    @Override
    public final void run() {
        // The view is read when run() executes, not when the task is built, so a view cleared in
        // between is skipped.
        switch (this.type) {
            case 0:
                if (this.owner.view != null) {
                    this.owner.view.setWarningVisible(true);
                    return;
                }
                return;
            default:
                if (this.owner.view != null) {
                    this.owner.view.setLoading(false);
                    return;
                }
                return;
        }
    }
}

/*
 * Re-enables a button that was disabled to block repeated taps, and is meant to be posted with a
 * delay. The type picks the target's class and button, so a target that does not match its type
 * throws ClassCastException when run.
 */
package com.dorsaren.makipos.app.ui.fragment;

public final class DelayedEnableRunnable implements Runnable {
    public final Object target;
    public final int type;

    public DelayedEnableRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((ProductFragment) this.target).mViewCarShop.setEnabled(true);
                return;
            case 1:
                ((RegisterProductFragment) this.target).tviRegister.setEnabled(true);
                return;
            // Type 2 receives a ReportZPrintCallback rather than a fragment, and reaches the
            // button through that callback's host, which must be a ReportZFragment.
            case 2:
                ((ReportZFragment) ((ReportZPrintCallback) this.target).host).printerButton.setEnabled(true);
                return;
            default:
                ((TreasuryFragment) this.target).mBtnPrinter.setEnabled(true);
                return;
        }
    }
}

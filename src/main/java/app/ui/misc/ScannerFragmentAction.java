/*
 * Wraps three fragment actions behind Function0, chosen by kind. Kinds 0 and 1 show the
 * camera-permission toast when the fragment still has a context. Any other kind resumes the
 * scanner when its preview is inactive and arms singleShot.
 */
package app.ui.misc;

import android.widget.Toast;

import android.content.Context;

import app.sales5.BarcodeScannerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScannerFragmentAction implements Function0 {
    public final int kind;
    public final BarcodeScannerFragment fragment;

    public ScannerFragmentAction(BarcodeScannerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 run identical code.
        switch (kind) {
            case 0:
                Context context = fragment.getContext();
                // getContext() is null once the fragment is detached, so in that case the toast is
                // skipped.
                if (context != null) Toast.makeText(context, "Se requiere dar permisos a la camara", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            case 1:
                Context context2 = fragment.getContext();
                if (context2 != null)
                    Toast.makeText(context2, "Se requiere dar permisos a la camara", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            default:
                BarcodeScannerFragment fragment = this.fragment;
                // The camera resumes only while its preview is not active, but singleShot is set either way.
                if (!fragment.getScannerView().getBarcodeView().isPreviewActive()) fragment.getScannerView().resume();
                fragment.singleShot = true;
                return Unit.INSTANCE;
        }
    }
}

/*
 * Builds and immediately shows a dialog that cannot be cancelled, with a check icon and a label
 * for each of three download steps: company, customers and products. The constructor inflates the
 * layout, binds the six views, builds the dialog with a themed context, fixes its width and shows
 * it. Creating the object is therefore what puts the dialog on screen, and the dialog stays in a
 * field.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;

import androidx.appcompat.view.ContextThemeWrapper;

@SuppressLint("NonConstantResourceId")
public class DownloadDialog {
    @BindView(R.id.checkDownloadCompany)
    ImageView checkDownloadCompany;
    @BindView(R.id.checkDownloadCustomers)
    ImageView checkDownloadCustomers;
    @BindView(R.id.checkDownloadProducts)
    ImageView checkDownloadProducts;
    @BindView(R.id.textDownloadCompany)
    TextView textDownloadCompany;
    @BindView(R.id.textDownloadCustomers)
    TextView textDownloadCustomers;
    @BindView(R.id.textDownloadProducts)
    TextView textDownloadProducts;

    public final AlertDialog dialog;

    public DownloadDialog(Context context) {
        View view = View.inflate(context, R.layout.alert_dialog_download, null);
        ButterKnife.bind(this, view);
        dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogTheme))
                .setView(view).setCancelable(false).create();
        // This is requested before show, since a window feature can only be set before the
        // dialog's content is installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // copyFrom keeps the window's other attributes; only the width becomes the
            // c_size_400dp dimension in pixels, and the height wraps the content.
            params.copyFrom(window.getAttributes());
            params.width = context.getResources().getDimensionPixelSize(R.dimen.c_size_400dp);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        dialog.show();
    }
}

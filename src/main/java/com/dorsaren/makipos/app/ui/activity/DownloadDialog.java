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

import themes.ThemedContextWrapper;

@SuppressLint("NonConstantResourceId")
public class DownloadDialog {
    @BindView
    ImageView checkDownloadCompany;
    @BindView
    ImageView checkDownloadCustomers;
    @BindView
    ImageView checkDownloadProducts;
    @BindView
    TextView textDownloadCompany;
    @BindView
    TextView textDownloadCustomers;
    @BindView
    TextView textDownloadProducts;

    public final AlertDialog dialog;

    public DownloadDialog(Context context) {
        View view = View.inflate(context, R.layout.alert_dialog_download, null);
        ButterKnife.a(view, this);
        dialog = new AlertDialog.Builder(new ThemedContextWrapper(context, R.style.AlertDialogTheme))
                .setView(view).setCancelable(false).create();
        // Requested before show(). Window features cannot be added once the dialog's content is
        // installed.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copies the current attributes so that only the size changes. Width is fixed to the
            // 400dp dimension and height follows the content.
            params.copyFrom(window.getAttributes());
            params.width = context.getResources().getDimensionPixelSize(R.dimen.c_size_400dp);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        // Not cancelable, so back or an outside touch cannot close it. The holder of dialog must
        // dismiss it.
        dialog.show();
    }
}

package com.dorsaren.makipos.app.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.dorsaren.makipos.data.entity.FileRequirementEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

/**
 * Shared click handler. Mode 0 expects a sale row holder, mode 1 the FileRequirementActivity
 * itself, and any other mode a file row holder.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final Object holder;
    public final int mode;


    public ActionClickListener(Object viewHolderObj, int mode) {
        this.mode = mode;
        this.holder = viewHolderObj;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder viewHolder = (DetailSalesCashBoxActivity$SaleDocumentCashAdapter$SaleCashViewHolder) this.holder;
                // The tag is set when the row is bound. If it is null, the click is ignored.
                SalesDocumentEntity items = (SalesDocumentEntity) viewHolder.itemView.getTag();
                if (items != null) {
                    AmortizationAdapter parentAdapter0 = viewHolder.adapter;
                    // Relies on the adapter's context being a DetailSalesCashBoxActivity, which
                    // holds for AmortizationAdapter's mode 0 constructor.
                    DetailSalesCashBoxActivity context0 = (DetailSalesCashBoxActivity) parentAdapter0.context;
                    Intent intent = new Intent(context0, DetailSalesActivity.class);
                    // This putExtra overload compiles only if SalesDocumentEntity is Serializable
                    // or Parcelable.
                    intent.putExtra("items", items);
                    context0.startActivity(intent);
                }

                return;
            case 1:
                FileRequirementActivity ctx = (FileRequirementActivity) this.holder;
                ctx.mEteSearch.setText("");
                return;
            default:
                FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder holder1 = (FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder) this.holder;
                FileRequirementEntity file = (FileRequirementEntity) holder1.adapter.items.get(holder1.getAbsoluteAdapterPosition());
                if (file != null) {
                    Context context = (FileRequirementActivity) holder1.adapter.callback;
                    String url = file.getUrl();
                    String name = file.getName();
                    Uri uri = Uri.parse(url);

                    // descarga el archivo con el gestor de descargas del sistema
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // Both Wi-Fi and mobile data are allowed, but roaming is not.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    request.setAllowedOverRoaming(false);
                    request.setTitle(name);
                    request.setVisibleInDownloadsUi(true);
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // If the destination cannot be set, the error is only logged and the request
                    // is still enqueued. The file name is taken from the entity as given.
                    try {
                        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    downloadManager.enqueue(request);
                }

        }
    }
}

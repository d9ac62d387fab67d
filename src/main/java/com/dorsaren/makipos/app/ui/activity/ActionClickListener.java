/*
 * Routes a click by the mode fixed at construction and casts the stored holder to the type that
 * mode expects. Mode 0 opens the sale detail screen with the row's tagged sales document. Mode 1
 * empties the file requirement search box. Mode 9 adds a ticket label to the label adapter's shown
 * list or takes it out, then runs the adapter's activity object as a Runnable. Every other mode
 * queues a download of the row's file with the system DownloadManager.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.dorsaren.makipos.data.entity.FileRequirementEntity;
import com.dorsaren.makipos.data.entity.LabelEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

/**
 * Shared click handler. Mode 0 expects a sale row holder, mode 1 the FileRequirementActivity
 * itself, mode 9 a ticket label row holder, and any other mode a file row holder.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Cast again on every click rather than checked in the constructor, so a holder of the wrong
     * type for its mode only fails at click time with a ClassCastException.
     */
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
                // The tag is the SalesDocumentEntity that AmortizationAdapter writes when it binds
                // a mode 0 row; if the tag is still null, the click does nothing.
                SalesDocumentEntity items = (SalesDocumentEntity) viewHolder.itemView.getTag();
                if (items != null) {
                    AmortizationAdapter parentAdapter0 = viewHolder.adapter;
                    // In mode 0, AmortizationAdapter's context field holds the
                    // DetailSalesCashBoxActivity given as its second constructor argument, so this
                    // cast holds for adapters built that way.
                    DetailSalesCashBoxActivity context0 = (DetailSalesCashBoxActivity) parentAdapter0.context;
                    Intent intent = new Intent(context0, DetailSalesActivity.class);
                    intent.putExtra("items", items);
                    context0.startActivity(intent);
                }

                return;
            case 1:
                FileRequirementActivity ctx = (FileRequirementActivity) this.holder;
                ctx.mEteSearch.setText("");
                return;
            case 9: {
                // A ticket label's eye button: the label is shown on the chosen document's tickets or
                // hidden again; a product code takes the place of the other codes of its group.
                SettingTicketActivity$LabelAdapter$LabelViewHolder labelHolder = (SettingTicketActivity$LabelAdapter$LabelViewHolder) this.holder;
                CashBoxDetailAdapter labels = labelHolder.adapter;
                // The tapped label comes from the adapter's full label list, and the shown list is
                // the adapter's data field, which its no-argument constructor creates as an empty
                // ArrayList.
                LabelEntity label = (LabelEntity) labels.items.get(labelHolder.getAbsoluteAdapterPosition());
                java.util.List<LabelEntity> shown = (java.util.List<LabelEntity>) labels.data;
                // removeIf returns true only when a label with the same key was already shown, so
                // a second tap hides it. Example: shown is [A] and B in GROUP_PRODUCT_CODES is
                // tapped; nothing matches B's key, A is removed if it has the same group, then B
                // is added, giving [B].
                if (!shown.removeIf(l -> l.getKey().equals(label.getKey()))) {
                    if (label.getGroup().equals("GROUP_PRODUCT_CODES")) shown.removeIf(l -> l.getGroup().equals(label.getGroup()));
                    shown.add(label);
                }
                // A full refresh is needed because removing a whole group changes the shown state
                // of rows other than the tapped one, and every row reads that state through
                // hasLabelKey.
                labels.notifyDataSetChanged();
                // The adapter's job (DelayedRunnable 27) keeps the labels.
                ((Runnable) labels.activity).run();
                return;
            }
            default:
                FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder holder1 = (FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder) this.holder;
                // The file is read by the holder's current adapter position. The adapter's
                // callback field is cast to FileRequirementActivity and used as the Context for
                // the download service.
                FileRequirementEntity file = (FileRequirementEntity) holder1.adapter.items.get(holder1.getAbsoluteAdapterPosition());
                if (file != null) {
                    Context context = (FileRequirementActivity) holder1.adapter.callback;
                    String url = file.getUrl();
                    String name = file.getName();
                    Uri uri = Uri.parse(url);

                    // descarga el archivo con el gestor de descargas del sistema
                    DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    // Wi-Fi and mobile data are both allowed, but setAllowedOverRoaming(false)
                    // keeps the download from running while roaming.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                    request.setAllowedOverRoaming(false);
                    request.setTitle(name);
                    request.setVisibleInDownloadsUi(true);
                    // The system notification shows while the download runs and stays after it
                    // completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    try {
                        // The file name doubles as the file name inside the app's external
                        // Downloads folder. If that folder cannot be used, the exception is only
                        // logged and the request is still queued, with the download manager's
                        // default destination.
                        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    // The download id returned by enqueue is not kept, so nothing here follows the
                    // download's progress or result.
                    downloadManager.enqueue(request);
                }

        }
    }
}

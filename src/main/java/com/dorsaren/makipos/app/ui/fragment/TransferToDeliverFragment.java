/*
 * Lists transfers of one status in a tabbed, swipe-to-refresh screen and lets the user open or
 * cancel them. onActivityCreated wires up an adapter and a TransfersPresenter, both of which hold
 * this fragment as their listener or view. It then attaches the four tab listeners and the swipe
 * handler and loads the list for the current status. Opening a transfer starts a detail screen for
 * a result, and a successful result reloads both the shared view model and the list.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.app.Activity;
import android.widget.Toast;
import app.callback.TransfersCallback;
import app.callback.TransfersPresenter;
import app.density.StringUtils;
import app.api.ApiFactory;
import app.core.MainViewModel;
import app.flow.DialogFactory;
import app.flow.LazyViewModel;
import app.flow.MultiTaskHandler;
import app.flow.TransferCallback;
import view.CustomerListener;
import view.TransfersListView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.TransferToDeliverDetailActivity;
import com.dorsaren.makipos.app.ui.adapter.TransferToDeliverAdapter;
import com.dorsaren.makipos.data.entity.TransfersEntity;
import com.dorsaren.makipos.data.rest.entity.raw.TransferCancelRaw;

import java.util.ArrayList;
import java.util.List;

public class TransferToDeliverFragment 
extends LazyViewModel
implements TransfersListView, TransferCallback {
   public CustomerListener listener;
   public TransfersPresenter presenter;
   public TransferToDeliverAdapter adapter;
   /**
    * Sent with each load and passed to the detail screen; it starts at 1, and the values 1 to 4
    * pick the empty-list wording in showTransfers.
    */
   public int status = 1;
   @BindView(2131363409)
   RecyclerView rviTransfersToDeliver;
   @BindView(2131363567)
   SwipeRefreshLayout swipeRefresh;
   @BindView(2131363978)
   TextView tviPending;
   @BindView(2131364177)
   View viewPending;
   @BindView(2131363942)
   TextView tviInitialized;
   @BindView(2131364172)
   View viewInitialized;
   @BindView(2131364001)
   TextView tviReceived;
   @BindView(2131364180)
   View viewReceived;
   @BindView(2131363884)
   TextView tviCanceled;
   @BindView(2131364166)
   View viewCanceled;
   @BindView(2131363931)
   TextView tviEmptyView;

   /**
    * Resets all four tabs to dimmed (alpha 0.35, border colour, indicator hidden), then highlights
    * only the given tab and shows its indicator, so the tab and indicator passed in should belong
    * together.
    */
   public void selectFilter(TextView selectedTab, View selectedIndicator) {
      this.tviPending.setAlpha(0.35F);
      this.tviPending.setBackgroundColor(this.getResources().getColor(R.color.colorCirculoBordes));
      this.viewPending.setVisibility(View.GONE);
      this.tviInitialized.setAlpha(0.35F);
      this.tviInitialized.setBackgroundColor(this.getResources().getColor(R.color.colorCirculoBordes));
      this.viewInitialized.setVisibility(View.GONE);
      this.tviReceived.setAlpha(0.35F);
      this.tviReceived.setBackgroundColor(this.getResources().getColor(R.color.colorCirculoBordes));
      this.viewReceived.setVisibility(View.GONE);
      this.tviCanceled.setAlpha(0.35F);
      this.tviCanceled.setBackgroundColor(this.getResources().getColor(R.color.colorCirculoBordes));
      this.viewCanceled.setVisibility(View.GONE);
      selectedTab.setAlpha(1.0F);
      selectedTab.setBackgroundColor(this.getResources().getColor(R.color.colorOnPrimaryLight));
      selectedIndicator.setVisibility(View.VISIBLE);
   }

   public void loadTransfers() {
      // Only the middle argument changes between loads; the other two are fixed.
      this.presenter.loadTransfers(2, this.status, 0);
   }

   @Override
   public void hideListLoading() {
      // Responds by requesting the list for the current status again.
      this.loadTransfers();
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      this.adapter = new TransferToDeliverAdapter();
      this.adapter.context = this.getContext();
      this.adapter.listener = this;
      this.rviTransfersToDeliver.setAdapter(this.adapter);
      this.presenter = new TransfersPresenter();
      // Links the presenter back to this fragment before the first load at the end of this method.
      this.presenter.view = this;
      this.swipeRefresh.setOnRefreshListener(new MultiTaskHandler(this, 29));
      // Tab listeners get this fragment and an index from 0 to 3, in the order pending,
      // initialized, received, canceled.
      this.tviPending.setOnClickListener(new TransferTabClickListener(this, 0));
      this.tviInitialized.setOnClickListener(new TransferTabClickListener(this, 1));
      this.tviReceived.setOnClickListener(new TransferTabClickListener(this, 2));
      this.tviCanceled.setOnClickListener(new TransferTabClickListener(this, 3));
      this.loadTransfers();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 765 is the request code used in showTransferItem. After a
      // successful detail screen, both the shared view model data and this list reload.
      if (resultCode == Activity.RESULT_OK && requestCode == 765) {
         getViewModel().loadData();
         this.loadTransfers();
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Hosts that do not implement CustomerListener make attaching fail with a RuntimeException.
      if (context instanceof CustomerListener) {
         this.listener = (CustomerListener)context;
      } else {
         throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
      }
   }

   @Override
   public void onCancel() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View root = inflater.inflate(R.layout.fragment_transfer_to_deliver, container, false);
      ButterKnife.bind(this, root);
      return root;
   }

   @Override
   public void onTransfer(String comment, TransfersEntity transfer, TransfersEntity.ProductTransferEntity product) {
      // Turns the spinner on through the presenter's view, then sends a cancel request for this
      // transfer id with the typed comment; the result goes to a TransfersCallback holding the
      // presenter.
      int transferId = transfer.getId();
      TransfersPresenter transfersPresenter = this.presenter;
      // The presenter's view may be null, in which case the spinner step is skipped.
      if (transfersPresenter.view != null) {
         ((TransfersListView) transfersPresenter.view).setListEnabled(Boolean.TRUE);
      }

      TransferCancelRaw raw = new TransferCancelRaw();
      raw.setComment(comment);
      ApiFactory.getRangeApi().cancelTransfer(transferId, raw).enqueue(new TransfersCallback(transfersPresenter, 1));
   }

   @OnClick({2131362790})
   public void handleMenu() {
      CustomerListener interactionListener = this.listener;
      // Requires the host to be a DashboardActivity, not just any CustomerListener.
      // After onDetach, taps do nothing.
      if (interactionListener != null) {
         ((DashboardActivity)interactionListener).closeDrawer();
      }

   }

   @Override
   public void setListEnabled(Boolean refreshing) {
      // TRUE shows the swipe spinner and FALSE hides it; onTransfer passes TRUE before cancelling.
      this.swipeRefresh.setRefreshing(refreshing);
   }

   @Override
   public void showListError(String message) {
      // Toasts are skipped when the fragment has no context, as happens when it is not attached.
      if (this.getContext() != null) {
         Toast.makeText(this.getContext(), message, Toast.LENGTH_SHORT).show();
      }

   }

   @Override
   public void showNoTransfers() {
      if (this.getContext() != null) {
         // The fixed message says the transfer could not be cancelled.
         Toast.makeText(this.getContext(), "No fue posible anular la transferencia", Toast.LENGTH_SHORT).show();
      }

   }

   @Override
   public void showTransferDetail(TransfersEntity transfer) {
      String title;
      // With a series, the title reads Transferencia S-N after an opening quote, e.g. series B1
      // and number 7 give Transferencia B1-7; without a series the number is left out as well.
      if (transfer.getSerie() != null) {
         StringBuilder builder = new StringBuilder();
         builder.append("\"Transferencia ");
         builder.append(transfer.getSerie());
         builder.append("-");
         builder.append(transfer.getNumber());
         title = builder.toString();
      } else {
         title = "\"Transferencia ";
      }

      if (this.getContext() != null) {
         // Shown only while a context exists; the closing quote and question mark are appended to
         // the title, and this fragment is passed along as the last argument.
         DialogFactory.showTransferDialog(this.getContext(), false, true, "¿Deseas anular ", StringUtils.concat(title, "\"?"), transfer, null, this).show();
      }

   }

   @Override
   public void showTransferItem(TransfersEntity transfer) {
      Bundle extras = new Bundle();
      // The detail screen receives the id, number, series and current tab status; 765 matches the
      // check in onActivityResult.
      extras.putInt("TRANSFER_ID", transfer.getId());
      extras.putInt("TRANSFER_NUMBER", transfer.getNumber());
      extras.putString("TRANSFER_SERIE", transfer.getSerie());
      extras.putInt("TRANSFER_STATUS", this.status);
      Intent intent = new Intent(this.getContext(), TransferToDeliverDetailActivity.class);
      intent.putExtras(extras);
      this.startActivityForResult(intent, 765);
   }

   @Override
   public void showTransfers(List list) {
      // The incoming list must be an ArrayList, or this cast throws ClassCastException.
      ArrayList transfers = (ArrayList)list;
      // For an empty list, the empty view is shown with wording chosen by status; a status outside
      // 1 to 4 keeps whatever text the view already had.
      if (transfers.isEmpty()) {
         this.tviEmptyView.setVisibility(View.VISIBLE);
         int currentStatus = this.status;
         if (currentStatus == 1) {
            this.tviEmptyView.setText("No hay transferencias pendientes, deslice para actualizar");
         } else if (currentStatus == 2) {
            this.tviEmptyView.setText("No hay transferencias iniciadas, deslice para actualizar");
         } else if (currentStatus == 3) {
            this.tviEmptyView.setText("No hay transferencias recepcionadas, deslice para actualizar");
         } else if (currentStatus == 4) {
            this.tviEmptyView.setText("No hay transferencias anuladas, deslice para actualizar");
         }
      } else {
         this.tviEmptyView.setVisibility(View.GONE);
      }

      // The list is submitted in both cases, so the adapter always receives the latest result,
      // whether it is empty or not.
      this.adapter.submitList(transfers);
   }
}

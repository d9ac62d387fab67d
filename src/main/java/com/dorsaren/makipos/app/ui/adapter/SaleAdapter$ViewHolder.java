/*
 * Represents one row of the sales list and turns taps on its buttons into work done by the owning
 * SalesFragment or the adapter's context. Each handler reads the SalesDocumentEntity stored as the
 * item view's tag and does nothing when that tag is null, so the adapter must set the tag when it
 * binds a row. Conversion builds cart items from the sale, totals them by country and opens
 * payment. Delete asks the server to verify the document behind a progress dialog. The other
 * buttons start the amortization or detail screens or offer two ways to share.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.widget.Toast;
import app.flow.AppUtils;
import app.flow.ClickActionHandler;
import app.flow.CountryCalculators;
import app.navigation2.DispatchLambda;
import app.repository.CartType;
import app.sales.SalesItemBuilder;
import app.sales2.SalesReportViewModel;
import app.storage.PrefsStore;
import app.api.ApiFactory;
import app.ui.listener.SeriesSelectListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.app.amortization.AmortizationActivity;
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;
import com.dorsaren.makipos.app.ui.fragment.SalesFragment;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;
import com.dorsaren.makipos.data.entity.SeriesDocumentKt;
import com.dorsaren.makipos.data.entity.UserSession;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class SaleAdapter$ViewHolder extends RecyclerView.ViewHolder {
   @BindView(2131362910)
   TextView amountPaid;
   @BindView(2131362171)
   View constraintLayoutInformation;
   @BindView(2131362631)
   ImageView iviDispatchState;
   @BindView(2131362642)
   ImageView iviPaymentState;
   @BindView(2131362785)
   ImageView mBtnConversion;
   @BindView(2131362860)
   TextView mBtnDeleteSale;
   @BindView(2131362857)
   TextView mBtnSendEmail;
   @BindView(2131362868)
   TextView mBtnViewProducts;
   @BindView(2131362886)
   ImageView mImgStatePayment;
   @BindView(2131362887)
   ImageView mImgStateSales;
   @BindView(2131362909)
   TextView mTextAmount;
   @BindView(2131362913)
   TextView mTextComment;
   @BindView(2131362915)
   TextView mTextDate;
   @BindView(2131362916)
   TextView mTextDocuments;
   @BindView(2131363794)
   TextView mTextDue;
   @BindView(2131362921)
   TextView mTextPay;
   @BindView(2131362922)
   TextView mTextPayment;
   @BindView(2131362925)
   TextView mTextStatePayment;
   @BindView(2131362926)
   TextView mTextStateSales;
   @BindView(2131362919)
   TextView tviCustomer;
   @BindView(2131363954)
   TextView tviName;
   @BindView(2131363995)
   TextView tviQuantity;
   @BindView(2131364011)
   TextView tviSaleType;
   @BindView(2131364031)
   TextView tviTipoVenta;
   @BindView(2131364190)
   View viewSaleCancel;
   /**
    * Gives every handler its way to the fragment and the context that own the list.
    */
   public final SaleAdapter adapter;

   public SaleAdapter$ViewHolder(SaleAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      // Binding runs after super(view) so itemView exists; it assigns each @BindView field and
      // hooks up each @OnClick method.
      ButterKnife.bind(this, view);
      // Taps on the row itself go to HolderClickListener with selector 4, apart from the button
      // handlers.
      this.itemView.setOnClickListener(new HolderClickListener(this, 4));
   }

   @OnClick(2131362785)
   public void onConversionQuotation() {
      SalesDocumentEntity sale = (SalesDocumentEntity)this.itemView.getTag();
      // A null tag means the row holds no sale, and the tap is ignored.
      if (sale != null) {
         SalesFragment fragment = this.adapter.fragment;
         fragment.getClass();
         UserSession session = PrefsStore.getUserSession();
         CompanyEntity company = PrefsStore.getCompany();
         // Without a session or a company nothing opens, because both are needed to build the
         // items and to pick the country rules.
         if (session != null && company != null) {
            ArrayList items;
            try {
               SalesReportViewModel viewModel = fragment.getViewModel();
               CartType cartType = CartType.SALES;
               viewModel.data.getClass();
               // buildItems may throw; its message is shown as a short toast, and the conversion
               // stops before any totals are computed.
               items = viewModel.data.buildItems(sale, company, session, cartType);
            } catch (Exception e) {
               Toast.makeText(fragment.requireContext(), AppUtils.errorMessage(e), Toast.LENGTH_SHORT).show();
               return;
            }

            // Totals use the session's country code, while the branch below tests the company's
            // country, so the two lookups are separate.
            Map totals = CountryCalculators.calculateTotals(session.getCountry().getCountryCode(), items);
            CustomerEntity customer = sale.getCustomer();
            // A sale without a customer, or a company without a country, ends here with nothing
            // opened.
            if (customer != null) {
               String ruc = customer.getRuc();
               String dni = customer.getDni();
               if (company.getCountry() != null) {
                  if (company.getCountry().getCountryCode().equals("PER")) {
                     // Peru: narrow the series documents by the customer's RUC or DNI
                     List seriesDocuments = PrefsStore.getSeriesDocuments();
                     // RUC wins: when both RUC and DNI are set, only the RUC filter runs, and when
                     // neither is set the full series list is kept.
                     if (ruc != null && !ruc.isEmpty()) {
                        seriesDocuments = SeriesDocumentKt.supportedFilter(seriesDocuments, (kotlin.jvm.functions.Function1) new DispatchLambda(6));
                     } else if (dni != null && !dni.isEmpty()) {
                        seriesDocuments = SeriesDocumentKt.supportedFilter(seriesDocuments, (kotlin.jvm.functions.Function1) new DispatchLambda(7));
                     }

                     // Exactly one remaining series skips the dialog and opens payment with its
                     // code; an empty list opens nothing but still returns, so the non-Peru path
                     // is never reached.
                     if (seriesDocuments.size() == 1) {
                        fragment.openPaymentByType(((SeriesDocument)seriesDocuments.get(0)).getCode(), totals, customer, sale.getId());
                     } else if (!seriesDocuments.isEmpty()) {
                        int saleId = sale.getId();
                        String[] names = new String[seriesDocuments.size()];
                        // Names are copied in list order, so the index the dialog reports points
                        // at the same entry of seriesDocuments in SeriesSelectListener.
                        SeriesDocumentKt.names(seriesDocuments).toArray(names);
                        (new AlertDialog.Builder(fragment.requireContext())).setTitle("Seleccione el tipo de documento").setItems(names, new SeriesSelectListener(fragment, seriesDocuments, totals, customer, saleId)).show();
                     }

                     return;
                  }

                  // Any country other than PER goes straight to payment with type 2 and code FAC,
                  // with no series choice.
                  fragment.openPaymentScreen(2, totals, customer, sale.getId(), "FAC");
               }
            }
         }
      }

   }

   @OnClick(2131362860)
   public void onDeleteSale() {
      SalesDocumentEntity sale = (SalesDocumentEntity)this.itemView.getTag();
      if (sale != null) {
         Fragment fragment = this.adapter.fragment;
         fragment.getClass();
         ProgressDialog dialog = new ProgressDialog(fragment.requireContext());
         dialog.setTitle("Verificando");
         dialog.setMessage("Se esta verificando el documento de venta, espere un momento");
         Call<Map<String, Object>> call = ApiFactory.getSalesDateApi().verifySalesDocument(sale.getId());
         // The callback receives the fragment, the dialog and the sale, so it can close the dialog
         // and act on the result; the request is enqueued before the dialog is shown.
         call.enqueue(new SaleVerifyCallback(fragment, dialog, sale, 9));
         // cancelling the dialog cancels the pending request
         dialog.setOnCancelListener(d -> call.cancel());
         dialog.show();
      }

   }

   @OnClick(2131362921)
   public void onOpenAmortization() {
      SalesDocumentEntity sale = (SalesDocumentEntity)this.itemView.getTag();
      // The customer is required because it is the object passed to the amortization screen.
      if (sale != null && sale.getCustomer() != null) {
         // The debt is the amount minus the due amount; for example, amount 100 and due 40 set a
         // debt of 60.
         sale.getCustomer().setDebtAmount(sale.getAmount() - sale.getDueAmount());
         Bundle bundle = new Bundle();
         bundle.putSerializable("client_amortization", sale.getCustomer());
         bundle.putInt("SALE_DOCUMENT_ID", sale.getId());
         SaleAdapter saleAdapter = this.adapter;
         // Started from the adapter's context, not from the fragment, so no result comes back.
         Intent intent = new Intent(saleAdapter.context, AmortizationActivity.class);
         intent.putExtras(bundle);
         saleAdapter.context.startActivity(intent);
      }

   }

   @OnClick(2131362868)
   public void onOpenDetail() {
      SalesDocumentEntity sale = (SalesDocumentEntity)this.itemView.getTag();
      if (sale != null) {
         SalesFragment fragment = this.adapter.fragment;
         fragment.getClass();
         Intent intent = new Intent(fragment.requireContext(), DetailSalesActivity.class);
         intent.putExtra("SALE_DOCUMENT_ID", sale.getId());
         // Launched through the fragment's result launcher so the fragment is told when the detail
         // screen returns.
         fragment.resultLauncher.launch(intent);
      }

   }

   @OnClick(2131362857)
   public void onSendEmail() {
      SalesDocumentEntity sale = (SalesDocumentEntity)this.itemView.getTag();
      if (sale != null) {
         SalesFragment fragment = this.adapter.fragment;
         Context context = fragment.getContext();
         // getContext returns null while the fragment is detached; then nothing is shown, unlike
         // the requireContext calls elsewhere, which would throw.
         if (context != null) {
            String email;
            if (sale.getCustomer() != null) {
               email = sale.getCustomer().getEmail();
            } else {
               // A sale without a customer passes an empty address to the handler.
               email = "";
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Compartir");
            // The order of the two options fixes the index the dialog hands to ClickActionHandler:
            // 0 for mail, 1 for the share chooser.
            builder.setItems(new CharSequence[]{"Por correo", "Compartir por..."}, new ClickActionHandler(fragment, email, context, sale));
            builder.create().show();
         }
      }

   }
}

/*
 * Lists warehouse transfers under three tabs, implements the TransfersListView callbacks and
 * registers itself as the view of a TransfersPresenter. onViewCreated wires the adapter,
 * presenter, toolbar and tabs, then makes the first load. Each load passes 1, the current status
 * and the selected warehouse id, or 0 when none is chosen. Tapping a transfer opens its detail
 * screen through detailLauncher, and a chosen warehouse arrives through pickLauncher; both results
 * go to WarehouseResultCallback. The selected warehouse is kept across recreation in the saved
 * instance state.
 */
package app.ui.listener;

import app.flow.LazyViewModel;
import android.widget.Toast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.core.MainViewModel;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import com.google.android.material.tabs.TabLayout;
import com.dorsaren.makipos.app.ui.activity.TransferToReceiveDetailActivity;
import com.dorsaren.makipos.app.ui.adapter.TransferToDeliverAdapter;
import com.dorsaren.makipos.data.entity.CompanyEntity;
import com.dorsaren.makipos.data.entity.TransfersEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import java.util.List;

import app.binding.BindingInflater;
import app.callback.TransfersPresenter;
import app.deals.ClickDispatcher;
import app.onboarding2.OnBoardingListItem;
import app.storage.PrefsStore;
import app.text.MessageUtils;
import app.ui.binding.ActionHandler;
import app.ui.binding2.ListScreenBinding;
import view.CustomerListener;
import view.TransfersListView;

public class WarehouseTransferFragment extends LazyViewModel implements TransfersListView
{
	/**
	 * Set in onCreateView, so setSelectedItem and the other methods that touch the binding must
	 * not run before it.
	 */
	public ListScreenBinding binding;
	/**
	 * Set in onAttach, which throws when the context does not implement CustomerListener.
	 */
	public CustomerListener listener;
	/**
	 * Created in onViewCreated; its click listener is this fragment.
	 */
	public TransferToDeliverAdapter adapter;
	public TransfersPresenter viewModel3;
	/**
	 * This status is sent with every load. Each status sets its own empty-list text.
	 */
	public int status = 1;
	public OnBoardingListItem selectedItem = null;
	/**
	 * Both launchers are registered in field initializers, so registration happens before the
	 * fragment is created, and each sends its result to WarehouseResultCallback with code 0 or 1.
	 */
	public final ActivityResultLauncher detailLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WarehouseResultCallback(this, 0));
	public final ActivityResultLauncher pickLauncher   = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new WarehouseResultCallback(this, 1));
	/** The activity's MainViewModel; a confirmed transfer reloads its data (WarehouseResultCallback). */
	public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
			() -> requireActivity().getViewModelStore(), () -> requireActivity().getDefaultViewModelCreationExtras(),
			() -> requireActivity().getDefaultViewModelProviderFactory());

	public final void reloadTransfers()
	{
		// With no warehouse chosen the id is 0; for example, status 2 with no warehouse loads with
		// 1, 2 and 0.
		final OnBoardingListItem selectedItem = this.selectedItem;
		if(selectedItem != null) {
			this.viewModel3.loadTransfers(1, this.status, selectedItem.getId());
		}
		else {
			this.viewModel3.loadTransfers(1, this.status, 0);
		}
	}
	public final void setSelectedItem(final OnBoardingListItem selectedItem) {
		this.selectedItem = selectedItem;
		// The clear-filter menu item is visible only while a warehouse is chosen, and the subtitle
		// shows its name or is emptied.
		this.binding.toolbar.getMenu().findItem(2131364201).setVisible(selectedItem != null);
		if (selectedItem != null) {
			this.binding.toolbar.setSubtitle(selectedItem.getName());
		}
		else {
			this.binding.toolbar.setSubtitle("");
		}
	}
	@Override
	public final void setListEnabled(final Boolean enabled) {
		// The flag drives the refresh indicator directly: true shows it spinning.
		this.binding.swipeRefresh.setRefreshing(enabled);
	}
	@Override
	public final void showListError(final String s) {
		// Errors are shown as a short toast with the given text.
		Toast.makeText(this.requireContext(), s, Toast.LENGTH_SHORT).show();
	}
	@Override
	public final void showNoTransfers() {
	}
	@Override
	public final void showTransferItem(final TransfersEntity transfersEntity) {
		final Bundle bundle = new Bundle();
		// The detail screen gets the transfer's id, number and series plus the current status, and
		// its result returns to WarehouseResultCallback code 0.
		bundle.putInt("TRANSFER_ID", transfersEntity.getId());
		bundle.putInt("TRANSFER_NUMBER", transfersEntity.getNumber());
		bundle.putString("TRANSFER_SERIE", transfersEntity.getSerie());
		bundle.putInt("TRANSFER_STATUS", this.status);
		final Intent intent = new Intent(this.getContext(), TransferToReceiveDetailActivity.class);
		intent.putExtras(bundle);
		this.detailLauncher.launch(intent);
	}
	@Override
	public final void onAttach(final Context context) {
		super.onAttach(context);
		// Attaching to a context that is not a CustomerListener fails at once with a
		// RuntimeException whose message is built from the context.
		if (context instanceof CustomerListener) {
			this.listener = (CustomerListener)context;
			return;
		}
		throw new RuntimeException(MessageUtils.formatMessage(context, " must implement OnFragmentInteractionListener"));
	}
	@Override
	public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle)
	{
		// Inflated against the container without attaching, as onCreateView requires, since the
		// fragment manager adds the returned root.
		this.binding = (ListScreenBinding)BindingInflater.inflate(layoutInflater, 2131558583, viewGroup, false);
		return this.binding.root;
	}
	@Override
	public final void onDestroy() {
		final TransfersPresenter viewModel3 = this.viewModel3;
		if (viewModel3 != null) {
			// The presenter's view reference is cleared before destruction, so it no longer points
			// at this fragment.
			viewModel3.view = null;
		}
		super.onDestroy();
	}
	@Override
	public final void onSaveInstanceState(final Bundle bundle) {
		super.onSaveInstanceState(bundle);
		// Saved under warehouse_item and read back at the start of onViewCreated.
		bundle.putSerializable("warehouse_item", this.selectedItem);
	}

	@Override
	public final void onViewCreated(final View view, final Bundle bundle) {
		// The item is restored before the first load at the end of this method, so a recreated
		// screen reloads with the same warehouse filter.
		if (bundle != null) {
			this.setSelectedItem((OnBoardingListItem)bundle.getSerializable("warehouse_item"));
		}
		(this.adapter = new TransferToDeliverAdapter()).context = this.getContext();
		this.adapter.listener = this;
		this.binding.recyclerView.setAdapter(this.adapter);
		// A new presenter is created on each view creation and given this fragment as its view
		// before any load.
		this.viewModel3 = new TransfersPresenter();
		this.viewModel3.view = this;
		this.binding.swipeRefresh.setOnRefreshListener(new WarehouseMenuListener(this));
		this.binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(this, 29));
		this.binding.toolbar.setOnMenuItemClickListener(new WarehouseMenuListener(this));
		final MenuItem item = this.binding.toolbar.getMenu().findItem(2131364200);
		final TransfersPresenter viewModel3 = this.viewModel3;
		// The session and company are read from PrefsStore only when the presenter does not hold
		// them yet.
		if (viewModel3.userSession == null) {
			viewModel3.userSession = PrefsStore.getUserSession();
		}
		final UserSession userSession = viewModel3.userSession;
		if (viewModel3.company == null) {
			viewModel3.company = PrefsStore.getCompany();
		}
		final CompanyEntity company = viewModel3.company;
		// The pick-warehouse item is shown only when the session and company exist, the company
		// settings exist with immediate transfer on, and the user's admin flag is 1; any null
		// hides it.
		final boolean visible = userSession != null && company != null && company.getSettings() != null && company.getSettings().getFlagImmediateTransfer() && userSession.getFlagAdmin() == 1;
		item.setVisible(visible);
		// Tabs are added in the order Solicitado, Recepcionar, Recepcionado, the same order as the
		// empty texts for statuses 1, 2 and 3 in showTransfers.
		final TabLayout tabLayout = this.binding.tabLayout;
		final TabLayout.Tab text = tabLayout.newTab();
		text.setText("Solicitado");
		tabLayout.addTab(text);
		final TabLayout tabLayout2 = this.binding.tabLayout;
		final TabLayout.Tab text2 = tabLayout2.newTab();
		text2.setText("Recepcionar");
		tabLayout2.addTab(text2);
		final TabLayout tabLayout3 = this.binding.tabLayout;
		final TabLayout.Tab text3 = tabLayout3.newTab();
		text3.setText("Recepcionado");
		tabLayout3.addTab(text3);
		// Tab changes go to ActionHandler with code 2; it is added after the tabs, so selecting
		// the first tab while adding them does not reach it.
		this.binding.tabLayout.addOnTabSelectedListener(new ActionHandler(this, 2));
		// The first load uses the default status 1, or the restored warehouse filter if there is
		// one.
		this.reloadTransfers();
	}
	@Override
	public final void showTransfers(final List list) {
		// An empty list shows the empty text chosen by status, and a non-empty one hides it.
		if (list.isEmpty()) {
			this.binding.emptyText.setVisibility(View.VISIBLE);
			// Statuses other than 2 and 3 show the requested-transfers empty text.
			final int status = this.status;
			if (status == 2) {
				this.binding.emptyText.setText("No hay transferencias por recepcionar, deslice para actualizar");
			}
			else if (status == 3) {
				this.binding.emptyText.setText("No hay transferencias recepcionadas, deslice para actualizar");
			}
			else {
				this.binding.emptyText.setText("No hay transferencias solicitadas, deslice para actualizar");
			}
		}
		else {
			this.binding.emptyText.setVisibility(View.GONE);
		}
		// The list is submitted to the adapter whether it is empty or not.
		this.adapter.submitList(list);
	}

	@Override
	public final void hideListLoading() {
	}

	@Override
	public final void showTransferDetail(final TransfersEntity transfersEntity) {
	}
}

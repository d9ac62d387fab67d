/*
 * Hosts the courier request screen. It inflates the host layout, binds the activity-scoped
 * commerce view model to it, and wires the toolbar and four LiveData streams to UI reactions.
 * Sending first asks the view model for a validation error and shows any error as a snackbar;
 * otherwise it asks for confirmation, and the positive button goes to a dialog listener. When
 * isValidationEnabled turns true, the send check runs again after a short delay through
 * StateObserver, and a true value from orders shows a dialog.
 */
package app.courier.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.mellevik.CallbackAdapter
import app.callbacks3.MenuItemListener
import app.purchase.FunctionObserver
import com.google.android.material.snackbar.Snackbar
import app.ui.binding2.FragmentHostBindingImpl
import app.ui.binding2.FragmentHostBinding
import com.dorsaren.makipos.R
import androidx.lifecycle.ViewModelLazy
import app.binding.BindingInflater

class CourierRequestFragment : Fragment() {

    lateinit var binding: FragmentHostBinding
    /**
     * Scoped to the activity's store, so this fragment shares the instance with anything else
     * using that store. It resolves on first access, which must come after attach, because
     * requireActivity throws otherwise.
     */
    val viewModelLazy: Lazy<CommerceViewModel> = ViewModelLazy(
        CommerceViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    val viewModel by viewModelLazy
    var progressDialog: ProgressDialog? = null

    // Function to handle click
    fun onSendClicked() {
        // A non-null result is a string resource id. Null means the form passed, so the
        // confirmation dialog is shown instead.
        val errorResId = viewModel.validationErrorRes()
        errorResId?.let {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_SHORT).show()
        } ?: run {
            AlertDialog.Builder(requireContext())
                .setTitle("Alerta")
                .setMessage("Esta seguro que desea continuar con esta solicitud de transporte?")
                .setPositiveButton("Si", DialogClickListener(this, 0))
                .setNegativeButton("No",null)
                .show()
        }
    }

    /** The commerce lookup's error (a string resource id), shown as onSendClicked shows a validation error. */
    fun showErrorSnackBar(messageResId: Int) {
        Snackbar.make(binding.root, messageResId, Snackbar.LENGTH_SHORT).show()
    }

    /** The load state's observer: sending is offered once a delivery form is picked. */
    fun enableSendFromToolbar(enabled: Boolean) {
        binding.actionButton.isEnabled = enabled
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_host, container, false) as FragmentHostBinding

        binding.presenter = this

        val bind = binding as FragmentHostBindingImpl
        bind.viewModel = viewModel
        // The flag is raised under the binding's lock before the notify, so the rebind requested
        // next picks up the view model.
        synchronized(bind) {
            bind.dirtyFlags = bind.dirtyFlags or 0x40L
        }
        bind.notifyPropertyChanged(29)
        bind.requestRebind()

        binding.presenter = this

        // Binding LiveData expressions follow the view's lifecycle and stop when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner


        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_material_white_24)
        binding.toolbar.setNavigationOnClickListener(
            ViewClickListener(this, 0)
        )
        binding.toolbar.setOnMenuItemClickListener(
            MenuItemListener(this, 7)
        )

        // Every observer uses viewLifecycleOwner, so callbacks end with the view, and a recreated
        // view registers fresh ones without doubling them.
        viewModel
            .commerces
            .observe(
                viewLifecycleOwner,
                FunctionObserver(8, CallbackAdapter(1, this, CourierRequestFragment::class.java, "showErrorSnackBar", "showErrorSnackBar(I)V", 0, 27) as (Any?) -> Unit)
            )
        viewModel
            .loadState
            .observe(
                viewLifecycleOwner,
                FunctionObserver(
                    8,
                    CallbackAdapter(1,this,CourierRequestFragment::class.java,"enableSendFromToolbar","enableSendFromToolbar(Z)V", 0, 28) as (Any?) -> Unit
                )
            )
       // StateObserver type 0 casts the value to Boolean. When it is true, it calls onSendClicked
       // again after 250 ms.
       viewModel
            .isValidationEnabled
            .observe(
                viewLifecycleOwner,
                FunctionObserver(8, StateObserver(this, 0))
            )
      // StateObserver type 1 also expects a Boolean. When it is true, it shows a dialog whose
      // button is handled by DialogClickListener 1.
      viewModel
            .orders
            .observe(
                viewLifecycleOwner,
                FunctionObserver(8, StateObserver(this, 1))
            )

        return binding.root
    }
}

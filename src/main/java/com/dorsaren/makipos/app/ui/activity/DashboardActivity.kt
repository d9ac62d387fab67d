/*
 * Hosts the app's main screen: a navigation drawer whose expandable list picks numbered
 * destinations, and a container (R.id.flDash) where showFragmentByIndex swaps in one fragment per
 * index or starts a separate activity. onCreate first checks for a logged-in user, clearing stored
 * data and redirecting to login when there is none. Otherwise it schedules customer sync and
 * periodic sale collection, binds views, wires the drawer and opens the start screen from the
 * intent extras. dispatchKeyEvent collects barcode-scanner keystrokes into a buffer and passes
 * each finished code to the current searchHandler. onBackPressed returns to the grouped start
 * screen or, from there, asks through a dialog whether to leave, and onItemChosen acts on that
 * dialog's choice or on logout.
 */
package com.dorsaren.makipos.app.ui.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.api.ApiFactory
import base.BaseActivity
import butterknife.BindView
import butterknife.ButterKnife
import callback.DialogCallback
import app.repository.CartType
import app.onboarding2.ContentState
import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import io.realm.Realm
import com.dorsaren.makipos.R
import com.dorsaren.makipos.app.attendance.AttendanceReportActivity
import com.dorsaren.makipos.app.employees.EmployeeActivity
import com.dorsaren.makipos.app.finance.FinanceActivity
import com.dorsaren.makipos.app.fixedcost.FixedCostActivity
import com.dorsaren.makipos.app.inventorymanager.InventoryManagerActivity
import com.dorsaren.makipos.app.onboarding.form.OnBoardingActivity
import com.dorsaren.makipos.app.onboarding.list.OnBoardingCategoryActivity
import com.dorsaren.makipos.app.productxemployee.ProductxEmployeeActivity
import com.dorsaren.makipos.app.purchase.PurchaseActivity
import com.dorsaren.makipos.app.routes.delivery.RoutesDeliveryActivity
import com.dorsaren.makipos.app.routes.sales.RoutesSaleActivity
import com.dorsaren.makipos.app.sales.printer.SalePrinterActivity
import com.dorsaren.makipos.app.sales.report.SaleReportActivity
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment
import com.dorsaren.makipos.app.ui.fragment.DashboardFragment
import com.dorsaren.makipos.app.ui.fragment.ExpensesFragment
import com.dorsaren.makipos.app.ui.fragment.IncomeProductsFragment
import com.dorsaren.makipos.app.ui.fragment.InventoryFragment
import com.dorsaren.makipos.app.ui.fragment.NotificationFragment
import com.dorsaren.makipos.app.ui.fragment.ProductFragment
import com.dorsaren.makipos.app.ui.fragment.ProductRequestFragment
import com.dorsaren.makipos.app.ui.fragment.ProductTransferFragment
import com.dorsaren.makipos.app.ui.fragment.ProformaFragment
import com.dorsaren.makipos.app.ui.fragment.ProspectFragment
import com.dorsaren.makipos.app.ui.fragment.RecountInventoryFragment
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment
import com.dorsaren.makipos.app.ui.fragment.ReportZFragment
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment
import com.dorsaren.makipos.app.ui.fragment.SalesFragment
import com.dorsaren.makipos.app.ui.fragment.SummaryTransferFragment
import com.dorsaren.makipos.app.ui.fragment.TransferToDeliverFragment
import com.dorsaren.makipos.app.ui.fragment.TreasuryFragment
import com.dorsaren.makipos.data.entity.MenuEntity
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.data.storage.PreferencesHelper
import com.dorsaren.makipos.workers.SaleCollectorWorker
import com.dorsaren.makipos.workers.SyncCustomerWorker
import app.courier.ui.CourierMapFragment
import app.mellevik.MelleVikFragment
import navigation.EmbeddedComposeFragment
import launcher.GroupsFragment
import app.listeners.DashboardClickListener
import com.dorsaren.makipos.app.ui.activity.DashboardClickListener as DashboardActionClickListener
import app.listeners.TextInputCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import view.CustomerListener
import app.adapter.MenuExpandableAdapter
import network.UserActionListener
import options.OptionsFragment
import app.currency.OrderCreateFragment
import panel.PanelFragment
import app.callbacks.AltaZaFragment
import app.sales5.PointSaleFragment
import app.storage.PrefsStore
import app.inventory.ui.InventoryListFragment
import app.feed.SupplierListFragment
import app.flow.AppUtils
import app.compose.routes.AppUtils.Companion.countSaleDocuments
import app.flow.DialogFactory
import app.flow.PriceListPrefs
import app.flow.CartCustomerStore
import app.flow.SelectionCallback
import app.core.MainViewModel
import app.ui.listener.OrderListFragment
import app.ui.listener.WarehouseTransferFragment
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@SuppressLint("NonConstantResourceId")
class DashboardActivity : BaseActivity(), CustomerListener,
    ExpandableListView.OnChildClickListener,
    ExpandableListView.OnGroupClickListener,
    DialogCallback,
    SelectionCallback, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Created in onCreate before the login check; its LiveData observers are registered only at
     * the end of a successful onCreate.
     */
    lateinit var viewModel: MainViewModel
    /**
     * Builds the exit dialog in onBackPressed, which dereferences it with !!, so it must have been
     * created by a completed onCreate.
     */
    @JvmField var menuHelper: DialogFactory? = null

    @BindView(R.id.expandableList)
    lateinit var expandableList: ExpandableListView

    @BindView(R.id.drawerLayout)
    lateinit var drawerLayout: DrawerLayout

    @BindView(R.id.snackbar_view)
    lateinit var snackbarView: FrameLayout

    @BindView(R.id.nav_view)
    lateinit var mNavView: NavigationView

    @BindView(R.id.iviInformation)
    lateinit var iviInformation: View

    @BindView(R.id.iviSaleManager)
    lateinit var iviSaleManager: View

    @BindView(R.id.viewMessage)
    lateinit var viewMessage: View

    @BindView(R.id.tviCountCar)
    lateinit var tviCountCar: TextView

    @BindView(R.id.mViewConfiguration)
    lateinit var mViewConfiguration: View

    @BindView(R.id.tviSignLogout)
    lateinit var tviSignLogout: View


    /**
     * Assigned only in onBackPressed; onItemChosen and onReset dismiss it, so they rely on that
     * assignment having happened first.
     */
    lateinit var dialog: Dialog
    /**
     * Read with !! by onChildClick and onGroupClick, so it must be non-null by the time the drawer
     * list is clicked.
     */
    @JvmField var menuAdapter: MenuExpandableAdapter? = null
    /**
     * Taken from the "flow_type" extra, or "VENTA" when the extra is absent or there are no
     * extras, and handed to ProductFragment for index 6.
     */
    var flowType: String? = null
    /**
     * Links the drawer to its toggle; it is forwarded configuration changes and re-synced in
     * onPostCreate and onConfigurationChanged.
     */
    var drawerToggle: ActionBarDrawerToggle? = null

    /**
     * Receives scanned codes from dispatchKeyEvent; while it is null every key goes to normal
     * dispatch. showFragmentByIndex clears it on each navigation.
     */
    @JvmField var searchHandler: TextInputCallback? = null
    /**
     * Set only when index 22 is shown and cleared on every navigation, so onBackPressed asks it
     * about collapsing groups only while that screen is the current one.
     */
    var reportZFragment: ReportZFragment? = null
    /**
     * Reloaded from the default shared preferences on every onResume, so a change to the setting
     * takes effect when the user returns to this screen.
     */
    var barcodeScannerDisabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the login check, so the model exists even on the path that redirects to
        // login.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        // Validación: si no hay usuario logueado, limpiar los datos y salir
        if (PreferencesHelper.getUserData(this) == null) {
            PrefsStore.clearData()
            PrefsStore.clearSession()
            PriceListPrefs.clearAllPriceLists()
            CartCustomerStore.clearAllSelectedCustomers()
            SaleCollectorWorker.schedule(this)
            AppUtils.redirectToLogin(this)
            // Returning here skips setContentView and ButterKnife.bind, which is why
            // setDrawerLocked and onResume test their lateinit views before touching them.
            return
        }
        // Guardar la fecha inicial si no existe
        if (PrefsStore.getStartTime() == 0L) {
            // Written only while the stored value is 0, so the first launch's time is kept across
            // later launches.
            PrefsStore.setStartTime(System.currentTimeMillis())
        }

        SyncCustomerWorker.enqueue(this)

        // Programar la recolección periódica de ventas si hay usuario logueado
        val user = PreferencesHelper.getUserData(this)
        if (user != null) {
            // The worker receives the user and warehouse ids under these keys in its input data.
            val inputData = workDataOf(
                "USER_ID" to user.id,
                "WAREHOUSE_ID" to user.warWarehousesId
            )
            // The collector runs only while a network connection is up and the battery is not low.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .build()
            val periodicWork = PeriodicWorkRequest.Builder(SaleCollectorWorker::class.java, 120, TimeUnit.MINUTES, 60, TimeUnit.MINUTES) // Intervalo de 120 min con margen de 60 min
                .setInputData(inputData)
                .setConstraints(constraints)
                .addTag("SALE_COLLECTOR_PROCESS")
                .build()
            // With KEEP, an already scheduled "SALE_COLLECTOR_PROCESS" work stays as it is and
            // this new request is dropped, so calling onCreate again does not restart the period.
            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                "SALE_COLLECTOR_PROCESS",
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWork
            )
        }

        setContentView(2131558442)

        // Mantener pantalla activa
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)


        // Binds every @BindView field from the layout set just above, so it must follow
        // setContentView; the drawer and click listeners below need those views.
        ButterKnife.bind(this)
        menuHelper = DialogFactory(this)
        drawerToggle = ActionBarDrawerToggle(this, drawerLayout, 0, 0)

        // The toggle listens to drawer slides and syncState aligns its indicator with the drawer's
        // current open or closed state.
        drawerLayout.addDrawerListener(drawerToggle!!)
        drawerToggle!!.syncState()
        mNavView.setNavigationItemSelectedListener(this)

        // Two different listener classes, imported under separate names, are given this activity
        // and a mode number; each view gets its own class and mode pair.
        tviSignLogout.setOnClickListener(DashboardClickListener(this, 0))
        mViewConfiguration.setOnClickListener(DashboardActionClickListener(this, 0))
        iviInformation.setOnClickListener(DashboardActionClickListener(this, 1))
        iviSaleManager.setOnClickListener(DashboardClickListener(this, 1))

        val extras = intent.extras
        if (extras != null) {
            // Recibir el número de fragmento
            val num_fragment = extras.getInt("num_fragment", -1)

            flowType = extras.getString("flow_type", "VENTA")

            // Shows the grouped start screen first and the requested screen on top of it, so Back
            // from the requested screen returns to the start screen. With extras but no
            // "num_fragment", no screen is committed here.
            if (num_fragment != -1) {
                showDashboardMainFragment()
                showFragmentByIndex(num_fragment)
            }
        } else {
            flowType = "VENTA"
            showDashboardMainFragment()
        }

        updateNavHeader()

        // Observadores del ViewModel
        // menuData passes the sidebar on as its writers filtered it; this observer keeps it active.
        viewModel.navigationMenuGrouped.observe(this) { }
        // scope emits Unit once the employee data is loaded; it carries no cart count for the badge observer.
        viewModel.scope.observe(this) { }
        viewModel.menuSetData.observe(this, DashboardObserver(this, 1))

    }

    /**
     * Puts a fresh GroupsFragment into the container under the back-stack name
     * "DashboardMainFragment", the entry onBackPressed pops back to.
     */
    fun showDashboardMainFragment() {
        val args = Bundle()
        val fragment = GroupsFragment()
        fragment.arguments = args
        // The class name is used as the tag, the same one onBackPressed looks up to know the start
        // screen is present.
        val str = GroupsFragment::class.java.name
        val aVar = supportFragmentManager.beginTransaction()
        aVar.addToBackStack("DashboardMainFragment")
        // Only the entering fragment fades in; exit and pop animations are left at 0, meaning
        // none.
        aVar.setCustomAnimations(android.R.anim.fade_in, 0, 0, 0)
        aVar.replace(R.id.flDash, fragment, str)
        aVar.commit()
        drawerLayout.closeDrawer(mNavView, true)
    }

    /**
     * Locks or unlocks the main menu drawer
     *
     * @param lock boolean
     */
    fun setDrawerLocked(lock: Boolean) {
        if (!::drawerLayout.isInitialized) {
            return
        }
        if (lock) {
            drawerLayout.setDrawerLockMode(1)
        } else {
            drawerLayout.setDrawerLockMode(0)
        }
    }

    /** The screens' menu buttons (ClickDispatcher kind 26) open the drawer, as closeDrawer does. */
    fun openNavigation() = closeDrawer()

    /** DashboardFragment's and the product screen's (ProductClickListener mode 0) drawer buttons: the same. */
    fun openDrawer() = closeDrawer()

    fun onNavigationClick() = closeDrawer()

    /**
     * Opens the drawer that holds mNavView and, when some view has focus, hides the soft keyboard
     * from that view's window; both returns end the same way.
     */
    fun closeDrawer() {
        val drawerLayout = drawerLayout
        val drawerView: View? = mNavView
        if (drawerView != null) {
            drawerLayout.openDrawer(drawerView)
            if (currentFocus != null) {
                val inputMethodManager = getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(
                    this.currentFocus!!.windowToken, 0
                )
                return
            }
            return
        }
        throw IllegalArgumentException(
            "No drawer view found with gravity " + "LEFT"
        )
    }

    /**
     * Maps a menu index to a screen. Fragment indices replace the container content and add a
     * back-stack entry; activity indices only start the activity and leave this screen's stack
     * unchanged.
     */
    fun showFragmentByIndex(index: Int) {
        var fragment: Fragment? = null
        // Both handlers are reset before each navigation so a screen that is no longer current
        // cannot receive scanned codes or back presses.
        searchHandler = null
        reportZFragment = null
        val showFragment = index
        // Indices with no branch (5, 23, 24, 26, anything above 53 or negative) leave fragment
        // null and do nothing. Indices 34 to 38 start an activity and then stop at the same null
        // check; from 39 on the branches return directly.
        when (showFragment) {
            0 -> {
                fragment = GroupsFragment()
                val variables = Bundle()
                fragment.arguments = variables
            }
            1 -> fragment = DashboardFragment()
            2 -> fragment = RecountInventoryFragment()
            3 -> fragment = ExpensesFragment()
            4 -> fragment = SalesFragment()
            6 -> {
                fragment = ProductFragment()
                val args4 = Bundle()
                // The flow type read from the launch intent is passed through, and
                // "productManagement" false is set for this entry.
                args4.putString("flow_type", flowType)
                args4.putBoolean("productManagement", false)
                fragment.arguments = args4
            }
            7 -> {
                val arguments5 = Bundle()
                // INVENTORY_TYPE 0 is the only inventory type this dashboard opens.
                arguments5.putInt("INVENTORY_TYPE", 0)
                fragment = InventoryFragment()
                fragment.arguments = arguments5
            }
            8 -> fragment = ProductRequestFragment()
            9 -> fragment = ProductTransferFragment()
            10 -> fragment = CustomerFragment.newInstance(-1, -1, null, false)
            11 -> fragment = ProformaFragment()
            12 -> fragment = ProspectFragment()
            13 -> fragment = OptionsFragment()
            14 -> fragment = RequirementFragment()
            15 -> fragment = NotificationFragment()
            16 -> fragment = SummaryTransferFragment()
            17 -> fragment = IncomeProductsFragment()
            18 -> {
                fragment = RegisterProductFragment()
                val arguments2 = Bundle()
                arguments2.putInt("create_product", -1)
                fragment.arguments = arguments2
            }
            19 -> fragment = TreasuryFragment()
            20 -> {
                val args = Bundle()
                fragment = WarehouseTransferFragment()
                fragment.arguments = args
            }
            21 -> {
                val arguments3 = Bundle()
                fragment = TransferToDeliverFragment()
                fragment.arguments = arguments3
            }
            22 -> {
                val arguments = Bundle()
                fragment = ReportZFragment()
                fragment.arguments = arguments
            }
            25-> {
                val args3 = Bundle()
                fragment = OrderListFragment()
                fragment.arguments = args3
            }
            27-> fragment = InventoryListFragment()
            28-> fragment = CourierMapFragment()
            // Indices 29, 31 and 33 open the same point-of-sale fragment, differing only in the
            // cart type: sales, order or purchase.
            29-> fragment = PointSaleFragment.newInstance(CartType.SALES)
            30-> fragment = EmbeddedComposeFragment()
            31 -> fragment = PointSaleFragment.newInstance(CartType.ORDER)
            32 -> {
                val args3 = Bundle()
                fragment = AltaZaFragment()
                fragment.arguments = args3
            }
            33-> fragment = PointSaleFragment.newInstance(CartType.PURCHASE)

            34 -> {
                val intent = Intent(
                    this, OnBoardingActivity::class.java
                )
                startActivity(intent)
            }
            35-> {
                val intent = Intent(
                    this, InventoryManagerActivity::class.java
                )
                startActivity(intent)
            }
            36-> {
                val intent = Intent(
                    this, RoutesDeliveryActivity::class.java
                )
                startActivity(intent)
            }
            37 -> {
                val intent1 = Intent(
                    this, OnBoardingCategoryActivity::class.java
                )
                val bundlee = Bundle()
                // Indices 37 and 38 open the same activity in read-only, single-selection mode;
                // only the content state differs, CATEGORY here and UNIT in 38.
                bundlee.putSerializable("type", ContentState.CATEGORY)
                bundlee.putBoolean("forceSingleSelection", true)
                bundlee.putBoolean("ONLY_READ", true)
                intent1.putExtras(bundlee)
                startActivity(intent1)
            }
            38-> {
                val intent1 = Intent(
                    this, OnBoardingCategoryActivity::class.java
                )
                val bundlee = Bundle()
                bundlee.putSerializable("type", ContentState.UNIT)
                bundlee.putBoolean("forceSingleSelection", true)
                bundlee.putBoolean("ONLY_READ", true)
                intent1.putExtras(bundlee)
                startActivity(intent1)

            }
            39-> {
                val intent = Intent(
                    this,
                    RoutesSaleActivity::class.java
                )
                startActivity(intent)
                return
            }
            40-> {
                val intent = Intent(
                    this,
                    SaleReportActivity::class.java
                )
                startActivity(intent)
                return
            }
            41-> {
                val intent = Intent(
                    this,
                    EmployeeActivity::class.java
                )
                startActivity(intent)
                return
            }
            42-> {
                val intent = Intent(
                    this,
                    AttendanceReportActivity::class.java
                )
                // Index 42 passes TYPE 1 to the attendance report, while index 43 opens it without
                // that extra.
                intent.putExtra("TYPE", 1)
                startActivity(intent)
                return
            }
            43-> {
                val intent = Intent(
                    this,
                    AttendanceReportActivity::class.java
                )
                startActivity(intent)
                return
            }
            44-> {
                val intent = Intent(
                    this,
                    FixedCostActivity::class.java
                )
                startActivity(intent)
                return
            }
            45-> {
                val intent = Intent(
                    this,
                    FinanceActivity::class.java
                )
                startActivity(intent)
                return
            }
            46-> {
                // Opens a fixed web address with the generic VIEW action, so whichever installed
                // app handles it is launched outside this activity.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("https://admin.store.example/")
                startActivity(intent)
                return
            }
            47-> {
                val intent = Intent(
                    this,
                    PurchaseActivity::class.java
                )
                startActivity(intent)
                return
            }
            48-> {
                val arguments = Bundle()
                arguments.putBoolean("ONLY_READ", true)
                fragment = SupplierListFragment()
                fragment.arguments = arguments
            }
            49-> fragment = PanelFragment()
            50-> {
                val intent = Intent(this, SalePrinterActivity::class.java)
                startActivity(intent)
                return
            }
            51-> {
                val intent = Intent(this, ProductxEmployeeActivity::class.java)
                startActivity(intent)
                return
            }
            52-> {
                val intent = Intent(this, EmployeeActivity::class.java)
                // The "employees/map" action is what separates this entry from index 41, which
                // starts the same activity without an action.
                intent.action = "employees/map"
                startActivity(intent)
                return
            }
            // The box's closing screen (the sidebar's "Caja" > "Cierre de Caja"): the terminal's open closing.
            53 -> fragment = MelleVikFragment()
        }
        if (fragment == null) {
            return
        }
        // Kept so onBackPressed can ask the report screen to collapse its groups before leaving
        // it.
        if (fragment is ReportZFragment) {
            reportZFragment = fragment
        }
        val aVar2 = supportFragmentManager.beginTransaction()
        // Each screen is tagged with its class name. onBackPressed finds GroupsFragment and
        // AltaZaFragment through that tag.
        aVar2.replace(R.id.flDash, fragment, fragment.javaClass.name)
        // The null back-stack name means these entries are popped individually, while
        // popBackStack("DashboardMainFragment", 0) in onBackPressed removes them all at once.
        aVar2.addToBackStack(null)
        aVar2.commit()
        drawerLayout.closeDrawer(mNavView, true)
    }

    fun updateNavHeader() {
        // Without a stored session the header keeps whatever the layout shows.
        val user: UserSession = PrefsStore.getUserSession() ?: return

        val fullName = user.name + " " + user.lastname + " - " + user.warWarehousesId
        val warehouseInfo = user.warWarehousesName + " / " + user.terminalName

        val headerView =
            mNavView.getHeaderView(0)
        val txtUserInfo =
            headerView.findViewById<TextView>(R.id.txtUserInfoMenu)
        // Only the name part is upper-cased. For name "x", lastname "y", warehouse id 3, warehouse
        // "Main" and terminal "T1", the header reads "X Y - 3 - Main / T1".
        txtUserInfo.text = fullName.uppercase(Locale.getDefault()) + " - " + warehouseInfo

        val companySettings = user.companySettings
        if (companySettings.isNotEmpty()) {
            val setting = companySettings[0]
            // A logo is loaded only when the first company setting has the grouper flag and a
            // non-empty white logo; any other setting leaves the header image as it is.
            if (setting.isFlagGrouper && !setting.whiteLogo.isNullOrEmpty()) {
                val imageView =
                    headerView.findViewById<ImageView>(R.id.image_nav_header)
                Glide.with(this)
                    .load(setting.whiteLogo)
                    .placeholder(2131231159)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            }
        }
    }

    /**
     * Evaluated once, when the activity object is built, from the device brand upper-cased with
     * Locale.ROOT so the comparison does not depend on the user's locale.
     */
    val isSunmiDevice: Boolean = Build.BRAND.uppercase(Locale.ROOT)
        .contains("SUNMI")
    /**
     * 0 means no scan is in progress; the next key-down then restarts timing from its own moment.
     */
    var lastKeyTime: Long = 0
    /**
     * Holds the characters of the code being scanned until Enter arrives or a gap or an unaccepted
     * character clears it.
     */
    var scanBuffer = ""

    /**
     * Treats fast key-down bursts as barcode input. Accepted characters go into scanBuffer, Enter
     * delivers the buffer to searchHandler, and anything outside that path falls through to super.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Controlar si el lector de códigos de barras debe funcionar (Activar/Desactivar)
        if (barcodeScannerDisabled) {
            // Evitar esperar la entrada del producto si el lector de código de barras está desactivado
            return super.dispatchKeyEvent(event)
        }
        // While the "SearchProduct" screen (an OrderCreateFragment) or "PromoFragment" is open,
        // keys reach those screens unchanged.
        val orderFragment = supportFragmentManager.findFragmentByTag("SearchProduct")
        if (orderFragment is OrderCreateFragment || supportFragmentManager.findFragmentByTag("PromoFragment") != null) {
            // Ignorar el lector si la búsqueda de productos o las promociones están abiertas
            return super.dispatchKeyEvent(event)
        }
        if (searchHandler == null || event.keyCode == KeyEvent.KEYCODE_BACK || event.keyCode == KeyEvent.KEYCODE_DEL) {
            // Sin manejador de búsqueda, o tecla de retroceso/borrado
            return super.dispatchKeyEvent(event)
        }
        // ACTION_MULTIPLE carries a whole string in event.characters, so it is forwarded to the
        // handler in one call and consumed.
        if (event.action == KeyEvent.ACTION_MULTIPLE) {
            searchHandler?.onTextEntered(event.characters)
            return true
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            // On devices flagged by isSunmiDevice, any key-down with device id -1 and source 0
            // goes to super, Enter included. On other devices such events pass only when they are
            // not Enter, so Enter from them can still end a scan; key-downs with device id -1,
            // source 257 and flags 6 also pass.
            val isDeviceSunmi = isSunmiDevice
            if (isDeviceSunmi) {
                if (event.deviceId == -1 && event.source == 0) {
                    return super.dispatchKeyEvent(event)
                }
            } else {
                if (event.deviceId == -1 && event.source == 0 && event.keyCode != KeyEvent.KEYCODE_ENTER) {
                    return super.dispatchKeyEvent(event)
                } else if (event.deviceId == -1 && event.source == 257 && event.flags == 6) {
                    return super.dispatchKeyEvent(event)
                }
            }
            // Without this, the first gap would be measured from 0 and always exceed 350 ms.
            if (lastKeyTime == 0L) {
                lastKeyTime = System.currentTimeMillis()
            }
            val interCharacterTime = System.currentTimeMillis() - lastKeyTime
            if (event.keyCode != KeyEvent.KEYCODE_ENTER) {
                // Keys more than 350 ms apart start a new code. For example, 'A' at 0 ms and 'B'
                // at 100 ms build "AB"; a 'C' arriving 400 ms after 'B' clears the buffer first,
                // leaving "C".
                if (interCharacterTime > 350) {
                    scanBuffer = ""
                }
                // Only the low byte of the key's unicode value is kept; a zero byte means the key
                // produced no character and is consumed without touching the buffer.
                val bytes = byteArrayOf(event.unicodeChar.toByte())
                val gotCharacter = String(bytes, StandardCharsets.UTF_8)

                if (bytes[0].toInt() == 0) {
                    // Not a readable unicode character
                    return true
                } else if (gotCharacter.matches(Regex("[A-Za-z0-9_\\-()]"))) {
                    scanBuffer = scanBuffer + gotCharacter
                    Log.d("TAG", scanBuffer)
                } else {
                    scanBuffer = ""
                    lastKeyTime = 0
                    Log.d("TAG", "Special Key")
                }
            } else {
                // Enter with an empty buffer delivers nothing and falls through to the timestamp
                // update below.
                if (!scanBuffer.isEmpty()) {
                    Log.d("TAG", scanBuffer)
                    searchHandler?.onTextEntered(scanBuffer)
                    scanBuffer = ""
                    lastKeyTime = 0
                    Log.d("TAG", "Finish search")
                    // The Enter is left unconsumed after the code is delivered, and the timer is
                    // already reset for the next scan.
                    return false
                }
            }
            // Each accepted key-down records its time so the next key's gap can be checked against
            // 350 ms.
            lastKeyTime = System.currentTimeMillis()
            // method returns false -> the event is not consumed
            return false
        }
        // Key-up and any other actions are never buffered and always reach normal dispatch.
        return super.dispatchKeyEvent(event)
    }

    override fun onChildClick(
        parent: ExpandableListView,
        v: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        // Entries with index -1 open nothing; any other index goes through showFragmentByIndex.
        val model =
            menuAdapter!!.getChild(groupPosition, childPosition) as MenuEntity?
        if (model != null && model.index != -1) {
            showFragmentByIndex(model.index)
        }
        // Returning false leaves the click unconsumed, so the list's own handling still runs.
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwarding the new configuration and re-syncing keeps the toggle's indicator matched to
        // the drawer after rotation or similar changes.
        if (drawerToggle != null) {
            val toggle = drawerToggle
            toggle!!.onConfigurationChanged(newConfig)
            toggle.syncState()
        }
    }

    override fun onGroupClick(
        parent: ExpandableListView,
        v: View,
        groupPosition: Int,
        id: Long
    ): Boolean {
        // Groups are read straight from the adapter's menuList; a group with index -1 opens
        // nothing.
        val model = menuAdapter!!.menuList[groupPosition] as MenuEntity?
        if (model != null && model.index != -1) {
            showFragmentByIndex(model.index)
        }
        // Returning false lets the list expand or collapse the group as usual, even after a screen
        // was opened for it.
        return false
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Synced again after the activity restores its state, so the indicator matches a drawer
        // that was restored open.
        drawerToggle!!.syncState()
    }

    override fun onResume() {
        super.onResume()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing "disable_barcode_scanner" value counts as false, so scanning is on by default.
        barcodeScannerDisabled = sharedPreferences.getBoolean("disable_barcode_scanner", false)
        // The queued sales' count beside the sale manager (DashboardObserver mode 0), read again as the user comes back
        // from a sale; with no user onCreate bound no view.
        if (::tviCountCar.isInitialized) {
            // The Realm instance is closed when the block ends; the count of sale documents is
            // shown through the same observer mode 0 used for the badge.
            Realm.getDefaultInstance().use {
                DashboardObserver(this, 0).onChanged(countSaleDocuments(it).toInt())
            }
        }
    }

    /**
     * 10001 comes from the exit dialog in onBackPressed and finishes the activity. 10002 shows a
     * blocking progress dialog and sends the stored token as a Bearer header to the logout call;
     * UserActionListener receives the progress dialog along with the response.
     */
    override fun onItemChosen(option: Int) {
        when (option) {
            10001 -> finish()
            10002 -> {
                val progress = ProgressDialog(this)
                progress.setTitle("Saliendo")
                progress.setMessage("Se esta cerrando la sesión")
                progress.isIndeterminate = true
                progress.setCancelable(false)
                progress.show()

                val token = PrefsStore.getToken()

                ApiFactory.getAuthApi().logout("Bearer $token")
                    .enqueue(UserActionListener(this, progress))
            }
        }
        // Dismissed for every option, including unknown ones.
        dialog.dismiss()
    }

    /**
     * Dismisses the same dialog as onItemChosen, so it also needs the dialog assigned first.
     */
    override fun onReset() {
        dialog.dismiss()
    }

    /**
     * The drawer's entries live in expandableList (onChildClick / onGroupClick); the navigation
     * view has no menu items of its own, so a selection there only closes the drawer.
     */
    override fun onNavigationItemSelected(item: android.view.MenuItem): Boolean {
        drawerLayout.closeDrawer(mNavView, true)
        return true
    }

    override fun onBackPressed() {
        reportZFragment?.let {
            // While the report screen is current, a false result consumes the back press; only
            // true lets the steps below run.
            if (!it.toggleGroupCollapse()) {
                return
            }
        }

        val fragmentSearchProduct = supportFragmentManager.findFragmentByTag("TTransfer")
        val fragmentSearchCodProduct = supportFragmentManager.findFragmentByTag("History")
        val orderFragment = supportFragmentManager.findFragmentByTag("SearchProduct")
        val extraFragment = supportFragmentManager.findFragmentByTag("PromoFragment")
        val productDraft = supportFragmentManager.findFragmentByTag("ProductDraftFragment")
        val altaZaFragment = supportFragmentManager.findFragmentByTag(AltaZaFragment::class.java.name)
        val drawMenu = supportFragmentManager.findFragmentByTag(GroupsFragment::class.java.name)
        val backStackCount = supportFragmentManager.backStackEntryCount

        // While any of these inner screens, found by tag, is present, the default back handling
        // runs and the dashboard's own rules below are skipped.
        if (fragmentSearchProduct != null ||
            fragmentSearchCodProduct != null ||
            orderFragment != null ||
            extraFragment != null ||
            productDraft != null ||
            altaZaFragment != null
        ) {
            super.onBackPressed()
        } else {
            // From a screen opened over the start screen, popping with flags 0 returns to the
            // "DashboardMainFragment" entry and keeps it. For example, with the start screen and
            // SalesFragment stacked (count 2), Back shows GroupsFragment again; at count 1 the
            // exit dialog appears instead.
            if (drawMenu != null && backStackCount > 1) {
                supportFragmentManager.popBackStack("DashboardMainFragment", 0)
            } else {
                // The dialog reports its choice as option 10001, which onItemChosen turns into
                // finish().
                dialog = menuHelper!!.showMessageDialog(
                    getString(2131952209),
                    this,
                    10001,
                    true
                )
                try {
                    dialog.show()
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        /**
         * Index 0 is the one showFragmentByIndex maps to GroupsFragment, the grouped start screen.
         */
        const val DEFAULT_INDEX = 0
    }

}

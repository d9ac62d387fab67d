package events

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import app.core.AppContext

import base.BaseFragment

import cart.CartLine
import cart.CartLineHolder
import cart.CartViewModel
import cart.DeleteLineEvent
import cart.DisableLineEvent
import cart.PriceListEvent
import cart.ProductInfoEvent

import collection.KeyedMap

import com.google.firebase.FirebaseCommonRegistrar
import com.dorsaren.makipos.app.courier.entities.SACommerce
import com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity
import com.dorsaren.makipos.app.ui.activity.RegisterCustomerActivity
import com.dorsaren.makipos.app.ui.adapter.CustomersAdapter.ViewHolder as CustomersViewHolder
import com.dorsaren.makipos.app.ui.adapter.PriceSelectionCallback
import com.dorsaren.makipos.app.ui.adapter.ProductCarAdapter.ViewHolder as ProductCarViewHolder
import com.dorsaren.makipos.app.ui.fragment.InventoryFragment
import com.dorsaren.makipos.app.ui.fragment.RegisterProductFragment
import com.dorsaren.makipos.data.entity.CompanyEntity
import com.dorsaren.makipos.data.entity.ProductInvEntity
import com.dorsaren.makipos.data.model.Conversion
import com.dorsaren.makipos.data.model.CustomerRealm
import com.dorsaren.makipos.data.model.ProdInvRealm
import com.dorsaren.makipos.data.model.Product
import com.dorsaren.makipos.data.model.ProductRealm
import com.dorsaren.makipos.data.model.UnitRealm
import com.dorsaren.makipos.data.storage.LogoImage

import components.Component
import components.ComponentFactory

import configerrors.ServerException
import configerrors.ThrottledException

import container.Dependencies

import deferred.ProviderRef
import deferred.ReadyHandler

import dialogs.ConfirmClickListener
import app.flow.DismissClickListener
import dialogs.PriceListPicker
import dialogs.PriceListSelectionListener

import foreground.ForegroundRequest

import futures.FutureCompleter
import futures.FutureResolver

import guard.LockedSection

import health.DropReason

import io.realm.Realm
import io.realm.ImportFlag

import jobs.DeferredJob
import jobs.JobBase

import logo.LogoStore

import menus.NoOpExpandListener

import order.OrderState

import platform.VersionEntry

import androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener as MenuItemClickListener

import pricing.PriceRules

import remoteconfig.ConfigCache
import remoteconfig.ConfigContainer
import remoteconfig.ConfigFetcher
import remoteconfig.ConfigGetter
import remoteconfig.FetchMetadata
import remoteconfig.RealtimeHandler

import runnables.CustomerTask

import sdk.IntentTask
import sdk.RequestDeduplicator
import sdk.VersionSource

import store.DatabaseFunction
import store.MetadataEntry
import store.SqlEventStore
import store.StoredEvent

import taskutil.Results

import tasks.ChainedContinuation
import tasks.CompleteListener
import tasks.PendingResult
import tasks.PendingResultImpl
import tasks.ResultContinuation
import tasks.SuccessListener

import transport.Destination

import v2.CompletionBridge

import v4.EventPriority

import work.CancelFlagSetter
import work.SameThreadExecutor

import workers.CompleterTask

import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException

/**
 * Callback object shared by several call sites: [kind] selects what each interface method does,
 * with [owner] and [payload] as the captured values.
 */
class MultiTaskHandler(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : LockedSection, DatabaseFunction, FutureResolver, SuccessListener, CompleteListener, ResultContinuation,
    ComponentFactory, Realm.Transaction, ChainedContinuation, MenuItemClickListener, ReadyHandler {

    /**
     * Shorthand for kind 4: owner is the executor and payload is the function it runs.
     */
    constructor(executor: Executor, function: () -> Any?) : this(4, executor, function)

    /**
     * Kinds 3 and 4 register the cancel listener on the completer's future before the task goes to
     * the executor, and both listener and task share one flag. Any other kind hooks the completer
     * onto the job's completion and returns payload.
     */
    override fun attach(completer: FutureCompleter): Any? = when (kind) {
        3 -> {
            val callback = AtomicBoolean(false)
            val listener = CancelFlagSetter(callback, 0)
            completer.future?.addListener(listener, SameThreadExecutor)
            CompleterTask(callback, completer, payload as ForegroundRequest, 1)
                .also { (owner as Executor).execute(it) }
            "setForegroundAsync"
        }
        4 -> {
            val callback = AtomicBoolean(false)
            val listener = CancelFlagSetter(callback, 1)
            completer.future?.addListener(listener, SameThreadExecutor)
            CompleterTask(callback, completer, payload as () -> Any?)
                .also { (owner as Executor).execute(it) }
            Unit
        }
        else -> {
            val job: JobBase = owner as DeferredJob
            job.onCompletion(CompletionBridge(10, completer, job))
            payload
        }
    }

    /**
     * Loads one upload batch for the destination, capped at config.maxBatchSize. Events of the
     * destination's own priority come first, then the other priorities in EventPriority order fill
     * what is left, and each event gets its metadata rows attached.
     */
    override fun apply(o: Any?): Any? {
        val sqLiteDatabase = o as SQLiteDatabase
        val event = owner as SqlEventStore
        val config = event.config
        val limit = config.maxBatchSize
        val destination = payload as Destination
        // Events of the requested priority first
        val events: ArrayList<StoredEvent> = event.loadEvents(sqLiteDatabase, destination, limit)

        // Fill the remaining room with the other priorities
        for (priority in EventPriority.values()) {
            if (priority != destination.priority) {
                // Room left in the batch: with maxBatchSize 100 and 70 events already loaded, the
                // next priority may add at most 30, and once it reaches 0 the remaining priorities
                // are not queried.
                val remaining = config.maxBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(event.loadEvents(sqLiteDatabase, destination.withPriority(priority), remaining))
            }
        }

        val eventsMap = HashMap<Long, MutableSet<MetadataEntry>>()
        // Ids are numbers, so they are written into the clause directly: ids 3, 7 and 9 give
        // event_id IN (3,7,9).
        val eventIdWhere = StringBuilder("event_id")
        eventIdWhere.append(" IN (")
        for (i in 0 until events.size) {
            eventIdWhere.append(events[i].id)
            if (i < events.size - 1) {
                eventIdWhere.append(',')
            }
        }
        eventIdWhere.append(')')
        val metadataCursor = sqLiteDatabase.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            eventIdWhere.toString(),
            null, null, null, null
        )
        try {
            while (metadataCursor.moveToNext()) {
                val eventId = metadataCursor.getLong(0)
                var set = eventsMap[eventId]
                if (set == null) {
                    set = HashSet<MetadataEntry>()
                    eventsMap[eventId] = set
                }
                set.add(MetadataEntry(metadataCursor.getString(1), metadataCursor.getString(2)))
            }
        } finally {
            // Closed in finally so a failure while reading rows still releases the cursor.
            metadataCursor.close()
        }
        // Attach the loaded metadata to each event that has any
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val eventInternal = iterator.next()
            if (!eventsMap.containsKey(eventInternal.id)) {
                continue
            }
            val builder = eventInternal.event.toBuilder()
            val eventId = eventInternal.id
            for (value in eventsMap[eventId]!!) {
                builder.addMetadata(value.name, value.value)
            }
            iterator.set(StoredEvent(eventId, eventInternal.destination, builder.build()))
        }
        return events
    }

    override fun runLocked(): Any? {
        when (kind) {
            0 -> {
                val eventStore = (owner as EventUploader).eventStore as SqlEventStore
                val ids = payload as Iterable<*>
                // An empty id list is skipped, so no DELETE with an empty IN list is compiled.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + SqlEventStore.toIdList(ids)
                    eventStore.openDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = owner as EventUploader
                // Each entry is a key with an Int count of events dropped for it; all are recorded
                // under the same drop reason.
                for (entry in (payload as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val key = entry.key as String
                    (uploader.healthStore as SqlEventStore).recordDroppedEvents(count, DropReason.INVALID_PAYLOD, key)
                }
                return null
            }
        }
    }

    override fun create(container: Dependencies): Any? {
        when (kind) {
            8 -> {
                val context = container.get(Context::class.java) as Context
                val installSource: String
                // Each source kind yields a string, or "" whenever the value can't be read, so the
                // entry is always built.
                when ((payload as VersionSource).kind) {
                    18 -> {
                        val applicationInfo = context.applicationInfo
                        installSource = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    19 -> {
                        val applicationInfo = context.applicationInfo
                        // minSdkVersion is only read from API 24 on.
                        installSource = if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
                            applicationInfo.minSdkVersion.toString()
                        } else {
                            ""
                        }
                    }
                    20 -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // The first matching feature wins, in the order tv, watch, auto, embedded;
                        // embedded is only checked from API 26.
                        installSource = when {
                            context.packageManager.hasSystemFeature("android.hardware.type.television") -> "tv"
                            context.packageManager.hasSystemFeature("android.hardware.type.watch") -> "watch"
                            context.packageManager.hasSystemFeature("android.hardware.type.automotive") -> "auto"
                            sdkInt >= 26 &&
                                    context.packageManager.hasSystemFeature("android.hardware.type.embedded") -> "embedded"
                            else -> ""
                        }
                    }
                    else -> {
                        val installerPackageName = context.packageManager
                            .getInstallerPackageName(context.packageName)
                        installSource = if (installerPackageName != null) {
                            FirebaseCommonRegistrar.a(installerPackageName)
                        } else {
                            ""
                        }
                    }
                }
                return VersionEntry(owner as String, installSource)
            }
            else -> {
                val label = owner as String
                val component = payload as Component
                try {
                    // endSection in finally keeps trace sections balanced even when the factory
                    // throws.
                    Trace.beginSection(label)
                    return component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Both handlers get the same ref, owner first.
     */
    override fun onReady(ref: ProviderRef) {
        (owner as ReadyHandler).onReady(ref)
        (payload as ReadyHandler).onReady(ref)
    }

    /**
     * The parameter shadows the property: 1 opens the price list dialog, 2 removes the item, and
     * any other value does nothing.
     */
    fun showPriceListDialog(kind: Int) {
        val p = owner as ProductCarViewHolder
        if (kind == 1) {
            val u = payload as Product
            val selectionCallback = PriceSelectionCallback(p, u)
            val myCallBackFunc = PriceListPicker()
            myCallBackFunc.selection = null
            myCallBackFunc.values = HashMap()
            myCallBackFunc.callback = selectionCallback
            val context = p.itemView.context
            val session = p.adapter.session
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val view = View.inflate(context, 2131558602, null)
            val spinercrm = view.findViewById<Spinner>(2131363500)
            val bt_save = view.findViewById<Button>(2131361948)
            val bt_promo = view.findViewById<Button>(2131361979)
            val text = view.findViewById<TextView>(2131364000)
            bt_save.setOnClickListener(DismissClickListener(dialog, 4))
            bt_promo.setOnClickListener(ConfirmClickListener(myCallBackFunc, dialog, 3))

            val mapCrm = HashMap<Int, String>()
            val adapterCrm: ArrayAdapter<String> = ArrayAdapter<String>(context, 2131558821)
            val listOfPricesLt = session.priceListEntities
            val priceListBd = u.priceList
            var posCrm = -1
            if (priceListBd == null || priceListBd.isEmpty()) {
                adapterCrm.add("No tiene precio de lista")
                spinercrm.isEnabled = false
                bt_promo.visibility = View.GONE
            } else {
                val keys = priceListBd.keys
                val list = ArrayList<String>()
                list.addAll(keys)
                var c = -1
                // Walks the price lists from last to first
                for (i in keys.size - 1 downTo 0) {
                    val priceListId = list[i]
                    val price = priceListBd[priceListId]!!
                    var namePrice: String? = null
                    var rangeS: String? = null
                    for (entity in listOfPricesLt) {
                        if (entity.id.toString() == priceListId) {
                            namePrice = entity.name
                            rangeS = myCallBackFunc.describeRanges(priceListId, price, u.unitChosen)
                            break
                        }
                    }
                    // A list with no matching entity gets a null name and range text here, which
                    // also keeps it out of the spinner.
                    price.name = namePrice
                    price.priceRangeValues = rangeS
                    if (!price.name.isNullOrEmpty()) {
                        c++
                        mapCrm[c] = priceListId
                        adapterCrm.add(price.name)
                        if (priceListId == u.priceListIdChosen) posCrm = c
                    }
                }
                // Every list lacked a name, so the dialog falls back to the same state as a
                // product with no price lists.
                if (adapterCrm.isEmpty) {
                    adapterCrm.add("No tiene precio de lista")
                    spinercrm.isEnabled = false
                    bt_promo.visibility = View.GONE
                }
            }
            spinercrm.adapter = adapterCrm
            spinercrm.onItemSelectedListener = PriceListSelectionListener(myCallBackFunc, mapCrm, priceListBd, text)
            if (u.priceListIdChosen != null) {
                spinercrm.setSelection(posCrm)
            }
            dialog.setContentView(view)
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                dialog.window!!.attributes.windowAnimations = 2132017448
            }
            val params = WindowManager.LayoutParams()
            params.copyFrom(dialog.window!!.attributes)
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = params
            dialog.show()
        }
        else if (kind == 2) {
            p.removeItem()
        }
    }

    override fun execute(instance: Realm) {
        when (kind) {
            9 -> {
                val newentity = payload as ProductInvEntity
                val u = ProdInvRealm()
                var location = newentity.location
                if (location == null || location.isEmpty()) {
                    location = ""
                }
                // The key is autoBarcode, then the typeInv digit, then location ("" when missing).
                // Barcode "775" at location "A2" gives "7751A2".
                u.key = "${newentity.autoBarcode}1$location"
                u.id = newentity.id
                u.model = newentity.model
                u.autoBarcode = newentity.autoBarcode
                u.brandId = newentity.brandId
                u.code = newentity.code
                u.name = newentity.name
                u.setQuantity(newentity.stock)
                u.urlImage = newentity.urlImage
                u.typeInv = 1
                u.timeMillis = System.currentTimeMillis()
                u.location = location
                instance.P(u)
            }
            17 -> {
                val p = this.owner as InventoryFragment
                val scanned = payload as String
                val queryT = instance.j0(ProdInvRealm::class.java)
                queryT.a()
                queryT.g(1, "autoBarcode", scanned)
                queryT.r()
                queryT.g(2, "code", scanned)
                queryT.f()
                // Only rows of the current mode's type match: mode 2 looks for typeInv 1, any
                // other mode for typeInv 2.
                queryT.h(if (p.mode == 2) 1 else 2, "typeInv")
                val prodInvR = queryT.l() as ProdInvRealm?
                if (prodInvR != null) {
                    // Each scan adds one unit to the stored row and to the running scannedTotal. A
                    // first scan of a product creates the row below with stock 1.
                    prodInvR.stock = prodInvR.stock + 1.0f
                    InventoryFragment.scannedTotal += 1.0f
                    prodInvR.timeMillis = System.currentTimeMillis()
                } else {
                    val queryProduct = instance.j0(ProductRealm::class.java)
                    queryProduct.a()
                    queryProduct.g(1, "autoBarcode", scanned)
                    queryProduct.r()
                    queryProduct.g(1, "code", scanned)
                    queryProduct.f()
                    queryProduct.h(1, "type")
                    queryProduct.h(p.brand.id, "brandId")
                    val prodR = queryProduct.l() as ProductRealm?
                    if (prodR != null) {
                        val invR = ProdInvRealm()
                        // The key digit matches the typeInv set below, as in kind 9, but the key
                        // has no location suffix.
                        invR.key = StringBuilder().append(prodR.autoBarcode)
                            .append(if (p.mode == 2) 1 else 2).toString()
                        invR.id = prodR.id
                        invR.autoBarcode = prodR.autoBarcode
                        invR.brandId = prodR.brandId
                        invR.code = prodR.code
                        invR.name = prodR.name
                        invR.stock = 1.0f
                        InventoryFragment.scannedTotal += 1.0f
                        invR.urlImage = prodR.urlImage
                        invR.typeInv = if (p.mode != 2) 2 else 1
                        invR.timeMillis = System.currentTimeMillis()
                        instance.P(invR)
                    } else {
                        // Reached when neither an inventory row nor a product of this brand
                        // matches the scanned code.
                        p.activity!!.runOnUiThread(com.google.android.material.datepicker.g_2(p, 7))
                    }
                }
            }
            else -> {
                val q = instance.j0(ProductRealm::class.java)
                val p = this.owner as Product
                q.h(p.id, "id")
                val realm = q.l() as ProductRealm?
                if (realm != null) {
                    realm.isPublic = p.isPublic
                    val flags = arrayOf<ImportFlag>()
                    (this.payload as Realm).copyToRealmOrUpdate(realm, *flags)
                }
            }
        }
    }

    /**
     * Runs whatever the task's outcome.
     */
    override fun onComplete(task: PendingResult) {
        (owner as IntentTask).finish(payload as Intent)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean = when (kind) {
        15 -> {
            val holder = owner as CustomersViewHolder
            val itemId = item.itemId
            val u = payload as CustomerRealm
            val host = holder.host
            when (itemId) {
                2131362979 -> {
                    val repository = host.fragment.repository
                    if (repository != null) {
                        val id = u.id
                        val task = CustomerTask(repository, 3, id)
                        repository.executor.execute(task)
                    }
                }
                2131362980 -> {
                    val v: BaseFragment = host.fragment
                    val b = Bundle()
                    b.putLong("customer", u.id)
                    v.openActivity(CustomerDetailActivity::class.java, b, true)
                }
                2131362981 -> {
                    val v = host.fragment
                    RegisterCustomerActivity.start(v, v.launcher, u.id, v.extra)
                }
                2131362982 -> {
                    val v = host.fragment
                    // Load the logo once for printing
                    val logo: LogoImage? = LogoStore.load(AppContext.get())
                    // The logo is decoded only while logoBitmap is null, so it is read from disk
                    // once per fragment and then reused.
                    if (logo != null && logo.file != null && v.logoBitmap == null) {
                        val options = BitmapFactory.Options()
                        v.logoBitmap = BitmapFactory.decodeFile(logo.file!!.absolutePath, options)
                    }
                    // The barcode holds ruc when it is non-empty, otherwise dni.
                    val listData = "[L]\n[C]<barcode type='ean13' height='10'>" +
                            (if (!u.ruc.isNullOrEmpty()) u.ruc else u.dni) +
                            "</barcode>"
                    Log.d("TAG", listData)
                    val printer = v.printer
                    if (printer != null) {
                        printer.print(listData, v.logoBitmap, null, null)
                    } else {
                        com.bumptech.glide.c_2.q(0, v.requireContext(), "No tiene impresora configurada").show()
                    }
                }
                else -> {}
            }
            true
        }
        18 -> {
            // Toggles the check mark and adds or removes the commerce whose id equals the item id.
            // An id with no match only toggles the mark. This branch returns false.
            item.isChecked = item.isChecked.not()
            val aa = (payload as ArrayList<SACommerce>).find { it.id == item.itemId }
            aa?.let {
                if (item.isChecked) {
                    (owner as RegisterProductFragment).selectedCommerces.add(it)
                } else {
                    (owner as RegisterProductFragment).selectedCommerces.remove(it)
                }
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW)
                item.actionView = View((owner as RegisterProductFragment).requireContext())
                item.setOnActionExpandListener(NoOpExpandListener())
            }

            false
        }
        22 -> {
            val itemId = item.itemId
            val holder = owner as CartLineHolder
            val u = payload as CartLine
            when (itemId) {
                1 -> {
                    val p = holder.viewModel
                    val es_custom = PriceListEvent(u)
                    p.events.emit(es_custom)
                }
                2 -> holder.viewModel.editLine(u)
                3 -> {
                    val p = holder.viewModel
                    val es_custom = ProductInfoEvent(u.product)
                    p.events.emit(es_custom)
                }
                4 -> CartViewModel.refreshLine(holder.viewModel, u, 0.0f, false, false, 28)
                5 -> {
                    val p = holder.viewModel
                    val company: CompanyEntity? = p.company()
                    // Recalculation is skipped entirely while no company is loaded.
                    if (company != null) {
                        PriceRules.recompute(u, u.amount(), company, p.settings(), false, 24)
                        val es_custom = CartLine.copyOf(
                            u, 0.0f, null, null, null, 0.0f, 0.0f, false, false, false, false,
                            null, null, null, 4192255
                        )
                        val state = p.state.current()!! as OrderState
                        val listLines = p.calculator.recalculate(es_custom, false, state)
                        p.lines.submit(listLines)
                    }
                }
                6 -> {
                    val p = holder.viewModel
                    val es_custom = DeleteLineEvent(u)
                    p.events.post(es_custom)
                }
                7 -> {
                    val p = holder.viewModel
                    val es_custom = DisableLineEvent(u)
                    p.events.post(es_custom)
                }
                else -> {}
            }
            true
        }
        else -> {
            // The item id is a unit id. The line is rebuilt with that unit and with the conversion
            // quantity stored under the same id, or 1.0 when there is none. A unit with quantity
            // 12 passes 12 to copyOf.
            val itemId = item.itemId
            val u = owner as CartLine
            val options = u.product.conversion
            val option: Conversion? = options?.get(itemId.toString())
            val vm = payload as CartViewModel
            var um: UnitRealm? = null
            for (candidate in vm.units()) {
                if ((candidate as UnitRealm).id == itemId) {
                    um = candidate
                    break
                }
            }
            val q = u.product
            // Price and promo are reset on the product before the line is copied and recalculated.
            q.setPrice(0.0f)
            q.setPromo(false)
            // When no unit matches, the code is "-1" and the names are empty.
            val codigoUm = um?.id?.toString() ?: "-1"
            val codigo = um?.code ?: ""
            val nomebreUM = um?.name ?: ""
            val es_custom = CartLine.copyOf(
                u, 0.0f, codigoUm, nomebreUM, codigo,
                if (option != null) option.quantity else 1.0f, 0.0f, false, false, false, false,
                null, null, null, 4192015
            )
            val state = vm.state.current()!! as OrderState
            val listLines = vm.calculator.recalculate(es_custom, false, state)
            vm.lines.submit(listLines)

            true
        }
    }

    /**
     * Reads latest_version_code_maki from the active config, then from the defaults, then falls
     * back to 0. It prompts for an update only when the value is above 621: 622 prompts, while 621
     * or a missing value does not.
     */
    override fun onSuccess(o: Any?) {
        val p = owner as UpdateChecker
        val getter = p.remoteConfig.getter
        val activeCache = getter.activeCache
        val key = "latest_version_code_maki"
        val active = activeCache.blockingGet()
        val activeValue: Long? = if (active != null) {
            try {
                active.configs.getLong(key)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
        val latestVersionCode: Long
        if (activeValue != null) {
            // Listeners are notified only when the value came from the active config.
            getter.notifyListeners(key, activeCache.blockingGet())
            latestVersionCode = activeValue
        } else {
            val defaults = getter.defaultsCache.blockingGet()
            var defaultValue: Long? = null
            if (defaults != null) {
                try {
                    defaultValue = defaults.configs.getLong(key)
                } catch (e: JSONException) {
                    // treated as a missing value below
                }
            }
            if (defaultValue != null) {
                latestVersionCode = defaultValue
            } else {
                ConfigGetter.logMissing(key, "Long")
                latestVersionCode = 0L
            }
        }

        if (621L < latestVersionCode) {
            p.promptUpdate(payload as Activity)
        }
    }

    override fun then(o: Any?): PendingResult {
        val p = owner as ConfigCache
        val otherDate = payload as ConfigContainer
        // The cache's own monitor guards cachedTask. The caller receives a separate completed
        // result holding the same container.
        synchronized(p) {
            p.cachedTask = Results.of(otherDate)
        }
        return Results.of(otherDate)
    }

    override fun then(task: PendingResult): Any? {
        when (kind) {
            7 -> {
                // Kinds 7 and 12 only record side effects and pass the task through unchanged.
                removeCachedValue(task)
                return task
            }
            12 -> {
                recordFetchResult(task)
                return task
            }
            13 -> {
                val headers = payload as HashMap<String, String>
                return (owner as ConfigFetcher).fetchIfNeeded(task, 0L, headers)
            }
            else -> {
                // Opens the real-time connection. On 200 the retry budget is reset to 8, backoff
                // is cleared and the stream is listened to. A failed pending result becomes an
                // IOException that is only logged.
                val handler = owner as RealtimeHandler
                val pending = payload as PendingResultImpl
                var connection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    if (!pending.succeeded()) {
                        throw IOException(pending.error())
                    }
                    handler.setConnecting(true)
                    connection = pending.result() as HttpURLConnection
                    val code = connection.responseCode
                    responseCode = code
                    if (code == 200) {
                        synchronized(handler) {
                            handler.retriesLeft = 8
                        }
                        handler.metadata.setRealtimeBackoff(FetchMetadata.NO_BACKOFF, 0)
                        handler.createListener(connection).listen()
                    }
                } catch (e: IOException) {
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        e
                    )
                } finally {
                    // Always runs: the connection is closed and the connecting flag cleared before
                    // deciding what to do next.
                    RealtimeHandler.closeConnection(connection)
                    handler.setConnecting(false)
                    // No response code means the connection was never obtained; that counts as
                    // retryable and records a failed attempt.
                    val retryable = responseCode == null || RealtimeHandler.isRetryable(responseCode)
                    if (retryable) {
                        handler.recordFailedConnection(Date(System.currentTimeMillis()))
                    }
                    // A non-retryable, non-200 code reports an error instead of retrying, and 403
                    // takes its message from the error stream. Every other outcome schedules a
                    // retry, including a 200 after listening ends.
                    if (!retryable && responseCode != 200) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            responseCode
                        )
                        val errorMessage = if (responseCode == 403) {
                            RealtimeHandler.readErrorMessage(connection!!.errorStream)
                        } else {
                            message
                        }
                        ServerException(errorMessage, responseCode!!, 0)
                        handler.reportError()
                    } else {
                        handler.scheduleRetry()
                    }
                }
                return Results.of(null)
            }
        }
    }

    private fun removeCachedValue(it: PendingResult) {
        val p = owner as RequestDeduplicator
        // Dropping the key under the deduplicator's lock means the next request with this key is
        // not matched to the finished one.
        synchronized(p) { (p.pending as KeyedMap<String, *>).remove(payload as String) }
    }

    /**
     * Success stores status -1 and the payload's time under the metadata lock. A failure is
     * recorded as throttled or plain, and a failed task with no error records nothing.
     */
    private fun recordFetchResult(task: PendingResult) {
        val p = owner as ConfigFetcher
        val u = payload as Date
        if (task.succeeded()) {
            val fbm = p.metadata
            synchronized(fbm.lock) {
                fbm.prefs.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", u.time)
                    .apply()
            }
        } else {
            val exception = task.error()
            if (exception != null) {
                if (exception is ThrottledException) {
                    p.metadata.recordThrottled()
                } else {
                    p.metadata.recordFailure()
                }
            }
        }
    }
}

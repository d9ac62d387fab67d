// Library code that the shrinker merged into app.flow.DeviceContextProvider, moved here unchanged: the service
// constructor (kind 14), EmojiCompat's metadata loader (load), the transport runtime's component graph
// (getSystemService), the instant-app caller check (isCallerAllowed), a connectivity supplier (get) and Glide's
// resource model loaders (create). They need those libraries' private classes: left out of the build (see README).
// DeviceContextProvider keeps the app's members.
package app.flow

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.res.AssetFileDescriptor
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Kind picks the branch of create. The one constructor shown always sets kind to 14, so create
 * then reaches its else branch. context is lateinit, so reading it before it is set throws;
 * getSystemService checks this explicitly.
 */
class MergedLibraryDeviceContextProvider : loaders.Decoder, providers.ComponentProvider, emoji.Supplier {

    val kind: Int
    lateinit var context: Context

    constructor(service: Service) {
        this.kind = 14
        checks.Preconditions.checkNotNull(service)
        // The application context is stored rather than the service, and both are null-checked
        // first.
        val service_ = service.applicationContext
        checks.Preconditions.checkNotNull(service_)
        this.context = service_
    }

    override fun load(onEmojiCompatLoaded2: app.orders.compose.OrderUiHelpers) {
        val policy = "EmojiCompatInitializer"
        val factory = emoji.ThreadFactoryImpl(policy)
        // Core size 0 and at most one thread: tasks queue in the unbounded deque and run one at a
        // time, and an idle thread ends after 15 seconds.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), factory)
        executor.allowCoreThreadTimeOut(true)
        // The task gets this provider, the callback and its own executor, with kind 11.
        val task = app.popup.TaskRunnable(this, onEmojiCompatLoaded2, executor, 11)
        executor.execute(task)
    }

    fun getSystemService(): component.Container {
        // Each provider below reads fields set earlier on container, so the steps must keep this
        // order. Moving a step above the one that assigns a field it reads would read that field
        // unset.
        if (!this::context.isInitialized) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val ctx = context
        val container = component.Container()
        container.baseProvider = inject.Lazies.provider(component.DefaultFactory.instance)
        val contextFactory = inject.TreasuryPresenter(ctx)
        container.contextFactory = contextFactory
        // Factory kinds split the roles drawn from the one context factory: kind 2 here, 1 for
        // packageFactory and 0 for the schema provider.
        val nameFactory = factories.Factory(contextFactory, 2)
        container.backendProvider = inject.Lazies.provider(
            com.google.android.gms.internal.measurement.SwitchingProvider(23, contextFactory, nameFactory)
        )
        val contextFactory2 = container.contextFactory
        container.packageFactory = factories.Factory(contextFactory2, 1)
        val schemaProvider = inject.Lazies.provider(factories.Factory(contextFactory2, 0))
        val packageFactory = container.packageFactory
        // This one store provider fills several roles below: the scheduler's store and guard,
        // three arguments of the uploader and two of the startup task.
        val storeProvider = inject.Lazies.provider(app.binding.adapters.ResponseHandler(1, packageFactory, schemaProvider))
        container.storeProvider = storeProvider
        val clock = config.SettingsTransformV3(7)
        val contextFactory3 = container.contextFactory
        // The cache combines the context factory, the store provider and the clock
        // SettingsTransformV3(7), with kind 1.
        val cache = app.binding.adapters.ByteArrayCache(contextFactory3, storeProvider, clock, 1)
        val baseProvider = container.baseProvider
        val backendProvider = container.backendProvider
        val scheduler = scheduling.ViewModelLazy()
        scheduler.baseProvider = baseProvider
        scheduler.backendProvider = backendProvider
        scheduler.cache = cache
        scheduler.storeProvider = storeProvider
        scheduler.guardProvider = storeProvider
        val uploader = sync.Uploader(
            contextFactory3,
            backendProvider,
            storeProvider,
            cache,
            baseProvider,
            storeProvider,
            storeProvider
        )
        val startupTask = backend.StartupTask(baseProvider, storeProvider, cache, storeProvider)
        // The runtime provider is the only container field that holds the scheduler, uploader and
        // startup task.
        container.runtimeProvider = inject.Lazies.provider(
            androidx.lifecycle.CanvasContext(28, scheduler, uploader, startupTask, false)
        )
        return container
    }

    fun isCallerAllowed(): Boolean {
        val callingUid = Binder.getCallingUid()
        val myUid = Process.myUid()
        var isInstant = false
        // A call from this process's own uid is answered by BoxModifiers.isInstantApp(context).
        // Any other caller needs platform support and a package name for its uid, and the result
        // is false when either is missing.
        if (callingUid == myUid) {
            return data.store.BoxModifiers.isInstantApp(context)
        }
        if (!versions.BuildChecks.supportsInstantApps()) {
            return false
        }
        val nameForUid = context.packageManager.getNameForUid(Binder.getCallingUid())
        if (nameForUid == null) return false
        // The answer is whether the calling package is an instant app, not whether this one is.
        isInstant = context.packageManager.isInstantApp(nameForUid)
        return isInstant
    }

    override fun get(): Any {
        // The Kotlin cast throws if the system returns null instead of a ConnectivityManager.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun create(registry: loaders.DataSourceFactory): loaders.DataSource {
        // Kinds 3, 4 and 5 wrap this provider itself as the loader. Kinds 6 and 9 and any other
        // kind build a ResourceDataSource marked 0, 1 or 2. Kinds 7 and 8 ask the registry for a
        // loader from Integer models.
        when (this.kind) {
            3 -> {
                return loaders.ContextDataSource(context, this)
            }
            4 -> {
                val ctx = context
                return loaders.ContextDataSource(ctx, this)
            }
            5 -> {
                val res2 = context
                return loaders.ContextDataSource(res2, this)
            }
            9 -> {
                val ctx = context
                return loaders.ResourceDataSource(ctx, 1)
            }
            6 -> {
                val res = context
                return loaders.ResourceDataSource(res, 0)
            }
            8 -> {
                val ctx = context
                // javaObjectType gives java.lang.Integer, the boxed class, so the lookup matches
                // models registered for Integer and not for the primitive int. Kind 8 asks for
                // InputStream data, and kind 7 asks for AssetFileDescriptor.
                val model = Integer::class.javaObjectType as Class<*>
                val loader = registry.build(model, InputStream::class.java)
                return loaders.ContextDataSource(ctx, loader)
            }
            7 -> {
                val ct = context
                val model = Integer::class.javaObjectType as Class<*>
                val source = AssetFileDescriptor::class.java
                val loader = registry.build(model, source)
                return loaders.ContextDataSource(ct, loader)
            }
            else -> {
                val ctx = context
                return loaders.ResourceDataSource(ctx, 2)
            }
        }
    }
}

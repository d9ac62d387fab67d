/*
 * Static helpers, exposed to Java through @JvmStatic on a companion object, grouped by concern.
 * Precondition checks throw IllegalArgumentException, IllegalStateException,
 * IndexOutOfBoundsException or NullPointerException, and format their message only on failure. The
 * messaging path starts at reportDeliveryMetrics: it consults hasAnalyticsFlag before logging
 * "_nr" through logEventToScion, then consults isBigQueryExportEnabled before building and sending
 * a delivery event. collectInteractionAsState and rememberPermissionStates must run inside a
 * composition, and they read and write remembered slots in a fixed order. The edit icon is held in
 * the mutable static cachedEditIcon, and navigator names in the map held by Y_2.b, so each is
 * built at most once per cache miss.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library code that the shrinker merged into app.compose.routes.AppUtils, moved here unchanged: OkHttp's certificate
// chain cleaner, Compose foundation (interaction state, text constraints, scroll checks), the Filled.Edit icon
// builder, Navigation's navigator name, Firebase Messaging delivery metrics, Accompanist permission states,
// kotlinx.serialization type lookup, Guava preconditions and WorkManager cancellation. Left out of the build (see
// README); AppUtils keeps the app's members.

package app.compose.routes

import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.Updater

import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.mutableStateOf

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.composableLambda

import A8.o_2
import B6.u0_2
import Bb.v_2
import C.g0_2
import C9.x_2
import E.f_2
import E.j_2
import F.A0_2
import F.k
import F.q0_2
import app.compose.material.LayoutCalls
import N.b0_2
import app.compose.material.MaterialCalls
import app.compose.material.IconCalls
import S.I0_2
import S.J2_2
import S.L2_2
import app.compose.material.TextCalls
import S.e0_2
import S.e4_2
import S.f4_2
import S.k0_2
import S.m0_2
import S.w2_2
import T0.K_2
import T2.s_2
import Z.L_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.Composer
import Z.z_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.messaging.FirebaseMessaging
import com.dorsaren.makipos.data.model.ProcessSaleDocument
import io.realm.RealmCollectionIterator
import io.realm.Realm
import java.io.Serializable
import java.util.concurrent.ExecutionException
import javax.net.ssl.SSLPeerUnverifiedException
import app.util.resources.d_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KFunction
import kotlin.reflect.KType
import s0.T
import s0.u_2
import s2.F_2
import s2.W_2
import s2.Y_2
import v4.g_2
import app.drawing.e_2
import y4.p_2

/**
 * Holds one abstract member for subclasses to implement; everything else lives in the companion
 * and needs no instance.
 */
abstract class MergedLibraryAppUtils {

	@Throws(SSLPeerUnverifiedException::class)
	abstract fun cleanCertificateChain(hostname: String, chain: List<*>): List<*>

	companion object {
		@JvmField
		var cachedEditIcon: e_2? = null

		@JvmStatic
		fun collectInteractionAsState(interactionSource: j_2, composer: Composer, changed: Int): MutableState {
			// The composer hands out remembered slots by position, so this read and the one for
			// the effect below must stay in this order on every recomposition.
			var stateHolder = composer.rememberedValue()
			val empty = Composer.Empty
			// Only the first composition sees Composer.Empty; the state created then starts as
			// false and is kept for later passes.
			if (stateHolder == empty) {
				stateHolder = mutableStateOf(false, structuralEqualityPolicy())
				composer.updateRememberedValue(stateHolder)
			}
			val state = stateHolder as MutableState
			// In `changed`, field value 4 counts as changed without comparing and 2 as unchanged.
			// For 0, or when bit 3 is set, `composer.changedInstance(interactionSource)` decides. For example, 0
			// xor 6 = 6 > 4 runs the comparison, but 2 xor 6 = 4 does not.
			val sourceChanged = ((changed and 0xe) xor 6) > 4 && composer.changedInstance(interactionSource) || (changed and 6) == 4
			// This second slot holds the effect object, which closes over both the source and the
			// state.
			var effect = composer.rememberedValue()
			// The effect is rebuilt when the source counts as changed, so it never keeps an old
			// source; otherwise the remembered one is reused.
			if (sourceChanged || effect == empty) {
				effect = f_2(interactionSource, state, null)
				composer.updateRememberedValue(effect)
			}
			L_2.e(composer, interactionSource, effect as Function2<*, *, *>)
			// This method only ever creates the state with false; any later change comes through
			// the effect built above.
			return state
		}

		@JvmStatic
		fun isBigQueryExportEnabled(): Boolean {
			// This call serves only as a probe; per the log text, an IllegalStateException here
			// means the app is not initialized, and the answer is then false.
			try {
				l6.f_2.c()
			} catch (e: IllegalStateException) {
				Log.i(
					"FirebaseMessaging",
					"FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query"
				)
				return false
			}
			val firebaseApp = l6.f_2.c()
			firebaseApp.a()
			val context: Context = firebaseApp.a_3
			// Mode 0 is MODE_PRIVATE.
			val preferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
			// A stored preference takes precedence over the manifest flag, even when the stored
			// value is false.
			if (preferences.contains("export_to_big_query")) {
				return preferences.getBoolean("export_to_big_query", false)
			}
			try {
				val packageManager: PackageManager? = context.packageManager
				if (packageManager != null) {
					// 128 is the platform's GET_META_DATA flag; without it metaData comes back
					// null.
					val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
					if (applicationInfo != null) {
						val metaData = applicationInfo.metaData
						if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
							return applicationInfo.metaData.getBoolean(
								"delivery_metrics_exported_to_big_query_enabled",
								false
							)
						}
					}
				}
			} catch (e: PackageManager.NameNotFoundException) {
			}
			// Reached when neither source has the key, or when the package lookup throws
			// NameNotFoundException, which is swallowed above.
			return false
		}

		@JvmStatic
		fun resolveSizeConstraints(
			constraints: Long,
			softWrap: Boolean,
			overflow: Int,
			maxIntrinsicWidth: Float,
		): Long {
			// maxWidth is left unbounded when softWrap is off and the overflow test fails, or when
			// f1.a_2.d rejects the constraints; otherwise it comes from f1.a_2.h.
			var maxWidth =
				if (!softWrap && !d_2.n(overflow, 2) || !f1.a_2.d(constraints)) {
					Int.MAX_VALUE
				} else {
					f1.a_2.h(constraints)
				}
			// The intrinsic width is brought into play only when f1.a_2.j differs from the chosen
			// maxWidth.
			if (f1.a_2.j(constraints) != maxWidth) {
				maxWidth = kotlin.ranges.a_2.D(b0_2.o(maxIntrinsicWidth), f1.a_2.j(constraints), maxWidth)
			}
			val maxHeight = f1.a_2.g(constraints)
			// Always 0.
			val minWidth = Math.min(0, 262142)
			// Finite sizes are capped at 262142
			val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
			// An unbounded width passes minWidth, which is 0, in place of Int.MAX_VALUE. For
			// example, maxWidth 300 gives width 300, while 500000 gives 262142.
			val measuredSize = com.bumptech.glide.d_2.n(if (width == Int.MAX_VALUE) minWidth else width)
			// Height stays unbounded only when maxHeight is; otherwise it is the smaller of
			// measuredSize and maxHeight.
			val height = if (maxHeight != Int.MAX_VALUE) Math.min(measuredSize, maxHeight) else Int.MAX_VALUE
			// The third argument is 0 unless measuredSize is negative.
			return com.bumptech.glide.d_2.c(minWidth, width, Math.min(measuredSize, 0), height)
		}

		@JvmStatic
		fun getEditIcon(): e_2 {
			// Returns the cached vector, so the path below is built only on a cache miss.
			cachedEditIcon?.let { return it }
			val builder = y0.d_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
			val fill = T(u_2.b)
			val path = Q3.c_2(7)
			path.o(3.0f, 17.25f)
			path.t(21.0f)
			path.l(3.75f)
			path.m(17.81f, 9.94f)
			path.n(-3.75f, -3.75f)
			path.m(3.0f, 17.25f)
			path.e()
			path.o(20.71f, 7.04f)
			path.g(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
			path.n(-2.34f, -2.34f)
			path.g(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
			path.n(-1.83f, 1.83f)
			path.n(3.75f, 3.75f)
			path.n(1.83f, -1.83f)
			path.e()
			y0.d_2.a(builder, path.r, fill)
			// The built vector is stored before it is returned, so later calls share this one
			// instance.
			return builder.b().also {
				cachedEditIcon = it
			}
		}

		// Checks the map first and reads the W_2 annotation only on a miss; a name found that way
		// is stored back into the map.
		@JvmStatic
		fun getNavigatorName(navigatorClass: Class<*>): String {
			val names = Y_2.b
			var name = names.get(navigatorClass) as String?
			if (name == null) {
				val annotation = navigatorClass.getAnnotation(W_2::class.java)
				name = annotation?.value
				// A missing annotation and an empty value are both rejected with the same
				// IllegalArgumentException.
				if (name == null || name.length <= 0) {
					throw IllegalArgumentException(
						"No @Navigator.Name annotation found for " + navigatorClass.simpleName
					)
				}
				names.put(navigatorClass, name)
			}
			return name
		}

		@JvmStatic
		fun isPunctuation(codePoint: Int): Boolean {
			// getType returns an Int while the Character category constants are Bytes, hence
			// toInt. For example, '-' is DASH_PUNCTUATION and gives true, while '$' is a currency
			// symbol and gives false.
			return when (Character.getType(codePoint)) {
				Character.CONNECTOR_PUNCTUATION.toInt(),
				Character.DASH_PUNCTUATION.toInt(),
				Character.START_PUNCTUATION.toInt(),
				Character.END_PUNCTUATION.toInt(),
				Character.INITIAL_QUOTE_PUNCTUATION.toInt(),
				Character.FINAL_QUOTE_PUNCTUATION.toInt(),
				Character.OTHER_PUNCTUATION.toInt(),
				-> true

				else -> false
			}
		}

		@JvmStatic
		fun reportDeliveryMetrics(intent: Intent?) {
			// The analytics log and the export further down are independent; either, both or
			// neither may run for one intent.
			if (hasAnalyticsFlag(intent)) {
				logEventToScion("_nr", intent?.extras)
			}
			// Direct boot intents and a null intent skip the export, as does a disabled export
			// flag.
			if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action && isBigQueryExportEnabled()) {
				// A missing transport factory ends only the export; an analytics event logged
				// above stays logged.
				val transportFactory = FirebaseMessaging.m.get() as g_2?
				if (transportFactory == null) {
					Log.e(
						"FirebaseMessaging",
						"TransportFactory is null. Skip exporting message delivery metrics to Big Query"
					)
					return
				}
				// A missing extras bundle is read as an empty one, so every field below falls back
				// to its default.
				val extras = intent.extras ?: Bundle.EMPTY
				val ttlValue = extras.get("google.ttl")
				// The TTL may arrive as an Int or as a String. For example, "3600" gives 3600,
				// while "abc" is logged and gives 0, as does any other type.
				val ttl: Int = if (ttlValue is Int) {
					ttlValue
				} else if (ttlValue is String) {
					try {
						Integer.parseInt(ttlValue)
					} catch (e: NumberFormatException) {
						Log.w("FirebaseMessaging", "Invalid TTL: $ttlValue")
						0
					}
				} else {
					0
				}
				var recipient = extras.getString("google.to")
				// When google.to is empty, the recipient comes from a component looked up on the
				// default app; a failed or interrupted lookup is rethrown as a RuntimeException.
				if (TextUtils.isEmpty(recipient)) {
					try {
						val firebaseApp = l6.f_2.c()
						recipient = Q8.a_2.h((firebaseApp.b(T6.e_2::class.java) as T6.d_2).d()) as String
					} catch (e: ExecutionException) {
						throw RuntimeException(e)
					} catch (e: InterruptedException) {
						throw RuntimeException(e)
					}
				}
				val firebaseApp = l6.f_2.c()
				firebaseApp.a()
				val packageName = firebaseApp.a_3.packageName
				// The same Z6.q_2.l check chooses "display" or "data" in logEventToScion.
				val messageType = if (Z6.q_2.l(extras)) a7.b_2.DISPLAY_NOTIFICATION else a7.b_2.DATA_MESSAGE
				var priorityName = extras.getString("google.delivered_priority")
				// A reduced priority counts only when no delivered priority is present; otherwise
				// google.priority is the fallback.
				val messagePriority = if (priorityName == null && "1" == extras.getString("google.priority_reduced")) {
					2
				} else {
					if (priorityName == null) {
						priorityName = extras.getString("google.priority")
					}
					// "high" gives 1, "normal" gives 2, and anything else, null included, gives 0.
					if ("high" == priorityName) 1 else if ("normal" != priorityName) 0 else 2
				}
				// The level is mapped to the sent value. For example, google.priority "high" with
				// no delivered priority gives 1, which becomes 10, while a reduced priority gives
				// 2, which becomes 5.
				val priority = when (messagePriority) {
					2 -> 5
					1 -> 10
					else -> 0
				}
				// Tries google.message_id first, then message_id, and sends an empty string when
				// both are missing.
				val messageId = extras.getString("google.message_id") ?: extras.getString("message_id") ?: ""
				val from = extras.getString("from")
				// Only a from value starting with /topics/ counts as a topic.
				val topic = if (from != null && from.startsWith("/topics/")) from else ""
				val collapseKey = extras.getString("collapse_key") ?: ""
				val analyticsLabel = extras.getString("google.c.a.m_l") ?: ""
				val composerLabel = extras.getString("google.c.a.c_l") ?: ""
				// Project number: sender id extra, then the app's sender id, then the app id
				val projectNumber: Long = run {
					if (extras.containsKey("google.c.sender.id")) {
						try {
							return@run java.lang.Long.parseLong(extras.getString("google.c.sender.id"))
						} catch (e: NumberFormatException) {
							Log.w("FirebaseMessaging", "error parsing project number", e)
						}
					}
					val app = l6.f_2.c()
					app.a()
					val options = app.c
					val senderId = options.e
					if (senderId != null) {
						try {
							return@run java.lang.Long.parseLong(senderId)
						} catch (e: NumberFormatException) {
							Log.w("FirebaseMessaging", "error parsing sender ID", e)
						}
					}
					app.a()
					val appId = options.b
					// An app ID without the "1:" prefix is parsed whole; with it, the second colon
					// field is taken, so "1:1234:android:x" gives 1234.
					if (!appId.startsWith("1:")) {
						try {
							java.lang.Long.parseLong(appId)
						} catch (e: NumberFormatException) {
							Log.w("FirebaseMessaging", "error parsing app ID", e)
							0L
						}
					} else {
						val parts = appId.split(":")
						if (parts.size >= 2) {
							val projectPart = parts[1]
							if (!projectPart.isEmpty()) {
								try {
									java.lang.Long.parseLong(projectPart)
								} catch (e: NumberFormatException) {
									Log.w("FirebaseMessaging", "error parsing app ID", e)
									0L
								}
							} else {
								0L
							}
						} else {
							0L
						}
					}
				}
				// A negative project number is sent as 0.
				val senderNumber = if (projectNumber > 0L) projectNumber else 0L
				val event = a7.d_2(
					senderNumber,
					messageId,
					recipient,
					messageType,
					packageName,
					collapseKey,
					priority,
					ttl,
					topic,
					analyticsLabel,
					composerLabel
				)
				try {
					// The default product id is used when the intent lacks google.product_id.
					val productId: Int = intent.getIntExtra("google.product_id", 111881503)
					val product = v4.b_2(productId)
					val encoding = v4.c_2("proto")
					val transformer = Z6.i_2(2)
					// The transport is named FCM_CLIENT_EVENT_LOGGING and uses proto encoding.
					val transport = (transportFactory as p_2).a("FCM_CLIENT_EVENT_LOGGING", encoding, transformer)
					val payload = a7.e_2(event)
					transport.U(v4.a_2(payload, v4.d_2.DEFAULT, product), y4.q_2())
				} catch (th: RuntimeException) {
					Log.w("FirebaseMessaging", "Failed to send big query analytics payload.", th)
				}
			}
		}

		@JvmStatic
		fun logEventToScion(
			Event: String?,
			statsPayload: Bundle?,
		) {
			try {
				l6.f_2.c()
			} catch (e2: IllegalStateException) {
				Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
				return
			}
			// A null payload is read as an empty bundle, so only the message type below is certain
			// to be derived.
			var bundle1 = statsPayload ?: Bundle()
			var bundle2 = Bundle()
			var string = bundle1.getString("google.c.a.c_id")
			if (string != null) {
				// c_id and c_l are copied whenever present, even when empty, while m_l and m_c
				// below are copied only when non-empty.
				bundle2.putString("_nmid", string)
			}
			string = bundle1.getString("google.c.a.c_l")
			if (string != null) {
				bundle2.putString("_nmn", string)
			}
			string = bundle1.getString("google.c.a.m_l")
			if (!TextUtils.isEmpty(string)) {
				bundle2.putString("label", string)
			}
			string = bundle1.getString("google.c.a.m_c")
			if (!TextUtils.isEmpty(string)) {
				bundle2.putString("message_channel", string)
			}
			string = bundle1.getString("from")
			if (string == null || !string.startsWith("/topics/")) {
				string = null
			}
			if (string != null) {
				bundle2.putString("_nt", string)
			}
			string = bundle1.getString("google.c.a.ts")
			if (string != null) {
				try {
					// An unparsable timestamp is logged and _nmt is left out; the event is still
					// logged.
					bundle2.putInt("_nmt", string.toInt())
				} catch (e2: NumberFormatException) {
					Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e2)
				}
			}

			string = when {
				bundle1.containsKey("google.c.a.udt") -> {
					bundle1.getString("google.c.a.udt")
				}

				else -> null
			}

			if (string != null) {
				try {
					bundle2.putInt("_ndt", string.toInt())
				} catch (e2: NumberFormatException) {
					Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e2)
				}
			}

			val str =
				if (Z6.q_2.l(
						bundle1
					)
				) {
					"display"
				} else {
					"data"
				}
			// _nmc is added only for the "_nr" and "_nf" events.
			if ("_nr" == Event || "_nf" == Event) {
				bundle2.putString("_nmc", str)
			}
			// Level 3 is Log.DEBUG.
			if (Log.isLoggable("FirebaseMessaging", 3)) {
				Log.d("FirebaseMessaging", "Logging to scion event=$Event scionPayload=$bundle2")
			}
			// The analytics component is looked up on each call; when it is absent, only a warning
			// is logged.
			val obj = l6.f_2.c()
				.b(p6.b_2::class.java) as p6.b_2?

			if (obj != null) {
				(obj as p6.c_2).a(
					"fcm",
					Event,
					bundle2
				)
			} else {
				Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
			}
		}

		@JvmStatic
		fun rememberPermissionStates(
			permissions: List<*>,
			composer: Composer,
		): u4.c_2 {
			// Every group started here is ended before the return; the group keys must stay fixed
			// so the composer can match slots across recompositions.
			composer.startReplaceableGroup(-57132327)
			val onPermissionsResult = u4.a_2.s
			composer.startReplaceableGroup(-2044770427)
			composer.startReplaceableGroup(992349447)
			// The Context is read from a composition local, and the activity is derived from it.
			val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
			val activity = Q8.a_2.v(context)
			composer.startReplaceableGroup(-1458104306)
			val permissionsChanged = composer.changedInstance(permissions)
			var statesHolder = composer.rememberedValue()
			val empty = Composer.Empty
			// The per-permission states are rebuilt only when a different list instance arrives or
			// on the first composition.
			if (permissionsChanged || statesHolder == empty) {
				val states = ArrayList<u4.f_2>(hc.c_2.C0(permissions, 10))
				for (permission in permissions) {
					states.add(u4.f_2(permission as String, context, activity))
				}
				statesHolder = states
				composer.updateRememberedValue(statesHolder)
			}
			val permissionStates = statesHolder as List<*>
			composer.endReplaceGroup()
			for (state in permissionStates) {
				val permissionState = state as u4.f_2
				// The group is keyed by permissionState.a, so each state keeps its slots when the
				// list is reordered.
				composer.startMovableGroup(-1458104076, permissionState.a)
				val contract = ActivityResultContracts.RequestPermission()
				composer.startReplaceableGroup(-1458103836)
				val stateChanged = composer.changedInstance(permissionState)
				var onResult = composer.rememberedValue()
				if (stateChanged || onResult == empty) {
					onResult = Q0.g_2(permissionState, 26)
					composer.updateRememberedValue(onResult)
				}
				composer.endReplaceGroup()
				// Each permission gets its own launcher, using the single-permission contract and
				// a remembered result callback.
				val launcher = com.bumptech.glide.d_2.Q(contract, onResult as Function1<*, *>, composer, 8)
				L_2.c(launcher, u4.e_2(permissionState, launcher, 0), composer)
				composer.endReplaceGroup()
			}
			composer.endReplaceGroup()
			Q8.a_2.g(permissionStates, null, composer, 8)
			composer.startReplaceableGroup(-1585748799)
			val listChanged = composer.changedInstance(permissions)
			var multipleHolder = composer.rememberedValue()
			if (listChanged || multipleHolder == empty) {
				multipleHolder = u4.c_2(permissionStates)
				composer.updateRememberedValue(multipleHolder)
			}
			val multipleState = multipleHolder as u4.c_2
			composer.endReplaceGroup()
			// A second launcher requests the whole list at once with the multiple-permissions
			// contract.
			val multipleContract = ActivityResultContracts.RequestMultiplePermissions()
			composer.startReplaceableGroup(-1585748493)
			// The non-short-circuiting or makes both changed checks run every time; each one
			// consumes a slot, and skipping one would shift the slots read after it.
			val launcherChanged = composer.changedInstance(multipleState) or composer.changed(onPermissionsResult)
			var onMultipleResult = composer.rememberedValue()
			if (launcherChanged || onMultipleResult == empty) {
				onMultipleResult = w2_2(28, multipleState, onPermissionsResult)
				composer.updateRememberedValue(onMultipleResult)
			}
			composer.endReplaceGroup()
			val multipleLauncher =
				com.bumptech.glide.d_2.Q(multipleContract, onMultipleResult as Function1<*, *>, composer, 8)
			L_2.b(multipleState, multipleLauncher, w2_2(27, multipleState, multipleLauncher), composer)
			composer.endReplaceGroup()
			composer.endReplaceGroup()
			// Returns the remembered aggregate, which is the same instance until the list instance
			// changes.
			return multipleState
		}

		@JvmStatic
		fun typeSerializer(
			module: U5.e_2,
			type: KType,
			failOnMissing: Boolean,
		): Mc.a_2? {
			val kc =
				Qc.d0_2.e(type)
			val c = type.isMarkedNullable
			val typeArguments = ArrayList<KType>(hc.c_2.C0(type.arguments, 10))
			val iterator = type.arguments.iterator()
			if (iterator.hasNext()) {
				iterator.next()
				throw IllegalArgumentException("Star projections in type arguments are not allowed, but had null")
			}

			// Cached entries are looked up first, split by nullability; a failed Result from the
			// lookup with arguments becomes null through getOrNull and falls through to
			// resolution.
			val cached: Mc.a_2?
			if (typeArguments.isEmpty()) {
				if (Qc.c0_2.c(kc)) {
					U5.e_2.z(
						module,
						kc
					)
				}
				cached =
					if (!c) {
						Mc.h_2.a.c(kc)
					} else {
						Mc.h_2.b.c(kc)
					}
			} else {
				val result = if (!c) {
					Mc.h_2.c.d(
						kc,
						typeArguments
					)
				} else {
					Mc.h_2.d.d(
						kc,
						typeArguments
					)
				}
				cached = result.getOrNull() as Mc.a_2?
			}
			if (cached != null) {
				return cached
			}
			val a_3 = if (typeArguments.isEmpty()) {
				val a_ =
					C0.c_2.z(kc)
				if (a_ != null) {
					a_
				} else {
					U5.e_2.z(
						module,
						kc
					)

					if (Qc.c0_2.c(kc)) {
						Mc.d_2(
							kc
						)
					} else {
						null
					}
				}
			} else {
				val list2 =
					C0.c_2.A(
						module,
						typeArguments,
						failOnMissing
					) ?: return null
				val a_ = C0.c_2.v(
					kc,
					list2,
					A9.f_2(
						typeArguments,
						11
					)
				)
				if (a_ != null) {
					a_
				} else {
					if (Qc.c0_2.c(kc)) {
						Mc.d_2(
							kc
						)
					} else {
						null
					}
				}
			} ?: return null
			return if (c) {
				Nc.a_2.a(a_3)
			} else {
				a_3
			}
		}

		@JvmStatic
		fun hasAnalyticsFlag(intent: Intent?): Boolean {
			// A null intent and direct boot intents both give false.
			if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.action)) {
				return false
			}

			val extras: Bundle? =
				intent.getExtras()
			// Only the exact string "1" under google.c.a.e counts as the flag.
			return extras != null && "1" == extras.getString("google.c.a.e")
		}

		@JvmStatic
		fun badPositionIndexMessage(description: String, index: Int, size: Int): String {
			// A negative index is reported before the size is examined; a negative size throws
			// instead of returning a message.
			if (index < 0) {
				return I8.a_2.r("%s (%s) must not be negative", description, index)
			}
			if (size < 0) {
				throw IllegalArgumentException(f1.b_2.q(size, "negative size: "))
			}
			return I8.a_2.r("%s (%s) must not be greater than size (%s)", description, index, size)
		}

		@JvmStatic
		fun cancelWorkAndDependents(workManager: s_2, workSpecId: String) {
			val database = workManager.d
			val workSpecDao = database.h()
			val dependencyDao = database.c()
			// A worklist seeded with the one id; each pass takes an id out and adds that id's
			// dependents.
			val pending = hc.b_2.z0(arrayOf(workSpecId))
			while (!pending.isEmpty()) {
				val id = hc.d_2.J0(pending) as String
				val state = workSpecDao.i(id)
				// Only work that is not already finished gets marked as cancelled
				if (state != 3 && state != 4) {
					val db = workSpecDao.a_3
					db.assertNotSuspendingTransaction()
					val statement = workSpecDao.e
					// The statement is bound to the id and run inside a transaction, and it is
					// released in finally even when the transaction throws.
					val sqliteStatement = statement.acquire()
					sqliteStatement.j(1, id)
					try {
						db.beginTransaction()
						try {
							sqliteStatement.o()
							db.setTransactionSuccessful()
						} finally {
							db.endTransaction()
						}
					} finally {
						statement.release(sqliteStatement)
					}
				}
				// Dependents are queued even when the work itself was already finished, so the
				// walk still reaches every descendant.
				pending.addAll(dependencyDao.h(id))
			}
			val processor = workManager.g
			// The id is recorded and processor.b is called while the processor's lock is held.
			val wrapper = synchronized(processor.k) {
				S2.z_2.d().a(T2.e_2.l, "Processor cancelling $workSpecId")
				processor.i.add(workSpecId)
				processor.b(workSpecId)
			}
			T2.e_2.e(workSpecId, wrapper, 1)
			// Each scheduler is given only the starting id, not the dependents found above.
			for (scheduler in workManager.f as List<*>) {
				(scheduler as T2.g_2).a(workSpecId)
			}
		}

		@JvmStatic
		fun checkArgumentWithLong(value: Long, message: String, condition: Boolean) {
			if (!condition) {
				throw IllegalArgumentException(I8.a_2.r(message, value))
			}
		}

		@JvmStatic
		fun checkArgumentWithMessage(message: String?, condition: Boolean) {
			if (!condition) {
				throw IllegalArgumentException(message)
			}
		}

		@JvmStatic
		fun checkArgumentWithInt(message: String, condition: Boolean, value: Int) {
			if (!condition) {
				throw IllegalArgumentException(I8.a_2.r(message, value))
			}
		}

		@JvmStatic
		fun checkArgument(condition: Boolean) {
			if (!condition) {
				throw IllegalArgumentException()
			}
		}

		@JvmStatic
		fun checkArgumentWithTwoArgs(condition: Boolean, message: String, first: Serializable?, second: Any?) {
			if (!condition) {
				throw IllegalArgumentException(I8.a_2.r(message, first, second))
			}
		}

		@JvmStatic
		fun checkArgumentWithThreeNumbers(
			condition: Boolean,
			message: String,
			first: Number?,
			second: Number?,
			third: Number?,
		) {
			if (!condition) {
				throw IllegalArgumentException(I8.a_2.r(message, first, second, third))
			}
		}

		@JvmStatic
		fun checkArgumentWithArg(condition: Boolean, message: String, arg: Any?) {
			if (!condition) {
				throw IllegalArgumentException(I8.a_2.r(message, arg))
			}
		}

		@JvmStatic
		fun checkElementIndex(index: Int, size: Int) {
			// The valid range is 0 to size minus 1; for example, index 3 with size 3 throws.
			if (index >= 0 && index < size) {
				return
			}
			val message: String
			// A non-negative index with a negative size throws IllegalArgumentException rather
			// than IndexOutOfBoundsException.
			if (index >= 0) {
				if (size < 0) {
					throw IllegalArgumentException(f1.b_2.q(size, "negative size: "))
				}
				message = I8.a_2.r("%s (%s) must be less than size (%s)", "index", index, size)
			} else {
				message = I8.a_2.r("%s (%s) must not be negative", "index", index)
			}
			throw IndexOutOfBoundsException(message)
		}

		@JvmStatic
		fun checkNotNull(value: Any?, message: String?) {
			if (value == null) {
				// A null message yields the text "null".
				throw NullPointerException(message.toString())
			}
		}

		@JvmStatic
		fun checkPositionIndex(index: Int, size: Int) {
			// index equal to size passes here, unlike in checkElementIndex; for example, index 3
			// with size 3 is accepted.
			if (index < 0 || index > size) {
				throw IndexOutOfBoundsException(badPositionIndexMessage("index", index, size))
			}
		}

		@JvmStatic
		fun checkPositionIndexes(start: Int, end: Int, size: Int) {
			if (start < 0 || end < start || end > size) {
				// The start index is reported first, then the end index, and only when both are in
				// range is the order reported. For example, start 2, end 1 and size 5 gives the
				// end-before-start message.
				val message = if (start >= 0 && start <= size) {
					if (end >= 0 && end <= size) {
						I8.a_2.r("end index (%s) must not be less than start index (%s)", end, start)
					} else {
						badPositionIndexMessage("end index", end, size)
					}
				} else {
					badPositionIndexMessage("start index", start, size)
				}
				throw IndexOutOfBoundsException(message)
			}
		}

		@JvmStatic
		fun checkScrollableConstraints(constraints: Long, orientation: g0_2) {
			// Any orientation other than Vertical takes the horizontal branch; each branch tests
			// its value against Int.MAX_VALUE.
			if (orientation == g0_2.Vertical) {
				if (f1.a_2.g(constraints) == Int.MAX_VALUE) {
					throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
				}
			} else if (f1.a_2.h(constraints) == Int.MAX_VALUE) {
				throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
			}
		}

		@JvmStatic
		fun checkStateWithMessage(message: String?, condition: Boolean) {
			if (!condition) {
				// A null message yields the text "null".
				throw IllegalStateException(message.toString())
			}
		}

		@JvmStatic
		fun checkStateWithInt(message: String, condition: Boolean, value: Int) {
			if (!condition) {
				throw IllegalStateException(I8.a_2.r(message, value))
			}
		}

		@JvmStatic
		fun checkStateWithArg(condition: Boolean, message: String, arg: Any?) {
			if (!condition) {
				throw IllegalStateException(I8.a_2.r(message, arg))
			}
		}
	}
}

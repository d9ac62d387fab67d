@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import io.realm.D_2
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

abstract class AppUtils {

	@Throws(SSLPeerUnverifiedException::class)
	abstract fun cleanCertificateChain(hostname: String, chain: List<*>): List<*>

	companion object {
		@JvmField
		var cachedEditIcon: e_2? = null

		@JvmStatic
		fun collectInteractionAsState(interactionSource: j_2, composer: Composer, changed: Int): MutableState {
			var stateHolder = composer.rememberedValue()
			val empty = Composer.Empty
			if (stateHolder == empty) {
				// The state starts false and is created only when nothing was stored yet.
				stateHolder = mutableStateOf(false, structuralEqualityPolicy())
				composer.updateRememberedValue(stateHolder)
			}
			val state = stateHolder as MutableState
			// In `changed`, field value 4 counts as changed without comparing and 2 as unchanged.
			// For 0, or when bit 3 is set, `composer.changedInstance(interactionSource)` decides. For example, 0
			// xor 6 = 6 > 4 runs the comparison, but 2 xor 6 = 4 does not.
			val sourceChanged = ((changed and 0xe) xor 6) > 4 && composer.changedInstance(interactionSource) || (changed and 6) == 4
			var effect = composer.rememberedValue()
			if (sourceChanged || effect == empty) {
				// The effect is rebuilt when the source changed, so it restarts on the new source
				// with the same state.
				effect = f_2(interactionSource, state, null)
				composer.updateRememberedValue(effect)
			}
			L_2.e(composer, interactionSource, effect as Function2<*, *, *>)
			return state
		}

		@JvmStatic
		fun countSaleDocuments(realm: Realm): Long {
			val query = realm.j0(ProcessSaleDocument::class.java)

			query.h(2, "stateId")
			query.r()
			query.h(0, "stateId")
			query.r()
			query.h(3, "stateId")
			query.r()
			query.h(-1, "stateId")
			return query.d()
		}

		@JvmStatic
		fun isBigQueryExportEnabled(): Boolean {
			// This first call only probes. If it throws IllegalStateException, export is reported
			// as disabled rather than failing.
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
			val preferences = context.getSharedPreferences("com.google.firebase.messaging", 0)
			// An explicit stored preference wins over the manifest, even when it is false.
			if (preferences.contains("export_to_big_query")) {
				return preferences.getBoolean("export_to_big_query", false)
			}
			try {
				val packageManager: PackageManager? = context.packageManager
				if (packageManager != null) {
					// 128 is PackageManager.GET_META_DATA. Without it applicationInfo.metaData
					// would not be filled.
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
			// Reached when neither source sets the flag or the package is not found, so export
			// defaults to off.
			return false
		}

		@JvmStatic
		fun employeesSection(
			f_: F_2,
			paddingValues: Function1<*, *>,
			onBackPressed: Function1<*, *>,
			onEmployeeSelected: Function2<*, *, *>,
		) {
			val content = b_2(paddingValues, onBackPressed, onEmployeeSelected, 0)
			// Registers the content under the "employees" route.
			Z4.e_2.k(f_, "employees", null, composableLambdaInstance(1718826111, true, content), 254)
		}

		@JvmStatic
		fun resolveSizeConstraints(
			constraints: Long,
			softWrap: Boolean,
			overflow: Int,
			maxIntrinsicWidth: Float,
		): Long {
			// Width stays unbounded unless soft wrap is on or `d_2.n(overflow, 2)` holds, and
			// `f1.a_2.d(constraints)` also holds.
			var maxWidth =
				if (!softWrap && !d_2.n(overflow, 2) || !f1.a_2.d(constraints)) {
					Int.MAX_VALUE
				} else {
					f1.a_2.h(constraints)
				}
			// The intrinsic width is rounded and fitted between the constraint's lower value and
			// maxWidth only when the two differ.
			if (f1.a_2.j(constraints) != maxWidth) {
				maxWidth = kotlin.ranges.a_2.D(b0_2.o(maxIntrinsicWidth), f1.a_2.j(constraints), maxWidth)
			}
			val maxHeight = f1.a_2.g(constraints)
			val minWidth = Math.min(0, 262142)
			// Finite sizes are capped at 262142
			val width = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
			val measuredSize = com.bumptech.glide.d_2.n(if (width == Int.MAX_VALUE) minWidth else width)
			// An unbounded maximum height stays Int.MAX_VALUE. Otherwise the height is capped at
			// maxHeight.
			val height = if (maxHeight != Int.MAX_VALUE) Math.min(measuredSize, maxHeight) else Int.MAX_VALUE
			return com.bumptech.glide.d_2.c(minWidth, width, Math.min(measuredSize, 0), height)
		}

		@JvmStatic
		fun getEditIcon(): e_2 {
			// Built once and then reused from cachedEditIcon on every later call.
			cachedEditIcon?.let { return it }
			// The icon uses a 24 by 24 canvas and viewport.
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
			return builder.b().also {
				cachedEditIcon = it
			}
		}

		@JvmStatic
		fun getNavigatorName(navigatorClass: Class<*>): String {
			val names = Y_2.b
			// Names are cached per class. The cache is written only after validation, so a class
			// without a usable name throws again on every call.
			var name = names.get(navigatorClass) as String?
			if (name == null) {
				val annotation = navigatorClass.getAnnotation(W_2::class.java)
				name = annotation?.value
				// A missing annotation or an empty value is rejected.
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
			// Only the seven punctuation categories count. For example, '$' (currency symbol) and
			// '+' (math symbol) return false.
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
			if (hasAnalyticsFlag(intent)) {
				logEventToScion("_nr", intent?.extras)
			}
			// The analytics event above runs independently of this check. Direct-boot intents and
			// disabled export skip only the upload.
			if (intent != null && "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action && isBigQueryExportEnabled()) {
				val transportFactory = FirebaseMessaging.m.get() as g_2?
				if (transportFactory == null) {
					Log.e(
						"FirebaseMessaging",
						"TransportFactory is null. Skip exporting message delivery metrics to Big Query"
					)
					return
				}
				val extras = intent.extras ?: Bundle.EMPTY
				val ttlValue = extras.get("google.ttl")
				// TTL is accepted as an Int or a numeric String. Anything else, including a
				// malformed string, becomes 0.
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
				// Only when no recipient extra is present is a value fetched from the app.
				// Failures of that blocking fetch are rethrown as RuntimeException and escape this
				// method, since they are outside the send try-block below.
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
				val messageType = if (Z6.q_2.l(extras)) a7.b_2.DISPLAY_NOTIFICATION else a7.b_2.DATA_MESSAGE
				var priorityName = extras.getString("google.delivered_priority")
				// A reduced-priority flag of "1" counts as normal priority, but only when
				// delivered_priority is absent.
				val messagePriority = if (priorityName == null && "1" == extras.getString("google.priority_reduced")) {
					2
				} else {
					if (priorityName == null) {
						priorityName = extras.getString("google.priority")
					}
					// Priority comes from delivered_priority, then from priority. "high" gives 1
					// and "normal" gives 2. Any other value, or none, gives 0.
					if ("high" == priorityName) 1 else if ("normal" != priorityName) 0 else 2
				}
				// The level is then mapped to the reported number: high gives 10, normal gives 5,
				// anything else gives 0.
				val priority = when (messagePriority) {
					2 -> 5
					1 -> 10
					else -> 0
				}
				// Message id falls back from google.message_id to message_id, then to the empty
				// string.
				val messageId = extras.getString("google.message_id") ?: extras.getString("message_id") ?: ""
				val from = extras.getString("from")
				// Only a "from" value starting with "/topics/" is reported as the topic.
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
					// An app id starting with "1:" carries the number in its second segment. For
					// example, "1:123:android:x" gives 123. Any other app id must be entirely
					// numeric; otherwise 0 is used.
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
				// Negative numbers are reported as 0.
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
					val productId: Int = intent.getIntExtra("google.product_id", 111881503)
					val product = v4.b_2(productId)
					val encoding = v4.c_2("proto")
					val transformer = Z6.i_2(2)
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
			// A null payload is treated as empty, so only the event name is logged.
			var bundle1 = statsPayload ?: Bundle()
			var bundle2 = Bundle()
			// Campaign id and name are copied whenever present, even if empty. Label and channel
			// below are copied only when non-empty.
			var string = bundle1.getString("google.c.a.c_id")
			if (string != null) {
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
				// A non-numeric timestamp is logged and left out; the event is still sent.
				try {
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
			// The message type is attached only to "_nr" and "_nf" events.
			if ("_nr" == Event || "_nf" == Event) {
				bundle2.putString("_nmc", str)
			}
			// 3 is Log.DEBUG.
			if (Log.isLoggable("FirebaseMessaging", 3)) {
				Log.d("FirebaseMessaging", "Logging to scion event=$Event scionPayload=$bundle2")
			}
			val obj = l6.f_2.c()
				.b(p6.b_2::class.java) as p6.b_2?

			if (obj != null) {
				(obj as p6.c_2).a(
					"fcm",
					Event,
					bundle2
				)
			} else {
				// Without the analytics component the event is dropped with a warning.
				Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
			}
		}

		@JvmStatic
		fun rememberPermissionStates(
			permissions: List<*>,
			composer: Composer,
		): u4.c_2 {
			composer.startReplaceableGroup(-57132327)
			val onPermissionsResult = u4.a_2.s
			composer.startReplaceableGroup(-2044770427)
			composer.startReplaceableGroup(992349447)
			val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
			val activity = Q8.a_2.v(context)
			composer.startReplaceableGroup(-1458104306)
			val permissionsChanged = composer.changedInstance(permissions)
			var statesHolder = composer.rememberedValue()
			val empty = Composer.Empty
			// The per-permission states are rebuilt whenever the permissions list differs. Every
			// entry must be a String.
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
				// Each permission's launcher is grouped under a key from its state, so reordering
				// the list keeps each launcher with its permission.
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
				val launcher = com.bumptech.glide.d_2.Q(contract, onResult as Function1<*, *>, composer, 8)
				L_2.c(launcher, u4.e_2(permissionState, launcher, 0), composer)
				composer.endReplaceGroup()
			}
			composer.endReplaceGroup()
			Q8.a_2.g(permissionStates, null, composer, 8)
			composer.startReplaceableGroup(-1585748799)
			val listChanged = composer.changedInstance(permissions)
			var multipleHolder = composer.rememberedValue()
			// The combined state follows the permissions list and is rebuilt with it.
			if (listChanged || multipleHolder == empty) {
				multipleHolder = u4.c_2(permissionStates)
				composer.updateRememberedValue(multipleHolder)
			}
			val multipleState = multipleHolder as u4.c_2
			composer.endReplaceGroup()
			val multipleContract = ActivityResultContracts.RequestMultiplePermissions()
			composer.startReplaceableGroup(-1585748493)
			val launcherChanged = composer.changedInstance(multipleState) or composer.changed(onPermissionsResult)
			var onMultipleResult = composer.rememberedValue()
			// Rebuilt when the combined state or the result callback changes.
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
			// Any type argument leads to IllegalArgumentException.
			if (iterator.hasNext()) {
				iterator.next()
				throw IllegalArgumentException("Star projections in type arguments are not allowed, but had null")
			}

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
			// Nullable types are wrapped only at the end, after the non-null lookup succeeded.
			return if (c) {
				Nc.a_2.a(a_3)
			} else {
				a_3
			}
		}

		@JvmStatic
		fun hasAnalyticsFlag(intent: Intent?): Boolean {
			// Direct-boot intents never count. Otherwise the flag must be exactly "1".
			if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.action)) {
				return false
			}

			val extras: Bundle? =
				intent.getExtras()
			return extras != null && "1" == extras.getString("google.c.a.e")
		}

		@JvmStatic
		fun WarehouseSelector(
			onSelectWarehousePressed: Function0<*>,
			onDatePickerPressed: Function0<*>,
			uiState: e8.f_2,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(1537683091)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onSelectWarehousePressed)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onDatePickerPressed)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(uiState)) 256 else 128)
			}
			// 0x93 masks the three 3-bit fields plus bit 0. 146 = 2 + (2 shl 3) + (2 shl 6) means
			// all three parameters read "same" and bit 0 is clear. Only then, and only if
			// `composer.skipping` holds, is the body skipped.
			if ((dirty and 0x93) == 146 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val modifier = Modifier
				val rowBackground = s0.L_2.d(4292670965L)
				val shape = s0.L_2.a
				val filledRow = androidx.compose.foundation.layout.c_2.c(
					androidx.compose.foundation.a_2.b(modifier, rowBackground, shape),
					1.0f
				)
				val spacing = 16f
				val rowModifier = androidx.compose.foundation.layout.a_2.k(filledRow, spacing, 12f)
				val centerVertically = l0.b_2.k
				val arrangement = k.a
				val rowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
				val rowHash = composer.compoundKeyHash
				val rowLocals = composer.currentCompositionLocalMap
				val rowMaterialized = composer.materialize(rowModifier)
				val nodeFactory = ComposeUiNode.Constructor
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
				Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
				val setLocals = ComposeUiNode.SetResolvedCompositionLocals
				Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				if (composer.inserting || composer.rememberedValue() != rowHash) {
					composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash)
				}
				val setModifier = ComposeUiNode.SetModifier
				Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
				val rowScope = A0_2.a
				val buttonModifier = rowScope.a(modifier, 1.0f, true)
				val borderWidth = 1f
				val colorScheme = m0_2.a
				I0_2.l(
					onSelectWarehousePressed,
					buttonModifier,
					false,
					null,
					B8.d_2.s((composer.consume(colorScheme) as k0_2).d(), borderWidth),
					null,
					null,
					composableLambda(composer, 341725181, true, x_2(uiState, 14)),
					composer,
					(dirty and 0xe) or 0x30000000,
					444
				)
				LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, spacing), composer, 0)
				val dateModifier = rowScope.a(modifier, 1.0f, true)
				val cornerRadius = 8f
				val clipped = X4.a_2.t(dateModifier, M.g_2.b(cornerRadius))
				val fieldBackground = u_2.f
				val bordered = u0_2.T(
					androidx.compose.foundation.a_2.b(clipped, fieldBackground, shape),
					borderWidth,
					(composer.consume(colorScheme) as k0_2).d(),
					M.g_2.b(cornerRadius)
				)
				composer.startReplaceGroup(-392952456)
				// The click handler is rebuilt only when onDatePickerPressed's field reads 4
				// (changed).
				val datePickerChanged = (dirty and 0x70) == 32
				var onDateClick = composer.rememberedValue()
				if (datePickerChanged || onDateClick == Composer.Empty) {
					onDateClick = Za.j_2(8, onDatePickerPressed)
					composer.updateRememberedValue(onDateClick)
				}
				composer.endReplaceGroup()
				val clickable = androidx.compose.foundation.f_2.b(bordered, false, null, null, onDateClick as Function0<*>, 7)
				val dateRowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
				val dateRowHash = composer.compoundKeyHash
				val dateRowLocals = composer.currentCompositionLocalMap
				val dateRowMaterialized = composer.materialize(clickable)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(dateRowPolicy, setMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(dateRowLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != dateRowHash) {
					composer.updateRememberedValue(dateRowHash); composer.apply(dateRowHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(dateRowMaterialized, setModifier)
				val date = uiState.d.value as String
				val textStyle = K_2.a(
					(composer.consume(f4_2.b) as e4_2).l,
					0L,
					d_2.r(14),
					null,
					null,
					null,
					0L,
					null,
					0,
					0L,
					null,
					null,
					16777213
				)
				TextCalls.show(
					date,
					rowScope.a(modifier, 1.0f, true),
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					e1.i_2(3),
					0L,
					0,
					false,
					0,
					0,
					null,
					textStyle,
					composer,
					0,
					0,
					65020
				)
				IconCalls.fromVector(
					B8.d_2.I(),
					"",
					androidx.compose.foundation.layout.a_2.j(
						androidx.compose.foundation.layout.c_2.m(
							androidx.compose.foundation.layout.c_2.e(
								X4.a_2.t(
									androidx.compose.foundation.a_2.b(
										modifier,
										(composer.consume(colorScheme) as k0_2).d(),
										shape
									),
									M.g_2.b(cornerRadius)
								),
								40f
							),
							52f
						),
						cornerRadius
					),
					fieldBackground,
					composer,
					3120,
					0
				)
				composer.endNode()
				composer.endNode()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				// The restart lambda keeps the original `changed`, not `dirty`.
				scope.d = v_2(onSelectWarehousePressed, onDatePickerPressed, uiState, changed, 25)
			}
		}

		@JvmStatic
		fun EmployeeReportList(
			report: List<*>,
			onEmployeePressed: Function2<*, *, *>,
			onRefresh: Function1<*, *>,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(-1374960727)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(report)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onEmployeePressed)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(onRefresh)) 256 else 128)
			}
			if ((dirty and 0x93) == 146 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				composer.startReplaceGroup(1349290356)
				var refreshingHolder = composer.rememberedValue()
				val empty = Composer.Empty
				// The refreshing flag starts false and is kept across recompositions.
				if (refreshingHolder == empty) {
					refreshingHolder = mutableStateOf(false, structuralEqualityPolicy())
					composer.updateRememberedValue(refreshingHolder)
				}
				val refreshing = refreshingHolder as MutableState
				composer.endReplaceGroup()
				val scopeHolder = composer.rememberedValue()
				val coroutineScope = (
					if (scopeHolder == empty) {
						android.support.v4.media.session.a_2.l(L_2.h(EmptyCoroutineContext, composer), composer)
					} else {
						scopeHolder
					}
				) as z_2
				val scope = coroutineScope.r
				val isRefreshing = refreshing.value as Boolean
				composer.startReplaceGroup(1349295635)
				val refreshChanged = composer.changed(scope) or composer.changed(onRefresh)
				var onPullRefresh = composer.rememberedValue()
				// The pull-refresh callback follows both the coroutine scope and onRefresh.
				if (refreshChanged || onPullRefresh == empty) {
					onPullRefresh = e8.c_2(scope, refreshing, onRefresh, 0)
					composer.updateRememberedValue(onPullRefresh)
				}
				composer.endReplaceGroup()
				val pullRefreshState = X.p_2.a(isRefreshing, onPullRefresh as Function0<*>, composer, 0)
				val modifier = Modifier
				val boxModifier = com.bumptech.glide.c_2.t(modifier, pullRefreshState)
				val boxPolicy = F.p_2.e(l0.b_2.a, false)
				val boxHash = composer.compoundKeyHash
				val boxLocals = composer.currentCompositionLocalMap
				val boxMaterialized = composer.materialize(boxModifier)
				val nodeFactory = ComposeUiNode.Constructor
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(boxLocals, ComposeUiNode.SetResolvedCompositionLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				if (composer.inserting || composer.rememberedValue() != boxHash) {
					composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(boxMaterialized, ComposeUiNode.SetModifier)
				val boxScope = androidx.compose.foundation.layout.b_2.a
				val padding = 16f
				val contentPadding = q0_2(padding, padding, padding, padding)
				composer.startReplaceGroup(1470243165)
				// Rebuilt when onEmployeePressed's field reads 4 (changed) or when the report list
				// differs.
				val itemsChanged = ((dirty and 0x70) == 32) or composer.changed(report)
				var items = composer.rememberedValue()
				if (itemsChanged || items == empty) {
					items = Aa.f_2(18, report, onEmployeePressed)
					composer.updateRememberedValue(items)
				}
				composer.endReplaceGroup()
				dd.l_2.m(null, null, contentPadding, false, null, null, null, false, items as Function1<*, *>, composer, 384, 251)
				X.g_2.a(
					refreshing.value as Boolean,
					pullRefreshState,
					boxScope.a(modifier, l0.b_2.b),
					0L,
					0L,
					false,
					composer,
					64
				)
				composer.endNode()
			}
			val restartScope = composer.endRestartGroup()
			if (restartScope != null) {
				restartScope.d = v_2(changed, 24, report, onEmployeePressed, onRefresh)
			}
		}

		@JvmStatic
		fun ReportScreen(
			onBackPressed: Function0<*>,
			onEmployeePressed: Z7.b_2,
			viewModel: e8.k?,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(-978789447)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onBackPressed)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onEmployeePressed)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				// viewModel gets no comparison; its field is forced to 0x80, which is 2 in field
				// 2. The field is later cleared from defaultsDirty because the model may be
				// replaced below.
				dirty = dirty or 0x80
			}
			var model = viewModel
			if ((dirty and 0x93) == 146 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				composer.startDefaults()
				val defaultsDirty: Int
				// When bit 0 of `changed` is set and `composer.defaultsInvalid` is false, the passed viewModel
				// is kept as is. Otherwise it is always replaced by a model obtained from the
				// ViewModelStoreOwner, even when the caller passed one.
				if ((changed and 1) != 0 && !composer.defaultsInvalid) {
					composer.skipToGroupEnd()
					defaultsDirty = dirty and 0x380.inv()
				} else {
					composer.startReplaceableGroup(1729797275)
					val owner = o2.b_2.a(composer)
						?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
					val extras: n2.c_2 =
						if (owner is androidx.lifecycle.v_2) owner.defaultViewModelCreationExtras else n2.a_2.b
					model = r3.a_2.w(e8.k::class.java, owner, extras, composer, false) as e8.k
					defaultsDirty = dirty and 0x380.inv()
				}
				composer.endDefaults()
				// Throws if the kept branch ran with a null viewModel.
				val reportViewModel = model!!
				val reportState = b3.f_2.t(reportViewModel.h, composer)
				val contract = ActivityResultContracts.StartActivityForResult()
				composer.startReplaceGroup(-1986178414)
				val resultChanged = composer.changed(reportViewModel)
				var onResult = composer.rememberedValue()
				val empty = Composer.Empty
				if (resultChanged || onResult == empty) {
					onResult = e8.b_2(reportViewModel, 0)
					composer.updateRememberedValue(onResult)
				}
				composer.endReplaceGroup()
				val launcher = com.bumptech.glide.d_2.Q(contract, onResult as Function1<*, *>, composer, 0)
				val uiStateFlow = b3.f_2.t(reportViewModel.e, composer)
				val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
				val textFilterState = b3.f_2.t(reportViewModel.f, composer)
				val report = reportState.value as List<*>
				val uiState = uiStateFlow.value as e8.f_2
				composer.startReplaceGroup(-1986133087)
				val refreshChanged = composer.changed(reportViewModel)
				var refresh = composer.rememberedValue()
				if (refreshChanged || refresh == empty) {
					// The reference is created once per view model and reused, so its identity
					// stays stable for the scaffold.
					val reference = R9.d_2(
						1,
						reportViewModel,
						e8.k::class.java,
						"onRefresh",
						"onRefresh(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
						0,
						20
					)
					composer.updateRememberedValue(reference)
					refresh = reference
				}
				val onRefresh = refresh as KFunction<*>
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1986131450)
				val searchChanged = composer.changed(reportViewModel)
				var search = composer.rememberedValue()
				if (searchChanged || search == empty) {
					val reference = R9.d_2(
						1,
						reportViewModel,
						e8.k::class.java,
						"onSearchChange",
						"onSearchChange(Ljava/lang/String;)V",
						0,
						21
					)
					composer.updateRememberedValue(reference)
					search = reference
				}
				val onSearchChange = search as KFunction<*>
				composer.endReplaceGroup()
				val textFilter = textFilterState.value as String
				composer.startReplaceGroup(-1986158558)
				val warehouseChanged = composer.changed(context) or composer.changed(launcher)
				var onSelectWarehouse = composer.rememberedValue()
				if (warehouseChanged || onSelectWarehouse == empty) {
					onSelectWarehouse = L8.h_2(context, launcher, 4)
					composer.updateRememberedValue(onSelectWarehouse)
				}
				composer.endReplaceGroup()
				composer.startReplaceGroup(-1986145618)
				val datePickerChanged = composer.changed(context) or composer.changedInstance(uiStateFlow) or composer.changed(reportViewModel)
				var onDatePicker = composer.rememberedValue()
				// Rebuilt when the context, the uiState holder or the view model changes.
				if (datePickerChanged || onDatePicker == empty) {
					onDatePicker = Db.e_2(context, uiStateFlow, reportViewModel, 10)
					composer.updateRememberedValue(onDatePicker)
				}
				composer.endReplaceGroup()
				AttendanceReportScaffold(
					onBackPressed,
					onEmployeePressed,
					onSelectWarehouse as Function0<*>,
					onDatePicker as Function0<*>,
					report,
					uiState,
					onRefresh as Function1<*, *>,
					onSearchChange as Function1<*, *>,
					textFilter,
					composer,
					defaultsDirty and 0x7e
				)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.d = v_2(onBackPressed, onEmployeePressed, model, changed, 26)
			}
		}

		@JvmStatic
		fun AttendanceReportScaffold(
			onBackPressed: Function0<*>,
			onEmployeePressed: Function4<*, *, *, *, *>,
			onSelectWarehousePressed: Function0<*>,
			onDatePickerPressed: Function0<*>,
			report: List<*>,
			uiState: e8.f_2,
			onRefresh: Function1<*, *>,
			onFilterTextChange: Function1<*, *>,
			textFilter: String,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(-8841013)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onBackPressed)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onEmployeePressed)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(onSelectWarehousePressed)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(onDatePickerPressed)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(report)) 16384 else 8192)
			}
			if ((0x30000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(uiState)) 131072 else 65536)
			}
			if ((0x180000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(onRefresh)) 1048576 else 524288)
			}
			if ((0xc00000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(onFilterTextChange)) 8388608 else 4194304)
			}
			if ((0x6000000 and changed) == 0) {
				dirty = dirty or (if (composer.changedInstance(textFilter)) 67108864 else 33554432)
			}
			// 38347922 is 0x2492492, the value 2 in each of the nine 3-bit fields. The body is
			// skipped only when all nine parameters read "same" and `composer.skipping` holds.
			if ((dirty and 0x2492493) == 38347922 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				a.a_2.b(
					"Reporte de asistencia",
					onBackPressed,
					null,
					null,
					composableLambda(composer, 864420080, true, C8.m_2(
							onSelectWarehousePressed,
							onDatePickerPressed,
							uiState,
							report,
							onEmployeePressed,
							onRefresh,
							textFilter,
							onFilterTextChange
						)),
					composer,
					((dirty shl 3) and 0x70) or 0x6006,
					12
				)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.d = C8.d_2(
					onBackPressed,
					onEmployeePressed,
					onSelectWarehousePressed,
					onDatePickerPressed,
					report,
					uiState,
					onRefresh,
					onFilterTextChange,
					textFilter,
					changed
				)
			}
		}

		@JvmStatic
		fun ChangePasswordRoute(
			onBack: G8.b_2,
			viewModel: H8.g_2?,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(1910214990)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onBack)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or 0x10
			}
			var model = viewModel
			if ((dirty and 0x13) == 18 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				composer.startDefaults()
				val defaultsDirty: Int
				if ((changed and 1) != 0 && !composer.defaultsInvalid) {
					composer.skipToGroupEnd()
					defaultsDirty = dirty and 0x70.inv()
				} else {
					composer.startReplaceableGroup(1729797275)
					val owner = o2.b_2.a(composer)
						?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
					val extras: n2.c_2 =
						if (owner is androidx.lifecycle.v_2) owner.defaultViewModelCreationExtras else n2.a_2.b
					model = r3.a_2.w(H8.g_2::class.java, owner, extras, composer, false) as H8.g_2
					defaultsDirty = dirty and 0x70.inv()
				}
				composer.endDefaults()
				val passwordViewModel = model!!
				val submitState = b3.f_2.t(passwordViewModel.c, composer)
				val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
				composer.startReplaceGroup(1873687347)
				// The waiting dialog shows only while the submit state is a `kb.c_2`.
				if (submitState.value is kb.c_2) {
					Z4.e_2.a("Espere un momento", composer, 6, 0)
				}
				composer.endReplaceGroup()
				val scaffoldState = J2_2.d(composer)
				composer.startReplaceGroup(1873694467)
				val modelChanged = composer.changed(passwordViewModel)
				var submit = composer.rememberedValue()
				val empty = Composer.Empty
				if (modelChanged || submit == empty) {
					val reference = Ea.q_2(
						2,
						passwordViewModel,
						H8.g_2::class.java,
						"onSubmit",
						"onSubmit(Ljava/lang/String;Ljava/lang/String;)V",
						0,
						1
					)
					composer.updateRememberedValue(reference)
					submit = reference
				}
				val onSubmitFunction = submit as KFunction<*>
				composer.endReplaceGroup()
				val onSubmit = onSubmitFunction as Function2<*, *, *>
				// Only the onBack field is forwarded, since ChangePasswordScaffold compares its
				// other two parameters itself.
				val backDirty = defaultsDirty and 0xe
				ChangePasswordScaffold(onBack, onSubmit, scaffoldState, composer, backDirty)
				val submitValue = submitState.value as kb.e_2
				composer.startReplaceGroup(1873697452)
				// The effect handler captures onBack, so it is rebuilt when onBack's field reads 4
				// (changed), as well as when the state, scaffold state or context differ.
				val effectChanged = (backDirty == 4) or
					(composer.changedInstance(submitState) or composer.changedInstance(scaffoldState) or composer.changed(context))
				var effect = composer.rememberedValue()
				if (effectChanged || effect == empty) {
					val handler = H8.d_2(scaffoldState, context, onBack, submitState, null)
					composer.updateRememberedValue(handler)
					effect = handler
				}
				composer.endReplaceGroup()
				// Keyed on the current submit value, so the effect starts again each time the
				// submit state changes value.
				L_2.e(composer, submitValue, effect as Function2<*, *, *>)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.d = A8.d_2(onBack, changed, 11, model)
			}
		}

		@JvmStatic
		fun ChangePasswordScaffold(
			onBack: G8.b_2,
			onSubmit: Function2<*, *, *>,
			scaffoldState: L2_2,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(-500258913)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changed(onBack)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onSubmit)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changedInstance(scaffoldState)) 256 else 128)
			}
			if ((dirty and 0x93) == 146 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				composer.startReplaceGroup(1831007568)
				var currentPassword = composer.rememberedValue()
				val empty = Composer.Empty
				val policy = structuralEqualityPolicy<Any?>()
				if (currentPassword == empty) {
					// Both fields start empty. The validity state is built once, from these two
					// field states.
					currentPassword = mutableStateOf("", policy)
					composer.updateRememberedValue(currentPassword)
				}
				val currentPasswordState = currentPassword as MutableState
				var newPassword = Qb.a_2.c(1831009840, composer, false)
				if (newPassword == empty) {
					newPassword = mutableStateOf("", policy)
					composer.updateRememberedValue(newPassword)
				}
				val newPasswordState = newPassword as MutableState
				var formValid = Qb.a_2.c(1831012285, composer, false)
				if (formValid == empty) {
					formValid = Z.e_2.t(H8.c_2(currentPasswordState, newPasswordState, 0))
					composer.updateRememberedValue(formValid)
				}
				val formValidState = formValid as State
				composer.endReplaceGroup()
				a.a_2.b(
					"Cambiar contrase\u00f1a",
					onBack,
					scaffoldState,
					null,
					composableLambda(composer, -139915900, true, Aa.i_2(onSubmit, formValidState, currentPasswordState, newPasswordState, 5)),
					composer,
					((dirty shl 3) and 0x70) or 0x6006 or (dirty and 0x380),
					8
				)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.d = v_2(onBack, onSubmit, scaffoldState, changed, 7)
			}
		}

		@JvmStatic
		fun ProductSearchHeader(
			search: String,
			onChangeSearch: Function1<*, *>,
			uiState: j9.k,
			onSearch: Function1<*, *>,
			onPressedCamera: Function1<*, *>,
			onChangeProduct: Function0<*>,
			isCodeEnabled: Boolean,
			setEnableCode: Function1<*, *>,
			onEditCode: Function0<*>,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(1658954373)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changedInstance(search)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onChangeSearch)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(uiState)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(onSearch)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(onPressedCamera)) 16384 else 8192)
			}
			if ((0x30000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(onChangeProduct)) 131072 else 65536)
			}
			if ((0x180000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(isCodeEnabled)) 1048576 else 524288)
			}
			if ((0xc00000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(setEnableCode)) 8388608 else 4194304)
			}
			if ((0x6000000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(onEditCode)) 67108864 else 33554432)
			}
			if ((0x2492493 and dirty) == 38347922 && composer.skipping) {
				composer.skipToGroupEnd()
			} else if (uiState.l is kb.d_2 && isCodeEnabled) {
				composer.startReplaceGroup(409978070)
				// Editing the code is offered only when `uiState.s` is non-null.
				val canEditCode = uiState.s != null
				// Each parameter takes a 3-bit field, so field n starts at bit 3n. Here search
				// (field 0) stays put. onChangeProduct moves from field 5 to field 2 (shift right
				// by 9) and onEditCode from field 8 to field 4 (shift right by 12), matching their
				// positions in SelectedProductCode. hideChangeProduct and canEditCode get field 0,
				// so the callee compares them itself.
				val childDirty = (dirty and 0xe) or ((dirty shr 9) and 0x380) or ((dirty shr 12) and 0xe000)
				SelectedProductCode(search, uiState.r, onChangeProduct, canEditCode, onEditCode, composer, childDirty)
				composer.endReplaceGroup()
			} else {
				composer.startReplaceGroup(410247367)
				val shiftedBy3 = dirty shr 3
				val shiftedBy6 = dirty shr 6
				ProductSearchBar(
					search,
					onChangeSearch,
					onSearch,
					onPressedCamera,
					isCodeEnabled,
					setEnableCode,
					composer,
					(dirty and 0x7e) or (shiftedBy3 and 0x380) or (shiftedBy3 and 0x1c00) or
						(0xe000 and shiftedBy6) or (shiftedBy6 and 0x70000)
				)
				composer.endReplaceGroup()
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.d = k9.j_2(
					search,
					onChangeSearch,
					uiState,
					onSearch,
					onPressedCamera,
					onChangeProduct,
					isCodeEnabled,
					setEnableCode,
					onEditCode,
					changed
				)
			}
		}

		@JvmStatic
		fun ProductSearchBar(
			search: String,
			onChangeSearch: Function1<*, *>,
			onSearch: Function1<*, *>,
			onPressedCamera: Function1<*, *>,
			isCodeEnabled: Boolean,
			setEnableCode: Function1<*, *>,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(313683683)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changedInstance(search)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(onChangeSearch)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(onSearch)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(onPressedCamera)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(isCodeEnabled)) 16384 else 8192)
			}
			if ((0x30000 and changed) == 0) {
				dirty = dirty or (if (composer.changed(setEnableCode)) 131072 else 65536)
			}
			// 74898 is 0x12492, the value 2 in each of the six fields. All six parameters must
			// read "same" before the skip branch is taken.
			if ((0x12493 and dirty) == 74898 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val modifier = Modifier
				val colorScheme = m0_2.a
				val boxModifier = androidx.compose.foundation.layout.c_2.c(
					androidx.compose.foundation.a_2.b(
						modifier,
						u_2.b((composer.consume(colorScheme) as k0_2).d(), 0.1f),
						s0.L_2.a
					),
					1.0f
				)
				val boxPolicy = F.p_2.e(l0.b_2.a, false)
				val boxHash = composer.compoundKeyHash
				val boxLocals = composer.currentCompositionLocalMap
				val boxMaterialized = composer.materialize(boxModifier)
				val nodeFactory = ComposeUiNode.Constructor
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
				Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
				val setLocals = ComposeUiNode.SetResolvedCompositionLocals
				Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				if (composer.inserting || composer.rememberedValue() != boxHash) {
					composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
				}
				val setModifier = ComposeUiNode.SetModifier
				Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
				val iconSize = 16f
				val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, 32f, iconSize)
				val columnPolicy = LayoutCalls.columnMeasurePolicy(k.c, l0.b_2.m, composer, 0)
				val columnHash = composer.compoundKeyHash
				val columnLocals = composer.currentCompositionLocalMap
				val columnMaterialized = composer.materialize(columnModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != columnHash) {
					composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
				val centerVertically = l0.b_2.k
				val spacing = 8f
				val toggleRowModifier = androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, spacing, 1)
				val role = R0.g_2(1)
				composer.startReplaceGroup(-1952443532)
				// The toggle handler captures isCodeEnabled and setEnableCode, so a change in
				// either field (4 in field 4 or in field 5) rebuilds it.
				val toggleChanged = ((0xe000 and dirty) == 16384) or ((0x70000 and dirty) == 131072)
				var onToggle = composer.rememberedValue()
				val empty = Composer.Empty
				if (toggleChanged || onToggle == empty) {
					onToggle = b9.f_2(2, setEnableCode, isCodeEnabled)
					composer.updateRememberedValue(onToggle)
				}
				composer.endReplaceGroup()
				val toggleModifier = androidx.compose.foundation.selection.c_2.b(
					toggleRowModifier,
					isCodeEnabled,
					role,
					onToggle as Function0<*>
				)
				val arrangement = k.a
				val toggleRowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
				val toggleRowHash = composer.compoundKeyHash
				val toggleRowLocals = composer.currentCompositionLocalMap
				val toggleRowMaterialized = composer.materialize(toggleModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(toggleRowPolicy, setMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(toggleRowLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != toggleRowHash) {
					composer.updateRememberedValue(toggleRowHash); composer.apply(toggleRowHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(toggleRowMaterialized, setModifier)
				e0_2.a(
					isCodeEnabled,
					null,
					null,
					false,
					null,
					I0_2.z((composer.consume(colorScheme) as k0_2).d(), 0L, 0L, composer, 0, 30),
					composer,
					((dirty shr 12) and 0xe) or 0x30,
					28
				)
				TextCalls.show(
					"Agregar codigo manual",
					androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, 0.0f, 0.0f, 14),
					0L,
					0L,
					null,
					null,
					null,
					0L,
					null,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					null,
					composer,
					54,
					0,
					131068
				)
				composer.endNode()
				composer.startReplaceGroup(-1952425245)
				// The manual code field and scan hint appear only while code entry is enabled.
				if (isCodeEnabled) {
					val fieldRowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
					val fieldRowHash = composer.compoundKeyHash
					val fieldRowLocals = composer.currentCompositionLocalMap
					val fieldRowMaterialized = composer.materialize(modifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(nodeFactory)
					} else {
						composer.useNode()
					}
					Updater<ComposeUiNode>(composer).set(fieldRowPolicy, setMeasurePolicy)
					Updater<ComposeUiNode>(composer).set(fieldRowLocals, setLocals)
					if (composer.inserting || composer.rememberedValue() != fieldRowHash) {
						composer.updateRememberedValue(fieldRowHash); composer.apply(fieldRowHash, setHash)
					}
					Updater<ComposeUiNode>(composer).set(fieldRowMaterialized, setModifier)
					val fieldModifier = A0_2.a.a(modifier, 1.0f, true)
					val keyboardOptions = N.e0_2.a(0, 3, 119)
					composer.startReplaceGroup(1488848328)
					// The done action captures both onSearch and search, so it is rebuilt when
					// either field changed.
					val searchChanged = ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4)
					var onDone = composer.rememberedValue()
					if (searchChanged || onDone == empty) {
						onDone = Ma.f_2(onSearch, search, 3)
						composer.updateRememberedValue(onDone)
					}
					composer.endReplaceGroup()
					val keyboardActions = N.d0_2(null, onDone as Function1<*, *>, null, 47)
					composer.startReplaceGroup(1488834801)
					val changeSearchChanged = (dirty and 0x70) == 32
					var onValueChange = composer.rememberedValue()
					if (changeSearchChanged || onValueChange == empty) {
						onValueChange = Bb.u_2(13, onChangeSearch)
						composer.updateRememberedValue(onValueChange)
					}
					composer.endReplaceGroup()
					Z4.e_2.d(
						fieldModifier,
						null,
						search,
						onValueChange as Function1<*, *>,
						"Codigo de producto",
						false,
						false,
						null,
						composableLambda(composer, 1882129447, true, o_2(22, search, onChangeSearch)),
						null,
						keyboardOptions,
						keyboardActions,
						null,
						false,
						false,
						null,
						false,
						null,
						composer,
						((dirty shl 6) and 0x380) or 0x6006000,
						0,
						258786
					)
					LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, spacing), composer, 0)
					composer.startReplaceGroup(1488890022)
					val cameraChanged = (dirty and 0x1c00) == 2048
					var onCameraClick = composer.rememberedValue()
					if (cameraChanged || onCameraClick == empty) {
						onCameraClick = L9.l_2(21, onPressedCamera)
						composer.updateRememberedValue(onCameraClick)
					}
					composer.endReplaceGroup()
					MaterialCalls.IconButton(onCameraClick as Function0<*>, null, false, null, k9.d_2.b, composer, 24576, 14)
					composer.endNode()
					val smallSpacing = 4f
					LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.e(modifier, smallSpacing), composer, 0)
					val hintRowPolicy = LayoutCalls.rowMeasurePolicy(arrangement, centerVertically, composer, 48)
					val hintRowHash = composer.compoundKeyHash
					val hintRowLocals = composer.currentCompositionLocalMap
					val hintRowMaterialized = composer.materialize(modifier)
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(nodeFactory)
					} else {
						composer.useNode()
					}
					Updater<ComposeUiNode>(composer).set(hintRowPolicy, setMeasurePolicy)
					Updater<ComposeUiNode>(composer).set(hintRowLocals, setLocals)
					if (composer.inserting || composer.rememberedValue() != hintRowHash) {
						composer.updateRememberedValue(hintRowHash); composer.apply(hintRowHash, setHash)
					}
					Updater<ComposeUiNode>(composer).set(hintRowMaterialized, setModifier)
					val hintIcon = com.bumptech.glide.d_2.A()
					val hintIconModifier = androidx.compose.foundation.layout.c_2.j(modifier, iconSize)
					val hintColor = u_2.d
					IconCalls.fromVector(hintIcon, "", hintIconModifier, hintColor, composer, 3504, 0)
					LayoutCalls.Spacer(androidx.compose.foundation.layout.c_2.m(modifier, smallSpacing), composer, 0)
					TextCalls.show(
						"Escanea el producto con el lector de barra o celular",
						null,
						0L,
						0L,
						null,
						null,
						null,
						0L,
						null,
						null,
						0L,
						0,
						false,
						0,
						0,
						null,
						K_2.a(
							(composer.consume(f4_2.b) as e4_2).l,
							hintColor,
							d_2.r(16),
							null,
							null,
							null,
							0L,
							null,
							0,
							0L,
							null,
							null,
							16777212
						),
						composer,
						6,
						0,
						65534
					)
					composer.endNode()
				}
				r3.a_2.J(composer, false, true, true)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.d = X9.e_2(search, onChangeSearch, onSearch, onPressedCamera, isCodeEnabled, setEnableCode, changed)
			}
		}

		@JvmStatic
		fun SelectedProductCode(
			productCode: String,
			hideChangeProduct: Boolean,
			onChangeProduct: Function0<*>,
			canEditCode: Boolean,
			onEditCode: Function0<*>,
			composer: Composer,
			changed: Int,
		) {
			composer.startRestartGroup(1854576973)
			var dirty = if ((changed and 6) == 0) {
				(if (composer.changedInstance(productCode)) 4 else 2) or changed
			} else {
				changed
			}
			if ((changed and 0x30) == 0) {
				dirty = dirty or (if (composer.changed(hideChangeProduct)) 32 else 16)
			}
			if ((changed and 0x180) == 0) {
				dirty = dirty or (if (composer.changed(onChangeProduct)) 256 else 128)
			}
			if ((changed and 0xc00) == 0) {
				dirty = dirty or (if (composer.changed(canEditCode)) 2048 else 1024)
			}
			if ((changed and 0x6000) == 0) {
				dirty = dirty or (if (composer.changed(onEditCode)) 16384 else 8192)
			}
			// 9362 is 0x2492, the value 2 in each of the five fields.
			if ((dirty and 0x2493) == 9362 && composer.skipping) {
				composer.skipToGroupEnd()
			} else {
				val modifier = Modifier
				val boxModifier = androidx.compose.foundation.layout.c_2.c(
					androidx.compose.foundation.a_2.b(
						modifier,
						u_2.b((composer.consume(m0_2.a) as k0_2).d(), 0.1f),
						s0.L_2.a
					),
					1.0f
				)
				val boxPolicy = F.p_2.e(l0.b_2.a, false)
				val boxHash = composer.compoundKeyHash
				val boxLocals = composer.currentCompositionLocalMap
				val boxMaterialized = composer.materialize(boxModifier)
				val nodeFactory = ComposeUiNode.Constructor
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
				Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
				val setLocals = ComposeUiNode.SetResolvedCompositionLocals
				Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
				val setHash = ComposeUiNode.SetCompositeKeyHash
				if (composer.inserting || composer.rememberedValue() != boxHash) {
					composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash)
				}
				val setModifier = ComposeUiNode.SetModifier
				Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
				val bottomPadding = 24f
				val rowModifier = androidx.compose.foundation.layout.a_2.m(modifier, 32f, 16f, bottomPadding, bottomPadding)
				val centerVertically = l0.b_2.k
				val rowPolicy = LayoutCalls.rowMeasurePolicy(k.a, centerVertically, composer, 48)
				val rowHash = composer.compoundKeyHash
				val rowLocals = composer.currentCompositionLocalMap
				val rowMaterialized = composer.materialize(rowModifier)
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
				Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != rowHash) {
					composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash)
				}
				Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
				val fieldModifier = A0_2.a.a(modifier, 1.0f, true)
				composer.startReplaceGroup(-367041511)
				var onValueChange = composer.rememberedValue()
				// The value-change handler is created once, since it depends on no parameter.
				if (onValueChange == Composer.Empty) {
					onValueChange = fa.b_2(8)
					composer.updateRememberedValue(onValueChange)
				}
				composer.endReplaceGroup()
				Z4.e_2.d(
					fieldModifier,
					null,
					productCode,
					onValueChange as Function1<*, *>,
					"Codigo de producto",
					false,
					true,
					null,
					composableLambda(composer, -1373670974, true, k9.k(canEditCode, onEditCode, 0)),
					null,
					null,
					null,
					null,
					false,
					false,
					null,
					false,
					null,
					composer,
					((dirty shl 6) and 0x380) or 0x61b6c00,
					0,
					261762
				)
				composer.startReplaceGroup(-367026550)
				// The change-product button is hidden when hideChangeProduct is true.
				if (!hideChangeProduct) {
					I0_2.q(
						onChangeProduct,
						null,
						false,
						null,
						null,
						k9.d_2.d,
						composer,
						((dirty shr 6) and 0xe) or 0x30000000,
						510
					)
				}
				r3.a_2.J(composer, false, true, true)
			}
			val scope = composer.endRestartGroup()
			if (scope != null) {
				scope.d = e9.m_2(productCode, hideChangeProduct, onChangeProduct, canEditCode, onEditCode, changed)
			}
		}

		@JvmStatic
		fun badPositionIndexMessage(description: String, index: Int, size: Int): String {
			// A negative index is reported first, even when size is also negative.
			if (index < 0) {
				return I8.a_2.r("%s (%s) must not be negative", description, index)
			}
			// A negative size throws IllegalArgumentException instead of producing a message.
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
			val pending = hc.b_2.z0(arrayOf(workSpecId))
			// Walks from the given id through all dependents.
			while (!pending.isEmpty()) {
				val id = hc.d_2.J0(pending) as String
				val state = workSpecDao.i(id)
				// Only work that is not already finished gets marked as cancelled
				if (state != 3 && state != 4) {
					val db = workSpecDao.a_3
					db.assertNotSuspendingTransaction()
					val statement = workSpecDao.e
					val sqliteStatement = statement.acquire()
					sqliteStatement.j(1, id)
					try {
						// Each id is updated in its own transaction. The statement is released
						// even if the update throws.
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
				pending.addAll(dependencyDao.h(id))
			}
			val processor = workManager.g
			// The processor step runs only after the stored states are updated, under the
			// processor's lock.
			val wrapper = synchronized(processor.k) {
				S2.z_2.d().a(T2.e_2.l, "Processor cancelling $workSpecId")
				processor.i.add(workSpecId)
				processor.b(workSpecId)
			}
			T2.e_2.e(workSpecId, wrapper, 1)
			// Every scheduler is told about the root id only, not about the dependents.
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
			// Valid element indexes are 0 until size. With size 3, index 3 fails here but passes
			// checkPositionIndex.
			if (index >= 0 && index < size) {
				return
			}
			val message: String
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
				// A null message becomes the text "null".
				throw NullPointerException(message.toString())
			}
		}

		@JvmStatic
		fun checkPositionIndex(index: Int, size: Int) {
			// Position indexes may equal size, so index size is valid.
			if (index < 0 || index > size) {
				throw IndexOutOfBoundsException(badPositionIndexMessage("index", index, size))
			}
		}

		@JvmStatic
		fun checkPositionIndexes(start: Int, end: Int, size: Int) {
			// start must lie in 0..size and end in start..size.
			if (start < 0 || end < start || end > size) {
				// The message names start first, then end, then their order. For example, start 2,
				// end 1, size 5 reports that end index (1) must not be less than start index (2).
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
			// Only the maximum along the scroll axis is checked, and it must not be Int.MAX_VALUE.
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
				// A null message becomes the text "null".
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

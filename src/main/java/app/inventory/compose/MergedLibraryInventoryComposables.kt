// Library code that the shrinker merged into app.inventory.compose.InventoryComposables, moved here unchanged: the stdlib's
// index checks (checkElementIndex, checkPositionIndex, checkRangeIndexes), WorkManager's createWorkManager, ZXing's Data
// Matrix high-level encoder helpers (findMinimums, illegalCharacter, isDigit, isExtendedAscii, isNativeX12, lookAheadTest),
// OkHttp's certificate pin (publicKeyPin), TextViewCompat's baseline setters, text-metrics params and selection action-mode
// wrappers, and kotlinx.serialization's throwUnsupportedType. Left out of the build (see README); InventoryComposables keeps
// the app's screens, compareNullable and loadImage.
package app.inventory.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.util.Preconditions
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.room.Room
import androidx.work.impl.WorkDatabase
import app.category.CategoryData
import app.category.CategoryScreenMode
import app.category.CategoryUi
import app.category.CategoryViewModel
import app.common.CommonUi
import app.common.DocumentPermissions
import app.flow.AppUtils as ErrorMessages
import app.common.Resource
import app.storage.PrefsStore as SessionStore
import app.flow.CountryCalculators
import app.common.ToastFactory
import app.employees.EmployeeMapUi
import app.employees.EmployeeMapViewModel
import app.forms.AddressUi
import app.forms.MovementFormState
import app.forms.MovementLabels
import app.inventory.child.InventoryChildUi
import app.inventory.child.InventoryChildViewModel
import app.inventory.child.InventoryNavigator
import app.inventory.daily.InventoryDailyUi
import app.inventory.daily.InventoryTypeRouter
import app.inventory.serial.SerialInventoryEffects
import app.inventory.serial.SerialInventoryUi
import app.inventory.serial.SerialInventoryViewModel
import app.report.SaleReportUi
import app.report.SaleReportUiState
import app.salereport.SaleReportViewModel
import app.sale.DealRules
import app.sale.PromoBottomSheet
import app.sale.SaleViewModel
import app.textcompat.SelectionCallbackWrapper
import androidx.core.text.PrecomputedTextCompat.Params as TextMetricsParams
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor as TaskExecutorImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.Configuration as WorkConfig
import androidx.work.impl.WorkManagerImpl as WorkRuntime
import androidx.work.impl.Processor as WorkProcessor
import androidx.work.impl.CleanupCallback as PruneOnOpenCallback
import app.work.WorkDatabaseHelpers
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorsaren.makipos.app.inventories.child.InventoryChildListActivity
import com.dorsaren.makipos.app.sales.payment.PaymentActivity
import com.dorsaren.makipos.app.sales.report.SaleReportActivity
import com.dorsaren.makipos.data.entity.InventoryChildEntity
import com.dorsaren.makipos.data.entity.SACustomerAddress
import com.dorsaren.makipos.data.entity.SaleReportResponse
import com.dorsaren.makipos.data.entity.SeriesDocument
import com.dorsaren.makipos.data.rest.entity.response.Deal
import okio.ByteString.Companion.toByteString
import java.io.Serializable
import java.security.cert.X509Certificate
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil

object MergedLibraryInventoryComposables {

        // Standard base64 alphabet used to encode the public key hash.
        private val BASE64_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeToByteArray()

        /**
         * Accepts the index of an existing element, 0 to size - 1. With size 3, index 2 passes and
         * 3 throws; with size 0, every index throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Accepts an insertion or end position, so size itself is allowed. With size 3, positions
         * 0 to 3 pass; with size 0, only 0 passes.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Checks a half-open range from fromIndex up to but not including toIndex. An empty range
         * (fromIndex == toIndex) passes.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are tested before order, so a range that is out of bounds throws
            // IndexOutOfBoundsException even if it is also reversed. A fromIndex above size is not
            // tested here but fails the next check, since toIndex <= size by then.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            // Example: fromIndex 4, toIndex 3 and size 3 pass the bounds test and fail here with
            // IllegalArgumentException.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Builds the WorkManager runtime in dependency order: the task executor, then the Room
         * work database, then the trackers, processor and schedulers, and last the WorkManagerImpl
         * that bundles them.
         */
        @JvmStatic
        fun createWorkManager(context: Context, configuration: WorkConfig): WorkRuntime {
            // The task executor wraps the configuration's executor. Its serial executor becomes
            // Room's query executor below, so database queries run one at a time.
            val taskExecutor = TaskExecutorImpl(configuration.executor)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.serialTaskExecutor
            // A boolean resource chooses between an in-memory database and one stored on disk.
            val useInMemoryDatabase = context.resources.getBoolean(2131034120)
            val clock = configuration.clock
            val builder = if (useInMemoryDatabase) {
                // The in-memory database also allows queries on the main thread.
                Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
                    .allowMainThreadQueries()
            } else {
                // The on-disk database is stored under the name androidx.work.workdb and gets its
                // open helper from WorkDatabaseHelpers.createOpenHelper.
                Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                    .openHelperFactory { helperConfiguration ->
                        WorkDatabaseHelpers.createOpenHelper(applicationContext, helperConfiguration)
                    }
            }
            builder.setQueryExecutor(serialExecutor)
            // This callback is built with the configuration's clock and runs when the database
            // opens.
            builder.addCallback(PruneOnOpenCallback(clock))
            // Migrations are added in version order. Some are plain migration objects and others
            // are RescheduleStepMigration instances that also take the application context. Room
            // chains the steps it needs from the stored version up to the current one.
            builder.addMigrations(WorkMigrations.MIGRATION_1_2)
            builder.addMigrations(RescheduleStepMigration(applicationContext, 2, 3))
            builder.addMigrations(WorkMigrations.MIGRATION_3_4)
            builder.addMigrations(WorkMigrations.MIGRATION_4_5)
            builder.addMigrations(RescheduleStepMigration(applicationContext, 5, 6))
            builder.addMigrations(WorkMigrations.MIGRATION_6_7)
            builder.addMigrations(WorkMigrations.MIGRATION_7_8)
            builder.addMigrations(WorkMigrations.MIGRATION_8_9)
            builder.addMigrations(RescheduleStepMigration(applicationContext))
            builder.addMigrations(RescheduleStepMigration(applicationContext, 10, 11))
            builder.addMigrations(WorkMigrations.MIGRATION_11_12)
            builder.addMigrations(WorkMigrations.MIGRATION_12_13)
            builder.addMigrations(WorkMigrations.MIGRATION_15_16)
            builder.addMigrations(WorkMigrations.MIGRATION_16_17)
            builder.addMigrations(RescheduleStepMigration(applicationContext, 21, 22))
            // If no chain of the added migrations leads from the stored version to the current
            // one, Room drops and recreates the database instead of failing, and the stored work
            // is lost.
            builder.fallbackToDestructiveMigration()
            val database = builder.build()
            // The trackers, processor and schedulers all get the same task executor, and the
            // processor and schedulers also get the database just built, so the database must
            // exist before any of them.
            val trackers = Trackers(context.applicationContext, taskExecutor)
            val processor = WorkProcessor(context.applicationContext, configuration, taskExecutor, database)
            val schedulers = SchedulersFactory.invoke(context, configuration, taskExecutor, database, trackers, processor)
            return WorkRuntime(
                context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers
            )
        }

        /**
         * Rounds each of the six fractional codeword counts up into intCharCounts, returns the
         * smallest and marks in mins each index that reaches it. Example: counts 2.5, 3, 3, 2.1,
         * 4, 3 round to 3, 3, 3, 3, 4, 3, so it returns 3 with mins 1, 1, 1, 1, 0, 1.
         */
        @JvmStatic
        fun findMinimums(charCounts: FloatArray, intCharCounts: IntArray, mins: ByteArray): Int {
            // Clears any marks left by the caller. Each index is visited once, so every entry ends
            // as 0 or 1.
            mins.fill(0)
            var min = Int.MAX_VALUE
            for (i in 0 until 6) {
                val current = ceil(charCounts[i]).toInt()
                intCharCounts[i] = current
                // A new lower value wipes the marks of the old minimum. The equality test below
                // then marks the current index, including the one that just set min.
                if (min > current) {
                    mins.fill(0)
                    min = current
                }
                if (min == current) {
                    mins[i]++
                }
            }
            return min
        }

        /**
         * Collects the paint, text direction heuristic, break strategy and hyphenation frequency
         * for precomputed text. From API 28 the view supplies these itself.
         */
        @JvmStatic
        fun getTextMetricsParams(view: AppCompatTextView): TextMetricsParams {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 28) {
                return TextMetricsParams(view.textMetricsParams)
            }
            // Below API 28 the paint is copied, so later changes to the view's paint do not change
            // the returned params.
            val paint = TextPaint(view.paint)
            // The default heuristic. It is kept for text direction 6 and, in left-to-right
            // layouts, for any direction value without its own case.
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = view.breakStrategy
            val hyphenationFrequency = view.hyphenationFrequency
            // Password fields always lay out left to right, whatever the view's direction
            // settings.
            if (view.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else if (sdkInt >= 28 && (view.inputType and 0xf) == 3) {
                val directionality = Character.getDirectionality(
                    DecimalFormatSymbols.getInstance(view.textLocale).digitStrings[0].codePointAt(0)
                ).toInt()
                heuristic = if (directionality != 1 && directionality != 2) {
                    TextDirectionHeuristics.LTR
                } else {
                    TextDirectionHeuristics.RTL
                }
            } else {
                val isRtl = view.layoutDirection == 1
                // Maps the view's text direction: 2 to ANYRTL_LTR, 3 to LTR, 4 to RTL, 5 to LOCALE
                // and 7 to FIRSTSTRONG_RTL. Any other value falls back on the layout direction,
                // where 1 switches the default to FIRSTSTRONG_RTL.
                when (view.textDirection) {
                    2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                    3 -> heuristic = TextDirectionHeuristics.LTR
                    4 -> heuristic = TextDirectionHeuristics.RTL
                    5 -> heuristic = TextDirectionHeuristics.LOCALE
                    6 -> {
                    }
                    7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (isRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }
            return TextMetricsParams(paint, heuristic, breakStrategy, hyphenationFrequency)
        }

        /**
         * Always throws. The message shows the character and its code as four zero-padded hex
         * digits: 'é' (code 0xe9) gives 00e9. A Char is 16 bits, so the hex never exceeds four
         * digits and the substring bound stays valid.
         */
        @JvmStatic
        fun illegalCharacter(c: Char) {
            val hex = Integer.toHexString(c.code)
            val code = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $c (0x$code)")
        }

        /**
         * ASCII digits only; other Unicode digits return false.
         */
        @JvmStatic
        fun isDigit(c: Char): Boolean {
            return c >= '0' && c <= '9'
        }

        /**
         * True for codes 0x80 to 0xFF, the characters that cost extra in every mode's count in
         * lookAheadTest.
         */
        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean {
            return c >= '\u0080' && c <= '\u00ff'
        }

        /**
         * The X12 set: carriage return, '*', '>', space, digits and uppercase A to Z.
         * lookAheadTest also uses the first three to break C40 and X12 ties.
         */
        @JvmStatic
        fun isNativeX12(c: Char): Boolean {
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'
        }

        // Chooses the encodation mode that needs the fewest codewords for the rest of the message.
        @JvmStatic
        fun lookAheadTest(msg: CharSequence, startPos: Int, currentMode: Int): Int {
            // Past the end of the message there is nothing to weigh, so the current mode stays.
            if (startPos >= msg.length) {
                return currentMode
            }
            // Mode indexes, as the variable names at the decision points below show: 0 ASCII, 1
            // C40, 2 Text, 3 X12, 4 EDIFACT, 5 Base256.
            val charCounts: FloatArray
            // The starting counts charge for a mode switch. From ASCII, the other modes start at 1
            // and Base256 at 1.25. From any other mode, everything starts one higher and the
            // current mode starts at 0; for example, current mode 3 starts at 1, 2, 2, 0, 2, 2.25.
            if (currentMode == 0) {
                charCounts = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                charCounts = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                charCounts[currentMode] = 0.0f
            }
            var charsProcessed = 0
            // Each pass adds one character's estimated codeword cost to all six counts, fractions
            // allowed. The loop decides once the message ends, or earlier when a clear winner
            // appears.
            while (true) {
                val position = startPos + charsProcessed
                // At the end of the message ASCII wins any tie for the lowest count. Otherwise a
                // sole winner is checked for in the order Base256, EDIFACT, Text, X12, and C40
                // covers every remaining case, ties included.
                if (position == msg.length) {
                    val mins = ByteArray(6)
                    val intCharCounts = IntArray(6)
                    val min = findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    if (intCharCounts[0] == min) {
                        return 0
                    }
                    if (minCount == 1 && mins[5] > 0) {
                        return 5
                    }
                    if (minCount == 1 && mins[4] > 0) {
                        return 4
                    }
                    if (minCount == 1 && mins[2] > 0) {
                        return 2
                    }
                    if (minCount == 1 && mins[3] > 0) {
                        return 3
                    }
                    return 1
                }
                val c = msg[position]
                charsProcessed++
                if (isDigit(c)) {
                    // Digits cost half a codeword in ASCII, since two digits share one. Other
                    // characters first round the count up, closing a half-filled pair. Example: 1,
                    // 2, A gives 0.5, then 1.0, then ceil(1.0) + 1 = 2.
                    charCounts[0] += 0.5f
                } else if (isExtendedAscii(c)) {
                    // Extended ASCII costs two codewords in ASCII.
                    charCounts[0] = ceil(charCounts[0]) + 2.0f
                } else {
                    charCounts[0] = ceil(charCounts[0]) + 1.0f
                }
                // C40 packs three basic characters (space, digits, uppercase) into two codewords,
                // so each costs 2/3. Other characters cost 4/3, and extended ones 8/3.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                    if (isExtendedAscii(c)) {
                        charCounts[1] += 2.6666667f
                    } else {
                        charCounts[1] += 1.3333334f
                    }
                } else {
                    charCounts[1] += 0.6666667f
                }
                // Text uses the same costs, with lowercase in place of uppercase as its basic set.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                    if (isExtendedAscii(c)) {
                        charCounts[2] += 2.6666667f
                    } else {
                        charCounts[2] += 1.3333334f
                    }
                } else {
                    charCounts[2] += 0.6666667f
                }
                // X12 charges 2/3 for its native set and over three codewords for anything else.
                if (isNativeX12(c)) {
                    charCounts[3] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[3] += 4.3333335f
                } else {
                    charCounts[3] += 3.3333333f
                }
                // EDIFACT holds space through '^' at 3/4 of a codeword each (four characters in
                // three codewords); anything else costs over three.
                if (c >= ' ' && c <= '^') {
                    charCounts[4] += 0.75f
                } else if (isExtendedAscii(c)) {
                    charCounts[4] += 4.25f
                } else {
                    charCounts[4] += 3.25f
                }
                // Base256 costs one codeword per character, with no case split.
                charCounts[5] += 1.0f
                // An early decision is tried only once at least four characters are counted, then
                // again on every later pass.
                if (charsProcessed >= 4) {
                    val intCharCounts = IntArray(6)
                    val mins = ByteArray(6)
                    findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    val asciiCount = intCharCounts[0]
                    val base256Count = intCharCounts[5]
                    // ASCII wins early only when it is strictly cheaper than every other mode.
                    // Example from ASCII with 1234: ASCII 2, C40 ceil(1 + 4 × 2/3) = 4, Base256
                    // ceil(5.25) = 6, so 0 is returned.
                    if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2] &&
                        asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]
                    ) {
                        return 0
                    }
                    // When Base256 is strictly cheaper than ASCII, or none of modes 1 to 4 is at
                    // the minimum, control reaches the final return of 5.
                    if (base256Count >= asciiCount) {
                        val c40Min = mins[1]
                        val textMin = mins[2]
                        val x12Min = mins[3]
                        val edifactMin = mins[4]
                        if (c40Min + textMin + x12Min + edifactMin != 0) {
                            // A sole winner among EDIFACT, Text and X12 is taken at once, checked
                            // in that order.
                            if (minCount == 1 && edifactMin > 0) {
                                return 4
                            }
                            if (minCount == 1 && textMin > 0) {
                                return 2
                            }
                            if (minCount == 1 && x12Min > 0) {
                                return 3
                            }
                            // C40 is chosen only if it beats ASCII, Base256, EDIFACT and Text by
                            // more than one codeword.
                            val c40Count = intCharCounts[1]
                            val c40CountPlusOne = c40Count + 1
                            if (c40CountPlusOne < asciiCount && c40CountPlusOne < base256Count &&
                                c40CountPlusOne < intCharCounts[4] && c40CountPlusOne < intCharCounts[2]
                            ) {
                                val x12Count = intCharCounts[3]
                                if (c40Count < x12Count) {
                                    return 1
                                }
                                // A C40 and X12 tie is settled by the characters further on. The
                                // first carriage return, '*' or '>' chooses X12, while a character
                                // outside the X12 set or the end of the message chooses C40.
                                if (c40Count == x12Count) {
                                    var p = startPos + charsProcessed + 1
                                    while (p < msg.length) {
                                        val tc = msg[p]
                                        if (tc == '\r' || tc == '*' || tc == '>') {
                                            return 3
                                        }
                                        if (!isNativeX12(tc)) {
                                            break
                                        }
                                        p++
                                    }
                                    return 1
                                }
                            }
                            // No mode is clear yet, so the next character is read. C40 also ends
                            // up here when X12 is cheaper or when C40 lacks its margin.
                            continue
                        }
                    }
                    // Reached when Base256 is cheaper than ASCII, or when none of C40, Text, X12
                    // and EDIFACT is among the minima.
                    return 5
                }
            }
        }

        // Builds an OkHttp style pin: "sha256/" plus the base64 of the SHA-256 of the public key.
        @JvmStatic
        fun publicKeyPin(certificate: X509Certificate): String {
            val builder = StringBuilder("sha256/")
            val encoded = certificate.publicKey.encoded
            // Hashes the public key's encoded form (for an X.509 key, the DER
            // SubjectPublicKeyInfo), not the whole certificate, using okio's sha256. The digest is
            // 32 bytes.
            val hash = encoded.toByteString(0, encoded.size).sha256().toByteArray()
            val map = BASE64_ALPHABET
            // Four output characters per started group of three bytes: for 32 bytes, (32 + 2) / 3
            // * 4 = 44.
            val out = ByteArray((hash.size + 2) / 3 * 4)
            // end stops at the last full group: 32 - 32 % 3 = 30. The loop therefore covers ten
            // groups (40 characters) and leaves two bytes for the padding case.
            val end = hash.size - hash.size % 3
            var i = 0
            var o = 0
            while (i < end) {
                val b0 = hash[i].toInt()
                val b1 = hash[i + 1].toInt()
                val b2 = hash[i + 2].toInt()
                i += 3
                // Masking with 0xff undoes the sign extension of toInt on negative bytes: byte -1
                // becomes 255, and 255 shr 2 = 63 stays inside the alphabet.
                out[o] = map[(b0 and 0xff) shr 2]
                out[o + 1] = map[(b0 and 3) shl 4 or ((b1 and 0xff) shr 4)]
                out[o + 2] = map[(b1 and 0xf) shl 2 or ((b2 and 0xff) shr 6)]
                out[o + 3] = map[b2 and 0x3f]
                o += 4
            }
            // One leftover byte yields two characters and two '='; two leftover bytes yield three
            // characters and one '='. A SHA-256 digest always takes the second case, so the pin is
            // sha256/ plus 44 characters ending in one '='.
            when (hash.size - end) {
                1 -> {
                    val b0 = hash[i].toInt()
                    out[o] = map[(b0 and 0xff) shr 2]
                    out[o + 1] = map[(b0 and 3) shl 4]
                    out[o + 2] = '='.code.toByte()
                    out[o + 3] = '='.code.toByte()
                }
                2 -> {
                    val b0 = hash[i].toInt()
                    val b1 = hash[i + 1].toInt()
                    out[o] = map[(b0 and 0xff) shr 2]
                    out[o + 1] = map[(b0 and 3) shl 4 or ((b1 and 0xff) shr 4)]
                    out[o + 2] = map[(b1 and 0xf) shl 2]
                    out[o + 3] = '='.code.toByte()
                }
            }
            // Every output byte is ASCII, so decoding as UTF-8 maps each byte to exactly one
            // character.
            return builder.append(String(out, Charsets.UTF_8)).toString()
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
            // A negative height throws IllegalArgumentException before anything changes.
            Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight)
            // From API 28, TextView sets this itself; below that, the top padding is adjusted by
            // hand.
            if (Build.VERSION.SDK_INT >= 28) {
                view.firstBaselineToTopHeight = firstBaselineToTopHeight
                return
            }
            val fontMetricsInt = view.paint.fontMetricsInt
            // top is negative, measured upward from the baseline. It is the font's top when font
            // padding is included, otherwise its ascent.
            val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            // Padding changes only when the request exceeds the font's own extent, and the new top
            // padding is the request plus top. Example: top -20 and a request of 32 give padding
            // 12, while a request of 15 leaves the padding unchanged.
            if (firstBaselineToTopHeight > Math.abs(top)) {
                view.setPadding(
                    view.paddingLeft, firstBaselineToTopHeight + top, view.paddingRight, view.paddingBottom
                )
            }
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
            // Same check as the top setter, but with no API 28 branch: this one always adjusts the
            // padding itself.
            Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight)
            val fontMetricsInt = view.paint.fontMetricsInt
            // bottom is positive, measured down from the baseline. It is the font's bottom when
            // font padding is included, otherwise its descent.
            val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            // Example: bottom 5 and a request of 16 give a bottom padding of 11; requests up to 5
            // change nothing.
            if (lastBaselineToBottomHeight > Math.abs(bottom)) {
                view.setPadding(
                    view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - bottom
                )
            }
        }

        /**
         * Always throws IllegalArgumentException, naming the type and pointing to
         * androidx.compose.foundation.Image.
         */
        @JvmStatic
        fun throwUnsupportedType(typeName: String) {
            val hint = "If you wish to display this $typeName, use androidx.compose.foundation.Image."
            throw IllegalArgumentException("Unsupported type: $typeName. $hint")
        }

        /**
         * Reverses wrapSelectionActionModeCallback. From API 26, a SelectionCallbackWrapper gives
         * back the callback it holds; null, plain callbacks and anything below API 26 come back
         * unchanged.
         */
        @JvmStatic
        fun unwrapSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is SelectionCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
                callback.wrappedCallback
            } else {
                callback
            }
        }

        @JvmStatic
        fun wrapSelectionActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            val sdkInt = Build.VERSION.SDK_INT
            // Wraps only on API 26 and 27, and only a non-null callback that is not already
            // wrapped, so repeated calls never stack wrappers. Otherwise the callback is returned
            // as given.
            if (sdkInt >= 26 && sdkInt <= 27 && callback !is SelectionCallbackWrapper && callback != null) {
                return SelectionCallbackWrapper(callback, view)
            }
            return callback
        }

}

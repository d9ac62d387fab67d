@file:OptIn(ExperimentalMaterialApi::class)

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

abstract class InventoryComposables {
    abstract fun setSelectionActive(active: Boolean)

    abstract fun isSelectionActive(): Boolean

    open fun onPresentationChanged(active: Boolean) {
    }

    companion object {
        @JvmField
        var icon: ImageVector? = null

        // Standard base64 alphabet used to encode the public key hash.
        private val BASE64_ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeToByteArray()

        /**
         * Shows a dimmed full-screen success card. Back presses are swallowed while it is visible,
         * and leaving goes through onBack from the effect below.
         */
        @Composable
        @JvmStatic
        fun SerialSuccessOverlay(onBack: () -> Unit) {
            // The effect is launched only once, so it reads onBack through updated state in order
            // to call the latest lambda.
            val currentOnBack = rememberUpdatedState(onBack)
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f), RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Card(
                    modifier = Modifier.widthIn(max = 300.dp),
                    shape = RoundedCornerShape(12),
                    content = SerialInventoryUi.successCardContent
                )
                // Swallows the system back press while the overlay is shown.
                val onSystemBack = remember { {} }
                BackHandler(onBack = onSystemBack)
            }
            LaunchedEffect(Unit) {
                SerialInventoryEffects.closeSuccessOverlay(currentOnBack)
            }
        }

        /**
         * Valid element indexes run from 0 until size, so an empty list accepts none.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * A position may equal size, meaning the slot after the last element, so an empty list
         * accepts 0.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        /**
         * Checks a half-open range [fromIndex, toIndex), where equal ends form an allowed empty
         * range. Bounds are checked before order: (3, 2) in size 5 throws
         * IllegalArgumentException, while (-1, 2) throws IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        /**
         * Orders null before any value. Identical references, including two nulls, compare equal
         * without calling compareTo.
         */
        @JvmStatic
        fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
            if (first === second) {
                return 0
            }
            if (first == null) {
                return -1
            }
            if (second == null) {
                return 1
            }
            return first.compareTo(second)
        }

        /**
         * Builds the WorkManager runtime on the application context, so no Activity is retained.
         * The database is built first because the trackers, processor and schedulers all take it.
         */
        @JvmStatic
        fun createWorkManager(context: Context, configuration: WorkConfig): WorkRuntime {
            val taskExecutor = TaskExecutorImpl(configuration.executor)
            val applicationContext = context.applicationContext
            val serialExecutor = taskExecutor.serialTaskExecutor
            // A boolean resource switches to an in-memory database, which is the only case that
            // allows main-thread queries.
            val useInMemoryDatabase = context.resources.getBoolean(2131034120)
            val clock = configuration.clock
            val builder = if (useInMemoryDatabase) {
                Room.inMemoryDatabaseBuilder(applicationContext, WorkDatabase::class.java)
                    .allowMainThreadQueries()
            } else {
                Room.databaseBuilder(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
                    .openHelperFactory { helperConfiguration ->
                        WorkDatabaseHelpers.createOpenHelper(applicationContext, helperConfiguration)
                    }
            }
            // All Room queries go through the serial task executor, so they run one after another.
            builder.setQueryExecutor(serialExecutor)
            // Room chains the registered migrations from the stored version up to the current one.
            builder.addCallback(PruneOnOpenCallback(clock))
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
            // Upgrades with no registered path do not fail. Instead, Room drops and recreates the
            // tables, and the stored work rows are lost.
            builder.fallbackToDestructiveMigration()
            val database = builder.build()
            val trackers = Trackers(context.applicationContext, taskExecutor)
            val processor = WorkProcessor(context.applicationContext, configuration, taskExecutor, database)
            val schedulers = SchedulersFactory.invoke(context, configuration, taskExecutor, database, trackers, processor)
            return WorkRuntime(
                context.applicationContext, configuration, taskExecutor, database, schedulers, processor, trackers
            )
        }

        /**
         * Rounds the first six costs up into intCharCounts and counts in mins each index that ties
         * for the smallest. Both arrays need at least six slots. Example: costs [2.0, 3.67, 3.67,
         * 3.67, 4.0, 5.25] give [2, 4, 4, 4, 4, 6], mins [1, 0, 0, 0, 0, 0], and the method
         * returns 2.
         */
        @JvmStatic
        fun findMinimums(charCounts: FloatArray, intCharCounts: IntArray, mins: ByteArray): Int {
            mins.fill(0)
            var min = Int.MAX_VALUE
            for (i in 0 until 6) {
                val current = ceil(charCounts[i]).toInt()
                intCharCounts[i] = current
                if (min > current) {
                    // A new, smaller minimum clears the ties recorded so far.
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
         * Describes how the view measures text. On API 28 and up the platform value is read
         * directly. Below that, the value is rebuilt from the paint, text direction, break
         * strategy and hyphenation frequency.
         */
        @JvmStatic
        fun getTextMetricsParams(view: AppCompatTextView): TextMetricsParams {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 28) {
                return TextMetricsParams(view.textMetricsParams)
            }
            // The paint is copied so the returned params do not follow later changes to the view's
            // paint.
            val paint = TextPaint(view.paint)
            var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = view.breakStrategy
            val hyphenationFrequency = view.hyphenationFrequency
            // Password fields always measure left to right.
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
                // Maps the view's text direction constant to a heuristic. The value 6 keeps the
                // first-strong LTR default, and inherited or unset directions follow the layout
                // direction.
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
         * Always throws. The code is zero-padded to four hex digits, so 'é' gives 0x00e9, and a
         * Char never needs more than four.
         */
        @JvmStatic
        fun illegalCharacter(c: Char) {
            val hex = Integer.toHexString(c.code)
            val code = "0000".substring(0, 4 - hex.length) + hex
            throw IllegalArgumentException("Illegal character: $c (0x$code)")
        }

        @JvmStatic
        fun isDigit(c: Char): Boolean {
            return c >= '0' && c <= '9'
        }

        @JvmStatic
        fun isExtendedAscii(c: Char): Boolean {
            // Covers 128..255 inclusive.
            return c >= '\u0080' && c <= '\u00ff'
        }

        @JvmStatic
        fun isNativeX12(c: Char): Boolean {
            // This is the X12 native set: CR, '*', '>', space, digits and uppercase letters.
            return c == '\r' || c == '*' || c == '>' || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z'
        }

        /**
         * Null, empty and .svg URLs get the placeholder, centered inside. The .svg test is
         * case-sensitive, so ".SVG" still goes to Glide. The same placeholder shows while Glide
         * loads.
         */
        @JvmStatic
        fun loadImage(imageView: ImageView, url: String?) {
            if (url != null && url.length != 0 && !url.endsWith(".svg", false)) {
                val centerCrop: Boolean? = null
                if (centerCrop == true) {
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                Glide.with(imageView.context)
                    .load(url)
                    .placeholder(2131231096)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
            } else {
                imageView.setImageResource(2131231096)
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                imageView.invalidate()
            }
        }

        // Chooses the encodation mode that needs the fewest codewords for the rest of the message.
        @JvmStatic
        fun lookAheadTest(msg: CharSequence, startPos: Int, currentMode: Int): Int {
            // Past the end of the message there is nothing left to weigh, so the current mode is
            // kept.
            if (startPos >= msg.length) {
                return currentMode
            }
            val charCounts: FloatArray
            // Mode indices are 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT and 5 Base256, matching
            // the local names further down. Each slot starts at the cost of switching into that
            // mode. From ASCII, latching costs one codeword, or 1.25 for Base256. From any other
            // mode, staying costs nothing, ASCII costs one and the rest cost two.
            if (currentMode == 0) {
                charCounts = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
            } else {
                charCounts = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
                charCounts[currentMode] = 0.0f
            }
            var charsProcessed = 0
            // Adds up fractional codeword costs per mode, one character at a time. The loop only
            // exits by returning a mode, either at the end of the message or once four or more
            // characters settle a winner.
            while (true) {
                val position = startPos + charsProcessed
                if (position == msg.length) {
                    val mins = ByteArray(6)
                    val intCharCounts = IntArray(6)
                    val min = findMinimums(charCounts, intCharCounts, mins)
                    var minCount = 0
                    for (i in 0 until 6) {
                        minCount += mins[i]
                    }
                    // At the end of the message ASCII wins any tie. Otherwise a single cheapest
                    // mode is taken in the order Base256, EDIFACT, Text, X12, and a tie among
                    // non-ASCII modes falls back to C40.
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
                    // Two digits share one ASCII codeword, so each digit costs half. A non-digit
                    // first rounds the count up, because a dangling half digit cannot share a
                    // codeword with it: "1A" gives 0.5, then ceil(0.5) + 1 = 2.
                    charCounts[0] += 0.5f
                } else if (isExtendedAscii(c)) {
                    charCounts[0] = ceil(charCounts[0]) + 2.0f
                } else {
                    charCounts[0] = ceil(charCounts[0]) + 1.0f
                }
                // C40 packs three basic characters (space, digits, uppercase) into two codewords,
                // so each costs 2/3. Any other character needs a shift and costs 4/3, and extended
                // ASCII needs an upper shift as well and costs 8/3.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'A' || c > 'Z')) {
                    if (isExtendedAscii(c)) {
                        charCounts[1] += 2.6666667f
                    } else {
                        charCounts[1] += 1.3333334f
                    }
                } else {
                    charCounts[1] += 0.6666667f
                }
                // Same pricing as C40, with lowercase letters as the basic set.
                if (c != ' ' && (c < '0' || c > '9') && (c < 'a' || c > 'z')) {
                    if (isExtendedAscii(c)) {
                        charCounts[2] += 2.6666667f
                    } else {
                        charCounts[2] += 1.3333334f
                    }
                } else {
                    charCounts[2] += 0.6666667f
                }
                // X12 only encodes its native set, at 2/3 per character. Other characters force a
                // return to ASCII and back, priced at 10/3, or 13/3 for extended ASCII.
                if (isNativeX12(c)) {
                    charCounts[3] += 0.6666667f
                } else if (isExtendedAscii(c)) {
                    charCounts[3] += 4.3333335f
                } else {
                    charCounts[3] += 3.3333333f
                }
                // EDIFACT packs four characters from space to '^' into three codewords, so each
                // costs 3/4. Other characters are priced as a switch away and back.
                if (c >= ' ' && c <= '^') {
                    charCounts[4] += 0.75f
                } else if (isExtendedAscii(c)) {
                    charCounts[4] += 4.25f
                } else {
                    charCounts[4] += 3.25f
                }
                // Base256 stores one byte per codeword.
                charCounts[5] += 1.0f
                // Decisions start after four characters. Example from ASCII with "1234": ASCII
                // costs 2. C40, Text and X12 cost 1 + 4 × 2/3 ≈ 3.67, rounded up to 4. EDIFACT
                // costs 4, and Base256 costs 5.25, rounded up to 6. ASCII is strictly cheapest, so
                // 0 is returned.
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
                    // ASCII is kept only when it is strictly cheaper than every other mode.
                    if (asciiCount < base256Count && asciiCount < intCharCounts[1] && asciiCount < intCharCounts[2] &&
                        asciiCount < intCharCounts[3] && asciiCount < intCharCounts[4]
                    ) {
                        return 0
                    }
                    // The final return of 5 is reached when Base256 is cheaper than ASCII, or when
                    // none of the four packed modes is at the minimum.
                    if (base256Count >= asciiCount) {
                        val c40Min = mins[1]
                        val textMin = mins[2]
                        val x12Min = mins[3]
                        val edifactMin = mins[4]
                        if (c40Min + textMin + x12Min + edifactMin != 0) {
                            // A single cheapest packed mode wins, in the order EDIFACT, Text, X12.
                            if (minCount == 1 && edifactMin > 0) {
                                return 4
                            }
                            if (minCount == 1 && textMin > 0) {
                                return 2
                            }
                            if (minCount == 1 && x12Min > 0) {
                                return 3
                            }
                            val c40Count = intCharCounts[1]
                            val c40CountPlusOne = c40Count + 1
                            // C40 is only picked when it beats ASCII, Base256, EDIFACT and Text by
                            // a margin of one codeword.
                            if (c40CountPlusOne < asciiCount && c40CountPlusOne < base256Count &&
                                c40CountPlusOne < intCharCounts[4] && c40CountPlusOne < intCharCounts[2]
                            ) {
                                val x12Count = intCharCounts[3]
                                if (c40Count < x12Count) {
                                    return 1
                                }
                                // A C40/X12 tie is broken by the rest of the message. If an
                                // X12-only character ('\r', '*', '>') appears before any character
                                // outside the X12 set, X12 wins; otherwise C40 wins.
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
                            // There is no clear winner yet, so another character is read.
                            continue
                        }
                    }
                    return 5
                }
            }
        }

        /**
         * Works out which deals apply to the cart. If any do, the user chooses in a
         * PromoBottomSheet before continuing; otherwise the flow continues at once. When the sheet
         * is shown, context must be or wrap a FragmentActivity.
         */
        @JvmStatic
        fun applyDeals(context: Context, viewModel: SaleViewModel, onContinue: () -> Unit) {
            var deals: List<Deal> = emptyList()
            // The previous choice is cleared first so it never carries over into this evaluation.
            viewModel.selectedDeals = deals
            val availableDeals = viewModel.deals.value
            if (availableDeals != null) {
                val cartItems = viewModel.cartItems.asLiveData().value ?: emptyList()
                val evaluatedDeals = availableDeals.map { deal ->
                    val hasGift = deal.actions?.any { it.typeAction == Deal.ActionType.GIFT } ?: false
                    val notGift = !hasGift
                    // A deal applies as many times as its most limiting term allows. A deal with
                    // no terms gets 0 and is dropped below.
                    val timesApply = deal.terms?.asSequence()
                        ?.map { term -> DealRules.timesTermApplies(term, cartItems, deal, notGift, hasGift) }
                        ?.minOrNull() ?: 0
                    deal.copy(timesApply = timesApply)
                }
                val applicableDeals = evaluatedDeals.filter { it.timesApply > 0 }
                // Keep gift deals and deals that act on a product already in the cart.
                deals = applicableDeals.filter { deal ->
                    deal.actions?.any { action ->
                        action.typeAction == Deal.ActionType.GIFT ||
                            action.products?.any { product ->
                                cartItems.any { it.product.id == product.id }
                            } == true
                    } == true
                }
            }
            val editingSale = viewModel.editingSale
            // A sale being edited that already has applied deals skips the sheet, and the
            // selection cleared above stays empty.
            if (editingSale != null && !editingSale.appliedDeals.isNullOrEmpty()) {
                onContinue()
                return
            }
            if (deals.isNotEmpty()) {
                val selectedDeals = emptyList<Deal>()
                val bundle = Bundle()
                bundle.putSerializable("deals", deals as Serializable)
                bundle.putSerializable("selected_deals", selectedDeals as Serializable)
                val promoBottomSheet = PromoBottomSheet()
                promoBottomSheet.arguments = bundle
                // On this path onContinue runs only once the user picks, and the picked deals are
                // stored before it runs.
                promoBottomSheet.onDealsSelected = { selected ->
                    viewModel.selectedDeals = selected
                    onContinue()
                }
                var activity: FragmentActivity? = null
                var current: Context? = context
                // Walks the ContextWrapper chain to the hosting FragmentActivity. The cast below
                // throws if none is found.
                while (current is ContextWrapper) {
                    if (current is FragmentActivity) {
                        activity = current
                        break
                    }
                    current = current.baseContext
                }
                val supportFragmentManager = (activity as FragmentActivity).supportFragmentManager
                promoBottomSheet.show(supportFragmentManager, "PromoBottomSheet")
                return
            }
            onContinue()
        }

        /**
         * Validates the cart, saves it and starts PaymentActivity for the chosen document. Each
         * failed check shows a message and returns without opening payment.
         */
        @JvmStatic
        fun openPayment(context: Context, document: SeriesDocument, viewModel: SaleViewModel) {
            val cartFlow = viewModel.cartItems
            val items = cartFlow.asLiveData().value
            if (items != null) {
                // A single invalid line stops the flow before the cart is saved.
                val invalidItem = items.firstOrNull {
                    !viewModel.isValidItem(it.product, it.quantity, it.serials)
                }
                if (invalidItem != null) {
                    val message = context.getString(2131952611)
                    ToastFactory.create(1, context, message).show()
                    return
                }
            }
            // A customer and a session must be present, because the !! operators throw otherwise.
            val customer = viewModel.customer.value!!
            val currentItems = cartFlow.asLiveData().value
            // The cart is saved before the document code and person type are checked, so a later
            // rejection still leaves it saved.
            viewModel.repository.saveCart(customer, currentItems)
            val products = cartFlow.value.map { it.product }
            val session = viewModel.session()!!
            val taxes = CountryCalculators.calculateTotals(session.country.getCountryCode(), products)
            // Only BOL, FAC and NTV map to a payment document type (1, 2, 3). Any other code is
            // reported to Crashlytics and the flow stops here.
            val documentType = when (document.code) {
                "BOL" -> 1
                "FAC" -> 2
                "NTV" -> 3
                else -> {
                    FirebaseCrashlytics.getInstance().recordException(Exception("Documento invalido : " + document.code))
                    ToastFactory.create(1, context, "Codigo de serie invalido (" + document.code + ")").show()
                    return
                }
            }
            // Person-type rules apply only when restrictions are loaded. With no session the
            // allowed list is empty, so the dialog always shows.
            if (viewModel.restrictions.value != null) {
                val allowedTypePersons = viewModel.session()?.let {
                    DocumentPermissions.allowedTypePersons(it, document.code ?: "")
                } ?: emptyList()
                val selectedTypePerson = viewModel.typePersonId
                if (allowedTypePersons.none { it.id == selectedTypePerson.value }) {
                    val typePerson = viewModel.session()?.typePersons?.firstOrNull {
                        it.id == selectedTypePerson.value
                    }
                    val customerName = viewModel.customerName.value
                    val message = customerName.toString() + " (" + typePerson?.name + ") no puede emitir " + document.name
                    MaterialAlertDialogBuilder(context)
                        .setMessage(message)
                        .setPositiveButton("Entendido", null)
                        .show()
                    return
                }
            }
            val code = document.code!!
            val selectedDeals = viewModel.selectedDeals
            val bundle = Bundle()
            bundle.putString("flow_type", "VENTA")
            bundle.putInt("type_document", documentType)
            bundle.putString("TYPE_DOCUMENT_CODE", code)
            bundle.putInt("init_fragment", 29)
            bundle.putSerializable("map_taxes", taxes as Serializable)
            // Deals are attached only when the user chose some.
            if (selectedDeals.isNotEmpty()) {
                bundle.putSerializable("deals", selectedDeals as Serializable)
            }
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Builds an OkHttp style pin: "sha256/" plus the base64 of the SHA-256 of the public key.
        @JvmStatic
        fun publicKeyPin(certificate: X509Certificate): String {
            val builder = StringBuilder("sha256/")
            val encoded = certificate.publicKey.encoded
            val hash = encoded.toByteString(0, encoded.size).sha256().toByteArray()
            val map = BASE64_ALPHABET
            // SHA-256 always yields 32 bytes, so the output is (32 + 2) / 3 × 4 = 44 characters.
            // That is ten full 3-byte groups plus a 2-byte tail with one '=' pad, or 51 characters
            // including the prefix.
            val out = ByteArray((hash.size + 2) / 3 * 4)
            val end = hash.size - hash.size % 3
            var i = 0
            var o = 0
            while (i < end) {
                // Bytes are signed, so they are masked with 0xff before shifting right to keep the
                // table index in 0..63. Without the mask, a byte of -1 would shift to a negative
                // index.
                val b0 = hash[i].toInt()
                val b1 = hash[i + 1].toInt()
                val b2 = hash[i + 2].toInt()
                i += 3
                out[o] = map[(b0 and 0xff) shr 2]
                out[o + 1] = map[(b0 and 3) shl 4 or ((b1 and 0xff) shr 4)]
                out[o + 2] = map[(b1 and 0xf) shl 2 or ((b2 and 0xff) shr 6)]
                out[o + 3] = map[b2 and 0x3f]
                o += 4
            }
            // One or two trailing bytes are padded to a full 4-character group with '='. A
            // remainder of 0 adds nothing.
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
            return builder.append(String(out, Charsets.UTF_8)).toString()
        }

        /**
         * Sets the distance from the top of the view to the first baseline. A negative value
         * throws IllegalArgumentException. Below API 28 this is emulated with top padding.
         */
        @JvmStatic
        fun setFirstBaselineToTopHeight(view: TextView, firstBaselineToTopHeight: Int) {
            Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight)
            if (Build.VERSION.SDK_INT >= 28) {
                view.firstBaselineToTopHeight = firstBaselineToTopHeight
                return
            }
            val fontMetricsInt = view.paint.fontMetricsInt
            // Both top and ascent are negative, because they lie above the baseline. Example: a
            // target of 40 with top -30 gives padding 10. A target no larger than the height above
            // the baseline leaves the padding unchanged, since the padding would have to go
            // negative.
            val top = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
            if (firstBaselineToTopHeight > Math.abs(top)) {
                view.setPadding(
                    view.paddingLeft, firstBaselineToTopHeight + top, view.paddingRight, view.paddingBottom
                )
            }
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(view: TextView, lastBaselineToBottomHeight: Int) {
            Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight)
            val fontMetricsInt = view.paint.fontMetricsInt
            // Both bottom and descent are positive, because they lie below the baseline. Example:
            // a target of 20 with bottom 8 gives bottom padding 12, while a target of 8 or less
            // leaves the padding unchanged. This padding path runs on every API level.
            val bottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
            if (lastBaselineToBottomHeight > Math.abs(bottom)) {
                view.setPadding(
                    view.paddingLeft, view.paddingTop, view.paddingRight, lastBaselineToBottomHeight - bottom
                )
            }
        }

        @JvmStatic
        fun throwUnsupportedType(typeName: String) {
            val hint = "If you wish to display this $typeName, use androidx.compose.foundation.Image."
            throw IllegalArgumentException("Unsupported type: $typeName. $hint")
        }

        /**
         * On API 26 and up a wrapper yields its inner callback; any other callback is returned as
         * is.
         */
        @JvmStatic
        fun unwrapSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is SelectionCallbackWrapper && Build.VERSION.SDK_INT >= 26) {
                callback.wrappedCallback
            } else {
                callback
            }
        }

        /**
         * Wraps the callback only on API 26 and 27 and never wraps it twice. Null passes through
         * unchanged.
         */
        @JvmStatic
        fun wrapSelectionActionModeCallback(callback: ActionMode.Callback?, view: TextView): ActionMode.Callback? {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 26 && sdkInt <= 27 && callback !is SelectionCallbackWrapper && callback != null) {
                return SelectionCallbackWrapper(callback, view)
            }
            return callback
        }

        @Composable
        @JvmStatic
        fun SerialInputDialog(onDismissRequest: () -> Unit, onSubmit: (String) -> Unit) {
            val serial = remember { mutableStateOf("") }
            val isValid = remember { derivedStateOf { serial.value.isNotBlank() } }
            val focusRequester = remember { FocusRequester() }
            val useTextKeyboard = remember { mutableStateOf(true) }
            // Recomputed only when the keyboard toggle flips.
            val keyboardType = remember(useTextKeyboard.value) {
                if (useTextKeyboard.value) KeyboardType.Text else KeyboardType.Number
            }
            Dialog(onDismissRequest = onDismissRequest) {
                SerialInventoryUi.SerialInputContent(
                    onSubmit, onDismissRequest, isValid, focusRequester, keyboardType, serial, useTextKeyboard
                )
            }
            // Runs once, after the dialog is first composed, so the field takes focus when the
            // dialog opens.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }

        @Composable
        @JvmStatic
        fun AddressItem(
            modifier: Modifier = Modifier,
            address: SACustomerAddress,
            onDelete: (SACustomerAddress) -> Unit,
            onEdit: (SACustomerAddress) -> Unit,
            isSelected: Boolean,
            onSelectAddress: (SACustomerAddress) -> Unit
        ) {
            // A missing second line adds only a space, which trim removes. If both lines are
            // missing the result is an empty string.
            val fullAddress = remember {
                val addressLine1 = address.addressLine1 ?: ""
                val addressLine2 = address.addressLine2
                (addressLine1 + " " + (addressLine2 ?: "")).trim()
            }
            Card(
                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).height(IntrinsicSize.Max).then(modifier),
                elevation = 2.dp
            ) {
                AddressUi.AddressCardContent(isSelected, onEdit, address, onDelete, onSelectAddress, fullAddress)
            }
        }

        @Composable
        @JvmStatic
        fun EmployeeLocationsRoute(onEmployeePressed: (Any?) -> Unit) {
            val viewModel: EmployeeMapViewModel = viewModel()
            val locations = viewModel.locations.collectAsState()
            val bounds = viewModel.bounds.collectAsState()
            val activity = LocalContext.current as? Activity
            // Does nothing when the context is not an Activity.
            val onFinish = remember(activity) { { activity?.finish(); Unit } }
            EmployeeLocationsScreen(locations.value, onFinish, onEmployeePressed, bounds.value)
        }

        @Composable
        @JvmStatic
        fun EmployeeLocationsScreen(
            locations: Resource,
            onFinish: () -> Unit,
            onEmployeePressed: (Any?) -> Unit,
            bounds: LatLngBounds? = null
        ) {
            Scaffold(
                topBar = { EmployeeMapUi.TopBar(onFinish) },
                content = { padding ->
                    EmployeeMapUi.Content(padding, locations, bounds, onFinish, onEmployeePressed)
                }
            )
        }

        @Composable
        @JvmStatic
        fun InventoryChildListScreen(
            viewModel: InventoryChildViewModel = viewModel(),
            navigator: InventoryNavigator
        ) {
            val showConfirm = remember { mutableStateOf(false) }
            val children = viewModel.children.collectAsState()
            val summary = viewModel.summary.collectAsState()
            val activity = LocalContext.current as? InventoryChildListActivity
            if (showConfirm.value) {
                val onDismiss = remember { { showConfirm.value = false } }
                AlertDialog(
                    onDismissRequest = onDismiss,
                    confirmButton = { InventoryChildUi.ConfirmButton(activity, children, showConfirm) },
                    dismissButton = { InventoryChildUi.DismissButton(showConfirm) },
                    title = InventoryChildUi.confirmTitle,
                    text = InventoryChildUi.confirmText
                )
            }
            Scaffold(
                topBar = { InventoryChildUi.TopBar(navigator, children, showConfirm) },
                content = { padding -> InventoryChildUi.Content(padding, viewModel, children, summary) }
            )
        }

        @Composable
        @JvmStatic
        fun DailyInventoryOptions(
            onBackPressed: () -> Unit,
            onAllProductSelected: () -> Unit,
            onChooseCategoryPressed: () -> Unit
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackPressed, content = InventoryDailyUi.backIcon)
                Text("Inventario Diario", style = MaterialTheme.typography.h6)
            }
            InventoryOptionCard(
                "Todos los productos con STOCK",
                "Podr\u00e1s visualizar todos los productos con stock para que puedas recontarlos al final del d\u012ba.",
                painterResource(2131231049),
                onAllProductSelected
            )
            val categoryPainter = painterResource(2131231049)
            // The category card itself ignores taps, so only its trailing button opens the picker.
            val onCardClick = remember { {} }
            InventoryOptionCard(
                "Escoje una categor\u00eda",
                "Podr\u00e1s visualizar todos los productos de una categor\u00eda (con o sin stock) para recontarlos al final del d\u00eda.",
                categoryPainter,
                onCardClick,
                trailing = { InventoryDailyUi.ChooseCategoryButton(onChooseCategoryPressed) }
            )
        }

        @Composable
        @JvmStatic
        fun InventorySearchBar(onSearchChange: (String) -> Unit) {
            val query = remember { mutableStateOf("") }
            Surface(elevation = 8.dp) {
                InventoryChildUi.SearchField(query, onSearchChange)
            }
        }

        @Composable
        @JvmStatic
        fun InventoryChildItem(product: InventoryChildEntity) {
            Column {
                Column(Modifier.padding(horizontal = 24.dp, vertical = 8.dp)) {
                    val title = buildAnnotatedString {
                        val name = product.product.name
                        // A missing name shows as "----". The code suffix appears only when a code
                        // is present, in caption style.
                        append(name ?: "----")
                        if (product.product.code != null) {
                            withStyle(MaterialTheme.typography.caption.toSpanStyle()) {
                                append(" (" + product.product.code + ")")
                            }
                        }
                    }
                    Text(title, Modifier.padding(vertical = 4.dp))
                    CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.h6) {
                        InventoryChildUi.ChildDetails(product)
                    }
                }
                Divider()
            }
        }

        @Composable
        @JvmStatic
        fun InventoryListContent(onRefresh: () -> Unit, onSearchChange: (String) -> Unit, details: List<Any?>) {
            // Refreshing is always false, so the indicator shows only while the user pulls.
            val pullRefreshState = rememberPullRefreshState(false, onRefresh)
            Column {
                InventorySearchBar(onSearchChange)
                Box(Modifier.pullRefresh(pullRefreshState)) {
                    if (details.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(bottom = 8.dp)
                        ) {
                            items(details) { detail -> InventoryChildUi.DetailItem(detail) }
                        }
                    } else {
                        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text("No hay inventarios registrados")
                        }
                    }
                    PullRefreshIndicator(false, pullRefreshState, Modifier.align(Alignment.TopCenter))
                }
            }
        }

        @Composable
        @JvmStatic
        fun InventoryTypeSelector(onSelect: (Any?) -> Unit) {
            // Step 0 shows the inventory types, 1 the daily options and 2 the serial setup. The
            // router moves between them.
            val step = remember { mutableStateOf(0) }
            val context = LocalContext.current
            val categoryLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> InventoryTypeRouter.onCategoryResult(result, onSelect) }
            Column(
                Modifier.padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(12))
                    .background(Color.White, RectangleShape)
                    .padding(16.dp)
            ) {
                when (step.value) {
                    0 -> {
                        InventoryTypeOptions(onInventorySelected = { type ->
                            InventoryTypeRouter.onTypeSelected(type, step, onSelect)
                        })
                    }
                    1 -> {
                        DailyInventoryOptions(
                            onBackPressed = { step.value = 0 },
                            onAllProductSelected = { InventoryTypeRouter.selectAllWithStock(onSelect) },
                            onChooseCategoryPressed = {
                                InventoryTypeRouter.openCategoryPicker(context, categoryLauncher)
                            }
                        )
                        // Back on a sub-step returns to the type list. Step 0 registers no
                        // handler, so back there reaches the host.
                        BackHandler { step.value = 0 }
                    }
                    2 -> {
                        SerialInventorySetup(onBackPressed = { step.value = 0 }, onSelect = onSelect)
                        BackHandler { step.value = 0 }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun MovementFilters(modifier: Modifier = Modifier, form: MovementFormState) {
            Column(modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
                val movementKinds = listOf("Ingreso", "Egreso")
                // indexOf gives -1 when the current kind is neither option.
                val selectedIndex = listOf("Ingreso", "Egreso").indexOf(form.kind.value)
                val onKindSelected = remember(form) { { index: Int -> form.onKindSelected(index) } }
                CommonUi.SegmentedSelector(
                    Modifier.align(Alignment.CenterHorizontally),
                    movementKinds,
                    selectedIndex,
                    true,
                    150.dp,
                    onSelect = onKindSelected
                )
                Spacer(Modifier.height(12.dp))
                val groupLabel = remember { { item: Any? -> MovementLabels.groupLabel(item) } }
                val onGroupSelected = remember(form) { { item: Any? -> form.onGroupSelected(item) } }
                CommonUi.Dropdown(
                    Modifier.fillMaxWidth(), form.groups, "Grupo", form.group.value, groupLabel, onGroupSelected, null
                )
                Spacer(Modifier.height(12.dp))
                val movementTypeLabel = remember { { item: Any? -> MovementLabels.movementTypeLabel(item) } }
                val onMovementTypeSelected = remember(form) { { item: Any? -> form.onMovementTypeSelected(item) } }
                CommonUi.Dropdown(
                    Modifier.fillMaxWidth(),
                    form.movementTypes.value,
                    "Tipo de movimiento",
                    form.movementType.value,
                    movementTypeLabel,
                    onMovementTypeSelected,
                    null
                )
                Spacer(Modifier.height(12.dp))
            }
        }

        @Composable
        @JvmStatic
        fun SerialInventoryScreen(
            onBackPressed: () -> Unit,
            onVibrate: () -> Unit,
            onBarcodeScannerPressed: () -> Unit,
            onVibrateError: () -> Unit,
            onProductSearch: () -> Unit,
            viewModel: SerialInventoryViewModel
        ) {
            val context = LocalContext.current
            val products = viewModel.products.collectAsState()
            val addProductState = viewModel.addProductState.collectAsState(initial = null)
            val submitState = viewModel.submitState.collectAsState(initial = null)
            val deleteState = viewModel.deleteState.collectAsState(initial = null)
            // Collected only so the flow is subscribed; its value is not read.
            viewModel.searchState.collectAsState(initial = null)
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val scope = rememberCoroutineScope()
            val onSubmit = remember(products, scope, sheetState, context, viewModel) {
                { SerialInventoryEffects.submit(scope, context, products, sheetState, viewModel) }
            }
            val scanLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> viewModel.onScanResult(result) }
            if (addProductState.value?.isLoading() == true) {
                CommonUi.LoadingDialog("Agregando producto")
            }
            // While submitting or deleting, an empty handler swallows back presses.
            if (submitState.value?.isLoading() == true || deleteState.value?.isLoading() == true) {
                CommonUi.LoadingDialog("Espere un momento")
                val onLoadingBack = remember { {} }
                BackHandler(onBack = onLoadingBack)
            }
            val scaffoldState = rememberScaffoldState()
            val showSerialDialog = remember { mutableStateOf(false) }
            if (showSerialDialog.value) {
                val onDismiss = remember { { showSerialDialog.value = false } }
                val addProductBySerie = remember(viewModel) { viewModel::addProductBySerie }
                SerialInputDialog(onDismiss, addProductBySerie)
            }
            val listState = rememberLazyListState()
            ModalBottomSheetLayout(
                sheetContent = { SerialInventoryUi.SheetContent(viewModel) },
                sheetState = sheetState,
                content = {
                    SerialInventoryUi.Body(
                        viewModel, onSubmit, context, onBackPressed, scaffoldState, onBarcodeScannerPressed,
                        onProductSearch, listState, products, showSerialDialog
                    )
                }
            )
            if (submitState.value?.isSuccess() == true) {
                SerialSuccessOverlay(onBackPressed)
            }
            // Each effect restarts when its state emits a new value, cancelling the previous run.
            LaunchedEffect(addProductState.value) {
                SerialInventoryEffects.onAddProductState(
                    scaffoldState, onVibrate, listState, onVibrateError, addProductState
                )
            }
            LaunchedEffect(submitState.value) {
                SerialInventoryEffects.onSubmitState(scaffoldState, submitState)
            }
            LaunchedEffect(deleteState.value) {
                SerialInventoryEffects.onDeleteState(onBackPressed, scaffoldState, deleteState, submitState)
            }
            // Runs once per entry into composition.
            LaunchedEffect(Unit) {
                SerialInventoryEffects.onStart(viewModel, sheetState, context, scanLauncher)
            }
        }

        @Composable
        @JvmStatic
        fun SerialInventorySetup(onBackPressed: () -> Unit, onSelect: (Any?) -> Unit) {
            // The name defaults to the creation timestamp, formatted once in the default locale.
            val inventoryName = remember {
                val date = Date()
                mutableStateOf("Inventario Serie: " + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date))
            }
            val warehouses = remember { mutableStateOf<List<Any?>>(emptyList()) }
            val selectedWarehouses = remember { mutableStateOf<List<Any?>>(emptyList()) }
            // Continuing needs at least one warehouse and a non-blank name.
            val canContinue = remember(selectedWarehouses.value, inventoryName.value) {
                derivedStateOf { selectedWarehouses.value.isNotEmpty() && inventoryName.value.isNotBlank() }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackPressed, content = InventoryDailyUi.closeIcon)
                Text("Inventario Diario", style = MaterialTheme.typography.h6)
            }
            val warehouseLabel = remember { { item: Any? -> MovementLabels.warehouseLabel(item) } }
            val onWarehousesChange = remember { { selected: List<Any?> -> selectedWarehouses.value = selected } }
            CommonUi.MultiSelectDropdown(
                Modifier.fillMaxWidth(),
                warehouses.value,
                "Almac\u00e9n:",
                selectedWarehouses.value,
                warehouseLabel,
                onWarehousesChange,
                false,
                null,
                false
            )
            val onNameChange = remember { { name: String -> inventoryName.value = name } }
            CommonUi.AppTextField(
                modifier = Modifier.padding(top = 16.dp),
                value = inventoryName.value,
                onValueChange = onNameChange,
                label = "Nombre de inventario"
            )
            val onContinue = remember(onSelect) {
                { InventoryTypeRouter.selectSerial(onSelect, selectedWarehouses.value, inventoryName.value) }
            }
            Button(
                onClick = onContinue,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                enabled = canContinue.value,
                content = InventoryDailyUi.continueLabel
            )
            // Warehouses load once, after the first composition.
            LaunchedEffect(Unit) {
                InventoryTypeRouter.loadWarehouses(warehouses)
            }
        }

        @Composable
        @JvmStatic
        fun SerialInventoryContent(
            onSubmitInventory: () -> Unit,
            onDeleteSerie: (Any?) -> Unit,
            onDeleteProduct: (Any?) -> Unit,
            onBackPressed: () -> Unit,
            products: List<Any?>,
            scaffoldState: ScaffoldState = rememberScaffoldState(),
            onBarcodeScannerPressed: () -> Unit,
            onSearchPressed: () -> Unit,
            onProductSearch: () -> Unit,
            listState: LazyListState = rememberLazyListState()
        ) {
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    SerialInventoryUi.TopBar(onBackPressed, onBarcodeScannerPressed, onSearchPressed, onProductSearch)
                },
                snackbarHost = SerialInventoryUi.snackbarHost,
                content = { padding ->
                    SerialInventoryUi.ProductList(
                        padding, products, listState, onDeleteSerie, onDeleteProduct, onSubmitInventory
                    )
                }
            )
        }

        @Composable
        @JvmStatic
        fun InventoryOptionCard(
            title: String,
            description: String,
            painter: Painter,
            onClick: () -> Unit,
            trailing: @Composable RowScope.() -> Unit = InventoryDailyUi.defaultTrailing
        ) {
            Card(
                onClick = onClick,
                modifier = Modifier.padding(top = 16.dp).fillMaxWidth(),
                shape = RoundedCornerShape(8),
                elevation = 4.dp
            ) {
                InventoryDailyUi.OptionCardContent(trailing, painter, title, description)
            }
        }

        @Composable
        @JvmStatic
        fun InventoryTypeOptions(onInventorySelected: (Int) -> Unit) {
            Text(
                "Seleccionar tipo de inventario",
                Modifier.padding(vertical = 8.dp),
                style = MaterialTheme.typography.h6
            )
            // The cards pass 0 to 3 in display order: daily, normal, advanced, serial.
            InventoryOptionCard(
                "Inventario diario",
                "Permite crear un inventario con todos los productos que tienen stock o productos relacionados a una categor\u00eda.",
                painterResource(2131231049),
                remember(onInventorySelected) { { onInventorySelected(0) } }
            )
            InventoryOptionCard(
                "Inventario normal",
                "Te permite contar y cerrar al enviar el conteo al servidor. Es un inventario mas simplicado",
                painterResource(2131231051),
                remember(onInventorySelected) { { onInventorySelected(1) } }
            )
            InventoryOptionCard(
                "Inventario avanzado",
                "Si tienes un almacen grande, y quieres  escoger las personas que van a  realizar el conteo y ademas poder escoger el almacen y la fecha de caducidad, re recomendamos este modo",
                painterResource(2131231048),
                remember(onInventorySelected) { { onInventorySelected(2) } }
            )
            InventoryOptionCard(
                "Inventario por serie",
                "Ideal para realizar un conteo de productos con series",
                painterResource(2131231051),
                remember(onInventorySelected) { { onInventorySelected(3) } }
            )
        }

        @Composable
        @JvmStatic
        fun SaleDocumentSheet(onSubmit: () -> Unit, onGenerateSaleDocument: (SeriesDocument, Any?) -> Unit) {
            // These are the same three codes that openPayment accepts; other documents are left
            // out.
            val documents = SessionStore.getSeriesDocuments().filter { document ->
                listOf("BOL", "NTV", "FAC").contains(document.code)
            }
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    Modifier.padding(top = 16.dp)
                        .background(Color.LightGray, RectangleShape)
                        .width(80.dp)
                        .height(4.dp)
                )
                Text("Continuar", Modifier.padding(16.dp), style = MaterialTheme.typography.h6)
                Divider()
                Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        "Ten en cuenta que se generar\u00e1 una venta con las series no consultadas (escaneadas) del producto(s) seleccionado(s).",
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(16.dp))
                    Button(
                        onClick = onSubmit,
                        modifier = Modifier.fillMaxWidth(),
                        content = SerialInventoryUi.submitLabel
                    )
                    Divider(Modifier.padding(vertical = 8.dp))
                    for (document in documents) {
                        // Keyed per document, so each button keeps its own click lambda across
                        // recompositions.
                        val onDocumentClick = remember(document, onGenerateSaleDocument) {
                            { SerialInventoryUi.generateSaleDocument(document, onGenerateSaleDocument) }
                        }
                        Button(onClick = onDocumentClick, modifier = Modifier.fillMaxWidth()) {
                            SerialInventoryUi.DocumentLabel(document)
                        }
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun CategoryListScreen(
            mode: CategoryScreenMode,
            onOpenNewCategory: () -> Unit,
            scaffoldState: ScaffoldState,
            showAddButton: Boolean = true,
            multiSelect: Boolean = false,
            data: CategoryData,
            onRefresh: () -> Unit,
            onSearchChange: (String) -> Unit,
            onSelect: (Any?) -> Unit,
            initialSelected: List<Any?> = emptyList(),
            showCheck: Boolean
        ) {
            val activity = LocalContext.current as? AppCompatActivity
            val refreshing = remember { mutableStateOf(false) }
            val searchValue = remember { mutableStateOf(TextFieldValue("")) }
            // Seeded from initialSelected on first composition only; later changes to that
            // argument are ignored.
            val selected = remember {
                val list = SnapshotStateList<Any?>()
                list.addAll(initialSelected)
                list
            }
            val scope = rememberCoroutineScope()
            val onPullRefresh = remember(onRefresh, scope) {
                { CategoryUi.refresh(onRefresh, scope, refreshing) }
            }
            val pullRefreshState = rememberPullRefreshState(refreshing.value, onPullRefresh)
            Scaffold(
                scaffoldState = scaffoldState,
                topBar = { CategoryUi.TopBar(mode, activity) },
                content = { padding ->
                    CategoryUi.ListContent(
                        padding, pullRefreshState, data, onRefresh, mode, onSearchChange, showAddButton,
                        onOpenNewCategory, selected, multiSelect, onSelect, showCheck, searchValue, refreshing
                    )
                }
            )
        }

        @Composable
        @JvmStatic
        fun SelectableList(
            modifier: Modifier,
            data: List<Any?>,
            selected: List<Any?>,
            multiSelect: Boolean,
            onSelect: (Any?) -> Unit,
            showCheck: Boolean
        ) {
            LazyColumn(modifier) {
                CategoryUi.selectableItems(this, data, showCheck, multiSelect, onSelect, selected)
            }
        }

        @Composable
        @JvmStatic
        fun CategoryRoute(viewModel: CategoryViewModel = viewModel()) {
            val event = viewModel.events.collectAsState(initial = null)
            val uiState = viewModel.uiState.collectAsState()
            val activity = LocalContext.current as? AppCompatActivity
            val showLoading = remember { mutableStateOf(false) }
            val scope = rememberCoroutineScope()
            val scaffoldState = rememberScaffoldState()
            val editingCategory = remember { mutableStateOf<Any?>(null) }
            val hidden = ModalBottomSheetValue.Hidden
            val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
            val keyboardController = LocalSoftwareKeyboardController.current
            val context = LocalContext.current
            // The effect enters composition while the sheet is open. When the sheet hides, the
            // effect leaves, and onDispose hides the keyboard and clears the category being
            // edited.
            if (sheetState.currentValue != hidden) {
                DisposableEffect(Unit) {
                    onDispose {
                        keyboardController?.hide()
                        editingCategory.value = null
                    }
                }
            }
            val onCategoryAction = remember(keyboardController, scope, viewModel, uiState, sheetState, scaffoldState, context) {
                { action: Any?, category: Any? ->
                    CategoryUi.handleAction(
                        action, category, keyboardController, scope, viewModel, sheetState, context,
                        showLoading, uiState, scaffoldState, editingCategory
                    )
                }
            }
            val onCategorySelected = remember(uiState, onCategoryAction, activity) {
                { item: Any? -> CategoryUi.onCategorySelected(item, onCategoryAction, activity, uiState) }
            }
            // The loading dialog shows only while the sheet is hidden, and back presses or outside
            // taps cannot dismiss it.
            if (sheetState.currentValue == hidden && showLoading.value) {
                val onDismiss = remember { {} }
                Dialog(
                    onDismissRequest = onDismiss,
                    properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                    content = CategoryUi.loadingDialogContent
                )
            }
            ModalBottomSheetLayout(
                sheetContent = { CategoryUi.SheetContent(onCategoryAction, uiState, showLoading) },
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(8),
                content = {
                    CategoryUi.Content(viewModel, scope, sheetState, scaffoldState, uiState, onCategorySelected)
                }
            )
            // Reruns on every mode change.
            LaunchedEffect(uiState.value.mode) {
                CategoryUi.onModeChanged(viewModel, uiState)
            }
            LaunchedEffect(event.value) {
                CategoryUi.onEvent(event, onCategorySelected, uiState)
            }
        }

        @Composable
        @JvmStatic
        fun ErrorState(error: Throwable? = null, onRetryPressed: () -> Unit, message: String? = null) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // An explicit message wins, then a description of the error, then plain "Error".
                val text = message ?: (error?.let { ErrorMessages.describe(it) } ?: "Error")
                Text(text, Modifier.widthIn(max = 300.dp), textAlign = TextAlign.Center)
                Button(onClick = onRetryPressed, content = CategoryUi.retryLabel)
            }
        }

        @Composable
        @JvmStatic
        fun LoadingBox(modifier: Modifier = Modifier.fillMaxSize()) {
            Box(modifier) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }

        /** ErrorState under the names the search screens use: the failure or a title, and the retry. */
        @Composable
        @JvmStatic
        fun showErrorState(exception: Throwable? = null, onRetry: () -> Unit, title: String? = null) =
            ErrorState(error = exception, onRetryPressed = onRetry, message = title)

        /** The full-screen LoadingBox of the search screens. */
        @Composable
        @JvmStatic
        fun showLoadingIndicator() = LoadingBox()

        @Composable
        @JvmStatic
        fun SaleReportContent(
            modifier: Modifier,
            data: SaleReportResponse,
            onError: () -> Unit,
            onDownloadReport: () -> Unit
        ) {
            // Pull to refresh calls onError. Because refreshing is always false, the indicator
            // shows only during the pull.
            val pullRefreshState = rememberPullRefreshState(false, onError)
            // Read once; the symbol is empty when no company or default currency is set.
            val currencySymbol = remember {
                SessionStore.getCompany()?.currencyDefault?.symbol ?: ""
            }
            Column(modifier) {
                SaleReportHeader(data, onDownloadReport, currencySymbol)
                if (data.categories.isEmpty()) {
                    CommonUi.EmptyState(
                        Modifier.fillMaxSize(), "No hay registro de ventas", onRetryPressed = onError
                    )
                } else {
                    Box(Modifier.weight(1f).fillMaxWidth().pullRefresh(pullRefreshState)) {
                        LazyColumn(contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 8.dp)) {
                            SaleReportUi.categoryItems(this, data, currencySymbol)
                        }
                        PullRefreshIndicator(false, pullRefreshState, Modifier.align(Alignment.TopCenter))
                    }
                }
            }
        }

        @Composable
        @JvmStatic
        fun SaleReportRoute(viewModel: SaleReportViewModel = viewModel()) {
            val uiState = viewModel.uiState.collectAsState()
            val activity = LocalContext.current as? SaleReportActivity
            val warehouseLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> viewModel.onWarehouseResult(result) }
            if (uiState.value.isLoading) {
                CommonUi.LoadingDialog()
            }
            // This refresh action is what SaleReportScreen receives as onError.
            val onRefresh = remember(viewModel) { viewModel::refresh }
            val onSelectRangeDate = remember(viewModel) { viewModel::onSelectRangeDate }
            val onDownloadReport = remember(viewModel) { viewModel::downloadReport }
            val onWarehouseClick = remember(activity, warehouseLauncher) {
                { SaleReportUi.openWarehousePicker(activity, warehouseLauncher) }
            }
            SaleReportScreen(uiState.value, onRefresh, onSelectRangeDate, onDownloadReport, onWarehouseClick)
            LaunchedEffect(Unit) {
                SaleReportUi.onStart(viewModel, activity)
            }
        }

        @Composable
        @JvmStatic
        fun SaleReportHeader(response: SaleReportResponse, onDownloadReport: () -> Unit, currencySymbol: String) {
            Box(Modifier.background(MaterialTheme.colors.primary, RectangleShape)) {
                Card(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    shape = RoundedCornerShape(8)
                ) {
                    SaleReportUi.Summary(onDownloadReport, currencySymbol, response)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SaleReportScreen(
            uiState: SaleReportUiState,
            onError: () -> Unit,
            onSelectRange: (Pair<Any?, Any?>) -> Unit,
            onDownloadReport: () -> Unit,
            onWarehouseClick: () -> Unit
        ) {
            val activity = LocalContext.current as? AppCompatActivity
            Scaffold(
                topBar = { SaleReportUi.TopBar(activity, onWarehouseClick, uiState) },
                content = { padding ->
                    SaleReportUi.Body(padding, uiState, onSelectRange, onError, onDownloadReport)
                }
            )
        }
    }
}

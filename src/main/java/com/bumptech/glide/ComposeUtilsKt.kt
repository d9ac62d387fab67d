/*
 * Gathers unrelated top-level helpers: opening a per-user, per-warehouse Realm from the current
 * session, rectangle tests for directional focus search, HTTP status-line parsing and header
 * merging, integer log2 and division under a RoundingMode, splitting a total into dated payment
 * quotas, and probing image orientation and type through a list of Glide header parsers. getRealm
 * runs through getRealmForSession and createRealmConfigForSession to createRealmConfig, so the
 * Realm file is fixed by the session's id and warehouse id. The focus helpers share the direction
 * codes 17, 33, 66 and 130 and throw on any other, and isBestCandidate builds on
 * isOverlappingInDirection and getGapDistance. JvmMultifileClass with JvmName compiles these
 * functions into a facade class named ComposeUtilsKt, which may span several files.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtilsKt")

package com.bumptech.glide

import android.graphics.Rect
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.dorsaren.makipos.data.entity.UserSession
import com.dorsaren.makipos.migration.Migration
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass
import okhttp3.Headers
import okhttp3.Protocol
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmConfigurationBuilder
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.ProtocolException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.reflect.KClass
import com.bumptech.glide.load.ImageHeaderParser
import app.ui.payment2.PaymentCredit
import app.ui.payment2.PaymentInterval
import app.ui.payment2.PaymentQuota
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import app.storage.PrefsStore as SessionStore
import okhttp3.internal.http.StatusLine
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream

/**
 * Returns null when SessionStore has no current session; otherwise opens the Realm for that
 * session, and the caller must close the returned instance, since Realm instances are reference
 * counted.
 */
fun getRealm(): Realm? {
    val session = SessionStore.current() ?: return null
    return getRealmForSession(session)
}

/**
 * Gets Realm instance for a specific user session
 */
fun getRealmForSession(userSession: UserSession): Realm {
    val config = createRealmConfigForSession(userSession)
    return Realm.getInstance(config)
}

/**
 * Creates a Realm configuration for the given user ID and warehouse ID
 */
fun createRealmConfig(userId: Int, idUserWarehouse: Int): RealmConfiguration {
    return RealmConfigurationBuilder().apply {
        // Each user and warehouse pair gets its own Realm file, so user 7 in warehouse 3 opens
        // "makipos.realm_7_3" and switching warehouse switches databases.
        val fileName = "makipos.realm_${userId}_$idUserWarehouse"
        if (fileName == null || fileName.isEmpty()) {
            throw IllegalArgumentException("A non-empty filename must be provided")
        }

        b = fileName
        c = 69L
        m = true
        l = true

        // Use the custom migration class
        d = Migration()
    }.a()
}


fun createRealmConfigForSession(userSession: UserSession): RealmConfiguration {
    return createRealmConfig(userSession.id, userSession.warWarehousesId)
}

/**
 * Tests whether rect2 lies in the given direction from rect1. For 66, rect1 spanning x 0..10 and
 * rect2 spanning 5..20 gives 0 < 5 and 10 < 20, so it is true; any other direction code throws.
 */
fun isInDirection(direction: Int, rect1: Rect, rect2: Rect): Boolean {
    when (direction) {
        17 -> return (rect1.right > rect2.right || rect1.left >= rect2.right) && rect1.left > rect2.left
        33 -> return (rect1.bottom > rect2.bottom || rect1.top >= rect2.bottom) && rect1.top > rect2.top
        66 -> return (rect1.left < rect2.left || rect1.right <= rect2.left) && rect1.right < rect2.right
        130 -> return (rect1.top < rect2.top || rect1.bottom <= rect2.top) && rect1.bottom < rect2.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Returns false for the eight connection-level header names, compared ignoring case, and true for
 * everything else, null included, since equals with a null argument is false.
 */
fun isEndToEndHeader(name: String?): Boolean {
    return !"Connection".equals(
        name,
        ignoreCase = true
    ) && !"Keep-Alive".equals(
        name,
        ignoreCase = true
    ) && !"Proxy-Authenticate".equals(
        name,
        ignoreCase = true
    ) && !"Proxy-Authorization".equals(
        name,
        ignoreCase = true
    ) && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(
        name,
        ignoreCase = true
    ) && !"Transfer-Encoding".equals(
        name,
        ignoreCase = true
    ) && !"Upgrade".equals(
        name,
        ignoreCase = true
    )
}

/**
 * With DOWN or FLOOR, x = 5 gives 31 - 29 = 2; with UP or CEILING it gives 32 -
 * numberOfLeadingZeros(4) = 3. Zero and negative x throw before any rounding.
 */
fun log2(x: Int, mode: RoundingMode): Int {
    if (x <= 0) {
        throw IllegalArgumentException("x ($x) must be > 0")
    }
    when (mode) {
        // UNNECESSARY accepts only powers of two and then falls through to the floor result, so x
        // = 8 gives 3 and x = 6 throws.
        RoundingMode.UNNECESSARY -> if (!(x > 0 && (x and (x - 1)) == 0)) {
            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
        }
        RoundingMode.DOWN, RoundingMode.FLOOR -> {}
        RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val leadingZeros = Integer.numberOfLeadingZeros(x)
            // adds 1 when x lies above the rounding midpoint of its power-of-two interval
            return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
        }

        else -> throw AssertionError()
    }
    return 31 - Integer.numberOfLeadingZeros(x)
}

/**
 * Measures the empty space between the facing edges of rect1 and rect2 along the search axis; top
 * and bottom also hold left and right for 17 and 66. For 130 with rect1.bottom 100 and rect2.top
 * 130 the gap is 30.
 */
fun getGapDistance(direction: Int, rect1: Rect, rect2: Rect): Int {
    val bottom: Int
    val top: Int
    when (direction) {
        130 -> {
            top = rect2.top
            bottom = rect1.bottom
        }

        33 -> {
            top = rect1.top
            bottom = rect2.bottom
        }

        17 -> {
            top = rect1.left
            bottom = rect2.right
        }

        66 -> {
            top = rect2.left
            bottom = rect1.right
        }

        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
    // Overlapping or touching rectangles give a negative or zero difference, which is clamped to
    // 0.
    return Math.max(0, top - bottom)
}

/**
 * Measures how far apart the centres are across the direction of travel: vertical centres for 17
 * and 66, horizontal ones for 33 and 130. Heights 10 and 20 at tops 0 and 0 give |5 - 10| = 5,
 * with halves truncated by integer division.
 */
fun getCenterDistance(direction: Int, rect1: Rect, rect2: Rect): Int {
    return when (direction) {
        17, 66 -> Math.abs((rect1.height() / 2 + rect1.top) - (rect2.height() / 2 + rect2.top))
        33, 130 -> Math.abs((rect1.width() / 2 + rect1.left) - (rect2.width() / 2 + rect2.left))
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Accepts lines starting with "HTTP/1.0 ", "HTTP/1.1 " or "ICY ", the last treated as HTTP_1_0.
 * "HTTP/1.1 200 OK" yields code 200 and message "OK"; every other shape throws ProtocolException.
 */
fun parseStatusLine(statusLine: String): StatusLine {
    val codeStart: Int
    val protocol: Protocol
// H T T P / 1 . 1   2 0 0   T e m p o r a r y   R e d i r e c t
// 0 1 2 3 4 5 6 7 8 9 10 11 12
    if (statusLine.startsWith("HTTP/1.")) {
        if (statusLine.length < 9 || statusLine[8] != ' ') throw ProtocolException("Unexpected status line: $statusLine")
        protocol = when (statusLine[7] - '0') {
            0 -> Protocol.HTTP_1_0
            1 -> Protocol.HTTP_1_1
            else -> throw ProtocolException("Unexpected status line: $statusLine")
        }
        codeStart = 9
    } else {
        if (!statusLine.startsWith("ICY ")) throw ProtocolException("Unexpected status line: $statusLine")
        protocol = Protocol.HTTP_1_0
        codeStart = 4
    }

    // There must be at least three characters for the status code after the protocol prefix.
    if (statusLine.length < codeStart + 3) throw ProtocolException("Unexpected status line: $statusLine")

    val code = try {
        statusLine.substring(codeStart, codeStart + 3).toInt()
    } catch (e: NumberFormatException) {
        throw ProtocolException("Unexpected status line: $statusLine")
    }

    // A bare code such as "HTTP/1.1 404" gets an empty message; anything after the code must begin
    // with a single space.
    val message = if (statusLine.length > codeStart + 3) {
        if (statusLine[codeStart + 3] != ' ') throw ProtocolException("Unexpected status line: $statusLine")
        statusLine.substring(codeStart + 4)
    } else ""

    return StatusLine(protocol, code, message)
}


/**
 * Checks overlap on the axis perpendicular to travel: for 130 or 33 the horizontal spans, for 17
 * or 66 the vertical ones. The comparisons are inclusive, so rectangles sharing only an edge count
 * as overlapping.
 */
fun isOverlappingInDirection(direction: Int, source: Rect, dest: Rect): Boolean {
    return when (direction) {
        130, 33 -> dest.right >= source.left && dest.left <= source.right
        17, 66 -> dest.bottom >= source.top && dest.top <= source.bottom
        else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
    }
}

/**
 * Returns true only when candidate overlaps the source's perpendicular span and best does not; if
 * both or neither overlap, the result is false whatever the distances.
 */
fun isBestCandidate(direction: Int, source: Rect, candidate: Rect, best: Rect): Boolean {
    val candidateIsInDirection = isOverlappingInDirection(direction, source, candidate)
    val bestCandidateIsInDirection = isOverlappingInDirection(direction, source, best)
    if (!bestCandidateIsInDirection && candidateIsInDirection) {
        // the best candidate does not lie past the source's edge in the search direction
        val bestNotInDirection = when (direction) {
            17 -> source.left < best.right
            33 -> source.top < best.bottom
            66 -> source.right > best.left
            130 -> source.bottom > best.top
            else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
        }
        if (bestNotInDirection) {
            return true
        }
        // For direction 130 with source.bottom 100, candidate.top 120 and best.bottom 150, the gap
        // is 20 and the far-edge distance 50, so the candidate wins. Math.max(1, …) lets a
        // candidate with zero gap win even when best's far edge is not beyond the source.
        if (direction != 17 && direction != 66) {
            // compare the candidate's gap with the distance to the best candidate's far edge
            val gap = getGapDistance(direction, source, candidate)
            val farEdgeDistance = when (direction) {
                17 -> source.left - best.left
                33 -> source.top - best.top
                66 -> best.right - source.right
                130 -> best.bottom - source.bottom
                else -> throw IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
            }
            return gap < Math.max(1, farEdgeDistance)
        }
        return true
    }
    return false
}


/**
 * Keeps only right's end-to-end headers that are not content headers, so for a shared name such as
 * ETag, right's value replaces left's. Content-Length, Content-Encoding and Content-Type come only
 * from left, and left's connection-level headers are kept while right's are dropped.
 */
fun combineHeaders(left: Headers, right: Headers): Headers {
    val result = Headers.Builder()

    for (i in 0 until left.size) {
        val name: String = left.name(i)
        val value: String = left.value(i)
        if ("Warning".equals(
                name,
                ignoreCase = true
            ) && value.startsWith("1")
        ) { // drop 100-level freshness warnings.
            continue
        }
        // A left header survives if it is a content header, is connection-level, or has no
        // counterpart in right; this stops right's values from being duplicated by the second
        // loop.
        if ("Content-Length".equals(
                name,
                ignoreCase = true
            ) || "Content-Encoding".equals(
                name,
                ignoreCase = true
            ) || "Content-Type".equals(
                name,
                ignoreCase = true
            )
            || !isEndToEndHeader(name) || right.get(name) == null
        ) {
            result.add(name, value)
        }
    }

    for (i in 0 until right.size) {
        val name: String = right.name(i)
        if ("Content-Length".equals(
                name,
                ignoreCase = true
            ) || "Content-Encoding".equals(
                name,
                ignoreCase = true
            ) || "Content-Type".equals(
                name,
                ignoreCase = true
            )
        ) {
            continue  // Ignore content headers like Content-Length
        }
        if (isEndToEndHeader(name)) {
            result.add(name, right.value(i))
        }
    }

    return result.build()
}

/**
 * Splits total into quotaCount dated quotas. For 100 over 3 each quota is 33.33 and the last gets
 * 100 - 2 × 33.33 = 33.34. A quotaCount of 0 makes the division Infinity, which the BigDecimal
 * constructor rejects with NumberFormatException.
 */
fun buildPaymentCredit(total: Float, quotaCount: Int, interval: PaymentInterval, date: Date?): PaymentCredit {
    val calendar = Calendar.getInstance()
    val firstDueDate: Date
    if (date == null) {
        // With no date given, the first due date is one interval step from now. MANUAL adds
        // nothing, so it starts today.
        when (interval) {
            PaymentInterval.MANUAL -> {}
            PaymentInterval.WEEKLY -> calendar.add(Calendar.DAY_OF_MONTH, 7)
            PaymentInterval.BIWEEKLY -> calendar.add(Calendar.DAY_OF_MONTH, 15)
            PaymentInterval.MONTHLY -> calendar.add(Calendar.MONTH, 1)
        }
        firstDueDate = calendar.time
    } else {
        firstDueDate = date
    }
    calendar.time = firstDueDate
    // Going through toString and a BigDecimal rounds the float's printed decimal value half up to
    // cents instead of its binary expansion.
    val quotaValue = BigDecimal((total / quotaCount).toString()).setScale(2, RoundingMode.HALF_UP).toFloat()
    val lastIndex = quotaCount - 1
    // the last quota absorbs the rounding difference
    val lastValue = total - lastIndex * quotaValue
    val startDate = calendar.time
    val quotas = ArrayList<PaymentQuota>(quotaCount)
    var index = 0
    while (index < quotaCount) {
        val number = index + 1
        val value = if (index == lastIndex) lastValue else quotaValue
        // Each quota takes the date before the calendar is stepped, so quota 1 always falls on
        // firstDueDate. With MANUAL every quota gets the same date.
        val dueDate = calendar.time
        when (interval) {
            PaymentInterval.MANUAL -> calendar.time
            // MONTHLY uses Calendar month arithmetic, so a due date of 31 January moves to the
            // last day of February and later quotas keep that shorter day of the month.
            PaymentInterval.WEEKLY -> calendar.add(Calendar.DAY_OF_MONTH, 7)
            PaymentInterval.BIWEEKLY -> calendar.add(Calendar.DAY_OF_MONTH, 15)
            PaymentInterval.MONTHLY -> calendar.add(Calendar.MONTH, 1)
        }
        quotas.add(PaymentQuota(numeral = number, value = value, date = dueDate))
        index = number
    }
    // The last argument is the creation time in milliseconds, taken fresh and independent of the
    // due dates.
    return PaymentCredit(interval, startDate, quotas, Calendar.getInstance().timeInMillis)
}

/**
 * Bit value 4 in defaults forces MONTHLY, so defaults 5 gives MONTHLY and defaults 3 uses
 * interval, which must then be non-null or !! throws. The first due date is always one step from
 * now.
 */
fun buildPaymentCreditDefault(total: Float, quotaCount: Int, interval: PaymentInterval?, defaults: Int): PaymentCredit {
    return buildPaymentCredit(total, quotaCount, if ((defaults and 4) != 0) PaymentInterval.MONTHLY else interval!!, null)
}

/**
 * For p = -7, q = 2 with FLOOR: div is -3, rem is -1 and signum is -1, so the result steps to -4.
 * With HALF_EVEN, 5 / 2 leaves div 2 exactly on the half mark and stays 2 because div is even.
 */
fun divide(p: Int, q: Int, mode: RoundingMode): Int {
    if (q == 0) {
        throw ArithmeticException("/ by zero")
    }
    val div = p / q
    val rem = p - q * div // equal to p % q

    if (rem == 0) {
        return div
    }

    /*
     * Normal Java division rounds towards 0, consistent with RoundingMode.DOWN. We just have to
     * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
     * p / q.
     *
     * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
     */
    val signum = 1 or ((p xor q) shr (Int.SIZE_BITS - 1))
    val increment =
        when (mode) {
            RoundingMode.DOWN -> false
            RoundingMode.UP -> true
            RoundingMode.CEILING -> signum > 0
            RoundingMode.FLOOR -> signum < 0
            RoundingMode.UNNECESSARY -> throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                val absRem = Math.abs(rem)
                val cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem)
                // subtracting two nonnegative ints can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q / 2)).
                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    (mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN && (div and 1) != 0))
                } else {
                    cmpRemToHalfDivisor > 0 // closer to the higher value
                }
            }

            else -> throw AssertionError()
        }
    return if (increment) div + signum else div
}


/**
 * Returns null when the descriptor carries no captured class.
 */
@OptIn(ExperimentalSerializationApi::class)
fun getKClass(param: SerialDescriptor): KClass<*>? {
    // capturedKClass unwraps contextual and nullable descriptors the same way.
    return param.capturedKClass
}

/**
 * Unlike indexing the configuration, which throws for an absent key, this returns null.
 */
fun getValueOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<*>): Any? {
    return config.getOrNull(key)
}

/**
 * Asks each parser in list order and returns the first result other than -1, or -1 when the stream
 * is null or no parser recognises it. After the call, the stream used for probing has been reset
 * to where it started.
 */
fun getOrientation(handlers: ArrayList<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool): Int {
    var `is` = `is`
    if (`is` == null) {
        return -1
    }
    // Streams without mark support are wrapped in a buffered stream drawing buffers from
    // byteArrayPool, so each parser can rewind.
    if (!`is`.markSupported()) {
        `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
    }
    // A parser may read up to 5 × 1024 × 1024 = 5,242,880 bytes before reset stops working.
    `is`.mark(5 * 1024 * 1024)
    for (parser in handlers) {
        val result: Int
        try {
            result = parser.getOrientation(`is`, byteArrayPool)
        } finally {
            // The reset runs in finally, so the next parser, or the caller, starts from the mark
            // even if a parser throws; that exception still propagates.
            `is`.reset()
        }
        if (result != -1) {
            return result
        }
    }
    return -1
}

/**
 * Follows the same mark, try-each-parser and reset sequence as getOrientation, with UNKNOWN taking
 * the place of -1.
 */
fun getType(handlers: ArrayList<ImageHeaderParser>, `is`: InputStream?, byteArrayPool: ArrayPool): ImageType {
    var `is` = `is`
    if (`is` == null) {
        return ImageType.UNKNOWN
    }
    if (!`is`.markSupported()) {
        `is` = RecyclableBufferedInputStream(`is`, byteArrayPool)
    }
    `is`.mark(5 * 1024 * 1024)
    for (parser in handlers) {
        val result: ImageType
        try {
            result = parser.getType(`is`)
        } finally {
            `is`.reset()
        }
        if (result != ImageType.UNKNOWN) {
            return result
        }
    }
    return ImageType.UNKNOWN
}


/**
 * Tries each parser on the buffer and returns the first type other than UNKNOWN. After every
 * attempt the position is set to 0, not to where it was on entry, so callers must keep image data
 * starting at index 0.
 */
fun getType(handlers: ArrayList<ImageHeaderParser>, buffer: ByteBuffer?): ImageType {
    if (buffer == null) {
        return ImageType.UNKNOWN
    }
    for (parser in handlers) {
        val result: ImageType
        try {
            result = parser.getType(buffer)
        } finally {
            buffer.position(0)
        }
        if (result != ImageType.UNKNOWN) {
            return result
        }
    }
    return ImageType.UNKNOWN
}

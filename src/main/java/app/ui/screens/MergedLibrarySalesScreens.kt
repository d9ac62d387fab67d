// Library code that the shrinker merged into app.ui.screens.SalesScreens, moved here unchanged: OkHttp's Handshake.get
// (handshake), Coil's LocalImageLoader fallback (currentImageLoader), the material-icons builder of KeyboardArrowRight (the
// body of keyboardArrowRight, which now returns Icons.Filled.KeyboardArrowRight), Realm's RealmResults.toFlow (toFlow) and
// Compose foundation's Pager, specialised by the shrinker for one page content (productPager; nothing calls it).
// They need those libraries' private classes: left out of the build (see README).
package app.ui.screens

import Bb.B1_2
import Ec.x0_2
import Z.c1_2
import io.realm.Realm
import io.realm.RealmResults
import java.io.IOException
import java.security.cert.Certificate
import java.util.Arrays
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import s0.T
import s0.u_2
import app.drawing.e_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import C.g0_2
import F.p0_2
import Z.b1_2
import Z.d0_2
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty0
import l0.p_2
import androidx.compose.runtime.Composer

/**
 * Holds five unrelated static helpers: a horizontal pager composable, a TLS handshake record built
 * from an SSLSession, an image loader looked up from composition, a cached arrow icon vector, and
 * a flow over Realm results. Its one field is written only by keyboardArrowRight, while
 * currentImageLoader shares state through h3.a_2 instead.
 */
object MergedLibrarySalesScreens {
        // Lazily built "Filled.KeyboardArrowRight" vector.
        @JvmField
        var keyboardArrowRightCache: e_2? = null

        /**
         * Horizontal pager: the dirty bits record which arguments changed since the last
         * composition so that remembered values are only rebuilt when needed.
         */
        @JvmStatic
        fun productPager(
            pageSpacing: Float,
            beyondViewportPageCount: Int,
            changed: Int,
            changed1: Int,
            flingBehavior: D.i_2,
            snapPosition: D.o_2,
            pageNestedScrollConnection: D0.a_2,
            contentPadding: p0_2,
            state: J.e_2,
            pageSize: J.m_2,
            composer: Composer,
            key: Function1<*, *>?,
            verticalAlignment: l0.f_2,
            modifier: p_2,
            reverseLayout: Boolean,
            userScrollEnabled: Boolean
        ) {
            // These three values are fixed here, not taken as parameters, yet they still go
            // through the same changed checks below so that their dirty bits are filled like those
            // of real arguments.
            val orientation = g0_2.Horizontal
            val horizontalAlignment = l0.b_2.n
            val pageContent = g9.c_2.a
            // This group must be closed by the endRestartGroup call near the end on every path,
            // the skipping path included, or the composer's group structure goes out of step.
            composer.startRestartGroup(538371694)
            // Each argument owns a 3-bit field in changed; when the caller left it 0 the composer
            // is asked, and 4 records "changed" while 2 records "same". Example: changed = 0 with
            // a new modifier instance gives dirty = 4, while changed = 2 keeps dirty = 2 without
            // asking.
            var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                // state's field sits in bits 4–6, so its "changed" value is 32 and its "same"
                // value is 16; each later field is shifted three more bits.
                dirty = dirty or (if (composer.changedInstance(state)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(contentPadding)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // Booleans, numbers and key use composer.changed, which compares with equals,
                // while objects use changedInstance, which compares identity.
                dirty = dirty or (if (composer.changed(reverseLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(orientation)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changedInstance(flingBehavior)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(userScrollEnabled)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(beyondViewportPageCount)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(pageSpacing)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(pageSize)) 536870912 else 268435456)
            }
            // dirty1 carries the six fields that do not fit in dirty, restarting at bits 1–3 with
            // pageNestedScrollConnection.
            var dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (composer.changed(pageNestedScrollConnection)) 4 else 2)
            } else {
                changed1
            }
            if ((changed1 and 0x30) == 0) {
                dirty1 = dirty1 or (if (composer.changed(key)) 32 else 16)
            }
            if ((changed1 and 0x180) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(horizontalAlignment)) 256 else 128)
            }
            if ((changed1 and 0xc00) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(verticalAlignment)) 2048 else 1024)
            }
            if ((changed1 and 0x6000) == 0) {
                dirty1 = dirty1 or (if (composer.changedInstance(snapPosition)) 16384 else 8192)
            }
            if ((changed1 and 0x30000) == 0) {
                dirty1 = dirty1 or (if (composer.changed(pageContent)) 131072 else 65536)
            }
            // Skips the body only when bit 0 of dirty is clear and every argument field has its
            // 2-bit set. The mask 0x12492493 tests bit 0 plus bit 1 of each 3-bit field, and the
            // target 0x12492492 (306783378) is that same mask with bit 0 cleared. For dirty1 the
            // same test uses six fields, 0x12493 against 0x12492 (74898). composer.skipping must also
            // hold.
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x12493) == 74898 && composer.skipping) {
                // When skipping, nothing below runs, not even the beyondViewportPageCount check,
                // and the previous output is kept.
                composer.skipToGroupEnd()
            } else {
                // The check runs before any remembered slot is read, so a count of -1 throws
                // IllegalArgumentException and no remembered value is touched.
                if (beyondViewportPageCount < 0) {
                    val message = f1.b_2.q(
                        beyondViewportPageCount,
                        "beyondViewportPageCount should be greater than or equal to 0, you selected "
                    )
                    throw IllegalArgumentException(message.toString())
                }
                // stateDirty is exactly 32 only when state was reported changed, and each value
                // below built from state alone is then rebuilt regardless of its slot.
                val stateDirty = dirty and 0x70
                // Remembered slots are matched by call order, so each rememberedValue read below
                // happens on every composition even when its value is reused, and adding, removing
                // or reordering one shifts all the slots after it.
                var pageCountValue = composer.rememberedValue()
                val empty = Composer.Empty
                if (stateDirty == 32 || pageCountValue === empty) {
                    pageCountValue = J.g_2(state, 1)
                    composer.updateRememberedValue(pageCountValue)
                }
                // A second Function0, built from state with 0 instead of 1, is remembered further
                // down for measuring; both are rebuilt under the same condition.
                val pageCount = pageCountValue as Function0<*>
                val dirtyShr3 = dirty shr 3
                val stateFlags = dirtyShr3 and 0xe
                val dirty1Shr12 = dirty1 shr 12
                // Packs three fields into one word: state's field moves from bits 4–6 to bits 1–3,
                // pageContent's moves from dirty1 bits 16–18 to bits 4–6, and key's moves from
                // dirty1 bits 4–6 to bits 7–9. Example: a state field of 32 becomes 4.
                val providerFlags = stateFlags or (dirty1Shr12 and 0x70) or ((dirty1 shl 3) and 0x380)
                val latestContent = Z.e_2.E(pageContent, composer)
                val latestKey = Z.e_2.E(key, composer)
                // The (field xor 6) > 4 test is true only for a field of 0. So composer.changedInstance(state)
                // is asked only when the caller gave no information. A field of 4 counts as
                // changed without asking, and 2 or 6 count as unchanged.
                val providerChanged =
                    (((providerFlags and 0xe xor 6) > 4 && composer.changedInstance(state)) || (providerFlags and 6) == 4) or
                        // The terms are joined with the non-short-circuit or, so every
                        // changedInstance call runs on each composition and keeps its own slot in
                        // step.
                        composer.changedInstance(latestContent) or composer.changedInstance(latestKey) or composer.changedInstance(pageCount)
                var itemProviderValue = composer.rememberedValue()
                // Builds intervalContent from latestContent, latestKey and pageCount, wraps it
                // with state into itemProvider, and stores the result from G.m_2, which is later
                // read back as a KProperty0.
                if (providerChanged || itemProviderValue === empty) {
                    val policy = d0_2.c
                    val intervalContent = Z.e_2.s(policy, C.k(latestContent, latestKey, pageCount, 2))
                    val itemProvider = Z.e_2.s(policy, A9.i_2(6, intervalContent, state))
                    itemProviderValue = G.m_2(
                        0, 3, b1_2::class.java, itemProvider, "value", "getValue()Ljava/lang/Object;"
                    )
                    composer.updateRememberedValue(itemProviderValue)
                }
                val itemProviderLambda = itemProviderValue as KProperty0<*>
                val scopeValue = composer.rememberedValue()
                // The scope slot is read on every pass; only an empty slot leads to
                // android.support.v4.media.session.a_2.l with EmptyCoroutineContext, and either
                // value is cast to Z.z_2 so that its r can be taken.
                val coroutineScope = (
                    (if (scopeValue === empty) {
                        android.support.v4.media.session.a_2.l(Z.L_2.h(EmptyCoroutineContext, composer), composer)
                    } else {
                        scopeValue
                    }) as Z.z_2
                    ).r
                var measurePageCountValue = composer.rememberedValue()
                if (stateDirty == 32 || measurePageCountValue === empty) {
                    measurePageCountValue = J.g_2(state, 0)
                    composer.updateRememberedValue(measurePageCountValue)
                }
                val measurePageCount = measurePageCountValue as Function0<*>
                val reverseLayoutDirty = dirty and 0x1c00
                val dirtyShr6 = dirty shr 6
                val dirty1Shl18 = dirty1 shl 18
                // Rebuilds the field layout for the measure checks: dirty bits 0–15 stay in place,
                // beyondViewportPageCount, pageSpacing and pageSize move from bits 22–30 down six
                // bits to 16–24, and horizontalAlignment and verticalAlignment move from dirty1
                // bits 7–12 up to 25–30.
                val measureFlags = (0xfff0 and dirty) or (dirtyShr6 and 0x70000) or (dirtyShr6 and 0x380000) or
                    (dirtyShr6 and 0x1c00000) or (dirty1Shl18 and 0xe000000) or (dirty1Shl18 and 0x70000000)
                // Every term follows the pattern of providerChanged at its own position. Example
                // for contentPadding: a field of 256 counts as changed, 128 counts as unchanged,
                // and 0 asks composer.changedInstance(contentPadding).
                val measureChanged =
                    (((measureFlags and 0x70 xor 0x30) > 32 && composer.changedInstance(state)) || (measureFlags and 0x30) == 32) or
                        (((measureFlags and 0x380 xor 0x180) > 256 && composer.changedInstance(contentPadding)) ||
                            (measureFlags and 0x180) == 256) or
                        (((measureFlags and 0x1c00 xor 0xc00) > 2048 && composer.changed(reverseLayout)) ||
                            (measureFlags and 0xc00) == 2048) or
                        (((0xe000 and measureFlags xor 0x6000) > 16384 && composer.changedInstance(orientation)) ||
                            (measureFlags and 0x6000) == 16384) or
                        (((0xe000000 and measureFlags xor 0x6000000) > 67108864 && composer.changedInstance(horizontalAlignment)) ||
                            (measureFlags and 0x6000000) == 67108864) or
                        (((0x70000000 and measureFlags xor 0x30000000) > 536870912 && composer.changedInstance(verticalAlignment)) ||
                            (measureFlags and 0x30000000) == 536870912) or
                        (((measureFlags and 0x380000 xor 0x180000) > 1048576 && composer.changed(pageSpacing)) ||
                            (measureFlags and 0x180000) == 1048576)
                // This uses the same field test as the others, written in negated form: pageSize
                // counts as changed when its field is 8388608, or when the field is 0 and
                // composer.changedInstance(pageSize) is true.
                val pageSizeChanged = !(
                    ((0x1c00000 and measureFlags xor 0xc00000) <= 8388608 || !composer.changedInstance(pageSize)) &&
                        (measureFlags and 0xc00000) != 8388608
                    )
                // Adds snapPosition, whose dirty1 bits 13–15 land in bits 1–3 after the shift by
                // 12, together with the identity of the remembered measurePageCount.
                val policyChanged = pageSizeChanged or measureChanged or
                    (((dirty1Shr12 and 0xe xor 6) > 4 && composer.changedInstance(snapPosition)) || (dirty1Shr12 and 6) == 4) or
                    composer.changedInstance(measurePageCount)
                // beyondViewportPageCount's field sits in bits 16–18 of measureFlags. A value of
                // 131072 counts as changed, and 0 asks composer.changed.
                val beyondCountChanged = !(
                    ((measureFlags and 0x70000 xor 0x30000) <= 131072 || !composer.changed(beyondViewportPageCount)) &&
                        (measureFlags and 0x30000) != 131072
                    )
                // A new coroutineScope instance also forces the measure policy to be rebuilt,
                // because J.z_2 receives that scope.
                val measurePolicyChanged = policyChanged or beyondCountChanged or composer.changedInstance(coroutineScope)
                var measurePolicyValue = composer.rememberedValue()
                if (measurePolicyChanged || measurePolicyValue === empty) {
                    val policy = J.z_2(
                        state,
                        contentPadding,
                        reverseLayout,
                        pageSpacing,
                        pageSize,
                        itemProviderLambda,
                        measurePageCount,
                        verticalAlignment,
                        beyondViewportPageCount,
                        snapPosition,
                        coroutineScope
                    )
                    composer.updateRememberedValue(policy)
                    measurePolicyValue = policy
                }
                val measurePolicy = measurePolicyValue as Function2<*, *, *>
                // This is the same state test as before, read through stateFlags. Example: a state
                // field of 32 gives stateFlags 4, which counts as changed without asking the
                // composer.
                val semanticStateChanged =
                    (((stateFlags xor 6) > 4 && composer.changedInstance(state)) || (dirtyShr3 and 6) == 4) or composer.changed(false)
                var semanticStateValue = composer.rememberedValue()
                if (semanticStateChanged || semanticStateValue === empty) {
                    semanticStateValue = G.c_2(state, false, 1)
                    composer.updateRememberedValue(semanticStateValue)
                }
                val semanticState = semanticStateValue as I.e0_2
                // Unlike the checks above, a field of 0 does not ask the composer here. Only an
                // explicit changed value for state (32) or flingBehavior (131072 in bits 16–18)
                // rebuilds the fling value.
                val flingChanged = (if (stateDirty == 32) 1 else 0) or (if ((dirty and 0x70000) == 131072) 1 else 0)
                var flingValue = composer.rememberedValue()
                if (flingChanged != 0 || flingValue === empty) {
                    flingValue = J.Q_2(flingBehavior, state)
                    composer.updateRememberedValue(flingValue)
                }
                val pagerFling = flingValue as J.Q_2
                val bringIntoViewSpec = composer.consume(C.h_2.a) as C.e_2
                // bringIntoViewSpec comes from a composition local, so providing a different
                // instance above this pager rebuilds the remembered J.o_2.
                val bringIntoViewChanged = (stateDirty == 32) or composer.changedInstance(bringIntoViewSpec)
                var bringIntoViewValue = composer.rememberedValue()
                if (bringIntoViewChanged || bringIntoViewValue === empty) {
                    bringIntoViewValue = J.o_2(state, bringIntoViewSpec)
                    composer.updateRememberedValue(bringIntoViewValue)
                }
                val pagerBringIntoViewSpec = bringIntoViewValue as J.o_2
                val semanticsModifier = androidx.compose.foundation.lazy.layout.c_2.a(
                    modifier.a(state.x).a(state.v),
                    itemProviderLambda,
                    semanticState,
                    orientation,
                    userScrollEnabled,
                    reverseLayout
                )
                val emptyModifier = Modifier
                // The semantics from J.s_2 are attached only when userScrollEnabled is true.
                // Otherwise only emptyModifier is chained on.
                val scrollSemanticsModifier = if (userScrollEnabled) {
                    semanticsModifier.a(R0.l_2.a(emptyModifier, false, J.s_2(false, state, coroutineScope)))
                } else {
                    semanticsModifier.a(emptyModifier)
                }
                // Joins state's field (bits 1–3) with beyondViewportPageCount's field, moved from
                // bits 22–24 to 4–6. Example: 8388608 shifted right by 18 gives 32, which counts
                // as changed.
                val beyondBoundsFlags = stateFlags or ((dirty shr 18) and 0x70)
                val beyondBoundsChanged =
                    (if (((beyondBoundsFlags and 0xe xor 6) > 4 && composer.changedInstance(state)) || (beyondBoundsFlags and 6) == 4) 1 else 0) or
                        (if (((beyondBoundsFlags and 0x70 xor 0x30) <= 32 || !composer.changed(beyondViewportPageCount)) &&
                            (beyondBoundsFlags and 0x30) != 32
                        ) 0 else 1)
                var beyondBoundsValue = composer.rememberedValue()
                if (beyondBoundsChanged != 0 || beyondBoundsValue === empty) {
                    beyondBoundsValue = J.n_2(state, beyondViewportPageCount)
                    composer.updateRememberedValue(beyondBoundsValue)
                }
                val beyondBoundsState = beyondBoundsValue as J.n_2
                val layoutDirection = composer.consume(L0.n0_2.l) as f1.l_2
                // The flags passed to I.L_2.l keep reverseLayout's field in bits 10–12, move
                // orientation's from bits 13–15 to 16–18, and keep userScrollEnabled's in bits
                // 19–21, with 0x200 set alongside them.
                val scrollModifier = Ra.b_2.Q(
                    I.L_2.l(
                        scrollSemanticsModifier,
                        beyondBoundsState,
                        state.u,
                        reverseLayout,
                        layoutDirection,
                        orientation,
                        userScrollEnabled,
                        composer,
                        0x200 or reverseLayoutDirty or ((dirty shl 3) and 0x70000) or (dirty and 0x380000)
                    ),
                    state,
                    orientation,
                    userScrollEnabled,
                    reverseLayout,
                    pagerFling,
                    state.q,
                    pagerBringIntoViewSpec,
                    composer,
                    0
                )
                val pointerInputHandler = J.j_2(state, null)
                // The modifier chain is built in this order: semantics, then scrolling and
                // beyond-bounds handling, then pointer input keyed on state, and finally the
                // nested scroll connection.
                I.L_2.a(
                    itemProviderLambda,
                    androidx.compose.ui.input.nestedscroll.a_2.a(
                        scrollModifier.a(SuspendPointerInputElement(state, null, pointerInputHandler, 6)),
                        pageNestedScrollConnection,
                        null
                    ),
                    state.t,
                    measurePolicy,
                    composer,
                    0
                )
            }
            // A null scope means no restart is needed. Otherwise scope.d gets a J.f_2 holding
            // every parameter together with the original changed and changed1, so the pager can be
            // recomposed on its own with the same arguments.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = J.f_2(
                    modifier,
                    state,
                    contentPadding,
                    reverseLayout,
                    flingBehavior,
                    userScrollEnabled,
                    beyondViewportPageCount,
                    pageSpacing,
                    pageSize,
                    pageNestedScrollConnection,
                    key,
                    verticalAlignment,
                    snapPosition,
                    changed,
                    changed1
                )
            }
        }

        /**
         * Reads the cipher suite, protocol and both certificate chains from the session and packs
         * them into a Vc.p_2. A missing suite or protocol throws IllegalStateException, while the
         * null suites and "NONE" throw IOException.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun handshake(session: SSLSession): Vc.p_2 {
            val cipherSuite = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
            if (cipherSuite == "TLS_NULL_WITH_NULL_NULL" || cipherSuite == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuite")
            }
            // The suite name reaches Vc.i_2.b.c only after both null-suite names have been
            // rejected.
            val suite = Vc.i_2.b.c(cipherSuite)
            val protocol = session.protocol ?: throw IllegalStateException("tlsVersion == null")
            if ("NONE" == protocol) {
                throw IOException("tlsVersion == NONE")
            }
            // io.realm.f_2.s is given the protocol string only once "NONE" has been ruled out.
            val tlsVersion = io.realm.f_2.s(protocol)
            // getPeerCertificates throws SSLPeerUnverifiedException when the peer's identity was
            // not verified. That case, like a null array, yields an empty list and does not fail
            // the handshake.
            val peerCertificates: List<Certificate> = try {
                val certificates: Array<Certificate>? = session.peerCertificates
                if (certificates != null) {
                    // The array is copied with Arrays.copyOf before it is spread into Wc.c_2.l, so
                    // the session's own array is not the one passed on.
                    Wc.c_2.l(*Arrays.copyOf(certificates, certificates.size))
                } else {
                    emptyList()
                }
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }
            // getLocalCertificates returns null when no local certificates were sent, which
            // becomes an empty list below.
            val localCertificates: Array<Certificate>? = session.localCertificates
            return Vc.p_2(
                tlsVersion,
                suite,
                if (localCertificates != null) {
                    Wc.c_2.l(*Arrays.copyOf(localCertificates, localCertificates.size))
                } else {
                    emptyList()
                },
                { peerCertificates }
            )
        }

        /** Falls back to the shared image loader, creating it once under a lock. */
        @JvmStatic
        fun currentImageLoader(local: c1_2, composer: Composer): h3.k? {
            // A loader provided through the composition local wins. Only when it is null does the
            // shared h3.a_2.b come into play.
            var imageLoader = composer.consume(local) as h3.k?
            if (imageLoader == null) {
                val context = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                imageLoader = h3.a_2.b
                if (imageLoader == null) {
                    synchronized(h3.a_2.a) {
                        // The second read inside the lock catches a loader stored by another
                        // thread between the first read and entering the lock, so concurrent
                        // callers end up sharing one loader.
                        imageLoader = h3.a_2.b
                        if (imageLoader == null) {
                            context.applicationContext
                            imageLoader = l6.b_2.y(context)
                            h3.a_2.b = imageLoader
                        }
                    }
                }
            }
            return imageLoader
        }

        @JvmStatic
        fun keyboardArrowRight(): e_2 {
            // After the first call every call returns the same cached instance without building a
            // new one.
            val cached = keyboardArrowRightCache
            if (cached != null) {
                return cached
            }
            // The vector is named "Filled.KeyboardArrowRight", with 24 by 24 for both its size and
            // its viewport.
            val builder = y0.d_2("Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = T(u_2.b)
            val pathNodes = ArrayList<Any>(32)
            // The first four nodes take coordinates inside the 24-unit viewport, from (8.59,
            // 16.59) to (10, 6). The next three take signed pairs, (6, 6), (-6, 6) and (-1.41,
            // -1.41), and y0.i_2.c ends the list.
            pathNodes.add(y0.m_2(8.59f, 16.59f))
            pathNodes.add(y0.l_2(13.17f, 12.0f))
            pathNodes.add(y0.l_2(8.59f, 7.41f))
            pathNodes.add(y0.l_2(10.0f, 6.0f))
            pathNodes.add(y0.t_2(6.0f, 6.0f))
            pathNodes.add(y0.t_2(-6.0f, 6.0f))
            pathNodes.add(y0.t_2(-1.41f, -1.41f))
            pathNodes.add(y0.i_2.c)
            y0.d_2.a(builder, pathNodes, fill)
            val icon = builder.b()
            keyboardArrowRightCache = icon
            return icon
        }

        /**
         * Accepts results only from a Realm or a DynamicRealm. Any other type throws
         * IllegalStateException, and a null realm.t.j throws UnsupportedOperationException.
         */
        @JvmStatic
        fun toFlow(results: RealmResults<*>): Ec.h_2 {
            val realm = results.r
            val flow: Ec.h_2
            if (realm is Realm) {
                val flowFactory = realm.t.j
                    ?: throw UnsupportedOperationException("The coroutines framework is missing from the classpath. Remember to add it as an implementation dependency. See https://github.com/Kotlin/kotlinx.coroutines#android for more details")
                val factory = flowFactory.s as Yb.e_2
                // When realm.x() is true the results go to B1_2(results, 2). Otherwise Yb.c_2 is
                // built from the results, realm.t and the factory, then passed through x0_2.f.
                flow = if (realm.x()) B1_2(results, 2) else x0_2.f(Yb.c_2(results, realm.t, factory, null))
            } else {
                if (realm !is io.realm.DynamicRealm) {
                    throw IllegalStateException("Wrong type of Realm.")
                }
                val flowFactory = realm.t.j
                    ?: throw UnsupportedOperationException("The coroutines framework is missing from the classpath. Remember to add it as an implementation dependency. See https://github.com/Kotlin/kotlinx.coroutines#android for more details")
                val factory = flowFactory.s as Yb.e_2
                // This branch mirrors the Realm branch but uses Yb.d_2 in place of Yb.c_2.
                flow = if (realm.x()) B1_2(results, 2) else x0_2.f(Yb.d_2(results, realm.t, factory, null))
            }
            return flow
        }
}

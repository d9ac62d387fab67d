package app.purchase.ui

import F.A0_2
import F.w0_2
import F.w_2
import S.d4_2
import S.e4_2
import S.f4_2
import T0.K_2
import Z.q_2
import app.orders.filter.LabelledText

class PurchaseInfoContent(
    val variant: Int,
    val primaryText: String,
    val secondaryText: String,
    val secondarySuffix: String,
    val tertiaryText: String,
    val tertiarySuffix: String
) : Function2<q_2, Int, Unit> {
    override fun invoke(composer: q_2, changed: Int) {
        // Variant 0 emits three texts in sequence; any other variant builds the outer column
        // holding a header row and a detail row.
        when (variant) {
            0 -> {
                // These two-argument lambdas test mask 3 against 2, unlike the 0x11 against 16
                // check in the item lambdas.
                if ((changed and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val rowScope = A0_2.a
                    val modifier = l0.m_2.r
                    d4_2.b(
                        primaryText, rowScope.a(modifier, 1.5f, true), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    // Text and suffix are joined with one space, so an empty suffix still leaves a
                    // trailing space: "12" and "" give "12 ".
                    d4_2.b(
                        secondaryText + " " + secondarySuffix, rowScope.a(modifier, 1.0f, true), 0L, 0L, null, null,
                        null, 0L, null, e1.i_2(6), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556
                    )
                    d4_2.b(
                        tertiaryText + " " + tertiarySuffix, rowScope.a(modifier, 1.25f, true), 0L, 0L, null, null,
                        null, 0L, null, e1.i_2(6), 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130556
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = l0.m_2.r
                    // Columna exterior
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(modifier, 20f)
                    val columnPolicy = w_2.a(F.k.c, l0.b_2.m, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = l0.a_2.d(composer, columnModifier)
                    val nodeFactory = K0.k.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    // These four updaters and nodeFactory are read once and reused for the header
                    // and detail rows below.
                    val policyUpdater = K0.k.g
                    Z.e_2.G(composer, columnPolicy, policyUpdater)
                    val localsUpdater = K0.k.f
                    Z.e_2.G(composer, columnLocals, localsUpdater)
                    val hashUpdater = K0.k.j
                    // The hash is rewritten only when composer.O is set or the stored value
                    // differs from columnHash.
                    if (composer.O || composer.K() != columnHash) {
                        r3.a_2.H(columnHash, composer, columnHash, hashUpdater)
                    }
                    val modifierUpdater = K0.k.d
                    Z.e_2.G(composer, columnMaterialized, modifierUpdater)

                    // Fila de cabecera
                    val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val horizontalArrangement = F.k.a
                    val verticalAlignment = l0.b_2.j
                    val headerPolicy = w0_2.b(horizontalArrangement, verticalAlignment, composer, 0)
                    val headerHash = composer.P
                    val headerLocals = composer.m()
                    val headerMaterialized = l0.a_2.d(composer, headerModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    Z.e_2.G(composer, headerPolicy, policyUpdater)
                    Z.e_2.G(composer, headerLocals, localsUpdater)
                    if (composer.O || composer.K() != headerHash) {
                        r3.a_2.H(headerHash, composer, headerHash, hashUpdater)
                    }
                    Z.e_2.G(composer, headerMaterialized, modifierUpdater)
                    val rowScope = A0_2.a
                    // The header style starts from the style read through composer.k(f4_2.b),
                    // overriding a single argument with Y0.k.w.
                    val headerStyle = d4_2.a.a(
                        K_2.a(
                            (composer.k(f4_2.b) as e4_2).f, 0L, 0L, Y0.k.w, null, null, 0L, null, 0, 0L,
                            null, null, 16777211
                        )
                    )
                    // The header carries primaryText, secondaryText and secondarySuffix; the
                    // tertiary pair goes to the detail row.
                    Z.e_2.a(
                        headerStyle,
                        h0.c_2.b(-547168424, LabelledText(0, primaryText, secondaryText, secondarySuffix), composer),
                        composer,
                        56
                    )
                    // Matches the composer.Z() that began the header row, before the detail row
                    // starts.
                    composer.p(true)

                    // Fila de detalle
                    val detailModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13
                    )
                    // Uses the same arrangement and alignment as the header, so both rows follow
                    // one layout rule.
                    val detailPolicy = w0_2.b(horizontalArrangement, verticalAlignment, composer, 0)
                    val detailHash = composer.P
                    val detailLocals = composer.m()
                    val detailMaterialized = l0.a_2.d(composer, detailModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    Z.e_2.G(composer, detailPolicy, policyUpdater)
                    Z.e_2.G(composer, detailLocals, localsUpdater)
                    if (composer.O || composer.K() != detailHash) {
                        r3.a_2.H(detailHash, composer, detailHash, hashUpdater)
                    }
                    Z.e_2.G(composer, detailMaterialized, modifierUpdater)
                    // Only tertiaryText receives rowScope.a; tertiarySuffix is emitted with a null
                    // modifier.
                    d4_2.b(
                        tertiaryText, rowScope.a(modifier, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068
                    )
                    d4_2.b(
                        tertiarySuffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 0, 0, 131070
                    )
                    // The first call matches the detail row's composer.Z() and the second the
                    // outer column's; adding or removing a row must keep both counts equal.
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
    }
}

/*
 * Keeps the arguments of a ComposeUiHelpers.BarcodePreview call (a modifier, three ints and three
 * strings) so the same preview can be composed again from a lambda that receives a Composer and
 * flags.
 */
package app.printer.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.navigation2.ComposeUiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TextFieldContent implements Function2 {
    public final Modifier modifier;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int changedFlags;
    public final String firstText;
    public final String secondText;
    public final String thirdText;

    public TextFieldContent(Modifier modifier2, int i2, int i3, int i4, String str, String str2, String str3, int i5) {
        this.modifier = modifier2;
        this.firstValue = i2;
        this.secondValue = i3;
        this.thirdValue = i4;
        this.changedFlags = i5;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).intValue();
        // The saved flags get their lowest bit set and pass through updateChangedFlags before
        // BarcodePreview receives them, after the Composer.
        ComposeUiHelpers.BarcodePreview(this.modifier, this.firstValue, this.secondValue, this.thirdValue, this.firstText, this.secondText, this.thirdText, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return unit;
    }
}

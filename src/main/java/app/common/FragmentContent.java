/*
 * Supplies the Compose content of a ComposeFragment through one Function2, with the branch chosen
 * by kind. Any kind other than 0 wraps a kind-0 instance for the same host inside
 * ReceiptHelper.ThemedContainer. Kind 0 builds a RefreshableScreen whose callback pops the back
 * stack of the host's parent fragment manager. The popBackStack reference is remembered in the
 * composition and rebuilt only when a different parent FragmentManager instance arrives.
 */
package app.common;

import androidx.compose.runtime.Composer;

import androidx.fragment.app.FragmentManager;

import app.binding.adapters.ReceiptHelper;
import app.dispatch.DispatchFunction;
import app.ui.UiHelpers;

import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class FragmentContent implements Function2 {
    public final int kind;
    public final ComposeFragment host;

    public FragmentContent(ComposeFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                // When the low two flag bits equal 2, no parameter changed. If the composer also
                // allows skipping, the whole group is skipped instead of being recomposed.
                if ((((Number) flagsObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FragmentManager parentFragmentManager = host.getParentFragmentManager();
                    composer.startReplaceGroup(-1979859373);
                    boolean changed = composer.changedInstance(parentFragmentManager);
                    Object remembered = composer.rememberedValue();
                    // A new function reference is created on first composition, when the
                    // remembered slot still holds the Empty sentinel, or when the FragmentManager
                    // instance differs. Otherwise the cached reference is reused, so
                    // RefreshableScreen receives a stable callback.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        DispatchFunction dispatch = new DispatchFunction(0, parentFragmentManager, FragmentManager.class, "popBackStack", "popBackStack()V", 0, 2);
                        composer.updateRememberedValue(dispatch);
                        remembered = dispatch;
                    }
                    KFunction popBackStack = (KFunction) remembered;
                    composer.endReplaceGroup();
                    UiHelpers.RefreshableScreen((Function0) popBackStack, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) flagsObject).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Every kind other than 0 lands here. The inner lambda reuses the same host
                    // with kind 0, so both layers render one fragment's content.
                    ReceiptHelper.ThemedContainer((Function2) ComposableLambdas.composableLambda(1578066550, new FragmentContent(host, 0), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Lays out a titled header around a captured PopBackStackAction. The default kind calls
 * AppHelpers.TitledSection with UsersComposables.titleContent and a remembered kind-0 instance.
 * Kind 0 then draws MaterialCalls.IconButton with the action as its first argument and
 * UsersComposables.backContent as its icon content. Both kinds skip their work when the flag bits
 * and the composer allow it.
 */
package app.employee;

import app.compose.material.MaterialCalls;
import app.navigation.PopBackStackAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import lambdas.ComposableLambdas;
import app.util2.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UsersScaffoldContent implements Function2 {
    public final int kind;
    /**
     * The same action is passed into the kind-0 instance built by the default branch, so the icon
     * button receives the action given to the outer instance.
     */
    public final PopBackStackAction viewModel;

    public UsersScaffoldContent(PopBackStackAction popBackStackAction, int kind) {
        this.kind = kind;
        this.viewModel = popBackStackAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposableLambdaImpl backContent = UsersComposables.backContent;
                        MaterialCalls.IconButton(this.viewModel, null, false, null, backContent, composer, 24576, 14);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A new kind-0 instance is built on each pass, and rememberLambda with a
                        // fixed key supplies the lambda used as TitledSection's second argument.
                        AppHelpers.TitledSection(UsersComposables.titleContent,
                                ComposableLambdas.rememberLambda(1199707827, new UsersScaffoldContent(this.viewModel, 0),
                                        composer),
                                null, composer, 54);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

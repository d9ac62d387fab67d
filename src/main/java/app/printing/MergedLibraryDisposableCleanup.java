// Library code that the shrinker merged into app.printing.DisposableCleanup, moved here unchanged: the dispose bodies of
// Compose foundation (kind 1 the window insets holder, 5 the press interaction), Compose UI (kinds 2, 3, 4 and 6: the
// configuration and resource callbacks), navigation-compose (kinds 7 and 8) and Compose animation (kinds 11 and up: the
// transition children). They need those libraries' private classes: left out of the build (see README).
// DisposableCleanup keeps the app's kinds (0, 9 and 10).
package app.printing;

import android.content.Context;
import android.view.View;

import F.G0_2;

import I.l0_2;

import L0.T;

import N.R0_2;

import N1.S_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import z.J_2;
import z.N_2;
import z.t0_2;
import z.u0_2;
import z.x0_2;
import z.z0_2;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

public final class MergedLibraryDisposableCleanup {

    public final int kind;

    public final Object owner;

    public final Object resource;

    public MergedLibraryDisposableCleanup(int kind, Object owner, Object resource) {
        this.kind = kind;
        this.owner = owner;
        this.resource = resource;
    }

    public final void a() {
        Object resource = this.resource;
        Object owner = this.owner;
        switch (this.kind) {
            case 1:
                {
                    // holder.s counts users. Each registration needs exactly one cleanup; with 2
                    // users, only the second call detaches.
                    G0_2 holder = (G0_2) owner;
                    // Detach from the view once the last user is gone.
                    if (--holder.s == 0) {
                        WeakHashMap tags = S_2.a;
                        View view = (View) resource;
                        N1.I_2.m(view, null);
                        S_2.p(view, null);
                        view.removeOnAttachStateChangeListener(holder.t);
                    }
                    return;
                }
            // This kind adds resource to owner.c instead of removing anything.
            case 2:
                {
                    ((l0_2) owner).c.add(resource);
                    return;
                }
            // Kinds 3 and 4 unregister from the application context, so the callbacks must have
            // been registered there too.
            case 3:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((L0.S_2) resource);
                return;
            case 4:
                ((Context) owner).getApplicationContext().unregisterComponentCallbacks((T) resource);
                return;
            case 5:
                {
                    // Only a stored press is released. The state is then cleared, so a second call
                    // emits nothing; a null interaction source still clears it.
                    MutableState state = (MutableState) owner;
                    E.l_2 press = (E.l_2) state.getValue();
                    if (press != null) {
                        E.k release = new E.k(press);
                        E.j_2 interactionSource = (E.j_2) resource;
                        if (interactionSource != null) {
                            interactionSource.b(release);
                        }
                        state.setValue(null);
                    }
                    return;
                }
            case 6:
                {
                    ((R0_2) owner).d.remove((Function1) resource);
                    return;
                }
            case 7:
                ((s2.l_2) owner).y.c((t2.l_2) resource);
                return;
            case 8:
                // The list is read at cleanup time, so every entry present then is passed,
                // including entries added after registration.
                for (s2.l_2 entry : (List<s2.l_2>) ((State) owner).getValue()) {
                    ((t2.i_2) resource).b().b(entry);
                }
                return;
            case 11:
                {
                    ((N_2) owner).a.m((J_2) resource);
                    return;
                }
            case 12:
                {
                    ((z0_2) owner).j.remove((z0_2) resource);
                    return;
                }
            case 13:
                {
                    z0_2 parent = (z0_2) owner;
                    // A null value leaves parent.i untouched.
                    t0_2 value = (t0_2) ((u0_2) resource).b.getValue();
                    if (value != null) {
                        x0_2 child = value.r;
                        parent.i.remove(child);
                    }
                    return;
                }
            default:
                {
                    ((z0_2) owner).i.remove((x0_2) resource);
                    return;
                }
        }
    }
}

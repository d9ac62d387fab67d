/*
 * Binds an int value to a target and applies the value on invoke. $id 0 restarts an
 * AltaZaDetailViewModel load for that value. $id 1 writes the value into a MutableState, and any
 * other $id passes it to a Function1, both boxed as Integer. TabListLambda builds the $id 1 form
 * to select a tab.
 */
package app.compose.dealforms;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableState;
import app.altaza.LoadOrderLambda;
import app.altaza.AltaZaDetailViewModel;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StateUpdateLambda implements Function0 {
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object target;
    public final /* synthetic */ int value;

    /**
     * Takes the value first, then $id, then the target.
     */
    public /* synthetic */ StateUpdateLambda(int i, int i2, Object obj) {
        this.$id = i2;
        this.target = obj;
        this.value = i;
    }

    public final Object invoke() {
        switch (this.$id) {
            case 0:
                long j = (long) this.value;
                AltaZaDetailViewModel altaZaDetailViewModel = (AltaZaDetailViewModel) this.target;
                Job job = altaZaDetailViewModel.loadJob;
                // Cancel the previous load before starting a new one.
                if (job != null) {
                    job.cancel((java.util.concurrent.CancellationException) null);
                }
                // Called whether or not a previous load job existed; a null loadJob only skips the
                // cancel.
                JobRestartCoroutineKt.restartLoadJob(altaZaDetailViewModel, this.value);
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.target).setValue(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }

    public /* synthetic */ StateUpdateLambda(int i, MutableState mutableState) {
        this.$id = 1;
        this.value = i;
        this.target = mutableState;
    }
}

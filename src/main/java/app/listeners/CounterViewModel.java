package app.listeners;

import androidx.lifecycle.ViewModel;

import Z.d0_2;
import Z.e_2;
import Z.k0_2;

public final class CounterViewModel extends ViewModel {
    public final k0_2 count;
    public final k0_2 total;

    public CounterViewModel() {
        // Both values start at 0 and use the same policy.
        Integer num = 0;
        d0_2 policy = d0_2.e;
        this.count = e_2.A(num, policy);
        this.total = e_2.A(num, policy);
    }
}

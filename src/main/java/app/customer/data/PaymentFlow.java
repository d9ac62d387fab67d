/*
 * Wraps a source flow so that collecting it hands the downstream collector to a y_2 built together
 * with the stored dependencies, sale result, payment, customer and item list, and collects the
 * source through that. The five data fields are fixed at construction and read on every collect
 * call, so each collection sees the same values.
 */
package app.customer.data;

import Ec.h_2;
import Ec.i_2;

import Fc.y_2;

import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.model.Payment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that collects the source flow through a collector built from the payment data.
 */
public final class PaymentFlow implements h_2 {

    public final ArrayList items;

    public final PaymentSources holder;

    public final SaleResult args;
    public final Payment payment;
    public final CustomerEntity customer;
    public final Ec.c_2 source;

    public PaymentFlow(Ec.c_2 source, PaymentSources holder, SaleResult args, Payment payment, CustomerEntity customer,
                       ArrayList items) {
        this.source = source;
        this.holder = holder;
        this.args = args;
        this.payment = payment;
        this.customer = customer;
        this.items = items;
    }

    @Override
    public Object collect(i_2 collector, Continuation continuation) {
        CustomerEntity customer = this.customer;
        ArrayList items = this.items;
        PaymentSources holder = this.holder;
        SaleResult args = this.args;
        Payment payment = this.payment;

        y_2 paymentCollector = new y_2(collector, holder, args, payment, customer, items);
        // source.collect may suspend; the suspension marker is passed straight back so the
        // caller's coroutine suspends instead of treating the call as finished.
        Object result = source.collect(paymentCollector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

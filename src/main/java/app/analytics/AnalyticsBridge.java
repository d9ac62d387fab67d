/*
 * Implements ContentMode by forwarding every call to the single g0_2 kept in service. Setters and
 * loggers wrap their arguments in a j0_2, h0_2 or l0_2 together with an int selector and hand it
 * to service.e. The user-property lookups return service.c, service.d and service.a directly. The
 * five getters share one pattern: build an empty Q_2, pass service.e an n0_2 carrying it and a
 * selector, then read the result through holder.b and Q_2.e, cast to the expected type.
 */
package app.analytics;

import android.os.Bundle;

import app.measurement.ContentMode;

import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.n0_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements ContentMode {

    public final g0_2 service;

    public AnalyticsBridge(g0_2 service) {
        this.service = service;
    }

    @Override
    public final void setUserId(String userId) {
        // setUserId and resetUser build the same j0_2 type and differ only in the selector, 1 here
        // and 2 in resetUser.
        service.e(new j0_2(service, userId, 1));
    }

    @Override
    public final void setDefaultEventParameters(Bundle defaults) {
        service.e(new h0_2(service, defaults, 0));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // logEvent and setConditionalProperty both build an l0_2 and differ only in the selector,
        // 0 here and 1 in setConditionalProperty.
        service.e(new l0_2(service, origin, name, params, 0));
    }

    @Override
    public final List getUserProperties(String originFilter, String nameFilter) {
        return service.c(originFilter, nameFilter);
    }

    @Override
    public final void resetUser(String userId) {
        service.e(new j0_2(service, userId, 2));
    }

    @Override
    public final Map getUserPropertyMap(String originFilter, String nameFilter, boolean includeInternal) {
        return service.d(originFilter, nameFilter, includeInternal);
    }

    @Override
    public final void setConditionalProperty(String origin, String name, Bundle conditionalProps) {
        service.e(new l0_2(service, origin, name, conditionalProps, 1));
    }

    @Override
    public final int getMaxUserPropertyCount(String originFilter) {
        return service.a(originFilter);
    }

    @Override
    public final long generateSessionId() {
        g0_2 ctrl = service;
        Q_2 holder = new Q_2();
        // Selector values given to n0_2 across the getters are 0 for the app instance id, 1 for
        // the GMP app id, 2 for the screen class, 3 for the session id and 4 for the screen name.
        ctrl.e(new n0_2(ctrl, holder, 3));
        Long resolved = (Long) Q_2.e(holder.b(500L), Long.class);

        if (resolved == null) {
            // No value arrived in time: derive one locally
            long seed = System.nanoTime() ^ System.currentTimeMillis();
            // The fallback seeds Random from both clocks and then pre-increments the service's
            // counter f before adding it. Two fallbacks with equal seeds therefore still differ by
            // one, and the sum wraps on long overflow.
            return new Random(seed).nextLong() + ++ctrl.f;
        }
        return resolved;
    }

    @Override
    public final String getAppInstanceId() {
        g0_2 ctrl = service;
        Q_2 holder = new Q_2();
        ctrl.e(new n0_2(ctrl, holder, 0));
        // Only this getter passes 50 to holder.b; every other getter passes 500.
        return (String) Q_2.e(holder.b(50L), String.class);
    }

    @Override
    public final String getCurrentScreenName() {
        g0_2 ctrl = service;
        Q_2 holder = new Q_2();
        ctrl.e(new n0_2(ctrl, holder, 4));
        return (String) Q_2.e(holder.b(500L), String.class);
    }

    @Override
    public final String getCurrentScreenClass() {
        g0_2 ctrl = service;
        Q_2 holder = new Q_2();
        ctrl.e(new n0_2(ctrl, holder, 2));
        return (String) Q_2.e(holder.b(500L), String.class);
    }


    @Override
    public final String getGmpAppId() {
        g0_2 ctrl = service;
        Q_2 holder = new Q_2();
        ctrl.e(new n0_2(ctrl, holder, 1));
        return (String) Q_2.e(holder.b(500L), String.class);
    }
}

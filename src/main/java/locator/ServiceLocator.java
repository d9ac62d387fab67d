package locator;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's shared services by class (InformationActivity takes SupportService from it). A service
 * is made with its no-argument constructor the first time it is asked for, and kept.
 */
public final class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Map<Class<?>, Object> services = new HashMap<>();

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No service " + type.getName(), e);
            }
            services.put(type, service);
        }
        return service;
    }
}

// Stand-in for Forge's event bus implementation: reflective @SubscribeEvent listeners and addListener consumers.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    private static final class Listener {
        final Object owner;
        final EventPriority priority;
        final boolean receiveCanceled;
        final Class<?> eventType;
        final Class<?> genericFilter;
        final boolean typeUnknown;
        final Consumer<Event> call;
        final Map<Class<?>, Boolean> accepts = new java.util.concurrent.ConcurrentHashMap<>();

        Listener(Object owner, EventPriority priority, boolean receiveCanceled, Class<?> eventType, Class<?> genericFilter, boolean typeUnknown, Consumer<Event> call) {
            this.owner = owner; this.priority = priority; this.receiveCanceled = receiveCanceled; this.eventType = eventType;
            this.genericFilter = genericFilter; this.typeUnknown = typeUnknown; this.call = call;
        }
    }

    @Override
    public synchronized void register(Object target) {
        if (!registered.add(target)) return;
        boolean isClass = target instanceof Class;
        Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
        List<Listener> found = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || m.isBridge() || !seen.add(m.getName() + Arrays.toString(m.getParameterTypes()))) continue;
                boolean isStatic = Modifier.isStatic(m.getModifiers());
                if (isClass != isStatic)
                    throw new IllegalArgumentException("Expected @SubscribeEvent method " + m + " to be " + (isClass ? "static" : "non-static")
                            + " because register() was called with " + (isClass ? "a class type" : "an instance"));
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take exactly one Event argument");
                m.setAccessible(true);
                final Method method = m;
                final Object receiver = isClass ? null : target;
                found.add(new Listener(target, sub.priority(), sub.receiveCanceled(), m.getParameterTypes()[0],
                        genericFilter(m.getGenericParameterTypes()[0]), false, e -> invoke(method, receiver, e)));
            }
        }
        listeners.addAll(found);
    }

    private static Class<?> genericFilter(Type t) {
        if (!(t instanceof ParameterizedType)) return null;
        ParameterizedType p = (ParameterizedType) t;
        if (!GenericEvent.class.isAssignableFrom((Class<?>) p.getRawType()) || p.getActualTypeArguments().length != 1) return null;
        Type arg = p.getActualTypeArguments()[0];
        if (arg instanceof Class) return (Class<?>) arg;
        if (arg instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) arg).getRawType();
        return null;
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (InvocationTargetException ex) {
            Throwable c = ex.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new RuntimeException(c);
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public synchronized void unregister(Object target) {
        registered.remove(target);
        listeners.removeIf(l -> l.owner == target);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        // Forge resolves a lambda's event type when the listener is added. This stub cannot, so it
        // stores Event with typeUnknown set, and post tries each event on the lambda. A
        // ClassCastException at the dispatch cast means "not its event", and that answer is cached
        // per event class.
        Class<?> type = resolveType(consumer);
        listeners.add(new Listener(consumer, EventPriority.NORMAL, false, type == null ? Event.class : type, null, type == null,
                e -> ((Consumer<Event>) (Consumer<?>) consumer).accept(e)));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener(consumer, priority, receiveCanceled, eventType, null, false,
                e -> ((Consumer<Event>) (Consumer<?>) consumer).accept(e)));
    }

    /** The event type of a Consumer class that names it; null for lambdas and method references. */
    private static Class<?> resolveType(Object consumer) {
        for (Class<?> c = consumer.getClass(); c != null; c = c.getSuperclass())
            for (Type t : c.getGenericInterfaces())
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == Consumer.class) {
                    Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (a instanceof Class) return (Class<?>) a;
                    if (a instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) a).getRawType();
                }
        return null;
    }

    @Override
    public boolean post(Event event) {
        List<Listener> sorted = new ArrayList<>(listeners);
        sorted.sort(Comparator.comparingInt(l -> l.priority.ordinal()));
        for (Listener l : sorted) {
            if (!l.eventType.isInstance(event)) continue;
            if (l.genericFilter != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l.genericFilter)) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            if (!l.typeUnknown) { l.call.accept(event); continue; }
            Boolean known = l.accepts.get(event.getClass());
            if (Boolean.FALSE.equals(known)) continue;
            try {
                l.call.accept(event);
                l.accepts.put(event.getClass(), true);
            } catch (ClassCastException ex) {
                // A lambda whose event type could not be read: a cast failing at the call itself means "not its event".
                StackTraceElement[] st = ex.getStackTrace();
                boolean atDispatch = known == null && (st.length == 0 || st[0].getClassName().equals(EventBus.class.getName())
                        || st[0].getClassName().contains("$$Lambda"));
                if (!atDispatch) throw ex;
                l.accepts.put(event.getClass(), false);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}

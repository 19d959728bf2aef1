/*
 * One process-wide instance holds the subscriber list. register and unRegister edit that list
 * under the instance lock. send delivers at once when called on the main thread, and otherwise
 * posts delivery to the main looper. Each delivery scans every subscriber's class and superclasses
 * by reflection, so the order in which matching methods run follows getDeclaredMethods, which Java
 * does not fix.
 */
package com.zenreren.sdk.rxbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Event bus by code: send(code) runs, on the main thread, every method annotated
 * {@code @Subscribe(code = code)} of the objects registered at that time. Registering an object
 * twice has no further effect.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    private final List<Object> subscribers = new ArrayList<>();

    public static RxBus get() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        for (Object o : subscribers) {
            // Compares by identity, not equals, so two equal but distinct objects are both kept.
            if (o == subscriber) {
                return;
            }
        }
        subscribers.add(subscriber);
    }

    public synchronized void unRegister(Object subscriber) {
        // Walks backwards so that remove(i) does not shift entries the loop has not visited yet.
        for (int i = subscribers.size() - 1; i >= 0; i--) {
            if (subscribers.get(i) == subscriber) {
                subscribers.remove(i);
            }
        }
    }

    public void send(final int code) {
        // On the main thread delivery is synchronous, and the subscribers have run when send
        // returns. From another thread, send returns at once, and the subscribers registered when
        // the posted task runs are the ones called.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(code);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(code);
                }
            });
        }
    }

    private void deliver(int code) {
        List<Object> targets;
        synchronized (this) {
            // Copies the list under the lock, so a subscriber may register or unRegister while it
            // is being called without disturbing this loop.
            targets = new ArrayList<>(subscribers);
        }
        for (Object target : targets) {
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    Subscribe subscribe = method.getAnnotation(Subscribe.class);
                    // Only no-argument methods match; an annotated method that takes parameters is
                    // passed over silently.
                    if (subscribe != null && subscribe.code() == code && method.getParameterTypes().length == 0) {
                        invoke(target, method);
                    }
                }
            }
        }
    }

    private static void invoke(Object target, Method method) {
        try {
            // setAccessible lets private subscriber methods be called as well.
            method.setAccessible(true);
            method.invoke(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so that a subscriber's own runtime exception or error
            // reaches the caller unchanged. A checked cause is wrapped in IllegalStateException.
            // Either way, the remaining subscribers for this send are not called.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}

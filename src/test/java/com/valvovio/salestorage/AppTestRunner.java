package com.valvovio.salestorage;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import com.valvovio.salestorage.utils.FastClickUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Robolectric against the stand-in server: one server a JVM, on a free port of 127.0.0.1, which the app's
 * address setting points at. Its classes (and Gson's) stay outside the sandboxes, so
 * every test sees the same store.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws Exception {
        super(testClass);
        if (System.getProperty("salestorage.baseUrl") == null) {
            System.setProperty("salestorage.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver").doNotAcquirePackage("com.google.gson").build();
    }

    /** Each test starts as a new process would: no guarded tap before it (the sandbox keeps statics between tests). */
    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        super.beforeTest(sandbox, method, bootstrappedMethod);
        Field last = sandbox.bootstrappedClass(FastClickUtils.class).getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 500) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

package az.taxi189;

import android.os.SystemClock;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.Date;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.TestLifecycle;

/**
 * Robolectric's runner with the app's setting pointed at this machine before the app starts: a free
 * port on 127.0.0.1, where {@link AppDriver#server()} starts the back-end stand-in. Robolectric's
 * clock, which starts near 1970, is set to the real time once as each test's app starts, since the
 * app compares its dates with the server's.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        if (System.getProperty("taxi189.server", "").endsWith(":9")) {
            try (ServerSocket socket = new ServerSocket(0)) {
                System.setProperty("taxi189.server", "127.0.0.1:" + socket.getLocalPort());
            } catch (IOException e) {
                throw new InitializationError(e);
            }
        }
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return RealTimeLifecycle.class;
    }

    public static class RealTimeLifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            SystemClock.setCurrentTimeMillis(new Date().getTime());
        }
    }
}

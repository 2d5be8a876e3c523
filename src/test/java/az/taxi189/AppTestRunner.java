package az.taxi189;

import java.io.IOException;
import java.net.ServerSocket;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric's runner with the app's setting pointed at this machine before the app starts: a free
 * port on 127.0.0.1, where {@link AppDriver#server()} starts the back-end stand-in.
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
}

/*
 * String keys naming the server scope, the app scope and the local router.
 */
package az.taxi189.toothpick;

public class DI {

    public static final String SERVER_SCOPE = "SERVER_SCOPE";
    public static final String APP_SCOPE = "APP_SCOPE";
    public static final String LOCAL_ROUTER = "LOCAL_ROUTER";
}

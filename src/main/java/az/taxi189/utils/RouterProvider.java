package az.taxi189.utils;

import com.github.terrakok.cicerone.Router;

/**
 * A container that gives its child screens their own router.
 */
public interface RouterProvider {

    Router getRouter();
}

package az.taxi189.utils;

import java.util.Map;

/**
 * A request that is sent as a map of body parameters.
 */
public interface Mappable {

    Map<String, Object> toParams();
}

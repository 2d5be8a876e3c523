/*
 * Holds a promo name and a language and turns them into request parameters under the keys
 * promo_name and lang; the constructor takes lang first, then promo.
 */
package az.taxi189.entity.request;

import az.taxi189.utils.Mappable;

import java.util.HashMap;
import java.util.Map;

public class PromoRequest implements Mappable {
    private final String promo;
    private final String lang;

    public PromoRequest(String lang, String promo) {
        this.lang = lang;
        this.promo = promo;
    }

    @Override
    public Map<String, Object> toParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("promo_name", promo);
        map.put("lang", lang);
        return map;
    }
}

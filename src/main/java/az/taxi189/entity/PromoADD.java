package az.taxi189.entity;

/**
 * Response body whose content is never read; only a successful answer matters.
 */
public class PromoADD {
}

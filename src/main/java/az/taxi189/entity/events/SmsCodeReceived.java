/*
 * Holds one code string, fixed at construction and only readable afterwards.
 */
package az.taxi189.entity.events;

public class SmsCodeReceived {
    private final String code;

    public SmsCodeReceived(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

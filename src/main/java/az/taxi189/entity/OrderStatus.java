/*
 * Enumerates order states, each with a numeric id. Gson maps a JSON value such as "12" to IN_PLACE
 * through the SerializedName text, which matches the id of each annotated constant.
 */
package az.taxi189.entity;

import com.google.gson.annotations.SerializedName;

public enum OrderStatus {


    @SerializedName("1")
    ORDER_COMPLETE(1),
    @SerializedName("2")
    ORDER_NOT_COMPLETE(2),

    @SerializedName("10")
    ORDER_NOT_COMPLETE_DRIVER(10),
    @SerializedName("3")
    DRIVER_SEARCH(3),
    @SerializedName("4")
    PRE_ORDER(4),

    @SerializedName("12")
    IN_PLACE(12),

    @SerializedName("6")
    ASSIGNED(6),

    @SerializedName("9")
    START_ROUTE(9),

    @SerializedName("13")
    DRIVER_ASSIGNED(13),

    /**
     * ADD_ADDRESS and CONFIRM have no SerializedName, so Gson matches them only by constant name,
     * never by 20 or 21.
     */
    ADD_ADDRESS(20),

    CONFIRM(21),

    @SerializedName("15")
    PREORDER_ASSIGNED(15);

    private final int id;

    OrderStatus(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * True only for states 2 and 10; null gives false.
     */
    public static boolean checkCancelOrder(OrderStatus orderStatus) {
        return orderStatus == ORDER_NOT_COMPLETE || orderStatus == ORDER_NOT_COMPLETE_DRIVER;

    }
}

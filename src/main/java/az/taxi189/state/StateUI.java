/*
 * A snapshot of an order screen's state, held in the file named by FILE_NAME_UI_STATE.
 * OrderServices casts FileManager.readFile's result to this type to get the current status and
 * order id. It groups the order status, tariff, addresses, payment choice, departure time, price,
 * notes and assigned driver details, plus a set of string fields. All of these go through plain
 * getters and setters with no validation. A fresh instance describes an unstarted order: status
 * ADD_ADDRESS, tariff 18, payment type 1, order id 0 and an empty address list.
 */
package az.taxi189.state;

import az.taxi189.entity.Address;
import az.taxi189.entity.OrderStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Objects are stored with Java serialization and declare no serialVersionUID, so adding, removing
 * or retyping fields can make files saved earlier fail to deserialize.
 */
public class StateUI implements Serializable {

    /**
     * The one shared file name; OrderServices uses it both for its existence check and for its
     * read, so both follow any change here.
     */
    public static String FILE_NAME_UI_STATE = "OrderState.dat";

    /**
     * A new instance starts at ADD_ADDRESS, a status OrderServices skips, so an unfilled state
     * never triggers a server lookup.
     */
    private OrderStatus orderStatus = OrderStatus.ADD_ADDRESS;
    private String driverName;
    private String driverSurname;
    private String driverCar;
    private String driverCarNum;
    private String driverPhone;
    /**
     * Tariff 18 and payment type 1 apply until their setters are called.
     */
    private int tariffId = 18;
    private int code = 0;
    /**
     * Starts as an empty list rather than null, but setAddresses accepts any list, including null.
     */
    private ArrayList<Address> addresses = new ArrayList<>();
    /**
     * Stays 0 until setOrderId is called; OrderServices passes this value to its detail request.
     */
    private int orderId = 0;
    private int paymentType = 1;
    private int state;
    private Date departure;
    private List<Integer> notes;
    private double price = 0;
    private String paymentName;
    private int paymentIcon;

    /**
     * These string fields start as null and are read or written only through their getters and
     * setters.
     */
    private String discountCart;
    private String readyToSearch;
    private String confirmation;
    private String searching;
    private String driverFound;
    private String driverApproaching;
    private String cancelled;
    private String needsReview;
    private String clear;

    public int getTariffId() {
        return tariffId;
    }

    public void setTariffId(int tariffId) {
        this.tariffId = tariffId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public int getPaymentIcon() {
        return paymentIcon;
    }

    public void setPaymentIcon(int paymentIcon) {
        this.paymentIcon = paymentIcon;
    }

    public OrderStatus getStatus() {
        return orderStatus;
    }

    public void setOrderStatus(OrderStatus orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getReadyToSearch() {
        return readyToSearch;
    }

    public void setReadyToSearch(String readyToSearch) {
        this.readyToSearch = readyToSearch;
    }

    public String getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(String confirmation) {
        this.confirmation = confirmation;
    }

    public String getSearching() {
        return searching;
    }

    public void setSearching(String searching) {
        this.searching = searching;
    }

    public String getDriverFound() {
        return driverFound;
    }

    public void setDriverFound(String driverFound) {
        this.driverFound = driverFound;
    }

    public String getDriverApproaching() {
        return driverApproaching;
    }

    public void setDriverApproaching(String driverApproaching) {
        this.driverApproaching = driverApproaching;
    }

    public String getCancelled() {
        return cancelled;
    }

    public void setCancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    public String getNeedsReview() {
        return needsReview;
    }

    public void setNeedsReview(String needsReview) {
        this.needsReview = needsReview;
    }

    public String getClear() {
        return clear;
    }

    public void setClear(String clear) {
        this.clear = clear;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's adds and removes change this state
     * directly.
     */
    public ArrayList<Address> getAddresses() {
        return addresses;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * May return null, because notes has no default value.
     */
    public List<Integer> getNotes() {
        return notes;
    }

    public void setNotes(List<Integer> notes) {
        this.notes = notes;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this state.
     */
    public Date getDeparture() {
        return departure;
    }

    public void setDeparture(Date departure) {
        this.departure = departure;
    }

    public String getDiscountCart() {
        return discountCart;
    }

    public void setDiscountCart(String discountCart) {
        this.discountCart = discountCart;
    }

    public void setAddresses(ArrayList<Address> addresses) {
        this.addresses = addresses;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverSurname() {
        return driverSurname;
    }

    public void setDriverSurname(String driverSurname) {
        this.driverSurname = driverSurname;
    }

    public String getDriverCar() {
        return driverCar;
    }

    public void setDriverCar(String driverCar) {
        this.driverCar = driverCar;
    }

    public String getDriverCarNum() {
        return driverCarNum;
    }

    public void setDriverCarNum(String driverCarNum) {
        this.driverCarNum = driverCarNum;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }
}

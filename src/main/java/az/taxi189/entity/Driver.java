/*
 * Carries one assigned driver between screens. Gson fills the private fields from the order
 * details, and Parcelable lets the object travel inside a Bundle or Intent and be rebuilt on the
 * other side.
 */
package az.taxi189.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The driver assigned to an order, under "driver" in the order details. The keys match
 * History.HistoryDriver, plus the phone and the current position. Parceling writes the fields in
 * declaration order, and the Parcel constructor reads them in the same order.
 */
public class Driver implements Parcelable {

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("color")
    private String color;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("patronymic")
    private String patronymic;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("family")
    private String surname;

    /**
     * Read from the integer "id_driver" key; it stays 0 when the key is absent, as do both
     * coordinates.
     */
    @Expose
    @SerializedName("id_driver")
    private int id;

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    /**
     * Sets every field but the coordinates, so getLatitude and getLongitude return 0.0 for an
     * object made here; only Gson or the Parcel constructor fill them.
     */
    public Driver(String phone, String model, String color, String number, String patronymic,
                  String name, String surname, int id) {
        this.phone = phone;
        this.model = model;
        this.color = color;
        this.number = number;
        this.patronymic = patronymic;
        this.name = name;
        this.surname = surname;
        this.id = id;
    }

    /**
     * Reads seven strings, then the int, then two doubles. Adding or reordering a field here
     * without the same change in writeToParcel shifts every later value, so latitude could be read
     * from longitude's bytes.
     */
    protected Driver(Parcel in) {
        phone = in.readString();
        model = in.readString();
        color = in.readString();
        number = in.readString();
        patronymic = in.readString();
        name = in.readString();
        surname = in.readString();
        id = in.readInt();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    /**
     * Lets the platform rebuild Driver objects from a Parcel through the protected constructor;
     * newArray sizes the typed array for batched reads.
     */
    public static final Creator<Driver> CREATOR = new Creator<Driver>() {
        @Override
        public Driver createFromParcel(Parcel in) {
            return new Driver(in);
        }

        @Override
        public Driver[] newArray(int size) {
            return new Driver[size];
        }
    };

    public String getPhone() {
        return phone;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getNumber() {
        return number;
    }

    public String getPatronymic() {
        return patronymic;
    }

    public String getName() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings may be null; writeString records that and readString gives null back, so absent keys
     * survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(model);
        dest.writeString(color);
        dest.writeString(number);
        dest.writeString(patronymic);
        dest.writeString(name);
        dest.writeString(surname);
        dest.writeInt(id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}

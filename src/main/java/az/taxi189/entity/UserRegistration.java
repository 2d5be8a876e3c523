package az.taxi189.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the sign-in steps hand on to each other: the phone with its country dial code, and the
 * user id once the server has given one. Parceling writes the fields in declaration order, and the
 * Parcel constructor reads them in the same order.
 */
public class UserRegistration implements Parcelable {

    private final String name;
    private final String email;
    private final String phone;
    private final String countryCode;
    private Integer userId;

    public UserRegistration(String name, String email, String phone, String countryCode, Integer userId) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.countryCode = countryCode;
        this.userId = userId;
    }

    protected UserRegistration(Parcel in) {
        name = in.readString();
        email = in.readString();
        phone = in.readString();
        countryCode = in.readString();
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<UserRegistration> CREATOR = new Creator<UserRegistration>() {
        @Override
        public UserRegistration createFromParcel(Parcel in) {
            return new UserRegistration(in);
        }

        @Override
        public UserRegistration[] newArray(int size) {
            return new UserRegistration[size];
        }
    };

    public String getPhone() {
        return phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Null until the server has answered the sign-in request.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(countryCode);
        dest.writeValue(userId);
    }
}

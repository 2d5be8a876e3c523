/*
 * A country with a name, a dial code, an integer flag and an ISO string. It is Parcelable so it
 * can be passed between Android components. The fields have no setters, so an instance keeps the
 * values it was created with.
 */
package az.taxi189.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Country implements Parcelable {

    private final String name;
    private final String dialCode;

    /**
     * The argument order here (iso, name, dialCode, flag) differs from the Parcel order. Callers
     * must follow this signature, not the field order.
     */
    public Country(String iso, String name, String dialCode, int flag) {
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
        this.iso = iso;
    }

    private final int flag;
    private String iso;
    /**
     * Reads name, dialCode, flag, iso in exactly the order writeToParcel writes them. Reordering
     * either side alone would mix up the values.
     */
    protected Country(Parcel in) {
        name = in.readString();
        dialCode = in.readString();
        flag = in.readInt();
        iso = in.readString();
    }

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public String getIso() {
        return iso;
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(dialCode);
        dest.writeInt(flag);
        dest.writeString(iso);
    }

    /**
     * Gives only the dial code with a plus sign, so a dial code of "994" displays as "+994".
     */
    @Override
    public String toString() {
        return "+" + dialCode;
    }
}

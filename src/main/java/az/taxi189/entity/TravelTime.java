/*
 * Holds a selectable travel time option: a display name, a Date, an active flag and an isNow flag.
 * It can be passed as a Parcelable, but only name and active go into the Parcel, so a copy rebuilt
 * from one has a null date and isNow set to false.
 */
package az.taxi189.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class TravelTime implements Serializable, Parcelable {

    public TravelTime() {
    }

    private String name;
    private boolean active;
    private Date date;

    private boolean isNow = false;

    public TravelTime(String name, Date date, boolean active) {
        this.name = name;
        this.date = date;
        this.active = active;
    }

    /**
     * Reads name and then active in the order writeToParcel writes them, treating any nonzero byte
     * as true.
     */
    protected TravelTime(Parcel in) {
        name = in.readString();
        active = in.readByte() != 0;
    }

    public static final Creator<TravelTime> CREATOR = new Creator<TravelTime>() {
        @Override
        public TravelTime createFromParcel(Parcel in) {
            return new TravelTime(in);
        }

        @Override
        public TravelTime[] newArray(int size) {
            return new TravelTime[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setNow(boolean now) {
        isNow = now;
    }

    public boolean isNow() {
        return isNow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // Stores active as a single byte, 1 or 0.
        dest.writeByte((byte) (active ? 1 : 0));
    }
}

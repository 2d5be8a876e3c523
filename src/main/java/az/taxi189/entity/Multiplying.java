/*
 * Holds one surcharge record that Gson reads from JSON, with an int active flag and fixed_rate,
 * reason and coefficient kept as strings, and lets Android pass it between components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order, because a Parcel stores no field names.
 */
package az.taxi189.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Multiplying implements Parcelable {

    @Expose
    @SerializedName("active")
    private int active;

    @Expose
    @SerializedName("fixed_rate")
    private String fixed_rate;

    @Expose
    @SerializedName("reason")
    private String reason;

    @Expose
    @SerializedName("coefficient")
    private String coefficient;

    /**
     * Reads back one int and then three strings, mirroring writeToParcel; changing the order in
     * only one of the two shifts every later value into the wrong field.
     */
    protected Multiplying(Parcel in) {
        active = in.readInt();
        fixed_rate = in.readString();
        reason = in.readString();
        coefficient = in.readString();
    }

    public int getActive() {
        return active;
    }

    public String getFixed_rate() {
        return fixed_rate;
    }

    public String getReason() {
        return reason;
    }

    public String getCoefficient() {
        return coefficient;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Creator<Multiplying> CREATOR = new Creator<Multiplying>() {
        @Override
        public Multiplying createFromParcel(Parcel in) {
            return new Multiplying(in);
        }

        @Override
        public Multiplying[] newArray(int size) {
            return new Multiplying[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(active);
        dest.writeString(fixed_rate);
        dest.writeString(reason);
        dest.writeString(coefficient);
    }
}

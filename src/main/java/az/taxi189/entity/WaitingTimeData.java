/*
 * Parcelable value pair of minutes and a position index, letting it travel between Android
 * components inside a Bundle or Intent. The Parcel constructor, reached through CREATOR, rebuilds
 * it from the two ints that writeToParcel writes.
 */
package az.taxi189.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WaitingTimeData implements Parcelable {

    private int minutes;
    private int position;

    public WaitingTimeData(int minutes, int position) {
        this.minutes = minutes;
        this.position = position;
    }

    /**
     * Reads must follow writeToParcel's order, minutes then position; swapping either side would
     * silently exchange the two values.
     */
    protected WaitingTimeData(Parcel in) {
        minutes = in.readInt();
        position = in.readInt();
    }

    public static final Creator<WaitingTimeData> CREATOR = new Creator<WaitingTimeData>() {
        @Override
        public WaitingTimeData createFromParcel(Parcel in) {
            return new WaitingTimeData(in);
        }

        @Override
        public WaitingTimeData[] newArray(int size) {
            return new WaitingTimeData[size];
        }
    };

    public int getMinutes() {
        return this.minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(minutes);
        parcel.writeInt(position);
    }
}

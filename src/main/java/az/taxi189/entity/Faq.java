/*
 * An immutable title and URL pair. It implements Parcelable so it can be placed in a Bundle or
 * Intent and rebuilt on the other side through CREATOR.
 */
package az.taxi189.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class Faq implements Parcelable {
    private final String title;
    private final String url;

    public Faq(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Reads title then url, the same order writeToParcel uses. Both fields are final, so this is
     * the only place they are set when an instance comes from a Parcel.
     */
    protected Faq(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    public static final Creator<Faq> CREATOR = new Creator<Faq>() {
        @Override
        public Faq createFromParcel(Parcel in) {
            return new Faq(in);
        }

        @Override
        public Faq[] newArray(int size) {
            return new Faq[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }
}

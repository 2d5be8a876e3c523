/*
 * Holds a user's profile as Gson fills it from keys such as user_id, balls and family, and
 * controls its own Java serialization. writeObject and readObject handle four ints and then eight
 * strings in a fixed order. The two methods must stay in step, because the stream carries no field
 * names.
 */
package az.taxi189.entity;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class User implements Serializable {
    /**
     * Fixed so that streams written earlier stay readable while the class changes; a new value
     * makes previously stored streams fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1538639003327L;

    @SerializedName("user_id")
    private int userId;
    @SerializedName("balls")
    private int balls;
    @SerializedName("birthdate")
    private String birthdate;
    @SerializedName("is_corporative")
    private int corporative;
    @SerializedName("favorite_taxi_class")
    private int favoriteTaxiClass;
    @SerializedName("phone")
    private String phone;
    @SerializedName("promocode")
    private String promocode;
    @SerializedName("sharetext")
    private String sharetext;
    @SerializedName("name")
    private String name;
    @SerializedName("family")
    private String surname;
    @SerializedName("mail")
    private String mail;
    @SerializedName("sex")
    private String sex;
    @SerializedName("language")
    private String language;

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getLanguage() {
        return language;
    }

    public String getSex() {
        return sex;
    }

    public String getMail() {
        return mail;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public int getFavoriteTaxiClass() {
        return favoriteTaxiClass;
    }

    public String getSharetext() {
        return sharetext;
    }

    public String getPromocode() {
        return promocode;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the raw int from is_corporative, not a boolean, despite the is prefix.
     */
    public int isCorporative() {
        return corporative;
    }

    public int getBalls() {
        return balls;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Writes only the listed fields and does not call defaultWriteObject, so the stream holds just
     * these values.
     */
    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        stream.writeInt(userId);
        stream.writeInt(balls);
        stream.writeInt(corporative);
        stream.writeInt(favoriteTaxiClass);
        // writeUTF throws on null, so each null string is written as "". Each
        // string's encoded form must also fit in 65535 bytes.
        stream.writeUTF(phone == null ? "" : phone);
        stream.writeUTF(promocode == null ? "" : promocode);
        stream.writeUTF(sharetext == null ? "" : sharetext);
        stream.writeUTF(name == null ? "" : name);
        stream.writeUTF(surname == null ? "" : surname);
        stream.writeUTF(mail == null ? "" : mail);
        stream.writeUTF(sex == null ? "" : sex);
        stream.writeUTF(language == null ? "" : language);
    }

    /**
     * Reads back in exactly the order writeObject wrote. A string that was null before writing
     * comes back as an empty string, not null.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException {
        userId = stream.readInt();
        balls = stream.readInt();
        corporative = stream.readInt();
        favoriteTaxiClass = stream.readInt();
        phone = stream.readUTF();
        promocode = stream.readUTF();
        sharetext = stream.readUTF();
        name = stream.readUTF();
        surname = stream.readUTF();
        mail = stream.readUTF();
        sex = stream.readUTF();
        language = stream.readUTF();
    }
}

/*
 * Holds one place: coordinates, city, street, house and a full address line, most texts also in an
 * AZ variant, plus optional descriptions and a type. Gson fills the @Expose fields from JSON, and
 * Parcelable carries all thirteen fields between components. toWaypoints turns the place into a
 * CalculateNewOrder.Waypoints and chooses its display text by type.
 */
package az.taxi189.entity;

import android.os.Parcel;
import android.os.Parcelable;

import az.taxi189.utils.KUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable, Parcelable {
    private String description;
    private String descriptionAz;

    @Expose
    @SerializedName("candidate")
    private String candidate;

    /**
     * JSON X is the longitude and Y the latitude.
     */
    @SerializedName("X")
    @Expose
    private double longitude;

    @SerializedName("Y")
    @Expose
    private double latitude;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("House")
    @Expose
    private String House;

    @SerializedName("Street")
    @Expose
    private String Street;

    @Expose
    @SerializedName("candidateAZ")
    private String candidateAz;

    @Expose
    @SerializedName("CityAZ")
    private String cityAZ;

    @Expose
    @SerializedName("StreetAZ")
    private String streetAZ;

    @Expose
    @SerializedName("HouseZ")
    private String houseZ;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Arguments come as latitude then longitude, the reverse of the eight-argument constructor;
     * unboxing throws if either Double is null.
     */
    public Address(String addressName, Double latitude, Double longitude){
        this.candidate=addressName;
        this.latitude=latitude;
        this.longitude=longitude;
    }

    /**
     * Starts house and street, in both languages, as empty strings rather than null; city,
     * candidate and the rest stay null.
     */
    public Address() {
        House = "";
        houseZ = "";
        streetAZ = "";
        Street = "";
    }

    public Address(double longitude, double latitude, String city,
                   String candidate, String candidateAz, String cityAZ, String description, String descriptionAz) {
        this.longitude=longitude;
        this.latitude=latitude;
        this.city=city;
        this.candidate=candidate;
        this.candidateAz=candidateAz;
        this.cityAZ=cityAZ;
        this.description=description;
        this.descriptionAz=descriptionAz;
    }

    /**
     * Rebuilds all thirteen fields, so a parcelled Address keeps its descriptions and type as
     * well.
     */
    protected Address(Parcel in) {
        longitude = in.readDouble();
        latitude = in.readDouble();
        city = in.readString();
        House = in.readString();
        Street = in.readString();
        candidate = in.readString();
        candidateAz = in.readString();
        cityAZ = in.readString();
        houseZ = in.readString();
        streetAZ = in.readString();
        description=in.readString();
        descriptionAz=in.readString();
        type = in.readString();
    }

    public String getAddressName() {
        return candidate;
    }

    public void setAddressName(String candidate) {
        this.candidate = candidate;
    }

    /**
     * Returns the primitive boxed, so it is never null.
     */
    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Both Double and double overloads exist; this Double one throws on null when unboxing.
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getHouse() {
        return House;
    }

    public void setHouse(String house) {
        House = house;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }
    /**
     * The AZ full address is the candidateAz field, the AZ counterpart of getAddressName.
     */
    public String getFulladdressAZ() {
        return candidateAz;
    }

    public void setFulladdressAZ(String fulladdressAZ) {
        this.candidateAz = fulladdressAZ;
    }

    public String getStreetAZ() {
        return streetAZ;
    }

    public void setStreetAZ(String streetAZ) {
        this.streetAZ = streetAZ;
    }

    public String getHouseZ() {
        return houseZ;
    }

    public void setHouseZ(String houseZ) {
        this.houseZ = houseZ;
    }

    public String getCityAZ() {
        return cityAZ;
    }

    public void setCityAZ(String cityAZ) {
        this.cityAZ = cityAZ;
    }

    /**
     * Returns a single space, not null, when unset; toWaypoints reads the field directly and so
     * still passes null.
     */
    public String getDescription(){ if (description==null){return " ";} return description;}

    public void setDescription(String description) { this.description = description; }

    /**
     * Same single-space fallback for the AZ description.
     */
    public String getDescriptionAz(){if (descriptionAz==null) {return " ";}  return descriptionAz;}

    public String getType() {
            return type;
    }

    public void setDescriptionAz(String descriptionAz) {
        this.descriptionAz = descriptionAz;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are parcelled.
        return 0;
    }

    // Write order must match the read order in Address(Parcel)
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Doubles first, then strings; writeString accepts null, so unset text fields travel as
        // null.
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeString(city);
        dest.writeString(House);
        dest.writeString(Street);
        dest.writeString(candidate);
        dest.writeString(candidateAz);
        dest.writeString(cityAZ);
        dest.writeString(houseZ);
        dest.writeString(streetAZ);
        dest.writeString(description);
        dest.writeString(descriptionAz);
        dest.writeString(type);
    }

    public CalculateNewOrder.Waypoints toWaypoints() {
        // Passes candidate twice and latitude and longitude twice, in the positions the Waypoints
        // constructor takes, with 0 as the third argument; the AZ text is set afterwards from
        // candidateAz.
        CalculateNewOrder.Waypoints waypoints = new CalculateNewOrder.Waypoints(longitude,
                latitude, 0, createText(), candidate, type,description,city,candidate,descriptionAz,cityAZ,latitude,longitude);

        waypoints.setTextInAz(getFulladdressAZ());

        return waypoints;
    }


    /**
     * A "poi" place puts its description before candidate; any other type, null included, puts
     * candidate before city, both joined by KUtils.joinNonBlanksToString with ", ". Calling equals
     * on the literal keeps a null type from throwing.
     */
    private String createText(){
        if("poi".equals(type)){
            return KUtils.joinNonBlanksToString(", ", description, candidate);
        }else{
            return KUtils.joinNonBlanksToString(", ", candidate, city);
        }
    }
}

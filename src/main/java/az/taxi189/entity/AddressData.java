/*
 * Gson model of an address with an id, name, type, description and text, whose coordinates arrive
 * as strings under longitude and latitude or x and y and are parsed on read.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressData {
    /**
     * The "" default stays when the key is absent, so the getters then return 0.0.
     */
    @SerializedName(alternate = {"x"}, value = "longitude")
    @Expose
    private String longitude = "";

    @SerializedName(alternate = {"y"}, value = "latitude")
    @Expose
    private String latitude = "";

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("address_text")
    @Expose
    private String address_text;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("id")
    @Expose
    private int id;

    public AddressData(String longitude, String latitude, String type, String description,
                       String address_Txt, String name, int id) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
        this.description = description;
        this.address_text = address_Txt;
        this.name = name;
        this.id = id;
    }

    public AddressData() {

    }

    /**
     * Accepts a comma as decimal separator, so "49,85" becomes 49.85; other non-numeric text makes
     * Double.valueOf throw NumberFormatException.
     */
    public Double getLongitude() {
        if (longitude.equals("")){
            return 0.0;
        }
        String longitude_str = longitude.replace(',', '.');
        return Double.valueOf(longitude_str);
    }

    /**
     * Same parsing as getLongitude, for latitude.
     */
    public Double getLatitude() {
        if (latitude.equals("")){
            return 0.0;
        }
        String latitude_str = latitude.replace(',', '.');
        return Double.valueOf(latitude_str);
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Falls back to address_text when no name is set.
     */
    public String getName() {
        if (name==null){
            return address_text;
        }
        return name;
    }

    public String getAddress_text() {
        return address_text;
    }

    public int getId() {
        return id;
    }
}

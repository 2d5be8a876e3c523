/*
 * Gson wrapper that exposes the JSON "data" array as a list of Note objects.
 */
package az.taxi189.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotesEntity {

    @Expose
    @SerializedName("data")
    private List<Note> data;

    public List<Note> getData() {
        return data;
    }
}

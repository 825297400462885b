/*
 * Reply wrapper holding two Category lists, data and thumbnail_stiker, plus error and message
 * strings. There are no @SerializedName annotations, so any JSON mapping uses the field names as
 * keys. Renaming a field therefore changes the key it is read from.
 */
package app.gamer.logo.model;

import java.util.ArrayList;

public final class LogoWithList {
    public ArrayList<Category> data;
    public ArrayList<Category> thumbnail_stiker;
    public String error;
    public String message;

    public final ArrayList<Category> getData() {
        return data;
    }

    public final String getError() {
        return error;
    }

    public final String getMessage() {
        return message;
    }

    public final ArrayList<Category> getThumbnail_stiker() {
        return thumbnail_stiker;
    }

    public final void setData(ArrayList<Category> data) {
        this.data = data;
    }

    public final void setError(String error) {
        this.error = error;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setThumbnail_stiker(ArrayList<Category> thumbnail_stiker) {
        this.thumbnail_stiker = thumbnail_stiker;
    }

    @Override
    public String toString() {
        // Prints message, error and data; thumbnail_stiker is not part of the output.
        return "ClassPojo [message = " + message + ", error = " + error + ", data = " + data + "]";
    }
}

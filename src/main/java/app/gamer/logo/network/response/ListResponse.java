package app.gamer.logo.network.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/*------------------------------------------------------------------------------------------------*/
public final class ListResponse<T> {

/*------------------------------------------------------------------------------------------------*/

    public String message;

    /**
     * The getters below return these fields as stored. Any list that was never assigned is null,
     * because Java fields default to null.
     */
    public String error;

    /*
     * Holds response data
     * */
    public ArrayList<T> data;

    /*
     * Holds response data
     * */
    @SerializedName("thumbnail_bg")
    public ArrayList<T> thumbnailBackgrounds;

    /*
     * Holds response data
     * */
    @SerializedName("thumbnail_stiker")
    public ArrayList<T> thumbnailStickers;


    /*
     * Gets the data value.
     *
     * @return the data value
     */
    public final ArrayList<T> getData() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it show up in
        // this response.
        return data;
    }

    /*
     * Return thumbnailBackgrounds value.
     * */
    public final ArrayList<T> getThumbnailBackgrounds() {
        return thumbnailBackgrounds;
    }

    /*
     * Return thumbnailStickers value.
     * */
    public final ArrayList<T> getThumbnailStickers() {
        return thumbnailStickers;
    }

    /*
     * Gets the error value.
     *
     * @return the error value
     */
    public final String getError() {
        return this.error;
    }

    /*
     * Gets the message value.
     *
     * @return the message value
     */
    public final String getMessage() {
        return message;
    }

    /*
     * Sets the data value.
     *
     * @param data the new data value
     */
    public final void setData(ArrayList<T> data) {
        // Keeps the caller's list by reference. Later changes to that list are visible through
        // getData.
        this.data = data;
    }

    /*
     * Set thumbnailBackgrounds value.
     * */
    public final void setThumbnailBackgrounds(ArrayList<T> thumbnailBackgrounds) {
        this.thumbnailBackgrounds = thumbnailBackgrounds;
    }

    /*
     * Set thumbnailStickers value.
     * */
    public final void setThumbnailStickers(ArrayList<T> thumbnailStickers) {
        this.thumbnailStickers = thumbnailStickers;
    }

    /*
     * Sets the error value.
     *
     * @param error the new error value
     */
    public final void setError(String error) {
        this.error = error;
    }


    /*
     * Sets the message value.
     *
     * @param message the new message value
     */
    public final void setMessage(String message) {
        this.message = message;
    }
}

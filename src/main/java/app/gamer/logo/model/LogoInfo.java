/*
 * Gson mapping of the poster request's answer: the message string and the single LogoResponse
 * under data, which is null when the answer carries none.
 */
package app.gamer.logo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a template request by id: one template with its stickers and texts.
 */
public final class LogoInfo {
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public LogoResponse data;

    public final String getMessage() {
        return message;
    }

    public final LogoResponse getData() {
        return data;
    }
}

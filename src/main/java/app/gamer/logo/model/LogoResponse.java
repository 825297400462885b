/*
 * Serializable description of one logo design: a background image, category and post ids, a
 * thumbnail, a ratio, and lists of Sticker_info and Text_info layers. Every scalar is kept as a
 * String, so the caller parses numeric values. EditData holds a list of these, so they travel with
 * it under Java serialization.
 */
package app.gamer.logo.model;

import java.io.Serializable;
import java.util.ArrayList;

public final class LogoResponse implements Serializable {
    public String back_image;
    public String cat_id;
    public String post_id;
    public String post_thumb;
    public String ratio;
    /**
     * For Java serialization to succeed, each element in these lists must be Serializable;
     * Text_info is.
     */
    public ArrayList<Sticker_info> sticker_info;
    public ArrayList<Text_info> text_info;

    public final String getBack_image() {
        return back_image;
    }

    public final String getCat_id() {
        return cat_id;
    }

    public final String getPost_id() {
        return post_id;
    }

    public final String getPost_thumb() {
        return post_thumb;
    }

    public final String getRatio() {
        return ratio;
    }

    public final ArrayList<Sticker_info> getSticker_info() {
        return sticker_info;
    }

    public final ArrayList<Text_info> getText_info() {
        return text_info;
    }

    public final void setBack_image(String back_image) {
        this.back_image = back_image;
    }

    public final void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public final void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public final void setPost_thumb(String post_thumb) {
        this.post_thumb = post_thumb;
    }

    public final void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public final void setSticker_info(ArrayList<Sticker_info> sticker_info) {
        this.sticker_info = sticker_info;
    }

    public final void setText_info(ArrayList<Text_info> text_info) {
        this.text_info = text_info;
    }
}

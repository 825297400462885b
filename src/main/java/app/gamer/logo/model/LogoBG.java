/*
 * Holds a list of MainBG groups. With no @SerializedName, any JSON mapping reads it from the key
 * thumbnail_bg, which matches the field name.
 */
package app.gamer.logo.model;

import java.util.ArrayList;

public class LogoBG {

	public ArrayList<MainBG> thumbnail_bg;

	public ArrayList<MainBG> getThumbnail_bg() {
		return thumbnail_bg;
	}

	public void setThumbnail_bg(ArrayList<MainBG> thumbnail_bg) {
		this.thumbnail_bg = thumbnail_bg;
	}

}

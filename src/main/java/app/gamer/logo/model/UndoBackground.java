/*
 * Serializable pair of a background image string and a background color string, mapped from the
 * JSON keys background_image and background_color. @Expose marks both fields for a Gson instance
 * built with excludeFieldsWithoutExposeAnnotation; otherwise Gson ignores it. StickerData stores
 * one of these.
 */
package app.gamer.logo.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class UndoBackground implements Serializable  {


	@SerializedName("background_image")
	@Expose
	public String background_image;

	@SerializedName("background_color")
	@Expose
	public String background_color;


	public String getBackground_color ()
	{
		return background_color;
	}
	public void setBackground_color (String background_color)
	{
		this.background_color = background_color;
	}


	public String getBackground_image ()
	{
		return background_image;
	}
	public void setBackground_image (String background_image)
	{
		this.background_image = background_image;
	}

}

/*
 * Same shape as Snap, but the list holds Sticker items. The constructor takes an int gravity, a
 * text and the stickers, and only the text has a setter.
 */
package app.gamer.logo.model;

import java.util.ArrayList;

public class SnapSticker {
	public int mGravity;
	public String mText;
	public ArrayList<Sticker> backgroundImages;


	public SnapSticker(int gravity, String text, ArrayList<Sticker> backgroundImages) {
		this.mGravity = gravity;
		this.mText = text;
		this.backgroundImages = backgroundImages;
	}

	public ArrayList<Sticker> getBackgroundImages() {
		return backgroundImages;
	}

	public int getGravity() {
		return mGravity;
	}

	public String getText() {
		return mText;
	}

	public void setText(String text) {
		mText = text;
	}
}

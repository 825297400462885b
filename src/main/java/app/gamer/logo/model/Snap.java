/*
 * Groups a list of CategoryList items with an int gravity and a text, all set in the constructor.
 * Only the text has a setter; gravity and the list are read through getters. The list reference is
 * stored as given, so later changes to it show up here.
 */
package app.gamer.logo.model;

import java.util.ArrayList;

public class Snap {


	public int mGravity;
	public String mText;
	public ArrayList<CategoryList> backgroundImages;


	public Snap(int gravity, String text, ArrayList<CategoryList> backgroundImages) {
		this.mGravity = gravity;
		this.mText = text;
		this.backgroundImages = backgroundImages;
	}

	public ArrayList<CategoryList> getBackgroundImages() {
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

/*
 * Material corner size that returns its stored value whatever the bounds, with equality and
 * hashing based on that value.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

import java.util.Arrays;

/** A corner size that is the same fixed size for any bounds. */
public final class FixedSizeCornerSize implements CornerSize {

	    public final float size;

	    public FixedSizeCornerSize(float size) {
	        this.size = size;
	    }

	    @Override
	    public float getCornerSize(RectF bounds) {
	        return size;
	    }

	    @Override
	    public boolean equals(Object o) {
	        if (this == o) {
	            return true;
	        }
	        if (!(o instanceof FixedSizeCornerSize)) {
	            return false;
	        }
	        FixedSizeCornerSize that = (FixedSizeCornerSize) o;
	        // Primitive float comparison, so two instances are equal only when their sizes match
	        // exactly.
	        return size == that.size;
	    }

	    @Override
	    public int hashCode() {
	        // A one-element array hashes to 31 plus the boxed float's hash code.
	        return Arrays.hashCode(new Object[] {size});
	    }
}

/*
 * Builds a tool button by inflating the item_tool layout into itself, then filling its title text
 * and optional icon from the titleItem and srcItem XML attributes. Child views are looked up
 * through a small id-to-view cache. In portrait it measures like any constraint layout; otherwise
 * it forces a square size taken from the height spec.
 */
package app.tools.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;
import java.util.Map;

import app.logo.maker.creator.R;
import kotlin.jvm.internal.Intrinsics;

public final class IconToolView extends ConstraintLayout {
   public int iconResId;

   public HashMap viewCache;

   public String titleItem;

   /**
    * Reads the text currently shown rather than the titleItem field, so it reflects any later
    * change to the text view.
    */
   public final String getTitleItem() {
      AppCompatTextView titleView = (AppCompatTextView)this.findCachedView(R.id.tvToolName);
      Intrinsics.checkNotNull(titleView);
      return titleView.getText().toString();
   }

   /**
    * Memoises findViewById per id in a lazily created map. A null lookup is stored too, but since
    * a null entry reads as a miss, it is looked up again on the next call.
    */
   public View findCachedView(int id) {
      View view;
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      Map cache = this.viewCache;
      View cached = (View)cache.get(id);
      if (cached == null) {
         view = this.findViewById(id);
         cache.put(id, view);
      } else {
         view = cached;
      }
      return view;
   }

   @Override
   public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      Resources resources = this.getResources();
      Intrinsics.checkNotNullExpressionValue(resources, "resources");
      Configuration configuration = resources.getConfiguration();
      // Portrait measures normally. Any other orientation makes the view square.
      if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
         super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      } else {
         // square, sized by the height spec
         super.onMeasure(heightMeasureSpec, heightMeasureSpec);
         // Children are measured with the height spec on both axes, then the final size is
         // overridden: a height spec of 80 px gives an 80 by 80 view.
         int size = MeasureSpec.getSize(heightMeasureSpec);
         this.setMeasuredDimension(size, size);
      }

   }

   public IconToolView(Context context, AttributeSet attrs) {
      super(context, attrs);
      inflate(context, R.layout.item_tool, this);
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IconToolView);
      Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…R.styleable.IconToolView)");

      try {
         this.titleItem = array.getString(R.styleable.IconToolView_titleItem);
         this.iconResId = array.getResourceId(R.styleable.IconToolView_srcItem, 0);
      } finally {
         array.recycle();
      }

      TextView titleView = (AppCompatTextView)this.findCachedView(R.id.tvToolName);
      Intrinsics.checkNotNull(titleView);
      titleView.setText(this.titleItem);
      // A zero resource id means srcItem was absent, so the layout's own image is kept.
      if (iconResId != 0) {
         AppCompatImageView iconView = (AppCompatImageView)this.findCachedView(R.id.ivTool);
         Intrinsics.checkNotNull(iconView);
         iconView.setImageResource(iconResId);
      }

   }
}

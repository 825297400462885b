/*
 * A tool bar that inflates tool_view into itself and attaches a separate click listener, each
 * given this view, to six tool items. It holds the current tool, starting as NONE, and a
 * DesignToolListener controller that callers set; child lookups go through the same memoising id
 * cache as IconToolView.
 */
package app.tools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import app.logo.maker.creator.R;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ArtToolClickListener;
import unnamed.EffectToolClickListener;
import unnamed.SaveToolClickListener;
import unnamed.ShapeToolClickListener;
import unnamed.TextToolClickListener;
import unnamed.ToolClickListener;
import unnamed.ToolType;

public final class ToolView extends LinearLayout {
    public HashMap viewCache;
    public DesignToolListener controller;
    public ToolType currentTool;

    /**
     * A null result is put into the map but reads back as a miss, so absent ids are searched again
     * on each call.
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

    public final DesignToolListener getController() {
        return this.controller;
    }

    public final ToolType getCurrentTool() {
        return this.currentTool;
    }

    public final void setController(DesignToolListener controller) {
        this.controller = controller;
    }

    /**
     * Rejects null through Intrinsics, which throws, so this setter never stores null in
     * currentTool.
     */
    public final void setCurrentTool(ToolType menu) {
        Intrinsics.checkNotNullParameter(menu, "mMenu");
        this.currentTool = menu;
    }

    /**
     * Writes the same field as setController; the two are interchangeable.
     */
    public final void setDesignToolViewListener(DesignToolListener listener) {
        this.controller = listener;
    }

    /**
     * Colours the llToolView child, not this layout itself.
     */
    public final void setMainBackgroundColor(int color) {
        ((LinearLayout)this.findCachedView(R.id.llToolView)).setBackgroundColor(color);
    }

    public ToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.currentTool = ToolType.NONE;
        // Inflation must come before the lookups below; otherwise they return null and setting a
        // listener throws.
        inflate(context, R.layout.tool_view, this);
        ((IconToolView)this.findCachedView(R.id.itemBackground)).setOnClickListener(new ToolClickListener(this));
        ((IconToolView)this.findCachedView(R.id.itemSave)).setOnClickListener(new SaveToolClickListener(this));
        ((IconToolView)this.findCachedView(R.id.itemArt)).setOnClickListener(new ArtToolClickListener(this));
        ((IconToolView)this.findCachedView(R.id.itemShape)).setOnClickListener(new ShapeToolClickListener(this));
        ((IconToolView)this.findCachedView(R.id.itemEffect)).setOnClickListener(new EffectToolClickListener(this));
        ((IconToolView)this.findCachedView(R.id.itemText)).setOnClickListener(new TextToolClickListener(this));
        // The attribute array is recycled in finally even if reading it throws.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BottomToolView);
        Intrinsics.checkNotNullExpressionValue(array, "context.obtainStyledAttr…styleable.BottomToolView)");

        try {
            array.getColor(R.styleable.BottomToolView_indicatorColor, context.getResources().getColor(R.color.unselected));
        } finally {
            array.recycle();
        }
    }

    public interface DesignToolListener {
    }
}

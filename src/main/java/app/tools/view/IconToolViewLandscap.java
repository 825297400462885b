/*
 * A tool button that inflates view_item_tool_landscap into itself, keeps direct references to its
 * icon, root and title views, and fills the title and icon from the IconToolView attributes.
 */
package app.tools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.logo.maker.creator.R;

public class IconToolViewLandscap extends ConstraintLayout {
    public String titleItem;
    public int iconResId;

    public ImageView icon;
    public TextView titleView;

    public LinearLayout rootLayout;

    /**
     * Returns the displayed text, not the stored titleItem field.
     */
    public String getTitleItem() {
        return titleView.getText().toString();
    }

    public IconToolViewLandscap(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = ViewGroup.inflate(context, R.layout.view_item_tool_landscap, this);
        icon = view.findViewById(R.id.ivTool);
        rootLayout = view.findViewById(R.id.rootView);
        titleView = view.findViewById(R.id.tvToolName);

        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.IconToolView);

        // Both attribute reads sit inside the null check, so a null array leaves the title null
        // and the icon id 0, and then no icon is set.
        if (styledAttributes != null) {
            try {
                titleItem = styledAttributes.getString(R.styleable.IconToolView_titleItem);
                iconResId = styledAttributes.getResourceId(R.styleable.IconToolView_srcItem, 0);
            } finally {
                styledAttributes.recycle();
            }
        }

        titleView.setText(titleItem);
        if(iconResId!=0) icon.setImageResource(iconResId);
    }

}

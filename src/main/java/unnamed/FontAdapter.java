/*
 * RecyclerView adapter that lists fonts in two ranges. Positions below fontNames.length are asset
 * fonts, and later positions map into fontFiles after that length is subtracted. Each row shows
 * its font and takes the accent color when its name matches selectedFont. Tapping a row reports
 * the name and a loaded Typeface to the listener and records selectedFont; a new selection also
 * redraws the whole list. The selection state in selectedPositions and lastSelectedPosition is
 * static, so all instances share it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.logo.maker.creator.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static and shared by all instances. The constructor replaces it with an empty array, but
     * lastSelectedPosition keeps its old value.
     */
    public static SparseBooleanArray selectedPositions;
    public static int lastSelectedPosition;
    public Context context;
    public final String[] fontNames;
    public EffectActivityListener listener;
    public ViewDataBinding binding;
    /**
     * Set once in the constructor to fontNames.length plus the number of font files; for example,
     * 10 names and 3 files give 13 rows. Later changes to fontFiles are not counted.
     */
    public int itemCount;
    public LayoutInflater inflater;


    /**
     * Name of the last tapped font, compared with each row's name in onBindViewHolder to pick its
     * color.
     */
    public String selectedFont = "";

    public List<File> fontFiles;

    public FontAdapter(String[] fontNames, File[] fontDirFiles, Context context, EffectActivityListener fragmentFontListener) {
        fontFiles = new ArrayList<>();
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("GamingLogoMaker", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "sharedPreferences.edit()");
        editor.apply();
        this.fontNames = fontNames;
        listener = fragmentFontListener;
        this.context = context;
        selectedPositions = new SparseBooleanArray();
        // A null file array gives no file rows.
        if (fontDirFiles != null) {
            fontFiles.addAll(Arrays.asList(fontDirFiles));
        }
        itemCount = fontNames.length;
        if (fontDirFiles != null) {
            itemCount += fontFiles.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder viewHolder = (FontViewHolder) holder;
        // Both branches below set the color again from a comparison with selectedFont, so the font
        // name decides the final color.
        if (selectedPositions.get(position)) {
            viewHolder.binding.fontLabel.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else {
            viewHolder.binding.fontLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        // For example, with 10 names, position 12 takes the else branch and reads fontFiles index
        // 2.
        if (position < fontNames.length) {
            if (selectedFont.equals(fontNames[position])) {
                viewHolder.binding.fontLabel.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                viewHolder.binding.fontLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            viewHolder.binding.fontLabel.setText("Text");
            // Position 0 always shows Typeface.DEFAULT whatever its name. Other names load from
            // assets under fonts/.
            if (position == 0) {
                viewHolder.binding.fontLabel.setText("Text");
                viewHolder.binding.fontLabel.setTypeface(Typeface.DEFAULT);
            } else {
                // A missing or unreadable asset is logged, and the recycled label keeps whatever
                // typeface it already had.
                try {
                    viewHolder.binding.fontLabel.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fontNames[position]));
                } catch (Exception e) {
                    Log.e("AdapterFont", "getView: fonts not found");
                }
            }

        } else {
            if (selectedFont.equals(fontFiles.get(position - fontNames.length).getName())) {
                viewHolder.binding.fontLabel.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                viewHolder.binding.fontLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
            try {
                // File rows show the file name as their label instead of the sample text.
                viewHolder.binding.fontLabel.setText(fontFiles.get(position - fontNames.length).getName());

                viewHolder.binding.fontLabel.setTypeface(Typeface.createFromFile(fontFiles.get(position - fontNames.length)));
            } catch (Exception e) {
                Log.e("AdapterFont", "getView: fonts not found");
            }
        }

        // Applies pending binding changes now rather than on the next frame.
        viewHolder.binding.executePendingBindings();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and then reused.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View v = inflater.inflate(R.layout.adapter_font, null, false);
        // Holds only the binding of the most recently created holder; each FontViewHolder binds
        // its own view again.
        binding = AdapterFontBinding.bind(v);
        return new FontViewHolder(binding.getRoot());
    }


    @Override
    public int getItemCount() {
        return itemCount;
    }


    /**
     * Owns one row's binding and handles taps on its label.
     */
    public class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AdapterFontBinding binding;

        public FontViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
            this.binding.fontLabel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap on the row already marked clears that mark, turns the label white and still
            // reports the font to the listener. A tap on any other row selects it.
            if (selectedPositions.get(getBindingAdapterPosition(), false)) {
                selectedPositions.delete(getBindingAdapterPosition());
                binding.fontLabel.setTextColor(ContextCompat.getColor(context, R.color.white));
                if (getBindingAdapterPosition() < fontNames.length) {
                    // The name default maps to the asset fonts/Default.ttf.
                    if (fontNames[getBindingAdapterPosition()].equals("default")) {
                        listener.onFontSelected(fontNames[getBindingAdapterPosition()], Typeface.createFromAsset(context.getAssets(), "fonts/" + "Default.ttf"));
                    } else {
                        listener.onFontSelected(fontNames[getBindingAdapterPosition()], Typeface.createFromAsset(context.getAssets(), "fonts/" + fontNames[getBindingAdapterPosition()]));
                    }

                    // selectedFont takes this row's name even when the row is deselected. No
                    // redraw is requested, so only this label's color changes until rows are
                    // rebound.
                    selectedFont = fontNames[getBindingAdapterPosition()];
                } else {
                    // The file index is the position minus fontNames.length.
                    listener.onFontSelected(fontFiles.get(getBindingAdapterPosition() - fontNames.length).getName(), Typeface.createFromFile(fontFiles.get(getBindingAdapterPosition() - fontNames.length)));
                    selectedFont = fontFiles.get(getBindingAdapterPosition() - fontNames.length).getName();
                }
            } else {
                // Unmarks the previous selection before marking this one, so at most one position
                // is true. For example, with lastSelectedPosition 3, a tap on row 7 sets entry 3
                // to false and entry 7 to true.
                selectedPositions.put(lastSelectedPosition, false);
                selectedPositions.put(getBindingAdapterPosition(), true);
                binding.fontLabel.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
                if (getBindingAdapterPosition() < fontNames.length) {
                    if (!fontNames[getBindingAdapterPosition()].equals("default")) {
                        try {
                            // A failed asset load only prints a stack trace. selectedFont and
                            // lastSelectedPosition are still updated, and the list is still
                            // redrawn.
                            listener.onFontSelected(fontNames[getBindingAdapterPosition()], Typeface.createFromAsset(context.getAssets(), "fonts/" + fontNames[getBindingAdapterPosition()]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else {
                        listener.onFontSelected(fontNames[getBindingAdapterPosition()], Typeface.createFromAsset(context.getAssets(), "fonts/" + "Default.ttf"));
                    }
                    selectedFont = fontNames[getBindingAdapterPosition()];
                    // Kept so the next new selection can unmark this position.
                    lastSelectedPosition = getBindingAdapterPosition();
                    // Notifies the adapter's observers that the whole data set changed.
                    FontAdapter.this.notifyDataSetChanged();
                } else {
                    listener.onFontSelected(fontFiles.get(getBindingAdapterPosition() - fontNames.length).getName(), Typeface.createFromFile(fontFiles.get(getBindingAdapterPosition() - fontNames.length)));
                    selectedFont = fontFiles.get(getBindingAdapterPosition() - fontNames.length).getName();
                    lastSelectedPosition = getBindingAdapterPosition();
                    FontAdapter.this.notifyDataSetChanged();
                }
            }
        }
    }


}

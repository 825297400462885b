/*
 * The sticker may be set before or after the view exists. setSticker stores it and marks its font
 * once the adapter exists, and onViewCreated replays the stored sticker so an early call isn't
 * lost. The view is a horizontal RecyclerView built in code, and it gets the sorted .ttf and .otf
 * asset names together with the files of the font directory.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Font page of the editor's text panel: a row of the fonts in assets/fonts (the folder every
 * rebuild of a text reads, see EditingActivity.getFontTypeface), then the downloaded fonts of
 * ConfigureUtils.getFontDir. A tap sets the selected text's font through the editor's
 * EffectActivityListener; the selected text's font is marked.
 */
public class FontPickerFragment extends Fragment {
    public Sticker sticker;
    public FontAdapter adapter;

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
        // Skipped when the adapter isn't built yet or the sticker has no text info, which leaves
        // the previous mark in place.
        if (adapter != null && sticker != null && sticker.textInfo != null) {
            adapter.selectedFont = sticker.textInfo.fontName;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<String> names = new ArrayList<>();
        try {
            for (String name : requireContext().getAssets().list("fonts")) {
                // Filters by extension: a.ttf and b.otf are kept, and readme.txt is dropped.
                if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                    names.add(name);
                }
            }
        } catch (IOException e) {
            // A failed asset listing is only logged, so the adapter gets no asset fonts.
            e.printStackTrace();
        }
        String[] assetFonts = names.toArray(new String[0]);
        // Sorted by name, so the order doesn't depend on the order in which the asset listing
        // comes back.
        Arrays.sort(assetFonts);
        adapter = new FontAdapter(assetFonts, ConfigureUtils.getFontDir(requireContext()).listFiles(),
                requireContext(), (EffectActivityListener) requireActivity());
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setSticker(sticker);
    }
}

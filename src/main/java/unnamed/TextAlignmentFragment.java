/*
 * A style-and-alignment panel: each button click flips a local flag or picks a code, and the
 * result is forwarded to the host activity through OnAlignmentChangeListener. onAttach requires
 * the host to implement that listener and sets attached, so setSticker only copies the underline,
 * capital, bold and italic flags from a TextSticker while attached. Button views are looked up
 * once per id and kept in viewCache, which is emptied when the view is destroyed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

//テキストのスタイルと配置のオプションのフラグメント
public final class TextAlignmentFragment extends Fragment {

	public Sticker sticker;

	public boolean attached = false;

	public boolean underline = false;

	public boolean capital = false;

	public OnAlignmentChangeListener listener;

	public boolean bold = false;

	public boolean italic = false;

	/**
	 * Merges the two flags into one Typeface constant; with neither set, state stays 0 (NORMAL),
	 * and bold=true, italic=false gives BOLD. listener is only assigned in onAttach, so this must
	 * run while attached.
	 */
	public static final void dispatchStyle(TextAlignmentFragment f) {
		int state = 0;
		if (f.bold && f.italic) {
			state = Typeface.BOLD_ITALIC;
		} else if (f.italic && !f.bold) {
			state = Typeface.ITALIC;
		} else if (f.bold && !f.italic) {
			state = Typeface.BOLD;
		}
		f.listener.setStyle(state);
	}

	public final void setSticker(final Sticker sticker) {
		this.sticker = sticker;

		// Flags are refreshed only while attached and only for a TextSticker; otherwise they
		// keep their earlier values.
		if (this.attached && this.sticker instanceof TextSticker) {
			//スタンプがある
			this.underline = (this.sticker.textInfo.underline != 0);
			// Code 1 clears capital and 2 sets it; any other fontStyle leaves capital as it was.
			switch (this.sticker.textInfo.fontStyle) {
			case 1:
				this.capital = false;
				break;

			case 2:
				this.capital = true;
				break;
			}
			//boldとitalicを初期化する
			if ((this.sticker.textInfo.bold == 1) && (this.sticker.textInfo.italic == 1)) {
				this.bold = true;
				this.italic = true;
				return;
			}

			if ((this.sticker.textInfo.italic == 1) && (this.sticker.textInfo.bold == 0)) {
				this.bold = false;
				this.italic = true;
				return;
			}

			if ((this.sticker.textInfo.bold == 1) && (this.sticker.textInfo.italic == 0)) {
				this.bold = true;
				this.italic = false;
				return;
			}

			this.bold = false;
			this.italic = false;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Once cleared, setSticker still stores the sticker but no longer refreshes the flags.
		this.attached = false;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cached views belong to the destroyed layout, so they are dropped and a new view is
		// looked up again on the next call.
		if (this.viewCache != null) {
			this.viewCache.clear();
		}
	}

	public interface OnAlignmentChangeListener {
		void setUnderline(int underlineFlag);

		void setCapital(int capitalMode);

		void setAlignment(int align);

		void setStyle(int style);

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.attached = true;
		if (!(context instanceof OnAlignmentChangeListener)) {
			throw new RuntimeException(" must implement OnEditFragmentToActivityInteractionListener");
		}
		this.listener = (OnAlignmentChangeListener) context;
	}

	//レイアウトからビューを生成する
	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

		return layoutInflater.inflate(app.logo.maker.creator.R.layout.fragment_alignment, container, false);
	}

	//クリックリスナーを設定する
	@Override
	public void onViewCreated(View view, Bundle bundle) {

		this.getCachedView(ViewIds.ivBold).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				bold = !bold;
				dispatchStyle(TextAlignmentFragment.this);
			}
		});

		this.getCachedView(ViewIds.ivItalic).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				italic = !italic;
				dispatchStyle(TextAlignmentFragment.this);
			}
		});

		this.getCachedView(ViewIds.ivUnderline).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// Sends 1 to turn underline on and 0 to turn it off, then flips the local flag to
				// match.
				if (underline) {
					TextAlignmentFragment.this.listener.setUnderline(0);
					TextAlignmentFragment.this.underline = false;

				} else {
					TextAlignmentFragment.this.listener.setUnderline(1);
					TextAlignmentFragment.this.underline = true;

				}
			}
		});

		this.getCachedView(ViewIds.ivCapital).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// Turning capital on sends mode 2 and turning it off sends 1, the same codes
				// setSticker reads from fontStyle.
				boolean capitalOn = true;
				if (capital) {
					listener.setCapital(1);
					capitalOn = false;
				} else {
					listener.setCapital(2);
				}
				capital = capitalOn;
			}
		});


		this.getCachedView(ViewIds.ivAlignCenter).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// The alignment buttons send left=1, center=2 and right=3.
				listener.setAlignment(2);
			}
		});

		this.getCachedView(ViewIds.ivAlignLeft).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				listener.setAlignment(1);
			}
		});

		this.getCachedView(ViewIds.ivAlignRight).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				listener.setAlignment(3);
			}
		});
	}

	/**
	 * Raw map from boxed view id to View, created on first use by getCachedView.
	 */
	public HashMap viewCache;

	//IDごとにビューをキャッシュして返す
	public View getCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}

		// A view that findViewById cannot find is stored as null, so that id is looked up again on
		// each call; null is returned while there is no root view.
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			if (getView() == null) {
				return null;
			}

			view = getView().findViewById(id);
			this.viewCache.put(id, view);
		}
		return view;
	}
}

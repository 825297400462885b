/*
 * Lets the user set a sticker's opacity with a seek bar and plus and minus buttons, reporting each
 * change to the host activity, which must implement OnOpacityListener. setSticker loads the
 * sticker's current value into the bar with notifyOnProgress cleared, so that programmatic change
 * is not reported back. attached is set on attach and resume and cleared on pause, and it gates
 * that loading. onViewCreated reapplies the stored sticker once the bar exists.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.logo.maker.creator.R

class OpacityFragment : Fragment(), View.OnClickListener {
    interface OnOpacityListener {
        fun onOpacityChanged(opacity: Int)
    }

    private var attached = false
    private var seekBar: SeekBar? = null
    private var listener: OnOpacityListener? = null
    private var plusButton: ImageView? = null
    private var minusButton: ImageView? = null
    private var sticker: Sticker? = null
    /**
     * False only while setSticker moves the bar, so that update is not reported as a user change.
     */
    private var notifyOnProgress = true

    fun setSticker(sticker: Sticker?) {
        this.sticker = sticker
        if (attached && sticker != null) {
            notifyOnProgress = false
            if (seekBar != null) {
                // Text stickers show their opacity. Any other sticker is cast to DrawableSticker
                // and shows its alpha, so a different type throws.
                seekBar!!.progress = if (sticker is TextSticker) {
                    sticker.getOpacity()
                } else {
                    (sticker as DrawableSticker?)!!.alpha
                }
                // An unchanged progress calls no listener, so the flag is set back here as well.
                notifyOnProgress = true
            }
            // An unchanged value reports nothing, so the flag is re-armed here too.
            notifyOnProgress = true
        }
    }

    override fun onPause() {
        super.onPause()
        attached = false
    }

    override fun onResume() {
        super.onResume()
        attached = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true

        // Fails early when the host does not implement OnOpacityListener, since the seek bar
        // handler calls the listener with a non-null assertion.
        if (context !is OnOpacityListener) {
            throw RuntimeException(" must implement OnEditFragmentToActivityInteractionListener")
        }
        listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_opacity, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seekBar = view.findViewById<View>(R.id.seekBarShadow) as SeekBar
        plusButton = view.findViewById<View>(R.id.btn_plus) as ImageView
        minusButton = view.findViewById<View>(R.id.btn_minus) as ImageView
        plusButton!!.setOnClickListener(this)
        minusButton!!.setOnClickListener(this)
        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (notifyOnProgress) {
                    listener!!.onOpacityChanged(progress)
                }
                // Resets the flag after every change, so only the one change caused by setSticker
                // is skipped.
                notifyOnProgress = true
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        setSticker(sticker)
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.btn_minus) {
            // Each button steps the bar by 1, and the change is reported through
            // onProgressChanged. SeekBar clamps values outside its range, so at either end the
            // progress stays the same and nothing is reported.
            seekBar!!.progress = seekBar!!.progress - 1
        } else if (id == R.id.btn_plus) {
            seekBar!!.progress = seekBar!!.progress + 1
        }
    }
}

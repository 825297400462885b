/*
 * Drives a sticker's rotation from a seek bar and two one-degree step buttons, and reports each
 * new angle to the host activity through RotationListener. onAttach captures the host, and
 * onViewCreated binds the views and then applies any sticker given earlier to setRotation. The
 * notifyListener flag is lowered while setRotation moves the bar, so an angle set from code is not
 * echoed back to the host.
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

class RotationFragment : Fragment(), View.OnClickListener {


    private var listener: RotationListener? = null
    private var seekBar: SeekBar? = null
    private var anticlockButton: ImageView? = null
    private var clockButton: ImageView? = null
    private var rotation: Sticker? = null
    /**
     * True between onAttach and onDetach; setRotation only moves the bar while it holds.
     */
    private var attached = false
    private var notifyListener = true
    /**
     * Stores the sticker even before the view exists, and onViewCreated replays it. For example,
     * an angle of -90.5 gives -90, which shows as 270 on the bar.
     */
    fun setRotation(rotation: Sticker?) {
        this.rotation = rotation
        if (attached && rotation != null && seekBar != null) {
            notifyListener = false
            // The angle is truncated by toInt, so 45.9 becomes 45.
            // The angle (-180 to 180) is shown on the bar's 0 to 360.
            seekBar!!.progress = (rotation.getAngle().toInt() + 360) % 360
            // An unchanged value reports nothing, so the flag is re-armed here too.
            notifyListener = true
        }
    }

    override fun onDetach() {
        super.onDetach()
        attached = false
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attached = true
        // A host that does not implement RotationListener fails here with a RuntimeException.
        if (context is RotationListener) {
            listener = context
        } else throw RuntimeException(" must implement OnEditFragmentToActivityInteractionListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_rotation, container, false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Above 1 the bar steps down one degree; at 0 or 1 it jumps to 360.
            R.id.btn_rotation_anticlock -> {
                var progress = 360
                if (seekBar!!.progress > 1) progress = seekBar!!.progress - 1
                seekBar!!.progress = progress
            }
            R.id.btn_rotation_clock -> {
                // Below 360 the bar steps up one degree; at 360 it wraps to 0. A change from
                // either button reaches the host through onProgressChanged.
                var progress = 0
                if (seekBar!!.progress < 360) progress = seekBar!!.progress + 1
                seekBar!!.progress = progress
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        seekBar = view.findViewById(R.id.rotation_seekbar) as SeekBar
        anticlockButton = view.findViewById(R.id.btn_rotation_anticlock) as ImageView
        clockButton = view.findViewById(R.id.btn_rotation_clock) as ImageView
        clockButton!!.setOnClickListener(this)
        anticlockButton!!.setOnClickListener(this)
        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is sent as it is, whether fromUser or not, so a bar at 270 reports 270,
                // not -90.
                if (notifyListener) listener!!.onRotationChanged(progress.toFloat())
                notifyListener = true
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        setRotation(rotation)
    }

    interface RotationListener {
        fun onRotationChanged(degree: Float)
    }
}

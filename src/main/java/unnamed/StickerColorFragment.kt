/*
 * Lets the user pick a colour from a row of presets or from a custom colour dialog, and forwards
 * each choice to the host activity through EditColorListener. onAttach captures the host.
 * onViewCreated parses the presets into colour ints for the LineColorPicker and forwards picker
 * changes to the host. It also opens an AmbilWarnaDialog that starts at black, with a
 * StickerColorCallback bound to this fragment.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.color.picker.LineColorPicker
import app.logo.maker.creator.R

class StickerColorFragment : Fragment() {

    /**
     * These are hex #rrggbb strings, parsed by Color.parseColor in onViewCreated and shown in the
     * picker in this order; a malformed entry throws IllegalArgumentException there.
     */
    val presetColors = arrayOf(
        "#ffffff",
        "#cccccc",
        "#999999",
        "#666666",
        "#333333",
        "#000000",
        "#ffee90",
        "#ffd700",
        "#daa520",
        "#b8860b",
        "#ccff66",
        "#adff2f",
        "#00fa9a",
        "#00ff7f",
        "#00ff00",
        "#32cd32",
        "#3cb371",
        "#99cccc",
        "#66cccc",
        "#339999",
        "#669999",
        "#006666",
        "#336666",
        "#ffcccc",
        "#ff9999",
        "#ff6666",
        "#ff3333",
        "#ff0033",
        "#cc0033"
    )



    /**
     * Set in onAttach; the clicks and picker changes below dereference it with !!, which relies on
     * the fragment being attached.
     */
    var listener: EditColorListener? = null
    override fun onPause() {
        super.onPause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without EditColorListener fails attachment with a RuntimeException.
        if (context is EditColorListener) {
          listener = context
        } else throw RuntimeException(" must implement OnEditFragmentToActivityInteractionListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sticker_color, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val picker: LineColorPicker = view.findViewById(R.id.picker)
        val addColorView = view.findViewById(R.id.ivAddColor) as ImageView
        val removeColorView = view.findViewById(R.id.ivRemoveColor) as ImageView
        // Holds one int per preset at the same index; for example, #ff0033 becomes 0xFFFF0033,
        // with full alpha.
        val colorArray = IntArray(presetColors.size)
        for (i in 0 until colorArray.size) {
            colorArray[i] = Color.parseColor(presetColors.get(i))
        }
        picker.setColors(colorArray)
        picker.setOnColorChangedListener { color -> listener!!.onColorPicked(color) }
        addColorView.setOnClickListener {
            val dialog = AmbilWarnaDialog(
                requireContext(),
                Color.BLACK,
                false,
                StickerColorCallback(this@StickerColorFragment)
            )
            dialog.dialog.show()
        }
        // -1 asks the host to remove the tint (see EditColorListener).
        removeColorView.setOnClickListener { listener!!.onColorPicked(-1) }
    }
}

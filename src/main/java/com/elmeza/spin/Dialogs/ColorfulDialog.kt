/*
 * Lets the user pick a slice colour, either from a preset list loaded from a resource array or
 * from a colour picker view. When Done is pressed, it hands that colour as a string to a callback.
 * Both sources write into the shared color field, so whichever selection happened last wins. The
 * factory sets the callback before the dialog is shown, and onViewCreated builds the list and
 * attaches the listeners once the binding exists.
 */
package com.elmeza.spin.Dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elmeza.spin.Adapters.ColorfulRvAdapter
import com.elmeza.spin.Interfaces.ClickListener
import com.elmeza.spin.Models.ColorfulModel
import com.elmeza.spin.R
import com.elmeza.spin.databinding.DialogColorfulSliceBinding

class ColorfulDialog : DialogFragment() {
    lateinit var binding: DialogColorfulSliceBinding
    lateinit var colorfulRvAdapter: ColorfulRvAdapter
    private lateinit var myCallback: (String) -> Unit
    /**
     * Stays empty until a preset or picker selection is made, so pressing Done first hands an
     * empty string to the callback.
     */
    var color : String = ""
    var colorfulList = arrayListOf<ColorfulModel>()

    companion object {
        private var colorfulDialog: ColorfulDialog? = null

        fun getColorfulDialog(mCallback: (String) -> Unit): ColorfulDialog? {
            colorfulDialog = ColorfulDialog()
            colorfulDialog?.myCallback = mCallback
            return colorfulDialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.styleDialogNormal)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogColorfulSliceBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setListener()
    }

    private fun initData() {
        setColorfulRecyclerView()
    }

    private fun setColorfulRecyclerView() {
        val colorArray = resources.getIntArray(R.array.color_array_colorfullist)
        for (item in colorArray) colorfulList.add(ColorfulModel(item))
        colorfulRvAdapter = ColorfulRvAdapter(colorfulList, object : ClickListener {
            override fun onClick(adapterPosition: Int) {
                // Overwrites any earlier picker choice; the value is kept as text through
                // toString, just as the picker listener stores its value.
                color = colorfulList[adapterPosition].color.toString()
            }
        })
        binding.recyclerViewColorfulSlice.adapter = colorfulRvAdapter
    }

    private fun setListener() {
        binding.colorPickerViewColorful.addOnColorSelectedListener { selectedColor ->
            color = selectedColor.toString()
        }
        binding.buttonColorfulDone.setOnClickListener {
            myCallback.invoke(color)
            dismiss()
        }
    }
}

/*
 * Shows signing-material model names as single-text rows and passes a tap on a row to a listener
 * that can be replaced. It is built like EsignFileAdapter, but shows the full modelName with no
 * extension removed. updateData swaps the item list and redraws every row.
 */
package com.dratato.financeservice.view.register.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dratato.financeservice.base.BaseRecyclerAdapter
import com.dratato.financeservice.binding.ItemTextBinding
import com.dratato.financeservice.view.register.bean.SigningMaterialPreviewBean

class SigningMaterialAdapter(
    items: List<SigningMaterialPreviewBean.DataDTO>,
    context: Context?
) : BaseRecyclerAdapter<SigningMaterialPreviewBean.DataDTO?>(items, context) {
    var placeholder: Void? = null
    /**
     * When this is null, taps on rows are ignored.
     */
    var itemClickListener: OnMaterialClickListener? = null

    init {
        this.context = context
    }

    /**
     * Replaces the whole list and redraws all rows, with no per-item change tracking.
     */
    fun updateData(data: List<SigningMaterialPreviewBean.DataDTO>) {
        setItems(data)
        notifyDataSetChanged()
    }

    override fun getLayoutType(position: Int): Int {
        return items.size
    }

    override fun createBinding(
        viewType: Int, inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        return ItemTextBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        holder: BindingViewHolder,
        binding: ViewBinding,
        dto: SigningMaterialPreviewBean.DataDTO?,
        position: Int
    ) {
        if (binding is ItemTextBinding) {
            // Rows whose modelName is null or empty are cleared of text and click listener.
            if (!TextUtils.isEmpty(dto?.modelName)) {
                // The name is shown as it is, including any dots.
                binding.text.text = dto?.modelName
                // The listener is set on each bind and cleared in the else branch, so a reused row
                // never keeps an earlier item's listener.
                binding.text.setOnClickListener { v: View? -> onMaterialClicked(dto, v) }
            } else {
                binding.text.text = ""
                binding.text.setOnClickListener(null)
            }
        }
    }

    private fun onMaterialClicked(dto: SigningMaterialPreviewBean.DataDTO?, v: View?) {
        // A null item is never passed on, so the listener always receives a non-null item.
        if (dto != null) {
            itemClickListener?.onMaterialClick(dto)
        }
    }

    /**
     * Passing null removes the listener, so later taps do nothing.
     */
    fun replaceItemClickListener(listener: OnMaterialClickListener?) {
        itemClickListener = listener
    }

    override fun getViewType(position: Int): Int {
        return position
    }

    interface OnMaterialClickListener {
        fun onMaterialClick(dto: SigningMaterialPreviewBean.DataDTO)
    }
}

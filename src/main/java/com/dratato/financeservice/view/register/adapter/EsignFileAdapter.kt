/*
 * Shows e-sign file names as single-text rows and passes a tap on a row to a listener that can be
 * replaced at any time. Each row is inflated from ItemTextBinding. bindItem removes the text after
 * the last dot from the name. updateData swaps the item list and redraws every row.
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
import com.dratato.financeservice.view.register.bean.EsignFileListBean

class EsignFileAdapter(
    items: List<EsignFileListBean.DataDTO>,
    context: Context?
) : BaseRecyclerAdapter<EsignFileListBean.DataDTO?>(items, context) {
    var placeholder: Void? = null
    /**
     * When this is null, taps on rows are ignored.
     */
    var itemClickListener: OnItemClickListener? = null

    init {
        this.context = context
    }

    /**
     * Replaces the whole list and redraws all rows, with no per-item change tracking.
     */
    fun updateData(data: List<EsignFileListBean.DataDTO>) {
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
        dto: EsignFileListBean.DataDTO?,
        position: Int
    ) {
        if (binding is ItemTextBinding) {
            // Rows whose fileName is null or empty are cleared of text and click listener.
            if (!TextUtils.isEmpty(dto?.fileName)) {
                // Only the part after the last dot is cut, so "contract.v2.pdf" shows
                // "contract.v2" and ".pdf" shows an empty text; a name with no dot is shown as it
                // is.
                if (dto?.fileName!!.contains(".")) {
                    val dotIndex = dto!!.fileName.lastIndexOf(".")
                    binding.text.text = dto.fileName?.substring(0, dotIndex)
                } else {
                    binding.text.text = dto?.fileName
                }
                // The listener is set again on each bind, and the else branch clears it, so a
                // reused row never keeps a listener from an earlier item.
                binding.text.setOnClickListener { v: View? -> onItemClicked(dto, v) }
            } else {
                binding.text.text = ""
                binding.text.setOnClickListener(null)
            }
        }
    }

    private fun onItemClicked(dto: EsignFileListBean.DataDTO?, v: View?) {
        // A null item is never passed on, so the listener always receives a non-null item.
        if (dto != null) {
            itemClickListener?.onItemClick(dto)
        }
    }

    fun replaceItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    override fun getViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener {
        fun onItemClick(dto: EsignFileListBean.DataDTO)
    }
}

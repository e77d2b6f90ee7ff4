/*
 * Lists companies with a checkbox each, so the user can pick several at once. Each ListBean's
 * isChecked holds the state, so rebinding a row restores it. Every toggle, by checkbox or by row
 * tap, calls the optional OnItemCheckedListener so the host can react to the change.
 */
package com.dratato.financeservice.view.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseRecyclerAdapter
import com.dratato.financeservice.base.BaseRecyclerAdapter.BindingViewHolder
import com.dratato.financeservice.binding.AddListItemBinding
import com.dratato.financeservice.view.mine.bean.TrackAddListBean

class TrackAddListAdapter(
    list: List<TrackAddListBean.DataBean.ListBean>, context: Context?
) : BaseRecyclerAdapter<TrackAddListBean.DataBean.ListBean>(list, context) {

    /**
     * May stay null; toggles then update the beans but tell no one.
     */
    var listener:OnItemCheckedListener?=null

    override fun getViewType(position: Int): Int {
        return position
    }

    override fun getLayoutType(position: Int): Int {
        return items.size
    }

    override fun createBinding(
        position: Int, inflater: LayoutInflater?, parent: ViewGroup?
    ): ViewBinding {
        val binding = AddListItemBinding.inflate(inflater!!, parent, false)

        return binding
    }

    override fun bindItem(
        holder: BindingViewHolder?, binding: ViewBinding?, bean: TrackAddListBean.DataBean.ListBean?,
        position: Int
    ) {
        if (binding is AddListItemBinding) {
            // Restore the saved state before any listener is attached.
            binding.checkBox.isChecked = bean!!.isChecked
            binding.textView.text = bean.corpName
            binding.checkBox.setOnClickListener {
                // The checkbox has already flipped itself on click, so its new state is copied to
                // the bean.
                bean.isChecked = binding.checkBox.isChecked
                listener?.onItemChecked()
            }
            binding.root.setOnClickListener {
                // A tap on the row must flip the box by hand before copying.
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                bean.isChecked = binding.checkBox.isChecked
                listener?.onItemChecked()
            }
            // With three items, row 0 gets the top shape, row 2 the bottom shape and row 1 none
            // from here; a single row first gets the top shape, then the full shape below replaces
            // it.
            if (position == 0) {
                binding.root.setBackgroundResource(R.drawable.shape_lqs_add_list_top)
            }else if (position == items.size-1){
                binding.root.setBackgroundResource(R.drawable.shape_lqs_add_list_bottom)
            }
            if (position == 0 && items.size == 1){
                binding.root.setBackgroundResource(R.drawable.shape_lqs_add_list)

            }
        }

    }

    interface OnItemCheckedListener {
        fun onItemChecked()
    }
}

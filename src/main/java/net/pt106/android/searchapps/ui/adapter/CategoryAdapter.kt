/*
 * Shows StringPair entries in a RecyclerView. Each submitted list is diffed by key, and each row
 * inflates a data-binding layout. Binding gives the row its item and the one click listener shared
 * by all rows.
 */
package net.pt106.android.searchapps.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pt106.android.searchapps.binding.AdapterCategoryBinding
import net.pt106.android.searchapps.repository.model.StringPair

class CategoryAdapter : ListAdapter<StringPair, CategoryAdapter.CategoryViewHolder>(CategoryDiffCallback()) {

    /**
     * Must be assigned before the first row binds, because onBindViewHolder reads it and reading a
     * lateinit property before assignment throws.
     */
    lateinit var itemOnClickInterface: OnCategoryClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = AdapterCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val data = getItem(position)
        // getItem reads from the list most recently submitted, and every row gets the same
        // listener instance.
        holder.bind(data, itemOnClickInterface)
    }

    class CategoryViewHolder(
        private val binding: AdapterCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: StringPair, itemOnClickInterface: OnCategoryClickListener) {
            binding.item = data
            binding.presenter = itemOnClickInterface
            // Applies the bound values now rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    interface OnCategoryClickListener {
        fun onItemClick(item: StringPair)
    }

    class CategoryDiffCallback : DiffUtil.ItemCallback<StringPair>() {

        override fun areItemsTheSame(
            oldItem: StringPair,
            newItem: StringPair
        ): Boolean {
            // Rows with equal keys count as the same item, so a changed value under an existing
            // key is updated in place rather than removed and reinserted.
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: StringPair,
            newItem: StringPair
        ): Boolean {
            // DiffUtil calls this only when the keys match; any difference under StringPair's
            // equals rebinds the row.
            return oldItem == newItem
        }
    }
}

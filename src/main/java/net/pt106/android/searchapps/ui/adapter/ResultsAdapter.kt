/*
 * Shows search results as AppItem rows. Each submitted list is diffed on appId and rank, and each
 * row inflates a data-binding layout. Binding puts the item and the one shared
 * OnResultClickListener into the layout's item and presenter variables.
 */
package net.pt106.android.searchapps.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pt106.android.searchapps.binding.AdapterResultsBinding
import net.pt106.android.searchapps.repository.model.AppItem

class ResultsAdapter : ListAdapter<AppItem, ResultsAdapter.ResultsViewHolder>(ResultsDiffCallback()) {

    /**
     * Set by the owner before any row binds. onBindViewHolder passes this same instance to every
     * row, and reading it unassigned throws.
     */
    lateinit var itemOnClickInterface: OnResultClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultsViewHolder {
        val binding = AdapterResultsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ResultsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ResultsViewHolder, position: Int) {
        val data = getItem(position)
        // position indexes the list most recently passed to submitList.
        holder.bind(data, itemOnClickInterface)
    }

    class ResultsViewHolder(
        private val binding: AdapterResultsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: AppItem, clickListener: OnResultClickListener) {
            binding.item = data
            binding.presenter = clickListener
            // Forces the binding to apply at once, so a reused view shows this result instead of
            // the one it last held.
            binding.executePendingBindings()
        }
    }

    interface OnResultClickListener {
        fun onItemClick(item: AppItem)
    }

    class ResultsDiffCallback : DiffUtil.ItemCallback<AppItem>() {

        override fun areItemsTheSame(
            oldItem: AppItem,
            newItem: AppItem
        ): Boolean {
            // Identity includes rank, so an app whose rank changes counts as a new item:
            // the old row is removed and a new one inserted, not changed in place.
            return oldItem.appId == newItem.appId && oldItem.rank == newItem.rank
        }

        override fun areContentsTheSame(
            oldItem: AppItem,
            newItem: AppItem
        ): Boolean {
            // Reached only when both appId and rank match. Any other field difference under
            // AppItem's equals causes that row to be rebound.
            return oldItem == newItem
        }
    }
}

package net.pt106.android.searchapps.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pt106.android.searchapps.binding.AdapterReviewBinding
import net.pt106.android.searchapps.repository.model.SearchParams

/**
 * Read-only list: rows bind a SearchParams and no click listener is set.
 */
class ReviewAdapter : ListAdapter<SearchParams, ReviewAdapter.ReviewViewHolder>(ReviewDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        // attachToParent stays false; RecyclerView adds the row view itself.
        val binding = AdapterReviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ReviewViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    class ReviewViewHolder(
        private val binding: AdapterReviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SearchParams) {
            binding.review = data
            // Executes the binding now so a recycled row does not briefly show stale query text.
            binding.executePendingBindings()
        }
    }

    class ReviewDiffCallback : DiffUtil.ItemCallback<SearchParams>() {

        override fun areItemsTheSame(
            oldItem: SearchParams,
            newItem: SearchParams
        ): Boolean {
            // A row is identified by its query together with its category; the same query under a
            // different category is a separate row.
            return oldItem.query == newItem.query && oldItem.category == newItem.category
        }

        override fun areContentsTheSame(
            oldItem: SearchParams,
            newItem: SearchParams
        ): Boolean {
            // Called only when query and category match; any other field difference triggers a
            // rebind.
            return oldItem == newItem
        }
    }
}

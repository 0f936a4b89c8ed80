package net.pt106.android.searchapps.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pt106.android.searchapps.binding.AdapterReviewBinding
import net.pt106.android.searchapps.repository.model.ReviewItem

/**
 * Read-only list: rows bind a ReviewItem and no click listener is set.
 */
class ReviewAdapter : ListAdapter<ReviewItem, ReviewAdapter.ReviewViewHolder>(ReviewDiffCallback()) {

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

        fun bind(data: ReviewItem) {
            binding.review = data
            // Executes the binding now so a recycled row does not briefly show stale review text.
            binding.executePendingBindings()
        }
    }

    class ReviewDiffCallback : DiffUtil.ItemCallback<ReviewItem>() {

        override fun areItemsTheSame(
            oldItem: ReviewItem,
            newItem: ReviewItem
        ): Boolean {
            // A row is identified by its rating together with its category; the same rating under a
            // different category is a separate row.
            return oldItem.rating == newItem.rating && oldItem.category == newItem.category
        }

        override fun areContentsTheSame(
            oldItem: ReviewItem,
            newItem: ReviewItem
        ): Boolean {
            // Called only when rating and category match; any other field difference triggers a
            // rebind.
            return oldItem == newItem
        }
    }
}

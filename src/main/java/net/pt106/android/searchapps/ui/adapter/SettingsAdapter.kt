/*
 * Lists SearchWord entries as data-bound rows, diffing each submitted list by the word text. Each
 * row receives its SearchWord and the shared OnSettingClickListener through the layout's setting
 * and listener variables.
 */
package net.pt106.android.searchapps.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.pt106.android.searchapps.binding.AdapterSettingBinding
import net.pt106.android.searchapps.repository.model.SearchWord

class SettingsAdapter : ListAdapter<SearchWord, SettingsAdapter.SettingsViewHolder>(SettingsDiffCallback()) {

    /**
     * Must be assigned before rows bind, since onBindViewHolder passes it to every row and reading
     * it unassigned throws.
     */
    lateinit var clickListener: OnSettingClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val binding = AdapterSettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, clickListener)
    }

    class SettingsViewHolder(
        private val binding: AdapterSettingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SearchWord, clickListener: OnSettingClickListener) {
            binding.setting = data
            binding.listener = clickListener
            // Applies the values immediately, so a recycled row never shows the previous word.
            binding.executePendingBindings()
        }
    }

    interface OnSettingClickListener {
        fun onItemClick(item: SearchWord)
    }

    class SettingsDiffCallback : DiffUtil.ItemCallback<SearchWord>() {

        override fun areItemsTheSame(
            oldItem: SearchWord,
            newItem: SearchWord
        ): Boolean {
            // Identity is the word alone, so an entry whose other fields change keeps its row and
            // is rebound in place.
            return oldItem.word == newItem.word
        }

        override fun areContentsTheSame(
            oldItem: SearchWord,
            newItem: SearchWord
        ): Boolean {
            // DiffUtil checks this only after the words have matched.
            return oldItem == newItem
        }
    }
}

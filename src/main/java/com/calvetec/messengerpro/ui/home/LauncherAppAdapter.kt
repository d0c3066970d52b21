/*
 * Lists apps by package name, each row showing the app's icon, its name and its share of all
 * clicks in the list. A tap raises that item's click count and hands the item to onClick.
 * DiffUtilCallback treats rows with the same package as one item and redraws a row when its count
 * differs.
 */
package com.calvetec.messengerpro.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.data.model.SinglePackage
import com.calvetec.messengerpro.utils.common.PackageHelper
import messenger.chat.social.messenger.databinding.SingleMessengerBinding

class LauncherAppAdapter(var onClick: (SinglePackage) -> Unit) :
    ListAdapter<SinglePackage, LauncherAppAdapter.ViewHolder>(
        DiffUtilCallback
    ) {

    /**
     * attachToParent is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SingleMessengerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(var binding: SingleMessengerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(singlePackage: SinglePackage) {
            val context = binding.root.context
            // The icon and name are looked up through PackageHelper from the package name at each
            // bind.
            binding.appIconDrawable = PackageHelper.getAppDrawable(singlePackage.packageName, context)
            binding.appPackageName = PackageHelper.getAppName(singlePackage.packageName, context)
            // Share of all clicks in the current list, e.g. 2 of 8 clicks gives "25%"; "0%" while
            // nothing has been clicked.
            val sum = currentList.sumOf { it.clickCounter }
            // Integer division truncates, so 1 of 3 clicks shows 33%.
            val percentage = if (sum > 0) singlePackage.clickCounter * 100 / sum else 0
            binding.appPercentage = "$percentage%"
            // Applies the binding variables now, so a recycled row never shows the previous item's
            // values for a frame.
            binding.executePendingBindings()
            // The count is raised on the item itself before the callback, which stores it and
            // resubmits the list.
            binding.parentLinear.setOnClickListener {
                singlePackage.clickCounter++
                onClick.invoke(singlePackage)
            }
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<SinglePackage>() {
        override fun areItemsTheSame(oldItem: SinglePackage, newItem: SinglePackage): Boolean =
            oldItem.packageName == newItem.packageName

        override fun areContentsTheSame(oldItem: SinglePackage, newItem: SinglePackage): Boolean =
            oldItem.packageName == newItem.packageName && oldItem.clickCounter == newItem.clickCounter
    }
}

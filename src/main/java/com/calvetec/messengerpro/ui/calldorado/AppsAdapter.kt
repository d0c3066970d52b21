/*
 * Backs a list view with the given apps, one freshly inflated row per getView call, with the
 * position as item id.
 */
package com.calvetec.messengerpro.ui.calldorado

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.calvetec.messengerpro.data.model.calldorado.CalldoradoApp
import messenger.chat.social.messenger.R
import messenger.chat.social.messenger.databinding.CalldoradoAppLayoutBinding

/**
 * The after-call view's promoted apps: icon and name, and a tap opens the app's link.
 */
class AppsAdapter(private val context: Context, private val apps: ArrayList<CalldoradoApp>) :
    BaseAdapter() {

    override fun getCount(): Int = apps.size

    override fun getItem(position: Int): CalldoradoApp = apps[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is not reused; the parent only supplies layout params since attachToParent
        // is false.
        val binding = CalldoradoAppLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        val app = apps[position]
        binding.appTitle.text = app.appName
        // The placeholder drawable shows while Glide loads the icon into the row.
        Glide.with(context).load(app.appIcon).placeholder(R.drawable.placeholder).into(binding.appIcon)
        binding.appLayout.setOnClickListener {
            // FLAG_ACTIVITY_NEW_TASK lets the link open from a context that may not be an
            // activity, where starting an activity without it throws.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(app.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        return binding.root
    }
}

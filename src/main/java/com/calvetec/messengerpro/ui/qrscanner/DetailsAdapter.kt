/*
 * Binds a list of Details entries to rows inflated from item_details, each showing an optional
 * title above a detail text. onBindViewHolder reads the entry at the given position and hides the
 * title view only when the title is an empty string. The item count is the list size, so the list
 * must not change without the adapter being notified.
 */
package com.calvetec.messengerpro.ui.qrscanner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.data.model.qrscanner.Details
import messenger.chat.social.messenger.R

class DetailsAdapter(
    val context: Context,
    val list: ArrayList<Details?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_details, parent, false)
        return DetailsViewholder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.apply {
            if (this is DetailsViewholder) {
                // A null entry or null title makes this comparison false, so the title stays
                // visible with null text, which a TextView shows as blank. The else branch must
                // reset visibility because holders are reused across positions.
                if (list[position]?.title?.isEmpty() == true) {
                    typeText.visibility = View.GONE
                } else {
                    typeText.visibility = View.VISIBLE
                    typeText.text = list[position]?.title
                }
                detailText.text = list[position]?.detail

            }

        }
    }

    override fun getItemCount(): Int {

        return list.size
    }


    /**
     * Both views are looked up once per holder, so binding does no findViewById calls.
     */
    class DetailsViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var typeText = itemView.findViewById<View>(R.id.typeText) as TextView
        var detailText = itemView.findViewById<View>(R.id.detailText) as TextView
    }

}

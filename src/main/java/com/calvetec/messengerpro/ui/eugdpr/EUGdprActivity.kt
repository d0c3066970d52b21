/*
 * Shows a consent preferences screen that uses its own toolbar as the action bar, with the title
 * hidden and an up arrow shown. The save button only shows a long toast, and no preference is
 * written here.
 */
package com.calvetec.messengerpro.ui.eugdpr

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import messenger.chat.social.messenger.databinding.ActivityEugdprBinding

class EUGdprActivity : AppCompatActivity() {

    private lateinit var activityEugdprBinding: ActivityEugdprBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityEugdprBinding = ActivityEugdprBinding.inflate(layoutInflater)
        setContentView(activityEugdprBinding.root)
        setSupportActionBar(activityEugdprBinding.toolbar)
        // setSupportActionBar has just run, so the action bar exists for these non-null
        // assertions.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        activityEugdprBinding.saveButton.setOnClickListener {
            Toast.makeText(this, "Preferences Saved!", Toast.LENGTH_LONG).show()
        }

    }

    /**
     * Every menu item, the home arrow included, goes back and reports the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


}

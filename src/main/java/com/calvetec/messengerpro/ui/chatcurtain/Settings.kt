package com.calvetec.messengerpro.ui.chatcurtain

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.calvetec.messengerpro.di.component.ActivityComponent
import com.calvetec.messengerpro.ui.base.BaseActivity
import com.calvetec.messengerpro.ui.home.MainViewModel
import com.calvetec.messengerpro.utils.common.ApplicationPreference
import com.rtugeek.android.colorseekbar.ColorSeekBar
import messenger.chat.social.messenger.databinding.ChatcurtainSettingsBinding
import messenger.chat.social.messenger.R

/**
 * Picks the chat curtain colour: the preview follows the colour bar, and Save keeps the colour in
 * the ColorPref preferences and closes the screen.
 */
class Settings : BaseActivity<MainViewModel, ChatcurtainSettingsBinding>() {

    private lateinit var mApplicationPreference: ApplicationPreference

    /**
     * The colour last shown in the preview. Only Save writes it, so leaving by back keeps the
     * colour saved before.
     */
    private var selectedColor = 0

    override fun getViewBinding(): ChatcurtainSettingsBinding {
        return ChatcurtainSettingsBinding.inflate(layoutInflater)
    }

    override fun injectDependencies(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The application context is passed because the preference singleton keeps the first
        // context it is given.
        mApplicationPreference = ApplicationPreference.getInstance(applicationContext)

        // Until a colour has been saved, the preview shows the primary colour.
        selectedColor = mApplicationPreference.getColorInt(
            CURTAIN_COLOR,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.prev.setBackgroundColor(selectedColor)

        binding.colorSlider.setOnColorChangeListener(object : ColorSeekBar.OnColorChangeListener {
            override fun onColorChangeListener(colorBarPosition: Int, alphaBarPosition: Int, color: Int) {
                // The colour is kept here so that Save stores exactly the colour the preview
                // shows.
                selectedColor = color
                binding.prev.setBackgroundColor(color)
            }
        })

        binding.save.setOnClickListener {
            // The key is written in the ColorPref preferences and nowhere else. The screen closes
            // on Save.
            mApplicationPreference.editColorPref().putInt(CURTAIN_COLOR, selectedColor).apply()
            finish()
        }
    }

    companion object {
        // Key of the curtain colour in the ColorPref preferences file.
        const val CURTAIN_COLOR = "curtainColor"
    }
}

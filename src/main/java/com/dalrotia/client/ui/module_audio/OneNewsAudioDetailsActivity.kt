package com.dalrotia.client.ui.module_audio

import androidx.appcompat.app.AppCompatActivity

/**
 * Reached only through the route table ("/MODULE_AUDIO/OneNewsAudioDetailsActivity"); the screen
 * has no content of its own.
 */
class OneNewsAudioDetailsActivity : AppCompatActivity() {

}

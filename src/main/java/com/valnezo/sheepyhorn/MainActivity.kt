/*
 * Plays one bundled sound when the button is tapped: a single MediaPlayer is made in onCreate, a
 * flag set at start and cleared on completion blocks overlapping plays, and onDestroy releases it.
 */
package com.valnezo.sheepyhorn

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity(),View.OnClickListener, MediaPlayer.OnCompletionListener {

    private lateinit var player: MediaPlayer
    private var alreadyPlaying: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        player = MediaPlayer.create(applicationContext, R.raw.sheepyhorn)
        // Without this callback the flag would stay true and every later tap would be ignored.
        player.setOnCompletionListener(this)

        val imageButtonSheepyHorn = findViewById<ImageButton>(R.id.sound_button)
        imageButtonSheepyHorn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {

        // Ignore taps while the sound is still playing
        if (!alreadyPlaying){
            player.start()
            alreadyPlaying = true
        }

    }

    override fun onCompletion(mp: MediaPlayer?) {
        alreadyPlaying = false
    }

    override fun onDestroy() {
        // After release the player cannot be started again.
        player.release()
        super.onDestroy()
    }

}

/*
 * Full-window activity that plays one YouTube video. newIntent puts the video id in the extras,
 * onCreate reads the id and attaches the player fragment, and the player's success callback loads
 * that id. Initialization starts when the lazy fragment is first built inside setupView. A tap on
 * the root content view closes the activity.
 */
package com.garnolia.android.ui.shared.nativecontent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.garnolia.android.R
import com.garnolia.android.util.extension.tryOptional

class YouTubePlayerActivity : AppCompatActivity(), YouTubePlayer.OnInitializedListener {

	private object Arguments {
		const val youtubeVideoId = "youtubeVideoId"
	}

	/**
	 * Built on first access, and initialize registers this activity to receive the success and
	 * failure callbacks.
	 */
	private val playerFragment by lazy {
		YouTubePlayerSupportFragment.newInstance().apply {
			initialize("YOUR_YOUTUBE_API_KEY", this@YouTubePlayerActivity)
		} as Fragment
	}

	private lateinit var youtubeVideoId: String

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_youtube_player)
		window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

		// processExtra must run before setupView, so youtubeVideoId is set before the player can
		// report success.
		processExtra()
		setupView()
		findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.setOnClickListener { finishAfterTransition() }
	}

	private fun processExtra() {
		// Throws if the extras or the id are missing, so callers should build the intent with
		// newIntent.
		youtubeVideoId = intent.extras!!.getString(Arguments.youtubeVideoId)!!
	}

	private fun setupView() {
		supportFragmentManager.beginTransaction().apply {
			replace(R.id.childContainer, playerFragment)
			commit()
		}
	}

	override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, youTubePlayer: YouTubePlayer?, wasRestored: Boolean) {
		youTubePlayer?.loadVideo(youtubeVideoId)
	}

	override fun onInitializationFailure(provider: YouTubePlayer.Provider?, youTubeInitializationResult: YouTubeInitializationResult?) {
		tryOptional {
			youTubeInitializationResult?.getErrorDialog(this, 0)?.show()
		}
	}

	companion object {
		fun newIntent(from: Activity, videoID: String): Intent {
			val intent = Intent(from, YouTubePlayerActivity::class.java)
			val bundle = Bundle()
			bundle.putString(Arguments.youtubeVideoId, videoID)
			intent.putExtras(bundle)
			return intent
		}
	}
}

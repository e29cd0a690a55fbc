/*
 * Shows a play/pause button, a seek bar and a "position/duration" label for one audio source given
 * by URL, all driven by a single MediaPlayer. setVoiceUrl builds a fresh player and prepares it
 * asynchronously. The button stays inert until onPrepared enables it and reveals the layout. While
 * playing, the handler reposts message 1 every second so updateUi refreshes the bar and label;
 * pause, stop, completion and destory remove those messages. The seek bar works in percent
 * (0..100) of the duration.
 */
package net.dravator.main.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;

import net.dravator.d1040.R;
import net.dravator.temp.common.SimpleDate;

public class VoicePlayView extends LinearLayout {

	private LayoutInflater mInflater;
	private RelativeLayout llVioceLayout;
	private SeekBar seekBarVoice;
	private ImageButton ibtnPlayVoice;
	private TextView tvVoiceTime;

	private boolean isPlaying;
	private MediaPlayer mPlayer;
	private String voiceUrl;
	private Context context;

	public VoicePlayView(Context context) {
		super(context);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		initView();
	}

	public VoicePlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		initView();
	}

	private void initView() {
		addView(mInflater.inflate(R.layout.voice_play_view_layout, null));
		llVioceLayout = (RelativeLayout) findViewById(R.id.llVioceLayout);
		seekBarVoice = (SeekBar) findViewById(R.id.seekBarVoice);
		ibtnPlayVoice = (ImageButton) findViewById(R.id.ibtnPlayVoice);
		// Disabled until the player reports it is prepared, because the click handler calls
		// straight into mPlayer.
		ibtnPlayVoice.setClickable(false);
		tvVoiceTime = (TextView) findViewById(R.id.tvVoiceTime);
		ibtnPlayVoice.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mPlayer.isPlaying()) {
					mPlayer.pause();
					ibtnPlayVoice.setImageResource(R.drawable.voice_play_click);
				} else {
					mPlayer.start();
					// Starts the refresh loop in handler, which keeps reposting itself every
					// second.
					handler.sendEmptyMessage(1);
					ibtnPlayVoice.setImageResource(R.drawable.pause_normal);
				}
			}
		});
		seekBarVoice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// setProgress calls from updateUi also reach this callback; checking fromUser
				// keeps those from turning into seeks.
				if (mPlayer != null && fromUser) {
					// Progress is a percentage: 25 on a 40000 ms clip seeks to 40000 * 25 / 100 =
					// 10000 ms.
					mPlayer.seekTo(mPlayer.getDuration() * progress / 100);
				}

			}
		});
	}

	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
		// Each new URL replaces the current player, so playback state is lost.
		initMediaPlayer();
	}

	// Refreshes the progress once a second while playing
	Handler handler = new Handler() {
		// Message 1 refreshes the UI and posts itself again after 1000 ms, so the loop runs until
		// removeMessages(1) is called.
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				updateUi(true);
				handler.sendEmptyMessageDelayed(1, 1000);
			}
		};

	};

	public void initMediaPlayer() {
		try {
			if (mPlayer != null) {
				mPlayer.release();
				mPlayer = null;
				System.gc();
			}
			mPlayer = new MediaPlayer();
			mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mPlayer.setDataSource(voiceUrl);
			// Returns at once; completion is reported through onPrepared, registered below.
			mPlayer.prepareAsync();
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					isPlaying = false;
					// Ends the refresh loop, then resets the bar and label to the start while
					// keeping the total duration.
					handler.removeMessages(1);
					ibtnPlayVoice.setImageResource(R.drawable.voice_play_click);
					seekBarVoice.setProgress(0);
					String ft = getDuration(mPlayer.getDuration());
					String it = SimpleDate.getTime(0);
					tvVoiceTime.setText(it + "/" + ft);
				}
			});
			mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

				@Override
				public void onPrepared(MediaPlayer mp) {
					// Playback can begin only from here on, once the button becomes clickable.
					ibtnPlayVoice.setClickable(true);
					String ft = getDuration(mPlayer.getDuration());
					String it = SimpleDate.getTime(mPlayer.getCurrentPosition());
					tvVoiceTime.setText(it + "/" + ft);
					llVioceLayout.setVisibility(View.VISIBLE);
				}
			});
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public void stopVoice() {
		if (mPlayer != null) {
			// A stopped MediaPlayer must be prepared again before it can start; preparePlayer does
			// that.
			mPlayer.stop();
			ibtnPlayVoice.setClickable(false);
			ibtnPlayVoice.setImageResource(R.drawable.voice_play_click);
			// With false, the label reads 00:00 and progress is 0, but the total duration is still
			// shown.
			updateUi(false);
			handler.removeMessages(1);
		}
	}

	public void pauseVoice() {
		if (mPlayer != null && mPlayer.isPlaying()) {
			mPlayer.pause();
			handler.removeMessages(1);
		}
	}

	/**
	 * Leaves mPlayer null; setVoiceUrl must run again before any playback call.
	 */
	public void destory() {
		handler.removeMessages(1);
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
			System.gc();
		}
	}

	public void preparePlayer() {
		try {
			if (mPlayer != null) {
				// Synchronous prepare, which blocks the calling thread until the source is ready.
				mPlayer.prepare();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void updateUi(boolean ifPlay) {
		String ft = getDuration(mPlayer.getDuration());
		int currentProgress = 0;
		String it = "00:00";
		if (ifPlay) {
			it = SimpleDate.getTime(mPlayer.getCurrentPosition());
			// Example: 15000 ms played of 60000 ms gives 15000 * 100 / 60000 = 25.
			currentProgress = mPlayer.getCurrentPosition() * 100 / mPlayer.getDuration();
		}
		seekBarVoice.setProgress(currentProgress);
		tvVoiceTime.setText(it + "/" + ft);
	}

	private String getDuration(int duration) {
		// MediaPlayer reports -1 when no duration is available, so negatives are shown as zero.
		return SimpleDate.getTime(duration < 0 ? 0 : duration);
	}
}

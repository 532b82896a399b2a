package com.jaldenix.process;

import android.app.Activity;
import android.media.MediaPlayer;

import com.jaldenix.jumpboy.R;

public class MediaPlayers {

	// 배경음 출력 클레스
	public MediaPlayer mp;
	Activity m_act;

	public MediaPlayers(Activity act) {
		m_act = act;
		mp = MediaPlayer.create(m_act, R.raw.backmusic);
	}

	// 맨처음 음악 시작을 알리는 메소드
	public void startMP() {
		mp.setLooping(true);
		mp.start();
	}

	// 음악을 초기화 시키는
	public void reStart() {
		// A released player cannot be reused, so a new one is created from the same resource.
		mp.stop();
		mp.release();
		mp = MediaPlayer.create(m_act, R.raw.backmusic);
		mp.setLooping(true);
		mp.start();
	}

	// 음악을 정지하고 해제하는
	public void mpBye() {
		// Once released, mp stays unusable; later pause or resume calls throw, and their catch
		// blocks absorb it.
		try {
			mp.stop();
			mp.release();
		} catch (Exception e) {

		}
	}

	// 재생 중이면 음악 일시정지
	public void mpPauseon() {
		try {
			if (mp.isPlaying()) {
				mp.pause();
			}
		} catch (Exception e) {

		}
	}

	// 음악 재개
	public void mpPauseoff() {
		try {
			mp.start();
		} catch (Exception e) {

		}
	}

}

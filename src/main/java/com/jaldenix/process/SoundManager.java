/*
 * Loads effect sounds into a SoundPool that plays at most four streams at once, and plays or stops
 * them by an index the caller picks; initSounds must run first, since the other methods use the
 * pool and context it sets.
 */
package com.jaldenix.process;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * Short effect sounds on a SoundPool, each kept under the index it was added with.
 */
public class SoundManager {

	private SoundPool m_SoundPool;
	private SparseIntArray m_SoundMap = new SparseIntArray();
	private SparseIntArray m_StreamMap = new SparseIntArray();
	private Context m_Context;

	public void initSounds(Context _context) {
		m_Context = _context;
		m_SoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	}

	public void addSound(int _index, int _soundId) {
		m_SoundMap.put(_index, m_SoundPool.load(m_Context, _soundId, 1));
	}

	public void playSound(int _index) {
		// The stream id is kept so stopSound can reach it; playing the same index again replaces
		// it, and an index never added reads as sound id 0.
		m_StreamMap.put(_index, m_SoundPool.play(m_SoundMap.get(_index), 1f, 1f, 1, 0, 1f));
	}

	// Stops the last stream played under this index.
	public void stopSound(int _index) {
		m_SoundPool.stop(m_StreamMap.get(_index));
	}
}

package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine's Sound (no audio device here): it plays nothing and counts how often it was played.
 */
public class Sound {

	private int mPlayCount;

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}
}

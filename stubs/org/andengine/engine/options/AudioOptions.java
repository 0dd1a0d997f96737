package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's AudioOptions (no audio device here).
 */
public class AudioOptions {

	public AudioOptions setNeedsMusic(final boolean pNeedsMusic) {
		return this;
	}

	public AudioOptions setNeedsSound(final boolean pNeedsSound) {
		return this;
	}
}

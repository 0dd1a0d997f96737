package org.andengine.audio.music;

/**
 * Stand-in for AndEngine's MusicManager: no audio device here, so it holds nothing.
 */
public class MusicManager {
}

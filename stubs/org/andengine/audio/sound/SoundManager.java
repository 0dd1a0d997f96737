package org.andengine.audio.sound;

/**
 * Stand-in for AndEngine's SoundManager: no audio device here, so it holds nothing.
 */
public class SoundManager {
}

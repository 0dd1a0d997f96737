package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's RenderOptions (nothing is rendered here).
 */
public class RenderOptions {

	private boolean mDithering;

	public RenderOptions setDithering(final boolean pDithering) {
		mDithering = pDithering;
		return this;
	}
}

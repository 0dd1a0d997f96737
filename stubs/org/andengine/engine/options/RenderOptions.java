package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's RenderOptions (nothing is rendered here).
 */
public class RenderOptions {

	public RenderOptions setDithering(final boolean pDithering) {
		return this;
	}
}

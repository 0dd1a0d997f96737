package org.andengine.engine.options;

/**
 * Stand-in for AndEngine's TouchOptions.
 */
public class TouchOptions {

	public TouchOptions setNeedsMultiTouch(final boolean pNeedsMultiTouch) {
		return this;
	}
}

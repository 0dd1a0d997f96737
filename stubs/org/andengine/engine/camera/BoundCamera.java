package org.andengine.engine.camera;

/**
 * Stand-in for AndEngine's BoundCamera: the scene's visible area (nothing is drawn here).
 */
public class BoundCamera {

	private final float mWidth;
	private final float mHeight;

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}

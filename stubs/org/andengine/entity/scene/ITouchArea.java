package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's ITouchArea: what a scene can register to be touched.
 */
public interface ITouchArea {

	boolean contains(float pX, float pY);

	/** Gives the scene point in the area's own unscaled coordinates, from its lower-left corner. */
	float[] convertSceneToLocalCoordinates(float pX, float pY);

	boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);
}

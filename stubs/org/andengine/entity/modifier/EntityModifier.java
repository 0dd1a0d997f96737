package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's entity modifiers: runs for its duration, setting the entity's value linearly from start to end.
 */
public abstract class EntityModifier {

	private final float mDuration;
	private float mSecondsElapsed;

	protected EntityModifier(final float pDuration) {
		mDuration = pDuration;
	}

	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	public void reset() {
		mSecondsElapsed = 0;
	}

	/** Runs the modifier for up to pSecondsElapsed and returns the seconds it used. */
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		final float secondsElapsedBefore = mSecondsElapsed;
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		// This still sets the end value once finished, while AndEngine's does nothing then.
		onSetValue(pEntity, mSecondsElapsed / mDuration);
		return mSecondsElapsed - secondsElapsedBefore;
	}

	protected void onSetValue(final Entity pEntity, final float pPercentageDone) {
	}

	protected static float interpolate(final float pFrom, final float pTo, final float pPercentageDone) {
		return pFrom + (pTo - pFrom) * pPercentageDone;
	}
}

package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's LoopEntityModifier: runs its modifier over and over.
 */
public class LoopEntityModifier extends EntityModifier {

	private final EntityModifier mEntityModifier;

	public LoopEntityModifier(final EntityModifier pEntityModifier) {
		super(0);
		mEntityModifier = pEntityModifier;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float secondsUsed = 0;
		do {
			secondsUsed += mEntityModifier.onUpdate(pSecondsElapsed - secondsUsed, pEntity);
			if (!mEntityModifier.isFinished()) {
				break;
			}
			mEntityModifier.reset();
		} while (secondsUsed < pSecondsElapsed);
		return secondsUsed;
	}
}

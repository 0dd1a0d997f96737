package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/**
 * Stand-in for AndEngine's ParallelEntityModifier: runs its modifiers together.
 */
public class ParallelEntityModifier extends EntityModifier {

	private final EntityModifier[] mEntityModifiers;

	public ParallelEntityModifier(final EntityModifier... pEntityModifiers) {
		super(0);
		mEntityModifiers = pEntityModifiers;
	}

	@Override
	public boolean isFinished() {
		for (final EntityModifier entityModifier : mEntityModifiers) {
			if (!entityModifier.isFinished()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void reset() {
		for (final EntityModifier entityModifier : mEntityModifiers) {
			entityModifier.reset();
		}
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		float secondsUsed = 0;
		for (final EntityModifier entityModifier : mEntityModifiers) {
			if (!entityModifier.isFinished()) {
				secondsUsed = Math.max(secondsUsed, entityModifier.onUpdate(pSecondsElapsed, pEntity));
			}
		}
		return secondsUsed;
	}
}

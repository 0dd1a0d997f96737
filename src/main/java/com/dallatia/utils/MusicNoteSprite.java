/*
 * Creates a music-note sprite with a random texture that spins and drops to y 600 at once, then
 * removes itself from its parent five seconds after construction.
 */
package com.dallatia.utils;

import com.dallatia.manager.ResourcesManager;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.sprite.Sprite;

public class  MusicNoteSprite extends Sprite {

	static ResourcesManager resourcesManager = ResourcesManager.getInstance();


	 

	public MusicNoteSprite(float pX, float pY,float Scale) {
		// nextInt(8) yields 0 to 7, so musicNotes_Regions must hold at least eight regions.
		super(pX, pY, resourcesManager.musicNotes_Regions[resourcesManager.rnd
				.nextInt(8)], resourcesManager.vbom);
		this.setScale(Scale);
		PlayAnimations();

		Destroy();

	}

	/**
	 * PlayAnimations method works , when the object is instantiated.
	 * 
	 */

	private void PlayAnimations() {

		RotationModifier rotationModifier;
		
		// A coin flip picks the spin direction; each turn takes 3, 4 or 5 seconds.
		boolean clockwise=resourcesManager.rnd.nextBoolean();
		if (clockwise) {
			rotationModifier = new RotationModifier(
					resourcesManager.rnd.nextInt(3) + 3, 0f, 360f);
		} else {
			rotationModifier = new RotationModifier(
					resourcesManager.rnd.nextInt(3) + 3, 0f, -360f);
		}
		// The fall uses its own random 3 to 5 seconds, so spin and fall can finish at different
		// times, both by the 5-second removal.
		MoveModifier moveModifier = new MoveModifier(
				resourcesManager.rnd.nextInt(3) + 3, this.getX(), this.getY(),
				this.getX(), 600f);

		ParallelEntityModifier parallelEntityModifier = new ParallelEntityModifier(
				rotationModifier, moveModifier);

		this.registerEntityModifier(parallelEntityModifier);

	}

	/**
	 * Destroy method sets a time handler for detach this object.
	 * 
	 */

	private void Destroy() {
		resourcesManager.engine
				.registerUpdateHandler(new TimerHandler(5f, new ITimerCallback() {

					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// Unregistering the handler first keeps the engine from holding a timer
						// that has already fired.
						resourcesManager.engine.unregisterUpdateHandler(pTimerHandler);
						detachSelf();
					}
				}));
	}

}

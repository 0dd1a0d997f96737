/*
 * Draws one black piano key that plays its sound when a pointer enters its hit box. Each frame,
 * onManagedUpdate checks the pointer coordinates that the scene keeps in the GameResorces lists. A
 * press flag latches the key, so a held pointer plays the sound once. The flag only clears on a
 * frame when no pointer is inside the box. A direct action-down on the touch area also goes
 * through Play, so both paths share the same latch.
 */
package com.dallatia.pianoSceneObjects;

import com.dallatia.manager.GameResorces;
import com.dallatia.manager.ResourcesManager;
import com.dallatia.utils.MusicNoteSprite;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class BlackKeySprite extends Sprite {


	private boolean press = false;
	int key;
	static ResourcesManager resourcesManager = ResourcesManager.getInstance();
	float x1, x2, y1, y2;
	float scaleX, scaleY;

	/**
	 * The constructor needs resourcesManager.currentScene to be set already, because it registers
	 * the key as a touch area there.
	 */
	public BlackKeySprite(float pX, int key, float xScale, float yScale) {
		super(pX, 220, resourcesManager.blackkey_Region,
				resourcesManager.vbom);
		this.key = key;
		setScale(xScale, yScale);
		scaleX = xScale;
		scaleY = yScale;
		loadXY(pX, 250);
		resourcesManager.currentScene.registerTouchArea(this);
	}

	/**
	 * Builds the hit box from the centre and half of getWidth/getHeight.
	 */
	private void loadXY(float pX, float pY) {
		x1 = pX - getWidth() / 2;
		x2 = pX + getWidth() / 2;
		y1 = pY - getHeight() / 2;
		y2 = pY + getHeight() / 2;
	}

	/**
	 * Pops the key up by 0.1 and lets it shrink back over 0.3 s, plays the sound at index key, and
	 * adds a note at scale 0.2 or 0.3 (nextInt(2) gives 0 or 1, plus 2, times 0.1).
	 */
	public void Play() {
		if (!press) {
			press = true;
			ScaleModifier modifier = new ScaleModifier(0.3f, scaleX + 0.1f,
					scaleX, scaleY + 0.1f, scaleY);
			this.registerEntityModifier(modifier);
			resourcesManager.piano_blackkey_Sounds[key].play();
			float myScale = resourcesManager.rnd.nextInt(2) + 2;
			resourcesManager.pianoScene.frontEntity
					.attachChild(new MusicNoteSprite(getX() + 30, getY() - 10,
							myScale * 0.1f));
		}
	}

	private void Cek() {
		if (press == true) {
			press = false;
		}

	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		boolean touched = false;
		for (int i = 0; i < GameResorces.xFloatList.size(); i++) {
			if (GameResorces.xFloatList.get(i) > x1
					&& GameResorces.xFloatList.get(i) < x2
					&& GameResorces.yFloatList.get(i) > y1
					&& GameResorces.yFloatList.get(i) < y2) {
				touched = true;
			}
		}
		if (touched == true) {
			Play();
		} else {
			Cek();
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	@Override
	public boolean onAreaTouched(
			final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX,
			final float pTouchAreaLocalY) {

		if (pSceneTouchEvent.isActionDown()) {
			Play();
		}

		return super.onAreaTouched(pSceneTouchEvent,
				pTouchAreaLocalX, pTouchAreaLocalY);
	}
}

/*
 * Draws one harp string that plays its sound and makes a short up-and-back move when plucked. A
 * pluck comes either from a down event on its own touch area or, each frame, from a check of the
 * shared pointer lists in GameResorces that HarpScene fills. The press flag blocks replays while a
 * pointer stays inside. It clears only on a frame with no pointer inside, so dragging across the
 * strings plucks each one once.
 */
package com.dallatia.harpSceneObjects;

import com.dallatia.manager.GameResorces;
import com.dallatia.manager.ResourcesManager;

import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class HarpKeySprite extends Sprite{

	/**
	 * Fetched once when the class loads, so ResourcesManager must be prepared before the first
	 * string is created.
	 */
	static ResourcesManager resourcesManager = ResourcesManager.getInstance();
	
	private boolean press = false;
	
	float pX,pY;
	
	int key;
	
	
	/**
	 * Hit box edges, set once from the construction position.
	 */
	float x1,y1,x2,y2;
	
	public HarpKeySprite(float pX, float pY, int key,float scale) {
		super(pX, pY, resourcesManager.harpKey_Region[key], resourcesManager.vbom);
		
		this.key = key;
		
		this.setScale(scale-0.1f,scale);
		this.pX = pX;
		this.pY = pY;
		
		loadXY(pX,pY);
		
		// Registers with whatever scene is current, so the owning scene must set currentScene
		// before creating strings.
		resourcesManager.currentScene.registerTouchArea(this);
		
	}

	
	/**
	 * Shrinks the sprite bounds by 20 on each side; example: width 100 at pX 300 gives x1 = 300 -
	 * 50 + 20 = 270 and x2 = 330.
	 */
	private void loadXY(float pX,float pY){
		x1 = pX - getWidth()/2f +20;
		x2 = pX + getWidth()/2f -20;
		y1 = pY - getHeight()/2f +20;
		y2 = pY + getHeight()/2f -20;
	}

	public void Play() {
		// Acts only while not already pressed; the move goes 10 units up over 0.2 s and back to
		// the original pY over another 0.2 s.
		if (!press) {
			press = true;
			MoveYModifier moveAway = new MoveYModifier(0.2f, pY, pY+10);
			MoveYModifier moveBack = new MoveYModifier(0.2f, pY+10, pY);
			SequenceEntityModifier pluckSequence = new SequenceEntityModifier(moveAway,moveBack);
			
			this.registerEntityModifier(pluckSequence);
			
			resourcesManager.harp_Sounds[key].play();
			
		}
	}
	
	private void Cek(){
		if (press) {
			press  = false;
		}
	}
	

	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		
		// A pointer counts only if strictly inside the box on both axes; points exactly on an edge
		// do not count.
		boolean touched = false;
		for (int i = 0; i < GameResorces.xFloatList.size(); i++) {
			if (GameResorces.xFloatList.get(i) > x1 && GameResorces.xFloatList.get(i) < x2) {
				if (GameResorces.yFloatList.get(i) > y1 && GameResorces.yFloatList.get(i) < y2) {
					touched = true;
				}
			}
		}
		
		
		if (touched) {
			Play();
		}
		else
			Cek();
			
		

		super.onManagedUpdate(pSecondsElapsed);
	}

	

	@Override
		public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
				float pTouchAreaLocalX, float pTouchAreaLocalY) {
			
			
			// Only down events pluck here; drags onto the string are caught by onManagedUpdate.
			if (pSceneTouchEvent.isActionDown()) {
				Play();
			}
			
	
		return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	
	
}

/*
 * Builds the harp screen from three layer entities holding a background, eight string sprites and
 * the harp image. It marks itself as the current scene with tag 2 before creating the strings,
 * because each string registers its touch area with the current scene. Its touch listener converts
 * every raw pointer position into 800x480 scene coordinates and stores them in the GameResorces
 * lists, which each string reads on every frame.
 */
package com.dallatia.harpSceneObjects;

import android.view.MotionEvent;

import com.dallatia.base.BaseScene;
import com.dallatia.manager.GameResorces;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class HarpScene extends BaseScene implements IOnSceneTouchListener {

	/**
	 * Drawing order follows attach order: back (background), middle (strings), front (harp image).
	 */
	public Entity backEntity, middleEntity, frontEntity;
	
	@Override
	public void createScene() {
		
		resourcesManager.currentScene = this;
		resourcesManager.harpScene = this;
		
		// Any tag other than 1 makes the back key in GameActivity return to the menu.
		this.setTag(2);
		this.setOnSceneTouchListener(this);
		
		// The layers must exist first, since the background, harp and strings attach to them.
		loadEntities();
		
		createBackground();
		loadHarp();
		
		
		
		
	}

	private void loadEntities() {
		backEntity = new Entity();
		this.attachChild(backEntity);
		
		middleEntity = new Entity();
		this.attachChild(middleEntity);
		
		frontEntity = new Entity();
		this.attachChild(frontEntity);
	}
	
	
	private void createBackground() {
		Sprite mBackground = new Sprite(800/2f, 480/2f, resourcesManager.harpBackground_Region, vbom);
		backEntity.attachChild(mBackground);
		mBackground.setScale(.5f);
		
		
	}
	
	private void loadHarp(){
		Sprite mHarp = new Sprite(800/2f, 480/2f, resourcesManager.harp_Region, vbom);
		mHarp.setScale(.5f);
		frontEntity.attachChild(mHarp);
		
		loadKeys();
	}
	
	/**
	 * Keys 0-3 start at (260, 268) and step 38 right and 10 up. Keys 4-7 continue from x 412 with
	 * y reset to 298 and falling, giving (412,298), (450,288), (488,278), (526,268).
	 */
	private void loadKeys(){
		
		float x = 260;
		float y = 268;
		
		int key = 0;
		for (int i = 0; i < 4; i++) {
			middleEntity.attachChild(new HarpKeySprite(x, y, key, .5f));
			x += 38;
			y += 10;
			key++;
		}
		
		y = 298;
		
		
		for (int i = 0; i < 4; i++) {
			middleEntity.attachChild(new HarpKeySprite(x, y, key, .5f));
			x += 38;
			y -= 10;
			key++;
		}
		
		
	}
	
	
	
	
	@Override
	public void disposeScene() {
		
		
		this.detachSelf();
		this.dispose();
	}
	
	@Override
	public boolean onSceneTouchEvent(Scene pScene,
			TouchEvent pSceneTouchEvent) {
		
		if (pSceneTouchEvent.isActionMove()|| pSceneTouchEvent.isActionDown()) {
			
		
			// Cleared and refilled on each down or move so the lists hold only the latest position
			// of every pointer.
			GameResorces.xFloatList.clear();
			GameResorces.yFloatList.clear();
			
			for (int i = 0; i < pSceneTouchEvent.getMotionEvent().getPointerCount(); i++) {
				
				float x = pSceneTouchEvent.getMotionEvent().getX(i) * GameResorces.WIDTH_ORAN;
			    // Scales raw pixels to scene units and flips y, since screen y grows downward and
			    // scene y upward. Example: ratio 0.5 and raw y 200 give 480 - 100 = 380.
			    float y = 480f - pSceneTouchEvent.getMotionEvent().getY(i) * GameResorces.HEIGHT_ORAN;
			  
			    GameResorces.xFloatList.add(i, x);
				GameResorces.yFloatList.add(i, y);
			}
		
		}
		
		// ACTION_UP comes only when the last pointer lifts; a single finger lifting among several
		// does not clear its entry until the next move or down event.
		if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {
			
			GameResorces.xFloatList.clear();
			GameResorces.yFloatList.clear();
		}
		
		
		
		// Returning false reports the event as not consumed.
		return false;
	}
	
	
}

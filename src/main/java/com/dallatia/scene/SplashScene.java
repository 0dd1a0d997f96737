/*
 * Builds a scene holding one splash sprite from the resource manager's region, tags it 1, and on
 * disposal frees the sprite before the scene.
 */
package com.dallatia.scene;

import com.dallatia.base.BaseScene;

import org.andengine.entity.sprite.Sprite;

public class SplashScene extends BaseScene {

	private Sprite splash;

	@Override
	public void createScene() {
		loadSplash();
		setTag(1);
	}

	public void loadSplash() {
		splash = new Sprite(400, 240, resourcesManager.splashRegion, vbom);
		attachChild(splash);
		splash.setScale(1.0f);

	}

	@Override
	public void disposeScene() {
		// The sprite is detached and disposed before the scene disposes itself.
		splash.detachSelf();
		splash.dispose();
		this.detachSelf();
		this.dispose();

	}
}

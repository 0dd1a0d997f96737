/*
 * Shows the main menu: createScene registers this scene as current, stacks a background layer and
 * a front layer, draws the background sprite, attaches a three-button menu child scene and starts
 * the music. Each button's ID is matched in onMenuItemClicked, which disposes this scene (pausing
 * the music, detaching, disposing) and hands the engine a new PianoScene, SaxScene or HarpScene.
 */
package com.dallatia.scene;

import com.dallatia.base.BaseScene;
import com.dallatia.harpSceneObjects.HarpScene;
import com.dallatia.pianoSceneObjects.PianoScene;
import com.dallatia.saxSceneObjects.SaxScene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.animator.AlphaMenuSceneAnimator;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.entity.sprite.Sprite;

public class GameMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

	private MenuScene menuChildScene;

	/**
	 * These IDs are passed to each SpriteMenuItem and read back by getID in onMenuItemClicked, so
	 * they must stay distinct.
	 */
	private final int PIANO_BUTTON = 0;
	private final int SAX_BUTTON = 1;
	private final int HARP_BUTTON = 2;

	public Entity backEntity;
	public Entity frontEntity;

	@Override
	public void createScene() {
		resourcesManager.currentScene = this;
		setTag(1);
		// Must run before createBackground, which attaches to backEntity and would fail on null
		// otherwise.
		loadEntities();
		createBackground();
		createMenuChildScene();
		openMusicVolume();
	}

	private void loadEntities() {
		backEntity = new Entity();
		attachChild(backEntity);
		frontEntity = new Entity();
		attachChild(frontEntity);
	}

	private void createBackground() {
		Sprite backgroundSprite = new Sprite(
				400, 240, resourcesManager.menuBackground_Region, vbom);
		backgroundSprite.setScale(0.5f);
		backEntity.attachChild(backgroundSprite);
	}

	@Override
	public void disposeScene() {
		closeMusicVolume();
		detachSelf();
		dispose();
	}

	private void createMenuChildScene() {

		// Each decorated button is drawn at 0.30 scale and grows to 0.40 while selected.
		final float button_unselectedScale = 0.30f;
		final float button_selectedScale = 0.40f;

		menuChildScene = new MenuScene(camera);
		menuChildScene.setPosition(0, 0);

		final IMenuItem button1_MenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(PIANO_BUTTON,
						resourcesManager.menuButton1_Region, vbom),
				button_unselectedScale, button_selectedScale);
		final IMenuItem button2_MenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(SAX_BUTTON,
						resourcesManager.menuButton2_Region, vbom),
				button_unselectedScale, button_selectedScale);
		final IMenuItem button3_MenuItem = new ScaleMenuItemDecorator(
				new SpriteMenuItem(HARP_BUTTON,
						resourcesManager.menuButton3_Region, vbom),
				button_unselectedScale, button_selectedScale);

		menuChildScene.setMenuSceneAnimator(new AlphaMenuSceneAnimator());
		menuChildScene.addMenuItem(button1_MenuItem);
		menuChildScene.addMenuItem(button2_MenuItem);
		menuChildScene.addMenuItem(button3_MenuItem);
		menuChildScene.buildAnimations();
		menuChildScene.setBackgroundEnabled(false);

		button1_MenuItem.setPosition(150, 250);
		button2_MenuItem.setPosition(400, 245);
		button3_MenuItem.setPosition(650, 250);

		menuChildScene.setOnMenuItemClickListener(this);

		setChildScene(menuChildScene);
	}

	@Override
	public boolean onMenuItemClicked(MenuScene pMenuScene,
			IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY) {
		// Only the sax branch differs in order: it plays the click after switching scenes instead
		// of before disposing.
		switch (pMenuItem.getID()) {
		case PIANO_BUTTON:
			resourcesManager.click_sound.play();
			disposeScene();
			engine.setScene(new PianoScene());
			break;

		case SAX_BUTTON:
			resourcesManager.click_sound.play();
			disposeScene();
			engine.setScene(new SaxScene());
			break;

		case HARP_BUTTON:
			disposeScene();
			engine.setScene(new HarpScene());
			resourcesManager.click_sound.play();
			break;

		}
		// Returns false for every item, including an ID matched by no case.
		return false;

	}

	private void closeMusicVolume() {
		resourcesManager.music.pause();
	}

	private void openMusicVolume() {
		resourcesManager.music.play();
	}

}

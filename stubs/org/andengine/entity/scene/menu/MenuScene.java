package org.andengine.entity.scene.menu;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.animator.AlphaMenuSceneAnimator;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's MenuScene: its items are touch areas, and a finger lifted on one is a click.
 */
public class MenuScene extends Scene {

	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(final BoundCamera pCamera) {
	}

	public void addMenuItem(final IMenuItem pMenuItem) {
		registerTouchArea(pMenuItem);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	public void setMenuSceneAnimator(final AlphaMenuSceneAnimator pMenuSceneAnimator) {
	}

	/**
	 * Empty here, whereas AndEngine's MenuScene has its animator place the items.
	 */
	public void buildAnimations() {
	}

	public void setBackgroundEnabled(final boolean pEnabled) {
	}

	@Override
	protected boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		pTouchArea.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
		if (pSceneTouchEvent.isActionUp() && mOnMenuItemClickListener != null) {
			mOnMenuItemClickListener.onMenuItemClicked(this, (IMenuItem) pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
		}
		// This always returns true, whereas AndEngine returns the click listener's result on a
		// lift.
		return true;
	}

	public interface IOnMenuItemClickListener {

		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}

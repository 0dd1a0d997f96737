package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's ScaleMenuItemDecorator: shows its item at the unselected scale, at the selected one while pressed.
 */
public class ScaleMenuItemDecorator implements IMenuItem {

	private final IMenuItem mMenuItem;
	private final float mUnselectedScale;
	private final float mSelectedScale;

	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pUnselectedScale, final float pSelectedScale) {
		mMenuItem = pMenuItem;
		mUnselectedScale = pUnselectedScale;
		mSelectedScale = pSelectedScale;
		pMenuItem.setScale(pUnselectedScale);
	}

	@Override
	public int getID() {
		return mMenuItem.getID();
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		mMenuItem.setPosition(pX, pY);
	}

	@Override
	public void setScale(final float pScale) {
		mMenuItem.setScale(pScale);
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return mMenuItem.contains(pX, pY);
	}

	@Override
	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		return mMenuItem.convertSceneToLocalCoordinates(pX, pY);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// AndEngine's menu scene also unselects the item on a cancelled touch; here only a lift
		// restores the unselected scale.
		if (pSceneTouchEvent.isActionDown()) {
			setScale(mSelectedScale);
		} else if (pSceneTouchEvent.isActionUp()) {
			setScale(mUnselectedScale);
		}
		return mMenuItem.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}

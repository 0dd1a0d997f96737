package org.andengine.entity.scene.menu.item;

import org.andengine.entity.scene.ITouchArea;

/**
 * Stand-in for AndEngine's IMenuItem.
 */
public interface IMenuItem extends ITouchArea {

	int getID();

	void setPosition(float pX, float pY);

	void setScale(float pScale);
}

package org.andengine.entity.scene.menu.animator;

/**
 * Stand-in for AndEngine's AlphaMenuSceneAnimator: nothing is drawn here, so there is nothing to fade.
 */
public class AlphaMenuSceneAnimator {
}

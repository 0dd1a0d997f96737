package org.andengine.opengl.texture.atlas.bitmap;

/**
 * Stand-in for AndEngine's BitmapTextureAtlas (no OpenGL here).
 */
public class BitmapTextureAtlas {
}

package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureOptions (no OpenGL here).
 */
public class TextureOptions {

	public static final TextureOptions BILINEAR = new TextureOptions();
}

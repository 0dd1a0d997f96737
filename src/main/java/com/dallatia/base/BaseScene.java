/*
 * Base for game scenes: the constructor copies the shared engine, activity, vertex buffer manager
 * and camera references from the ResourcesManager singleton, then calls createScene so that
 * subclasses build their content with those references.
 */
package com.dallatia.base;

import com.dallatia.GameActivity;
import com.dallatia.manager.ResourcesManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class  BaseScene extends Scene {
	//---------------------------------------------
		// VARIABLES
		//---------------------------------------------

		protected ResourcesManager resourcesManager;
		protected Engine engine;
		protected GameActivity activity;
		protected VertexBufferObjectManager vbom;
		protected BoundCamera camera;
		
		//---------------------------------------------
		// CONSTRUCTOR
		//---------------------------------------------

		public BaseScene()
		{
			this.resourcesManager = ResourcesManager.getInstance();
			this.engine = resourcesManager.engine;
			this.activity = resourcesManager.activity;
			this.vbom = resourcesManager.vbom;
			this.camera = resourcesManager.camera;
			// This runs inside the superclass constructor, so subclass field initializers and
			// constructor bodies have not yet run when createScene executes.
			createScene();
		}
		//---------------------------------------------
		// ABSTRACTION
		//---------------------------------------------

		public abstract void createScene();

		/**
		 * Counterpart to createScene; nothing in this class calls it.
		 */
		public abstract void disposeScene();


}

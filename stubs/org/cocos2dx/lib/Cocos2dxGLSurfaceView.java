// Stand-in for the Cocos2d-x engine's GL view. No renderer runs here, so queued runnables run in
// order on a HandlerThread of its own that stands for the GL thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	private final Handler mGLThread;

	/**
	 * Cocos2d-x's constructor also sets up text input; this one only starts a thread.
	 */
	public Cocos2dxGLSurfaceView(final Context context) {
		super(context);
		HandlerThread thread = new HandlerThread("GLThread");
		thread.start();
		mGLThread = new Handler(thread.getLooper());
	}

	@Override
	public void queueEvent(final Runnable runnable) {
		mGLThread.post(runnable);
	}
}

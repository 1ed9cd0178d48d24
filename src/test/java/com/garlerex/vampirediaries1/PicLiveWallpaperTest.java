/*
 * Robolectric tests of the wallpaper's SlideshowEngine, run with native graphics so that decoded
 * drawables hold real pixels. The setup checks that the service hands out a SlideshowEngine, then
 * builds its own engine bound to a fake 4×6 surface and drives it through the create,
 * surface-created and surface-changed calls a host would make. The tests advance the main looper's
 * clock to fire timed redraws. They compare surface pixels with drawable f<n>, count posted
 * frames, and check whether a redraw is still queued.
 */
package com.garlerex.vampirediaries1;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicLiveWallpaperTest {

	/** The surface that the wallpaper host hands the engine: a canvas on a bitmap, or none while not ready. */
	static class Surface extends ShadowSurfaceView.FakeSurfaceHolder {
		/**
		 * This is 4×6 to match the size passed to onSurfaceChanged, so (3, 5) is the bottom-right
		 * corner.
		 */
		final Bitmap pixels = Bitmap.createBitmap(4, 6, Bitmap.Config.ARGB_8888);
		boolean ready = true;
		int posts;

		@Override
		public Canvas lockCanvas() {
			// A null canvas stands for a surface that cannot be drawn on yet.
			return ready ? new Canvas(pixels) : null;
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			// Counts frames handed back. The drawn content stays in pixels.
			posts++;
		}
	}

	private final Surface surface = new Surface();
	private PicLiveWallpaper service;
	private PicLiveWallpaper.SlideshowEngine engine;

	@Before
	public void bind() {
		service = Robolectric.setupService(PicLiveWallpaper.class);
		assertTrue(service.onCreateEngine() instanceof PicLiveWallpaper.SlideshowEngine);
		// The subclass returns the fake surface from getSurfaceHolder, so the engine draws where
		// the test can read it.
		engine = service.new SlideshowEngine() {
			@Override
			public SurfaceHolder getSurfaceHolder() {
				return surface;
			}
		};
		engine.onCreate(surface);
		engine.onSurfaceCreated(surface);
		// This already draws f1 and posts once, so posts reads one ahead of the frame that becomes
		// visible.
		engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 4, 6);
	}

	private void assertShows(int frame) {
		Resources res = service.getResources();
		// Frame n is looked up by the resource name f<n>, so the frames need no ids in code.
		int id = res.getIdentifier("f" + frame, "drawable", service.getPackageName());
		int colour = BitmapFactory.decodeResource(res, id).getPixel(0, 0);
		assertEquals("f" + frame, colour, surface.pixels.getPixel(0, 0));
		assertEquals("f" + frame, colour, surface.pixels.getPixel(3, 5));
	}

	private static boolean redrawQueued() {
		// An empty main-looper queue reports Duration.ZERO, so any other value means a redraw is
		// still scheduled.
		return !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().equals(Duration.ZERO);
	}

	@Test
	public void showsFramesOneToSixtyInTurnEveryTenSecondsWhileVisible() {
		assertShows(1);
		engine.onVisibilityChanged(true);
		assertShows(2);
		// Each 10-second tick adds one post and one frame. At frame 61 the slideshow shows f1
		// again, so the cycle is 60 frames long.
		for (int frame = 3; frame <= 61; frame++) {
			ShadowLooper.idleMainLooper(10, SECONDS);
			assertEquals(frame, surface.posts);
			assertShows(frame > 60 ? 1 : frame);
		}
	}

	@Test
	public void redrawsOnlyWhileVisibleOnAReadySurface() {
		// Becoming visible draws at once (posts = 2), and hiding cancels the timer, so 30 seconds
		// adds nothing.
		engine.onVisibilityChanged(true);
		engine.onVisibilityChanged(false);
		ShadowLooper.idleMainLooper(30, SECONDS);
		assertEquals(2, surface.posts);
		assertFalse(redrawQueued());

		engine.onVisibilityChanged(true);
		// Destroying the surface after a draw (posts = 3) likewise leaves nothing queued.
		engine.onSurfaceDestroyed(surface);
		ShadowLooper.idleMainLooper(30, SECONDS);
		assertEquals(3, surface.posts);
		assertFalse(redrawQueued());

		engine.onVisibilityChanged(true);
		// With no canvas the tick posts nothing, yet the next redraw stays scheduled, so drawing
		// resumes once the surface is ready.
		surface.ready = false;
		ShadowLooper.idleMainLooper(10, SECONDS);
		assertEquals(4, surface.posts);
		assertTrue(redrawQueued());
		surface.ready = true;
		ShadowLooper.idleMainLooper(10, SECONDS);
		assertEquals(5, surface.posts);
	}
}

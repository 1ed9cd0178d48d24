/*
 * Runs a live wallpaper that shows sixty drawable frames in order, one per draw, each stretched
 * over the whole surface. Each engine keeps its own frame counter and a three-slot bitmap buffer
 * filled lazily by GetNextPic, which GetPicIdByIndex feeds with resource ids. drawFrame locks the
 * surface, draws, posts it, then reschedules itself through the service-wide Handler every ten
 * seconds while the engine is visible. Visibility, surface-size and destroy callbacks start or
 * stop that loop.
 */
package com.garlerex.vampirediaries1;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class PicLiveWallpaper extends WallpaperService {

	/**
	 * One handler shared by every engine; each engine posts and removes only its own mDrawFrame
	 * runnable, so engines do not cancel each other.
	 */
	private final Handler mHandler = new Handler();

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine() {
		return new SlideshowEngine();
	}

	class SlideshowEngine extends Engine {

		/**
		 * Index of the next frame to show, kept in 0..59 by the wrap in GetNextPic.
		 */
		private int currentFrame = 0;
		public static final int FRAMES_COUNT = 60;
		public static final int FRAMES_BUFFER_SIZE = 3;
		public static final int FPS = 3;
		
		/**
		 * Frame n goes into slot n % 3, so at most three decoded bitmaps are held at once.
		 */
		private Bitmap[] frames = new Bitmap[FRAMES_BUFFER_SIZE];
		private final Runnable mDrawFrame = new Runnable() {
			
			public void run() {
				drawFrame();
			}
		};
		private boolean mVisible;
		private final Paint mPaint = new Paint();
		Resources resources = null;

		SlideshowEngine() {
			// Paint used when drawing the frames
			mPaint.setColor(Color.YELLOW);
			mPaint.setAntiAlias(true);
			mPaint.setStrokeWidth(2);
			mPaint.setStrokeCap(Paint.Cap.ROUND);
			mPaint.setStyle(Paint.Style.STROKE);

			resources = PicLiveWallpaper.this.getBaseContext().getResources();
		}

		// Frames are decoded into a small buffer that is cleared each time it wraps around
		private Bitmap GetNextPic() {
			// Reaching slot 0 starts a new group of three. For example, frames 3, 4 and 5 fill
			// slots 0, 1 and 2; at frame 6 the slot is 0 again, so all three are recycled first.
			// Since 60 divides by 3, the wrap from 59 to 0 also lands on slot 0 and clears.
			int curr_buffer_idx = currentFrame % FRAMES_BUFFER_SIZE;
			
			if (curr_buffer_idx == 0)
			{
				for (int i = 0; i < FRAMES_BUFFER_SIZE; i++)
				{
					if (frames[i] != null)
					{						
						frames[i].recycle();
						frames[i] = null;
					}
				}
			}
			
			// After each clear every slot is empty, so in practice each call decodes its frame
			// afresh.
			if (frames[curr_buffer_idx] == null)
			{			
				frames[curr_buffer_idx] = BitmapFactory.decodeResource(resources,
						GetPicIdByIndex(currentFrame));
			}
			
			Bitmap bmp = frames[curr_buffer_idx];

			// The counter moves on only after the current frame's bitmap is fetched, so the next
			// call shows the following frame.
			currentFrame++;
			if (currentFrame == FRAMES_COUNT)
				currentFrame = 0;

			return bmp;

		}

		
		/**
		 * Maps index 0..59 to f1..f60; any other index falls back to f10.
		 */
		private int GetPicIdByIndex(int index)
		{
			switch (index) {
			case (0):
				return R.drawable.f1;
				
			case (1):
				return R.drawable.f2;
				
			case (2):
				return R.drawable.f3;
				
			case (3):
				return R.drawable.f4;
				
			case (4):
				return R.drawable.f5;
				
			case (5):
				return R.drawable.f6;
				
			case (6):
				return R.drawable.f7;
				
			case (7):
				return R.drawable.f8;
				
			case (8):
				return R.drawable.f9;
				
			case (9):
				return R.drawable.f10;
				
			case (10):
				return R.drawable.f11;
				
			case (11):
				return R.drawable.f12;
				
			case (12):
				return R.drawable.f13;
				
			case (13):
				return R.drawable.f14;
				
			case (14):
				return R.drawable.f15;
				
			case (15):
				return R.drawable.f16;
				
			case (16):
				return R.drawable.f17;
				
			case (17):
				return R.drawable.f18;
				
			case (18):
				return R.drawable.f19;
				
			case (19):
				return R.drawable.f20;
				
			case (20):
				return R.drawable.f21;
				
			case (21):
				return R.drawable.f22;
				
			case (22):
				return R.drawable.f23;
				
			case (23):
				return R.drawable.f24;
				
			case (24):
				return R.drawable.f25;
				
			case (25):
				return R.drawable.f26;
				
			case (26):
				return R.drawable.f27;
				
			case (27):
				return R.drawable.f28;
				
			case (28):
				return R.drawable.f29;
				
			case (29):
				return R.drawable.f30;
				
			case (30):
				return R.drawable.f31;
				
			case (31):
				return R.drawable.f32;
				
			case (32):
				return R.drawable.f33;
				
			case (33):
				return R.drawable.f34;
				
			case (34):
				return R.drawable.f35;
				
			case (35):
				return R.drawable.f36;
				
			case (36):
				return R.drawable.f37;
				
			case (37):
				return R.drawable.f38;
				
			case (38):
				return R.drawable.f39;
				
			case (39):
				return R.drawable.f40;
				
			case (40):
				return R.drawable.f41;
				
			case (41):
				return R.drawable.f42;
				
			case (42):
				return R.drawable.f43;
				
			case (43):
				return R.drawable.f44;
				
			case (44):
				return R.drawable.f45;
				
			case (45):
				return R.drawable.f46;
				
			case (46):
				return R.drawable.f47;
				
			case (47):
				return R.drawable.f48;
				
			case (48):
				return R.drawable.f49;
				
			case (49):
				return R.drawable.f50;
				
			case (50):
				return R.drawable.f51;
				
			case (51):
				return R.drawable.f52;
				
			case (52):
				return R.drawable.f53;
				
			case (53):
				return R.drawable.f54;
				
			case (54):
				return R.drawable.f55;
				
			case (55):
				return R.drawable.f56;
				
			case (56):
				return R.drawable.f57;
				
			case (57):
				return R.drawable.f58;
				
			case (58):
				return R.drawable.f59;
				
			case (59):
				return R.drawable.f60;
				
			default:
				return R.drawable.f10;
			}
		}
		
		
		void drawBitmap(Canvas canvas)
		{			
			// Any failure while fetching or drawing is printed and that frame is skipped; the loop
			// in drawFrame still reschedules.
			try {
				Bitmap bmp = GetNextPic();

				// A null source rectangle draws the whole bitmap, scaled to fill the canvas
				// without keeping its aspect ratio.
				canvas.drawBitmap(bmp, null, new Rect(0, 0,
						canvas.getWidth(),
						canvas.getHeight()), mPaint);

			} catch (Exception ex) {
				ex.printStackTrace();
			}

			canvas.save();
		}
		

		/**
		 * Draws one frame and then schedules the next.
		 */
		void drawFrame() {
			final SurfaceHolder holder = getSurfaceHolder();

			Canvas c = null;

			// Unlocking in finally releases the surface even if drawing throws, and only when a
			// canvas was actually obtained.
			try {
				c = holder.lockCanvas();
				if (c != null) {
					drawBitmap(c);
				}
			} finally {
				if (c != null) {
					holder.unlockCanvasAndPost(c);
				}
			}

			// Removing any pending post first keeps at most one draw queued, because drawFrame is
			// also called directly from the visibility and surface callbacks.
			mHandler.removeCallbacks(mDrawFrame);
			if (mVisible) {
				// Ten seconds per frame, so all sixty frames take ten minutes to cycle while the
				// wallpaper stays visible.
				mHandler.postDelayed(mDrawFrame, 1000 * 10);
			}
		}

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setTouchEventsEnabled(true);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Stops the loop so no draw runs after the engine is gone.
			mHandler.removeCallbacks(mDrawFrame);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// drawFrame reads this flag to decide whether to reschedule; becoming visible draws at
			// once.
			mVisible = visible;
			if (visible) {
				drawFrame();
			} else {
				mHandler.removeCallbacks(mDrawFrame);
			}
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format,
				int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			// Redraws immediately for the new size, which also advances to the next frame.
			drawFrame();
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			super.onSurfaceCreated(holder);
		}

		@Override
		public void onSurfaceDestroyed(SurfaceHolder holder) {
			super.onSurfaceDestroyed(holder);
			// Clearing the flag stops a draw that is already running from queuing another one.
			mVisible = false;
			mHandler.removeCallbacks(mDrawFrame);
		}
	}
}

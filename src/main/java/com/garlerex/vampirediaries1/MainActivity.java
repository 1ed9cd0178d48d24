/*
 * Shows the main layout, creates the AirPlay object once and asks it to start and show a smartwall
 * ad, shows the cached ad again when back is pressed, and wires a button that opens the system
 * live wallpaper chooser with this app's package name.
 */
package com.garlerex.vampirediaries1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.airplay.ads.AdCallbackListener;
import com.airplay.ads.AirPlay;

public class MainActivity extends Activity {

	private AirPlay airPlay;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		// Must run before the null checks below; it builds the AirPlay object only if none exists
		// yet.
		setupAirplay();
		if (airPlay != null) {
			airPlay.startSmartWallAd();
			airPlay.showCachedAd(this,AdCallbackListener.AdType.smartwall);
		}

		Button set_wallpaper = findViewById(R.id.set_wallpaper);

		set_wallpaper.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(
						"android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
				i.putExtra("android.live_wallpaper.package",
						getPackageName());
				startActivity(i);
				
			}
		});
	}

	@Override
	public void onBackPressed() {
		if (airPlay != null)
			airPlay.showCachedAd(this,AdCallbackListener.AdType.smartwall);
		
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void setupAirplay() {
		if (airPlay == null)
			airPlay = new AirPlay(this, null, true);
	}
}

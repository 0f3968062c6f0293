/*
 * A single-screen soundboard in which each button handler plays one raw audio clip through one
 * shared MediaPlayer, with interstitial ads loaded and shown around those taps. onCreate vibrates,
 * prepares the first clip without starting it, goes fullscreen and starts the first ad load. The
 * play methods then swap the shared player in and out, and onDestroy frees whichever player is
 * current. The ad listener set in onCreate stays attached, so every later loadAd call from a play
 * method also ends in a show once that load completes. The back key is intercepted to ask before
 * leaving.
 */
package com.eldelix.birdes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	/**
	 * The one player shared by every play method. It is set in onCreate and replaced only right
	 * after a release in the play methods, so isPlaying and release are called on whichever clip
	 * was last prepared.
	 */
	MediaPlayer goplay;
	
	/**
	 * Created and given its listener in onCreate; the play methods reuse it and adReq rather than
	 * building new ones per tap.
	 */
	InterstitialAd interstitial=null;
	AdRequest adReq;
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		Vibrator v = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		// Vibrates for 500 milliseconds each time the activity is created.
		v.vibrate(500);
		// The first clip is prepared but not started, so the first tap on any button finds nothing
		// playing and takes the start branch, releasing this player.
		goplay = MediaPlayer.create(MainActivity.this, R.raw.a1);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		
		
		interstitial = new InterstitialAd(MainActivity.this);
			interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adReq = new AdRequest.Builder().build();
		interstitial.loadAd(adReq);
		
		// The ad loads in the background, so it is shown once its load has finished.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				interstitial.show();
			}
		});
		
	}
	
	@Override
	protected void onDestroy() {
		// Releases whichever clip's player is current, since the play methods keep replacing the
		// field.
		goplay.release();
		super.onDestroy();
	}
	
	
	public void play1(View view) {
		// A tap while any clip is playing only stops it, even if it is another button's clip; the
		// tapped clip starts on the next tap. Example: with a1 playing, tapping play2 stops a1,
		// and tapping play2 again releases a1's player and starts a2.
		if (goplay.isPlaying()) {
			goplay.stop();
			
			// Reloading makes the onCreate listener show an ad again once this load finishes, in
			// addition to this direct show call.
			interstitial.loadAd(adReq);
			interstitial.show();
		} else {
			
			
			

			// The old player, stopped or finished, is released, and the field is reassigned here, so
			// later taps on any button see this clip's player.
			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a1);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();

		}
	}
	public void play2(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();
			
			interstitial.loadAd(adReq);
			interstitial.show();
		} else {
			
			
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a2);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();

		}
	}
	
	public void play3(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();
			
			interstitial.loadAd(adReq);
			interstitial.show();
		} else {
			
			
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a3);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();

		}
	}
	

	/**
	 * Unlike play1 to play3, this handler touches ads only when starting a clip, and stopping
	 * shows none. play5 through play16, except play12 and play15, follow this same pattern.
	 */
	public void play4(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a4);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}
	
	public void play5(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			
		

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a5);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}

	public void play6(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			
			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a6);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}
	
	
	public void play8(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a8);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}
	
	public void play9(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a9);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}
	
	public void play10(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a10);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}
	
	public void play11(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a11);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}
	/**
	 * Like play1, this loads and shows an ad on both the stop path and the start path.
	 */
	public void play12(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();
			
			interstitial.loadAd(adReq);
			interstitial.show();
		} else {
			
			
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a12);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();

		}
	}
	
	public void play13(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a13);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}
	
	public void play14(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a14);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}
	
	/**
	 * The reverse of play4: an ad is loaded and shown only when a tap stops playback, and starting
	 * this clip shows none.
	 */
	public void play15(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();
			
			interstitial.loadAd(adReq);
			interstitial.show();
		} else {
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a15);
			goplay.start();

		}
	}
	
	public void play16(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();

		} else {
			
		

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a16);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();
			
		}
	}
	
	/**
	 * play17 to play19 also handle ads on both paths, like play1.
	 */
	public void play17(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();
			
			interstitial.loadAd(adReq);
			interstitial.show();
		} else {
			
			
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a17);
			goplay.start();		
	
			
			interstitial.loadAd(adReq);
			interstitial.show();

		}
	}
	
	
	public void play18(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();
			
			
			interstitial.loadAd(adReq);
			interstitial.show();
		} else {
			
			
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a18);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();

		}
	}
	
	public void play19(View view) {
		if (goplay.isPlaying()) {
			goplay.stop();
			
			interstitial.loadAd(adReq);
			interstitial.show();
		} else {
			
			
			

			goplay.release();
			goplay = MediaPlayer.create(MainActivity.this, R.raw.a19);
			goplay.start();
			
			interstitial.loadAd(adReq);
			interstitial.show();

		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here by returning true, so the default back handling does not finish
		// the activity; the dialog decides instead.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
	    AlertDialog.Builder alert = new AlertDialog.Builder(this);

			alert.setTitle("حديقة الطيور  !");
			alert.setIcon(R.drawable.app);
			alert.setMessage("هل تريد الخروج من حديقة الطيور ؟");

			
			alert.setPositiveButton("نعم !", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Sends the user to the home screen, finishes this activity, then ends the
					// process.
					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_HOME);
					startActivity(intent);
					finish();
					System.exit(0);
				}
			});

			// The negative button opens the developer's store page through a view intent without
			// finishing this activity.
			alert.setNegativeButton("تطبيقاتنا !",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Open the developer's page in the store
							String wsite ="https://play.google.com/store/apps/developer?id=Example+Developer";
							Uri uri = Uri.parse(wsite);
					         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					         startActivity(intent);


						}
					});
	    
	    alert.show();

	    return true;
	}else
	    return super.onKeyDown(keyCode, event);
	}
	
	}

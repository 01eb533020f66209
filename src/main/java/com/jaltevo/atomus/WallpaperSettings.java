/*
 * Drives the live wallpaper's settings screen. The screen is built from R.xml.settings and stores
 * its values in the "wallpaperSet" preferences file. The MUSIC checkbox starts or pauses the
 * static player held by MainActivity. The COLORS entry reads the saved color index, copies it into
 * the static colors fields of both GL2JNIView.Renderer and GLES20Renderer, and saves any new pick.
 * The other keyed entries each open an AlertDialog whose buttons launch ACTION_VIEW intents. Most
 * of those intents are chosen at tap time from the static store code, so whatever sets store
 * before a tap decides which link opens.
 */
package com.jaltevo.atomus;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * The activity registers itself as a shared-preference listener in onCreate and unregisters in
 * onDestroy. It also implements the rewarded-video callback interface.
 */
public class WallpaperSettings extends PreferenceActivity
         implements SharedPreferences.OnSharedPreferenceChangeListener, RewardedVideoAdListener
{
    /**
     * onCreate gives this name to the preference manager, and the COLORS code passes it to
     * getSharedPreferences. Both therefore read and write the same file, so an index saved by the
     * color dialog is what the next COLORS click reads back.
     */
    public static final String SHARED_PREFS_NAME = "wallpaperSet";
    /**
     * The four store codes are 0 to 3 and are matched against store in every switch below. A
     * static int starts at 0, so until other code assigns store, every switch takes its Google
     * case.
     */
    public static final int Google = 0;
    public static final int Amazon = 1;
    public static final int Tstore = 2;
    public static final int Samsung = 3;
    /**
     * Shared by the dialog button listeners: each store switch overwrites it just before
     * startActivity, so its value is only meaningful right after a click.
     */
    Intent intent;
    /**
     * Read when a button is tapped, not when the dialog is built, so changing store while a dialog
     * is open changes which link that dialog opens.
     */
    public static int store;
 
    /**
     * Rebuilt on every COLORS click, so nothing from an earlier color dialog carries over.
     */
    AlertDialog.Builder dialogBuilder;
    /**
     * The position of each label is the integer saved under "COLORS" and written into both
     * renderers' colors fields: index 0 is the first label, 1 the second, 2 the third. Reordering
     * the labels would change what every saved index means.
     */
    String[] items = {"霓虹灯", "水晶", "自然"};

    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
            super.onCreate(savedInstanceState);
            // Must run before addPreferencesFromResource so the preferences inflated from XML bind
            // to "wallpaperSet" rather than the default preferences file.
            getPreferenceManager().setSharedPreferencesName(SHARED_PREFS_NAME);
            addPreferencesFromResource(R.xml.settings);
            
            // Paired with the unregister call in onDestroy.
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
            
            // The cast and the setOnPreferenceChangeListener call rely on the settings XML
            // declaring a checkbox preference keyed "MUSIC".
            CheckBoxPreference checkBoxPreference = (CheckBoxPreference) getPreferenceManager().findPreference("MUSIC");
            
            checkBoxPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() 
            {
                public boolean onPreferenceChange(Preference preference, Object newValue) 
                {

                // If MainActivity has not created its player, the tap only updates the stored
                // checkbox value and no playback state changes.
                if(MainActivity.mPlayer != null)
                {
                    // A checked box starts playback and sets IsthatPlaying to true; an unchecked
                    // box pauses and sets it to false, so the flag follows the player.
                    if (newValue.toString() == "true") 
                    {
                    	MainActivity.mPlayer.start();
                    	MainActivity.IsthatPlaying = true;
                    } 
                    else 
                    {
                    	MainActivity.mPlayer.pause();
                    	MainActivity.IsthatPlaying = false;
                    }
                }
                
                // Returning true accepts newValue, so the checkbox updates and persists it to
                // "wallpaperSet"; returning false would reject the toggle.
                return true;
            }
        });
    }
    
    protected void onResume() 
    {

    	super.onResume();
	}

    protected void onDestroy() 
    {
    	// Mirrors the registration in onCreate, so preference changes stop reaching this activity
    	// once it is destroyed.
    	getPreferenceManager()
    	    .getSharedPreferences()
	        .unregisterOnSharedPreferenceChangeListener(this);
    	super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
    {

    }
   
    /**
     * Dispatches on the clicked preference's key, which is matched by calling equals on it, so
     * every preference routed here needs a non-null key. Each handled key builds and shows its own
     * dialog; keys matching no branch do nothing here. The method always returns false, so the
     * framework's default click handling still runs afterwards.
     */
    @Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) 
	{

	    if(preference.getKey().equals("REMOVEAD"))
	    { 
	    }
	    else if(preference.getKey().equals("COLORS"))
	    {
	    	  int id;
	    	  
	    	  // Reads the saved index, defaulting to 0 when nothing is stored, and copies it into
	    	  // both renderers before the dialog opens. This keeps the rendering and the
	    	  // preselected radio item in step with storage.
	    	  id = this.getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE).getInt(
 		    		"COLORS", 0);
	    	  
	    	  GL2JNIView.Renderer.colors = id;
	    	  GLES20Renderer.colors = id;
	    	  
	    	  dialogBuilder = new AlertDialog.Builder(this);
	    	  dialogBuilder.setIcon(R.drawable.sungs);
	    	  dialogBuilder.setTitle("选择一种很棒的颜色");
	    	  
	    	  // The checked item is the value just copied from storage, so the saved choice
	    	  // appears selected. For example, a stored 2 marks the third label.
	    	  dialogBuilder.setSingleChoiceItems(items, 
	    			  GL2JNIView.Renderer.colors, 		// colors默认选项
	    			  new DialogInterface.OnClickListener() 
	    			  {
                       // Applies a choice the moment it is tapped. The index goes into both
                       // renderers' colors fields, and commit writes it to "COLORS" synchronously.
                       // For example, tapping the second label gives which = 1, sets both colors
                       // fields to 1 and stores 1. A which outside 0 to 2 matches no branch and
                       // changes nothing.
                       public void onClick(DialogInterface dialog,int which) 
                       {

						  if (which == 0) 
                          {
							  GL2JNIView.Renderer.colors = which;
					    	  GLES20Renderer.colors = which;
					    	  SharedPreferences.Editor editor = WallpaperSettings.this.getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE).edit();
					    	  editor.putInt("COLORS", 0);
					    	  editor.commit();
					    	  
					      } 
                          else if (which == 1) 
                          {
							  GL2JNIView.Renderer.colors = which;
 					    	  GLES20Renderer.colors = which;
 					    	  SharedPreferences.Editor editor = WallpaperSettings.this.getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE).edit();
 					    	  editor.putInt("COLORS", 1);
 					    	  editor.commit();
 					    	  
					      } 
                          else if (which == 2) 
                          {
							  GL2JNIView.Renderer.colors = which;
 					    	  GLES20Renderer.colors = which;
 					    	 SharedPreferences.Editor editor = WallpaperSettings.this.getSharedPreferences(SHARED_PREFS_NAME, MODE_PRIVATE).edit();
					    	  editor.putInt("COLORS", 2);
					    	  editor.commit();
					    	  
					      }
                       }

					  }
                   ).create();
	    	  
	    	  // The selection is already applied and saved when an item is tapped, so this button
	    	  // only closes the dialog and undoes nothing.
	    	  dialogBuilder.setNeutralButton("好",
	    	      new DialogInterface.OnClickListener() 
	    	      {
	                  public void onClick(DialogInterface dialog, int which) 
	                  {
	              		dialog.cancel();
	                  }});

	    	  // Builds a fresh dialog from dialogBuilder, including the neutral button added after
	    	  // the item list, and displays it.
	    	  dialogBuilder.show();
	    	
	    }
	    else if(preference.getKey().equals("JALTEVO"))
	    {
		     // setCancelable(false) means back presses and outside touches do not dismiss this
		     // dialog; only its two buttons close it. The positive button opens a fixed web page
		     // through the shared intent field, whatever the store value.
		     AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
 	         alertDialog.setIcon(R.drawable.sungs);
 	         alertDialog.setTitle("Follow Me");
 	         alertDialog.setMessage("If you follow Nimbus Studio on Youtube, \n you can watch more videos about\n Interactive Visual Art");
 	         alertDialog.setCancelable(false);
 	         alertDialog.setPositiveButton("Subscribe Nimbus Studio", new DialogInterface.OnClickListener() 
                 {
                     public void onClick(DialogInterface dialog, int which)
                     {
                         intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/c/NIMBUSSTUDIO?sub_confirmation=1")); 
                         
                         startActivity(intent);
                     }
                 });
	         alertDialog.setNeutralButton("取消", new DialogInterface.OnClickListener()
		         { 
		              public void onClick(DialogInterface dialog, int which)
		              {
		                     dialog.cancel();
		              }
		         });
	    	         
		         alertDialog.show();    	  
         
	    	   
	    }
	    else if(preference.getKey().equals("ATOMUSHD"))
	    {	    
	 		// The positive button opens a product listing chosen by store at tap time. The cancel
	 		// button just dismisses the dialog.
	 		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	 		alertDialog.setIcon(R.drawable.sungs);
	 		alertDialog.setMessage("Atomus is the most popular " +
	 				            		"Interactive Art app in the world." +
	 				            		" You can watch this video " +
	 				            		"to get it. \nThank you for your interest ");
	 		alertDialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() 
	     	     {
	     	         @Override
	     	          public void onClick(DialogInterface dialog, int which) 
	     	          {
	     	        	 // Each store code maps to its own listing. For example, store = 1 takes
	     	        	 // the Amazon case and builds an Amazon listing link.
	     	        	 switch(store)
	     	        	 {
	     	        	     case Google:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=com.jaltevo.bigbanghd"));
	     	        	    	 break;               
	     	        	     case Amazon:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.bigbanghd"));  
	     	        	    	 break;
	     	        	     case Tstore:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tsto.re/0000654033"));
	     	        	    	 break;
	     	        	     case Samsung:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://ProductDetail/com.jaltevo.atomus"));
	     	        	    	 break;
	     	        	 }
	     	        	
 	                      startActivity(intent);
	     	          }
	     	      });
	 		alertDialog.setNeutralButton("No thanks", new DialogInterface.OnClickListener()
	         { 
	              public void onClick(DialogInterface dialog, int which)
	              {
	                     dialog.cancel();
	              }
	         });
	 		
	 		alertDialog.show();
	    }
	    else if(preference.getKey().equals("TRIPLEA"))
	    {	    
	 		// Follows the same pattern as the ATOMUSHD entry: a message dialog whose positive
	 		// button opens a store-specific listing for a different package.
	 		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	 		alertDialog.setIcon(R.drawable.sungs);
	 		alertDialog.setMessage("Meet Triple A. " +
	 								"You can watch the video " +
	 				            	"to get it. \nThank you for your interest ");
	 		alertDialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() 
	     	     {
	     	         @Override
	     	          public void onClick(DialogInterface dialog, int which) 
	     	          {
	     	        	 // The Tstore and Samsung cases use links that also appear in other
	     	        	 // entries' switches; the Google and Amazon cases point to this entry's
	     	        	 // own package.
	     	        	 switch(store)
	     	        	 {
	     	        	     case Google:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=com.jaltevo.tripleafree"));
	     	        	    	 break;               
	     	        	     case Amazon:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.tripleafree"));  
	     	        	    	 break;
	     	        	     case Tstore:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tsto.re/0000654033"));
	     	        	    	 break;
	     	        	     case Samsung:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
	     	        	    	 break;
	     	        	 }
							
   	                      startActivity(intent);
   	            	
	     	          }
	     	      });
	 		alertDialog.setNeutralButton("No thanks", new DialogInterface.OnClickListener()
	         { 
	              public void onClick(DialogInterface dialog, int which)
	              {
	                     dialog.cancel();
	              }
	         });
	 		
	 		alertDialog.show();
	    }
	    else if(preference.getKey().equals("LINEAR"))
	    {	    
	 		// Same dialog pattern again; its Google and Amazon links name the particleartfree
	 		// package.
	 		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	 		alertDialog.setIcon(R.drawable.sungs);
	 		alertDialog.setMessage("Meet Linear Art. " +
	 				            	"You can watch this video " +
	 				            	"to get it. \nThank you for your interest ");
	 		alertDialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() 
	     	     {
	     	         @Override
	     	          public void onClick(DialogInterface dialog, int which) 
	     	          {
	    
	     	        	 switch(store)
	     	        	 {
	     	        	     case Google:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=com.jaltevo.particleartfree"));
	     	        	    	 break;               
	     	        	     case Amazon:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.particleartfree"));  
	     	        	    	 break;
	     	        	     case Tstore:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tsto.re/0000654033"));
	     	        	    	 break;
	     	        	     case Samsung:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
	     	        	    	 break;
	     	        	 }
	     	        	
   	                      startActivity(intent);
	     	          }
	     	      });
	 		alertDialog.setNeutralButton("No thanks", new DialogInterface.OnClickListener()
	         { 
	              public void onClick(DialogInterface dialog, int which)
	              {
	                     dialog.cancel();
	              }
	         });
	 		
	 		alertDialog.show();
	    }
	    else if(preference.getKey().equals("LIGHTNING"))
	    {	    
	 		// Same dialog pattern; its Google and Amazon links name the neoart package.
	 		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	 		alertDialog.setIcon(R.drawable.sungs);
	 		alertDialog.setMessage("Meet Lightning Art. " +
	 								"You can watch this video " +
	 				            	"to get it. \nThank you for your interest ");
	 		alertDialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() 
	     	     {
	     	         @Override
	     	          public void onClick(DialogInterface dialog, int which) 
	     	          {
	     	        	 
	     	        	 switch(store)
	     	        	 {
	     	        	     case Google:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=com.jaltevo.neoart"));
	     	        	    	 break;               
	     	        	     case Amazon:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.neoart"));  
	     	        	    	 break;
	     	        	     case Tstore:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tsto.re/0000654033"));
	     	        	    	 break;
	     	        	     case Samsung:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
	     	        	    	 break;
	     	        	 }
	     	        	
   	                      startActivity(intent);
	     	          }
	     	      });
	 		alertDialog.setNeutralButton("No thanks", new DialogInterface.OnClickListener()
	         { 
	              public void onClick(DialogInterface dialog, int which)
	              {
	                     dialog.cancel();
	              }
	         });
	 		
	 		alertDialog.show();
	    }
	    
	    else if(preference.getKey().equals("FLASIA"))
	    {	    
	 		// Same dialog pattern; its Google and Amazon links name the fluidartfree package.
	 		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	 		alertDialog.setIcon(R.drawable.sungs);
	 		alertDialog.setMessage("Meet Flasia. " +
	 				           		 "You can watch this video " +
					            	 "to get it. \nThank you for your interest ");
	 		alertDialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() 
	     	     {
	     	         @Override
	     	          public void onClick(DialogInterface dialog, int which) 
	     	          {
	     	        	 
	     	        	 switch(store)
	     	        	 {
	     	        	     case Google:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=com.jaltevo.fluidartfree"));
	     	        	    	 break;               
	     	        	     case Amazon:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.fluidartfree"));  
	     	        	    	 break;
	     	        	     case Tstore:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tsto.re/0000654033"));
	     	        	    	 break;
	     	        	     case Samsung:
	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://ProductDetail/com.jaltevo.bigbanghd"));
	     	        	    	 break;
	     	        	 }
	     	        	
   	                      startActivity(intent);
	     	          }
	     	      });
	 		alertDialog.setNeutralButton("No thanks", new DialogInterface.OnClickListener()
	         { 
	              public void onClick(DialogInterface dialog, int which)
	              {
	                     dialog.cancel();
	              }
	         });
	 		
	 		alertDialog.show();
	    }
	    

	    else if(preference.getKey().equals("ROBIN"))
	    {	
	 		// Builds a three-button dialog: two buttons each open a fixed web page, and the third
	 		// just cancels. None of the buttons read store.
	 		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	 		alertDialog.setIcon(R.drawable.aden);
	 		alertDialog.setTitle("Follow Robin");
	 		alertDialog.setMessage("The music is provided by Robin Vale" + " \n " + "Music producer, Singer, Songwriter");
	 		alertDialog.setPositiveButton("FaceBook", new DialogInterface.OnClickListener() 
	     	     {
	     	         @Override
	     	          public void onClick(DialogInterface dialog, int which) 
	     	          {
	     	        		// This local Intent shadows the intent field, so the field keeps
	     	        		// whatever an earlier store switch left in it.
	     	        		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/robinvalepage/"));
	     	        	 
	     	        		startActivity(intent);
	     	          }
	     	      });
	 		alertDialog.setNegativeButton("Robin.example", new DialogInterface.OnClickListener() 
 	     	     {
 	     	         @Override
 	     	          public void onClick(DialogInterface dialog, int which) 
 	     	          {
 	     	        		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.robinvale.example/"));
 	     	        	 
 	     	        		startActivity(intent);
 	     	          }
 	     	      });
	 		alertDialog.setNeutralButton("取消", new DialogInterface.OnClickListener()
	         { 
	              public void onClick(DialogInterface dialog, int which)
	              {
	                     dialog.cancel();
	              }
	         });
	 		
	 		alertDialog.show();
	    }
	    
	    else if(preference.getKey().equals("REVIEW"))
	    {
	    	AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	       	alertDialog.setIcon(R.drawable.sungs);
	       	// The message text depends on store: Tstore and Samsung share the Korean message, and
	       	// every other value, including the default 0, gets the English one.
	       	switch (store) 
	       	{
		    	case Tstore:
				case Samsung:
					alertDialog.setMessage("이 앱이 마음에 드시면 리뷰 하나 꼭 남겨주세요. 감사합니다 더 좋은 미디어아트 프로그램을 만들겠습니다.");
					break;
				default:
					alertDialog.setMessage("If you like our app, would you mind talking a moment to rate it? \nThanks in advance");
					break;
			}
    	 		
    	 		alertDialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() 
    	     	     {
    	     	         @Override
    	     	          public void onClick(DialogInterface dialog, int which) 
    	     	          {
    	     	        		 // Opens this app's own listing in the store selected by store,
    	     	        		 // where the other entries link to different packages.
    	     	        		 switch(store)
    	    	        	 	 {
	    	    	     	        	     case Google:
	    	    	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=com.jaltevo.atomus"));
	    	    	     	        	    	 break;               
	    	    	     	        	     case Amazon:
	    	    	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.atomus"));  
	    	    	     	        	    	 break;
	    	    	     	        	     case Tstore:
	    	    	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://tsto.re/0000663189"));
	    	    	     	        	    	 break;
	    	    	     	        	     case Samsung:
	    	    	     	        	    	 intent = new Intent(Intent.ACTION_VIEW, Uri.parse("samsungapps://ProductDetail/com.jaltevo.atomus"));
	    	    	     	        	    	 break;

	    	    	     	        	 	}
    	    	     	        	 
       	                      startActivity(intent);
    	     	          }
    	     	      });
    	 		alertDialog.setNeutralButton("No thanks", new DialogInterface.OnClickListener()
    	         { 
    	              public void onClick(DialogInterface dialog, int which)
    	              {
    	                     dialog.cancel();
    	              }
    	         });

    	 		alertDialog.show();
	    }
	    else if(preference.getKey().equals("APPS"))
	    {
	       	// Shows a dialog titled with the exit prompt. Its positive button opens a
	       	// publisher-wide listing rather than a single product.
	       	AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
	       	alertDialog.setIcon(R.drawable.sungs);
	       	alertDialog.setTitle("退出？");
 	 		alertDialog.setPositiveButton("Yes,let's go",new DialogInterface.OnClickListener() 
 	     	     {
 	     	         @Override
 	     	          public void onClick(DialogInterface dialog, int which) 
 	     	          {
 	     	        		 // Only the Google and Amazon codes assign a destination in this
 	     	        		 // switch.
 	     	        		 switch(store)
	    	        	 	 {
	     	    	     	    case Google:
	     	    	     	    	intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/search?q=pub:NimbusStudio"));
	     	    	     	    	break;               
	     	    	     	    case Amazon:
	     	    	     	    	intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=com.jaltevo.atomus&showAll=1"));  
	     	    	     	    	break;
	    	    	     	}
	     	    	     	        	
 	                      startActivity(intent);
 	     	          }
 	     	      });
 	 		
 	 		alertDialog.setNeutralButton("No thanks", new DialogInterface.OnClickListener()
 	         { 
 	              public void onClick(DialogInterface dialog, int which)
 	              {
 	                     dialog.cancel();
 	              }
 	         });

 	 		alertDialog.show();
	    }
	    

	    // Because false is returned, the preference's own click behavior, such as opening a nested
	    // screen or toggling a checkbox, still runs after any dialog is shown.
	    return false;
	}

	/**
	 * Returns a vertical LinearLayout holding a ListView of the same labels as items. Tapping a
	 * row writes a log line and does not change any color or stored value.
	 */
	private View createCustomView() 
	{
	    LinearLayout customLinearLayout = new LinearLayout(this);
	    customLinearLayout.setOrientation(LinearLayout.VERTICAL);
	    
	    // List of the color choices
	    ListView dynamicList = new ListView(this);
	    dynamicList .setAdapter(new ArrayAdapter<String>(this,
	        android.R.layout.simple_list_item_1,
	        items));
	    
	    
	    // Make this list clickable
	    AdapterView.OnItemClickListener mMessageClickedHandler = new AdapterView.OnItemClickListener() 
	    {
	      public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
	      {
	       // Position 0 logs "first item"; every other position logs "second item". For example,
	       // tapping the third row (position 2) also logs "second item".
	       if(position == 0)
	       {
	    	   Log.e("mms", "first item");
	       }
	       else
	       {
	    	   Log.e("mms", "second item");
	       }
	      }
	    };
	    dynamicList .setOnItemClickListener(mMessageClickedHandler);
	    // End of adding a clickable list
	    
	    customLinearLayout.addView(dynamicList);
	    
	    // The content of customized view is complete
	    return customLinearLayout;
	}
    

    
    public static void loadRewardedVideoAd() 
    {
    }
    
    @Override
    public void onRewarded(RewardItem reward) 
    {
    }

    @Override
    public void onRewardedVideoAdClosed() 
    {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) 
    {
    }
    
    @Override
    public void onRewardedVideoAdLeftApplication() 
    {
    }
    
    @Override
    public void onRewardedVideoAdLoaded() 
    {
    }
    
    @Override
    public void onRewardedVideoAdOpened() 
    {
    }
    
    @Override
    public void onRewardedVideoCompleted() 
    {
    }
    
    @Override
    public void onRewardedVideoStarted() 
    {
    }
}

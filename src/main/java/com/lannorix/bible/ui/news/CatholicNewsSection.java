/*
 * Runs the daily news screen along with an interstitial ad. onCreate sets up the ad with a
 * CatholicNewsAdListener that reloads it after each close, and the showads menu item shows the ad
 * only once it has loaded. onViewCreated takes one of two paths. If the device is online and the
 * stored day code differs from today's, a DailyContentTask fetches the news into the list.
 * Otherwise the text cached under DailyCatholicNews is parsed by CatholicNewsLoader and turned
 * into cards by NewsCardBuilder. The two conditions are exact negations, so exactly one path runs.
 */
package com.lannorix.bible.ui.news;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.b.a.a.s;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannorix.bible.R;
import com.lannorix.bible.adapter.NewsCardBuilder;
import com.lannorix.bible.feeds.CatholicNewsLoader;
import com.lannorix.bible.tasks.DailyContentTask;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Shows the daily news list. When online it fetches at most once per day; otherwise it
 * shows the copy cached in preferences.
 */
public class CatholicNewsSection extends Fragment {
	SharedPreferences preferences;
	InterstitialAd interstitialAd;
	AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// getPreferences returns a file private to the hosting activity, not the MyPref file;
		// CatholicNewsDay and DailyCatholicNews are both read from it.
		preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
		/* -------------interstial start-------*/
		interstitialAd = new InterstitialAd(getActivity());
		interstitialAd.setAdUnitId(getString(R.string.interstitalAdId));
        
	    interstitialAd.setAdListener(new CatholicNewsAdListener(this));
	    // The first load starts right away, so an ad may be ready by the time the menu item is
	    // tapped.
	    loadAd();
		/* --------------interstial end-------------*/

		com.b.a.a.a_2.c().a(
				new s().b("Viewing Catholic News").c("Tabs")
						.a("Catholic News"));
	}
	/**
	 * Each call builds a new request; it runs from onCreate and again from CatholicNewsAdListener
	 * after each close.
	 */
	final void loadAd() {
		adRequest = new AdRequest.Builder().build();
	    interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu,MenuInflater inflater){
	  inflater.inflate(R.menu.menudailyreading, menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	switch (item.getItemId()) {
		case R.id.showads:
			// A tap before loading finishes does nothing.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.cardsnews, container, false);
		return rootView;
	}
	@Override
	public void onViewCreated(View view , Bundle savedInstanceState){
		super.onViewCreated(view, savedInstanceState);
 
	    ListView listView = (ListView) view.findViewById(R.id.myList);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        // The bar starts hidden and is handed to DailyContentTask along with the list.
        progressBar.setVisibility(View.GONE);
      //check Internet Connection
        ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
    	// isConnectedOrConnecting also treats a connection that is still being set up as online.
    	boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
    	//Date 
    	Calendar cal = Calendar.getInstance();
    	// The date is compared as year * 1000 + day of year. The default of -1 never matches it,
    	// so the first run always fetches when online.
    	int today = cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR);
    	//Reading Preference value
    	int reg = preferences.getInt("CatholicNewsDay", -1);
    	//daily Reading 
    	if (isConnected && today!=reg){
    	 // DAY_OF_YEAR never exceeds 366, so year * 1000 + day is distinct for every date. This
    	 // fragment only reads CatholicNewsDay, so the fetch repeats on each view creation until
    	 // that key holds today's code.
    	 new DailyContentTask(getActivity(), getString(R.string.newsDaily), listView, progressBar, "CATHOLICNEWS").execute();
        }
    	//Reading cached news from preferences
    	if(!isConnected||today==reg){
    	// This is null when nothing has been cached yet, and it is passed to loadNews unchanged.
    	String news =preferences.getString("DailyCatholicNews", null);
    	ArrayList cardsnews = new CatholicNewsLoader(getActivity(), listView).loadNews(news);
        NewsCardBuilder cardBuilder = new NewsCardBuilder(getActivity(), listView);
        // When offline or already fetched today, the cards come from this cached copy instead of
        // the network.
        cardBuilder.buildCards(cardsnews);
   	}
 	}
	
}

/*
 * Shows the saint-of-the-day reading and manages an interstitial ad offered from the options menu.
 * onViewCreated chooses between starting DailyContentTask to download today's feed and rendering
 * the copy stored under DailySaintReading with SaintReadingLoader. The choice depends on
 * connectivity and on the SaintReadingday preference, which holds a day as year*1000 +
 * day-of-year. The ad is loaded in onCreate and requested again by AdCloseListener after each
 * close.
 */
package com.lannorix.bible.ui;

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
import com.lannorix.bible.feeds.SaintReadingLoader;
import com.lannorix.bible.tasks.DailyContentTask;

import java.util.Calendar;

public class SaintOfTheDaySection extends Fragment
{
	InterstitialAd interstitialAd;
	AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// Built in onCreate, where the fragment is attached, so getActivity is available.
		interstitialAd = new InterstitialAd(getActivity());

		interstitialAd.setAdUnitId(getString(R.string.interstitalAdId));
		interstitialAd.setAdListener(new AdCloseListener(this));

		loadAd();
		com.b.a.a.a_2.c().a(new s().b("Viewing SaintOfTheDay").c("Tabs").a("Catholic News"));
	}

	/**
	 * Package-private so AdCloseListener can call it. Each call builds a new request.
	 */
	final void loadAd()
	{
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
		inflater.inflate(R.menu.menudailyreading, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.showads:
				// Shows the ad only once it has loaded; otherwise the menu tap shows nothing.
				if (interstitialAd.isLoaded())
				{
					interstitialAd.show();
				}
				break;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.cardsnews, container, false);
	}

	@Override
	public void onViewCreated(View rootView, Bundle savedInstanceState)
	{
		super.onViewCreated(rootView, savedInstanceState);
		ListView listView = (ListView) rootView.findViewById(R.id.myList);
		ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
		// Starts hidden; DailyContentTask receives it.
		progressBar.setVisibility(View.GONE);

		ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		// A connection still being set up counts as online.
		boolean isOnline = (activeNetwork != null && activeNetwork.isConnectedOrConnecting());

		Calendar c = Calendar.getInstance();
		// Example: day 60 of year Y gives Y*1000+60. Since DAY_OF_YEAR never exceeds 366, days of
		// different years never collide.
		int currentDay = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
		SharedPreferences pref = getActivity().getPreferences(Context.MODE_PRIVATE);
		// The default of -1 never equals a computed day, so the first run while online always
		// fetches.
		int previousDay = pref.getInt("SaintReadingday", -1);

		// Fetch once a day while online, otherwise show the stored reading
		if (isOnline && currentDay != previousDay)
		{
			DailyContentTask dailyContentTask = new DailyContentTask(getActivity(), getString(R.string.saintDaily), listView, progressBar, "SAINTREADING");
			dailyContentTask.execute();
		}
		// This is the exact complement of the condition above, so exactly one path runs.
		if (!isOnline || currentDay == previousDay)
		{
			SaintReadingLoader saintReadingLoader = new SaintReadingLoader(getActivity(), listView);
			// If nothing is stored yet, null reaches loadSaintReading, which then shows only the
			// connection toast.
			saintReadingLoader.loadSaintReading(pref.getString("DailySaintReading", null));
		}
	}
}

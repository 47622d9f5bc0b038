/*
 * Shows one news item in full. onCreate reads the heading, content and image location from the
 * ExpandNews preferences. onCreateView puts the text into two TextViews styled with Roboto and
 * loads the image into a PEWImageView with Picasso. The interstitial ad works as on the news list:
 * ExpandNewsAdListener reloads it after each close, and the showads menu item shows it only once
 * it has loaded.
 */
package com.lannorix.bible.ui.news;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.b.a.a.s;
import com.fmsirvent.ParallaxEverywhere.PEWImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lannorix.bible.R;
import com.squareup.picasso.Picasso;

public class ExpandNewsFragment extends Fragment{
	String heading;
	String image ;
	String content;
	SharedPreferences preferences;
	InterstitialAd interstitialAd;
	AdRequest adRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		// The item is read once, here in onCreate, so a rebuilt view reuses these fields without
		// reading them again.
		preferences = getActivity().getSharedPreferences("ExpandNews", Context.MODE_PRIVATE);
		heading =preferences.getString("Heading", "");
		content =preferences.getString("Content", "");
		// A missing Image key falls back to the defaultImage resource string, and the text keys
		// fall back to empty text.
		image=preferences.getString("Image", getString(R.string.defaultImage));
		/* -------------interstial start-------*/
		interstitialAd = new InterstitialAd(getActivity());
		interstitialAd.setAdUnitId(getString(R.string.interstitalAdId));

	    interstitialAd.setAdListener(new ExpandNewsAdListener(this));
		// The first ad is requested at once so that one may be loaded before the menu item is
		// tapped.
		loadAd();
		/* --------------interstial end-------------*/

		com.b.a.a.a_2.c().a(
				new s().b("Viewing Expand News").c("Tabs")
						.a("Catholic News"));
	}
	/**
	 * Each call builds a new request; it runs from onCreate and again from ExpandNewsAdListener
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
				// A tap before an ad has loaded is ignored.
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
		View view = inflater.inflate(R.layout.expandnews, container, false);
		// The font is created from assets on every call to onCreateView.
		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(),"Roboto-Regular.ttf");
		TextView headingView = (TextView)view.findViewById(R.id.heading);
		TextView contentView = (TextView)view.findViewById(R.id.content);
        contentView.setTypeface(tf);
        headingView.setTypeface(tf);
        PEWImageView imageView = (PEWImageView) view.findViewById(R.id.imagesrc);
        headingView.setText(heading);
        contentView.setText(content);
        // Picasso fetches the image asynchronously and sets it on the view once it arrives.
        Picasso.with(getActivity())
                .load(image)
                .into(imageView);

		return view;
	}
}

/*
 * Fragment showing a feedback page with a rate button and a mail button, its text set in the
 * Roboto face loaded from assets. On a configuration change it rebuilds its view in place: it
 * clears its root view and calls onCreateView again with that root as the container. Both buttons
 * get listeners that hold a reference to this fragment.
 */
package com.lannorix.bible.ui;

import android.app.Fragment;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.b.a.a.s;
import com.gc.materialdesign.views.ButtonRectangle;
import com.lannorix.bible.R;

public class FeedbackSection extends Fragment
{
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		// getView is only non-null after onCreateView has run, which holds once the fragment is on
		// screen.
		ViewGroup rootView = (ViewGroup) getView();
		rootView.removeAllViewsInLayout();
		View v = onCreateView(getActivity().getLayoutInflater(), rootView, null);
		rootView.addView(v);
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		com.b.a.a.a_2.c().a(new s().b("Viewing Feedback").c("Tabs").a("Feedback"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Empties the container before inflating. On first display that is the host's container;
		// during a rebuild it is this fragment's own root.
		container.removeAllViewsInLayout();
		View rootView = inflater.inflate(R.layout.feedback, container, false);

		TextView feedbackTxt = (TextView) rootView.findViewById(R.id.feedbackText);
		ButtonRectangle rateButton = (ButtonRectangle) rootView.findViewById(R.id.buttonRate);
		ButtonRectangle mailButton = (ButtonRectangle) rootView.findViewById(R.id.button);
		// A new Typeface is created from assets each time the view is built.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");

		feedbackTxt.setTypeface(font);
		mailButton.setOnClickListener(new FeedbackMailListener(this));
		rateButton.setOnClickListener(new RateButtonListener(this));
		return rootView;

	}
}

/*
 * Builds the share screen: onCreateView inflates the share layout, gives its text the Roboto font
 * from assets and passes button clicks to a ShareButtonListener bound to this fragment. On a
 * configuration change the fragment's current root view is emptied and refilled with a freshly
 * built layout, so the screen picks up the new resources while the fragment instance stays the
 * same.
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

/**
 * Fragment of the share app screen.
 *
 */
public class ShareAppSection extends Fragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.b.a.a.a_2.c().a(
				new s().b("Viewing Share").c("Tabs")
						.a("Share"));
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);
		// Rebuild the layout so it matches the new configuration
		ViewGroup parent = (ViewGroup) getView();
		// The old children are cleared without a layout request; the addView call below adds the
		// replacement.
		parent.removeAllViewsInLayout();
		// The current root view serves as the container, and because onCreateView inflates with
		// attachToRoot false, the result has to be added by hand on the next line.
		View view = onCreateView(getActivity().getLayoutInflater(), parent, null);
		parent.addView(view);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.share, container, false);
		TextView textView = (TextView) view.findViewById(R.id.shareText);
		ButtonRectangle button = (ButtonRectangle) view
				.findViewById(R.id.button);
		Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Regular.ttf");
		textView.setTypeface(typeFace);

		button.setOnClickListener(new ShareButtonListener(this));

		return view;
	}

}

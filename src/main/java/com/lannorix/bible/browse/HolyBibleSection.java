/*
 * Entry screen of the browse flow, with two buttons that pick the Old or New Testament. A tap goes
 * through a listener to openTestament, which saves the testament name under "Testament" and hands
 * a new BooksFragment to the activity; BooksFragment then reads that key. Creating the view calls
 * prepareDatabase before the buttons are wired. On a configuration change, the view is rebuilt
 * inside the existing root.
 */
package com.lannorix.bible.browse;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.b.a.a.s;
import com.lannorix.bible.R;
import com.lannorix.bible.data.BibleDataLoader;

public class HolyBibleSection extends Fragment {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup vg = (ViewGroup) getView();
        // removeAllViewsInLayout clears the children without requesting a layout pass; the addView
        // call below requests one.
        vg.removeAllViewsInLayout();
        // onCreateView inflates with attachToRoot false, so the returned view must be added
        // explicitly.
        View view = onCreateView(getActivity().getLayoutInflater(), vg, null);
        vg.addView(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /*Inflate the layout for this fragment*/
        View rootView = inflater.inflate(R.layout.biblefirstpage, container, false);
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "Roboto-Regular.ttf");
        // Only in portrait: Display.getSize gives the size in pixels, and a height of 410 or less
        // (for example 480x400) hides the Bible image.
        if (getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            if (size.y <= 410){ ImageView iv = (ImageView) rootView.findViewById(R.id.imageBible);
                iv.setVisibility(View.GONE);}
        }
        BibleDataLoader data = new BibleDataLoader(getActivity());
        // Runs each time the view is created, before either button can lead to loadBooks.
        data.prepareDatabase();
        Button oldTestament = (Button) rootView.findViewById(R.id.oldtestament);
        Button newTestament = (Button) rootView.findViewById(R.id.newtestament);
        oldTestament.setTypeface(typeface);
        newTestament.setTypeface(typeface);
        oldTestament.setText("Old Testament");
        newTestament.setText("New Testament");
        /*When the user clicks on Old Testament, load the books that belong to it*/
        oldTestament.setOnClickListener(new OldTestamentClickListener(this));
        /*When the user clicks on new Testament, load the books that belong to it*/
        newTestament.setOnClickListener(new NewTestamentClickListener(this));
        /*Return rootView*/
        return rootView;
    }

    /**
     * Called by both testament listeners with "Old Testament" or "New Testament". The same string
     * becomes the stored "Testament" value and the title passed along with BooksFragment.
     */
    final void openTestament(String testament) {
        com.b.a.a.a_2.c().a(new s()
                .b("" + testament)
                .c("Tabs")
                .a("Bible"));
        SharedPreferences settings = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("Testament", testament);
        // apply writes to disk later but updates the in-memory values at once, so BooksFragment's
        // read sees the new testament.
        editor.apply();
        ((it.neokree.materialnavigationdrawer.a_2) getActivity()).a(new BooksFragment(), testament);
    }
}

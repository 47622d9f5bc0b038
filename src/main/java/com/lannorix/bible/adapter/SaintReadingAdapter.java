/*
 * Shows each string in readings as one text row in Roboto Regular, reusing rows through a
 * SaintReadingViewHolder tag; the row count is the array length.
 */
package com.lannorix.bible.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lannorix.bible.R;

// Custom adapter for saint readings
public class SaintReadingAdapter extends BaseAdapter {
    Context context;
    String[] readings;

    /**
     * Static, so each new adapter replaces the inflater used by every instance.
     */
    private static LayoutInflater inflater = null;

    // Constructor
    public SaintReadingAdapter(Context context, String[] readings) {
        this.context = context;
        this.readings = readings;

        inflater = ( LayoutInflater )this.context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return readings.length;
    }

    @Override
    public Object getItem(int i) {
        // No item objects are exposed; every position yields null.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        SaintReadingViewHolder holder;

        if (view == null) {
            holder = new SaintReadingViewHolder();
            view = inflater.inflate(R.layout.saintreading, viewGroup, false);

            holder.textView = (TextView) view.findViewById(R.id.textView);

            // The font is created only when a new row is inflated.
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

            holder.textView.setTypeface(typeface);
            view.setTag(holder);
        } else {
            holder = (SaintReadingViewHolder) view.getTag();
        }

        holder.textView.setText(readings[i]);

        return view;
    }
}

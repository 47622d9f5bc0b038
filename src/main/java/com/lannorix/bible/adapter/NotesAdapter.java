/*
 * Shows each note as one text row in Roboto Regular, reusing rows through a NotesViewHolder tag.
 * The superclass is built with no items, so getCount and getView read the notes list directly, and
 * its elements must be CharSequence.
 */
package com.lannorix.bible.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannorix.bible.R;

import java.util.ArrayList;

// Custom adapter for user notes
public class NotesAdapter extends ArrayAdapter {

    ArrayList notes;
    Context context;

    // Constructor
    public NotesAdapter(Context context, ArrayList notes) {
        super(context, 0);
        this.context = context;
        this.notes = notes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NotesViewHolder holder;

        // Only a new row is inflated and given the font; a recycled row is rebound through its
        // tag.
        if (convertView == null) {
            holder = new NotesViewHolder();

            convertView = LayoutInflater.from(getContext()).
                    inflate(R.layout.notesadapter, parent, false);

            holder.textView = (TextView) convertView.findViewById(R.id.textView);

            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");

            holder.textView.setTypeface(typeface);
            convertView.setTag(holder);
        } else {
            holder = (NotesViewHolder) convertView.getTag();
        }

        // Display note
        holder.textView.setText((CharSequence) notes.get(position));

        return convertView;
    }

    @Override
    public int getCount() {
        // Reads the stored list at call time, so later changes to it show on the next layout pass.
        return notes.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}

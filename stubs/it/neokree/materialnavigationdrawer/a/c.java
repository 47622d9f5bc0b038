package it.neokree.materialnavigationdrawer.a;

import android.app.Fragment;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the navigation drawer library's section: one drawer entry with its title, icon and
 * the fragment it shows.
 */
public class c {
    public final String title;
    public final Drawable icon;
    public final Fragment fragment;

    public c(String title, Drawable icon, Fragment fragment) {
        this.title = title;
        this.icon = icon;
        this.fragment = fragment;
    }

    // The drawer's ArrayAdapter shows this text on the row.
    @Override
    public String toString() {
        return title;
    }
}

package it.neokree.materialnavigationdrawer;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import it.neokree.materialnavigationdrawer.a.c;

import java.util.ArrayList;

/**
 * Stand-in for the navigation drawer library's activity: a fragment container with a left panel
 * (header image and section list) that the action bar's home button opens and closes. Sections
 * are top-level screens; a(Fragment, String) opens child screens on the back stack, whose entry
 * names hold the titles to restore.
 */
public abstract class a_2 extends Activity {

    private int containerId;
    private LinearLayout drawer;
    private ImageView header;
    private ArrayAdapter<c> sectionAdapter;
    // Sections added by d(c); the ones added by e(c) follow them in the same list.
    private int topCount = 0;
    private c current;
    private int backPattern = 0;
    private boolean learned = false;

    /**
     * Adds the sections through d(c) and e(c). Runs in onCreate, before the first section is shown.
     */
    public abstract void a(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final float density = getResources().getDisplayMetrics().density;
        final int iconSize = (int) (32 * density);

        FrameLayout root = new FrameLayout(this);
        FrameLayout content = new FrameLayout(this);
        containerId = View.generateViewId();
        content.setId(containerId);
        root.addView(content, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        drawer = new LinearLayout(this);
        drawer.setOrientation(LinearLayout.VERTICAL);
        drawer.setBackgroundColor(Color.WHITE);
        drawer.setElevation(16 * density);
        // Keeps taps on the panel from reaching the screen below it.
        drawer.setClickable(true);
        drawer.setVisibility(View.GONE);

        header = new ImageView(this);
        header.setId(android.R.id.icon);
        header.setAdjustViewBounds(true);
        header.setScaleType(ImageView.ScaleType.CENTER_CROP);
        drawer.addView(header, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        sectionAdapter = new ArrayAdapter<c>(this, android.R.layout.simple_list_item_1, new ArrayList<c>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                Drawable icon = getItem(position).icon;
                icon.setBounds(0, 0, iconSize, iconSize);
                row.setCompoundDrawables(icon, null, null, null);
                row.setCompoundDrawablePadding((int) (16 * density));
                return row;
            }
        };
        list.setAdapter(sectionAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showSection(sectionAdapter.getItem(position));
            }
        });
        drawer.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        root.addView(drawer, new FrameLayout.LayoutParams(
                (int) (280 * density), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        setContentView(root);
        getActionBar().setDisplayHomeAsUpEnabled(true);

        a(savedInstanceState);
        if (sectionAdapter.getCount() > 0) {
            showSection(sectionAdapter.getItem(0));
        }
    }

    /** Creates a section; it appears in the drawer once passed to d(c) or e(c). */
    public c a(String title, Drawable icon, Fragment fragment) {
        return new c(title, icon, fragment);
    }

    /** Adds a section to the list, after the earlier d(c) sections. */
    public void d(c section) {
        sectionAdapter.insert(section, topCount++);
    }

    /** Adds a section to the bottom of the list, below every d(c) section. */
    public void e(c section) {
        sectionAdapter.add(section);
    }

    /** Sets the drawer's header image. */
    public void b(Drawable drawable) {
        header.setImageDrawable(drawable);
    }

    /** Back pattern: 1 makes back from another section return to the first one. */
    public void d(int pattern) {
        backPattern = pattern;
    }

    /** Marks the drawer as learned, so it is not opened for the user on return. */
    public void m() {
        learned = true;
    }

    /** Sets the drawable of the action bar's home button. */
    public void c(int drawableId) {
        getActionBar().setHomeAsUpIndicator(drawableId);
    }

    /** Hook for subclasses; does nothing here. */
    public void k() {
    }

    /** Opens a child screen of the current section; back returns to the screen before it. */
    public void a(Fragment fragment, String title) {
        getFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(String.valueOf(getTitle()))
                .commit();
        setTitle(title);
    }

    /** Replaces the current child screen, so back skips the replaced one. */
    public void b(Fragment fragment, String title) {
        FragmentManager fm = getFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            setTitle(fm.getBackStackEntryAt(count - 1).getName());
            fm.popBackStack();
        }
        a(fragment, title);
    }

    private void showSection(c section) {
        FragmentManager fm = getFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction().replace(containerId, section.fragment).commit();
        setTitle(section.title);
        current = section;
        drawer.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            drawer.setVisibility(drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (drawer.getVisibility() == View.VISIBLE) {
            drawer.setVisibility(View.GONE);
        } else if (count > 0) {
            setTitle(fm.getBackStackEntryAt(count - 1).getName());
            fm.popBackStack();
        } else if (backPattern == 1 && current != sectionAdapter.getItem(0)) {
            showSection(sectionAdapter.getItem(0));
        } else {
            super.onBackPressed();
        }
    }

    // Until learned, the drawer is opened once when the user comes back (e.g. from the intro).
    @Override
    protected void onRestart() {
        super.onRestart();
        if (!learned) {
            learned = true;
            drawer.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Forwards a New Testament button click to HolyBibleSection.openTestament with the literal "New
 * Testament".
 */
package com.lannorix.bible.browse;

import android.view.View;

class NewTestamentClickListener implements View.OnClickListener {



    final HolyBibleSection fragment;

    NewTestamentClickListener(HolyBibleSection fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openTestament("New Testament");
    }
}

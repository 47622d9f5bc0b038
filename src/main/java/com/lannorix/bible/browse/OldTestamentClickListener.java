/*
 * Forwards an Old Testament button click to HolyBibleSection.openTestament with the literal "Old
 * Testament".
 */
package com.lannorix.bible.browse;

import android.view.View;

class OldTestamentClickListener implements View.OnClickListener {


    final HolyBibleSection fragment;

    OldTestamentClickListener(HolyBibleSection fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.openTestament("Old Testament");
    }
}

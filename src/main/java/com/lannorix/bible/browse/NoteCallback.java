/*
 * Callback for the note dialog built in VersesFragment. It takes the EditText from the dialog and
 * saves its text through FavouritesWriter.saveNote as the note for the fragment's current bookName
 * and chapter.
 */
package com.lannorix.bible.browse;

import android.widget.EditText;

import com.lannorix.bible.data.FavouritesWriter;

class NoteCallback extends com.a.a.h {

    final VersesFragment fragment;

    NoteCallback(VersesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.a.a.c dialog) {
        super.a(dialog);
        EditText editText = (EditText) dialog.a();
        new FavouritesWriter(fragment.getActivity()).saveNote("CHAPT_VIEW", fragment.bookName, fragment.chapter, editText.getText().toString());
    }
}

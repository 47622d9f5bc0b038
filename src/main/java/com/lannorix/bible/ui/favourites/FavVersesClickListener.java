/*
 * Opens the share dialog for a tapped favourite verse. The book, chapter, verse number and text
 * are all taken from the same position in VerseList's index-aligned lists.
 */
package com.lannorix.bible.ui.favourites;

import android.view.View;
import android.widget.AdapterView;

import com.lannorix.bible.ShareDialogHelper;
import com.lannorix.bible.data.VerseList;

class FavVersesClickListener implements AdapterView.OnItemClickListener {

    final FavouriteVersesSection fragment;

    final VerseList data;

    FavVersesClickListener(FavouriteVersesSection fragment, VerseList data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        new ShareDialogHelper(fragment.getActivity(), null).showShareDialog(data.favouriteBooks.get(position), data.favouriteChapters.get(position), data.favouriteVerses.get(position), data.texts.get(position));
    }
}

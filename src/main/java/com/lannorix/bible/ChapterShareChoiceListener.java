/*
 * Handles a choice in the chapter share list. When the chosen item reads "Share", it appends a
 * newline and the app link to the stored text and opens the system share chooser with the result
 * as plain text. Every other item does nothing.
 */
package com.lannorix.bible;

import android.content.Intent;
import android.view.View;

import com.a.a.c;
import com.a.a.j;

class ChapterShareChoiceListener implements j {
    final ShareDialogHelper shareHelper;

    /**
     * Chapter text handed in by ShareDialogHelper.showShareDialog as firstVerses; it is sent
     * unchanged, followed by the link.
     */
    final String text;

    ChapterShareChoiceListener(ShareDialogHelper shareHelper, String text) {
        this.shareHelper = shareHelper;
        this.text = text;
    }

    @Override
    public void a(c dialog, View view, int which, CharSequence sequence) {
        // The item text is compared with CharSequence.equals against a String, so it must equal
        // "Share" exactly.
        if (sequence.equals("Share")){
            String url = "\nhttp://bible-app.example/share";
            String chosenVerses = text+url;
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, chosenVerses);
            sendIntent.setType("text/plain");
            shareHelper.context.startActivity(Intent.createChooser(sendIntent, "Share With it"));
        }

    }
}

/*
 * On a tap, builds an ACTION_SEND plain-text intent carrying a fixed invitation with a link
 * appended and shows it in a chooser, so the user picks the app that shares it.
 */
package com.lannorix.bible.ui;

import android.content.Intent;
import android.view.View;

class ShareButtonListener implements View.OnClickListener
{
    final ShareAppSection fragment;

    ShareButtonListener(ShareAppSection fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // The leading newline puts the link on its own line after the message.
        String url = "\nhttp://bible-app.example/share";
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Read the Holy Bible every day with this app." + url);
        sendIntent.setType("text/plain");
        fragment.getActivity().startActivity(Intent.createChooser(sendIntent, "Share With it"));
    }
}

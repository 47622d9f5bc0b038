/*
 * Opens a chooser for sending a feedback email when the feedback button is clicked. The message is
 * prefilled with the recipient, a subject and a prompt line.
 */
package com.lannorix.bible.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class FeedbackMailListener implements View.OnClickListener
{
    final FeedbackSection fragment;

    FeedbackMailListener(FeedbackSection fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        Intent intentsend = new Intent(Intent.ACTION_SEND);
        String[] recipients = {"feedback@mail.example"};
        intentsend.setData(Uri.parse("mailto:feedback@mail.example"));
        // The message/rfc822 type directs the chooser to apps that handle email messages; the
        // recipients travel in EXTRA_EMAIL.
        intentsend.setType("message/rfc822");
        intentsend.putExtra(Intent.EXTRA_EMAIL, recipients);
        intentsend.putExtra(Intent.EXTRA_SUBJECT, "Catholic English Bible App Feedback");
        intentsend.putExtra(Intent.EXTRA_TEXT, "Type Your Feedback Here: ");
        // Launched from the fragment's activity, so the fragment must still be attached when the
        // click arrives.
        fragment.getActivity().startActivity(Intent.createChooser(intentsend, "Send Email"));
    }
}

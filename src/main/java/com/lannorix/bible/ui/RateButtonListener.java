package com.lannorix.bible.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateButtonListener implements View.OnClickListener
{
    final FeedbackSection fragment;

    RateButtonListener(FeedbackSection fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        // Opens the app's page in the store app.
        String packageName = fragment.getActivity().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        fragment.getActivity().startActivity(intent);
    }
}

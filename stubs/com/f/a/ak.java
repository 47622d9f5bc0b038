package com.f.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Stand-in for the image loader: hands each call on to Picasso. a(Context) gives the loader,
 * a(String) starts a request for an address, a(Transformation) adds a transformation and
 * a(ImageView) loads the image into the view.
 */
public class ak {

    private final Picasso picasso;
    private RequestCreator request;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    /** Starts a request for the image at address. */
    public ak a(String address) {
        request = picasso.load(address);
        return this;
    }

    public ak a(Transformation transformation) {
        request.transform(transformation);
        return this;
    }

    public void a(ImageView imageView) {
        request.into(imageView);
    }
}

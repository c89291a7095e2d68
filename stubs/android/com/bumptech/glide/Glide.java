// Stand-in for Glide (its Maven jar needs androidx libraries that Maven Central doesn't serve): an image loader
// that fetches the URL on a background thread, decodes it and shows it in the ImageView (see RequestBuilder).
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}

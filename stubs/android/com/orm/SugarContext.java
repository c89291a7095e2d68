// Stand-in for Sugar ORM's SugarContext (AAR-only on Maven Central). The app stores no SugarRecord, so there is
// no database to open: init does nothing.
package com.orm;

import android.content.Context;

public class SugarContext {

    public static void init(Context context) {
    }
}

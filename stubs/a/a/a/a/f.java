package a.a.a.a;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics library's entry point: logs the kits it is started with.
 */
public class f {

    private static final String TAG = "Analytics";

    /** Starts the given kits. Nothing is sent anywhere. */
    public static void a(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i(TAG, "Started kit " + kit.getClass().getName());
        }
    }
}

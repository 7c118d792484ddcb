// Stand-in for the app's dex loader: hands on to the real MultiDex.
package unnamed;

import android.content.Context;
import android.support.multidex.MultiDex;

public final class DexLoader {

    public static void install(Context context) {
        MultiDex.install(context);
    }
}

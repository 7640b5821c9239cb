/*
 * Stand-in for androidx.viewbinding (not served as a Maven artifact): the one member the
 * binding classes use.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

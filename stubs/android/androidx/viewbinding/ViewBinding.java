// Stand-in for androidx.viewbinding (databinding:viewbinding is not served): a binding's root.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

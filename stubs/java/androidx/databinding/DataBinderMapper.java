// Replacement for the androidx data-binding runtime (androidx.databinding:databinding-runtime),
// which no registry serves: the type of the generated mappers from layout ids to binding classes.
// The runtime here calls only getDataBinder(component, view, layoutId) and collectDependencies;
// the other members are there for the app's mapper to override.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId);

    /**
     * This returns null unless overridden, whereas in the library the method is abstract.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int id) {
        return null;
    }

    /** The mappers of the libraries this one's layouts use. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

/*
 * Stand-in for androidx.databinding:databinding-runtime, which no registry serves: binds a view
 * to the generated binding of its layout through the module's DataBinderMapperImpl.
 */
package androidx.databinding;

import android.view.View;

import com.branevan.game.commongamenew.DataBinderMapperImpl;

public class DataBindingUtil {
    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();
    private static final DataBindingComponent sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}

// Stand-in for the androidx DataBindingUtil (runtime AAR, not on Maven Central): the default binding
// component (none is set) and the lookup of the app's generated mapper, <package>.DataBinderMapperImpl,
// with the mappers it depends on.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {

    private static DataBindingComponent defaultComponent;

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return defaultComponent;
    }

    static ViewDataBinding bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        if (root.getTag() instanceof ViewDataBinding) {
            return (ViewDataBinding) root.getTag();
        }
        String mapperName = root.getContext().getPackageName() + ".DataBinderMapperImpl";
        try {
            DataBinderMapper mapper = (DataBinderMapper) Class.forName(mapperName).getConstructor().newInstance();
            return bind(mapper, bindingComponent, root, layoutId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No data binding mapper " + mapperName, e);
        }
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, DataBindingComponent bindingComponent,
                                        View root, int layoutId) {
        ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding != null) {
                break;
            }
            binding = bind(dependency, bindingComponent, root, layoutId);
        }
        return binding;
    }
}

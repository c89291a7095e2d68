// Stand-in for the androidx ViewModelProvider (AAR only, not on Maven Central): only its
// AndroidViewModelFactory, which builds a view model through its (Application) or no-arg constructor.
package androidx.lifecycle;

import android.app.Application;

public class ViewModelProvider {

    public static class AndroidViewModelFactory {

        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        public static AndroidViewModelFactory getInstance(Application application) {
            return new AndroidViewModelFactory(application);
        }

        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                    return modelClass.getConstructor(Application.class).newInstance(application);
                }
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}

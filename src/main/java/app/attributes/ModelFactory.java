/*
 * ViewModel factory that ignores the requested class and always returns a new StateViewModel built
 * from modelId.
 */
package app.attributes;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class ModelFactory implements ViewModelProvider.Factory {
    public final int modelId;

    public ModelFactory(int i) {
        this.modelId = i;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new StateViewModel(this.modelId);
    }
}

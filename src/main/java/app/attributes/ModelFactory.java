package app.attributes;

import androidx.fragment.app.q0_2;
import androidx.lifecycle.B0_2;

public final class ModelFactory extends q0_2 {
    public final int modelId;

    public ModelFactory(int i) {
        super(2);
        this.modelId = i;
    }

    /**
     * modelClass is ignored, so every call returns a new StateViewModel for modelId.
     */
    @Override
    public final B0_2 create(Class modelClass) {
        return new StateViewModel(this.modelId);
    }
}

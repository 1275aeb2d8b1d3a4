/*
 * Contract for holding a ConstraintWidget under a key object, exposing a Facade state and applying
 * itself.
 */
package unnamed;

import androidx.constraintlayout.core.state.helpers.Facade;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface WidgetHolder {
    void setWidget(ConstraintWidget widget);

    Facade getState();

    void apply();

    void setKey(Object key);

    Object getKey();

    ConstraintWidget getWidget();
}

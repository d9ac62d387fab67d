package app.model;

import java.util.List;

public interface TreeNode {
    int getId();

    /**
     * Returns a raw List, so this interface fixes no element type.
     */
    List getProps();
}

package lib.background;

/**
 * Spiral categories, one ListSpiralCopy per category folder.
 */
public class ListCateSpiral {

    /**
     * Called by a category's ListSpiralCopy once its item count is known, with what its adapter
     * needs.
     */
    public interface IUpdateList {
        void onUpdate(ListSpiralCopy.ParameterForAdapter parameterForAdapter);
    }
}

package g3.moduletextonphoto.entities;

/**
 * The pick-status screen's category choice, shared by the category dialog and the list pages:
 * who hears the category chosen in the dialog.
 */
public class MTCateOther {
    public interface OnCateSelectListener {
        void onCateSelect(int position, MTListStatusText cate);
    }

    private OnCateSelectListener listener;

    public MTCateOther(OnCateSelectListener listener) {
        this.listener = listener;
    }

    public void selectCate(int position, MTListStatusText cate) {
        if (listener != null) {
            listener.onCateSelect(position, cate);
        }
    }
}

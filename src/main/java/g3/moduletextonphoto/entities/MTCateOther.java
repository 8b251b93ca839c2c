package g3.moduletextonphoto.entities;

/**
 * The pick-status screen's category state that the category dialog and the list pages share: the
 * label of the "other" entry and who hears a category choice.
 */
public class MTCateOther {
    public interface OnCateSelectListener {
        void onCateSelect(int position, MTListStatusText cate);
    }

    private String nameOther;
    private OnCateSelectListener listener;

    public MTCateOther(String nameOther, OnCateSelectListener listener) {
        this.nameOther = nameOther;
        this.listener = listener;
    }

    public String getNameOther() {
        return nameOther;
    }

    public void selectCate(int position, MTListStatusText cate) {
        if (listener != null) {
            listener.onCateSelect(position, cate);
        }
    }
}

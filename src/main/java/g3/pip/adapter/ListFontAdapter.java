/*
 * Lists typefaces as rows, each showing sample text in that face, and applies the face the user
 * taps. Building the adapter loads a face for each file listed under the assets folder fonts.
 * addMoreFonts appends faces read from files. A tap sets the face on the EditText, moves the
 * highlight to that row when an EditText was given, and passes the face to the IFont callback when
 * one was given. A row's position is its index in mListFont, and the selected index refers to that
 * position.
 */
package g3.pip.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import g3.pip.R;
import g3.pip.interfaces.IFont;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import mylibsutil.util.L;

public class ListFontAdapter extends BaseAdapter {

    private static final String TAG = "ListFontAdapter";

    static class ViewHolder {
        @BindView(R.id.txt_name) TextView txtContent;
        @BindView(R.id.ivIcon) ImageView ivIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context mContext;
    private EditText mEditText;
    private ArrayList<Typeface> mListFont;
    private String textContent;
    /**
     * -1 means no row is selected; any other value is a position in mListFont.
     */
    private int mCurrentIndexSelected = -1;
    private IFont iFont;

    public int getmCurrentIndexSelected() {
        return mCurrentIndexSelected;
    }


    public void setmCurrentIndexSelected(int mCurrentIndexSelected) {
        this.mCurrentIndexSelected = mCurrentIndexSelected;
    }

    /**
     * Replaces the sample text shown in every row, then redraws.
     */
    public void updateStatus(String str) {
        this.textContent = str;
        notifyDataSetChanged();
    }

    public String getCurrentStatus() {
        return this.textContent;
    }

    /**
     * textContent starts null here, so rows keep the text they were inflated with until
     * updateStatus sets one.
     */
    public ListFontAdapter(Context context, EditText editText, IFont iFont) {
        this.mContext = context;
        this.mEditText = editText;
        this.iFont = iFont;
        this.mListFont = new ArrayList<>();
        this.addFontFromAssets();
    }

    /**
     * Without an EditText, a tap only reaches iFont; it never changes the selected index or the
     * highlight.
     */
    public ListFontAdapter(Context context,String text, IFont iFont) {
        this.mContext = context;
        this.iFont = iFont;
        this.textContent = text;
        this.mListFont = new ArrayList<>();
        this.addFontFromAssets();
    }

    /**
     * A file whose Typeface creation throws a RuntimeException is skipped with its stack trace
     * printed, and the remaining files are still added.
     */
    public void addMoreFonts(File[] files) {
        for (File font : files) {
            try {
                Typeface typeface = Typeface.createFromFile(font.getAbsolutePath());
                this.mListFont.add(typeface);
            } catch (RuntimeException error) {
                error.printStackTrace();
            }
        }

        this.notifyDataSetChanged();
    }

    public void addFontFromAssets() {
        // Replacing the list drops any fonts added by addMoreFonts, so calling this again shifts
        // what each position refers to.
        this.mListFont = null;
        this.mListFont = new ArrayList<>();

        try {
            // Faces are added in the order list returns the names. Only an IOException from
            // listing the folder is caught, and in that case the list stays empty.
            for (String fontName : mContext.getAssets().list("fonts")) {
                Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/" + fontName);
                this.mListFont.add(typeface);
                L.e(TAG, "FONT NAME: " + fontName);
            }
        } catch (IOException error) {
            error.printStackTrace();
        }

    }

    @Override
    public int getCount() {
        return this.mListFont.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(this.mContext, R.layout.item_row_type, null);
            // The holder is bound once per new row view and kept as its tag for reuse.
            view.setTag(new ViewHolder(view));
        }
        ViewHolder holder = (ViewHolder) view.getTag();

        final Typeface typeface = this.mListFont.get(position);

        holder.txtContent.setTypeface(typeface);

        // A null or empty textContent does not reset the text, so the row keeps the text it
        // already had.
        if (!TextUtils.isEmpty(this.textContent)) {
            holder.txtContent.setText(textContent);
        }

        // Both branches set icon and color because a recycled row may have been the selected one.
        if(position == mCurrentIndexSelected){
            holder.ivIcon.setImageResource(R.drawable.ic_right_arrow_ping);
            holder.txtContent.setTextColor(holder.txtContent.getResources().getColor(R.color.c_FF9F95));
        } else{
            holder.txtContent.setTextColor(holder.txtContent.getResources().getColor(R.color.white));
            holder.ivIcon.setImageResource(R.drawable.ic_right_arrow_gray);
        }

        // The listener is set again on each call so that it captures this row's typeface and
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditText != null) {
                    mEditText.setTypeface(typeface);
                    // Storing the index and redrawing moves the highlight to the tapped row.
                    mCurrentIndexSelected = position;
                    notifyDataSetChanged();
                }
                if (iFont != null) {
                    iFont.OnFont(typeface);
                }

            }
        });


        return view;
    }


}

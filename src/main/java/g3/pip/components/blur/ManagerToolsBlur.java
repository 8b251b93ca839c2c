/*
 * Builds the blur screen's tool bar from a layout and fills it with one clickable label per
 * BlurLevel. It wires the six border buttons, cancel and apply to onClick, and adds a 0..100 seek
 * bar into the screen's border-size row. Level and border clicks, and seek-bar moves made by the
 * user, go to the OnToolsPhoto listener when one is set; cancel and apply call the BlurActivity
 * directly. A choice is marked only by the text colour set in mark. Level 1 is marked at
 * construction, but no listener hears of it then.
 */
package g3.pip.components.blur;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import g3.pip.R;
import g3.pip.activity.BlurActivity;
import g3.pip.custom.ParallelogramView;
import g3.pip.enums.BlurLevel;

/**
 * Tool bar of the blur screen: five blur levels, the border choices (none, colour, four shapes),
 * the border thickness (a seek bar in the screen's border-size row) and cancel / apply.
 */
public class ManagerToolsBlur implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Starting thickness on the seek bar's 0..100 scale.
     */
    private static final int DEFAULT_PERCENT = 10;

    private final BlurActivity blurActivity;
    private final View layoutTools;
    private final SeekBar seekBarBorder;
    /**
     * One label per BlurLevel, in enum order. Each label's tag holds its level, and that tag is
     * how onClick tells level labels from the other buttons.
     */
    private final TextView[] levelViews = new TextView[BlurLevel.values().length];
    /**
     * May stay null; every call through it is guarded, so choices made before setOnToolsPhoto are
     * marked but not reported.
     */
    private OnToolsPhoto onToolsPhoto;

    /**
     * Parallel to BORDER_TYPES: index i of one pairs with index i of the other, so both arrays
     * must keep the same order and length.
     */
    private static final int[] BORDER_IDS = {R.id.toolsBlurBorderNone, R.id.toolsBlurBorderColor, R.id.toolsBlurBorder1,
            R.id.toolsBlurBorder2, R.id.toolsBlurBorder3, R.id.toolsBlurBorder4};
    private static final ParallelogramView.BorderType[] BORDER_TYPES = {ParallelogramView.BorderType.NONE,
            ParallelogramView.BorderType.COLOR, ParallelogramView.BorderType.BORDER_1, ParallelogramView.BorderType.BORDER_2,
            ParallelogramView.BorderType.BORDER_3, ParallelogramView.BorderType.BORDER_4};

    /**
     * container: where the tool bar goes; null puts it right under the screen's border-size row.
     */
    public ManagerToolsBlur(BlurActivity blurActivity, ViewGroup container) {
        this.blurActivity = blurActivity;
        LinearLayout layoutBorderSize = blurActivity.findViewById(R.id.linear_border_blur);
        // Without a container, the tool bar joins the parent of the border-size row.
        ViewGroup parent = container != null ? container : (ViewGroup) layoutBorderSize.getParent();
        layoutTools = LayoutInflater.from(blurActivity).inflate(R.layout.tools_blur_panel, parent, false);
        // With a container the bar goes last. Otherwise it goes right after the border-size row: a
        // row at index 2 puts the bar at index 3.
        parent.addView(layoutTools, container != null ? parent.getChildCount() : parent.indexOfChild(layoutBorderSize) + 1);

        LinearLayout levels = layoutTools.findViewById(R.id.toolsBlurLevels);
        for (int i = 0; i < levelViews.length; i++) {
            TextView level = (TextView) LayoutInflater.from(blurActivity).inflate(R.layout.tools_blur_item, levels, false);
            // Labels count from 1, so the first enum value shows as level 1 through the
            // tools_blur_level format string.
            level.setText(blurActivity.getString(R.string.tools_blur_level, i + 1));
            level.setTag(BlurLevel.values()[i]);
            level.setOnClickListener(this);
            levels.addView(level);
            levelViews[i] = level;
        }
        for (int id : BORDER_IDS) {
            layoutTools.findViewById(id).setOnClickListener(this);
        }
        layoutTools.findViewById(R.id.toolsBlurCancel).setOnClickListener(this);
        layoutTools.findViewById(R.id.toolsBlurApply).setOnClickListener(this);

        // the thickness goes in the screen's border-size row, which the screen shows with a border
        seekBarBorder = new SeekBar(blurActivity);
        seekBarBorder.setMax(100);
        seekBarBorder.setProgress(DEFAULT_PERCENT);
        seekBarBorder.setOnSeekBarChangeListener(this);
        // Width 0 with weight 1 makes the seek bar take the row's leftover width.
        layoutBorderSize.addView(seekBarBorder, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Only a visual mark: onToolsPhoto is still null here, so nothing is reported.
        selectLevel(BlurLevel.LEVEL_1);
    }

    public void setOnToolsPhoto(OnToolsPhoto onToolsPhoto) {
        this.onToolsPhoto = onToolsPhoto;
    }

    /**
     * Marks this border choice as the current one.
     */
    public void setBorderSelector(ParallelogramView.BorderType borderType) {
        for (int i = 0; i < BORDER_IDS.length; i++) {
            // Compares by identity; a type not in BORDER_TYPES, or null, unmarks all six.
            mark((TextView) layoutTools.findViewById(BORDER_IDS[i]), BORDER_TYPES[i] == borderType);
        }
    }

    /**
     * The border thickness, 0..100.
     */
    public int getPercent() {
        // Read straight from the seek bar, so this is 10 until the user moves it.
        return seekBarBorder.getProgress();
    }

    private void selectLevel(BlurLevel blurLevel) {
        for (TextView level : levelViews) {
            // Identity comparison of the tags works because each enum constant is a single
            // instance.
            mark(level, level.getTag() == blurLevel);
        }
    }

    private void mark(TextView view, boolean selected) {
        view.setTextColor(ContextCompat.getColor(blurActivity, selected ? R.color.tools_item_selected : R.color.tools_item_text));
    }

    @Override
    public void onClick(View view) {
        // Only level labels carry a BlurLevel tag, so they are handled first and return before the
        // id checks.
        if (view.getTag() instanceof BlurLevel) {
            BlurLevel blurLevel = (BlurLevel) view.getTag();
            selectLevel(blurLevel);
            if (onToolsPhoto != null) {
                onToolsPhoto.OnBlur(blurLevel);
            }
            return;
        }
        int id = view.getId();
        if (id == R.id.toolsBlurCancel) {
            blurActivity.onBackPressed();
        } else if (id == R.id.toolsBlurApply) {
            blurActivity.setApplyBlur();
        } else {
            // Linear search of the parallel arrays; an id that matches none does nothing.
            for (int i = 0; i < BORDER_IDS.length; i++) {
                if (BORDER_IDS[i] == id) {
                    // the colour is a setting of the current shape, not a choice of its own
                    if (BORDER_TYPES[i] != ParallelogramView.BorderType.COLOR) {
                        setBorderSelector(BORDER_TYPES[i]);
                    }
                    if (onToolsPhoto != null) {
                        // The colour button is reported too, even though its mark does not move.
                        onToolsPhoto.OnBorderClick(BORDER_TYPES[i]);
                    }
                }
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user changes are passed on; setProgress calls, such as the default at construction,
        // are not.
        if (fromUser && onToolsPhoto != null) {
            onToolsPhoto.OnSeekBarChange(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

// Stands in for net.margaritov.preference.colorpicker.ColorPickerDialog (android-ColorPickerPreference, not
// served by any registry here): a dialog to pick a colour from a saturation/value square and a hue bar, with an
// optional alpha bar and hex field. The old and new colours are shown side by side; tapping the new one hands
// it to the OnColorChangedListener and closes the dialog.
package net.margaritov.preference.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;

public class ColorPickerDialog extends Dialog {

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    final PickerView pickerView;
    final EditText hexField;
    final View oldColorPanel;
    final View newColorPanel;
    private OnColorChangedListener listener;
    private boolean updatingHex;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        int pad = dp(8);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        pickerView = new PickerView(context);
        root.addView(pickerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(260)));
        hexField = new EditText(context);
        hexField.setSingleLine();
        hexField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        hexField.setVisibility(View.GONE);
        root.addView(hexField);
        LinearLayout panels = new LinearLayout(context);
        oldColorPanel = new View(context);
        newColorPanel = new View(context);
        panels.addView(oldColorPanel, new LinearLayout.LayoutParams(0, dp(40), 1f));
        panels.addView(newColorPanel, new LinearLayout.LayoutParams(0, dp(40), 1f));
        root.addView(panels);
        setContentView(root);

        oldColorPanel.setBackgroundColor(initialColor);
        oldColorPanel.setOnClickListener(v -> dismiss());
        newColorPanel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColorChanged(pickerView.getColor());
            }
            dismiss();
        });
        // This stub applies the hex field as it is typed, once it holds 6 or 8 digits, and
        // silently ignores other input; the library's dialog applies it only when the keyboard's
        // Done action is pressed and turns rejected input red.
        hexField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updatingHex || (s.length() != 6 && s.length() != 8)) {
                    return;
                }
                try {
                    long value = Long.parseLong(s.toString(), 16);
                    int color = (int) (s.length() == 6 ? 0xFF000000L | value : value);
                    if (!pickerView.alphaVisible) {
                        color |= 0xFF000000;
                    }
                    pickerView.setColor(color, false);
                } catch (NumberFormatException ignored) {
                    // not a hex number yet: the colour stays as it is
                }
            }
        });
        pickerView.setColor(initialColor, true);
    }

    public void setAlphaSliderVisible(boolean visible) {
        pickerView.alphaVisible = visible;
        pickerView.invalidate();
        showHex(pickerView.getColor());
    }

    public void setHexValueEnabled(boolean enabled) {
        hexField.setVisibility(enabled ? View.VISIBLE : View.GONE);
        showHex(pickerView.getColor());
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is a fixed English string here, where the library's dialog takes it from its
        // own string resources.
        setTitle("Pick a color");
    }

    private void onPickerColor(int color, boolean fromUser) {
        newColorPanel.setBackgroundColor(color);
        if (fromUser) {
            showHex(color);
        }
    }

    private void showHex(int color) {
        updatingHex = true;
        hexField.setText(pickerView.alphaVisible
                ? String.format(Locale.US, "%08X", color)
                : String.format(Locale.US, "%06X", color & 0xFFFFFF));
        updatingHex = false;
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    /** Saturation/value square on the left, hue bar on the right, alpha bar under both (when shown). */
    class PickerView extends View {
        private final float[] hsv = {0f, 0f, 0f};
        private int alpha = 0xFF;
        boolean alphaVisible;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float gap;
        private final float barSize;
        private final RectF svRect = new RectF();
        private final RectF hueRect = new RectF();
        private final RectF alphaRect = new RectF();
        private RectF touched;

        PickerView(Context context) {
            super(context);
            gap = dp(10);
            barSize = dp(30);
            markPaint.setStyle(Paint.Style.STROKE);
            markPaint.setStrokeWidth(dp(2));
        }

        int getColor() {
            return Color.HSVToColor(alpha, hsv);
        }

        void setColor(int color, boolean fromUser) {
            alpha = Color.alpha(color);
            Color.colorToHSV(color, hsv);
            invalidate();
            onPickerColor(getColor(), fromUser);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            layoutRects(w, h);
        }

        private void layoutRects(int w, int h) {
            float bottom = h - getPaddingBottom() - (alphaVisible ? barSize + gap : 0);
            svRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight() - barSize - gap, bottom);
            hueRect.set(svRect.right + gap, svRect.top, w - getPaddingRight(), bottom);
            alphaRect.set(svRect.left, bottom + gap, hueRect.right, bottom + gap + barSize);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            layoutRects(getWidth(), getHeight());
            int hue = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
            Shader value = new LinearGradient(0, svRect.top, 0, svRect.bottom, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            Shader saturation = new LinearGradient(svRect.left, 0, svRect.right, 0, Color.WHITE, hue, Shader.TileMode.CLAMP);
            paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
            canvas.drawRect(svRect, paint);
            int[] hues = new int[7];
            for (int i = 0; i < hues.length; i++) {
                hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
            }
            paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom, hues, null, Shader.TileMode.CLAMP));
            canvas.drawRect(hueRect, paint);
            markPaint.setColor(Color.WHITE);
            canvas.drawCircle(svRect.left + hsv[1] * svRect.width(), svRect.top + (1f - hsv[2]) * svRect.height(), dp(6), markPaint);
            float hueY = hueRect.top + (1f - hsv[0] / 360f) * hueRect.height();
            canvas.drawLine(hueRect.left, hueY, hueRect.right, hueY, markPaint);
            if (alphaVisible) {
                int opaque = Color.HSVToColor(hsv);
                // Unlike the library's picker, no checkered pattern is drawn behind the alpha bar,
                // so its transparent end shows only the dialog background.
                paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0,
                        opaque, opaque & 0x00FFFFFF, Shader.TileMode.CLAMP));
                canvas.drawRect(alphaRect, paint);
                float alphaX = alphaRect.left + (1f - alpha / 255f) * alphaRect.width();
                canvas.drawLine(alphaX, alphaRect.top, alphaX, alphaRect.bottom, markPaint);
            }
            paint.setShader(null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            layoutRects(getWidth(), getHeight());
            float x = event.getX(), y = event.getY();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touched = svRect.contains(x, y) ? svRect : hueRect.contains(x, y) ? hueRect
                        : alphaVisible && alphaRect.contains(x, y) ? alphaRect : null;
            }
            if (touched == null) {
                return false;
            }
            if (touched == svRect) {
                hsv[1] = clamp((x - svRect.left) / svRect.width());
                hsv[2] = 1f - clamp((y - svRect.top) / svRect.height());
            } else if (touched == hueRect) {
                hsv[0] = 360f - clamp((y - hueRect.top) / hueRect.height()) * 360f;
                if (hsv[0] == 360f) hsv[0] = 0f;
            } else {
                alpha = Math.round(255 * (1f - clamp((x - alphaRect.left) / alphaRect.width())));
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                touched = null;
            }
            invalidate();
            onPickerColor(getColor(), true);
            return true;
        }

        private float clamp(float v) {
            return Math.max(0f, Math.min(1f, v));
        }
    }
}

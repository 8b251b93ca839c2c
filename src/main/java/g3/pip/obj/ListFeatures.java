/*
 * Builds a horizontal strip of feature cards for an activity and routes a tap on each card to the
 * matching OnListFeatures callback. initListFeatures hands the work to UtilLib's doBackGround.
 * There it fills a fixed list of feature models, drops the types the caller excludes, sorts the
 * rest by saved use count, and inflates one card per model into a new LinearLayout. When that work
 * completes, the strip is added to the activity's container. Each tap raises and saves that
 * feature's count before dispatching, so the new order appears only when the strip is next built.
 */
package g3.pip.obj;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import g3.crophoto.libsticker.myobject.ContinueWith;
import g3.pip.R;
import g3.pip.interfaces.OnListFeatures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import mylibsutil.myinterface.IDoBackGround;
import mylibsutil.util.ExtraUtils;
import mylibsutil.util.SCREEN;
import mylibsutil.util.UtilLib;

public class ListFeatures {
    /**
     * Rebuilt by init on each initListFeatures call and read by addItem, so init has to run first.
     */
    private ArrayList<ModelListFeatures> listFeatures;
    /**
     * Created new by addItem and attached to the container only in onCompleted.
     */
    private LinearLayout layoutRoot;
    private Activity activity;
    /**
     * May be null; taps then neither dispatch nor raise any count, because countUp sits inside the
     * null check.
     */
    private OnListFeatures onListFeatures;

    /**
     * id names a LinearLayout in the activity's current layout, and listTypeContinueNeedRemove
     * holds ContinueWith values to hide and may be null. The activity and callback are stored
     * before the background work starts, because addItem and its tap handlers read these fields.
     */
    public void initListFeatures(Activity activity, int id, ArrayList<Integer> listTypeContinueNeedRemove, OnListFeatures onListFeatures) {
        this.activity = activity;
        this.onListFeatures = onListFeatures;
        UtilLib.getInstance().doBackGround(new IDoBackGround() {
            @Override
            public void onDoBackGround(boolean isFinishLoadData) {
                // init has to come before addItem, because addItem walks listFeatures and creates
                // layoutRoot; isFinishLoadData is not used.
                init(listTypeContinueNeedRemove);
                addItem();
            }

            @Override
            public void onCompleted() {
                // The cast expects the view with this id to be a LinearLayout; if no view has the
                // id, mLayout is null and addView throws.
                LinearLayout mLayout = (LinearLayout) activity.findViewById(id);
                mLayout.addView(layoutRoot);
            }
        });
    }

    /**
     * Each call replaces the list, so removals and order are worked out again from the start.
     */
    private void init(ArrayList<Integer> list) {
        listFeatures = new ArrayList<>();
        // Each entry holds a small icon, a card photo, a title string, the ContinueWith type used
        // for removal and dispatch, and a starting count of 0 that is stored only when no count is
        // saved yet.
        listFeatures.add(new ModelListFeatures(R.drawable.ic_sky, R.drawable.topfeatures_sky, R.string.txt_features_sky, ContinueWith.SKY.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_pip, R.drawable.topfeatures_pip, R.string.txt_features_pip, ContinueWith.PIP.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_autofilter, R.drawable.topfeatures_autofilter, R.string.txt_features_autofilter, ContinueWith.AUTO_FILTER.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_frames, R.drawable.topfeatures_frame, R.string.txt_features_frames, ContinueWith.PHOTO_FRAMES.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_photoeditor_features, R.drawable.topfeatures_photoeditor, R.string.txt_features_photoeditor, ContinueWith.PHOTO_EDITOR.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_collage_features, R.drawable.topfeatures_collage, R.string.txt_features_collage, ContinueWith.PHOTO_COLLAGE.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_spiral_features, R.drawable.topfeatures_spiral, R.string.txt_features_spiral, ContinueWith.SPIRAL.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_mirror, R.drawable.topfeatures_mirror, R.string.txt_features_mirror, ContinueWith.MIRROR.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_portrait_features, R.drawable.topfeatures_portrait, R.string.txt_features_portrait, ContinueWith.PORTRAIT.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_bg_emoji, R.drawable.topfeatures_emoji_background, R.string.txt_features_emoji_background_v2, ContinueWith.EMOJI_BACKGROUND.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_changebg, R.drawable.topfeatures_changebg, R.string.txt_features_changebg, ContinueWith.AUTO_CHANGER_BACKGROUND.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_blur_features, R.drawable.topfeatures_blurbg, R.string.txt_features_blurbg, ContinueWith.BLUR_BACKGROUND.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_brush, R.drawable.topfeatures_brush, R.string.txt_features_brush, ContinueWith.BRUSH.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_colorsplash, R.drawable.topfeatures_colorsplash, R.string.txt_features_colorsplash, ContinueWith.COLOR_SPLASH.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_crown, R.drawable.topfeatures_crown, R.string.txt_features_crown, ContinueWith.CROWN.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_doubleex, R.drawable.topfeatures_doubleex, R.string.txt_features_doubleex, ContinueWith.DOUBLE_EXPOSURE.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_auto_doubleex, R.drawable.topfeatures_auto_doubleex, R.string.txt_features_auto_doubleex, ContinueWith.AUTO_DOUBLE_EXPOSURE.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_blender, R.drawable.topfeatures_blender, R.string.txt_features_blender, ContinueWith.BLENDER.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_drip, R.drawable.topfeatures_drip, R.string.txt_features_drip, ContinueWith.DRIP.getValue(), 0));
        // The STICKER type is shown with the emoji art and title, and a tap on it calls OnEmoji.
        listFeatures.add(new ModelListFeatures(R.drawable.ic_emoji_features, R.drawable.topfeatures_emoji, R.string.txt_features_emoji, ContinueWith.STICKER.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_motion, R.drawable.topfeatures_motion, R.string.txt_features_motion, ContinueWith.MOTION.getValue(), 0));
        listFeatures.add(new ModelListFeatures(R.drawable.ic_tattoo, R.drawable.topfeatures_tattoo, R.string.txt_features_tattoo, ContinueWith.TATTOO.getValue(), 0));
        // Removal runs before sorting, so only the kept entries are ordered.
        removeItem(list);
        // Most used features come first
        Comparator<ModelListFeatures> comparator = (o1, o2) -> {
            // Each comparison calls getCount, which reads the saved value again. Example: with
            // saved counts SKY 2, PIP 5 and MIRROR 0, the order becomes PIP, SKY, MIRROR.
            if (o1.getCount() > o2.getCount()) {
                return -1;
            } else if (o1.getCount() < o2.getCount()) {
                return 1;
            } else
                return 0;
        };

        // Collections.sort is stable, so equal counts keep the order listed above; on a first run,
        // with every count 0, the strip shows exactly that order.
        Collections.sort(listFeatures, comparator);
    }

    /**
     * For each type in list, removes at most the first model with that type. A type that is not
     * present changes nothing, and a repeated type finds no second match because each type is
     * added once.
     */
    private void removeItem(ArrayList<Integer> list) {
        if (list == null) return;
        for (int i = 0; i < list.size(); i++) {
            int typeContinue = list.get(i);
            for (int j = 0; j < listFeatures.size(); j++) {
                ModelListFeatures features = listFeatures.get(j);
                if (features.getTypeFeatures() == typeContinue) {
                    // Removing inside the inner loop works because break leaves the loop at once,
                    // before the shifted indices are used.
                    listFeatures.remove(features);
                    break;
                }
            }
        }
    }

    /**
     * Needs activity and listFeatures set, which means init has run; each card gets its own touch
     * handler bound to its model.
     */
    public void addItem() {
        layoutRoot = new LinearLayout(activity);
        LinearLayout.LayoutParams layoutRootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutRoot.setLayoutParams(layoutRootParams);
        layoutRoot.setOrientation(LinearLayout.HORIZONTAL);

        // Card width is the screen width divided by 3.8, so about 3.8 cards fit across. Height
        // keeps a 237:343 ratio, and the icon side is a third of the width. Example: a 1080 px
        // screen gives width 284, height 284*343/237 = 411 and icon 94.
        int width = (int) (SCREEN.width / 3.8);
        int height = width * 343 / 237;
        int idMargin = width / 3;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        // 6 dp goes between cards and 14 dp before the first card.
        int margin = (int) ExtraUtils.convertDpToPixel(6, activity);
        int margin2 = (int) ExtraUtils.convertDpToPixel(14, activity);
        params.setMargins(margin, 0, margin, 0);
        FrameLayout.LayoutParams paramsIcon = new FrameLayout.LayoutParams(idMargin, idMargin);
        // The same 6 dp is computed again and used as the icon's margin on all four sides.
        margin = (int) ExtraUtils.convertDpToPixel(6, activity);
        paramsIcon.setMargins(margin, margin, margin, margin);
        for (int i = 0; i < listFeatures.size(); i++) {
            ModelListFeatures modelListFeatures = listFeatures.get(i);
            Log.d("ListFeatures", "getTypeFeatures = " + modelListFeatures.getTypeFeatures());
            FrameLayout item = (FrameLayout) View.inflate(activity, R.layout.item_features, null);
            // Only the first card gets its own params with the 14 dp leading margin; every other
            // card shares params, and none of them alters it.
            if (i == 0) {
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(width, height);
                p.setMargins(margin2, 0, margin, 0);
                item.setLayoutParams(p);
            } else
                item.setLayoutParams(params);
            // item_features has to contain these three ids with these view types, or the casts
            // throw.
            RoundedImageView featurePhoto = (RoundedImageView) item.findViewById(R.id.featurePhoto);
            ImageView featureIcon = (ImageView) item.findViewById(R.id.featureIcon);
            TextView featuresTitle = (TextView) item.findViewById(R.id.featuresTitle);
            featurePhoto.setImageResource(modelListFeatures.getIdPhoto());
            featureIcon.setImageResource(modelListFeatures.getIdIcon());
            // Every icon shares paramsIcon, which sets the icon to a square with side width / 3.
            featureIcon.setLayoutParams(paramsIcon);
            featuresTitle.setText(modelListFeatures.getIdTitle());
            layoutRoot.addView(item);
            // The handler captures this card's model, so a tap acts on that feature whatever
            // position sorting gave it.
            UtilLib.getInstance().setOnCustomTouchViewAlphaNotOther(item, (view, event) -> {
                if (onListFeatures != null) {
                    int index = modelListFeatures.getTypeFeatures();
                    // The count is raised and saved before the callback runs; the strip on screen
                    // keeps its order until initListFeatures builds it again.
                    modelListFeatures.countUp();
                    // The model's type is checked against ContinueWith values one by one; a type
                    // with no branch only has its count raised.
                    if (index == ContinueWith.SPIRAL.getValue())
                        onListFeatures.OnSpiral();
                    else if (index == ContinueWith.SKY.getValue())
                        onListFeatures.OnSky();
                    else if (index == ContinueWith.MOTION.getValue())
                        onListFeatures.OnMotion();
                    else if (index == ContinueWith.PIP.getValue())
                        onListFeatures.OnPip();
                    else if (index == ContinueWith.AUTO_FILTER.getValue())
                        onListFeatures.OnAutoFilter();
                    else if (index == ContinueWith.DRIP.getValue())
                        onListFeatures.OnDrip();
                    else if (index == ContinueWith.AUTO_DOUBLE_EXPOSURE.getValue())
                        onListFeatures.OnAutoDoubleExposure();
                    else if (index == ContinueWith.BLENDER.getValue())
                        onListFeatures.OnBlender();
                    else if (index == ContinueWith.PHOTO_EDITOR.getValue())
                        onListFeatures.OnEditor();
                    else if (index == ContinueWith.COLOR_SPLASH.getValue())
                        onListFeatures.OnColorSplash();
                    else if (index == ContinueWith.PHOTO_FRAMES.getValue())
                        onListFeatures.OnFrames();
                    else if (index == ContinueWith.PHOTO_COLLAGE.getValue())
                        onListFeatures.OnCollage();
                    else if (index == ContinueWith.BLUR_BACKGROUND.getValue())
                        onListFeatures.OnBlurBackground();
                    else if (index == ContinueWith.BRUSH.getValue())
                        onListFeatures.OnBrush();
                    else if (index == ContinueWith.STICKER.getValue())
                        onListFeatures.OnEmoji();
                    else if (index == ContinueWith.AUTO_CHANGER_BACKGROUND.getValue())
                        onListFeatures.OnAutoChangeBackground();
                    else if (index == ContinueWith.TEXT.getValue())
                        onListFeatures.OnAddText();
                    else if (index == ContinueWith.TATTOO.getValue())
                        onListFeatures.OnTattoo();
                    else if (index == ContinueWith.CROWN.getValue())
                        onListFeatures.OnCrown();
                    else if (index == ContinueWith.MIRROR.getValue())
                        onListFeatures.OnMirror();
                    else if (index == ContinueWith.DOUBLE_EXPOSURE.getValue())
                        onListFeatures.OnDoubleExposure();
                    else if (index == ContinueWith.PORTRAIT.getValue())
                        onListFeatures.OnPortrait();
                    else if (index == ContinueWith.EMOJI_BACKGROUND.getValue())
                        onListFeatures.onEmojiBackground();
                }
            });
        }
    }
}

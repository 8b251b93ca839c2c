/*
 * Shows one scrollable tab per ViewPager page and keeps the selected tab in sync with the pager in
 * both directions. Each tab is a single-line text tab with an icon downloaded from the matching
 * entry of the folder-icon array. Binding a pager makes this view the pager's page-change
 * listener. It highlights and centres the selected tab, then forwards each callback to the
 * listener given to setOnPageChangeListener. Tapping a tab moves the pager, and tapping the tab
 * that is already current also fires the reselect listener. The folder icons and layout height are
 * read when tabs are built and when icons arrive, so set them before binding the pager.
 */
package g3.pip.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.IconPagerAdapter;
import com.viewpagerindicator.PageIndicator;
import com.viewpagerindicator.TabPageIndicator;

import g3.pip.R;

import mylibsutil.myinterface.IOnResourceReady;
import mylibsutil.util.ExtraUtils;

public class TabIconIndicator extends HorizontalScrollView implements PageIndicator {


    public interface OnTabReselectedListener {

        void onTabReselected(int position);
    }


    /**
     * Icon URLs by tab index; tabs beyond its length, or every tab when the array is null, get an
     * empty string passed to the downloader.
     */
    private String[] mFolderIcons;


    private static final CharSequence EMPTY_TITLE = "";
    /**
     * Pending centring scroll. It is kept so a newer selection or detaching from the window can
     * cancel it and attaching can post it again. It is set back to null once it has run.
     */
    private Runnable mTabSelector;

    /**
     * Moves the pager to the tapped tab's index, and the pager's page-selected callback then
     * updates the highlight here. The reselect listener fires only when the tapped tab was already
     * the current page.
     */
    private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            TabIconIndicator.TabView tabView = (TabIconIndicator.TabView) view;
            int currentItem = TabIconIndicator.this.mViewPager.getCurrentItem();
            int i = tabView.getIndex();
            TabIconIndicator.this.mViewPager.setCurrentItem(i);
            if ((currentItem == i) && (TabIconIndicator.this.mTabReselectedListener != null)) {
                TabIconIndicator.this.mTabReselectedListener.onTabReselected(i);
            }
        }
    };

    private ViewPager.OnPageChangeListener mListener;
    /**
     * Used only to size icons as half of it; left at 0, icons get zero-sized bounds.
     */
    private int mLayoutHeight = 0;

    /**
     * Width basis computed in onMeasure and read by TabView, or -1 when tabs keep the width spec
     * they are given.
     */
    private int mMaxTabWidth;

    /**
     * Last selected index, reused to re-centre after a width change and clamped when the page
     * count shrinks.
     */
    private int mSelectedTabIndex;
    private TabPageIndicator.OnTabReselectedListener mTabReselectedListener;
    private final IcsLinearLayout mTabLayout;
    private ViewPager mViewPager;

    public void setLayoutHeight(int LayoutHeight) {
        this.mLayoutHeight = LayoutHeight;
    }

    public TabIconIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Tabs live in one child layout that wraps its content in width and matches this view's
        // height, so the row can grow wider than the screen and scroll.
        this.mTabLayout = new IcsLinearLayout(context, R.attr.vpiTabPageIndicatorStyle);
        addView(this.mTabLayout, new ViewGroup.LayoutParams(-2, -1));
    }

    public TabIconIndicator(Context context) {
        this(context, null);
    }

    public void setOnTabReselectedListener(TabPageIndicator.OnTabReselectedListener listener) {
        this.mTabReselectedListener = listener;
    }

    /**
     * Fills the viewport only when the width is exact (mode 1073741824 is MeasureSpec.EXACTLY and
     * -2147483648 is AT_MOST). With more than two tabs the basis is 16% of the width, e.g. 1080 px
     * gives 172, which TabView widens to 223. With two tabs it is half the width. With one tab or
     * an unspecified width it is -1.
     */
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i = View.MeasureSpec.getMode(widthMeasureSpec);
        int j = 0;
        int k;
        if (i == 1073741824) {
            k = 1;
        } else {
            k = 0;
        }
        setFillViewport(k != 0);
        int m = this.mTabLayout.getChildCount();
        if ((m > 1) && ((i == 1073741824) || (i == -2147483648))) {
            if (m > 2) {
                this.mMaxTabWidth = ((int) (0.160000005F * View.MeasureSpec.getSize(widthMeasureSpec)));
            } else {
                this.mMaxTabWidth = (View.MeasureSpec.getSize(widthMeasureSpec) / 2);
            }
        } else {
            this.mMaxTabWidth = -1;
        }
        // Widths before and after measuring are compared so that, when an exact-width measure
        // changed the width, the selected tab is re-centred for the new size.
        int n = getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int i1 = getMeasuredWidth();
        if ((k != 0) && (n != i1)) {
            j = 1;
        }
        if (j != 0) {
            setCurrentItem(this.mSelectedTabIndex);
        }
    }

    /**
     * Centres the tab by scrolling to its left edge minus half the leftover width: a 1080 px view
     * with a 223 px tab at left 900 scrolls to 900 - 428 = 472. The work is posted so it runs
     * after layout has positioned the tab. Any earlier pending scroll is dropped first.
     */
    private void animateToTab(int position) {
        final View tabView = this.mTabLayout.getChildAt(position);
        if (this.mTabSelector != null) {
            removeCallbacks(this.mTabSelector);
        }
        this.mTabSelector = new Runnable() {
            public void run() {
                int i = tabView.getLeft();
                int j = (TabIconIndicator.this.getWidth() - tabView.getWidth()) / 2;
                int k = i - j;
                TabIconIndicator.this.smoothScrollTo(k, 0);
                TabIconIndicator.this.mTabSelector = null;
            }
        };
        post(this.mTabSelector);
    }

    /**
     * Re-posts a centring scroll that was cancelled on detach, so a selection made while detached
     * still takes effect.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.mTabSelector != null) {
            post(this.mTabSelector);
        }
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.mTabSelector != null) {
            removeCallbacks(this.mTabSelector);
        }
    }

    public void setFolderIcon(String[] FolderIcons) {
        this.mFolderIcons = FolderIcons;
    }

    /**
     * The icon shown comes from the folder-icon array at the same index. Each tab takes an equal
     * weight of the row, though TabView overrides the width whenever a positive basis is set.
     */
    private void addTab(final int index, CharSequence text, int iconResId) {
        final TabIconIndicator.TabView tabView = new TabView(getContext());
        tabView.mIndex = index;
        tabView.setFocusable(true);
        tabView.setOnClickListener(this.mTabClickListener);
        tabView.setText(text);
        addIconToTab(mFolderIcons != null && index < mFolderIcons.length ? mFolderIcons[index] : "", tabView);
        this.mTabLayout.addView(tabView, new LinearLayout.LayoutParams(0, -1, 1.0F));
    }

    /**
     * Starts an image download and, when the bitmap arrives, sets it as the tab's top drawable at
     * a square of half the layout height, e.g. 120 px gives 60 x 60. Exceptions while building the
     * drawable, or an IllegalArgumentException from the download call, are printed and leave the
     * tab without an icon.
     */
    private void addIconToTab(String fileUrl, TabView tabView) {
        try {
            ExtraUtils.downloadImage(getContext(), fileUrl, new IOnResourceReady() {
                @Override
                public void OnResourceReady(Bitmap bitmap) {
                    try {
                        int heightIcon = mLayoutHeight / 2;
                        Drawable drawable = new BitmapDrawable(getContext().getResources(), bitmap);
                        drawable.setBounds(0, 0, heightIcon, heightIcon);
                        tabView.setCompoundDrawables(null, drawable, null, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Straight pass-through to the outside listener, since this view occupies the pager's listener
     * slot.
     */
    public void onPageScrollStateChanged(int state) {
        if (this.mListener != null) {
            this.mListener.onPageScrollStateChanged(state);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (this.mListener != null) {
            this.mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    /**
     * Updates the highlight before forwarding, so the outside listener sees the tabs already in
     * sync.
     */
    public void onPageSelected(int position) {
        setCurrentItem(position);
        if (this.mListener != null) {
            this.mListener.onPageSelected(position);
        }
    }

    /**
     * Swapping pagers first detaches this view from the old one. A pager without an adapter is
     * rejected because tab building reads its count and titles.
     */
    public void setViewPager(ViewPager viewPager) {
        if (this.mViewPager == viewPager) {
            return;
        }
        if (this.mViewPager != null) {
            this.mViewPager.setOnPageChangeListener(null);
        }
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        this.mViewPager = viewPager;
        viewPager.setOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Discards every tab and rebuilds one per page, showing null titles as empty. The selection is
     * clamped to the last page when pages were removed, e.g. index 5 with 3 pages becomes 2; with
     * no pages it becomes -1.
     */
    public void notifyDataSetChanged() {
        this.mTabLayout.removeAllViews();
        PagerAdapter pagerAdapter = this.mViewPager.getAdapter();
        IconPagerAdapter iconPagerAdapter = null;
        if ((pagerAdapter instanceof IconPagerAdapter)) {
            iconPagerAdapter = (IconPagerAdapter) pagerAdapter;
        }
        int i = pagerAdapter.getCount();
        for (int j = 0; j < i; j++) {
            CharSequence title = pagerAdapter.getPageTitle(j);
            if (title == null) {
                title = EMPTY_TITLE;
            }
            addTab(j, title, iconPagerAdapter != null ? iconPagerAdapter.getIconResId(j) : 0);
        }
        if (this.mSelectedTabIndex >= i) {
            this.mSelectedTabIndex = (i - 1);
        }
        setCurrentItem(this.mSelectedTabIndex);
        requestLayout();
    }

    /**
     * The initial position is applied after binding, overriding the index kept by
     * notifyDataSetChanged.
     */
    public void setViewPager(ViewPager viewPager, int initialPosition) {
        setViewPager(viewPager);
        setCurrentItem(initialPosition);
    }

    /**
     * Stores the index, moves the pager, marks only the matching tab as selected and scrolls it to
     * the centre. It throws until a pager is bound. The pager may report the change back through
     * onPageSelected, which calls this again with the same index.
     */
    public void setCurrentItem(int item) {
        if (this.mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        this.mSelectedTabIndex = item;
        this.mViewPager.setCurrentItem(item);
        int i = this.mTabLayout.getChildCount();
        for (int j = 0; j < i; j++) {
            View child = this.mTabLayout.getChildAt(j);
            boolean bool = j == item;
            child.setSelected(bool);
            if (bool) {
                animateToTab(item);
            }
        }
    }

    /**
     * Receives every pager callback after this view has handled it; the pager itself only holds
     * this indicator.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * Single-line marquee tab. When mMaxTabWidth is positive, its width is forced to exactly 1.3
     * times it, e.g. 172 becomes 223.
     */
    private class TabView extends TextView {

        private int mIndex;

        public TabView(Context context) {
            super(context, null, R.attr.vpiTabPageIndicatorStyle);
            setEllipsize(TextUtils.TruncateAt.MARQUEE);
            setSingleLine();
        }

        /**
         * The basis is set by the indicator's onMeasure before super.onMeasure measures the tabs.
         * A value of -1 or 0 leaves the given width spec unchanged.
         */
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int i = (int) (mMaxTabWidth + mMaxTabWidth * 0.3F);
            super.onMeasure(mMaxTabWidth > 0 ? View.MeasureSpec.makeMeasureSpec(i, 1073741824) : widthMeasureSpec, heightMeasureSpec);
        }

        public int getIndex() {
            return this.mIndex;
        }
    }


}

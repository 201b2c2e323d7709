/*
 * Draws equal-width tabs from a Model list and keeps the highlighted tab in step with a ViewPager.
 * The listener added in setViewPager sets mIndex and redraws on each page change, then forwards
 * every callback to the optional external listener. A tap only moves the pager; the highlight
 * follows when the pager reports the page. setViewPager must come before any tap on a non-empty
 * bar, because onTouchEvent calls the pager.
 */
package com.jalleza.webcontxt.library.ntb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar joined to a ViewPager. Each tab draws its icon (the selected icon on the current
 * page), its title and, while the bar is badged and the model's badge is shown, a badge with the
 * model's badge title. A tap on a tab moves the pager to that page.
 */
public class NavigationTabBar extends View {

    /**
     * This is the caller's list itself, not a copy; getModels returns it.
     */
    private List<Model> mModels = new ArrayList<>();
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Never checked against the model count; when it is out of range, no tab is highlighted.
     */
    private int mIndex;
    // On until setIsBadged(false): the volunteer home never calls it, yet badges its Notification tab.
    private boolean mIsBadged = true;
    /**
     * Serves as both the badge radius and the badge text size; it is zero until setBadgeSize, and
     * no badge draws while it is not positive.
     */
    private float mBadgeSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NavigationTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public List<Model> getModels() {
        return mModels;
    }

    public void setModels(List<Model> models) {
        for (Model model : models) {
            // This back-reference lets showBadge and hideBadge invalidate this bar.
            model.mBar = this;
        }
        mModels = models;
        invalidate();
    }

    public void setViewPager(ViewPager viewPager, int index) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Updated before forwarding, so the external listener sees the bar already on the
                // new page.
                mIndex = position;
                invalidate();
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Set directly because the pager reports no selection when the page is already current.
        mIndex = index;
        viewPager.setCurrentItem(index, false);
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public void setIsBadged(boolean isBadged) {
        mIsBadged = isBadged;
        invalidate();
    }

    public void setBadgeSize(float badgeSize) {
        mBadgeSize = badgeSize;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 56 dp, e.g. 112 px at density 2.0; resolveSize keeps an exact parent height and
        // caps the value at an at-most limit.
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for the down event means the rest of the gesture is not delivered.
        if (mModels.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Tab = x times count over width, clamped to 0..count-1: 4 tabs, a width of 1080 px
            // and x 700 give 2.59, so tab 2.
            mViewPager.setCurrentItem(Math.min(mModels.size() - 1,
                    Math.max(0, (int) (event.getX() * mModels.size() / getWidth()))));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mModels.isEmpty()) {
            return;
        }
        float width = getWidth() / (float) mModels.size();
        float height = getHeight();
        // The icon square is 45% of the height and starts 10% down, so at height 112 it spans y 11
        // to 61; the title is 18% tall with its baseline at 88%.
        int iconSize = (int) (height * 0.45f);
        int top = (int) (height * 0.1f);
        for (int i = 0; i < mModels.size(); i++) {
            Model model = mModels.get(i);
            // 4 tabs over 1080 px are 270 wide each, so tab 2 centres at 675.
            int cx = (int) (width * i + width / 2);
            Drawable icon = i == mIndex && model.mSelectedIcon != null ? model.mSelectedIcon : model.mIcon;
            icon.setBounds(cx - iconSize / 2, top, cx + iconSize / 2, top + iconSize);
            icon.draw(canvas);

            // Text size is reset on each pass because the badge branch changes it.
            mPaint.setColor(i == mIndex ? model.mColor : Color.GRAY);
            mPaint.setTextSize(height * 0.18f);
            canvas.drawText(model.mTitle, cx, height * 0.88f, mPaint);

            // An empty badge title keeps the badge off even after showBadge.
            if (mIsBadged && model.mBadgeShowing && mBadgeSize > 0 && !model.mBadgeTitle.isEmpty()) {
                // The badge centre sits on the icon's right edge, half a badge size below the icon
                // top; shifting the baseline by a third of the size roughly centres the text.
                float bx = cx + iconSize / 2f;
                float by = top + mBadgeSize / 2;
                mPaint.setColor(Color.RED);
                canvas.drawCircle(bx, by, mBadgeSize, mPaint);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(mBadgeSize);
                canvas.drawText(model.mBadgeTitle, bx, by + mBadgeSize / 3, mPaint);
            }
        }
    }

    public static class Model {
        private final Drawable mIcon, mSelectedIcon;
        private final int mColor;
        private final String mTitle, mBadgeTitle;
        private boolean mBadgeShowing;
        private NavigationTabBar mBar;

        Model(Builder builder) {
            mIcon = builder.mIcon;
            mColor = builder.mColor;
            mSelectedIcon = builder.mSelectedIcon;
            mTitle = builder.mTitle;
            mBadgeTitle = builder.mBadgeTitle;
        }

        public void showBadge() {
            mBadgeShowing = true;
            // The flag is kept even without a bar and shows once the model is on one.
            if (mBar != null) {
                mBar.invalidate();
            }
        }

        public void hideBadge() {
            mBadgeShowing = false;
            if (mBar != null) {
                mBar.invalidate();
            }
        }

        public static class Builder {
            private final Drawable mIcon;
            private final int mColor;
            private Drawable mSelectedIcon;
            private String mTitle = "";
            private String mBadgeTitle = "";

            /**
             * Title and badge title default to empty strings, which draw nothing and keep the
             * badge off.
             */
            public Builder(Drawable icon, int color) {
                mIcon = icon;
                mColor = color;
            }

            public Builder selectedIcon(Drawable selectedIcon) {
                mSelectedIcon = selectedIcon;
                return this;
            }

            public Builder title(String title) {
                mTitle = title;
                return this;
            }

            public Builder badgeTitle(String badgeTitle) {
                mBadgeTitle = badgeTitle;
                return this;
            }

            public Model build() {
                return new Model(this);
            }
        }
    }
}

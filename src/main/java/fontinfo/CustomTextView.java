/*
 * Loads the font asset on first use, caches it in a static field and applies it.
 */
package fontinfo;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the app font. It also holds the font, loaded once from assets, for the other
 * fontinfo views.
 */
public class CustomTextView extends AppCompatTextView {
    private static Typeface sFont;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(font(context));
    }

    static Typeface font(Context context) {
        if (sFont == null) {
            // The application context gives the same assets from any caller. If createFromAsset
            // throws, sFont stays null and the next call tries again.
            sFont = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/mont.ttf");
        }
        return sFont;
    }
}

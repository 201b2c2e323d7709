/*
 * Applies the shared font with the BOLD style; if that font has no bold face, Android fakes bold
 * on the text paint.
 */
package fontinfo;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the bold style of the app font.
 */
public class CustomTextViewBold extends AppCompatTextView {
    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CustomTextView.font(context), Typeface.BOLD);
    }
}

/*
 * Applies the typeface shared through CustomTextView.font as soon as the view is built. The only
 * constructor is the one layout inflation calls with XML attributes.
 */
package fontinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * AutoCompleteTextView in the app font.
 */
public class CustomAutocompleteTextView extends AppCompatAutoCompleteTextView {
    public CustomAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CustomTextView.font(context));
    }
}

package fontinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * AutoCompleteTextView in the app font.
 */
public class CustomAutocompleteTextView extends AppCompatAutoCompleteTextView {
    public CustomAutocompleteTextView(Context context) {
        super(context);
        init();
    }

    public CustomAutocompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomAutocompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!isInEditMode()) {
            setTypeface(CustomTextView.font(getContext()));
        }
    }
}

/*
 * An edit field given CustomTextView's shared font on construction; it has only the attribute-set
 * constructor.
 */
package fontinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText in the app font.
 */
public class CustomEdittext extends AppCompatEditText {
    public CustomEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(CustomTextView.font(context));
    }
}

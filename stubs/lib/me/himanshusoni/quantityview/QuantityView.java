// Stand-in for the quantity-view library's QuantityView (not served by the package registry):
// a "-" button, the quantity and a "+" button; "-" stops at the minimum quantity.
package me.himanshusoni.quantityview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QuantityView extends LinearLayout {
    private final TextView text;
    private int quantity, min = 1;

    public QuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context), plus = new Button(context);
        minus.setText("-");
        plus.setText("+");
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setMinEms(2);
        addView(minus);
        addView(text);
        addView(plus);
        minus.setOnClickListener(v -> { if (quantity > min) setQuantity(quantity - 1); });
        // "+" has no upper bound, unlike the library's QuantityView, which stops at its maximum
        // quantity.
        plus.setOnClickListener(v -> setQuantity(quantity + 1));
        setQuantity(min);
    }

    public int getQuantity() { return quantity; }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        text.setText(String.valueOf(quantity));
    }

    public void setMinQuantity(int min) { this.min = min; }
}
